/*
 * Fetches a list of items for a class name with Retrofit directly, not through the injected model,
 * and shows them in the view's list with a vertical LinearLayoutManager and a TextCaseAdapter.
 * loadClassList enqueues the call, so the request runs asynchronously and its result comes back
 * through the callback. A failure shows the throwable's message or a fallback text; a non-empty
 * body replaces adInfos and creates a new adapter for the list.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.app.k.network.RetrofitClient;
import com.velvovan.dubbingking.app.util.AppUtils;
import com.velvovan.dubbingking.contract.CatalogModel;
import com.velvovan.dubbingking.contract.CatalogView;
import com.velvovan.dubbingking.mvp.model.api.ApiService;
import com.velvovan.dubbingking.mvp.model.entity.AdInfoResp;
import com.velvovan.dubbingking.mvp.ui.adapter.TextCaseAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ================================================
 * 指定 Model 与 View 接口，在构造函数中得到, 方便 MVP 中使用
 * 可以使用 {@link #mModel} 对象调用 Model 层的方法
 * 可以使用 {@link #mRootView} 对象调用 View 层的方法
 * <p>
 * ================================================
 */
@FragmentScope
public class TextCaseOnePresenter extends BasePresenter<CatalogModel, CatalogView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    /**
     * Recreated on every non-empty response and built over the list from the latest response.
     */
    TextCaseAdapter adapter;
    private List<AdInfoResp> adInfos;

    @Inject
    public TextCaseOnePresenter(CatalogModel model, CatalogView rootView) {
        super(model, rootView);
    }


    public void loadClassList(String className) {
        // A service is created on each call against a fixed base address, and enqueue sends the
        // request without blocking the caller.
        RetrofitClient.createService(ApiService.class, "http://api.voiceapp.example:8055/")
                .getClassList(className)
                .enqueue(new Callback<List<AdInfoResp>>() {
                    @Override
                    public void onFailure(Call<List<AdInfoResp>> call, Throwable t) {
                        if (mRootView != null) {
                            // When the throwable has no message, the fallback text is shown
                            // instead.
                            mRootView.showMessage(t.getMessage() != null ? t.getMessage() : "加载失败");
                        }
                    }

                    @Override
                    public void onResponse(Call<List<AdInfoResp>> call, Response<List<AdInfoResp>> response) {
                        if (adInfos == null) {
                            adInfos = new ArrayList<>();
                        }
                        // adInfos takes the response body; when it is null or empty, isNotEmpty
                        // fails and the list view is left as it was.
                        adInfos = response.body();
                        if (AppUtils.isNotEmpty(adInfos)) {
                            // The view is checked only after the data, so a response arriving
                            // after the view is gone binds nothing.
                            if (mRootView == null) {
                                return;
                            }
                            LinearLayoutManager llm = new LinearLayoutManager(mRootView.getActivity());
                            llm.setOrientation(LinearLayoutManager.VERTICAL);
                            adapter = new TextCaseAdapter(adInfos, mRootView.getActivity());
                            // The layout manager is set before the adapter, so the list can lay
                            // out items as soon as the adapter is attached.
                            mRootView.getListView().setLayoutManager(llm);
                            mRootView.getListView().setAdapter(adapter);
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four injected fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
