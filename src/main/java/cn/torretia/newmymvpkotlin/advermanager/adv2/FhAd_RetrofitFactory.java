/*
 * Builds the ad backend's Retrofit lazily and hands the same instance to every caller; services
 * created from it can return RxJava 2 Observables with bodies parsed by Gson.
 */
package cn.torretia.newmymvpkotlin.advermanager.adv2;

import android.content.Context;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.api.liyaoapi.aes.InterceptorUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the ad backend, at the advert_base_url string resource. Requests go out
 * encrypted through InterceptorUtil.tokenInterceptor.
 */
public class FhAd_RetrofitFactory {
    private static Retrofit retrofit;

    /**
     * synchronized so that two first calls cannot both build a client; the context matters only on
     * the first call, and its application context supplies the URL.
     */
    public static synchronized Retrofit getInstance(Context context) {
        if (retrofit == null) {
            // Interceptors run in the order added, so the log interceptor sees the request after
            // tokenInterceptor has rewritten it; both timeouts are 10 seconds.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(InterceptorUtil.tokenInterceptor())
                    .addInterceptor(InterceptorUtil.LogInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getApplicationContext().getString(R.string.advert_base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
