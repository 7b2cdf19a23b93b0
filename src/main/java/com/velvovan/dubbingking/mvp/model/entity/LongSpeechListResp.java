/*
 * Holds a list response: msg and code describe the outcome, and data carries the entries. Each
 * entry is a DataBean with an id, account, app name, file path, add time, remark and two separate
 * integer fields, state and status. Setters and getters let the beans be filled one field at a
 * time, and each class's toString prints its contents for logging.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import java.util.List;

public class LongSpeechListResp {

    private String msg;
    private int code;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The data part calls each DataBean's toString, so a single call prints every entry; a null
     * list prints as null.
     */
    @Override
    public String toString() {
        return "LongSpeechListResp{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        private int id;
        /**
         * Starts at 1, so a bean built through the no-argument constructor keeps 1 when the source
         * data has no state key. status below likewise starts at 0.
         */
        private int state = 1;
        private String account;
        private String appname;
        private String filepath;
        private String addtime;

        private int status = 0;
        private String remark;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAppname() {
            return appname;
        }

        public void setAppname(String appname) {
            this.appname = appname;
        }

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        /**
         * Prints status but not state, so this output can't be used to check both values.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", account='" + account + '\'' +
                    ", appname='" + appname + '\'' +
                    ", filepath='" + filepath + '\'' +
                    ", status=" + status +
                    ", addtime='" + addtime + '\'' +
                    ", remark='" + remark + '\'' +
                    '}';
        }
    }
}
