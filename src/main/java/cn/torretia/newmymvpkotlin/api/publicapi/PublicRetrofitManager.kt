/*
 * Builds the PublicApi service once and reuses it; unlike the ad factory it adds only the log
 * interceptor, with no token interceptor.
 */
package cn.torretia.newmymvpkotlin.api.publicapi

import android.os.Handler
import android.os.Looper
import cn.torretia.newmymvpkotlin.api.liyaoapi.aes.InterceptorUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The main API; its callbacks run on the main thread.
 */
object PublicRetrofitManager {
    private var apiRequest: PublicApi? = null

    fun getApiRequest(): PublicApi {
        // callbackExecutor posts each callback to the main looper, so success and fail lambdas may
        // touch views directly; both timeouts are 10 seconds.
        return apiRequest ?: Retrofit.Builder()
            .baseUrl(PublicApiConst.getBaseUrl())
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(InterceptorUtil.LogInterceptor())
                    .build()
            )
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PublicApi::class.java)
            .also { apiRequest = it }
    }
}
