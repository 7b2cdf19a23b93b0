// Stand-in for RxCache (io.rx_cache2): only the builder option the project's RxCacheConfiguration sets.
package io.rx_cache2.internal;

public final class RxCache {

    public static class Builder {
        /** No cache is built here (nothing reads one), so the option is only taken. */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            return this;
        }
    }
}
