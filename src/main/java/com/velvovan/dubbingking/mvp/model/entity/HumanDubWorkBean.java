/*
 * Holds a list of order records, each a ListBean carrying order, payment, task and dubbing details
 * as read from a response body, with @SerializedName binding the uploadurl key to uploadUrl.
 * ListBean implements Parcelable so one record can be passed between Android components.
 * writeToParcel writes the fields in one fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence. The outer list is read through
 * getOrderList and replaced through setList.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HumanDubWorkBean {

    /**
     * Order records; this stays null until setList is called or the list is filled from data, so
     * getOrderList can return null rather than an empty list.
     */
    private List<ListBean> list;

    /**
     * Returns the list object the field holds, so a caller that changes it changes this bean's
     * contents too.
     */
    public List<ListBean> getOrderList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Parcelable {

        private int orderid;
        private String orderno;
        private String taskid;
        private String credatetime;
        private String duedatetime;
        private String username;
        private double payment;
        private double amount;
        private int state;
        private String taskname;

        private String pid;
        private String client_id;
        private int withstate;
        private String type;
        private String app_name;
        private String dubbing_state;
        private String dubbing_id;
        private String userid;
        private String contents;
        private String name;
        private String img_url;
        private String paytype;
        private String noVoice;

        private boolean isVideoRing;
        /**
         * Binds the lower-case uploadurl key to the camel-case field.
         */
        @SerializedName("uploadurl")
        private String uploadUrl;

        /**
         * Rebuilds a record by reading each field in exactly the order writeToParcel wrote it. A
         * Parcel carries no field names, so adding, dropping or reordering a read without the
         * matching write shifts every later value; for example, a string would then be read where
         * a double was written.
         */
        protected ListBean(Parcel in) {
            // Any non-zero byte counts as true, which matches the 1 or 0 that writeToParcel
            // stores.
            isVideoRing = in.readByte() != 0;
            orderid = in.readInt();
            orderno = in.readString();
            taskid = in.readString();
            credatetime = in.readString();
            duedatetime = in.readString();
            username = in.readString();
            payment = in.readDouble();
            amount = in.readDouble();
            // paytype sits between amount and state here rather than in declaration order, and
            // writeToParcel keeps it at the same position.
            paytype = in.readString();
            state = in.readInt();
            taskname = in.readString();
            pid = in.readString();
            client_id = in.readString();
            withstate = in.readInt();
            type = in.readString();
            app_name = in.readString();
            dubbing_state = in.readString();
            dubbing_id = in.readString();
            userid = in.readString();
            contents = in.readString();
            name = in.readString();
            img_url = in.readString();
            uploadUrl = in.readString();
            noVoice = in.readString();
        }

        /**
         * Factory that Android uses to recreate records, singly or as arrays, when reading them
         * from a parcel.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the requested length whose slots all start as null.
                return new ListBean[size];
            }
        };

        /**
         * Value of the uploadurl key, or null when the key was absent.
         */
        public String getUploadUrl() {
            return uploadUrl;
        }

        public boolean isVideoRing() {
            return isVideoRing;
        }

        public void setVideoRing(boolean videoRing) {
            isVideoRing = videoRing;
        }

        /**
         * dubbing_id, dubbing_state and uploadUrl have getters but no setters, so they are set
         * only by the parcel constructor or by reflection-based decoding.
         */
        public String getDubbingId() {
            return dubbing_id;
        }

        public String getDubbingState() {
            return dubbing_state;
        }

        public void setTaskname(String taskname) {
            this.taskname = taskname;
        }

        public String getClient_id() {
            return client_id;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public int getWithstate() {
            return withstate;
        }

        public void setWithstate(int withstate) {
            this.withstate = withstate;
        }

        public String getContents() {
            return contents;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public void setNoVoice(String noVoice) {
            this.noVoice = noVoice;
        }

        public String getNoVoice() {
            return noVoice;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public String getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setTaskid(String taskid) {
            this.taskid = taskid;
        }

        public void setCredatetime(String credatetime) {
            this.credatetime = credatetime;
        }

        public void setDuedatetime(String duedatetime) {
            this.duedatetime = duedatetime;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setPayment(double payment) {
            this.payment = payment;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getOrderid() {
            return orderid;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getTaskid() {
            return taskid;
        }

        public String getCredatetime() {
            return credatetime;
        }

        public String getDuedatetime() {
            return duedatetime;
        }

        public String getUsername() {
            return username;
        }

        public double getPayment() {
            return payment;
        }

        public double getAmount() {
            return amount;
        }

        public int getState() {
            return state;
        }

        public String getTaskname() {
            return taskname;
        }

        /**
         * Returns 0 because no record holds file descriptors, so there are no special parcel
         * contents to report.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flag goes first as a byte because the constructor reads that byte before
            // anything else.
            dest.writeByte((byte) (isVideoRing ? 1 : 0));
            dest.writeInt(orderid);
            dest.writeString(orderno);
            dest.writeString(taskid);
            dest.writeString(credatetime);
            dest.writeString(duedatetime);
            dest.writeString(username);
            dest.writeDouble(payment);
            dest.writeDouble(amount);
            // paytype goes right after amount to match the position where the constructor reads
            // it.
            dest.writeString(paytype);
            dest.writeInt(state);
            dest.writeString(taskname);
            dest.writeString(pid);
            dest.writeString(client_id);
            dest.writeInt(withstate);
            dest.writeString(type);
            dest.writeString(app_name);
            dest.writeString(dubbing_state);
            dest.writeString(dubbing_id);
            dest.writeString(userid);
            dest.writeString(contents);
            dest.writeString(name);
            dest.writeString(img_url);
            dest.writeString(uploadUrl);
            // noVoice is written last and read last, so a new field must be appended at the same
            // spot in both methods.
            dest.writeString(noVoice);
        }
    }
}
