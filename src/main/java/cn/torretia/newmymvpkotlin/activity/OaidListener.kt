package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseEntity
import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseObserver
import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import com.umeng.commonsdk.listener.OnGetOaidListener

/**
 * With the OAID known, it becomes the device id and the ad config and list are loaded for the
 * splash screen.
 */
class OaidListener(private val activity: SplashActivity) : OnGetOaidListener {
    @Suppress("UNCHECKED_CAST")
    override fun onGetOaid(oaid: String?) {
        AppClient.userData.setMy_device_id(oaid)
        Fhad_HttpMethodUtils.updateAdvert_v2(
            activity,
            OaidAdvertObserver(activity) as FhAd_BaseObserver<FhAd_BaseEntity<List<AdvertData>>>
        )
    }
}
