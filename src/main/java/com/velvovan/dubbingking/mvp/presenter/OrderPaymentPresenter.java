/*
 * Runs the payment step for a dubbing order. loadRechargeRecords fetches the user's balance and
 * per-hundred-word rate, prices the word count and sets the pay label and canPay. deductExpenses
 * then charges the server and, on success, refreshBalanceAndLaunch subtracts price from the cached
 * balance and either submits a long-text job or saves a duo or dan record from the intent extras.
 * The methods share state through balance and price, so a successful loadRechargeRecords must come
 * before a deduction; otherwise balance is the empty string and Float.parseFloat throws.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.quadalio.ttslibrary.amount.PriceUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.DbUtils;
import com.velvovan.dubbingking.app.util.AppUtils;
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.app.k.network.RxTransformers;
import com.velvovan.dubbingking.contract.PaymentModel;
import com.velvovan.dubbingking.contract.PaymentView;
import com.velvovan.dubbingking.mvp.model.entity.NewTtsResp;
import com.velvovan.dubbingking.mvp.model.entity.RechargePriceResp;
import com.velvovan.dubbingking.mvp.model.entity.RechargeRecordsResp;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.dan;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.duo;
import com.velvovan.dubbingking.mvp.ui.google.model.bean.ProductInfo;
import com.velvovan.dubbingking.mvp.ui.widget.LoadingDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class OrderPaymentPresenter extends BasePresenter<PaymentModel, PaymentView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    /**
     * Set to true only when the fetched balance covers price; the free-count branch of
     * loadRechargeRecords leaves it as it was, initially false.
     */
    public boolean canPay;
    public String payAmountText = "";
    public String orderId = "";
    /**
     * Holds at most two decimals after the "#.##" rounding in loadRechargeRecords;
     * refreshBalanceAndLaunch subtracts this value, not the amount sent to deductExpenses.
     */
    public double price = 0;
    /**
     * Starts as the server's amount string and is replaced by a "0.00" formatted remainder after
     * each deduction, so it must stay parseable as a float.
     */
    public String balance = "";
    // 是否扣过金额
    public boolean deducted = false;
    /**
     * The single dialog is shown by submitLongSpeech and dismissed by either of its outcomes.
     */
    LoadingDialog loadingDialog = new LoadingDialog(mRootView.getActivity(), "正在合成");

    public OrderPaymentPresenter(PaymentModel model, PaymentView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    List<ProductInfo> records = new ArrayList<>();

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Submits the intent's text, voice and speed extras as an mp3 long-speech job for the current
     * user and app name, with double quotes stripped from the text. On success it toasts and
     * closes the screen through killMyself; on failure it toasts and dismisses the dialog but
     * keeps the screen open.
     */
    private void submitLongSpeech() {
        String btext = mRootView.getActivity().getIntent().getStringExtra("btext").replaceAll("\"", "");
        String bvoice = mRootView.getActivity().getIntent().getStringExtra("bvoice");
        String byusu = mRootView.getActivity().getIntent().getStringExtra("byusu");
        String byingliang = mRootView.getActivity().getIntent().getStringExtra("byingliang");

        // The guard keeps a repeat call from showing the already visible dialog again.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }


        mModel.longSpeechCompoundNew(btext, "mp3", bvoice, byusu, "100", UserPrefs.getUsername(mRootView.getActivity()), AppUtils.getAppName())
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<RechargePriceResp>(errorHandler) {
                    @Override
                    public void onNext(RechargePriceResp response) {
                        ToastUtils.showToast((mRootView.getActivity().getResources().getString(R.string.complete_tip)));
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Passing the error to super lets the shared RxErrorHandler handle it
                        // before the local toast and dismiss.
                        super.onError(t);
                        ToastUtils.showToast((mRootView.getActivity().getResources().getString(R.string.complete_tip_no)));
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }


                    }
                });
    }
    private void refreshBalanceAndLaunch() {
        // Locale.US forces a dot separator so the formatted string parses again on the next
        // deduction. Example: balance "12.50" and price 3.2 give 9.3 (with float noise), formatted
        // as "9.30".
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // 计算余额-多少钱
        double balDb = Float.parseFloat(balance) - price;
        balance = "" + df.format(balDb);
        // 刷新余额-多少钱
        mRootView.getSubtitleView().setText(balance + mRootView.getActivity().getResources().getString(R.string.yuanbi));

        // In the long-text path the screen is closed by submitLongSpeech's success, not by the
        // finish call in the other branch.
        boolean islong = mRootView.getActivity().getIntent().getBooleanExtra("isblongtext", false);
        if (islong) {
            // 长文本提交
            submitLongSpeech();
        } else {
            boolean isduoren = mRootView.getActivity().getIntent().getBooleanExtra("isduoren", false);
            if (isduoren) {
                // The twelve extras are passed in the constructor's order; "path" is also the
                // value the toast shows.
                DbUtils.saveEntity(new duo(mRootView.getActivity().getIntent().getStringExtra("byingliang"),
                        mRootView.getActivity().getIntent().getStringExtra("byudiao"),
                        mRootView.getActivity().getIntent().getStringExtra("bkvoice"),
                        mRootView.getActivity().getIntent().getStringExtra("byusu"),
                        mRootView.getActivity().getIntent().getStringExtra("imgurl"),
                        mRootView.getActivity().getIntent().getStringExtra("bvoice"),
                        mRootView.getActivity().getIntent().getStringExtra("bdefvoice"),
                        mRootView.getActivity().getIntent().getStringExtra("bmusiceurl"),
                        mRootView.getActivity().getIntent().getStringExtra("bmusicename"),
                        mRootView.getActivity().getIntent().getStringExtra("path"),
                        mRootView.getActivity().getIntent().getStringExtra("name"),
                        mRootView.getActivity().getIntent().getStringExtra("btext")));
                // The toast uses the Application context, so it still shows after the finish call
                // below closes the activity.
                mRootView.getActivity().runOnUiThread(this::showPathToast);
            } else {
                UserPrefs.setYouzi(mRootView.getActivity(), "null");
                DbUtils.saveEntity(new dan(mRootView.getActivity().getIntent().getStringExtra("byingliang"),
                        mRootView.getActivity().getIntent().getStringExtra("byudiao"),
                        mRootView.getActivity().getIntent().getStringExtra("bkvoice"),
                        mRootView.getActivity().getIntent().getStringExtra("byusu"),
                        mRootView.getActivity().getIntent().getStringExtra("imgurl"),
                        mRootView.getActivity().getIntent().getStringExtra("bvoice"),
                        mRootView.getActivity().getIntent().getStringExtra("bdefvoice"),
                        mRootView.getActivity().getIntent().getStringExtra("bmusiceurl"),
                        mRootView.getActivity().getIntent().getStringExtra("bmusicename"),
                        mRootView.getActivity().getIntent().getStringExtra("path"),
                        mRootView.getActivity().getIntent().getStringExtra("name"),
                        mRootView.getActivity().getIntent().getStringExtra("btext")));
                mRootView.getActivity().runOnUiThread(this::showPathToastLater);
            }
            // Runs right after the record is saved and the toast is posted, for both the duo and
            // the dan branch.
            mRootView.getActivity().finish();

        }
    }

    private void showPathToast() {
        // Prefixes the "path" extra with the resource message.
        String strTipYourdubbingInPath = application.getString(R.string.tipyourdubbingispathed);
        String str = strTipYourdubbingInPath + mRootView.getActivity().getIntent().getStringExtra("path");
        Toast.makeText(application, str, Toast.LENGTH_SHORT).show();
    }
    private void showPathToastLater() {
        // Builds the same message as showPathToast: the resource text followed by the "path"
        // extra.
        String strTipYourdubbingInPath = application.getString(R.string.tipyourdubbingispathed);
        String str = strTipYourdubbingInPath + mRootView.getActivity().getIntent().getStringExtra("path");
        Toast.makeText(application, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * 扣除点数
     */
    public void deductExpenses(double totalFee) {
        // Sends JSON with userid, appname and amount, where amount is String.valueOf(totalFee),
        // e.g. 3.2 becomes "3.2". The displayed balance matches the server only when totalFee
        // equals price, since the local refresh subtracts price.
        String userid = UserPrefs.getUsername(mRootView.getActivity());
        String appname = AppUtils.getAppName();
        String[] array = new String[]{"userid", "appname", "amount"};
        String[] value = new String[]{userid, appname, String.valueOf(totalFee)};
        String s = AppUtils.buildJson(array, value);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);

        mModel.deductExpensesData(body)
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewTtsResp>(errorHandler) {
                    @Override
                    public void onNext(NewTtsResp response) {
                        // Any emitted response counts as a completed deduction; its fields are not
                        // read. The flag is set before the balance refresh and launch.
                        mRootView.getActivity().runOnUiThread(() -> showDeductSuccess());
                        deducted = true;
                        refreshBalanceAndLaunch();
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // deducted stays false here, and resetDisplay lets the view restore its
                        // pre-payment state after the error toast.
                        mRootView.getActivity().runOnUiThread(() -> showDeductError(t));
                    }

                    private void showDeductError(Throwable t) {
                        ToastUtils.showToast(mRootView.getActivity().getResources().getString(R.string.errordeductexpenses) + t.toString());
                        mRootView.resetDisplay();
                    }

                    private void showDeductSuccess() {
                        ToastUtils.showToast(mRootView.getActivity().getResources().getString(R.string.complete_mistakes));
                    }
                });
    }


    /**
     * A non-zero response code only toasts the message if it is non-empty. Code 0 reads the first
     * record's amount and cale and prices wordCount through PriceUtils.calculation. It then rounds
     * with "#.##", e.g. 3.456 becomes "3.46" and price 3.46, and chooses between the free-count
     * label and a balance check.
     */
    public void loadRechargeRecords(int wordCount) {
        String appId = UserPrefs.getUsername(mRootView.getActivity());
        String appname = AppUtils.getAppName();
        mModel.getRechargeRecordsData(appId, appname)
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<RechargeRecordsResp>(errorHandler) {
                    @Override
                    public void onNext(RechargeRecordsResp response) {
                        if (response.getCode() != 0) {
                            // 请求失败
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                Toast.makeText(application, response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // 请求成功
                            List<RechargeRecordsResp.DataBean> data = response.getData();
                            // Needs at least one record in data; the first entry is the user's
                            // balance.
                            balance = data.get(0).getAmount();

                            double cale = data.get(0).getCale();
                            float balDb = Float.parseFloat(balance);
                                // Negative balances show as zero: "-1.5" renders as "0.0元",
                                // because the ternary widens 0 to float.
                                mRootView.getSubtitleView().setText(((balDb > 0) ? balDb : 0) + "元");

                            mRootView.getDurationView().setText(cale + "/百字");

                            double calc = Double.parseDouble(
                                    PriceUtils.calculation(wordCount, cale)
                            );

                            DecimalFormat fnum = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                            String dd = fnum.format(calc);
                            price = Double.parseDouble(dd);
                            mRootView.getTotalView().setText(price + application.getString(R.string.yuan));
                            Log.e(TAG, "onNextss: " + price + application.getString(R.string.yuan));
                            // Short text with free merges left shows a one-time label instead of
                            // comparing balance and price.
                            if (!mRootView.getActivity().getIntent().getBooleanExtra("isblongtext", false)
                                    && UserPrefs.getFreeMergeCount(mRootView.getActivity()) > 0) {
                                // 有次数就用次数合成短文本
                                mRootView.getCreditView().setText(application.getString(R.string.cishu));
                                mRootView.getTitleView().setText("(1)次");
                            } else {
                                float bal = Float.parseFloat(balance);
                                // Equality counts as enough, e.g. balance "3.00" with price 3.0
                                // allows paying.
                                if (bal >= price) {
                                    mRootView.getCreditView().setText(
                                            ((PaymentView) mRootView).getActivity().getResources().getString(R.string.payimmediatelyy));
                                    canPay = true;
                                } else {
                                    mRootView.getCreditView().setText(((PaymentView) mRootView).getActivity().getResources().getString(R.string.balanaceisnotenoughtoweritpai));
                                    canPay = false;
                                }
                            }
                        }
                    }
                });
    }
}
