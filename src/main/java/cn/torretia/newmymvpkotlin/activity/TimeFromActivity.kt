/*
 * Shows a one-column list of time entries taken from DateUtil, refreshes it from Timer tasks every
 * 220 ms, and lets the user choose an entry, a calibration direction and a millisecond offset.
 * initData wires the adapter and item spacing, starts a background refresh of the entity list,
 * then fills the list and the top panel. Click and seek bar wiring runs only on API 26 and above.
 * Each choice is written through SPUtils: the entry name and direction when picked, and the seek
 * bar offset in onDestroy, which initTopData reads back on the next launch.
 */
package cn.torretia.newmymvpkotlin.activity

import android.graphics.Color
import android.graphics.Rect
import android.icu.text.MessageFormat
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.SeekBar
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.adapter.TimeFromRecycleAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.contract.DelaySelectDialog
import cn.torretia.newmymvpkotlin.data.publicdata.TimeEntity
import cn.torretia.newmymvpkotlin.databinding.ActivityTimeFromBinding
import cn.torretia.newmymvpkotlin.tool.DateUtil
import cn.torretia.newmymvpkotlin.tool.SPUtils
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

class TimeFromActivity : BaseActivity<ActivityTimeFromBinding>() {
    /**
     * The adapter holds this same list, so it is only changed inside runOnUiThread, keeping every
     * change and its notify on the main thread.
     */
    private val timeList = ArrayList<TimeEntity>()
    private lateinit var timeFromRecycleAdapter: TimeFromRecycleAdapter
    /**
     * Its tasks run on the Timer's own background thread, and it lives until onDestroy cancels it.
     */
    private val timer = Timer()

    override fun initData() {
        // The adapter must exist before initUI, initEvent and initTimeData run, since they all use
        // it and reading an unset lateinit throws.
        timeFromRecycleAdapter = TimeFromRecycleAdapter(this, timeList)
        binding.fromRecycle.adapter = timeFromRecycleAdapter
        val gridLayoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        binding.fromRecycle.layoutManager = gridLayoutManager
        // This converts 10 dp to pixels for the current density, e.g. 30 px at density 3.0.
        val space = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f,
            resources.displayMetrics
        ).toInt()
        binding.fromRecycle.addItemDecoration(SpacesItemDecoration(space))
        // Nothing waits for this thread, so the first list shown can come from the list as it was
        // before the refresh.
        Thread{ DateUtil.refreshNewAllTimeEntityList()}.start()
        initUI()
        // initEvent reads SeekBar.min, which only exists from API 26, so older devices get no
        // listeners at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initEvent()
        }
        initTimeData()
        // The first run is immediate, then one every 220 ms until the timer is cancelled.
        timer.schedule(object : TimerTask() {
            override fun run() {
                initTimeData()
            }
        }, 0L, 220L)
        initTopData()
    }

    private fun initUI() {
        initTimeData()
        timer.schedule(object : TimerTask() {
            override fun run() {
                initTimeData()
            }
        }, 0L, 220L)
        initTopData()
    }

    override fun initOnclick() {

    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
    }

    private fun initTimeData() {
        // The Timer thread calls this, so the list swap and the notify are posted to the main
        // thread instead.
        runOnUiThread {
            timeList.clear()
            timeList.addAll(DateUtil.getTimeEntityList())
            timeFromRecycleAdapter.notifyDataSetChanged()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun initEvent() {
        binding.run {
            titleBar.iconStart.setOnClickListener { finish() }
            ivReduce.setOnClickListener {
                // Steps down by 10 without going below min, e.g. progress 5 with min 0 gives
                // max(0, -5) = 0.
                fromSeek.progress = fromSeek.min.coerceAtLeast(fromSeek.progress - 10)
            }
            ivAdd.setOnClickListener {
                // Steps up by 10 without passing max, e.g. progress 95 with max 100 gives min(100,
                // 105) = 100.
                fromSeek.progress = fromSeek.max.coerceAtMost(fromSeek.progress + 10)
            }
            tvAdjust.setOnClickListener {
                DelaySelectDialog(this@TimeFromActivity, object : DelaySelectDialog.DelayClickListener {
                    override fun clickTop() {
                        // 0 stands for earlier and 1 for later, and initTopData picks the label
                        // from this stored value.
                        SPUtils.put(AppClient.appContext!!, "current_select_time_entity_state", 0)
                        tvAdjust.text = "时间校准(提前)"
                    }

                    override fun clickDown() {
                        SPUtils.put(AppClient.appContext!!, "current_select_time_entity_state", 1)
                        tvAdjust.text = "时间校准(延后)"
                    }
                }).show()
            }
            timeFromRecycleAdapter.setItemClickListener(object : TimeFromRecycleAdapter.ItemClickListener {
                override fun UseClickListener(timeEntity: TimeEntity, position: Int) {
                    // Saves the entry's name as the time source and marks the row as in use in the
                    // adapter.
                    SPUtils.put(AppClient.appContext!!, "time_source", timeEntity.name)
                    timeFromRecycleAdapter.setUseNow(position)
                    // The sign picks the word and abs gives the number, so a timeDelay of -30
                    // shows the earlier word with 30.
                    val delayDesc: String =
                        MessageFormat.format(
                            "网络{0}{1}毫秒",
                            if (timeEntity.timeDelay >= 0) "延迟" else "提前",
                            abs(timeEntity.timeDelay),
                        )
                    tvDelay.text = delayDesc
                    // Delays from 0 to 150 inclusive show blue; 151 or any negative value shows
                    // amber.
                    if (timeEntity.timeDelay in 0..150) {
                        tvDelay.setTextColor(Color.parseColor("#2E58F5"))
                    } else {
                        tvDelay.setTextColor(Color.parseColor("#FFA000"))
                    }
                    DateUtil.updateCurrentSelectTimeEntity(timeEntity)
                }

                override fun LockClickListener(timeEntity: TimeEntity, position: Int) {

                }
            })
            fromSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // This only updates the label; the progress itself is saved in onDestroy.
                    tvDelayMills.text = StringBuilder().append("${progress}ms")
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
    }

    private fun initTopData() {
        binding.run {
            // The stored value is cast to Int, and with nothing saved the default 0 gives the
            // earlier label.
            val timeDown: Int = SPUtils.get(AppClient.appContext!!, "current_select_time_entity_state", 0) as Int
            if (timeDown == 0) {
                tvAdjust.text = "时间校准(提前)"
            } else {
                tvAdjust.text = "时间校准(延后)"
            }
            val currentSelectTimeEntity: TimeEntity = DateUtil.currentSelectTimeEntity
            val delayDesc: String =
                MessageFormat.format(
                    "网络{0}{1}毫秒",
                    if (currentSelectTimeEntity.timeDelay >= 0) "延迟" else "提前",
                    abs(currentSelectTimeEntity.timeDelay),
                )
            tvDelay.text = delayDesc
            if (currentSelectTimeEntity.timeDelay in 0..150) {
                tvDelay.setTextColor(Color.parseColor("#2E58F5"))
            } else {
                tvDelay.setTextColor(Color.parseColor("#FFA000"))
            }
            // Restores the offset that onDestroy saved, with 0 when nothing is stored yet.
            val diffTime = SPUtils.get(AppClient.appContext!!, "before_or_after_time", 0) as Int
            fromSeek.progress = diffTime
            tvDelayMills.text = "${diffTime}ms"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The refresh stops with the screen.
        timer.cancel()
        // The binding is still readable here, so the latest seek bar progress is stored for
        // initTopData.
        SPUtils.put(AppClient.appContext!!, "before_or_after_time", binding.fromSeek.progress)
    }
    
    /**
     * Puts the gap above every item, the first one included, and none at the sides or bottom.
     */
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

            outRect.top = space
        }
    }
}
