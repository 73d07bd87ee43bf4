/*
 * Presenter for a list of AdvertData, whose model is a new SplashModel.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.model.SplashModel

class SplashPresenter : BasePresenter<List<AdvertData>>() {
    override fun createModel(): Any {
        return SplashModel()
    }
}
