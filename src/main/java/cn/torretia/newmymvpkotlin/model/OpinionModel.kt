/*
 * Sends user feedback to the server. The message comes from key "0" and the contact from key "1",
 * and the signed-in user's id and token come from AppClient.userData. On success it posts a fixed
 * localized confirmation string instead of the server's reply. Unlike the other models, it does
 * not pass this call to addCall.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient

class OpinionModel : BaseModel<String>() {
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val opinionMap=PublicApiConst.getBaseHaMap()
        opinionMap["userId"]=AppClient.userData.userid
        opinionMap["userName"]=""
        // toString on a missing entry gives the text "null", so no exception is thrown.
        opinionMap["contact"]=map["1"].toString()
        opinionMap["message"]=map["0"].toString()
        opinionMap["token"]=AppClient.userData.token
        opinionMap["withoutToken"]="1"

        PublicRetrofitManager.getApiRequest().postOpinion(PublicApiConst.getRequestBody(opinionMap))
            .enqueue(PublicRequsetCallBack({postSuccessful(AppClient.appContext.getString(R.string.opinionPostSu))},{postMessage(it)}))
    }
}
