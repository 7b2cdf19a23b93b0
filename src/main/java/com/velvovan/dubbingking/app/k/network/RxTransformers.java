/*
 * All six factories return the same chain: applySchedulers builds it, and every other method just
 * calls it.
 */
package com.velvovan.dubbingking.app.k.network;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络请求的线程切换与生命周期绑定：在 io 线程请求，在主线程回调，页面销毁时结束。
 * 各方法做的是同一件事，名字随调用处。
 */
public class RxTransformers {

    public static <T> ObservableTransformer<T, T> applySchedulers(IView view) {
        // A new transformer is built on each call; apply it with compose. Work subscribes on the
        // io scheduler, results come back on the main thread, and the lifecycle binding ends the
        // stream when the view's lifecycle ends.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<T>bindToLifecycle(view));
    }

    public static <T> ObservableTransformer<T, T> apply(IView view) {
        return applySchedulers(view);
    }

    public static <T> ObservableTransformer<T, T> applyLifecycle(IView view) {
        return applySchedulers(view);
    }

    public static <T> ObservableTransformer<T, T> bindLifecycle(IView view) {
        return applySchedulers(view);
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        return applySchedulers(view);
    }

    public static <T> ObservableTransformer<T, T> bindToView(IView view) {
        return applySchedulers(view);
    }
}
