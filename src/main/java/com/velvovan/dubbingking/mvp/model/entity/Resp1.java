/*
 * Holds a wide response model read through Gson, whose fields cover codes, messages, times, order
 * data and several lists of ListBean items. @SerializedName remaps some JSON keys: yzm fills code,
 * code fills payCode, and NewMaterial, HotMaterial and PianTou fill suCai, shuiYin and pianTou.
 * ListBean is both a Gson target and an Android Parcelable, so an item can be deserialized once
 * and then passed between components in a Parcel. Its writeToParcel and Parcel constructor move
 * every field in the same fixed order, and the two must stay in step for items to come back
 * intact.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Resp1 {

    /**
     * The JSON key yzm lands here, so getCode returns that value; the JSON key code goes to
     * payCode instead.
     */
    @SerializedName("yzm")
    private String code;

    private String message;//错误信息

    /**
     * Maps the capitalized key CreateState. Gson matches keys case-sensitively, so without this
     * annotation only a lowercase createState key would fill the field.
     */
    @SerializedName("CreateState")
    private String createState;

    private String taskid;

    private String url;//url

    private String status;//Status

    /**
     * The annotation repeats the field name, which keeps the JSON key fixed even if the field is
     * renamed.
     */
    @SerializedName("list")
    private List<ListBean> list;//list 列表

    private String mark;//Mark

    private String zt;

    @SerializedName("day")
    private int day;

    /**
     * Takes the key State, while status below takes the lowercase key status, so the two are
     * separate values.
     */
    @SerializedName("State")
    private String state;

    private String CreateTime;

    private String returnmsg;

    private String img;

    private String order_no;

    private String remaining;

    private String body;//Body

    /**
     * Same mapping as in Resp: the JSON key code is read as an int here, not into the String code
     * field above.
     */
    @SerializedName("code")
    private int payCode;//支付返回码

    @SerializedName("prepay_id")
    private String prepay_id;//微信返回参数

    private String msg;

    private String expenses;//金额

    private String sendtime;

    private String EndTime;

    private String NowTime;

    /**
     * The three ListBean lists below come from differently named keys, and each has only a getter.
     */
    @SerializedName("NewMaterial")
    private List<ListBean> suCai;

    @SerializedName("HotMaterial")
    private List<ListBean> shuiYin;

    @SerializedName("PianTou")
    private List<ListBean> pianTou;

    /**
     * Without an annotation the JSON key must be spelled UserPhone exactly.
     */
    private String UserPhone;

    public String getBody() {
        return body;
    }

    public String getCode() {
        return code;
    }

    public String getCreateState() {
        return createState;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getDay() {
        return day;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getExpenses() {
        return expenses;
    }

    public String getImg() {
        return img;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMark() {
        return mark;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public String getNowTime() {
        return NowTime;
    }

    public String getOrderNo() {
        return order_no;
    }

    public int getPayCode() {
        return payCode;
    }

    public List<ListBean> getPianTou() {
        return pianTou;
    }

    public String getPrepayId() {
        return prepay_id;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public String getSendtime() {
        return sendtime;
    }

    public List<ListBean> getShuiYin() {
        return shuiYin;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public List<ListBean> getSuCai() {
        return suCai;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getUrl() {
        return url;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public String getZt() {
        return zt;
    }

    /**
     * One of only three setters on the outer class, along with setNowTime and setUrl; every other
     * field is filled by deserialization.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setNowTime(String nowTime) {
        NowTime = nowTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Labels itself Resp and prints only code, message, list, state and zt.
        return "Resp{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", list=" + list +
                ", state='" + state + '\'' +
                ", zt='" + zt + '\'' +
                '}';
    }


    /**
     * Items are built by Gson from JSON, by the colorId constructor, or by CREATOR from a Parcel.
     * The same type backs all four of the outer lists.
     */
    public static class ListBean implements Parcelable{
        private String day;
        private String price;
        /**
         * isDownload and isDownLoad below are two separate booleans with separate getters and
         * setters; setting one doesn't change the other.
         */
        private boolean isDownload;
        private String path;
        private boolean isAdd = false;
        private boolean isChecked;
        private boolean isChoice = false;
        private int colorId;
        private boolean isDownLoad;
        private int playStatus; //播放状态
        /**
         * Reads the JSON key NO_Text.
         */
        @SerializedName("NO_Text")
        private String materialNoTextPath;
        private String mark;
        private String app_name;
        private String WaterMarkImg;




        /**
         * The int State here and the String state further down are distinct fields, filled from
         * the keys State and state.
         */
        private int Id;
        private int State;
        private String Name;
        private String Img_Url;
        private String Type;
        private int Hot;
        private String Music_Name;
        @SerializedName("File_Path")
        private String File_Path;
        @SerializedName("Is_Charge")
        private int Is_Charge;
        @SerializedName("Charge_Standard")
        private String Charge_Standard;
        @SerializedName("Material_Path")
        private String materialPath;

        @SerializedName("ClickOperator")
        private String clickOperator;

        /**
         * Returns the answer field declared further down; the order of members in the class body
         * has no effect on Java or Gson.
         */
        public String getAnswer() {
            return answer;
        }
        public String getApp_name() {
            return app_name;
        }

        public boolean isChoice() {
            return isChoice;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getWaterMarkImg() {
            return WaterMarkImg;
        }

        public void setWaterMarkImg(String waterMarkImg) {
            WaterMarkImg = waterMarkImg;
        }

        @SerializedName("answer")
        private String answer;

        public String getProblem() {
            return problem;
        }

        @SerializedName("problem")
        private String problem;


        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        /**
         * Returns Img_Url, the same field getImg_Url returns; getImg reads the separate img field.
         */
        public String getImgUrl() {
            return Img_Url;
        }

        public String getType() {
            return Type;
        }

        public int getHot() {
            return Hot;
        }

        public String getMusicName() {
            return Music_Name;
        }

        /**
         * Returns the same field as getFile_Path. Likewise getMusicName and getMusic_Name, and
         * getChargeStandard and getCharge_Standard, are pairs over one field each.
         */
        public String getFilePath() {
            return File_Path;
        }

        /**
         * Is_Charge is an int, not a boolean.
         */
        public int getIs_Charge() {
            return Is_Charge;
        }

        public String getChargeStandard() {
            return Charge_Standard;
        }

        public String getMaterialPath() {
            return materialPath;
        }

        private String BannerUrl;

        private String IconUrl;

        private String IconName;


        /**
         * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
         * names, so inserting, removing or reordering one read shifts every later value into the
         * wrong field. Booleans come back from a byte, where any non-zero value is true.
         */
        protected ListBean(Parcel in) {
            day = in.readString();
            price = in.readString();
            isDownload = in.readByte() != 0;
            path = in.readString();
            isAdd = in.readByte() != 0;
            isChoice = in.readByte() != 0;
            colorId = in.readInt();
            isDownLoad = in.readByte() != 0;
            playStatus = in.readInt();
            mark = in.readString();
            app_name = in.readString();
            WaterMarkImg = in.readString();
            problem = in.readString();
            answer = in.readString();
            this.img = in.readString();
            this.state =in.readString();

            this.BannerUrl = in.readString();
            this.IconUrl = in.readString();
            this.IconName = in.readString();

            this.materialNoTextPath = in.readString();

            this.Id = in.readInt();
            this.Img_Url = in.readString();
            this.Type = in.readString();
            this.Music_Name = in.readString();
            this.isChecked = in.readByte() != 0;
            this.Name = in.readString();
            this.File_Path = in.readString();
            this.Hot = in.readInt();
            this.State = in.readInt();
            this.Is_Charge = in.readInt();
            this.Charge_Standard = in.readString();
            this.materialPath = in.readString();

            this.clickOperator = in.readString();
        }

        /**
         * Android looks up this public static CREATOR to rebuild items from a Parcel, and it calls
         * newArray to size arrays of them.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public String getIconUrl() {
            return IconUrl;
        }

        public String getIconName() {
            return IconName;
        }

        public void setIconName(String iconName) {
            IconName = iconName;
        }

        public void setIconUrl(String iconUrl) {
            IconUrl = iconUrl;
        }

        public String getBannerUrl() {
            return BannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            BannerUrl = bannerUrl;
        }
        public String getImg() {
            return img;
        }

        public String getState() {
            return state;
        }
        /**
         * setIsChecked, getIsChecked and isChecked all use the one isChecked field.
         */
        public void setIsChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public boolean getIsChecked() {
            return isChecked;
        }

        public boolean isChecked() {

            return isChecked;
        }

        public String getPath() {
            return path;
        }

        public boolean isAdd() {
            return isAdd;
        }

        public int getColorId() {
            return colorId;
        }

        public void setId(int id) {
            Id = id;
        }



        public boolean isDownLoad() {
            return isDownLoad;
        }

        public int getPlayStatus() {
            return playStatus;
        }

        public void setPlayStatus(int playStatus) {
            this.playStatus = playStatus;
        }

        public boolean isDownload() {
            return isDownload;
        }

        public String getPrice() {
            return price;
        }

        public String getDay() {
            return day;
        }

        public void setDownLoad(boolean downLoad) {
            isDownLoad = downLoad;
        }

        public void setDownload(boolean download) {
            isDownload = download;
        }


        /**
         * Declared after its getter. The key img fills it, and it is separate from Img_Url.
         */
        @SerializedName("img")
        private  String img;


        /**
         * With no annotation, the lowercase key state fills it; it is separate from the int State.
         */
        private String state;


        public String getMark() {
            return mark;
        }

        public String getMaterialNoTextPath() {
            return materialNoTextPath;
        }

        public String getImg_Url() {
            return Img_Url;
        }

        public String getMusic_Name() {
            return Music_Name;
        }

        public String getFile_Path() {
            return File_Path;
        }

        public String getCharge_Standard() {
            return Charge_Standard;
        }

        public String getClickOperator() {
            return clickOperator;
        }

        public void setClickOperator(String clickOperator) {
            this.clickOperator = clickOperator;
        }

        @Override
        public String toString() {
            // Leaves out mark, app_name, WaterMarkImg, problem, answer, img, state, BannerUrl,
            // IconUrl, IconName and clickOperator, so two items can print the same while differing
            // in those.
            return "ListBean{" +
                    "day='" + day + '\'' +
                    ", price='" + price + '\'' +
                    ", isDownload=" + isDownload +
                    ", path='" + path + '\'' +
                    ", isAdd=" + isAdd +
                    ", isChoice=" + isChoice +
                    ", colorId=" + colorId +
                    ", isDownLoad=" + isDownLoad +
                    ", playStatus=" + playStatus +
                    ", materialNoTextPath='" + materialNoTextPath + '\'' +
                    ", Id=" + Id +
                    ", Img_Url='" + Img_Url + '\'' +
                    ", Type='" + Type + '\'' +
                    ", Music_Name='" + Music_Name + '\'' +
                    ", isChecked=" + isChecked +
                    ", Name='" + Name + '\'' +
                    ", File_Path='" + File_Path + '\'' +
                    ", Hot=" + Hot +
                    ", State=" + State +
                    ", Is_Charge=" + Is_Charge +
                    ", Charge_Standard='" + Charge_Standard + '\'' +
                    ", materialPath='" + materialPath + '\'' +
                    '}';
        }


        /**
         * Builds an item with only colorId set: Strings stay null, ints 0 and booleans false, and
         * isAdd and isChoice are also false from their initializers.
         */
        public ListBean(int colorId){

            this.colorId = colorId;

        }

        /**
         * Returns 0 because no field is a file descriptor, so the Parcel carries no special
         * objects.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field, and each boolean becomes one byte, 1 for true and 0 for false. The
         * order here must match the Parcel constructor read for read, so a new field needs a
         * matching write and read at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(day);
            dest.writeString(price);
            dest.writeByte((byte) (isDownload ? 1 : 0));
            dest.writeString(path);
            dest.writeByte((byte) (isAdd ? 1 : 0));
            dest.writeByte((byte) (isChoice ? 1 : 0));
            dest.writeInt(colorId);
            dest.writeByte((byte) (isDownLoad ? 1 : 0));
            dest.writeInt(playStatus);
            dest.writeString(mark);
            dest.writeString(app_name);
            dest.writeString(WaterMarkImg);
            dest.writeString(problem);
            dest.writeString(answer);
            dest.writeString(this.img);
            dest.writeString(this.state);

            dest.writeString(this.BannerUrl);
            dest.writeString(this.IconUrl);
            dest.writeString(this.IconName);

            dest.writeString(this.materialNoTextPath);

            dest.writeInt(this.Id);
            dest.writeString(this.Img_Url);
            dest.writeString(this.Type);
            dest.writeString(this.Music_Name);
            dest.writeByte((byte) (this.isChecked ? 1 : 0));
            dest.writeString(this.Name);
            dest.writeString(this.File_Path);
            dest.writeInt(this.Hot);
            dest.writeInt(this.State);
            dest.writeInt(this.Is_Charge);
            dest.writeString(this.Charge_Standard);
            dest.writeString(this.materialPath);

            // clickOperator comes last in both methods, so a field appended after it in both
            // places leaves the earlier positions unchanged.
            dest.writeString(this.clickOperator);
        }
    }
}
