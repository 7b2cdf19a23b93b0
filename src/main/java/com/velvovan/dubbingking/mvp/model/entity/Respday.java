/*
 * Models a loosely typed server reply that Gson fills from JSON. Each reply sets only some of the
 * many optional fields, and it can carry lists of ListBean items under four different keys.
 * @SerializedName links JSON keys to fields whose Java names differ from them. Other fields are
 * matched by their own names under Gson's default naming. At the top level only code, url and
 * NowTime have setters, so every other field keeps its parsed value. ListBean items also travel
 * between Android components as Parcelables, writing and reading 33 values in one fixed order.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Respday {

	/**
	 * The top-level day is an int and is 0 when the key is absent, while ListBean.day is a String.
	 */
	@SerializedName("day")
	private int day;

	/**
	 * The JSON key "yzm" fills this String, while the key "code" goes to the int payCode below, so
	 * getCode() and getPayCode() read two different keys.
	 */
	@SerializedName("yzm")
	private String code;

	private String sendtime;

	private String returnmsg;
	private String taskid;

	private String remaining;

	private String status;

	private String msg;

	/**
	 * These capitalised names are matched against JSON keys with the same capitalisation, so
	 * renaming a field changes which key fills it.
	 */
	private String UserPhone;
	private String message;
	private String expenses;
	private String url;
	private String img;
	private String CreateTime;
	private String EndTime;

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * None of the four list fields has an initializer, so each getter returns null, not an empty
	 * list, when the reply lacks that key.
	 */
	@SerializedName("list")
	private List<ListBean> list;

	@SerializedName("PianTou")
	private List<ListBean> PianTou;

	/**
	 * The key "HotMaterial" fills ShuiYin and "NewMaterial" fills SuCai, so searches by JSON key
	 * will not find these Java names.
	 */
	@SerializedName("HotMaterial")
	private List<ListBean> ShuiYin;

	@SerializedName("NewMaterial")
	private List<ListBean> SuCai;

	/**
	 * Bound to the capitalised key "State"; this is a separate field from the lowercase status.
	 */
	@SerializedName("State")
	private String state;

	public String getZt() {
		return zt;
	}

	private String zt;

	public String getMark() {
		return mark;
	}

	/**
	 * order_no, mark and zt have getters but no setters, so they only ever hold what
	 * deserialization put there.
	 */
	private String order_no;

	private String mark;

	public String getPrepayId() {
		return prepay_id;
	}

	/**
	 * *wxpay
	 **/

	private String body;
	@SerializedName("prepay_id")
	private String prepay_id;
	@SerializedName("code")
	private int payCode;


	/**
	 * The capitalised key "CreateState" is bound to the lowercase field createState.
	 */
	@SerializedName("CreateState")
	private String createState;

	public String getNowTime() {
		return NowTime;
	}


	private String NowTime;


	public void setNowTime(String nowTime) {
		NowTime = nowTime;
	}

	public String getBody() {
		return body;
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

	public String getMessage() {
		return message;
	}

	public String getMsg() {
		return msg;
	}

	public String getOrderNo() {
		return order_no;
	}

	public int getPayCode() {
		return payCode;
	}

	public List<ListBean> getPianTou() {
		return PianTou;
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
		return ShuiYin;
	}

	public String getState() {
		return state;
	}

	public List<ListBean> getSuCai() {
		return SuCai;
	}

	public String getStatus() {
		return status;
	}

	public String getTaskid() {
		return taskid;
	}


	public String getUserPhone() {
		return UserPhone;
	}

	@Override
	public String toString() {
		// Only code, message, list, state and zt are printed; every other field is left out of the
		// text.
		return "Resp{" +
				"code='" + code + '\'' +
				", message='" + message + '\'' +
				", list=" + list +
				", state='" + state + '\'' +
				", zt='" + zt + '\'' +
				'}';
	}

	/**
	 * One item of any of the four lists. It holds fields parsed from JSON plus values changed
	 * through setters, such as the download, choice and play-status fields. Because all of them
	 * are parcelled, an item keeps its whole state when passed between components.
	 */
	public static class ListBean implements Parcelable {

		private String day;
		@SerializedName("problem")
		private String problem;

		@SerializedName("answer")
		private String answer;

		@SerializedName("img")
		private String img;

		private String price;
		private String mark;

		@SerializedName("Material_Path")
		private String materialPath;


		public String getMark() {
			return mark;
		}

		public String getProblem() {
			return problem;
		}

		public String getImg() {
			return img;
		}

		public String getDay() {
			return day;
		}


		public String getPrice() {
			return price;
		}


		/**
		 * Reads the values in exactly the order writeToParcel writes them. A field added, removed
		 * or moved in one method must change in the other, or every later value lands in the wrong
		 * field. Booleans are rebuilt from single bytes, where any non-zero byte means true.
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
			img = in.readString();
			state = in.readString();
			BannerUrl = in.readString();
			IconUrl = in.readString();
			IconName = in.readString();
			materialNoTextPath = in.readString();
			Id = in.readInt();
			Img_Url = in.readString();
			Type = in.readString();
			Music_Name = in.readString();
			isChecked = in.readByte() != 0;
			Name = in.readString();
			File_Path = in.readString();
			Hot = in.readInt();
			State = in.readInt();
			Is_Charge = in.readInt();
			Charge_Standard = in.readString();
			materialPath = in.readString();
			clickOperator = in.readString();
		}

		/**
		 * Android finds this public static field by name to unmarshal items; createFromParcel
		 * delegates to the Parcel constructor, and newArray returns an array of the given size
		 * filled with nulls.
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

		/**
		 * isDownload and isDownLoad are two separate fields with separate accessors, and both are
		 * parcelled; setting one leaves the other unchanged.
		 */
		private boolean isDownload;
		private String path; //本地路径
		private boolean isAdd;
		private boolean isChoice; //是否选中
		private int colorId;
		private boolean isDownLoad; // 是否已下载
		private int playStatus; // 播放状态
		public String getPath() {
			return path;
		}

		public boolean isChecked() {
			return isChecked;
		}

		public boolean isDownload() {
			return isDownload;
		}

		public void setDownload(boolean download) {
			isDownload = download;
		}

		public boolean isAdd() {
			return isAdd;
		}

		/**
		 * Sets only colorId; every string stays null, every flag false and every other number 0.
		 */
		public ListBean(int colorId) {
			this.colorId = colorId;
		}

		public int getPlayStatus() {
			return playStatus;
		}

		public void setPlayStatus(int playStatus) {
			this.playStatus = playStatus;
		}

		public boolean isChoice() {
			return isChoice;
		}

		public void setChoice(boolean choice) {
			isChoice = choice;
		}

		public int getColorId() {
			return colorId;
		}

		public boolean isDownLoad() {
			return isDownLoad;
		}

		public void setDownLoad(boolean downLoad) {
			isDownLoad = downLoad;
		}

		public String getMaterialNoTextPath() {
			return materialNoTextPath;
		}

		public String getMaterialPath() {
			return materialPath;
		}


		/**
		 * Leaves out problem, answer, img, mark, the String state, app_name, WaterMarkImg,
		 * clickOperator and the banner and icon fields; the State printed here is the int.
		 */
		@Override
		public String toString() {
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

		@SerializedName("NO_Text")
		private String materialNoTextPath; //去掉水印后的素材地址
		private int Id;
		private String Img_Url;
		private String Type;
		private String Music_Name;
		private boolean isChecked;
		private String Name;
		@SerializedName("File_Path")
		private String File_Path;
		private int Hot;
		/**
		 * The int State and the String state differ only by case: Gson fills them from the keys
		 * "State" and "state", getState() returns the String, and the int has no getter, appearing
		 * only in toString and the Parcel.
		 */
		private int State;
		@SerializedName("Is_Charge")
		private int Is_Charge;// 是否是收费使用的素材
		@SerializedName("Charge_Standard")
		private String Charge_Standard; //素材收费的价钱

		private String WaterMarkImg;
		private String app_name;

		/**
		 * Bound to the capitalised key "ClickOperator".
		 */
		@SerializedName("ClickOperator")
		private String clickOperator;

		private String BannerUrl;
		private String IconUrl;
		private String IconName;

		public String getClickOperator() {
			return clickOperator;
		}

		public void setClickOperator(String clickOperator) {
			this.clickOperator = clickOperator;
		}

		public void setApp_name(String app_name) {
			this.app_name = app_name;
		}

		/**
		 * getFile_Path and getFilePath return the same field, as do getImg_Url and getImgUrl,
		 * getCharge_Standard and getChargeStandard, getMusic_Name and getMusicName, and isChecked
		 * and getIsChecked.
		 */
		public String getFile_Path() {
			return File_Path;
		}

		public String getWaterMarkImg() {
			return WaterMarkImg;
		}

		public void setWaterMarkImg(String waterMarkImg) {
			WaterMarkImg = waterMarkImg;
		}

		public int getIs_Charge() {
			return Is_Charge;
		}

		public String getCharge_Standard() {
			return Charge_Standard;
		}

		public int getId() {
			return Id;
		}

		public String getImg_Url() {
			return Img_Url;
		}

		public String getType() {
			return Type;
		}

		public String getMusic_Name() {
			return Music_Name;
		}

		public boolean getIsChecked() {
			return isChecked;
		}

		public void setIsChecked(boolean checked) {
			this.isChecked = checked;
		}



		public String getName() {
			return Name;
		}

		public String getImgUrl() {
			return Img_Url;
		}

		public int getHot() {
			return Hot;
		}

		public String getState() {
			return state;
		}

		public String getFilePath() {
			return File_Path;
		}

		public String getChargeStandard() {
			return Charge_Standard;
		}

		public String getMusicName() {
			return Music_Name;
		}

		public String getApp_name() {
			return app_name;
		}

		public void setId(int id) {
			Id = id;
		}

		public String getAnswer() {
			return answer;
		}


		public String getBannerUrl() {
			return BannerUrl;
		}

		public void setBannerUrl(String bannerUrl) {
			BannerUrl = bannerUrl;
		}

		public String getIconUrl() {
			return IconUrl;
		}

		public void setIconUrl(String iconUrl) {
			IconUrl = iconUrl;
		}

		public String getIconName() {
			return IconName;
		}

		public void setIconName(String iconName) {
			IconName = iconName;
		}

		private String state;


		@Override
		public int describeContents() {
			// Returns 0 because the parcel carries no file descriptors, only strings, ints and
			// bytes.
			return 0;
		}


		/**
		 * Writes 33 values: each boolean as a single byte of 1 or 0, ints through writeInt, and
		 * everything else as strings, which may be null. The flags argument is not read.
		 */
		@Override
		public void writeToParcel(Parcel parcel, int i) {
			parcel.writeString(day);
			parcel.writeString(price);
			parcel.writeByte((byte) (isDownload ? 1 : 0));
			parcel.writeString(path);
			parcel.writeByte((byte) (isAdd ? 1 : 0));
			parcel.writeByte((byte) (isChoice ? 1 : 0));
			parcel.writeInt(colorId);
			parcel.writeByte((byte) (isDownLoad ? 1 : 0));
			parcel.writeInt(playStatus);
			parcel.writeString(mark);
			parcel.writeString(app_name);
			parcel.writeString(WaterMarkImg);
			parcel.writeString(problem);
			parcel.writeString(answer);
			parcel.writeString(img);
			parcel.writeString(state);
			parcel.writeString(BannerUrl);
			parcel.writeString(IconUrl);
			parcel.writeString(IconName);
			parcel.writeString(materialNoTextPath);
			parcel.writeInt(Id);
			parcel.writeString(Img_Url);
			parcel.writeString(Type);
			parcel.writeString(Music_Name);
			parcel.writeByte((byte) (isChecked ? 1 : 0));
			parcel.writeString(Name);
			parcel.writeString(File_Path);
			parcel.writeInt(Hot);
			parcel.writeInt(State);
			parcel.writeInt(Is_Charge);
			parcel.writeString(Charge_Standard);
			parcel.writeString(materialPath);
			parcel.writeString(clickOperator);
		}
	}
}
