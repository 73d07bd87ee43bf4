/*
 * Declares the single ad statistics endpoint, whose Call<ResponseBody> matches AdvRequsetCallBack.
 */
package cn.torretia.newmymvpkotlin.api.advertapi

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Ad conversion statistics: json is a FhadClickRateModel.
 */
interface AdvertApi {
    /**
     * Form-encoded, so the JSON string travels as one field named data.
     */
    @FormUrlEncoded
    @POST("Browser/AppApi/PostInfoView")
    fun postInfoView(@Field("data") json: String): Call<ResponseBody>
}
