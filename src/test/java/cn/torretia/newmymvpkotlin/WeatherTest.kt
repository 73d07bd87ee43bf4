/*
 * Checks the weather on the widget tab, reached through WidgetTabTest.home with location
 * permissions granted before each test. A tap on tvGetWeather asks for the city stored under
 * homeCity, then shows the temperature, the condition, an icon and a seven-row forecast, and
 * stores isGetTianqi so that a newly created tab fetches by itself. With no stored city, or one
 * the backend does not know, only a toast shows and nothing is stored.
 */
package cn.torretia.newmymvpkotlin

import android.Manifest
import cn.torretia.newmymvpkotlin.base.AppClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * J5: the weather on the 小组件 tab. Under Robolectric the location finds no city, so the stored
 * homeCity is what is asked for.
 */
class WeatherTest : WidgetTabTest() {
    @Before
    fun grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Test
    fun tapShowsTheForecastOfTheStoredCity() {
        AppClient.sharedPf.setDataString("homeCity", "北京")
        val b = home().binding
        b.tvGetWeather.performClick()
        // The network answer can take a while, hence the 20 second limit.
        assertTrue(waitFor(20000) { b.tvWeatherText.text == "26℃" })
        assertEquals("晴", b.tvGetWeather.text)
        assertNotNull(b.ivWeatherImage.drawable)
        assertEquals(7, b.rvWeatherList.adapter!!.itemCount)
        val today = texts(row(b.rvWeatherList, 0))
        assertEquals(listOf("18℃", "30℃"), today.take(2))
        // Either form of the weekday name is accepted for today's label.
        assertTrue(today[2].startsWith("星期") || today[2].startsWith("周"))
        assertTrue(AppClient.sharedPf.getDataBoolean("isGetTianqi"))

        // Once a forecast has come, the tab fetches it by itself when it is created again.
        val again = home().binding
        assertTrue(waitFor(20000) { again.tvWeatherText.text == "26℃" })
    }

    @Test
    fun withoutAKnownCityOnlyAToastShows() {
        val b = home().binding
        b.tvGetWeather.performClick()
        assertTrue(waitFor(20000) { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("获取定位失败,失败原因定位没有打开或当前定位信号弱而导致的定位获取失败", ShadowToast.getTextOfLatestToast())

        // This city has no weather on the backend, which gives the second toast and leaves the
        // button's prompt and isGetTianqi unchanged.
        AppClient.sharedPf.setDataString("homeCity", "火星")
        b.tvGetWeather.performClick()
        assertTrue(waitFor(20000) { ShadowToast.getTextOfLatestToast() == "暂无该城市的天气" })
        assertEquals("点击获取天气", b.tvGetWeather.text)
        assertFalse(AppClient.sharedPf.getDataBoolean("isGetTianqi"))
    }
}
