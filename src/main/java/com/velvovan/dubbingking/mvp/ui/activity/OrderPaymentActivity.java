/*
 * Shows the order for a dubbing text, then either charges for it or spends a free merge, and
 * leaves through a popup that can save a draft. launch packs the caller's settings into intent
 * extras. initData counts the cleaned text's characters and passes the count to the presenter, and
 * the PaymentView getters give the presenter the price views. The pay button calls the presenter's
 * deduction, opens a recharge screen, or stores a dan or duo record for free. The presenter's
 * deducted flag is shared state: onDestroy deletes the file at the path extra unless that flag is
 * set.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.ListStringUtils;
import com.velvovan.dubbingking.app.util.PrefsStore;
import com.velvovan.dubbingking.app.util.TimeUtils;
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.app.util.DbUtils;
import com.velvovan.dubbingking.app.util.FileUtils;
import com.velvovan.dubbingking.contract.PaymentView;
import com.velvovan.dubbingking.di.component.DaggerOrderPaymentActivityComponent;
import com.velvovan.dubbingking.di.module.OrderPaymentModule;
import com.velvovan.dubbingking.mvp.model.entity.PayAudioEvent;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.caogao;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.dan;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.duo;
import com.velvovan.dubbingking.mvp.presenter.OrderPaymentPresenter;
import com.velvovan.dubbingking.mvp.ui.popup.WorkNamePopup;
import com.velvovan.dubbingking.mvp.ui.widget.CustomDialog;

/**
 * @Description: 订单
 */

public class OrderPaymentActivity extends BaseActivity<OrderPaymentPresenter> implements PaymentView {

    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_peiyinzishu)
    TextView tvPeiyinzishu;
    @BindView(R.id.tv_peiyinjiage)
    TextView tvPeiyinjiage;
    @BindView(R.id.tv_dingdanzongjinge)
    TextView tvDingdanzongjinge;
    @BindView(R.id.iv_wx_zf)
    ImageView ivWxZf;
    @BindView(R.id.iv_zfb_zf)
    ImageView ivZfbZf;
    @BindView(R.id.tv_zhifu)
    TextView tvZhifu;
    @BindView(R.id.tv_ke_yongyue)
    TextView tvKeYongyue;
    @BindView(R.id.tv_cishu)
    TextView tvCishu;

    /**
     * Which pay icon shows as selected; false, the default, marks iv_wx_zf. It is kept in a field
     * so that onResume can redraw the icons after another screen has been on top.
     */
    private boolean isAlipaySelected;
    /**
     * The btext extra with separators removed, set in initData; its length is the character count
     * shown and sent for pricing.
     */
    String content;
    /**
     * Set by showRechargePopup; onSaveClick and onExitClick dismiss it, so they depend on that
     * method having run first.
     */
    CustomDialog popup;
    
    /**
     * These getters give the presenter the bound views through the PaymentView contract; they
     * return null before binding and after unbind.
     */
    @Override
    public TextView getDurationView() { return tvPeiyinjiage; }
    
    @Override
    public TextView getTotalView() { return tvDingdanzongjinge; }
    
    @Override
    public TextView getCreditView() { return tvZhifu; }
    
    @Override
    public TextView getSubtitleView() { return tvKeYongyue; }
    
    @Override
    public TextView getTitleView() { return tvCishu; }
    
    /**
     * Same rule as the title icon: any stored value other than the literal text "null" brings up
     * the recharge popup, otherwise the screen closes at once.
     */
    @Override
    public void resetDisplay() {
        if (!"null".equals(UserPrefs.getYouzi(getActivity()))) {
            showRechargePopup();
        } else {
            getActivity().finish();
        }
    }
    
    public void showRechargePopup() {
        // Inflated before the builder so that the three buttons can be looked up and wired once
        // the popup exists.
        View inflate = CustomDialog.inflateView(getActivity(), R.layout.popup_pay_tip);
        
        // Gravity 17 is Gravity.CENTER. The builder's click listener does nothing because each
        // button gets its own listener below.
        popup = CustomDialog.builder()
                .setView(inflate)
                .setOnViewClickListener(view -> {})
                .setActivity(getActivity())
                .setGravity(17)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setWidthMatchParent(false)
                .setHeightMatchParent(false)
                .setAnimationStyle(R.style.pay_tip_popup_anim)
                .create();
        
        // The popup is drawn at full alpha while the window behind it is dimmed to 0.5. The
        // dismiss listener restores 1, so closing the popup by an outside touch also undims the
        // window.
        popup.show(1.0f);
        WindowUtils.setWindowAlpha(getActivity(), .5f);
        
        TextView tvRecharge = inflate.findViewById(R.id.tv_recharge);
        TextView tvSave = inflate.findViewById(R.id.tv_save);
        TextView tvExit = inflate.findViewById(R.id.tv_exit);
        tvRecharge.setText(R.string.recharge_tip);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowUtils.setWindowAlpha(getActivity(), 1);
            }
        });
        tvSave.setOnClickListener(this::onSaveClick);
        tvExit.setOnClickListener(this::onExitClick);
    }
    
    /**
     * The name popup is opened before the recharge popup is dismissed. Alpha is reset here and
     * again by the dismiss listener.
     */
    private void onSaveClick(View view) {
        showWorkNamePopup();
        WindowUtils.setWindowAlpha(getActivity(), 1f);
        popup.dismiss();
    }
    
    /**
     * The callback receives the name typed into WorkNamePopup and passes it straight to
     * submitWork.
     */
    public void showWorkNamePopup() {
        new XPopup.Builder(this)
                .asCustom(new WorkNamePopup(this, true, name -> submitWork(name)))
                .show();
    }
    
    /**
     * Saves a draft row and closes the screen. The numeric fields are zero (Float.parseFloat("0")
     * gives 0.0f) and two string fields are empty; the rest come from the extras and the typed
     * name, with the current time as the timestamp. finish leads to onDestroy, which deletes the
     * file at the path extra unless the presenter's deducted flag is true.
     */
    private void submitWork(String name) {
        caogao draft = new caogao(
                Float.parseFloat("0"),
                0,
                0,
                getIntent().getStringExtra("bvoice"),
                getIntent().getStringExtra("bdefvoice"),
                "",
                "",
                getIntent().getStringExtra("imgurl"),
                name,
                getIntent().getStringExtra("btext"),
                TimeUtils.currentDateTime());
        DbUtils.saveEntity(draft);
        ToastUtils.showToastCenter(getResources().getString(R.string.draft_saved));
        getActivity().finish();
    }
    
    /**
     * Leaves without saving anything; onDestroy then applies the same file deletion rule.
     */
    private void onExitClick(View view) {
        WindowUtils.setWindowAlpha(getActivity(), 1f);
        popup.dismiss();
        getActivity().finish();
    }
    
    /**
     * Packs the order into extras. Several keys differ from the parameter names: ismusic goes
     * under bismusice, bspeed under byusu, bvolume under byingliang and bpitch under byudiao.
     * onViewClicked and submitWork read the extras back by these keys. If only one side is
     * renamed, the reads return null or false.
     */
    public static void launch(Context context, String path, boolean isduoren, boolean ismusic,
                              String bmusicename, String bmusiceurl,
                              String bvoice, String bdefvoice,
                              String btext, boolean isblongtext,
                              String imgurl, String name,
                              String bspeed, String bvolume,
                              String bpitch, PayAudioEvent bean) {
        Intent intent = new Intent(context, OrderPaymentActivity.class);
        intent.putExtra("isduoren", isduoren);
        intent.putExtra("path", path);
        intent.putExtra("bismusice", ismusic);
        intent.putExtra("bmusicename", bmusicename);
        intent.putExtra("bmusiceurl", bmusiceurl);
        intent.putExtra("bvoice", bvoice);
        
        intent.putExtra("imgurl", imgurl);
        
        intent.putExtra("bdefvoice", bdefvoice);
        intent.putExtra("btext", btext);
        intent.putExtra("isblongtext", isblongtext);
        intent.putExtra("byusu", bspeed);
        intent.putExtra("byingliang", bvolume);
        intent.putExtra("byudiao", bpitch);
        intent.putExtra("bean", bean);
        intent.putExtra("name", name);
        ArmsUtils.startActivity(intent);
    }
    
    /**
     * Builds the Dagger component with a module that holds this view, and injects it. This
     * supplies the presenter that initData and the click handler use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderPaymentActivityComponent
                .builder()
                .appComponent(appComponent)
                .orderPaymentModule(new OrderPaymentModule(this))
                .build()
                .inject(this);
    }
    
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_payment;
    }
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(getActivity(), R.color.text_title);
        // The count leaves out whatever removeSeparators strips, so the price follows the cleaned
        // text and not the raw extra.
        content = ListStringUtils.removeSeparators(getIntent().getStringExtra("btext"));
        tvTitleText.setText(getResources().getString(R.string.order_payment_title));
        tvPeiyinzishu.setText("" + content.length());
        // Only the character count goes to the presenter. The canPay, price and balance values it
        // holds later decide the pay branch.
        mPresenter.loadRechargeRecords(content.length());
    }
    
    @Override
    public void showLoading() {
    }
    
    @Override
    public void hideLoading() {
    }
    
    /**
     * A null message fails at once in Preconditions and never reaches the snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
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
    
    @Override
    public Activity getActivity() {
        return this;
    }
    
    /**
     * Binding runs after super.onCreate. The views it looks up must already be in the content
     * view, whose layout id comes from initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    
    /**
     * Example: a free merge sets deducted to true before finish, so the file survives; leaving
     * through exit with deducted still false deletes it. An empty or missing path skips deletion.
     */
    @Override
    protected void onDestroy() {
        String path = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(path) && !mPresenter.deducted) {
            FileUtils.deleteFile(path);
        }
        super.onDestroy();
    }
    
    @OnClick({R.id.iv_title, R.id.iv_wx_zf, R.id.iv_zfb_zf, R.id.tv_zhifu})
    public void onViewClicked(View view) {
        // One handler serves all four annotated views, dispatched by view id.
        switch (view.getId()) {
            // The pay method icons only change the flag and the images; nothing is charged here.
            case R.id.iv_wx_zf:
                isAlipaySelected = false;
                updatePayIcons(false);
                break;
            case R.id.iv_zfb_zf:
                isAlipaySelected = true;
                updatePayIcons(true);
                break;
            case R.id.tv_zhifu:
                // Takes the paid path when the text is flagged long or no free merge is left.
                // Example: with isblongtext false and a free count of 1, the free branch runs;
                // with a count of 0, or a long text, the paid branch runs.
                if (getActivity().getIntent().getBooleanExtra("isblongtext", false) || UserPrefs.getFreeMergeCount(getActivity()) <= 0) {
                    //支付
                    if (mPresenter.canPay) {
                        // The presenter deducts its own price. When canPay is false, a toast is
                        // shown and NewChongZhiActivity opens with the current balance, while this
                        // screen stays open.
                        mPresenter.deductExpenses(mPresenter.price);
                    } else {
                        Toast.makeText(getActivity(), "您的余额不足", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(getActivity(), NewChongZhiActivity.class);
                        intent.putExtra("balance", mPresenter.balance);
                        startActivity(intent);
                    }
                } else {
                    //免费
                    PrefsStore store = new PrefsStore(getActivity(), "MianHeChen");
                    // Both the MianHeChen store and UserPrefs are set to zero, so any later tap
                    // sees a count of 0 and goes to the paid path.
                    store.putInt2("MianHeChen", 0);
                    UserPrefs.setFreeMergeCount(getActivity(), 0);
                    // The isduoren flag picks the entity type. Both types are built from the same
                    // twelve extras in the same order.
                    boolean isduoren = getActivity().getIntent().getBooleanExtra("isduoren", false);
                    if (isduoren) {
                        DbUtils.saveEntity(new duo(
                                getActivity().getIntent().getStringExtra("byingliang"),
                                getActivity().getIntent().getStringExtra("byudiao"),
                                getActivity().getIntent().getStringExtra("bkvoice"),
                                getActivity().getIntent().getStringExtra("byusu"),
                                getActivity().getIntent().getStringExtra("imgurl"),
                                getActivity().getIntent().getStringExtra("bvoice"),
                                getActivity().getIntent().getStringExtra("bdefvoice"),
                                getActivity().getIntent().getStringExtra("bmusiceurl"),
                                getActivity().getIntent().getStringExtra("bmusicename"),
                                getActivity().getIntent().getStringExtra("path"),
                                getActivity().getIntent().getStringExtra("name"),
                                getActivity().getIntent().getStringExtra("btext")));
                    } else {
                        DbUtils.saveEntity(new dan(
                                getActivity().getIntent().getStringExtra("byingliang"),
                                getActivity().getIntent().getStringExtra("byudiao"),
                                getActivity().getIntent().getStringExtra("bkvoice"),
                                getActivity().getIntent().getStringExtra("byusu"),
                                getActivity().getIntent().getStringExtra("imgurl"),
                                getActivity().getIntent().getStringExtra("bvoice"),
                                getActivity().getIntent().getStringExtra("bdefvoice"),
                                getActivity().getIntent().getStringExtra("bmusiceurl"),
                                getActivity().getIntent().getStringExtra("bmusicename"),
                                getActivity().getIntent().getStringExtra("path"),
                                getActivity().getIntent().getStringExtra("name"),
                                getActivity().getIntent().getStringExtra("btext")
                        ));
                    }
                    ToastUtils.showToast(getResources().getString(R.string.dubbing_paid_saved));
                    tvCishu.setText("");
                    // deducted is set before finish so that onDestroy keeps the file whose path
                    // the saved record stores.
                    mPresenter.deducted = true;
                    getActivity().finish();
                }
                break;
            // Same rule as resetDisplay.
            case R.id.iv_title:
                if (!"null".equals(UserPrefs.getYouzi(getActivity()))) {
                    showRechargePopup();
                } else {
                    getActivity().finish();
                }
                break;
        }
    }
    
    /**
     * Exactly one icon shows the selected image: false selects iv_wx_zf and true selects
     * iv_zfb_zf.
     */
    private void updatePayIcons(boolean selectAlipay) {
        if (!selectAlipay) {
            ivWxZf.setImageResource(R.mipmap.ic_pay_selected);
            ivZfbZf.setImageResource(R.mipmap.ic_pay_unselected);
        } else {
            ivWxZf.setImageResource(R.mipmap.ic_pay_unselected);
            ivZfbZf.setImageResource(R.mipmap.ic_pay_selected);
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the icons from the flag each time the screen comes back, including after the
        // recharge screen.
        updatePayIcons(isAlipaySelected);
    }
}
