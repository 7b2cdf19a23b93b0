/*
 * Wraps a response made of a message, an int code and a list of DataBean price entries. The outer
 * class and DataBean are plain holders, and nothing here checks code or interprets msg. DataBean
 * keeps price and iosprice as Strings and cale as a double, so callers parse or format them
 * themselves. Besides its data fields, DataBean has an isChoice flag that callers toggle through
 * setChoice.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import java.util.List;

public class RechargePriceResp {

    private String msg;
    private int code;
    /**
     * Null until setData is called; getData returns that same list, so edits to it change this
     * object.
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
        return "RechargePriceResp{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        private int id;
        private String price;
        /**
         * A double, unlike the String price declared beside it.
         */
        private double cale;
        private String addtime;
        private int status;
        private String remark;
        private String iosid;
        private String iosprice;
        /**
         * Starts false and is read through isChoice and written through setChoice. It is left out
         * of toString below, so logged entries don't show which one is chosen.
         */
        private boolean isChoice;

        public String getAddtime() {
            return addtime;
        }

        public double getCale() {
            return cale;
        }

        public int getId() {
            return id;
        }

        public String getIosid() {
            return iosid;
        }

        public String getIosprice() {
            return iosprice;
        }

        public String getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public boolean isChoice() {
            return isChoice;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setCale(double cale) {
            this.cale = cale;
        }

        public void setChoice(boolean choice) {
            // The parameter is named choice, so the assignment needs no this.
            isChoice = choice;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIosid(String iosid) {
            this.iosid = iosid;
        }

        public void setIosprice(String iosprice) {
            this.iosprice = iosprice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public String toString() {
            // Prints every field except isChoice.
            return "DataBean{" +
                    "id=" + id +
                    ", price='" + price + '\'' +
                    ", cale=" + cale +
                    ", addtime='" + addtime + '\'' +
                    ", status=" + status +
                    ", remark='" + remark + '\'' +
                    ", iosid='" + iosid + '\'' +
                    ", iosprice='" + iosprice + '\'' +
                    '}';
        }
    }
}
