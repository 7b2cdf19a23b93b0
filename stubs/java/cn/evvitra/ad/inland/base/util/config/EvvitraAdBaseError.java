// Stand-in for the Evvitra ad core (cn.evvitra.ad.inland.base): an ad error, a code and a message.
package cn.evvitra.ad.inland.base.util.config;

public class EvvitraAdBaseError {
    public static final EvvitraAdBaseError SERVER_DATA_JSON_IS_NULL = new EvvitraAdBaseError(10001, "server data json is null");

    private final int errorCode;
    private final String errorMessage;

    public EvvitraAdBaseError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
