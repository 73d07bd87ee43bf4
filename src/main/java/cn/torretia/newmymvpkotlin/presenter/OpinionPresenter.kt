/*
 * Presenter whose model is a new OpinionModel, created through createModel.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.model.OpinionModel

/**
 * Sends feedback: startGetData(message, contact).
 */
class OpinionPresenter : BasePresenter<String>() {
    override fun createModel(): Any {
        return OpinionModel()
    }
}
