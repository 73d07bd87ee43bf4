/*
 * Lazily creates the AdvertApi service at the advert_base_url resource and caches it.
 */
package cn.torretia.newmymvpkotlin.api.advertapi

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import retrofit2.Retrofit

object AdvertRetrofitManager {
    private var apiRequest: AdvertApi? = null

    fun getApiRequest(): AdvertApi {
        // No client or converter is set, so Retrofit uses its default client and bodies stay raw
        // ResponseBody.
        return apiRequest ?: Retrofit.Builder()
            .baseUrl(AppClient.appContext.getString(R.string.advert_base_url))
            .build()
            .create(AdvertApi::class.java)
            .also { apiRequest = it }
    }
}
