/*
 * Implements ViewBinding for one layout, returning its root RelativeLayout from the private
 * rootView field through getRoot.
 */
package com.velvovan.dubbingking.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupwindowYusuBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
