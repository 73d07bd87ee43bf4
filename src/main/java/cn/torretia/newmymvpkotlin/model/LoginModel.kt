/*
 * Runs the sign-in for LoginPresenter. getData sends a WeChat auth request when map["0"] is true
 * and otherwise starts QQ login, whose answer arrives at qqListener and comes back into qqLogin.
 * qqLogin posts the openid and token to the server, stores the returned user in AppClient.userData
 * and reports its userName as the success.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.tool.AppConst
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import org.json.JSONObject

/**
 * Signs in through QQ or WeChat, then with the app's server, and stores the user.
 */
class LoginModel(private val qqListener: IUiListener) : BaseModel<String>() {
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        if (map["0"] == true) {
            val api = WXAPIFactory.createWXAPI(activity, AppConst.WxAPP_ID, true)
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = AppConst.WxState
            }
            // sendReq runs only when WeChat is installed, and either failure posts the same
            // message.
            if (!api.isWXAppInstalled || !api.sendReq(req)) {
                postMessage("请先安装微信，或使用QQ登录")
            }
        } else {
            Tencent.createInstance(AppConst.QqAPP_ID, activity).login(activity, "all", qqListener)
        }
    }

    /**
     * The QQ answer: its openid and token sign in with the server.
     */
    fun qqLogin(response: Any?) {
        val json = response as? JSONObject
        val openid = json?.optString("openid").orEmpty()
        // A response that is not a JSONObject, or that lacks openid, ends here with a failure
        // message.
        if (openid.isEmpty()) {
            postMessage("QQ登录失败")
            return
        }
        val map = PublicApiConst.getBaseHaMap()
        map["type"] = "qq"
        map["openid"] = openid
        map["access_token"] = json?.optString("access_token").orEmpty()
        val call = PublicRetrofitManager.getApiRequest().login(PublicApiConst.getRequestBody(map))
        // Registered so that BaseModel.cancelData cancels it if called before the reply.
        addCall(call)
        call.enqueue(PublicRequsetCallBack({
            AppClient.userData.setLoginDate(it)
            postSuccessful(it.userName)
        }, { postMessage(it) }))
    }
}
