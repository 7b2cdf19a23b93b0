package com.velvovan.dubbingking.mvp.model.api.service;

import com.velvovan.dubbingking.mvp.model.api.Api;
import com.velvovan.dubbingking.mvp.model.entity.Respday;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 用户接口，经 obtainRetrofitService 取得，写完整地址。
 */
public interface UserApiService {
	//会员剩余天数
	@GET(Api.USER_BASE_URL_1 + "VipUser/GetVipDay.aspx")
	Observable<Respday> getVipTime(@Query("distinct_id") String distinct_id, @Query("phone") String phone);
}
