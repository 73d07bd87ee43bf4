/*
 * Receives the ad-list response started from SplashActivity and stores the list in
 * AdvertDataType.advertList. It then decides what follows the splash screen. A status of "2" in
 * AppClient.userData skips the opening ad and goes straight to MainActivity. Otherwise an
 * AdvertOpen shows the "open" slot over the splash root view. An exception while handling, or a
 * request error, ends in splashActivity.getMessage, which opens MainActivity and finishes the
 * splash.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataType
import cn.torretia.newmymvpkotlin.advermanager.AdvertOpen
import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseEntity
import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseObserver
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom

/**
 * oaid 广告
 */
class OaidAdvertObserver(val splashActivity: SplashActivity): FhAd_BaseObserver<Any?>(){
    /**
     * The base observer is typed Any?, so the response is cast here to the ad-list entity before
     * the typed overload handles it.
     */
    override fun onNext(fhAdBaseEntity: Any?) {
        onNext(fhAdBaseEntity as FhAd_BaseEntity<List<AdvertData>>)
    }

    fun onNext(listFhAdBaseEntity: FhAd_BaseEntity<List<AdvertData>>) {
        try {
            AdvertDataType.advertList = listFhAdBaseEntity.data
            if (AppClient.userData.status == "2") {
                val intent= Intent(AppClient.appContext, MainActivity::class.java)
                intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK
                AppClient.appContext.startActivity(intent)
                splashActivity.finish()
            } else {
                val cb = TFInterfaceCustom(AdvertOpenCallback(splashActivity))
                val advertOpen =
                    AdvertOpen(cb, splashActivity, splashActivity.binding.root)
                advertOpen.showAdvertOpen("open")
            }
        } catch (e: Exception) {
            // As without the ad list, the splash moves on to MainActivity.
            e.printStackTrace()
            splashActivity.getMessage(e.toString())
        }
    }


    override fun onError(e: Throwable) {
        super.onError(e)
        // Without the ad list the splash moves on to MainActivity.
        splashActivity.getMessage(e.toString())
    }
}
