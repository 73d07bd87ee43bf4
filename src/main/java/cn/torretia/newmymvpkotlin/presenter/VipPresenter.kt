package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.model.VipModel

/**
 * startGetData(-1) loads the plans; startGetData(payType, planId), or both in one array, orders one.
 */
class VipPresenter : BasePresenter<List<PublicVipData>>() {
    override fun createModel(): Any {
        return VipModel()
    }
}
