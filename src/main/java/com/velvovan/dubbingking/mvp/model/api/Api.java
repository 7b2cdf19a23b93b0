/*
 * Retrofit service interface plus shared URL and path constants for login, registration, password
 * reset, statistics, feedback, account log-off, ads, price lists, TTS categories and ringtone
 * upload. Most methods carry an absolute URL in their annotation, so Retrofit ignores the base URL
 * for them. getAdvControll alone uses a relative path. Methods returning Observable are RxJava
 * streams that send the request only on subscription. Methods returning Call are run by the caller
 * with execute or enqueue. The string constants can also be used directly as URLs by code that
 * does not go through Retrofit.
 */
package com.velvovan.dubbingking.mvp.model.api;

import android.os.Environment;

import com.velvovan.dubbingking.mvp.model.entity.BaseBean;
import com.velvovan.dubbingking.mvp.model.entity.GetAccTokenBean;
import com.velvovan.dubbingking.mvp.model.entity.LogOff;
import com.velvovan.dubbingking.mvp.model.entity.PriceBean;
import com.velvovan.dubbingking.mvp.model.entity.Resp;
import com.velvovan.dubbingking.mvp.model.entity.Resp1;
import com.velvovan.dubbingking.mvp.model.entity.TtsBean;
import com.velvovan.dubbingking.mvp.model.entity.TtsTypeBean;
import com.velvovan.dubbingking.mvp.model.entity.UpCailingResp;
import com.velvovan.dubbingking.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface Api {
	/**
	 * Base addresses; the endpoint strings below concatenate them with literal paths, so every one
	 * except SAVE_IMG_PATH is a compile-time constant that the compiler inlines into callers.
	 */
	String APP_DOMAIN = "https://api.github.com";
	String BASE_URL_2 = "http://api.backend.example:1011/";
	String BASE_URL_3 = "http://api.backend.example:1013/";
	String USER_BASE_URL_1 = "http://user.backend.example/";
	String BASE_RESOURCE_URL = "http://203.0.113.10:8054/";
	String TTS_IP = "http://res.resources.example/";
	String API ="http://api.backend.example:8055/";

	String NEW_BASE_URL ="http://203.0.113.10:1011/UpdatePwd/EditPwd.aspx";
	String SEND_SMS ="http://203.0.113.10:8045/User/Send";

	String LOGIN = BASE_URL_2+"UserLogin/Login.aspx";
	String REGISTER = BASE_URL_2+"UserCreate/Create.aspx";
	String FIND_PSD =BASE_URL_2+"UpdatePwd/EditPwd.aspx";
	String WxPay =API+"WeChatCaiLingDaShi/CreateOrder";
	String AliPay =API+"AlipayOneBell/CreateOrder";

	String BACKMUSICLIST =API+"api/appMessage/GetBackMusicList?appname=彩铃大师";

	String CAROUSE =API+"Carouse.aspx";
	String VOICELIST =API+"Voice.aspx";
	String OREDSELECT =API+"OredSelect.aspx";
	String MESSAGELIST = API+"api/MusicWordsModel/MessageList";
	String DOWNLOAD_STATICS = BASE_URL_3+"API/DownLoad_Open.aspx";//启动统计
	String SET_STATICS = BASE_URL_3+"API/Insert_Activation.aspx";//用户激活统计
	//bell实例
	String CASE =API+"api/APPMessage/BellDemo?count=8";
	String CHANGE_ID =API+"PassAgeWay/GetxunfeiID.aspx";
	//上传彩铃
	String BELL_UPLOAD =API+"Bell_Upload.aspx";

	String city =API+"city.aspx";//城市

	/**
	 * Not a constant expression: it is read from external storage when the interface is first
	 * initialized, and the trailing slash lets callers append a file name directly.
	 */
	String SAVE_IMG_PATH = Environment.getExternalStorageDirectory() + "/bb/";

	/**
	 * The absolute URL replaces the Retrofit base URL, so this call reaches its host whichever
	 * base the service instance was built with.
	 */
	@GET( "http://admin.console.example/api/adv/GetAdvControll.aspx")
	Observable<Resp1> adSwitch(@Query("appname") String appname);

	@GET( "http://res.resources.example/userinfo/GetPriceList")
	Call<BaseBean<List<PriceBean>>> GetPriceList();
	/**
	 * Timestamp and sign go out as query parameters exactly as passed; the caller must compute a
	 * matching signature.
	 */
	@GET( "http://admin.console.example/api/webapi/GetAccToken.aspx")
	Call<GetAccTokenBean> GetAccToken(@Query("Timestamp") String  Timestamp, @Query("sign") String  sign);

	@GET( "http://res.resources.example/YL_Index/GetAnlyList")
	Call<BaseBean<List<TtsBean>>> GetAnlyList(@Query("categoryId") String  categoryId, @Query("appname") String  appname);
	@GET( "http://res.resources.example/YL_Index/GetCategoryList")
	Call<BaseBean<List<TtsTypeBean>>> GetCategoryList(@Query("appname") String  appname);

	/**
	 * The JSON headers describe the body only; the app name travels separately as a query
	 * parameter, and the Observable does nothing until subscribed.
	 */
	@Headers({"Content-Type: application/json", "Accept: application/json"})
	@POST( BASE_URL_2 + "UserLogin/Login.aspx")
	Observable<User> login(@Query("APP_Name") String appName, @Body RequestBody body);

	@Headers({"Content-Type: application/json", "Accept: application/json"})
	@POST( BASE_URL_2 + "UserCreate/Create.aspx")
	Observable<Resp> registerAccount(@Query("APP_Name") String appName, @Body RequestBody body);

	@Headers({"Content-Type: application/json", "Accept: application/json"})
	@POST( BASE_URL_2 + "UpdatePwd/EditPwd.aspx")
	Observable<Resp> findPsd(@Query("APP_Name") String appName, @Body RequestBody body);

	@GET("http://api.backend.example:1013/API/DownLoad_Open.aspx")
	Observable<Resp> firstOpenStatics(@Query("AppName") String appName, @Query("StoreName") String storeName, @Query("Version") String version);

	/**
	 * Query keys are sent verbatim, so the differing capitalisation of the app-name key between
	 * this call and firstOpenStatics reaches the server as written.
	 */
	@GET("http://api.backend.example:1013/API/Insert_Activation.aspx")
	Observable<Resp> setStatics(@Query("APPName") String appName, @Query("Client_type") String Client_type, @Query("pid") String pid);

	/**
	 * 提交反馈意见
	 * APPName=APP名称
	 * UserID=用户帐号
	 * FeedbackText=意见
	 * Client_Type
	 */
	@GET(  API + "Feedback.aspx")
	Observable<Resp> submitFeedbackContent(@Query("APPName") String appName, @Query("UserID") String UserID, @Query("FeedbackText") String FeedbackText, @Query("Client_Type") String Client_Type);

	/**
	 * With no header annotation, the content type comes from whatever RequestBody the caller
	 * builds.
	 */
	@POST( USER_BASE_URL_1 + "LogOffUser/LogOff.aspx")
	Observable<LogOff> logOff(@Body okhttp3.RequestBody body);

	/**
	 * The only relative path in this interface, so it resolves against the base URL of the
	 * Retrofit instance that created the service.
	 */
	@GET("api/adv/GetAdvControll.aspx")
	Call<BaseBean> getAdvControll(@Query("appname") String appname,  @Query("typeid") String typeid , @Query("location") String location);

	/**
	 * 上传彩铃音乐接口
	 * @param mobilePhone 手机号码
	 * @param bellName 彩铃名
	 * @param bellText 彩铃文本
	 * @param bellIndustry 彩铃行业
	 * @param musicFile 彩铃文件
	 */
	@Multipart
	@POST(API+ "Bell_Upload.aspx")
	Call<UpCailingResp> uploadCailing(@Part("Mobile_Phone") RequestBody mobilePhone,
									  @Part("Bell_Name")RequestBody bellName,
									  @Part("Bell_Text")RequestBody bellText,
									  @Part("Bell_industry")RequestBody bellIndustry,
									  @Part MultipartBody.Part musicFile);
}
