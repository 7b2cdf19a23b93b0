// Stand-in for the Evvitra ad core (cn.evvitra.ad.inland.base): the ad service's answer, read with Gson.
package cn.evvitra.ad.inland.base.javabean;

public class EvvitraServiceConfig {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
