package cn.torretia.newmymvpkotlin.api.publicapi

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.myinterface.TFInterface

object PublicUserHttpApiTool {
    /**
     * Fetches the current user's info into AppClient.userData. The call always reports back: true
     * when new info was stored, false on any failure.
     */
    fun info(call: TFInterface) {
        PublicRetrofitManager.getApiRequest()
            .getUserInfo(PublicApiConst.getRequestBody(PublicApiConst.getBaseHaMap()))
            .enqueue(PublicRequsetCallBack({
                AppClient.userData.setLoginDate(it)
                call.tfChoose(true)
            }, { call.tfChoose(false) }))
    }
}
