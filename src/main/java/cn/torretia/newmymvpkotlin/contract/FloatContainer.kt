/*
 * Shows a running clock or a countdown in a floating system window, styled by the size, skin,
 * translucency and millisecond settings read through SPUtils. The constructor inflates the layout,
 * builds the time pattern, starts the Chronometer and then applies size and skin through updateUI.
 * start() adds the view to the WindowManager and cancel() removes it and stops the ticking, and
 * both report to the OnVisibleListener. Once started, touch moves drag the window by changing
 * layoutParams. A LifecycleRegistry follows attach, detach and window visibility so the view can
 * act as a LifecycleOwner.
 */
package cn.torretia.newmymvpkotlin.contract

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PixelFormat
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Chronometer
import android.widget.Chronometer.OnChronometerTickListener
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.TimeEntity
import cn.torretia.newmymvpkotlin.data.publicdata.TimeSkin
import cn.torretia.newmymvpkotlin.tool.SPUtils

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The default type value selects clock mode, and any other value counts down to endTimeMills, a
 * wall-clock time in milliseconds. delay and timeEntity.timeDelay together set an offset that both
 * modes apply.
 */
class FloatContainer(
    context: Context,
    val timeEntity: TimeEntity,
    val delay: Int,
    val type: String = "时钟模式",
    val endTimeMills: Long = Long.MAX_VALUE
) : FrameLayout(context),
    LifecycleOwner {
    /**
     * inflate with attachToRoot true returns the root, so child is this container, and each
     * findViewById on it searches the inflated layout.
     */
    private var child: View
    var isStart = false
    /**
     * startX and startY hold the last raw touch position, set on ACTION_DOWN and on every move, so
     * each move adds only the distance since the previous event.
     */
    var startX: Float = 0f
    var startY: Float = 0f
    private lateinit var windowManager: WindowManager
    /**
     * Only start() assigns this, which is why onTouchEvent returns early until isStart is true.
     */
    private lateinit var layoutParams: WindowManager.LayoutParams
    /**
     * The length of this pattern sets how many characters of the millisecond-precision clock text
     * are shown.
     */
    private lateinit var pattern: String
    private var listener: OnVisibleListener? = null

    private val mRegistry = LifecycleRegistry(this)

    init {
        Log.i("TTT", "initFloatContainer")
        // The registry is moved to CREATED before inflation, so observers added during
        // construction see at least that state.
        mRegistry.currentState = Lifecycle.State.CREATED
        child = LayoutInflater.from(context).inflate(R.layout.float_view_big, this, true)
        Log.i("TTT", "initFloatContainer child end")
        // initTime must run before updateUI, since the clock tick listener reads pattern and
        // initTime is the first to assign it.
        initTime()
        updateUI()
    }

    private fun initTime() {
        Log.i("TTT", "initTime start")
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        child.findViewById<View>(R.id.iv_close).setOnClickListener { cancel() }
        Log.i("TTT", "initTime child end")
        // millis_size gives the number of fraction digits from 0 to 3, and any other value falls
        // back to whole seconds. For 2, the pattern is 11 characters long, so "12:34:56.789" is
        // shown as "12:34:56.78".
        val millisSize = SPUtils[AppClient.appContext, "millis_size", 0]
        pattern = when (millisSize) {
            0 -> {
                "HH:mm:ss"
            }
            1 -> {
                "HH:mm:ss.S"
            }
            2 -> {
                "HH:mm:ss.SS"
            }
            3 -> {
                "HH:mm:ss.SSS"
            }
            else -> {
                "HH:mm:ss"
            }
        }
        initChronometer(child)
    }

    @SuppressLint("SetTextI18n")
    private fun initChronometer(child: View) {
        val tvTime: Chronometer = child.findViewById(R.id.tv_time)
        if (type == "时钟模式") {
            // The listener reads pattern on every tick, so a pattern changed by updateUI shows
            // from the next tick. The offset is delay minus timeEntity.timeDelay, for example 500
            // and 200 show the time 300 ms ahead. "S" formats the whole millisecond count, so the
            // time is formatted to milliseconds and cut to the pattern's length.
            tvTime.onChronometerTickListener = OnChronometerTickListener { chronometer ->
                chronometer.text =
                    SimpleDateFormat(
                        "HH:mm:ss.SSS",
                    ).format(Date(System.currentTimeMillis() + delay - timeEntity.timeDelay)).substring(0, pattern.length)
            }
            // The text comes from the tick listener, which formats the wall clock shifted by the
            // offset and cuts it to the current pattern length.
            tvTime.base = System.currentTimeMillis() + delay - timeEntity.timeDelay
            tvTime.isCountDown = false
            tvTime.start()
        } else {
            // Remaining time plus the offset. With an end of 10:00:00.000, a current time of
            // 09:59:50.000, a delay of 500 and a timeDelay of 200, this gives 10000 + 300 = 10300
            // ms.
            val leftTime =
                endTimeMills - System.currentTimeMillis() + delay - timeEntity.timeDelay
            // A target already in the past gets only the finished text, and the Chronometer is
            // never started.
            if (leftTime < 0) {
                tvTime.text = "倒计时结束"
            } else {
                tvTime.onChronometerTickListener = OnChronometerTickListener { chronometer ->
                    if (tvTime.base >= SystemClock.elapsedRealtime()) {
                        chronometer.text =
                            millsToString(tvTime.base - SystemClock.elapsedRealtime())
                    } else {
                        chronometer.text = "倒计时结束"
                        tvTime.stop()
                    }
                }
                // Countdown target expressed on the elapsed-realtime clock; leftTime already holds
                // the offset
                tvTime.base =
                    SystemClock.elapsedRealtime() + leftTime
                tvTime.isCountDown = true
                tvTime.start()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun updateUI() {
        // window_size 0 picks the big skin image, and any other value picks the small one.
        val windowSize = SPUtils[AppClient.appContext, "window_size", 0]
        setChildSize()
        // The stored JSON must parse to a list of TimeSkin, and time_skin_now must be a valid
        // index into it.
        val jsonData = SPUtils[AppClient.appContext, "time_skin", ""] as String
        val skins: ArrayList<TimeSkin> =
            Gson().fromJson(jsonData, object : TypeToken<List<TimeSkin>>() {}.type)
        val now = SPUtils[AppClient.appContext, "time_skin_now", 0] as Int
        val skin: TimeSkin = skins[now]
        val millsInt = SPUtils[AppClient.appContext, "millis_size", 0]
        // Re-reading the pattern here changes the clock text from its next tick, with no restart
        // of the Chronometer.
        pattern = when (millsInt) {
            0 -> {
                "HH:mm:ss"
            }
            1 -> {
                "HH:mm:ss.S"
            }
            2 -> {
                "HH:mm:ss.SS"
            }
            3 -> {
                "HH:mm:ss.SSS"
            }
            else -> {
                "HH:mm:ss"
            }
        }
        val ivSkin: ImageView = child.findViewById(R.id.iv_skin)
        // A translucent window draws only the skin image at half opacity, while the time text
        // stays opaque.
        val isTranslucent = SPUtils[AppClient.appContext, "window_is_translucent", false] as Boolean
        ivSkin.alpha = if (isTranslucent) 0.5f else 1f
        Log.i("TTT", "ivSkin alpha:${ivSkin.alpha}")
        // Both branches set the same text and close-icon color, and differ only in which skin
        // image Glide loads.
        if (windowSize == 0) {
            Glide.with(child).load(skin.skinBig).into(ivSkin)
            child.findViewById<Chronometer>(R.id.tv_time).setTextColor(skin.textColor)
            child.findViewById<ImageView>(R.id.iv_close)
                .imageTintList = ColorStateList.valueOf(skin.textColor)
        } else {
            Glide.with(child).load(skin.skinSmall).into(ivSkin)
            child.findViewById<Chronometer>(R.id.tv_time).setTextColor(skin.textColor)
            child.findViewById<ImageView>(R.id.iv_close)
                .imageTintList = ColorStateList.valueOf(skin.textColor)
        }
    }

    private fun setChildSize() {
        Log.i("TTT", "setChildSize")
        val windowSize = SPUtils[AppClient.appContext, "window_size", 0]
        val ivSkin: ImageView = child.findViewById(R.id.iv_skin)
        val tvTime: TextView = child.findViewById(R.id.tv_time)
        // Only the values 1 and 0 resize anything, and any other window_size leaves the current
        // text size and image size as they are.
        if (windowSize == 1) {
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            ivSkin.layoutParams.width = resources.getDimensionPixelSize(R.dimen.float_small_width)
            ivSkin.layoutParams.height =
                resources.getDimensionPixelSize(R.dimen.float_small_height)
        } else if (windowSize == 0) {
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
            ivSkin.layoutParams.width = resources.getDimensionPixelSize(R.dimen.float_big_width)
            ivSkin.layoutParams.height = resources.getDimensionPixelSize(R.dimen.float_big_height)
        }
        Log.i("TTT", "setChildSize end")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Setting RESUMED directly makes the registry dispatch the intermediate ON_START and
        // ON_RESUME events itself.
        mRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Each change dispatches events in pairs, so observers see START before RESUME on show and
        // PAUSE before STOP on hide.
        when (visibility) {
            View.VISIBLE -> {
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            View.GONE, View.INVISIBLE -> {
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

    override fun getLifecycle(): Lifecycle {
        return  mRegistry
    }

    private fun millsToString(mills: Long): String {
        // Integer division splits the milliseconds into units. For 3723500, that is 1 h, 2 min and
        // 3 s, giving "01:02:03". Hours above 99 print more than two digits.
        val hours = mills / (1000 * 60 * 60)
        val minutes = mills % (1000 * 60 * 60) / (1000 * 60)
        val seconds = mills % (1000 * 60) / 1000
        val stringBuilder = StringBuilder()
        stringBuilder
            .append(DecimalFormat("00").format(hours))
            .append(":")
            .append(DecimalFormat("00").format(minutes))
            .append(":")
            .append(DecimalFormat("00").format(seconds))
        return stringBuilder.toString()
    }

    fun start() {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams()
        layoutParams.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            format = PixelFormat.TRANSPARENT
            // NOT_TOUCH_MODAL passes touches outside the window to the windows behind it, and
            // NOT_FOCUSABLE keeps the key focus away from it.
            flags =
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            // Both window types are system overlays, which need the overlay permission, with
            // TYPE_APPLICATION_OVERLAY required from Android O on.
            type =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
            systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
            x = 0
            y = 0
            // With TOP and START gravity, x and y are offsets from the top-left corner, which the
            // drag in onTouchEvent changes.
            gravity = Gravity.TOP or Gravity.START
        }
        windowManager.addView(this, layoutParams)
        isStart = true
        listener?.onStart()
    }

    fun cancel() {
        // The window is removed and the ticking stopped only when it was started, but onStop
        // reaches the listener in every case.
        if (isStart)
            windowManager.apply {
                removeView(this@FloatContainer)
                val tvTime: Chronometer = child.findViewById(R.id.tv_time)
                tvTime.stop()
                isStart = false
            }
        listener?.onStop()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isStart) {
            return super.onTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // The window moves by the raw distance since the last event. With x at 100, startX
                // at 200 and rawX at 230, x becomes 130.
                layoutParams.x = (layoutParams.x + event.rawX - startX).toInt()
                layoutParams.y = (layoutParams.y + event.rawY - startY).toInt()
                startX = event.rawX
                startY = event.rawY
                windowManager.updateViewLayout(this, layoutParams)
                Log.e(
                    "xxx",
                    " layoutParams.x:" + layoutParams.x + "   layoutParams.y:" + layoutParams.y + " startX:" + startX + "  startY:" + startY
                )
            }
            MotionEvent.ACTION_DOWN -> {
                startX = event.rawX
                startY = event.rawY
            }
        }
        return false
    }

    /**
     * onStart runs after the view is added to the window, and onStop runs from cancel.
     */
    interface OnVisibleListener {
        fun onStart()
        fun onStop()
    }

    fun setOnVisibleListener(visibleListener: OnVisibleListener) {
        this.listener = visibleListener
    }
}
