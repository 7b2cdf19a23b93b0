package com.velvovan.dubbingking.mvp.model.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.mvp.model.api.service.FunctionService;
import com.velvovan.dubbingking.mvp.model.entity.AliTtsResp;
import com.velvovan.dubbingking.mvp.model.entity.QueryNumBean;
import com.velvovan.dubbingking.mvp.model.entity.RechargeRecordsResp;
import com.velvovan.dubbingking.mvp.model.entity.Resp;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit interfaces, built as RetrofitClient builds them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendTest extends AppFlow {

    private static <S> S service(Class<S> type, String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(type);
    }

    private static RequestBody json(String s) {
        return RequestBody.create(MediaType.parse("application/json"), s);
    }

    @Test
    public void launchRequestsAndRegistration() {
        Api api = service(Api.class, Api.APP_DOMAIN);
        assertEquals("1", api.firstOpenStatics("配音王", "store", "1.0").blockingFirst().getCreateState());
        assertEquals("1", api.setStatics("配音王", "Android", "1").blockingFirst().getCreateState());
        assertEquals("0", api.adSwitch("配音王").blockingFirst().getStatus());
        assertTrue(received().toString().contains("http://api.backend.example:1013/API/Insert_Activation.aspx"));

        String body = "{\"User_Name\":\"tester\",\"User_Phone\":\"13900000001\",\"User_Pwd\":\"pw\"}";
        Resp first = api.registerAccount("1", json(body)).blockingFirst();
        Resp again = api.registerAccount("1", json(body)).blockingFirst();
        assertEquals("1", first.getCreateState());
        assertEquals("2", again.getCreateState());
    }

    @Test
    public void deductionIsRefusedWhenBalanceIsShort() {
        FunctionService fs = service(FunctionService.class, Api.APP_DOMAIN);
        try {
            fs.deductExpensesData(json("{\"userid\":\"13800000000\",\"appname\":\"配音王\",\"amount\":\"999\"}")).blockingFirst();
            fail("deduction beyond the balance went through");
        } catch (HttpException e) {
            assertEquals(402, e.code());
        }
        RechargeRecordsResp records = fs.getRechargeRecordsData("13800000000", "配音王").blockingFirst();
        assertEquals("5.00", records.getData().get(0).getAmount());
    }

    @Test
    public void submittedTextUsesUpTheDailyQuota() {
        FunctionService fs = service(FunctionService.class, "http://api.tts-service.example:8055/");
        RequestBody form = new okhttp3.FormBody.Builder().add("appname", "quota-test").build();
        int before = fs.queryNum(form).blockingFirst().getData().getNotUsedNumber();
        fs.submitText(new okhttp3.FormBody.Builder().add("appname", "quota-test").add("text", "你好").build()).blockingFirst();
        QueryNumBean after = fs.queryNum(form).blockingFirst();
        assertEquals(before - 1, after.getData().getNotUsedNumber());
    }

    @Test
    public void unknownEndpointAnswers404() throws Exception {
        ApiService api = service(ApiService.class, ApiService.BASE_URL);
        retrofit2.Response<AliTtsResp> r = api.getToken("1", "sign").execute();
        assertEquals(404, r.code());
    }
}
