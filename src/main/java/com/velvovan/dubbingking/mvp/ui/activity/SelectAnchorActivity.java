/*
 * Presents selectable categories as tabs over swipeable fragment pages. initData reads the launch
 * extras, gives the channel to the presenter and asks it to load the categories. The presenter
 * calls back showTabs with a title list and a fragment list matched by position. These are wired
 * into a ViewPager2 and kept in step with the TabLayout. A missing "leixing" extra shows a toast
 * and closes the screen before anything loads.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.TabView;
import com.velvovan.dubbingking.di.component.SelectAnchorComponent;
import com.velvovan.dubbingking.di.module.SelectAnchorModule;
import com.velvovan.dubbingking.mvp.model.entity.SelectType;
import com.velvovan.dubbingking.mvp.presenter.SelectAnchorPresenter;

import java.util.List;

public class SelectAnchorActivity extends BaseActivity<SelectAnchorPresenter> implements TabView {
  @BindView(R.id.iv_title)
  ImageView ivTitle;
  @BindView(R.id.tv_title_text)
  TextView tvTitleText;
  @BindView(R.id.tablayout_select_anchor)
  TabLayout tablayoutSelectAnchor;
  @BindView(R.id.vpager_select_anchor)
  ViewPager2 vpagerSelectAnchor;

  /**
   * Holds the boolean "type" extra, which is false when the extra is absent.
   */
  boolean type;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    SelectAnchorComponent
            .builder()
            .appComponent(appComponent)
            .selectAnchorModule(new SelectAnchorModule(this))
            .build()
            .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_select_anchor;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    WindowUtils.setStatusBarColor(getActivity(), R.color.text_title);
    tvTitleText.setText(R.string.select_anchor_title);
    type = getIntent().getBooleanExtra("type", false);
    // The presenter's channel is assigned before loadSelectTypes is called. It is null when the
    // "dan" extra is absent.
    mPresenter.channel = getIntent().getStringExtra("dan");
    String leixing = getIntent().getStringExtra("leixing");
    if (leixing == null) {
      Toast.makeText(getActivity(), getResources().getText(R.string.anchor_type_missing), Toast.LENGTH_SHORT).show();
      finish();
      // The return keeps the load below from running on an activity that is already finishing.
      return;
    }
    // A value of "1" passes false and any other value passes true; for example, "2" loads with
    // true.
    mPresenter.loadSelectTypes(!"1".equals(leixing));
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnClick({R.id.iv_title})
  public void onViewClicked() {
    getActivity().finish();
  }

  public Activity getActivity() {
    return this;
  }

  /**
   * Expects titles and fragments to have the same size and order. The adapter counts pages from
   * fragments, while the mediator reads titles by the same position, so a shorter titles list
   * throws when a tab is labelled.
   */
  @Override
  public void showTabs(List<SelectType.DataBean> titles, List<Fragment> fragments) {
    FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
      @NonNull
      @Override
      public Fragment createFragment(int position) {
        // Hands back the stored instance for the position instead of building a new one, so each
        // page maps to one fixed fragment.
        return fragments.get(position);
      }

      @Override
      public int getItemCount() {
        return fragments.size();
      }


    };
    vpagerSelectAnchor.setAdapter(adapter);
    // Keeps up to three pages on each side of the current one created and attached.
    vpagerSelectAnchor.setOffscreenPageLimit(3);
    //    去除recycle滑动到边界的水波纹
    View childAt = vpagerSelectAnchor.getChildAt(0);
    // With saving off, the pager does not save or restore its own page or fragment state when the
    // activity is recreated.
    vpagerSelectAnchor.setSaveEnabled(false);
    vpagerSelectAnchor.setUserInputEnabled(true);
    // Child 0 of a ViewPager2 is its inner RecyclerView, so the over-scroll mode has to be set
    // there to reach the edge effect.
    childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
    vpagerSelectAnchor.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The mediator attached below also syncs selection. This callback additionally selects the
        // tab for whichever page becomes current.
        tablayoutSelectAnchor.selectTab( tablayoutSelectAnchor.getTabAt(position));
      }
    });
    new TabLayoutMediator(tablayoutSelectAnchor, vpagerSelectAnchor, (tab, position) -> tab.setText(titles.get(position).getName())).attach();

    tablayoutSelectAnchor.setTabMode(TabLayout.MODE_SCROLLABLE);
  }

}
