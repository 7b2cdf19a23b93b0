/*
 * Binds FeedbackActivity's five view fields from a root view by id and gives the title image and
 * the submit view debounced click listeners that both call onViewClicked. unbind() nulls the
 * fields and detaches the two listeners, and may run only once.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    /**
     * Kept so unbind() can remove the listeners after the activity's fields are nulled.
     */
    private View viewIvTitle;
    private View viewTvTijiao;

    /**
     * Each lookup throws IllegalStateException, naming the field, if the id is absent from source
     * or the view is of another class.
     */
    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClicked'");
        target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        viewIvTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
        // The two edit fields get no listener; the activity reads their text only when submit is
        // tapped.
        target.etWentiFb = Utils.findRequiredViewAsType(source, R.id.et_wenti_fb, "field 'etWentiFb'", EditText.class);
        target.etLianxiFb = Utils.findRequiredViewAsType(source, R.id.et_lianxi_fb, "field 'etLianxiFb'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
        target.tvTijiao = Utils.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
        viewTvTijiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) {
            // A second unbind() finds target null and throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivTitle = null;
        target.tvTitleText = null;
        target.etWentiFb = null;
        target.etLianxiFb = null;
        target.tvTijiao = null;

        // Removing the listeners stops the views from keeping the activity reachable through them.
        viewIvTitle.setOnClickListener(null);
        viewIvTitle = null;
        viewTvTijiao.setOnClickListener(null);
        viewTvTijiao = null;
    }
}
