/*
 * Connects MoreRealPersonFragment's rvMoreRealperson and tvZanWu fields to their views by id, and
 * clears both on unbind.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.realperson;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class MoreRealPersonFragment_ViewBinding implements Unbinder {
    private MoreRealPersonFragment target;

    @UiThread
    public MoreRealPersonFragment_ViewBinding(MoreRealPersonFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws here, so binding fails instead of
        // leaving a field null.
        target.rvMoreRealperson = Utils.findRequiredViewAsType(source, R.id.rv_more_realperson, "field 'rvMoreRealperson'", RecyclerView.class);
        target.tvZanWu = Utils.findRequiredViewAsType(source, R.id.tv_zanWu, "field 'tvZanWu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreRealPersonFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind throw IllegalStateException.
        this.target = null;

        target.rvMoreRealperson = null;
        target.tvZanWu = null;
    }
}
