/*
 * Fetches an audio list for an id and passes the list, or the failure text, on through
 * postSuccessful or postMessage. The call is handed to addCall before it is enqueued.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.data.publicdata.audio.AudioData

class HomeMusicModel : BaseModel<List<AudioData>>() {

    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val maps=PublicApiConst.getBaseHaMap()
        // The id must be stored under key "0" as an Int. Any other type, or a missing entry, makes
        // this cast throw.
        maps["id"]=map["0"] as Int
        val audio=PublicRetrofitManager.getApiRequest().getAudio(PublicApiConst.getRequestBody(maps))
        addCall(audio)
        audio.enqueue(PublicRequsetCallBack({audioList->
            postSuccessful(audioList)
        }) {
            postMessage(it)
        })
    }
}
