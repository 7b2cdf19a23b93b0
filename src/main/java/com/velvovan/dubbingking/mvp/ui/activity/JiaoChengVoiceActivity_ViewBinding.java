/*
 * Binds JiaoChengVoiceActivity's title image, title text, video view and two text views from a
 * root view by id. Clicks on the title image and tv_wenben go through debounced listeners to
 * onViewClicked. unbind() releases all five fields and both listeners, and throws if called twice.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class JiaoChengVoiceActivity_ViewBinding implements Unbinder {
    private JiaoChengVoiceActivity target;

    /**
     * The two clickable views, kept so unbind() can detach their listeners.
     */
    private View viewIvTitle;
    private View viewTvWenben;

    /**
     * Each required lookup throws IllegalStateException, naming the field, when the id is missing
     * or the view is of another class.
     */
    @UiThread
    public JiaoChengVoiceActivity_ViewBinding(final JiaoChengVoiceActivity target, View source) {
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
        // The video view is bound with no listener; the activity only hides, pauses and resumes
        // it.
        target.vvBofan = Utils.findRequiredViewAsType(source, R.id.vv_bofan, "field 'vvBofan'", VideoView.class);
        view = Utils.findRequiredView(source, R.id.tv_wenben, "field 'tvWenben' and method 'onViewClicked'");
        target.tvWenben = Utils.castView(view, R.id.tv_wenben, "field 'tvWenben'", TextView.class);
        viewTvWenben = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWenbenText = Utils.findRequiredViewAsType(source, R.id.tv_wenben_text, "field 'tvWenbenText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JiaoChengVoiceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind() fail the null check above.
        this.target = null;

        target.ivTitle = null;
        target.tvTitleText = null;
        target.vvBofan = null;
        target.tvWenben = null;
        target.tvWenbenText = null;

        // Dropping the listeners removes the views' hold on the activity through the anonymous
        // listener classes.
        viewIvTitle.setOnClickListener(null);
        viewIvTitle = null;
        viewTvWenben.setOnClickListener(null);
        viewTvWenben = null;
    }
}
