/*
 * Holds a payment or order response as one flat object: outcome fields code, msg and body, order
 * fields such as OrderNo, OrderId, CreDatetime, TaskName, Amount and Payment, and a list of
 * ListBean price rows. Most JSON keys are capitalised and bound to camel-case fields through
 * @SerializedName, while body and list use their field names as keys. The list can be read through
 * both getList and getPriceList, which return the same field.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayResp {

    @SerializedName("code")
    private int code;
    @SerializedName("merNo")
    private String merNo;
    @SerializedName("msg")
    private String msg;
    private String body;
    @SerializedName("OrderNo")
    private String orderNo;
    @SerializedName("OrderId")
    private int orderId;
    @SerializedName("CreDatetime")
    private String creDatetime;
    /**
     * The zy key is stored as result and read through getResult.
     */
    @SerializedName("zy")
    private String result;
    @SerializedName("state")
    private int state;
    @SerializedName("PayType")
    private String payType;
    @SerializedName("TaskName")
    private String taskName;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("TaskId")
    private String taskId;
    @SerializedName("Duedatetime")
    private String duedatetime;
    @SerializedName("Amount")
    private double amount;
    @SerializedName("Payment")
    private double payment;
    /**
     * The field keeps the key's underscore spelling, while its getter is spelled getPrepayid.
     */
    @SerializedName("prepay_id")
    private String prepay_id;

    private List<ListBean> list;

    public String getPayType() {
        return payType;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getState() {
        return state;
    }

    public String getDuedatetime() {
        return duedatetime;
    }

    public double getAmount() {
        return amount;
    }

    public double getPayment() {
        return payment;
    }

    public String getUserName() {
        return userName;
    }

    public String getResult() {
        return result;
    }

    /**
     * Returns the same list reference as getPriceList, so a change made through one shows through
     * the other.
     */
    public List<ListBean> getList() {
        return list;
    }


    public String getPrepayid() {
        return prepay_id;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getBody() {
        return body;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getCreDatetime() {
        return creDatetime;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getMerNo() {
        return merNo;
    }
    public List<ListBean> getPriceList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One price row: word number and price are strings, and id, type and state stay null or 0
     * under the only constructor until their setters are called.
     */
    public static class ListBean {
        public ListBean(String wordnumber, String price) {
            this.wordnumber = wordnumber;
            this.price = price;
        }

        private int id;
        private String wordnumber;
        private String price;
        private String type;
        private int state;

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public int getState() {
            return state;
        }

        public String getType() {
            return type;
        }

        public String getWordnumber() {
            return wordnumber;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWordnumber(String wordnumber) {
            this.wordnumber = wordnumber;
        }

        /**
         * Prints all five row fields, unlike the outer toString.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "id=" + id +
                    ", wordnumber='" + wordnumber + '\'' +
                    ", price='" + price + '\'' +
                    ", type='" + type + '\'' +
                    ", state=" + state +
                    '}';
        }
    }

    /**
     * Prints only code, msg, body, orderNo, creDatetime, taskName and merNo; amounts, state, the
     * list and the other fields are left out.
     */
    @Override
    public String toString() {
        return "PayResp{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", body='" + body + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", creDatetime='" + creDatetime + '\'' +
                ", taskName='" + taskName + '\'' +
                ", merNo='" + merNo + '\'' +
                '}';
    }

}
