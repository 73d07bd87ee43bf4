package cn.torretia.newmymvpkotlin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataType
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.contract.FloatContainer
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.model.SplashModel
import cn.torretia.newmymvpkotlin.service.ClockSetTool
import cn.torretia.newmymvpkotlin.service.VoiceSetTool
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.DateUtil
import cn.torretia.newmymvpkotlin.tool.ImageTool
import cn.torretia.newmymvpkotlin.tool.TimerCallTool
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import standin.backend.BackendServer
import java.nio.file.Files
import java.time.Duration

/**
 * Base of the app's tests: one Robolectric app per test, the backend stand-in on its configured
 * port, and the app's process-wide singletons reset to what a fresh start has.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        private var server: BackendServer? = null

        init {
            System.setProperty("store.dir", Files.createTempDirectory("backend-store").toString())
        }

        /**
         * Starts the stand-in on its configured port, waiting while another test run holds it.
         */
        fun backendUp() {
            val end = System.currentTimeMillis() + 20 * 60 * 1000
            while (server == null) {
                try {
                    server = BackendServer.start(8923)
                } catch (e: java.io.UncheckedIOException) {
                    if (System.currentTimeMillis() > end) throw e
                    Thread.sleep(500)
                }
            }
        }

        fun backendDown() {
            server?.stop()
            server = null
        }

        /**
         * Sets a field, static final ones included, for the resets below.
         */
        fun setField(owner: Class<*>, name: String, value: Any?, target: Any? = null) {
            val field = owner.getDeclaredField(name)
            val unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe")
            unsafeField.isAccessible = true
            val unsafe = unsafeField.get(null) as sun.misc.Unsafe
            if (target == null) unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value)
            else unsafe.putObject(target, unsafe.objectFieldOffset(field), value)
        }
    }

    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Whether the test compares what the app shows or schedules with the clock; such a test starts
     * at least 10 s before a minute's turn, so that no minute, day or week turns while it runs.
     */
    open val readsClock = false

    @Before
    fun resetApp() {
        while (readsClock && java.time.LocalTime.now().second >= 50) Thread.sleep(100)
        backendUp()
        Glide.tearDown()
        (EventBus::class.java.getDeclaredField("receivers").apply { isAccessible = true }.get(EventBus) as MutableList<*>).clear()
        UserDBHelper.userDBHelper = UserDBHelper(app)
        val alarms = app.getSystemService(android.content.Context.ALARM_SERVICE)
        setField(ClockSetTool::class.java, "alarmManager", alarms)
        setField(VoiceSetTool::class.java, "alarmManager", alarms)
        (TimerCallTool::class.java.getDeclaredField("dataList").apply { isAccessible = true }.get(TimerCallTool) as MutableList<*>).clear()
        AppConst.canUse = false
        AppConst.canAd = false
        AdvertDataType.advertList = null
        SplashModel.isOPen = false
        DateUtil.getTimeEntityList().forEach { it.fixTime = 0; it.timeDelay = 0 }
        DateUtil.currentSelectTimeEntity = DateUtil.getTimeEntityList()[0]
        ImageTool.getBqSkinList().apply { subList(3, size).clear() }
        setField(ImageTool::class.java, "locationData", null)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper, 100 ms of its clock at a time, until done() holds or about ms of real
     * time have passed; returns done().
     */
    fun waitFor(ms: Long = 8000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    /** A private field of a screen or view, read as it holds it. */
    fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * The next activity started through the application, which must be cls.
     */
    fun started(cls: Class<*>): Intent =
        nextStarted()!!.also { assertEquals(cls.name, it.component!!.className) }

    /**
     * Turns a picker as a finger does: its value and its change listener (setValue alone does not
     * call it).
     */
    fun pick(picker: NumberPicker, value: Int) {
        val old = picker.value
        picker.value = value
        (NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }
            .get(picker) as NumberPicker.OnValueChangeListener).onValueChange(picker, old, value)
    }

    /**
     * Row position of a list, laid out first so that rows off screen exist too.
     */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    val controllers = mutableListOf<ActivityController<*>>()

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).also { controllers.add(it) }.setup().get()

    /**
     * Destroys the activities that the test launched, so that their timers and windows stop before
     * the next test.
     */
    @After
    fun closeActivities() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        (TimerCallTool::class.java.getDeclaredField("dataList").apply { isAccessible = true }.get(TimerCallTool) as MutableList<*>).clear()
    }

    fun overlays(): List<FloatContainer> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views.filterIsInstance<FloatContainer>()

    /**
     * The floating window's time after one tick. Robolectric never makes an overlay window visible,
     * so its chronometer does not run by itself: this ticks it as the running chronometer does.
     */
    fun FloatContainer.tick(): String {
        val clock = findViewById<Chronometer>(R.id.tv_time)
        clock.onChronometerTickListener.onChronometerTick(clock)
        return clock.text.toString()
    }

    /**
     * The texts of the visible TextViews under view, in layout order.
     */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> listOf()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }
}
