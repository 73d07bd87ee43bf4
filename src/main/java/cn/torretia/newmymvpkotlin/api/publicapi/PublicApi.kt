/*
 * Each endpoint takes a prebuilt JSON RequestBody and answers with a PublicData envelope, which
 * PublicRequsetCallBack unwraps on the main thread via PublicRetrofitManager.
 */
package cn.torretia.newmymvpkotlin.api.publicapi

import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.data.publicdata.WallPaperData
import cn.torretia.newmymvpkotlin.data.publicdata.audio.AudioData
import cn.torretia.newmymvpkotlin.data.publicdata.tianqi.WeatherBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The main API. Every body is the JSON of PublicApiConst.getBaseHaMap() plus the call's own keys.
 */
interface PublicApi {
    /**
     * getSwitchRequestBody builds this body from the base fields alone; the data is a single
     * Boolean.
     */
    @POST("api/switch")
    fun getStwich(@Body body: RequestBody): Call<PublicData<Boolean>>

    @POST("api/resource")
    fun getResource(@Body body: RequestBody): Call<PublicData<List<PublicResourceData>>>

    /**
     * Same body style as api/resource, but the list is parsed as WallPaperData.
     */
    @POST("api/resourceExt")
    fun getResourceExt(@Body body: RequestBody): Call<PublicData<List<WallPaperData>>>

    @POST("api/weather")
    fun getWeatherForecast(@Body body: RequestBody): Call<PublicData<WeatherBean>>

    @POST("api/audio")
    fun getAudio(@Body body: RequestBody): Call<PublicData<List<AudioData>>>

    @POST("api/opinion")
    fun postOpinion(@Body body: RequestBody): Call<PublicData<Any>>

    /**
     * PublicUserHttpApiTool.info calls this and stores the reply through UserData.setLoginDate.
     */
    @POST("api/user/info")
    fun getUserInfo(@Body body: RequestBody): Call<PublicData<PublicUserData>>

    @POST("api/user/login")
    fun login(@Body body: RequestBody): Call<PublicData<PublicUserData>>

    @POST("api/vip/list")
    fun getVipList(@Body body: RequestBody): Call<PublicData<List<PublicVipData>>>

    /**
     * The reply is a single PublicOrderData rather than a list.
     */
    @POST("api/vip/order")
    fun createOrder(@Body body: RequestBody): Call<PublicData<PublicOrderData>>
}
