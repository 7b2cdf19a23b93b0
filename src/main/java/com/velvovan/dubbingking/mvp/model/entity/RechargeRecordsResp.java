/*
 * Wraps a response made of a message, an int code and a list of DataBean entries. Each DataBean is
 * a plain holder for one item's id, user, amount, app name, two time strings, status, remark and a
 * double. Amounts and times stay as Strings, so any parsing is left to callers. Nothing here
 * validates or converts values; getters return exactly what the setters or deserialization stored.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import java.util.List;

/**
 * 充值记录.
 */
public class RechargeRecordsResp {

    private String msg;
    private int code;
    /**
     * Null until set; getData returns the stored reference itself.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "RechargeRecordsResp{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        private int id;
        private String userid;
        private String amount;
        private String appname;
        private String addtime;
        private String duetime;
        private int status;
        /**
         * Typed Object, so its runtime type depends on what was stored. Callers must check it with
         * instanceof before casting.
         */
        private Object remark;
        /**
         * A double, while amount is kept as a String.
         */
        private double cale;

        public String getAddtime() {
            return addtime;
        }

        public String getAmount() {
            return amount;
        }

        public String getAppname() {
            return appname;
        }

        public double getCale() {
            return cale;
        }

        public String getDuetime() {
            return duetime;
        }

        public int getId() {
            return id;
        }

        public Object getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public String getUserid() {
            return userid;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAppname(String appname) {
            this.appname = appname;
        }

        public void setDuetime(String duetime) {
            this.duetime = duetime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        @Override
        public String toString() {
            // remark is printed without quotes, unlike the String fields, and its own toString
            // decides the text, or null.
            return "DataBean{" +
                    "id=" + id +
                    ", userid='" + userid + '\'' +
                    ", amount='" + amount + '\'' +
                    ", appname='" + appname + '\'' +
                    ", addtime='" + addtime + '\'' +
                    ", duetime='" + duetime + '\'' +
                    ", status=" + status +
                    ", remark=" + remark +
                    ", cale=" + cale +
                    '}';
        }
    }
}
