/*
 * Wraps a reply made of a numeric code, a message and a list of voice entries (DataBean). Both
 * classes are Serializable, so a whole reply or a single entry can go through Java serialization.
 * When an entry's plat is "hs", the image and demo-audio getters ignore the stored imgurl and
 * demourl. They build URLs from fixed prefixes and the entry's code instead. Entries with any
 * other plat return the stored values.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class SelectAnchor implements Serializable{

    /**
     * These prefixes are static, so they are never part of an entry's serialized form; the nested
     * DataBean completes them by appending its code and a suffix.
     */
    private static final String manImg="http://res.voiceapp.example/DubMaster/headIcons/man/ai_icon_";
    private static final String womanImg="http://res.voiceapp.example/DubMaster/headIcons/woman/ai_icon_";
    private static final String HUO_SHAN= "http://res.voiceapp.example/DubMaster/huoshan/other_";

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

    public  static class DataBean implements Serializable{

        private int id;
        private int categoryid;
        /**
         * An entry starts with state 1 unless a setter or the code that fills it assigns something
         * else.
         */
        private int state = 1;
        private String voiceID;
        private String typeid;
        private String plat;
        private String code;
        private String nickname;
        private String uname;
        private String screenG;
        private String imgurl;
        private String demourl;
        private String sex;

        public int getCategoryid() {
            return categoryid;
        }

        public String getCode() {
            return code;
        }

        public String getDemourl() {
            // Putting the constant first means a null plat falls through to the stored demourl.
            // Example: plat "hs" and code "17" give the prefix followed by "17_neutral.wav"; a
            // null code gives "null_neutral.wav".
            if("hs".equals(plat)){
                return HUO_SHAN+code+"_neutral.wav";
            }
            return demourl;
        }

        public int getId() {
            return id;
        }

        public String getImgurl() {
            if("hs".equals(plat)){

                // Only a sex equal to "男" picks the man prefix. Any other value, null included,
                // picks the woman prefix, and then code plus ".png" is appended.
                return ("男".equals(sex))?manImg+code+".png":womanImg+code+".png";
            }
            return imgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPlat() {
            return plat;
        }

        public String getScreenG() {
            return screenG;
        }

        public String getSex() {
            return sex;
        }

        public int getState() {
            return state;
        }

        public String getTypeid() {
            return typeid;
        }

        public String getUname() {
            return uname;
        }

        public String getVoiceID() {
            return voiceID;
        }

        public void setCategoryid(int categoryid) {
            this.categoryid = categoryid;
        }

        /**
         * For "hs" entries, changing code also changes the URLs that getImgurl and getDemourl
         * build.
         */
        public void setCode(String code) {
            this.code = code;
        }

        public void setDemourl(String demourl) {
            this.demourl = demourl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPlat(String plat) {
            this.plat = plat;
        }

        public void setScreenG(String screenG) {
            this.screenG = screenG;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public void setVoiceID(String voiceID) {
            this.voiceID = voiceID;
        }
    }
}
