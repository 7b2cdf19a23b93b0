/*
 * Retrofit service interface for paid human-dubbing orders, video dubbing uploads, TTS token and
 * usage calls, and a dated ad list. Every method uses a relative path, so each request resolves
 * against the base URL of whichever Retrofit instance creates the service. The string constants
 * hold candidate base addresses and paths for that setup.
 */
package com.velvovan.dubbingking.mvp.model.api;

import com.velvovan.dubbingking.mvp.model.entity.AdInfoResp;
import com.velvovan.dubbingking.mvp.model.entity.AliTtsResp;
import com.velvovan.dubbingking.mvp.model.entity.PayResp;
import com.velvovan.dubbingking.mvp.model.entity.UpCailingResp;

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

public interface ApiService {
	String NEW_URL = "http://admin.console.example";
	/**
	 * Has no leading slash, so it is appended to the base URL's path; the two order paths below
	 * start with a slash and resolve from the host root instead.
	 */
	String AD_CLASS_LIST ="Complete.asmx/CompleteSelect";
	//微信支付订单创建
	String WX_CREATE_ORDER_HUMAN_DUB = "/Webchat_RealDubbing/CreateOrder";
	//支付宝 创建订单
	String ALI_CREATE_ORDER_HUMAN_DUB = "/Alipay_RealDubbing/CreateOrder";


	String BASE_URL ="http://api.backend.example:8055/";
	String TTS_BASE_URL = "http://res.resources.example/";
	/**
	 * 支付宝支付并上传视频请求语音合成
	 */
	@Headers({"Content-Type: application/json", "Accept: application/json"})
	@POST( ALI_CREATE_ORDER_HUMAN_DUB )
	Call<PayResp> setPayHumanDubParam(@Body RequestBody body);

	/**
	 * 微信支付并上传视频请求语音合成
	 */
	@Headers({"Content-Type: application/json", "Accept: application/json"})
	@POST( WX_CREATE_ORDER_HUMAN_DUB )
	Call<PayResp> setWxPayHumanDubParam(@Body RequestBody body);

	/**
	 * 上传视频配音发送的接口
	 * @param phoneNumber 手机号
	 * @param lyrics 语音转文字
	 * @param dubType 配音类型
	 * @param hasLips 有无口型
	 * @param hasOriginal 有无原声
	 * @param hasMusic 有无音乐
	 * @param video_file 视频文件
	 * @param audio_file 音频文件
	 */
	@Multipart
	@POST("UploadVideo.aspx")
	Call<UpCailingResp> uploadVideoDub(@Part("Mobile_Phone") RequestBody phoneNumber, @Part("Bell_Text") RequestBody lyrics,
									   @Part("DubbingType") RequestBody dubType, @Part("VideoOverState") RequestBody hasLips,
									   @Part("MusicState") RequestBody hasOriginal, @Part("VideoState") RequestBody hasMusic,
									   @Part MultipartBody.Part video_file, @Part MultipartBody.Part audio_file);

	/**
	 * Timestamp and sign are passed through unchanged; the response maps to the same type as
	 * addTtsRequestNumber.
	 */
	@GET( "api/webapi/GetAccToken.aspx")
	Call<AliTtsResp> getToken( @Query("Timestamp") String  Timestamp, @Query("sign") String  sign);

	/**
	 * Sends the user id and app name as query parameters; any usage counting happens on the
	 * server.
	 */
	@GET( "api/webapi/add.aspx")
	Call<AliTtsResp> addTtsRequestNumber(@Query("userid") String  userid, @Query("appname") String  appname);

	/**
	 * 广告列表接口
	 * CompleteClass=按年月日
	 */
	@GET(AD_CLASS_LIST)
	Call<List<AdInfoResp>> getClassList(@Query("CompleteClass") String CompleteClass);
}
