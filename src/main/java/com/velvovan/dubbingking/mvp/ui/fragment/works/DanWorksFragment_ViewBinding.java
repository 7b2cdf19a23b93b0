/*
 * Connects DanWorksFragment's list, its two tab TextViews and its empty container to views by id,
 * and nulls all four fields on unbind.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.works;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class DanWorksFragment_ViewBinding implements Unbinder {
    private DanWorksFragment target;

    @UiThread
    public DanWorksFragment_ViewBinding(DanWorksFragment target, View source) {
        this.target = target;

        // Lookups run in field order, and the first missing or mistyped id throws and stops the
        // rest.
        target.rvDanRen = Utils.findRequiredViewAsType(source, R.id.rv_danRen, "field 'rvDanRen'", RecyclerView.class);
        target.tvChangDuan = Utils.findRequiredViewAsType(source, R.id.tv_changDuan, "field 'tvChangDuan'", TextView.class);
        target.tvChang = Utils.findRequiredViewAsType(source, R.id.tv_chang, "field 'tvChang'", TextView.class);
        target.llWuRenDan = Utils.findRequiredViewAsType(source, R.id.ll_wuRenDan, "field 'llWuRenDan'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target and then clearing it makes unbind one-shot: a second call throws
        // IllegalStateException. After unbind, the fragment's four view fields are null, so any
        // code that touches them must run before this.
        DanWorksFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDanRen = null;
        target.tvChangDuan = null;
        target.tvChang = null;
        target.llWuRenDan = null;
    }
}
