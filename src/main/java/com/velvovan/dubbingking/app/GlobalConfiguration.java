/*
 * Supplies the MVPArms framework with its global settings and lifecycle hooks. applyOptions fills
 * the GlobalConfigModule builder with the base URL, Glide image loading, the HTTP handler and
 * error listener, and the Gson, OkHttp and RxCache settings. The three inject methods each append
 * one callback object to a list the framework passes in. The framework reads all of this through
 * the ConfigModule interface; no method here calls another.
 */
package com.velvovan.dubbingking.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 框架的全局配置: 网络、图片加载、缓存以及各类生命周期监听
 */
public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Each configuration lambda receives a context plus the matching library builder and
        // adjusts that builder in place. The Retrofit lambda leaves its builder as it is.
        builder
                .baseurl("https://api.github.com")
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, gsonBuilder) -> {
                    // serializeNulls writes null fields as JSON null instead of dropping them.
                    // enableComplexMapKeySerialization writes maps with object keys as arrays of
                    // key-value pairs rather than using the keys' toString.
                    gsonBuilder
                            .serializeNulls()
                            .enableComplexMapKeySerialization();
                })
                .retrofitConfiguration((context1, retrofitBuilder) -> {
                })
                .okhttpConfiguration((context1, okhttpBuilder) -> {
                    // 读写与连接超时均为 20 秒
                    okhttpBuilder.writeTimeout(20, TimeUnit.SECONDS);
                    // The connect timeout bounds setting up the connection. The read and write
                    // timeouts bound the wait between bytes once connected.
                    okhttpBuilder.connectTimeout(20, TimeUnit.SECONDS);
                    okhttpBuilder.readTimeout(20, TimeUnit.SECONDS);
                    okhttpBuilder.writeTimeout(20, TimeUnit.SECONDS);
                })
                .rxCacheConfiguration(RxCacheConfigurationImpl.INSTANCE);
    }

    /**
     * Appends to the framework's list, so any callbacks already in it are kept and run too.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Registers AppLifecycleImpl so that its onCreate performs the database and SDK start-up.
        lifecycles.add(new AppLifecycleImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
