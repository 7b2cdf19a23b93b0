/*
 * Activity-scoped PaymentModel that forwards an expense-deduction body and queries for recharge
 * records and made-dub prices straight to FunctionService. For long speech synthesis it builds its
 * own JSON request body from seven strings. Every method returns the service's Observable
 * unchanged. Gson and Application fields are injected after construction and nulled in onDestroy.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.app.util.AppUtils;
import com.velvovan.dubbingking.contract.PaymentModel;
import com.velvovan.dubbingking.mvp.model.api.service.FunctionService;
import com.velvovan.dubbingking.mvp.model.entity.MadeDubPriceResp;
import com.velvovan.dubbingking.mvp.model.entity.NewTtsResp;
import com.velvovan.dubbingking.mvp.model.entity.RechargePriceResp;
import com.velvovan.dubbingking.mvp.model.entity.RechargeRecordsResp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class OrderPaymentModel extends BaseModel implements PaymentModel {
    public OrderPaymentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<NewTtsResp> deductExpensesData(RequestBody body) {
        // The body is passed through unmodified, so unlike longSpeechCompoundNew, the caller must
        // supply its JSON and content type.
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).deductExpensesData(body);

    }

    @Override
    public Observable<RechargeRecordsResp> getRechargeRecordsData(String userid, String keystr) {
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getRechargeRecordsData(userid,keystr);
    }

    public Observable<MadeDubPriceResp> getMadeDubPriceList(String userid, String keystr) {
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getMadeDubPriceList(userid,keystr);
    }

    @Override
    public Observable<RechargePriceResp> longSpeechCompoundNew(String getedittext, String loadFormat, String Voice,
                                                                 String ttsSpeed, String ttsVolume,String userid,String appname) {
        // keys and vals are parallel arrays that pair up by index, so text takes getedittext,
        // speech_rate takes ttsSpeed, volume takes ttsVolume and account takes userid. Adding or
        // reordering a field needs the same change in both arrays.
        String[] keys = {"text", "format","voice","speech_rate","volume","account","appname"};
        String[] vals = {getedittext, loadFormat,Voice,ttsSpeed,ttsVolume,userid,appname};
        String jsonchaozhong = AppUtils.buildJson(keys, vals);
        // OkHttp encodes the string as UTF-8 when the media type names no charset, as here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonchaozhong);

        return mRepositoryManager.obtainRetrofitService(FunctionService.class).longSpeechCompoundNew(body);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    // Set by OrderPaymentModel_MembersInjector
    Gson mGson;
    Application mApplication;

}
