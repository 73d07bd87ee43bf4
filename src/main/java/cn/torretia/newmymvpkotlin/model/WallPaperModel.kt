/*
 * Loads the wallpaper list using only the base request parameters. The caller's map reaches
 * super.getData but never goes into the request body. The list or the failure text is passed on
 * through postSuccessful or postMessage.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.data.publicdata.WallPaperData

class WallPaperModel : BaseModel<List<WallPaperData>>() {

    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val maps=PublicApiConst.getBaseHaMap()
        val resourceExt=PublicRetrofitManager.getApiRequest().getResourceExt(PublicApiConst.getRequestBody(maps))
        addCall(resourceExt)
        resourceExt.enqueue(PublicRequsetCallBack(
            { wallPaperList->
                postSuccessful(wallPaperList)
            },
        ){
            postMessage(it)
        })
    }
}
