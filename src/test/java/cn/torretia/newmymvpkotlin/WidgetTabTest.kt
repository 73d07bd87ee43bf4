package cn.torretia.newmymvpkotlin

import android.app.Activity
import android.view.View
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.fragment.HomeFragment

/**
 * Reaches the 小组件 tab (HomeFragment) as a user does, and opens the screens behind its views.
 */
abstract class WidgetTabTest : AppTest() {
    lateinit var main: MainActivity

    fun home(): HomeFragment {
        main = launch(MainActivity::class.java)
        main.binding.tabLayout.getTabAt(1)!!.select()
        waitFor(300) { false }
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /** Clicks view and launches the screen it starts, which must be cls. */
    fun <T : Activity> open(view: View, cls: Class<T>): T {
        view.performClick()
        return launch(cls, started(cls))
    }
}
