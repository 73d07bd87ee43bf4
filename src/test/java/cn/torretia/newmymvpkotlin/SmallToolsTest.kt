/*
 * Opens each of the four grid tools from the dashboard, or directly, and checks how each behaves.
 * It covers answer-book toggling, the thermometer's choice of temperature source, the wooden
 * fish's sound and merit text, VIP-gated auto tapping, and the calculator's keys and arithmetic.
 * Private fields are read by reflection to reach the answer list and the MediaPlayer. ImageTool's
 * cached location is overwritten to send the thermometer to a chosen city. Each test starts as a
 * non-VIP user with auto tapping off, because the wooden fish restores the stored flag when it
 * starts.
 */
package cn.torretia.newmymvpkotlin

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.AnswerBookActivity
import cn.torretia.newmymvpkotlin.activity.BookActivity
import cn.torretia.newmymvpkotlin.activity.CalculatorActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.ThermometerActivity
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.activity.WoodenFishActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.fragment.HomeFragment
import cn.torretia.newmymvpkotlin.tool.ImageTool
import cn.torretia.newmymvpkotlin.tool.PlayMediaTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.tmg.compass.tool.data.LocationData
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.util.DataSource
import java.util.Locale

/**
 * The four-item grid of the 小组件 tab: J19 book of answers, J20 thermometer, J21 wooden fish,
 * J22 calculator.
 */
class SmallToolsTest : AppTest() {
    @Before
    fun resetTools() {
        AppClient.userData.status = "0"
        AppClient.sharedPf.setDataBoolean("cbIsAutomatic", false)
    }

    /**
     * Taps item position of the grid on the 小组件 tab and starts the screen it opens.
     */
    private fun <T : android.app.Activity> openFromGrid(position: Int, cls: Class<T>): T {
        val home = launch(MainActivity::class.java).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        cell(home.binding.rvHomeList, position).performClick()
        // The click's target is checked before launching, so a wrong grid order fails here rather
        // than later.
        val intent = nextStarted()!!
        assertEquals(cls.name, intent.component!!.className)
        return launch(cls, intent)
    }

    /**
     * Idles, then measures and lays out at a fixed size so the holder at position exists before it
     * is looked up.
     */
    private fun cell(list: RecyclerView, position: Int): View {
        idle(); list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun bookOfAnswersTogglesBetweenAnAnswerAndThePrompt() {
        val book = openFromGrid(0, BookActivity::class.java)
        book.binding.tvGoToBook.performClick()
        assertTrue(book.isFinishing)
        val answers = launch(AnswerBookActivity::class.java, nextStarted())
        // The answer pool is the private comma-separated bookAnswerString. Every answer shown must
        // be one of its items.
        val all = (AnswerBookActivity::class.java.getDeclaredField("bookAnswerString").apply { isAccessible = true }.get(answers) as String).split(",")
        val seen = mutableSetOf<String>()
        // Each round uses two taps and returns the screen to the prompt, so every round starts
        // from the same state. Twenty rounds must show more than one distinct answer.
        repeat(20) {
            answers.binding.tvSeeBook.performClick()
            val answer = answers.binding.tvSeeAnswer.text.toString()
            assertTrue(answer, answer in all)
            seen += answer
            assertEquals(listOf("点击下面按钮 再问一次", answer, "再问一次"), texts(answers.binding.root))
            answers.binding.tvSeeBook.performClick()
            assertEquals(listOf("点击下面按钮翻看答案", "请在心中冥想三遍问题", "查看答案"), texts(answers.binding.root))
        }
        assertTrue(seen.size > 1)
    }

    @Test
    fun thermometerWithoutSensorOrLocationShowsTheBatteryTemperature() {
        val thermometer = openFromGrid(1, ThermometerActivity::class.java)
        idle()
        // The battery temperature extra is in tenths of a degree, so 365 shows as 36.5°. The
        // broadcast is sticky, so a receiver registered earlier or later still gets it.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 365))
        idle()
        assertEquals("36.5°", thermometer.binding.tvTemperature.text.toString())
        assertEquals(46, thermometer.binding.pbProgressBar.progress)
    }

    @Test
    fun thermometerPrefersTheSensorThenTheCityWeather() {
        val sensors = app.getSystemService(SensorManager::class.java)
        // When an ambient temperature sensor is present, its reading is shown directly: 25 becomes
        // 25.0°.
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_AMBIENT_TEMPERATURE)
        shadowOf(sensors).addSensor(sensor)
        var thermometer = launch(ThermometerActivity::class.java)
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(25f)).build())
        assertEquals("25.0°", thermometer.binding.tvTemperature.text.toString())
        assertEquals(35, thermometer.binding.pbProgressBar.progress)
        // The sensor is removed so the next launches fall back to the city or the battery.
        shadowOf(sensors).removeSensor(sensor)

        // The Geocoder finds no city under Robolectric, so the city comes as an earlier lookup's result.
        setField(ImageTool::class.java, "locationData", LocationData(true, "北京市"))
        thermometer = launch(ThermometerActivity::class.java)
        assertTrue(waitFor { thermometer.binding.tvTemperature.text.isNotEmpty() })
        // With no sensor and a known city, the city's weather temperature is shown once the lookup
        // completes.
        assertEquals("26.0°", thermometer.binding.tvTemperature.text.toString())

        setField(ImageTool::class.java, "locationData", LocationData(true, "拉萨"))
        thermometer = launch(ThermometerActivity::class.java)
        // For this city the screen ends on the battery reading: 301 tenths gives 30.1°.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 301))
        assertTrue(waitFor { thermometer.binding.tvTemperature.text.isNotEmpty() })
        assertEquals("30.1°", thermometer.binding.tvTemperature.text.toString())
    }

    /**
     * Follows the activity's private playTool to its private mediaPlayer. The result may be null
     * before anything has played.
     */
    private fun woodenFishPlayer(fish: WoodenFishActivity): MediaPlayer? {
        val tool = WoodenFishActivity::class.java.getDeclaredField("playTool").apply { isAccessible = true }.get(fish)
        return PlayMediaTool::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(tool) as MediaPlayer?
    }

    @Test
    fun woodenFishTapShowsMeritAndPlaysTheSound() {
        // ShadowMediaPlayer needs media info registered for each data source. Here the muyu raw
        // resource gets a 500 ms entry so it can be prepared and played.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.muyu}"), ShadowMediaPlayer.MediaInfo(500, 0)
        )
        val fish = openFromGrid(2, WoodenFishActivity::class.java)
        fish.binding.ivHomeMuYu.performClick()
        assertEquals(listOf("功德+1"), texts(fish.binding.addView))
        val player = woodenFishPlayer(fish)!!
        assertTrue(player.isPlaying)
        assertEquals(R.raw.muyu, shadowOf(player).sourceResId)
        // The merit view carries an animation and is removed when the animation ends. The wait's
        // result is ignored and the next line checks the outcome.
        assertTrue(fish.binding.addView.getChildAt(0).animation != null)
        waitFor(3000) { fish.binding.addView.childCount == 0 }
        assertEquals(0, fish.binding.addView.childCount)
    }

    /**
     * Counts the "功德+1" views that tapping adds (they leave again when their animation ends).
     */
    private fun countTaps(fish: WoodenFishActivity): () -> Int {
        var taps = 0
        fish.binding.addView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) { taps++ }

            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        // Only additions are counted, so removals after animations never lower the count. The
        // returned function sleeps 500 ms of real time and idles the looper, so taps driven by
        // timers land before the count is read.
        return { Thread.sleep(500); idle(); taps }
    }

    @Test
    fun woodenFishAutoTapNeedsVip() {
        val fish = launch(WoodenFishActivity::class.java)
        val taps = countTaps(fish)
        // For a non-VIP user, the checkbox opens VipActivity, stays unchecked, stores false and
        // produces no taps.
        fish.binding.cbIsAutomatic.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted()!!.component!!.className)
        assertFalse(fish.binding.cbIsAutomatic.isChecked)
        assertFalse(AppClient.sharedPf.getDataBoolean("cbIsAutomatic"))
        assertEquals(0, taps())

        AppClient.userData.status = "2"
        fish.binding.cbIsAutomatic.performClick()
        assertTrue(AppClient.sharedPf.getDataBoolean("cbIsAutomatic"))
        // At least two taps within half a second show that auto tapping repeats.
        assertTrue(taps() >= 2)
        fish.binding.cbIsAutomatic.performClick()
        assertFalse(AppClient.sharedPf.getDataBoolean("cbIsAutomatic"))
        // Two reads half a second apart must match after switching off, so no tapping continues.
        val stopped = taps()
        assertEquals(stopped, taps())

        AppClient.sharedPf.setDataBoolean("cbIsAutomatic", true)
        // A fresh activity reads the stored flag at setup, checks the box and taps on its own. It
        // is destroyed explicitly at the end.
        val again = Robolectric.buildActivity(WoodenFishActivity::class.java).setup()
        assertTrue(again.get().binding.cbIsAutomatic.isChecked)
        assertTrue(countTaps(again.get())() >= 2)
        again.destroy()
    }

    private fun press(calculator: CalculatorActivity, keys: String): String {
        // Maps each key character to its adapter position in the 20-cell keypad. Positions 15 and
        // 17 are not used by these tests.
        val positions = mapOf('c' to 0, '÷' to 1, 'x' to 2, '<' to 3, '7' to 4, '8' to 5, '9' to 6, '-' to 7, '4' to 8, '5' to 9,
            '6' to 10, '+' to 11, '1' to 12, '2' to 13, '3' to 14, '=' to 19, '0' to 16, '.' to 18)
        keys.forEach { cell(calculator.binding.rvJsList, positions.getValue(it)).performClick() }
        // The output has two lines: the expression, then the result or the number being typed.
        return calculator.binding.tvJsOutcome.text.toString()
    }

    @Test
    fun calculatorFromTheGrid() {
        val calculator = openFromGrid(3, CalculatorActivity::class.java)
        // Each cell's first child holds the key label. Cells that are not a ViewGroup give null.
        val keys = (0 until 20).map { (cell(calculator.binding.rvJsList, it) as? ViewGroup)?.getChildAt(0) }
        assertEquals(listOf("c", "÷", "x"), keys.take(3).map { (it as TextView).text.toString() })
        // Multiplication binds tighter than addition: 2+3x4 = 2+12 = 14.0.
        assertEquals("2+3x4\n14.0", press(calculator, "2+3x4="))
    }

    @Test
    fun calculatorRules() {
        val calculator = launch(CalculatorActivity::class.java)
        // Each calculation starts with c, so state from the previous calculation does not carry
        // over.
        fun calc(keys: String) = press(calculator, "c$keys")
        assertEquals("2x3+4x5\n26.0", calc("2x3+4x5="))
        // Products are worked out first, then + and - from left to right: 2-12+5 = -5.0.
        assertEquals("2-3x4+5\n-5.0", calc("2-3x4+5="))
        assertEquals("2+3x4x5\n62.0", calc("2+3x4x5="))
        assertEquals("1+6÷4\n2.5", calc("1+6÷4="))
        // 1÷3 is cut to two decimals and shows 0.33. Division by zero and a malformed number both
        // show 计算错误.
        assertEquals("1÷3\n0.33", calc("1÷3="))
        assertEquals("1÷0\n计算错误", calc("1÷0="))
        assertEquals("1..2\n计算错误", calc("1..2="))
        // Before =, the first line holds the expression up to the last operator and the second
        // line holds the number being typed.
        assertEquals("12+\n3", calc("12+3"))
        assertEquals("12+\n", calc("12+3<"))
        assertEquals("12+5\n17.0", calc("12+3<5="))
        // < with no number typed removes the operator and makes 12 the number being typed again,
        // so -5 then gives 12-5.
        assertEquals("\n12", calc("12+<"))
        assertEquals("12-5\n7.0", calc("12+<-5="))
        // = after a trailing operator gives the left operand alone: 12+ becomes 12.0.
        assertEquals("12+\n12.0", calc("12+="))
        // A key typed after a result starts a new expression instead of chaining: 2+3= followed by
        // 4+1= gives 5.0.
        assertEquals("4+1\n5.0", calc("2+3=4+1="))
        assertEquals("", calc(""))
        val locale = Locale.getDefault()
        // Under a German default locale the result still uses a dot. The finally block restores
        // the locale so later tests are unaffected.
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals("1÷4\n0.25", calc("1÷4="))
        } finally {
            Locale.setDefault(locale)
        }
    }
}
