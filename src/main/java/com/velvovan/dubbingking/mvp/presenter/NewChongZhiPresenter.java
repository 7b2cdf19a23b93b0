/*
 * Drives a recharge screen: it loads selectable prices into a two-column grid, shows the user's
 * balance from the first recharge record, and turns the selected price into a payment order.
 * requestAliPayOrder and requestWxPayOrder post the same JSON order body to a payment service.
 * When the reply's code is 1, they pass the returned order string or prepay id to startAlipay or
 * startWxPay. The network and payment callbacks report their results through messageHandler, which
 * finishes the activity on success and shows a failure toast on failure. The price field links the
 * steps: loadRechargePrices must run and the user must pick an item before an order carries a
 * price.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.tsy.sdk.pay.a.a_2;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.k.network.RetrofitClient;
import com.velvovan.dubbingking.app.k.network.RxTransformers;
import com.velvovan.dubbingking.app.util.AppUtils;
import com.velvovan.dubbingking.app.util.PrefsStore;
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.contract.RechargeListModel;
import com.velvovan.dubbingking.contract.RechargeView;
import com.velvovan.dubbingking.mvp.model.api.service.PayApiService;
import com.velvovan.dubbingking.mvp.model.entity.PayNewResp;
import com.velvovan.dubbingking.mvp.model.entity.RechargePriceResp;
import com.velvovan.dubbingking.mvp.model.entity.RechargeRecordsResp;
import com.velvovan.dubbingking.mvp.ui.adapter.OnlineAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ActivityScope
public class NewChongZhiPresenter extends BasePresenter<RechargeListModel, RechargeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Set only by the grid's selection listener; it is null until the user picks a price and is
     * sent unchanged as the "price" field of both orders.
     */
    String price;
    /**
     * Hold the most recent order requests; each order method overwrites its field with a new call.
     */
    private Call<PayNewResp> aliPayCall, wxPayCall;
    List<RechargePriceResp.DataBean> priceList;
    OnlineAdapter priceAdapter;
    public boolean isPaying = false;

    // 1: payment succeeded, 2: payment failed, other messages are ignored
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    finishActivity();
                    ToastUtils.showToast(mRootView.getActivity().getResources().getString(R.string.ali_pay_success));
                    break;
                case 2:
                    ToastUtils.showToast(mRootView.getActivity().getResources().getString(R.string.pay_failed));
                    break;
            }
        }
    };

    @Inject
    public NewChongZhiPresenter(RechargeListModel model, RechargeView rootView) {
        super(model, rootView);
    }

    //支付宝支付
    private void startAlipay(String orderInfo) {
        // Passes the server's order string and a result callback to a_2, then calls d() on it.
        // onSuccess posts code 1, so the handler also finishes the activity. a(int) and onCancel
        // post code 3, which the handler ignores, so those outcomes are reported only by their own
        // toasts.
        new a_2(mRootView.getActivity(), orderInfo, new a_2.b_2() {

            @Override
            public void onSuccess() {
                messageHandler.sendEmptyMessage(1);
                ToastUtils.showToast(mRootView.getActivity().getResources().getString(R.string.ali_pay_success));
            }

            @Override
            public void a(int error) {
                messageHandler.sendEmptyMessage(3);
                int errorStr = R.string.ali_pay_failure;
                // Errors 1, 2 and 3 map to specific messages, and any other value keeps the
                // generic text; for example, error 7 shows ali_pay_failure.
                switch (error) {
                    case 1:
                        errorStr = R.string.ali_pay_result_error;
                        break;
                    case 2:
                        errorStr = R.string.ali_pay_checking_error;
                        break;
                    case 3:
                        errorStr = R.string.ali_pay_network_error;
                        break;
                }
                ToastUtils.showToast(mRootView.getActivity().getResources().getString(errorStr));
            }

            @Override
            public void b() {
                ToastUtils.showToast(mRootView.getActivity().getResources().getString(R.string.ali_pay_processing));
            }

            @Override
            public void onCancel() {
                messageHandler.sendEmptyMessage(3);
                ToastUtils.showToast(mRootView.getActivity().getResources().getString(R.string.pay_cancel));
            }
        }).d();
    }

    //微信支付
    private void startWxPay(String prepayId) {
        // The timestamp is in seconds and the nonce is new on each call; both feed the signature
        // and the JSON, so each is generated once and reused.
        long timeStamp = AppUtils.currentTimeSeconds();
        String nonceStr = AppUtils.createNonce();
        String appId = "YOUR_WECHAT_APP_ID";
        String partnerId = "YOUR_WECHAT_PARTNER_ID";

        //获取签名
        List<NameValuePair> packageParams = new LinkedList<NameValuePair>();
        // The six signed fields are added in alphabetical key order, and buildSign receives the
        // list exactly as built.
        packageParams.add(new BasicNameValuePair("appid", appId));
        packageParams.add(new BasicNameValuePair("noncestr", nonceStr));
        packageParams.add(new BasicNameValuePair("package", "Sign=WXPay"));
        packageParams.add(new BasicNameValuePair("partnerid", partnerId));
        packageParams.add(new BasicNameValuePair("prepayid", prepayId));
        packageParams.add(new BasicNameValuePair("timestamp", timeStamp + ""));
        String sign = AppUtils.buildSign(packageParams);

        // The JSON carries the same six values plus the computed sign in a different key order;
        // its values must match the signed ones exactly.
        String orderInfo = AppUtils.buildJson(new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
                new String[]{appId, partnerId, prepayId, "Sign=WXPay", nonceStr, timeStamp + "", sign});
        com.tsy.sdk.pay.weixin.a_2.e(mRootView.getActivity(), appId);
        com.tsy.sdk.pay.weixin.a_2.c().b(orderInfo, new com.tsy.sdk.pay.weixin.a_2.a_3() {

            @Override
            public void onSuccess() {
                messageHandler.sendEmptyMessage(1);
            }

            @Override
            public void a(int error) {
                messageHandler.sendEmptyMessage(3);
                // Code 3 has already been posted for every error. Error 3 alone also posts code 2,
                // which adds the handler's pay_failed toast after the local one; errors 1 and 2
                // only toast, and other values show nothing.
                switch (error) {
                    case 1:
                        Toast.makeText(mRootView.getActivity(), "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(mRootView.getActivity(), "参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        messageHandler.sendEmptyMessage(2);
                        Toast.makeText(mRootView.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                messageHandler.sendEmptyMessage(3);
                Toast.makeText(mRootView.getActivity(), "支付取消", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void finishActivity() {
        mRootView.getActivity().finish();
    }

    public void loadRechargePrices() {
        // On each response, replaces priceList with the server's data and installs a fresh
        // OnlineAdapter in a two-column grid.
        mModel.getRechargePriceListData()
                .compose(RxTransformers.<RechargePriceResp>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<RechargePriceResp>(errorHandler) {
                    @Override
                    public void onNext(RechargePriceResp resp) {
                        if (priceList == null) {
                            priceList = new ArrayList<>();
                        }
                        priceList.clear();
                        priceList.addAll(resp.getData());
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mRootView.getActivity(), 2);
                        priceAdapter = new OnlineAdapter(priceList, mRootView.getActivity());
                        mRootView.getListView().setLayoutManager(gridLayoutManager);
                        mRootView.getListView().setAdapter(priceAdapter);

                        priceAdapter.setOnPriceSelectListener(new OnlineAdapter.OnPriceSelectListener() {
                            @Override
                            public void onPriceSelected(String price, int position, int id) {
                                // Shows the picked price followed by the currency unit, for
                                // example "30" plus rmb_unit, and stores it for the next order
                                // request.
                                mRootView.getTotalView().setText(price + mRootView.getActivity().getResources().getString(R.string.rmb_unit));
                                NewChongZhiPresenter.this.price = price;
                            }
                        });
                    }
                });
    }


    public void loadRechargeRecords() {
        String userPhone = UserPrefs.getUsername(mRootView.getActivity());
        // The username from UserPrefs is sent as the user identifier together with the fixed app
        // name.
        mModel.getRechargeRecordsData(userPhone, "配音王")
                .compose(RxTransformers.<RechargeRecordsResp>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<RechargeRecordsResp>(errorHandler) {
                    @Override
                    public void onNext(RechargeRecordsResp resp) {
                        // Only the first record is read, so the response must contain at least
                        // one.
                        RechargeRecordsResp.DataBean dataBean = resp.getData().get(0);
                        String price = dataBean.getAmount();
                        // The negated comparison sends zero, negatives and NaN to "0": "12.5" is
                        // shown as it is, while "-3" and "NaN" show 0. A string that cannot be
                        // parsed throws inside onNext.
                        if (!(Double.parseDouble(price) > 0))
                            price = "0";
                        mRootView.getPriceView().setText(application.getString(R.string.your_package) + price + application.getString(R.string.yuan));
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Drops the injected references; any pending order calls and messageHandler are left as
        // they are.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    public void requestAliPayOrder() {
        String userPhone = UserPrefs.getUsername(mRootView.getActivity());
        // Builds a six-field JSON order from the device id, username, fixed app name, selected
        // price, device brand and a fixed commodity label, then posts it as UTF-8 JSON.
        String orderString = AppUtils.buildJson(
                                new String[]{"client_id", "user_phone", "app_name", "price", "phone_type", "commodity"},
                                new String[]{AppUtils.getDeviceId(mRootView.getActivity()), userPhone, "配音王", price, AppUtils.getDeviceBrand(mRootView.getActivity()),"充值"});
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderString.toString());
        PayApiService apiService = RetrofitClient.createService(PayApiService.class, "http://api.example/");
        aliPayCall = apiService.createNewAliPayTextOrder(body);
        LogUtils.debugInfo("RechargeActivity", "requestVipPay: " +orderString);
        // A network failure, a missing body and any code other than 1 all post code 2; only code 1
        // continues to startAlipay, with the body text as order info.
        aliPayCall.enqueue(new Callback<PayNewResp>() {
            @Override
            public void onFailure(Call<PayNewResp> call, Throwable t) {
                LogUtils.debugInfo("RechargeActivity",t.getMessage());
                messageHandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call<PayNewResp> call, Response<PayNewResp> response) {
                PayNewResp body = response.body();
                if (body == null) {
                    messageHandler.sendEmptyMessage(2);
                    return;
                }
                Log.i("RechargeActivity", "onResponse: " + body.getCode()+", "+body.getBody());
                if(body.getCode() == 1){
                    startAlipay(body.getBody());
                }else{
                    messageHandler.sendEmptyMessage(2);
                }
            }
        });
    }

    public void requestWxPayOrder() {
        // Reads the username from the "username" preferences store, defaulting to null, instead of
        // through UserPrefs as the other order path does.
        PrefsStore prefsStore = new PrefsStore(mRootView.getActivity(), "username");
        String userPhone = prefsStore.getString2("username", null);
        String orderString = AppUtils.buildJson(
                                new String[]{"client_id", "user_phone", "app_name", "price", "phone_type", "commodity"},
                                new String[]{AppUtils.getDeviceId(mRootView.getActivity()), userPhone, "配音王", price, AppUtils.getDeviceBrand(mRootView.getActivity()),"充值"});
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderString.toString());
        PayApiService apiService = RetrofitClient.createService(PayApiService.class, "http://api.example/");
        wxPayCall = apiService.createNewWxPayTextOrder(body);
        wxPayCall.enqueue(new Callback<PayNewResp>() {
            @Override
            public void onFailure(Call<PayNewResp> call, Throwable t) {
                LogUtils.debugInfo("RechargeActivity",t.getMessage());
                messageHandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call<PayNewResp> call, Response<PayNewResp> response) {
                PayNewResp body = response.body();
                if (body == null) {
                    messageHandler.sendEmptyMessage(2);
                    return;
                }
                LogUtils.debugInfo("RechargeActivity", "onResponse: " + body.getCode()+", "+body.getBody());
                // On code 1 the prepay id, not the body text, is passed on; it is the only server
                // value that enters the signed request.
                if(body.getCode() == 1){
                    startWxPay(body.getPrepayId());
                }else{
                    messageHandler.sendEmptyMessage(2);
                }
            }
        });
    }

}
