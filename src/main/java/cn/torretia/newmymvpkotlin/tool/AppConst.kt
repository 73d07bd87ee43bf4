/*
 * Holds app-wide links, app keys and flags, and builds a contact-page link from the saved ad
 * settings and the current user. The resource-backed values are read through AppClient.appContext
 * when the object is first used. setAdvertAppSet must run before getContactUrl can return anything
 * other than an empty string. That setter keeps the model in memory and also writes it to shared
 * preferences as JSON. getIsVip reads the user's status.
 */
package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.advermanager.adv2.FreeTimeModel
import cn.torretia.newmymvpkotlin.base.AppClient
import com.google.gson.Gson
import java.net.URLEncoder

/**
 * desc ： 常量
 */
object AppConst {
    /**
     * These lookups run when the object is initialised, so AppClient.appContext must already be
     * available before any member of AppConst is first read.
     */
    val privateUrl = AppClient.appContext.getString(R.string.PrivateUrl)
    val userUrl = AppClient.appContext.getString(R.string.UserUrl)
    val vipUrl = AppClient.appContext.getString(R.string.VipUrl)
    const val userManifestUrl = "http://www.clock-app.example/33782069-6c19-4042-b5c7-8298fc00cfcb.html"
    const val userManifestShareUrl = "http://www.clock-app.example/361a25c7-b418-45c8-9a18-af8b4297ab91.html"

    val WxAPP_ID = AppClient.appContext.getString(R.string.WxAppId)
    val WxAPP_SECRET = AppClient.appContext.getString(R.string.WxAppSecret)
    val QqAPP_ID = AppClient.appContext.getString(R.string.TencentAppId)
    val QqAPP_SECRET = AppClient.appContext.getString(R.string.TencentSecret)

    const val WxState = "diandi_wx_login"
    var canUse = false

    var canAd = false
    /**
     * Stays null until setAdvertAppSet is called, and getContactUrl returns "" while it is null.
     */
    var dataAdvertAppSet: FreeTimeModel? = null

    fun setAdvertAppSet(it: FreeTimeModel) {
        dataAdvertAppSet = it
        AppClient.sharedPf.setDataString("dataAdvertAppSet", Gson().toJson(dataAdvertAppSet).toString())
    }

    fun getContactUrl(): String{
        if (dataAdvertAppSet == null) {
            return ""
        }
        val base_url = dataAdvertAppSet!!.custom_url
        val app_name = AppClient.appContext.resources.getString(R.string.app_name)
        var user_id = AppClient.userData.userid.toString()
        val device_id = AppClient.userData.my_device_id

        // Guests reuse the id saved under "newUserid". If that value is empty or the text "null",
        // the current time in milliseconds becomes the id, for example 1700000000000. The id is
        // saved back either way, so later calls send the same guest id. Logged-in users overwrite
        // the key with their real id.
        if (!AppClient.userData.isLogin()) {
            user_id = AppClient.sharedPf.getDataString("newUserid")
            if (user_id == "null" || user_id.isEmpty()) {
                user_id = System.currentTimeMillis().toString()
            }
            AppClient.sharedPf.setDataString("newUserid", user_id)
        } else {
            AppClient.sharedPf.setDataString("newUserid", user_id)
        }
        val avatar: String?
        val nickname: String?
        if (AppClient.userData.isLogin()) {
            user_id = AppClient.userData.userid.toString()
            avatar = AppClient.userData.avatar
            nickname = AppClient.userData.userName
        } else {
            avatar = "https://resource.clock-res.example/chat/imgs/ic_yonghu.png"
            nickname = "游客"
        }
        val custom_id = dataAdvertAppSet!!.custom_id
        val custom_nickname = dataAdvertAppSet!!.custom_nickname
        val custom_avatar = dataAdvertAppSet!!.custom_avatar
        // Only avatar and nickname are URL-encoded as UTF-8. The other values go into the query as
        // they are, and package name and version are fixed text.
        return "$base_url" +
                "?user_id=$user_id" +
                "&device_id=$device_id" +
                "&avatar=${URLEncoder.encode("$avatar", "UTF-8")}" +
                "&nickname=${URLEncoder.encode("$nickname", "UTF-8")}" +
                "&package_name=com.sqn.aclock" +
                "&custom_id=$custom_id" +
                "&custom_nickname= $custom_nickname" +
                "&custom_avatar=$custom_avatar" +
                "&app_name=$app_name" +
                "&app_version=5.4.550" +
                "&custom_img=${dataAdvertAppSet!!.custom_id}" +
                "&android_req_permission=1"
    }

    /**
     * True only when status is exactly the string "2".
     */
    fun getIsVip(): Boolean {
        return AppClient.userData.status == "2"
    }
}
