/*
 * A presenter for a list of AudioData whose requests go through a HomeMusicModel.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.publicdata.audio.AudioData
import cn.torretia.newmymvpkotlin.model.HomeMusicModel

class HomeMusicPresenter : BasePresenter<List<AudioData>>(){
    override fun createModel(): Any {
        return HomeMusicModel()
    }
}
