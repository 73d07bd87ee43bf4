package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import cn.torretia.newmymvpkotlin.base.AppClient

/**
 * After the opening ad, whatever its outcome: on to MainActivity, and the splash closes.
 */
class AdvertOpenCallback(private val splashActivity: SplashActivity) : (Boolean) -> Unit {
    override fun invoke(isChoose: Boolean) {
        val intent = Intent(AppClient.appContext, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppClient.appContext.startActivity(intent)
        splashActivity.finish()
    }
}
