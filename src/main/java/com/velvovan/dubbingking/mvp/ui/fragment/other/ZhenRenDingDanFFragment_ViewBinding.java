/*
 * Connects ZhenRenDingDanFFragment's llWuzuopingDingdan and rvDuoDingdan fields to their views by
 * id. unbind nulls both fields and drops the fragment reference.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.other;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class ZhenRenDingDanFFragment_ViewBinding implements Unbinder {
    private ZhenRenDingDanFFragment target;

    @UiThread
    public ZhenRenDingDanFFragment_ViewBinding(ZhenRenDingDanFFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view has another type.
        target.llWuzuopingDingdan = Utils.findRequiredViewAsType(source, R.id.ll_wuzuoping_dingdan, "field 'llWuzuopingDingdan'", LinearLayout.class);
        target.rvDuoDingdan = Utils.findRequiredViewAsType(source, R.id.rv_duo_dingdan, "field 'rvDuoDingdan'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhenRenDingDanFFragment target = this.target;
        // The target field acts as the bound flag: a second unbind finds it null and throws
        // IllegalStateException instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llWuzuopingDingdan = null;
        target.rvDuoDingdan = null;
    }
}
