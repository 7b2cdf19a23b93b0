package com.velvovan.dubbingking.mvp.model.api.service;

import com.velvovan.dubbingking.mvp.model.entity.PayNewResp;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 充值下单，调用方用 RetrofitClient.createService 指定主机。
 */
public interface PayApiService {
	//支付宝 创建订单
	@Headers({"Content-Type: application/json", "Accept: application/json"})
	@POST("Alipay_Text/CreateOrder")
	Call<PayNewResp> createNewAliPayTextOrder(@Body RequestBody body);

	//微信 创建订单
	@Headers({"Content-Type: application/json", "Accept: application/json"})
	@POST("Webchat_Text/CreateOrder")
	Call<PayNewResp> createNewWxPayTextOrder(@Body RequestBody body);
}
