/*
 * View contract whose showTabs receives a list of SelectType.DataBean tab entries together with a
 * list of Fragments.
 */
package com.velvovan.dubbingking.contract;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IView;
import com.velvovan.dubbingking.mvp.model.entity.SelectType;

import java.util.List;

public interface TabView extends IView {
    void showTabs(List<SelectType.DataBean> tabs, List<Fragment> fragments);
}
