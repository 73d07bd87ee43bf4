/*
 * Runs the splash requests. It first asks the server for a switch flag, stores it in isOPen, and
 * sets the user status to "2" when the flag is true. getAllData runs after the switch request
 * whether it succeeds or fails, so the skin fetch never waits on the flag's value.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.tool.ImageTool
import cn.torretia.newmymvpkotlin.tool.showToast

class SplashModel : BaseModel<List<AdvertData>>() {
    companion object{
        /**
         * Shared by all instances through the companion object. It stays false until a switch
         * reply arrives.
         */
        var isOPen=false
    }
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val swichRequestBody = PublicApiConst.getSwitchRequestBody()
        val stwich=PublicRetrofitManager.getApiRequest().getStwich(swichRequestBody)
        addCall(stwich)
        stwich.enqueue(PublicRequsetCallBack({open->
            isOPen=open
            if(open){
                AppClient.userData.status="2"
            }
            getAllData()
        }){
                getAllData()
        })
    }

    private fun getAllData() {
        // Skins are requested only when three or fewer are cached: 3 cached sends a request, while
        // 4 skips it. A failure here shows a toast instead of calling postMessage.
        if(ImageTool.getBqSkinList().size<=3){
            val map=PublicApiConst.getBaseHaMap()
            map["type"]=1
            map["category"]="便签"
            val resource=PublicRetrofitManager.getApiRequest().getResource(PublicApiConst.getRequestBody(map))
            addCall(resource)
            resource.enqueue(PublicRequsetCallBack(
                {skinList->
                    ImageTool.setBqSkinList(skinList)},{message->
                showToast(message)
            }))
        }
    }
}
