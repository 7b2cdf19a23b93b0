/*
 * Connects TextCaseOneFragment's recycleTextCase field to the view with id recycle_text_case in
 * the inflated layout, and clears it again on unbind.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class TextCaseOneFragment_ViewBinding implements Unbinder {
    private TextCaseOneFragment target;

    @UiThread
    public TextCaseOneFragment_ViewBinding(TextCaseOneFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, so
        // a mismatched layout fails when binding instead of leaving a null field.
        target.recycleTextCase = Utils.findRequiredViewAsType(source, R.id.recycle_text_case, "field 'recycleTextCase'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TextCaseOneFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleTextCase = null;
    }
}
