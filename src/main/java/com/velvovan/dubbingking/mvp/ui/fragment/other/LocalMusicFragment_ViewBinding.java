/*
 * Binds the search box, the search label and the list into LocalMusicFragment, and routes clicks
 * on the label to onViewClicked through a debouncing listener. The label view is also kept in its
 * own field so that unbind can detach that listener.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class LocalMusicFragment_ViewBinding implements Unbinder {
  private LocalMusicFragment target;

  private View tvSearchTopView;

  @UiThread
  public LocalMusicFragment_ViewBinding(final LocalMusicFragment target, View source) {
    this.target = target;

    View view;
    target.svTop = Utils.findRequiredViewAsType(source, R.id.sv_top, "field 'svTop'", SearchView.class);
    // The label is looked up once as a plain View, so the same reference serves both the field
    // cast and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_search_top, "field 'tvSearchTop' and method 'onViewClicked'");
    target.tvSearchTop = Utils.castView(view, R.id.tv_search_top, "field 'tvSearchTop'", TextView.class);
    tvSearchTopView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvLocalMusic = Utils.findRequiredViewAsType(source, R.id.rv_local_music, "field 'rvLocalMusic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalMusicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svTop = null;
    target.tvSearchTop = null;
    target.rvLocalMusic = null;

    // Removing the listener drops the view's reference to the fragment, which the view would
    // otherwise keep holding after unbind.
    tvSearchTopView.setOnClickListener(null);
    tvSearchTopView = null;
  }
}
