package com.velvovan.dubbingking.greendao.classgreendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

@Entity()
public class MoreZhuBo implements Serializable {
    private static final long serialVersionUID = 536871008L;//改变序列化后产生的id唯一
    @Id(autoincrement = true)//设置自增长
    private Long id;//id值
    private String nickname;//主播昵称
    private String uname;//主播姓名
    private String voiceID;//主播id
    private String imgurl;
    private String plat;
    private int categoryid;
    private String demourl;//音频地址

    public MoreZhuBo() {
    }

    public MoreZhuBo(String nickname, String uname, String voiceID, String imgurl, String plat, int categoryid, String demourl) {
        this.nickname = nickname;
        this.uname = uname;
        this.voiceID = voiceID;
        this.imgurl = imgurl;
        this.plat = plat;
        this.categoryid = categoryid;
        this.demourl = demourl;
    }

    @Generated(hash = 413245385)
    public MoreZhuBo(Long id, String nickname, String uname, String voiceID, String imgurl, String plat,
            int categoryid, String demourl) {
        this.id = id;
        this.nickname = nickname;
        this.uname = uname;
        this.voiceID = voiceID;
        this.imgurl = imgurl;
        this.plat = plat;
        this.categoryid = categoryid;
        this.demourl = demourl;
    }

    public int getCategoryid() {
        return categoryid;
    }

    public String getDemourl() {
        return demourl;
    }

    public Long getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPlat() {
        return plat;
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

    public void setDemourl(String demourl) {
        this.demourl = demourl;
    }

    public void setId(Long id) {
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

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setVoiceID(String voiceID) {
        this.voiceID = voiceID;
    }



    @Override
    public String toString() {
        return "MoreZhuBo{" +
                "id=" + id +
                ", nickname='" + nickname + '\'' +
                ", uname='" + uname + '\'' +
                ", voiceID='" + voiceID + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", plat='" + plat + '\'' +
                ", categoryid=" + categoryid +
                ", demourl='" + demourl + '\'' +
                '}';
    }
}
