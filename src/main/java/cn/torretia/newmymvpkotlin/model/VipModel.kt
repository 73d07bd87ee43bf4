package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.activity.VipDialog
import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData

/**
 * map["0"] -1 loads the plans. Otherwise it orders a plan: map["0"] and map["1"] are the pay type
 * (1 WeChat, 2 Alipay) and the plan id, or map["0"] is an array of both. The order's payment result
 * is reported as a message, and the VIP screens are told to fetch the user info again.
 */
class VipModel : BaseModel<List<PublicVipData>>() {
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val first = map["0"]
        if (first == -1) {
            val call = PublicRetrofitManager.getApiRequest().getVipList(PublicApiConst.getRequestBody(PublicApiConst.getBaseHaMap()))
            addCall(call)
            call.enqueue(PublicRequsetCallBack({ postSuccessful(it) }, { postMessage(it) }))
            return
        }
        val order = PublicApiConst.getBaseHaMap()
        order["payType"] = if (first is Array<*>) first[0]!! else first!!
        order["planId"] = if (first is Array<*>) first[1]!! else map["1"]!!
        val call = PublicRetrofitManager.getApiRequest().createOrder(PublicApiConst.getRequestBody(order))
        addCall(call)
        call.enqueue(PublicRequsetCallBack({
            postMessage(if (it.paid) "支付成功" else "订单${it.orderId}未支付，会员未开通")
            EventBus.postData(EventBusData(it, VipActivity::class.java.name, true, "", 1))
            EventBus.postData(EventBusData(it, VipDialog::class.java.name, true, "", 1))
        }, { postMessage(it) }))
    }
}
