/*
 * A presenter for a list of WallPaperData whose requests go through a WallPaperModel.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.publicdata.WallPaperData
import cn.torretia.newmymvpkotlin.model.WallPaperModel

class WallPaperPresenter : BasePresenter<List<WallPaperData>>(){

    override fun createModel(): Any {
        return WallPaperModel()
    }
}
