// Stand-in for the Evvitra ad core (cn.evvitra.ad.inland.base): the raw answer of an ad-service request.
package cn.evvitra.ad.inland.base.network;

import cn.evvitra.ad.inland.base.javabean.EvvitraADNetBodyParameter;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;

public interface EvvitraHttpNetCallBack {
    void onSuccess(String body, EvvitraADNetBodyParameter parameter);

    void onFail(EvvitraAdBaseError error, EvvitraADNetBodyParameter parameter);
}
