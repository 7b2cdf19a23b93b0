/*
 * Declares the Retrofit HTTP endpoints the app calls: speech-synthesis credentials, the daily
 * quota and text submission, balance deduction and recharge prices, anchor categories and lists,
 * background music, tutorials, long-speech jobs, and human dubbing prices, players, messages and
 * orders. Every method except the two order-creation ones returns an RxJava Observable, which
 * performs the request only once subscribed. Those two return Retrofit Calls that the caller must
 * execute or enqueue itself. POST bodies arrive as prebuilt OkHttp RequestBody values, so the JSON
 * headers only label content the caller has already encoded.
 */
package com.velvovan.dubbingking.mvp.model.api.service;

import com.velvovan.dubbingking.mvp.model.entity.AliTtsResp;
import com.velvovan.dubbingking.mvp.model.entity.BaseBean;
import com.velvovan.dubbingking.mvp.model.entity.BkMusice;
import com.velvovan.dubbingking.mvp.model.entity.HumanDubWorkBean;
import com.velvovan.dubbingking.mvp.model.entity.JiaoChen;
import com.velvovan.dubbingking.mvp.model.entity.LongSpeechListResp;
import com.velvovan.dubbingking.mvp.model.entity.MadeDubPriceResp;
import com.velvovan.dubbingking.mvp.model.entity.NewTtsResp;
import com.velvovan.dubbingking.mvp.model.entity.PayNewResp;
import com.velvovan.dubbingking.mvp.model.entity.QueryNumBean;
import com.velvovan.dubbingking.mvp.model.entity.RealPerson;
import com.velvovan.dubbingking.mvp.model.entity.RealPerson1;
import com.velvovan.dubbingking.mvp.model.entity.RealPersonDetails;
import com.velvovan.dubbingking.mvp.model.entity.RechargePriceResp;
import com.velvovan.dubbingking.mvp.model.entity.RechargeRecordsResp;
import com.velvovan.dubbingking.mvp.model.entity.SelectAnchor;
import com.velvovan.dubbingking.mvp.model.entity.SelectType;
import com.velvovan.dubbingking.mvp.model.entity.TencentData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 功能接口。经 obtainRetrofitService 取得时基础地址是占位的 APP_DOMAIN，所以这些方法写完整地址；
 * queryNum/submitText 与两个下单方法由调用方用 RetrofitClient.createService 指定主机，写相对路径。
 */
public interface FunctionService {
	/**
	 * These hosts are compile-time constants so they can be concatenated into annotation values.
	 * Each keeps its trailing slash because paths are appended without a leading one. ADMIN_URL
	 * serves only the two credential endpoints.
	 */
	String ADMIN_URL = "http://admin.console.example/";
	/**
	 * TTS_URL serves only the two long-speech endpoints. The quota and submit calls carry no host
	 * prefix and resolve against whatever base the service was created with.
	 */
	String TTS_URL = "http://api.tts-service.example:8055/";
	/**
	 * PAY_URL hosts the balance and recharge price endpoints. The two order-creation POSTs are
	 * relative paths and do not use it.
	 */
	String PAY_URL = "http://api.payserver.example:8055/";
	String VOICE_URL = "http://api.voiceapp.example:8055/";
	/**
	 * REAL_URL hosts the human dubbing pages. Every query value there, page numbers included, is
	 * declared as a String, so callers must format numbers themselves before calling.
	 */
	String REAL_URL = "http://api.backend.example:8055/";

	//腾讯语音合成密钥
	@GET(ADMIN_URL + "api/webapi/GetTencentData.aspx")
	Observable<TencentData> getTencentData();

	//阿里语音合成token
	@GET(ADMIN_URL + "api/webapi/GetAccToken.aspx")
	Observable<AliTtsResp> GetAccToken(@Query("Timestamp") String Timestamp, @Query("sign") String sign);

	//查询今日剩余次数（签名表单）
	@POST("api/TextToSpeech/QueryNum")
	Observable<QueryNumBean> queryNum(@Body RequestBody body);

	//提交合成文本，计一次（签名表单）
	@POST("api/TextToSpeech/SubmitText")
	Observable<BaseBean> submitText(@Body RequestBody body);

	//扣除余额 userid/appname/amount
	@Headers({"Content-Type: application/json", "Accept: application/json"})
	@POST(PAY_URL + "api/Balance/Deduct")
	Observable<NewTtsResp> deductExpensesData(@Body RequestBody body);

	//余额与每百字价格
	@GET(PAY_URL + "api/Balance/GetRecords")
	Observable<RechargeRecordsResp> getRechargeRecordsData(@Query("userid") String userid, @Query("appname") String appname);

	//充值价格列表
	@GET(PAY_URL + "api/Recharge/GetPriceList")
	Observable<RechargePriceResp> getRechargePriceListData();

	//主播分类 长语音/短语音
	@GET(VOICE_URL + "api/Voice/GetTypeList")
	Observable<SelectType> getSelectTypeList(@Query("type") String type);

	//分类下的主播，分类为空时全部
	@GET(VOICE_URL + "api/Voice/GetAnchorList")
	Observable<SelectAnchor> getSelectAnchorList(@Query("categoryid") String categoryid, @Query("type") String type);

	//背景音乐
	@GET(VOICE_URL + "api/Music/GetBackMusicList")
	Observable<List<BkMusice>> getBGMusic();

	//教程
	@GET(VOICE_URL + "api/Course/GetList")
	Observable<JiaoChen> getJiaoChen(@Query("appname") String appname);

	//长语音作品列表
	@GET(TTS_URL + "api/LongSpeech/GetList")
	Observable<LongSpeechListResp> getLongSpeechListData(@Query("account") String account, @Query("appname") String appname);

	//提交长语音合成任务
	@Headers({"Content-Type: application/json", "Accept: application/json"})
	@POST(TTS_URL + "api/LongSpeech/Compound")
	Observable<RechargePriceResp> longSpeechCompoundNew(@Body RequestBody body);

	//真人配音价格
	@GET(REAL_URL + "RealDubbing/GetPriceList.aspx")
	Observable<MadeDubPriceResp> getMadeDubPriceList(@Query("category") String category, @Query("type") String type);

	//真人主播详情
	@GET(REAL_URL + "RealDubbing/GetPlayerInfo.aspx")
	Observable<RealPersonDetails> getRealPersonDetails(@Query("PlayerId") String PlayerId);

	//真人主播列表
	@GET(REAL_URL + "RealDubbing/GetPlayerList.aspx")
	Observable<RealPerson> getRealPersonList(@Query("CustomType") String CustomType, @Query("page") String page);

	//真人配音动态
	@GET(REAL_URL + "RealDubbing/GetMessageList.aspx")
	Observable<RealPerson1> getRealPersonList1(@Query("page") String page);

	//真人配音订单
	@GET(REAL_URL + "RealDubbing/GetOrderList.aspx")
	Observable<HumanDubWorkBean> getHumanDubOrderList(@Query("UserName") String UserName);

	//支付宝 创建充值订单
	@Headers({"Content-Type: application/json", "Accept: application/json"})
	@POST("Alipay_Text/CreateOrder")
	Call<PayNewResp> createNewAliPayTextOrder(@Body RequestBody body);

	//微信 创建充值订单
	@Headers({"Content-Type: application/json", "Accept: application/json"})
	@POST("Webchat_Text/CreateOrder")
	Call<PayNewResp> createNewWxPayTextOrder(@Body RequestBody body);
}
