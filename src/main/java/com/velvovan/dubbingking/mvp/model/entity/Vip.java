/*
 * Holds a reply made of a numeric code, a message and a list of DataBean plans. Each plan has
 * string day, price, mark and AppName fields, an int id, and four fields typed as Object. Nothing
 * here checks any value: data stays null until it is set, and id stays 0 unless assigned.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import java.util.List;

public class Vip {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * day and price are kept as strings, so any arithmetic on them needs the caller to parse
         * them first and to cope with null or non-numeric text.
         */
        private String day;
        private String AppName;
        private String mark;
        private String price;
        /**
         * discount, iosID, remark and remark_1 are typed as Object and their getters return
         * Object, so callers have to test the runtime type before casting, and a missing value
         * comes back as null.
         */
        private Object discount;
        private Object iosID;
        private int id;
        private Object remark;
        private Object remark_1;

        public String getAppName() {
            return AppName;
        }

        public String getDay() {
            return day;
        }

        public Object getDiscount() {
            return discount;
        }

        public int getId() {
            return id;
        }

        public Object getIosID() {
            return iosID;
        }

        public String getMark() {
            return mark;
        }

        public String getPrice() {
            return price;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getRemark_1() {
            return remark_1;
        }

        public void setAppName(String AppName) {
            this.AppName = AppName;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setDiscount(Object discount) {
            this.discount = discount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIosID(Object iosID) {
            this.iosID = iosID;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setRemark_1(Object remark_1) {
            this.remark_1 = remark_1;
        }
    }
}
