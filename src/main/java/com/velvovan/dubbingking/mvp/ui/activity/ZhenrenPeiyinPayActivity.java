/*
 * Reads the order details from its launch intent, shows them, and on a pay tap runs a chain of
 * asynchronous steps in which each callback starts the next. createOrder posts the order as JSON,
 * uploadFiles sends the multipart upload, then the Alipay or WeChat helper runs. On success the
 * result screen opens and this one finishes. The wx flag chosen by the tap travels through every
 * step, and so does the server's PayResp, whose body, prepay id, number and time later steps read.
 * The price field is set once in initData and reused by the order and the result screen. A failed
 * step only shows a toast.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tsy.sdk.pay.a.a_2;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.k.network.RetrofitClient;
import com.velvovan.dubbingking.app.util.AppUtils;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.TtsTokenView;
import com.velvovan.dubbingking.di.component.DaggerZhenrenPeiyinPayComponent;
import com.velvovan.dubbingking.di.module.ZhenrenPeiyinPayModule;
import com.velvovan.dubbingking.mvp.model.api.ApiService;
import com.velvovan.dubbingking.mvp.model.entity.PayResp;
import com.velvovan.dubbingking.mvp.model.entity.UpCailingResp;
import com.velvovan.dubbingking.mvp.presenter.ZhenrenPeiyinPayPresenter;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays for a real-person dubbing order made on UploadDubbingActivity: creates the order (Alipay or
 * WeChat), uploads the video and background music for it, then pays; a paid order opens
 * PaySuccessActivity.
 */
public class ZhenrenPeiyinPayActivity extends BaseActivity<ZhenrenPeiyinPayPresenter> implements TtsTokenView {
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_price_area)
    TextView tvPayPriceArea;
    @BindView(R.id.tv_pay_contacts)
    TextView tvPayContacts;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_pay_ali)
    TextView tvPayAli;
    @BindView(R.id.tv_pay_wx)
    TextView tvPayWx;

    /**
     * Order amount from the price extra, 0 when absent; as a double it prints with a decimal, so
     * 20 shows as 20.0元.
     */
    double price;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerZhenrenPeiyinPayComponent
                .builder()
                .appComponent(appComponent)
                .zhenrenPeiyinPayModule(new ZhenrenPeiyinPayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_zhenren_peiyin_pay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(getActivity(), R.color.home_tiao);
        tvTitleText.setText(R.string.zhenren_peiyin_pay);
        // Must be read before any pay tap, since createOrder and paySucceeded both use price.
        price = getIntent().getDoubleExtra("price", 0);
        tvPayType.setText(getIntent().getStringExtra("type"));
        tvPayPriceArea.setText(getIntent().getStringExtra("priceArea"));
        tvPayContacts.setText(getIntent().getStringExtra("contacts"));
        tvPayPrice.setText(price + "元");
    }

    @OnClick({R.id.iv_title, R.id.tv_pay_ali, R.id.tv_pay_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title:
                getActivity().finish();
                break;
            case R.id.tv_pay_ali:
                // false selects Alipay and true selects WeChat; the same flag later picks the
                // matching payment helper.
                createOrder(false);
                break;
            case R.id.tv_pay_wx:
                createOrder(true);
                break;
        }
    }

    private void createOrder(boolean wx) {
        // buildJson pairs keys with values by position, so both arrays must keep the same order
        // and the same length of ten. TaskName takes the type extra, Bell_Text takes the content
        // extra, and PlayerId takes dubId, which becomes 0 when absent.
        String orderString = AppUtils.buildJson(
                new String[]{"client_id", "UserName", "app_name", "price", "phone_type", "TaskName", "Bell_Text", "Contacts", "PriceArea", "PlayerId"},
                new String[]{AppUtils.getDeviceId(getActivity()), UserPrefs.getUsername(getActivity()), "配音王", price + "", AppUtils.getDeviceBrand(getActivity()),
                        getIntent().getStringExtra("type"), getIntent().getStringExtra("content"), getIntent().getStringExtra("contacts"),
                        getIntent().getStringExtra("priceArea"), getIntent().getIntExtra("dubId", 0) + ""});
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderString);
        ApiService apiService = RetrofitClient.createService(ApiService.class, ApiService.BASE_URL);
        // Both endpoints receive the same JSON body; only the method called differs by channel.
        Call<PayResp> call = wx ? apiService.setWxPayHumanDubParam(body) : apiService.setPayHumanDubParam(body);
        // Retrofit on Android delivers these callbacks on the main thread, which the toasts and
        // activity launches further on need.
        call.enqueue(new Callback<PayResp>() {
            @Override
            public void onResponse(Call<PayResp> call, Response<PayResp> response) {
                PayResp resp = response.body();
                // A null body, as for an error status, or a code other than 1 ends the chain here;
                // nothing is uploaded and no payment starts.
                if (resp == null || resp.getCode() != 1) {
                    payFailed("创建订单失败");
                    return;
                }
                // The order response is carried forward so the payment step can use it.
                uploadFiles(resp, wx);
            }

            @Override
            public void onFailure(Call<PayResp> call, Throwable t) {
                Log.e(TAG, "createOrder: " + t.getMessage());
                payFailed("创建订单失败");
            }
        });
    }

    /**
     * Sends the text, the options and the picked files; a file that was not picked is left out.
     */
    private void uploadFiles(PayResp order, boolean wx) {
        MediaType text = MediaType.parse("text/plain");
        // A missing content extra is sent as an empty string rather than null.
        String content = getIntent().getStringExtra("content");
        ApiService apiService = RetrofitClient.createService(ApiService.class, ApiService.BASE_URL);
        // Arguments are positional, so their order must match uploadVideoDub. hasVideo true sends
        // 1, and only then is the video path passed. The sound flag is inverted: isSoundClose
        // defaults to true and sends 0, so 1 goes only when the extra is explicitly false.
        // addMusicState defaults to 0.
        apiService.uploadVideoDub(RequestBody.create(text, UserPrefs.getUsername(getActivity()) + ""),
                RequestBody.create(text, content == null ? "" : content),
                RequestBody.create(text, getIntent().getIntExtra("dubId", 0) + ""),
                RequestBody.create(text, getIntent().getBooleanExtra("hasVideo", false) ? "1" : "0"),
                RequestBody.create(text, getIntent().getBooleanExtra("isSoundClose", true) ? "0" : "1"),
                RequestBody.create(text, getIntent().getIntExtra("addMusicState", 0) + ""),
                filePart("video_file", getIntent().getBooleanExtra("hasVideo", false) ? getIntent().getStringExtra("videoPath") : null),
                filePart("audio_file", getIntent().getStringExtra("bgmPath")))
                .enqueue(new Callback<UpCailingResp>() {
                    @Override
                    public void onResponse(Call<UpCailingResp> call, Response<UpCailingResp> response) {
                        // Any HTTP response moves on to payment, whatever its status or body; only
                        // onFailure stops the chain.
                        Log.i(TAG, "upload: " + response.body());
                        if (wx) {
                            startWxPay(order);
                        } else {
                            startAlipay(order);
                        }
                    }

                    @Override
                    public void onFailure(Call<UpCailingResp> call, Throwable t) {
                        Log.e(TAG, "upload: " + t.getMessage());
                        payFailed("上传失败");
                    }
                });
    }

    private MultipartBody.Part filePart(String name, String path) {
        // A null or empty path yields no part.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        // The part's file name is the last segment of the path. OkHttp reads the file only when
        // the request is written, so a file that cannot be read fails the upload and ends in
        // onFailure.
        return MultipartBody.Part.createFormData(name, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
    }

    private void startAlipay(PayResp order) {
        // order.getBody() is handed over as the payment string. The callbacks below open the
        // result screen on success, toast a failure, toast a processing notice from b, or toast a
        // cancellation.
        new a_2(getActivity(), order.getBody(), new a_2.b_2() {
            @Override
            public void onSuccess() {
                paySucceeded(order, "支付宝");
            }

            @Override
            public void a(int error) {
                payFailed(getString(R.string.ali_pay_failure));
            }

            @Override
            public void b() {
                Toast.makeText(getActivity(), getString(R.string.ali_pay_processing), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
                payFailed("支付取消");
            }
        }).d();
    }

    private void startWxPay(PayResp order) {
        // The timestamp and nonce are computed once because the same values go into the signed
        // list and into the JSON, so the JSON carries exactly the values that were signed.
        long timeStamp = AppUtils.currentTimeSeconds();
        String nonceStr = AppUtils.createNonce();
        String appId = "YOUR_WECHAT_APP_ID";
        String partnerId = "YOUR_WECHAT_PARTNER_ID";
        // The signed pairs are listed in ascending key order and include the fixed package value
        // Sign=WXPay.
        List<NameValuePair> packageParams = new LinkedList<NameValuePair>();
        packageParams.add(new BasicNameValuePair("appid", appId));
        packageParams.add(new BasicNameValuePair("noncestr", nonceStr));
        packageParams.add(new BasicNameValuePair("package", "Sign=WXPay"));
        packageParams.add(new BasicNameValuePair("partnerid", partnerId));
        packageParams.add(new BasicNameValuePair("prepayid", order.getPrepayid()));
        packageParams.add(new BasicNameValuePair("timestamp", timeStamp + ""));
        String sign = AppUtils.buildSign(packageParams);
        // Again positional: seven keys and seven values, with sign last.
        String orderInfo = AppUtils.buildJson(new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
                new String[]{appId, partnerId, order.getPrepayid(), "Sign=WXPay", nonceStr, timeStamp + "", sign});
        com.tsy.sdk.pay.weixin.a_2.e(getActivity(), appId);
        com.tsy.sdk.pay.weixin.a_2.c().b(orderInfo, new com.tsy.sdk.pay.weixin.a_2.a_3() {
            @Override
            public void onSuccess() {
                paySucceeded(order, "微信");
            }

            @Override
            public void a(int error) {
                // Error code 1 gets the not-installed-or-too-old message; every other code gets
                // the generic failure.
                payFailed(error == 1 ? "未安装微信或微信版本过低" : "支付失败");
            }

            @Override
            public void onCancel() {
                payFailed("支付取消");
            }
        });
    }

    /**
     * fangshi is the payment method label shown on the result screen, and amount uses the same
     * price formatting as initData.
     */
    private void paySucceeded(PayResp order, String fangshi) {
        Intent intent = new Intent(getActivity(), PaySuccessActivity.class);
        intent.putExtra("number", order.getOrderNo());
        intent.putExtra("time", order.getCreDatetime());
        intent.putExtra("amount", price + "元");
        intent.putExtra("fangshi", fangshi);
        launchActivity(intent);
        // Finishing right after the launch keeps Back from returning to the pay screen of a paid
        // order.
        killMyself();
    }

    /**
     * Nothing is reset, so the user can tap a pay button again, which starts a new order from
     * createOrder.
     */
    private void payFailed(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Returns this activity, the Context used for toasts, device info, prefs and the payment
     * helpers.
     */
    public Activity getActivity() {
        return this;
    }
}
