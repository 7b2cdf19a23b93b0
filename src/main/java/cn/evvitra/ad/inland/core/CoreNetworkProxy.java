/*
 * Turns raw HTTP results into calls on a config callback. A response body is parsed with Gson into
 * EvvitraServiceConfig, and only a parsed object whose code is 200 reaches the callback's
 * onSuccess; a null parse, any other code, or malformed JSON goes to onFail instead. The callback
 * is fixed at construction, may be null, and every call on it is null-checked. The request
 * parameter object, when non-null, is then reported through EvvitraADEventManager.uploadNetEvent.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.javabean.EvvitraADNetBodyParameter;
import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfig;
import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.network.EvvitraHttpNetCallBack;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.event.EvvitraADEventManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.init.InitCallback;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * @description:网络回调
 */
public final class CoreNetworkProxy implements EvvitraHttpNetCallBack {

    public final HttpCallBack callback;

    public CoreNetworkProxy(InitCallback callback) {
        this.callback = callback;
    }

    /**
     * 请求失败
     *
     * @param error
     */
    @Override
    public final void onFail(EvvitraAdBaseError error, EvvitraADNetBodyParameter evvitraADNetBodyParameter) {
        LogEvvitra.e("EvvitraCoreNetWorkProxy onFailure: " + error.getErrorMessage());
        if (null != this.callback) {
            this.callback.onFail(error);
        }
        if (null != evvitraADNetBodyParameter) {
            // On transport failure the parameter's status is left as it is; only the response
            // paths below set one.
            EvvitraADEventManager.uploadNetEvent(evvitraADNetBodyParameter);
        }
    }

    /**
     * 请求成功
     */
    @Override
    public final void onSuccess(String body, EvvitraADNetBodyParameter evvitraADNetBodyParameter) {
        LogEvvitra.e("EvvitraCoreNetWorkProxy onSuccess: " + body);
        try {
            Gson gson = new Gson();
            // Gson returns null rather than throwing for a null or empty body, which is why the
            // null check follows.
            EvvitraServiceConfig evvitraServiceConfig = gson.fromJson(body, EvvitraServiceConfig.class);
            LogEvvitra.e("EvvitraCoreNetWorkProxy (null == evvitraServiceConfig)=" + (null == evvitraServiceConfig));
            if (null == evvitraServiceConfig) {
                if (null != this.callback) {
                    this.callback.onFail(EvvitraAdBaseError.SERVER_DATA_JSON_IS_NULL);
                }
                if (null != evvitraADNetBodyParameter) {
                    evvitraADNetBodyParameter.setStatus(EvvitraAdBaseError.SERVER_DATA_JSON_IS_NULL.getErrorCode());
                    EvvitraADEventManager.uploadNetEvent(evvitraADNetBodyParameter);
                }
                return;
            }

            int code = evvitraServiceConfig.getCode();
            // Any code other than 200 is a failure. For example, code 404 with message "x" gives
            // error 10000 with text "code =404message=x", then status 404 is uploaded.
            switch (code) {
                case 200:
                    if (null != this.callback) {
                        this.callback.onSuccess(evvitraServiceConfig);
                    }
                    break;
                default:
                    LogEvvitra.e("EvvitraCoreNetWorkProxy default: " + evvitraServiceConfig.getCode());
                    if (null != this.callback) {
                        this.callback.onFail(new EvvitraAdBaseError(10000, "code =" + evvitraServiceConfig.getCode() + "message=" + evvitraServiceConfig.getMessage()));
                    }
                    break;
            }
            // This runs after both switch branches, so the uploaded status is the server's own
            // code, 200 included.
            if (null != evvitraADNetBodyParameter) {
                evvitraADNetBodyParameter.setStatus(code);
                EvvitraADEventManager.uploadNetEvent(evvitraADNetBodyParameter);
            }
        } catch (JsonSyntaxException e) {
            LogEvvitra.e("EvvitraCoreNetWorkProxy JsonSyntaxException: " + e.getMessage());
            if (null != this.callback) {
                this.callback.onFail(new EvvitraAdBaseError(10002, e.getMessage()));
            }
            if (null != evvitraADNetBodyParameter) {
                evvitraADNetBodyParameter.setStatus(10002);
                EvvitraADEventManager.uploadNetEvent(evvitraADNetBodyParameter);
            }
        }
    }
}
