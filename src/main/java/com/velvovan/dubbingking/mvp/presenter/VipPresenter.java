/*
 * Activity-scoped presenter that holds a ProductInfo goods list, an adapter, and a Handler that
 * pushes the goods list into that adapter whenever it receives a message. The four usual
 * collaborators are released in onDestroy.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.contract.VoiceModel;
import com.velvovan.dubbingking.contract.VoiceView;
import com.velvovan.dubbingking.mvp.ui.google.VipGoogleAdapter;
import com.velvovan.dubbingking.mvp.ui.google.model.bean.ProductInfo;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class VipPresenter extends BasePresenter<VoiceModel, VoiceView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * Starts as an empty list and is not reassigned in this class, so the handler always has a
     * list to pass.
     */
    private List<ProductInfo> goods = new ArrayList<>();
    private VipGoogleAdapter googleAdapter;

    public VipPresenter(VoiceModel model, VoiceView rootView) {
        super(model, rootView);

    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this presenter, so
     * handleMessage runs on that thread. The message content is ignored, and every message causes
     * a full replace.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //通知UI
            googleAdapter.replaceData(goods);
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
