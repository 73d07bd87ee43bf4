package cn.torretia.newmymvpkotlin

import android.os.Looper
import cn.torretia.newmymvpkotlin.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun main() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, main.binding.tabLayout.tabCount)
        for (i in 0 until 5) println(main.binding.tabLayout.getTabAt(i)!!.text)
    }
}
