/*
 * Implements ViewBinding for a single layout, handing back its root LinearLayout from the rootView
 * field via getRoot.
 */
package com.velvovan.dubbingking.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupwindowDialogBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
