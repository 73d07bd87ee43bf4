/*
 * Starts the app as the launcher would, answers the consent dialog and follows the splash to
 * MainActivity. It checks the tab titles, which page each tab shows, that consent is stored, and
 * what back does with and without an exit ad. The helpers print what they reach, so the run's
 * output shows each screen's texts. The backend-down case runs inside try/finally, so backendUp
 * runs even if that test fails.
 */
package cn.torretia.newmymvpkotlin

import android.content.Intent
import cn.torretia.newmymvpkotlin.activity.AgreementActivity
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataType
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.SplashActivity
import cn.torretia.newmymvpkotlin.databinding.DialogXfBinding
import cn.torretia.newmymvpkotlin.dialog.AgreementDialog
import cn.torretia.newmymvpkotlin.base.AppClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * The start: the launcher that the manifest names, the consent dialog, the splash and MainActivity
 * with its five tabs. It prints what each screen shows, so it is also the README's start command.
 */
class StartTest : AppTest() {
    private fun startFromLauncher(): SplashActivity {
        // Uses the launcher intent that the manifest declares, so a wrong launcher component shows
        // up in the printed name.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("launcher: ${launch.component!!.className}")
        return launch(SplashActivity::class.java, launch)
    }

    private fun consent(): AgreementDialog {
        // The latest dialog is taken as the consent dialog. Its binding is typed loosely and must
        // be cast to DialogXfBinding.
        val dialog = ShadowDialog.getLatestDialog() as AgreementDialog
        val binding = dialog.binding as DialogXfBinding
        println("consent dialog: ${texts(binding.root)}")
        return dialog
    }

    private fun reachMain(): MainActivity {
        var next: Intent? = null
        // Polls for up to 15 s until the splash starts MainActivity, and keeps that intent so
        // MainActivity launches with the splash's extras.
        assertTrue("the splash moves on", waitFor(15000) { next = nextStarted(); next?.component?.className == MainActivity::class.java.name })
        val main = launch(MainActivity::class.java, next)
        val tabs = (0 until main.binding.tabLayout.tabCount).map { main.binding.tabLayout.getTabAt(it)!!.text.toString() }
        println("MainActivity tabs: $tabs")
        assertEquals(listOf("悬浮时钟", "小组件", "使命闹钟", "壁纸", "我的"), tabs)
        val pages = listOf("FloatTimeFragment", "HomeFragment", "ClockFragment", "WallPaperFragment", "MyFragment")
        for (i in tabs.indices) {
            main.binding.tabLayout.getTabAt(i)!!.select()
            // The condition is never true, so this only lets 300 ms pass for the page change to
            // settle.
            waitFor(300) { false }
            assertEquals(i, main.binding.viewPager.currentItem)
            // All five pages live in one fragment manager, so each page is found by its simple
            // class name.
            val fragment = main.supportFragmentManager.fragments.first { it.javaClass.simpleName == pages[i] }
            println("tab ${tabs[i]}: " + texts(fragment.requireView()).take(12))
        }
        return main
    }

    @Test
    fun acceptedConsentReachesMainWithFiveTabs() {
        val splash = startFromLauncher()
        (consent().binding as DialogXfBinding).tvGoViXf.performClick()
        assertTrue(AppClient.userData.isAgreement)
        reachMain()
        assertTrue(splash.isFinishing)
        // Consent is stored: the next start asks nothing.
        val shown = ShadowDialog.getShownDialogs().size
        startFromLauncher()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun backEndsTheAppAfterTheExitAd() {
        val main = launch(MainActivity::class.java)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue("no exit ad configured: ends at once", main.isFinishing)
        // With one advert entry of type quitmulti installed, back shows the exit ad first, and the
        // activity finishes only after it.
        AdvertDataType.advertList = listOf(AdvertData("9", "quitmulti", 1, "5000001", "900000009", "", 600, 900))
        val withAd = launch(MainActivity::class.java)
        withAd.onBackPressedDispatcher.onBackPressed()
        assertFalse("the exit ad shows first", withAd.isFinishing)
        assertTrue(waitFor { withAd.isFinishing })
    }

    @Test
    fun backendDownStillReachesMain() {
        backendDown()
        try {
            startFromLauncher()
            (consent().binding as DialogXfBinding).tvGoViXf.performClick()
            reachMain()
        } finally {
            backendUp()
        }
    }

    @Test
    fun refusedConsentClosesTheSplash() {
        val splash = startFromLauncher()
        (consent().binding as DialogXfBinding).tvXfBreak.performClick()
        assertTrue(splash.isFinishing)
        assertFalse(AppClient.userData.isAgreement)
    }

    @Test
    fun agreementLinksOpenAgreementActivity() {
        startFromLauncher()
        val dialog = consent()
        // Calls the dialog's link callback directly with index 0, which opens the user agreement.
        dialog.numberInterface!!.numberEvent(0)
        val intent = nextStarted()!!
        assertEquals(AgreementActivity::class.java.name, intent.component!!.className)
        val agreement = launch(AgreementActivity::class.java, intent)
        assertEquals("用户协议", agreement.binding.llTitle.titleView.text.toString())
    }
}
