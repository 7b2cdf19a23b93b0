/*
 * Presenter for a dubbing upload screen with three jobs: it loads a price list into the view's
 * list, asks through a confirm dialog before loading a cover image, and requests storage
 * permission before opening a video picker. Its fields link these steps. loadImageEnabled connects
 * the dialog to showImage, dialog is the one the buttons dismiss, and priceList and price are
 * filled by each price-list response.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.Permission;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.k.network.RxTransformers;
import com.velvovan.dubbingking.app.util.PermissionUtils;
import com.velvovan.dubbingking.app.util.VideoPicker;
import com.velvovan.dubbingking.contract.DubPriceModel;
import com.velvovan.dubbingking.contract.DubPriceView;
import com.velvovan.dubbingking.mvp.model.entity.MadeDubPriceResp;
import com.velvovan.dubbingking.mvp.ui.adapter.AnchorPriceAdapter;
import com.velvovan.dubbingking.mvp.ui.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class UploadDubbingPresenter extends BasePresenter<DubPriceModel, DubPriceView> {
    /**
     * These fields are package-visible so they can be set from outside after construction;
     * onDestroy clears all four.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * Starts at 0 and takes the price of priceList's first entry when a price-list response
     * arrives.
     */
    public double price = 0;
    public String title = "";
    public String content = "";
    /**
     * Gate read by showImage. In this class only onConfirmClick sets it to true, and nothing sets
     * it back.
     */
    public boolean loadImageEnabled;

    /**
     * Holds the dialog from the latest showImageDialog call; both button handlers dismiss whatever
     * this field holds.
     */
    CustomDialog dialog;

    /**
     * Created on the first response and appended to on each later one, never cleared here. For
     * example, loads returning [A, B] and then [C] leave [A, B, C], and price still comes from A.
     */
    List<MadeDubPriceResp.ListBean> priceList;
    AnchorPriceAdapter priceAdapter;

    public UploadDubbingPresenter(DubPriceModel model, DubPriceView rootView) {
        super(model, rootView);
    }

    private void onCancelClick(View view) {
        dialog.dismiss();
    }

    /**
     * Turns loading on first, so showImage below loads url rather than setting the placeholder.
     */
    private void onConfirmClick(String url, View view) {
        loadImageEnabled = true;
        showImage(url);
        dialog.dismiss();
    }

    /**
     * With loading off, the view gets the placeholder drawable and url is ignored.
     */
    public void showImage(String url) {
        if (loadImageEnabled) {
            RequestOptions options = new RequestOptions();
            // Skips the memory cache so each load decodes again, caches everything on disk, and
            // for a video source asks for the frame at 1,000,000 microseconds, one second in.
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).frame(1000000);
            options.centerCrop();
            Glide.with(mRootView.getActivity()).setDefaultRequestOptions(options).load(url).into(mRootView.getCoverView());
        } else {
            mRootView.getCoverView().setImageResource(R.drawable.ic_image_placeholder);
        }
    }

    public void showImageDialog(String url) {
        View view = CustomDialog.createView(mRootView.getActivity(), R.layout.confirm_load_img);
        dialog = CustomDialog.builder()
                .setView(view)
                .setViewListener(v -> {

                })
                .setContext(mRootView.getActivity())
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setStyle(R.style.my_dialog_style)
                .build();
        dialog.show(1.0f);
        // The buttons are looked up and wired only after the dialog is built, because the
        // setViewListener callback above does nothing.
        TextView txvContent = (TextView) view.findViewById(R.id.dialog_txv_content);
        TextView txvCancel = (TextView) view.findViewById(R.id.dialog_txv_cancel);
        TextView txvConfirm = (TextView) view.findViewById(R.id.dialog_txv_confirm);
        txvCancel.setOnClickListener(v -> {
            onCancelClick(v);
        });
        // The confirm lambda captures url, so confirming loads the image this dialog was opened
        // for.
        txvConfirm.setOnClickListener(v -> {
            onConfirmClick(url, v);
        });
    }

    public void loadPriceList(boolean runAsAnchor) {
        // Anchor mode requests price type 2 and any other mode requests 1. The value is sent as
        // the string "2" or "1" together with the fixed category argument.
        int priceType = runAsAnchor ? 2 : 1;
        ((DubPriceModel) mModel).getMadeDubPriceList("广告", priceType + "")
                .compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MadeDubPriceResp>(errorHandler) {
                    @Override
                    public void onNext(MadeDubPriceResp itemListBean) {
                        if (priceList == null) {
                            priceList = new ArrayList<>();
                        }
                        // Every entry of the response is appended; price is then read from index 0
                        // of the accumulated list.
                        priceList.addAll(itemListBean.getPriceList());
                        //使用价格列表里第一项的价格
                        price = priceList.get(0).getPrice();
                        //设置布局管理器
                        LinearLayoutManager manager = new LinearLayoutManager(mRootView.getActivity());
                        manager.setOrientation(RecyclerView.VERTICAL);
                        // A new adapter is built and attached on every response, given the whole
                        // accumulated list and the same priceType.
                        priceAdapter = new AnchorPriceAdapter(priceList, mRootView.getActivity(), priceType);
                        mRootView.getItemListView().setLayoutManager(manager);
                        mRootView.getItemListView().setAdapter(priceAdapter);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base call passes the error to the RxErrorHandler first; the centred
                        // toast is shown in addition.
                        super.onError(t);
                        Toast toast = Toast.makeText(mRootView.getActivity(), "出现错误!", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                });
    }

    /**
     * 获取选择视频的读写权限，获得后打开视频选择。
     */
    public void requestStoragePermission() {
        PermissionUtils.requestPermissions(mRootView.getActivity(), Permission.Group.STORAGE, "是否同意获取存储权限，需要存储权限获取视频文件，用于接下来的处理。",
                new Runnable() {
                    @Override
                    public void run() {
                        // Created inside the callback, so the picker exists only once
                        // PermissionUtils runs this Runnable.
                        VideoPicker videoPicker = new VideoPicker(mRootView.getActivity());
                        videoPicker.openVideoPicker(2);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four injected references are dropped so this presenter
        // no longer holds them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
