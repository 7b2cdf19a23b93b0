/*
 * Opens the tutorial player for one of four usage guides. showTutorial fetches the tutorial list
 * from the model and picks the entry at the given index for its title and video address. It pairs
 * that entry with fixed step-by-step text chosen by the same index, then starts
 * JiaoChengVoiceActivity.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.app.k.network.RxTransformers;
import com.velvovan.dubbingking.contract.JiaoChenModel;
import com.velvovan.dubbingking.contract.NoticeView;
import com.velvovan.dubbingking.mvp.model.entity.JiaoChen;
import com.velvovan.dubbingking.mvp.ui.activity.JiaoChengVoiceActivity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CoursePresenter extends BasePresenter<JiaoChenModel, NoticeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public CoursePresenter(JiaoChenModel model, NoticeView rootView) {
        super(model, rootView);
    }

    public void showTutorial(int index){
        // The list is requested fresh on every call; nothing is cached between calls.
        mModel.JiaoChen("配音王")
                .compose(RxTransformers.<JiaoChen>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JiaoChen>(errorHandler) {
                    @Override
                    public void onNext(JiaoChen jiaoChen) {
                        String stepContent = "";
                        // Indexes 0 to 3 each get their own step text; any other index leaves the
                        // text empty but still opens the player.
                        switch (index){
                            case 0:
                                stepContent = "输入文本(文本一定要>300字)->\n选择主播->\n点击合成->\n编辑名字";
                                break;
                            case 1:
                                stepContent = "输入文本->\n选择主播->\n点击合成->\n编辑名字";
                                break;
                            case 2:
                                stepContent = "点击添加->\n输入文字->\n选择主播->\n点击添加(可重复添加，最多5次)";
                                break;
                            case 3:
                                stepContent = "真人主播->\n选择主播->\n点击制作->\n编辑文本->\n点击下一步->\n填写数据->\n->支付价格->\n切换我的界面->\n查看真人订单";
                                break;
                        }
                        // The same index selects the server entry, so the response must hold at
                        // least index+1 items. For example, index 2 needs three entries, or the
                        // lookup fails before the activity starts.
                        JiaoChengVoiceActivity.start(mRootView.getActivity(),
                                jiaoChen.getData().get(index).getTitle(),
                                jiaoChen.getData().get(index).getVideoUrl(),
                                stepContent);
                    }
                });
    }
    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are released.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
