// Stand-in for the Evvitra ad core (cn.evvitra.ad.inland.base): the record of one ad-network request.
package cn.evvitra.ad.inland.base.javabean;

public class EvvitraADNetBodyParameter {
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
