/*
 * Loads the selectable categories for long or short voice from the model, builds one
 * SelectAnchor1Fragment per category, and gives both lists to the view as tabs. loadSelectTypes
 * picks a type label from its flag, requests the categories, and on each emitted result refills
 * the shared selectTypes and fragments lists in place before calling showTabs. The public channel
 * field is read inside the response, so it must be set before the result arrives to affect a
 * short-voice load. onDestroy clears the injected helpers after the base cleanup.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.app.k.network.RxTransformers;
import com.velvovan.dubbingking.contract.TabView;
import com.velvovan.dubbingking.contract.VoiceTypeModel;
import com.velvovan.dubbingking.mvp.model.entity.SelectType;
import com.velvovan.dubbingking.mvp.ui.fragment.other.SelectAnchor1Fragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 指定 Model 与 View 接口，在构造函数中得到, 方便 MVP 中使用
 * 可以使用 {@link #mModel} 对象调用 Model 层的方法
 * 可以使用 {@link #mRootView} 对象调用 View 层的方法
 * <p>
 * ================================================
 */
@ActivityScope
public class SelectAnchorPresenter extends BasePresenter<VoiceTypeModel, TabView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    /**
     * Category list passed to the view through showTabs; created on the first result and refilled
     * in place later, so the view keeps receiving the same list instance.
     */
    List<SelectType.DataBean> selectTypes;
    List<Fragment> fragments;
    /**
     * Read only when a short-voice result arrives; the value "dan" adds one extra category at the
     * end.
     */
    public String channel;

    @Inject
    public SelectAnchorPresenter(VoiceTypeModel model, TabView rootView) {
        super(model, rootView);
    }

    public void loadSelectTypes(boolean isLong) {
        String type;
        // The same label is sent to the model and later handed to every fragment, so request and
        // tabs always use one type.
        if (isLong) {
            type = "长语音";
        } else {
            type = "短语音";
        }
        mModel.getSelectType(type)
                .compose(RxTransformers.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<SelectType>(errorHandler) {
                    @Override
                    public void onNext(SelectType selectType) {
                        if (selectTypes == null) {
                            selectTypes = new ArrayList<>();
                        }
                        if (fragments == null) {
                            fragments = new ArrayList<>();
                        }
                        // Clearing both lists before refilling keeps them index-aligned: entry i
                        // of selectTypes is the tab for entry i of fragments, and a second result
                        // replaces rather than appends.
                        selectTypes.clear();
                        fragments.clear();
                        selectTypes.addAll(selectType.getData());
                        // The extra entry comes after the model data, so with 3 categories from
                        // the model it becomes index 3 and gets the fourth fragment.
                        if (!isLong) {
                            if ("dan".equals(channel)) {
                                selectTypes.add(new SelectType.DataBean(-10, "腾讯"));
                            }
                        }
                        for (int i = 0; i < selectTypes.size(); i++) {
                            // The id becomes a string by concatenation, for example -10 turns into
                            // "-10".
                            SelectAnchor1Fragment fragment = SelectAnchor1Fragment.newInstance("" + selectTypes.get(i).getId(), type);
                            fragments.add(fragment);
                        }
                        mRootView.showTabs(selectTypes, fragments);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
