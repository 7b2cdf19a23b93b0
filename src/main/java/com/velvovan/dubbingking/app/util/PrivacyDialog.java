package com.velvovan.dubbingking.app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.LogUtils;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.mvp.ui.activity.AgreementActivity;
import com.velvovan.dubbingking.mvp.ui.activity.MainActivity;
import com.velvovan.dubbingking.mvp.ui.activity.PrivacyActivity;
import com.velvovan.dubbingking.mvp.ui.activity.SplashActivity;

import java.lang.ref.WeakReference;

/**
 * Full-screen consent dialog with two pages, a first page and a second page about the agreement
 * and privacy policy, switched by the next and disagree buttons. Agreeing works only once the
 * checkbox is ticked. It then seeds the free-use counters in UserPrefs, opens MainActivity,
 * finishes SplashActivity and dismisses the dialog. The static show2, showWithCancelable and
 * dismissDialog methods keep one dialog in the static instance field and replace any dialog that
 * is showing.
 */
public class PrivacyDialog extends Dialog implements DialogInterface.OnCancelListener {

    /**
     * Starts as an empty reference, so initView's check passes on each newly constructed dialog
     * and the content view is built once per instance.
     */
    private WeakReference<Context> contextRef = new WeakReference<>(null);
    /**
     * The dialog managed by the static methods; volatile makes a newly assigned dialog visible to
     * other threads.
     */
    private static volatile PrivacyDialog instance;

    public PrivacyDialog(@NonNull Context context, View.OnClickListener click) {
        super(context, R.style.CustomDialog); // 直接传递 Activity 作为 Context
        initView(context, click);
    }

    private void initView(Context context, View.OnClickListener click) {
        if (contextRef.get() == null) {
            contextRef = new WeakReference<>(context);

            View view = LayoutInflater.from(contextRef.get()).inflate(R.layout.item_privacy, null);

            TextView tv_agree = view.findViewById(R.id.tv_agree);
            TextView tv_disagree = view.findViewById(R.id.tv_disagree);
            TextView tv_agreement = view.findViewById(R.id.tv_agreement);
            TextView tv_privacy = view.findViewById(R.id.tv_privacy);
            CheckBox cb_agree = view.findViewById(R.id.cb_agree);

            LinearLayout ll_1st = view.findViewById(R.id.ll_1st);
            LinearLayout ll_2nd_top = view.findViewById(R.id.ll_2nd_top);
            LinearLayout ll_2nd_bottom = view.findViewById(R.id.ll_2nd_bottom);
            TextView tv_next = view.findViewById(R.id.tv_next);
            TextView tv_confirm = view.findViewById(R.id.tv_confirm);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_message = view.findViewById(R.id.tv_message);

            // The confirm button's behaviour comes entirely from the caller's listener.
            tv_confirm.setOnClickListener(click);
            // Disagree returns to the first page rather than closing, and next moves to the second
            // page. Both receive the same views, so switching pages only changes visibility and
            // text.
            tv_disagree.setOnClickListener(v -> showFirstPage(ll_1st, ll_2nd_top, ll_2nd_bottom, tv_title, tv_message, v));
            tv_next.setOnClickListener(v -> showSecondPage(ll_1st, ll_2nd_top, ll_2nd_bottom, tv_title, tv_message, v));

            addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // These defaults can change afterwards, because showWithCancelable calls setCancelable
            // with its own flag after construction.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // Ticking the box enables the agree button and paints it green; unticking disables and
            // greys it. Its starting state comes from the layout.
            cb_agree.setOnCheckedChangeListener((buttonView, isChecked) -> updateAgreeState(tv_agree, buttonView, isChecked));

            tv_agree.setOnClickListener(v -> onAgreeClick(cb_agree, v));
            tv_agreement.setOnClickListener(v -> openAgreement(v));
            tv_privacy.setOnClickListener(v -> openPrivacy(v));
        }
    }

    public void showFirstPage(LinearLayout firstScrollView, LinearLayout ll_2nd_top, LinearLayout ll_2nd_bottom,
                              TextView tv_title, TextView tv_message, View v) {
        applyFirstPage(firstScrollView, ll_2nd_top, ll_2nd_bottom, tv_title, tv_message, v);
    }

    private void applyFirstPage(LinearLayout firstScrollView, LinearLayout ll_2nd_top, LinearLayout ll_2nd_bottom, TextView tv_title, TextView tv_message, View v) {
        firstScrollView.setVisibility(View.VISIBLE);
        ll_2nd_top.setVisibility(View.GONE);
        ll_2nd_bottom.setVisibility(View.GONE);
        // The title is the tip string followed directly by the app name, with no separator added.
        tv_title.setText(getContext().getResources().getString(R.string.tip) + getContext().getResources().getString(R.string.app_name));
        tv_message.setText(getContext().getResources().getString(R.string.fisrt_page_msg));
    }

    private void showSecondPage(LinearLayout firstScrollView, LinearLayout ll_2nd_top, LinearLayout ll_2nd_bottom,
                                TextView tv_title, TextView tv_message, View v) {
        firstScrollView.setVisibility(View.GONE);
        ll_2nd_top.setVisibility(View.VISIBLE);
        ll_2nd_bottom.setVisibility(View.VISIBLE);
        tv_title.setText(getContext().getResources().getString(R.string.agreement_and_privacy_policy));
        tv_message.setText(R.string.second_page_msg);
    }

    private void updateAgreeState(TextView tv_agree, CompoundButton buttonView, boolean isChecked) {
        LogUtils.debugInfo("Home", "onCheckedChanged: " + isChecked);
        if (isChecked) {
            tv_agree.setEnabled(true);
            tv_agree.setBackgroundResource(R.drawable.green);
            tv_agree.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            tv_agree.setEnabled(false);
            tv_agree.setBackgroundResource(R.drawable.gray1);
            tv_agree.setTextColor(getContext().getResources().getColor(R.color.text_hint));
        }
    }

    /**
     * The checkbox is checked again on click, so agreement always needs a ticked box, whatever the
     * button's enabled state.
     */
    private void onAgreeClick(CheckBox checkBox, View v) {
        if (checkBox.isChecked()) {
            // Both free counters are set to 1 on each acceptance, overwriting any earlier count.
            UserPrefs.setFreeCount(getContext(), 1);
            UserPrefs.setFreeMergeCount(getContext(), 1);

            MainActivity.start(getContext(), "");
            AppManager.getAppManager().killActivity(SplashActivity.class);
            // Closes the dialog held in the static field, which is this one when it was shown
            // through show2 or showWithCancelable.
            instance.dismiss();
        } else {
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.please_agree), Toast.LENGTH_SHORT).show();
        }
    }

    private void openAgreement(View v) {
        Intent intent = new Intent(getContext(), AgreementActivity.class);
        getContext().startActivity(intent);
    }

    private void openPrivacy(View v) {
        Intent intent = new Intent(getContext(), PrivacyActivity.class);
        getContext().startActivity(intent);
    }

    public static synchronized void show2(Context context, View.OnClickListener click) {
        showWithCancelable(context, click, true);
    }

    public static synchronized void showWithCancelable(Context context, View.OnClickListener click, boolean cancelable) {
        // Any dialog already showing is closed first, even when the new context is rejected below.
        if (instance != null && instance.isShowing()) {
            instance.dismiss(); // 先隐藏已有的对话框
        }

        // The dialog is built only for an Activity context; for any other context the method
        // returns with instance still referring to the old, dismissed dialog.
        if (context == null || !(context instanceof android.app.Activity)) {
            return; // 确保上下文是有效的 Activity
        }

        instance = new PrivacyDialog(context, click);
        // Overrides the setCancelable(false) applied in initView; show2 passes true.
        instance.setCancelable(cancelable);

        // Showing is skipped while the Activity is finishing, because adding a window to a
        // finishing Activity can fail.
        if (instance != null && !instance.isShowing() && !((android.app.Activity) context).isFinishing()) {
            instance.show();
        }
    }

    public static synchronized void dismissDialog() {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        // Clearing the field drops the reference to the dialog and its Activity, so the next show
        // builds a fresh one.
        instance = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // 可添加取消时的逻辑
    }
}
