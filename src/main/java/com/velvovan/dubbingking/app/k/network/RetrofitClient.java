/*
 * Creates Retrofit service proxies that share one static OkHttp builder, a response cache, lenient
 * Gson, scalar conversion and RxJava2 call adapters. The static fields are set when the class
 * loads and read AppLifecycleImpl.application, so that must be set before first use. createService
 * builds a client and a Retrofit instance for the given base URL and returns the generated
 * service.
 */
package com.velvovan.dubbingking.app.k.network;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvovan.dubbingking.app.AppLifecycleImpl;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {

    private static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    /**
     * Responses are cached in a "responses" folder under the app's cache directory.
     */
    private static File cacheDir = new File(AppLifecycleImpl.application.getCacheDir(), "responses");
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, or 10 MiB.
     */
    private static int cacheSize = 10 * 1024 * 1024;
    private static Cache cache = new Cache(cacheDir, cacheSize);
    /**
     * Lenient parsing lets Gson accept JSON that strict mode rejects.
     */
    private static Gson gson = new GsonBuilder().setLenient().create();
    /**
     * One shared signer for all callers; its build method keeps state in a field between steps.
     */
    public static final RequestSigner signer = new RequestSigner();
    /**
     * Retrofit consults converter factories in the order they were added.
     */
    private static Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

    /**
     * Logs at BODY level to a lambda that discards every message, so nothing is printed.
     */
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor((String message) -> {
    }).setLevel(HttpLoggingInterceptor.Level.BODY);

    /**
     * Each call builds a new client from the shared builder, so all services share the cache and
     * the timeouts: 10 seconds to connect and write, 30 seconds to read.
     */
    public static <S> S createService(Class<S> serviceClass, @NonNull String baseUrl) {

        OkHttpClient client = clientBuilder
                .cache(cache)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addNetworkInterceptor(loggingInterceptor)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        return retrofitBuilder
                .baseUrl(baseUrl)
                .client(client)
                .build()
                .create(serviceClass);
    }

}
