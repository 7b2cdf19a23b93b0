/*
 * Runs an online recharge screen. It loads price tiers into a two-column grid and shows the newest
 * recharge record. It opens a pay-method popup and, on confirm, posts an order to a pay server
 * over Retrofit, then passes the returned order data to a third-party payment call. Control flows
 * showPayPopup, then selectAliPay or selectWxPay setting isAliPay, then onConfirmPay,
 * requestAliPayOrder or requestWxPayOrder, and finally startAliPay or startWxPay. Every outcome is
 * reported through payHandler, where what 1 closes the activity and what 2 shows a failure toast.
 * The popup, price list, adapter and selected price are fields shared across these calls.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.tsy.sdk.pay.a.a_2;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.AppUtils;
import com.velvovan.dubbingking.app.util.PrefsStore;
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.app.k.network.RetrofitClient;
import com.velvovan.dubbingking.app.k.network.RxTransformers;
import com.velvovan.dubbingking.contract.PriceListModel;
import com.velvovan.dubbingking.contract.PriceListView;
import com.velvovan.dubbingking.mvp.model.api.service.FunctionService;
import com.velvovan.dubbingking.mvp.model.entity.PayNewResp;
import com.velvovan.dubbingking.mvp.model.entity.RechargePriceResp;
import com.velvovan.dubbingking.mvp.model.entity.RechargeRecordsResp;
import com.velvovan.dubbingking.mvp.ui.adapter.OnlineAdapter;
import com.velvovan.dubbingking.mvp.ui.widget.CustomDialog;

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
public class OnLinePayPresenter extends BasePresenter<PriceListModel, PriceListView> {
    /**
     * Decides which order request onConfirmPay sends. It starts false, so confirming without
     * tapping either icon takes the Wx path.
     */
    public boolean isAliPay = false;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Assigned by showPayPopup; closePayPopup dereferences it, so the popup must have been shown
     * first.
     */
    CustomDialog payPopup;
    /**
     * Holds the last price string reported by the grid's select listener in loadPriceList.
     */
    String selectedPrice;
    /**
     * Created on the first successful load and then cleared and refilled in place, so later loads
     * reuse the same list object.
     */
    List<RechargePriceResp.DataBean> priceList;
    OnlineAdapter adapter;
    /**
     * Each request overwrites these with its newest enqueued call.
     */
    private Call<PayNewResp> aliPayCall;
    private Call<PayNewResp> wxPayCall;

    @Inject
    public OnLinePayPresenter(PriceListModel model, PriceListView rootView) {
        super(model, rootView);
    }

    /**
     * Reads the stored user name, which is null when none is saved. It builds a JSON body, posts
     * it asynchronously, and hands the order string to startAliPay only when the server answers
     * with code 1. A network failure, an empty body or any other code posts message 2 instead.
     */
    private void requestAliPayOrder() {

        String username=new PrefsStore(mRootView.getActivity(),"username").getString2("username",null);
        String APPName = AppUtils.getAppName();
        String price = "0.01";//订单价格
        String taskName = "文字转语音-充值";
        String pid = "1";

        String client_id = "1";

        // Keys and values below are listed in matching order: price with price, UserId with
        // username, and so on through client_id.
        String[] keys = {
                "price",
                "UserId",
                "APPName",
                "TaskName",
                "pid",
                "client_id"
        };
        String[] values = {
                price,
                username,
                APPName,
                taskName,
                pid,
                client_id
        };
        String requestJson = AppUtils.buildJson(keys, values);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestJson.toString());
        FunctionService functionService = RetrofitClient.createService(FunctionService.class, "http://api.payserver.example:8055/");
        aliPayCall = functionService.createNewAliPayTextOrder(body);

        LogUtils.debugInfo("RechargeActivity", "requestVipPay: " + requestJson);

        // Retrofit on Android delivers these callbacks on the main thread, so the toasts they
        // trigger run on the UI thread.
        aliPayCall.enqueue(new Callback<PayNewResp>() {
            @Override
            public void onFailure(Call<PayNewResp> call, Throwable t) {
                LogUtils.debugInfo("RechargeActivity", t.getMessage());
                payHandler.sendEmptyMessage(2);

            }

            @Override
            public void onResponse(Call<PayNewResp> call, Response<PayNewResp> response) {
                // Retrofit returns a null body for non-2xx responses, so HTTP errors also end at
                // message 2 here.
                PayNewResp body = response.body();
                if (body == null) {
                    payHandler.sendEmptyMessage(2);
                    return;
                }
                Log.i("RechargeActivity", "onResponse: " + body.getCode() + ", " + body.getBody());
                // Code 1 is the only accepted result, and getBody() carries the order string
                // passed on.
                if(body.getCode() == 1) {
                    startAliPay(body.getBody());
                } else {
                    payHandler.sendEmptyMessage(2);
                }
            }
        });
    }



    /**
     * Same request as requestAliPayOrder, but posted to the Wx order endpoint. On code 1 it
     * forwards getPrepayId() instead of getBody().
     */
    private void requestWxPayOrder() {

        String username=new PrefsStore(mRootView.getActivity(),"username").getString2("username",null);
        String APPName = AppUtils.getAppName();
        String price = "0.01";//订单价格
        String taskName = "文字转语音-充值";
        String pid = "1";

        String client_id = "1";

        String[] keys = {
                "price",
                "UserId",
                "APPName",
                "TaskName",
                "pid",
                "client_id"
        };
        String[] values = {
                price,
                username,
                APPName,
                taskName,
                pid,
                client_id
        };
        String requestJson = AppUtils.buildJson(keys, values);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestJson.toString());
        FunctionService functionService = RetrofitClient.createService(FunctionService.class, "http://api.payserver.example:8055/");
        wxPayCall = functionService.createNewWxPayTextOrder(body);

        wxPayCall.enqueue(new Callback<PayNewResp>() {
            @Override
            public void onFailure(Call<PayNewResp> call, Throwable t) {
                LogUtils.debugInfo("RechargeActivity", t.getMessage());
                payHandler.sendEmptyMessage(2);

            }

            @Override
            public void onResponse(Call<PayNewResp> call, Response<PayNewResp> response) {
                PayNewResp body = response.body();
                if (body == null) {
                    payHandler.sendEmptyMessage(2);
                    return;
                }
                LogUtils.debugInfo("RechargeActivity", "onResponse: " + body.getCode() + ", " + body.getBody());
                if(body.getCode() == 1) {
                    startWxPay(body.getPrepayId());
                } else {
                    payHandler.sendEmptyMessage(2);
                }
            }
        });
    }
    /**
     * Builds the payment object with the activity, the server's order string and a callback, then
     * starts it with d(). Most callback outcomes report back through payHandler.
     */
    private void startAliPay(String orderInfo) {
         new a_2(mRootView.getActivity(), orderInfo, new a_2.b_2() {
            // Posts message 3, which matches no case in payHandler. It then picks a toast by the
            // code: 1 shows pay_wait_payment, 2 shows pay_error, 3 shows pay_connection_error, and
            // any other value shows pay_other_error.
            @Override
            public void a(int i) {
                payHandler.sendEmptyMessage(3);
                switch (i) {
                    case 1:
                        ToastUtils.showToast(mRootView.getActivity().getResources().getString(R.string.pay_wait_payment));
                        break;
                    case 2:
                        ToastUtils.showToast( mRootView.getActivity().getResources().getString(R.string.pay_error));
                        break;
                    case 3:
                        ToastUtils.showToast(mRootView.getActivity().getResources().getString(R.string.pay_connection_error));
                        break;
                    default:
                        ToastUtils.showToast(mRootView.getActivity().getResources().getString(R.string.pay_other_error));
                        break;
                }
            }

            @Override
            public void onSuccess() {
                // Message 1 makes payHandler finish the activity and show pay_success as well.
                payHandler.sendEmptyMessage(1);
                ToastUtils.showToast(mRootView.getActivity().getResources().getString(R.string.pay_success));
            }

            @Override
            public void b() {
                ToastUtils.showToast(mRootView.getActivity().getResources().getString(R.string.pay_check_failed));
            }

            @Override
            public void onCancel() {
                payHandler.sendEmptyMessage(3);
                ToastUtils.showToast( mRootView.getActivity().getResources().getString(R.string.pay_cancel));

            }
        }).d();
    }

    /**
     * Signs six payment fields and sends them, plus the signature, as JSON through the static Wx
     * payment helper. The result comes back through the callback given to b().
     */
    private void startWxPay(String prepayid)
    {
//签名
        long timeStamp  = AppUtils.currentTimeSeconds();


        String nonce_str = AppUtils.createNonce();

        // Fields are added in alphabetical key order: appid, noncestr, package, partnerid,
        // prepayid, timestamp.
        List<NameValuePair> signparams = new LinkedList<NameValuePair>();
        signparams.add(new BasicNameValuePair("appid", "YOUR_WX_APP_ID"));
        signparams.add(new BasicNameValuePair("noncestr",nonce_str));
        signparams.add(new BasicNameValuePair("package", "Sign=WXPay"));
        signparams.add(new BasicNameValuePair("partnerid", "YOUR_WX_PARTNER_ID"));
        signparams.add(new BasicNameValuePair("prepayid", prepayid));
        // The seconds value is turned into a string with + "" here and again in values below. This
        // keeps both representations identical.
        signparams.add(new BasicNameValuePair("timestamp", timeStamp + ""));
        String sign = AppUtils.buildSign(signparams);
// 开始请求的主要工作

        String[] keys = {
                "appid",
                "partnerid",
                "prepayid",
                "package",
                "noncestr",
                "timestamp",
                "sign"
        };
        // Every signed value is repeated unchanged next to sign. Changing any one field in only
        // one place would leave the sign computed over different data than what is sent.
        String[] values = {
                "YOUR_WX_APP_ID",//appid
                "YOUR_WX_PARTNER_ID",//partnerid
                prepayid,//prepayId
                "Sign=WXPay",//package
                nonce_str,//nonceStr
                timeStamp +"",//timeStamp
                sign//sign
        };
        String requestJson = AppUtils.buildJson(keys, values);

        // Called with the same app id string that appears in the signed fields, before c().b(...)
        // is invoked.
        com.tsy.sdk.pay.weixin.a_2.e(   mRootView.getActivity(), "YOUR_WX_APP_ID");/*填写你自己的 APPID*/

        com.tsy.sdk.pay.weixin.a_2.c().b(requestJson, new com.tsy.sdk.pay.weixin.a_2.a_3() {
            @Override
            public void a(int i) {

                // Posts message 3 first, which matches no case in payHandler. Code 3 also posts
                // message 2, so pay_failed follows the local toast. Codes 1 and 2 only toast, and
                // any other code does nothing more.
                payHandler.sendEmptyMessage(3);
                switch (i) {
                    case 2:
                        Toast.makeText( mRootView.getActivity(), "参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        payHandler.sendEmptyMessage(2);
                        Toast.makeText(mRootView.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(mRootView.getActivity(), "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onCancel() {

                payHandler.sendEmptyMessage(3);
                Toast.makeText( mRootView.getActivity(), "支付取消", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                // Unlike the other path, no toast is shown here; payHandler's case 1 shows
                // pay_success after finishing the activity.
                payHandler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter.
     * Messages from the payment callbacks are handled on that thread. Message 3 matches no case
     * and only reaches the base handler.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // finish() only requests the close, so getActivity() still returns the
                    // activity for the toast on the next line.
                    finishActivity();
                    ToastUtils.showToast(mRootView.getActivity().getResources().getString(R.string.pay_success));
                    break;
                case 2:
                    ToastUtils.showToast(mRootView.getActivity().getResources().getString(R.string.pay_failed));
                    break;
            }
        }
    };

    /**
     * Restores full alpha before dismissing. The dismiss listener set in showPayPopup also
     * restores it, so outside taps and this button both leave the screen undimmed.
     */
    private void closePayPopup(View v) {
        WindowUtils.setBackgroundAlpha(mRootView.getActivity(), 1f);
        payPopup.dismiss();
    }

    /**
     * Sets the flag and swaps both icons, so exactly one method shows as selected.
     */
    private void selectAliPay(ImageView aliPayButton, ImageView weiXinPayButton, View v) {
        isAliPay = true;
        aliPayButton.setImageResource(R.drawable.ic_payplatform_selected);
        weiXinPayButton.setImageResource(R.drawable.ic_payplatform_unselected);
    }

    private void selectWxPay(ImageView weiXinPayButton, ImageView aliPayButton, View v) {
        isAliPay = false;
        weiXinPayButton.setImageResource(R.drawable.ic_payplatform_selected);
        aliPayButton.setImageResource(R.drawable.ic_payplatform_unselected);
    }

    /**
     * Sends the order for whichever method isAliPay currently names. The popup is left as it is.
     */
    private void onConfirmPay(View v) {
        if(isAliPay) {
            requestAliPayOrder();
        } else {
            requestWxPayOrder();
        }
    }

    private void finishActivity() {
        mRootView.getActivity().finish();
    }

    /**
     * Loads the price tiers, then on each result refills priceList and builds a new two-column
     * GridLayoutManager and OnlineAdapter. Both are attached to the view's list.
     */
    public void loadPriceList() {
        mModel.getRechargePriceListData().
                compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<RechargePriceResp>(mErrorHandler) {
                    @Override
                    public void onNext(RechargePriceResp resp) {
                        if(priceList == null){
                            priceList = new ArrayList<>();
                        }
                        priceList.clear();
                        // addAll throws NullPointerException if getData() returns null.
                        priceList.addAll(resp.getData());

                        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mRootView.getActivity(), 2);
                        adapter = new OnlineAdapter(priceList, mRootView.getActivity());
                        mRootView.getListView().setLayoutManager(mGridLayoutManager);
                        mRootView.getListView().setAdapter(adapter);
                        adapter.setOnPriceSelectListener(new OnlineAdapter.OnPriceSelectListener() {
                            @Override
                            public void onPriceSelected( String price,int position,int position2) {
                                // The total shows the tapped price followed by the money_divider
                                // string; for price "30" the text starts with "30".
                                mRootView.getTotalView().setText(price+mRootView.getActivity().getResources().getString(R.string.money_divider));
                                selectedPrice=price;
                            }
                        });
                    }
                });
    }

    /**
     * Reads the user name through UserPrefs, not the PrefsStore used by the order requests. It
     * shows only the amount from the first returned record.
     */
    public void loadRechargeRecords() {
        String username = UserPrefs.getUsername(mRootView.getActivity());
        String APPName = AppUtils.getAppName();
        mModel.getRechargeRecordsData(username, APPName)
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<RechargeRecordsResp>(mErrorHandler) {
                    @Override
                    public void onNext(RechargeRecordsResp resp) {
                        // The text is currently_registered_time, then the amount, then count_day.
                        // get(0) throws IndexOutOfBoundsException when the record list is empty.
                        mRootView.getPriceView().setText(mRootView.getActivity().getResources().getString(R.string.currently_registered_time)+resp.getData().get(0).getAmount()+mRootView.getActivity().getResources().getString(R.string.count_day));
                    }
                });

    }
    /**
     * Each call builds a new centered, focusable popup that closes on outside touch, and replaces
     * payPopup with it. It shows the popup at full alpha, then dims the activity to 0.5.
     */
    public void showPayPopup() {
        View v = CustomDialog.createView(mRootView.getActivity(), R.layout.layout_pay_type_online);

        payPopup = CustomDialog.builder()
                .setContentView(v)
                .setViewListener(view -> {})
                .setContext(mRootView.getActivity())
                .setGravity(Gravity.CENTER)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setClippingEnabled(false)
                .setBackgroundDimEnabled(false)
                .setAnimationStyle(R.style.layout_bottom_style)
                .build();

        payPopup.showWithAlpha(1f);
        WindowUtils.setBackgroundAlpha(mRootView.getActivity(), 0.5f);

        ImageView closeButton = v.findViewById(R.id.iv_close_pay_popup);
        ImageView aliPayButton = v.findViewById(R.id.iv_ali_pay_choose);
        ImageView weiXinPayButton = v.findViewById(R.id.iv_wei_xin_pay_choose);
        TextView confirmButton = v.findViewById(R.id.tv_confirm_pay);
        // Restores the activity's alpha to 1 however the popup is dismissed.
        payPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowUtils.setBackgroundAlpha(mRootView.getActivity(), 1f);
            }
        });

        closeButton.setOnClickListener(this::closePayPopup);
        aliPayButton.setOnClickListener(view -> {
            selectAliPay(aliPayButton, weiXinPayButton, view);
        });
        weiXinPayButton.setOnClickListener(v1 -> {
            selectWxPay(weiXinPayButton, aliPayButton, v1);
        });
        // Method references bound here call back into this presenter, so the icon flags and order
        // requests share its state.
        confirmButton.setOnClickListener(this::onConfirmPay);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
