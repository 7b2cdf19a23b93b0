/*
 * Connects a DuoRenZhangShiActivity to the views under a given root. Each bound field is looked up
 * by id, checked for its class and stored on the activity. Four of those views get click listeners
 * that all call the activity's single onViewClicked(View). The binder keeps the clickable views
 * and the target so that unbind() can later null every field and detach every listener; a second
 * unbind() throws.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class DuoRenZhangShiActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses null here to detect a repeated
     * call.
     */
    private DuoRenZhangShiActivity target;

    /**
     * Untyped references to the four clickable views, kept only so unbind() can remove their
     * listeners after the activity's fields are cleared.
     */
    private View viewIvFanhuiDa;
    private View viewIvFengxiangDa;
    private View viewIvBofangDa;
    private View viewTvDaochuwenjain;

    /**
     * Every lookup is required: if an id is missing from source, or the view has another class,
     * Utils throws an IllegalStateException naming the field, so the layout and these ids must
     * stay in step.
     */
    @UiThread
    public DuoRenZhangShiActivity_ViewBinding(final DuoRenZhangShiActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleNameDa = Utils.findRequiredViewAsType(source, R.id.tv_title_name_da, "field 'tvTitleNameDa'", TextView.class);
        // Lookup and cast are split so the untyped View can be saved for unbind() before the cast
        // result goes to the field.
        view = Utils.findRequiredView(source, R.id.iv_fanhui_da, "field 'ivFanhuiDa' and method 'onViewClicked'");
        target.ivFanhuiDa = Utils.castView(view, R.id.iv_fanhui_da, "field 'ivFanhuiDa'", ImageView.class);
        viewIvFanhuiDa = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views call the same method, which must tell them apart by
                // v.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fengxiang_da, "field 'ivFengxiangDa' and method 'onViewClicked'");
        target.ivFengxiangDa = Utils.castView(view, R.id.iv_fengxiang_da, "field 'ivFengxiangDa'", ImageView.class);
        viewIvFengxiangDa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvNeirong = Utils.findRequiredViewAsType(source, R.id.rv_neirong, "field 'rvNeirong'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_bofang_da, "field 'ivBofangDa' and method 'onViewClicked'");
        target.ivBofangDa = Utils.castView(view, R.id.iv_bofang_da, "field 'ivBofangDa'", ImageView.class);
        viewIvBofangDa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The seek bar and both time labels are bound as fields only; no listener is set on them
        // here.
        target.sbDa = Utils.findRequiredViewAsType(source, R.id.sb_da, "field 'sbDa'", SeekBar.class);
        target.tvChushiShijain = Utils.findRequiredViewAsType(source, R.id.tv_chushi_shijain, "field 'tvChushiShijain'", TextView.class);
        target.tvJiesuShijian = Utils.findRequiredViewAsType(source, R.id.tv_jiesu_shijian, "field 'tvJiesuShijian'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_daochuwenjain, "field 'tvDaochuwenjain' and method 'onViewClicked'");
        target.tvDaochuwenjain = Utils.castView(view, R.id.tv_daochuwenjain, "field 'tvDaochuwenjain'", TextView.class);
        viewTvDaochuwenjain = view;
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
        DuoRenZhangShiActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a later call fails the check above instead
        // of running the clearing again.
        this.target = null;

        target.tvTitleNameDa = null;
        target.ivFanhuiDa = null;
        target.ivFengxiangDa = null;
        target.rvNeirong = null;
        target.ivBofangDa = null;
        target.sbDa = null;
        target.tvChushiShijain = null;
        target.tvJiesuShijian = null;
        target.tvDaochuwenjain = null;

        // Setting the listener to null drops the anonymous listener, which holds the activity,
        // from each view.
        viewIvFanhuiDa.setOnClickListener(null);
        viewIvFanhuiDa = null;
        viewIvFengxiangDa.setOnClickListener(null);
        viewIvFengxiangDa = null;
        viewIvBofangDa.setOnClickListener(null);
        viewIvBofangDa = null;
        viewTvDaochuwenjain.setOnClickListener(null);
        viewTvDaochuwenjain = null;
    }
}
