// Stand-in for the Evvitra ad core (cn.evvitra.ad.inland.base): ad events are only logged here, never uploaded.
package cn.evvitra.ad.inland.base.util.event;

import cn.evvitra.ad.inland.base.javabean.EvvitraADNetBodyParameter;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class EvvitraADEventManager {

    private EvvitraADEventManager() {
    }

    public static void uploadNetEvent(EvvitraADNetBodyParameter parameter) {
        LogEvvitra.e("net event status=" + parameter.getStatus());
    }
}
