/*
 * Gives the framework one shared RxCache configuration. It tells the builder to serve expired
 * cached data when the loader cannot supply fresh data, then returns null instead of a built
 * cache.
 */
package com.velvovan.dubbingking.app;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import io.rx_cache2.internal.RxCache;

/**
 * RxCache 的配置
 */
public final class RxCacheConfigurationImpl implements ClientModule.RxCacheConfiguration {

    /**
     * With the constructor private, INSTANCE is the only object of this class.
     */
    public static final RxCacheConfigurationImpl INSTANCE = new RxCacheConfigurationImpl();

    private RxCacheConfigurationImpl() {

    }

    @Override
    public final RxCache configRxCache(Context context, RxCache.Builder rxCacheBuilder) {
        rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }

}
