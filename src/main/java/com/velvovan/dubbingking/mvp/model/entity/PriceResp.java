/*
 * Holds a price list decoded from the data key into vipPriceList, each entry a ListBean with an
 * id, price, mark, app name, an untyped iosID, discount, remark and day. DataBean is a separate
 * holder with price, remark, space, time and discount strings plus a choice flag. No field of
 * PriceResp holds a DataBean.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceResp {
    /**
     * The JSON key is data while the field, getter and setter use other names, so renaming the
     * field does not change decoding as long as this annotation stays.
     */
    @SerializedName("data")
    private List<ListBean> vipPriceList;

    public List<ListBean> getVipPriceList() {
        return vipPriceList;
    }

    public void setList(List<ListBean> vipPriceList) {
        this.vipPriceList = vipPriceList;
    }


    public static class ListBean {

        private int id;
        private String price;
        private String mark;
        /**
         * The field name is capitalised and has no annotation, so name-based decoding looks for
         * the AppName key spelled exactly that way.
         */
        private String AppName;
        /**
         * Typed as Object, so it holds whatever value is decoded for the key, and callers must
         * check its type before using it.
         */
        private Object iosID;
        private String discount;
        private String remark;
        private String day;

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getMark() {
            return mark;
        }

        public String getAppName() {
            return AppName;
        }

        public Object getIosID() {
            return iosID;
        }

        public String getDiscount() {
            return discount;
        }

        public String getRemark() {
            return remark;
        }

        public String getDay() {
            return day;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setAppName(String AppName) {
            this.AppName = AppName;
        }

        public void setIosID(Object iosID) {
            this.iosID = iosID;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setDay(String day) {
            this.day = day;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "id=" + id +
                    ", price='" + price + '\'' +
                    ", mark='" + mark + '\'' +
                    ", AppName='" + AppName + '\'' +
                    ", iosID=" + iosID +
                    ", discount='" + discount + '\'' +
                    ", remark='" + remark + '\'' +
                    ", day='" + day + '\'' +
                    '}';
        }
    }

    public static class DataBean {
        /**
         * Selection flag; it is false on a new bean and changes only through setChoice.
         */
        private boolean isChoice;
        /**
         * All five values are strings, so price and discount must be parsed before any arithmetic.
         */
        private String price, reMark,space,time,disCount;

        public String getDisCount() {
            return disCount;
        }

        public String getPrice() {
            return price;
        }

        public String getReMark() {
            return reMark;
        }

        public String getSpace() {
            return space;
        }

        public String getTime() {
            return time;
        }

        public boolean isChoice() {
            return isChoice;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        public void setDisCount(String disCount) {
            this.disCount = disCount;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setReMark(String reMark) {
            this.reMark = reMark;
        }

        public void setSpace(String space) {
            this.space = space;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Calls each entry's toString, so the whole list prints in one call.
     */
    @Override
    public String toString() {
        return "PriceResp{" +
                "vipPriceList=" + vipPriceList +
                '}';
    }
}
