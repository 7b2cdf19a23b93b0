// Stand-in for the Evvitra ad core (cn.evvitra.ad.inland.core.init): the answer to starting the ad core, an
// HttpCallBack for the configuration request.
package cn.evvitra.ad.inland.core.init;

import cn.evvitra.ad.inland.base.network.HttpCallBack;

public interface InitCallback extends HttpCallBack {
}
