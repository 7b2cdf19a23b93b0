// Stand-in for the Evvitra ad core (cn.evvitra.ad.inland.base): the parsed answer of an ad-service request.
package cn.evvitra.ad.inland.base.network;

import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;

public interface HttpCallBack {
    void onSuccess(EvvitraServiceConfig config);

    void onFail(EvvitraAdBaseError error);
}
