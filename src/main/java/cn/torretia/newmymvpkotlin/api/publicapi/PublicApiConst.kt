/*
 * Supplies the main API's address and turns field maps into JSON request bodies that start from a
 * shared set of user and device fields.
 */
package cn.torretia.newmymvpkotlin.api.publicapi

import android.os.Build
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Locale

object PublicApiConst {
    /**
     * The main API's address, from the api_base_url string resource.
     */
    fun getBaseUrl(): String = AppClient.appContext.getString(R.string.api_base_url)

    /**
     * A fresh map with the fields that every request carries.
     */
    fun getBaseHaMap(): HashMap<String, Any> {
        // Absent values are stored as the text "null", which is sent as "0"; a signed-out user
        // sends user_id "0" and token "0".
        val userid = AppClient.userData.userid
        val token = AppClient.userData.token
        // lang is zh only for the CN country; a TW locale, for example, sends en.
        return hashMapOf(
            "user_id" to if (userid == "null") "0" else userid,
            "token" to if (token == "null") "0" else token,
            "package_name" to "com.sqn.aclock",
            "version" to "5.4.550",
            "channel" to "yingyongbao",
            "brand" to Build.BRAND,
            "model" to Build.MODEL,
            "os_version" to Build.VERSION.RELEASE,
            "lang" to if (Locale.getDefault().country == "CN") "zh" else "en",
        )
    }

    /**
     * The map becomes one JSON object, sent as application/json in UTF-8.
     */
    fun getRequestBody(map: Map<String, Any>): RequestBody =
        Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())

    fun getSwitchRequestBody(): RequestBody = getRequestBody(getBaseHaMap())
}
