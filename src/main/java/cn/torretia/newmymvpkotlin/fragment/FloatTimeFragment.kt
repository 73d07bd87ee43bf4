/*
 * Drives the floating-clock settings screen: a live preview clock with a 12-hour progress ring,
 * plus controls for time offset, translucency, millisecond display, precision, window size and
 * skin, and a button that starts or stops the floating window. Every choice is written through
 * SPUtils, so FloatContainer can read it, and most changes then call floatContainer?.updateUI() to
 * refresh a window that is already open. initData must run initUI first, because initUI creates
 * the skin adapter that initTimeSkins then refreshes. For non-VIP users, each gated feature is
 * allowed only while its recorder reports unused and the shared AppConst.canUse flag is true;
 * otherwise VipDialog or VipActivity opens.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.TimeFromActivity
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.activity.VipDialog
import cn.torretia.newmymvpkotlin.adapter.XuanFuRecycleAdapter
import cn.torretia.newmymvpkotlin.advermanager.AdvertVideo
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.contract.FloatContainer
import cn.torretia.newmymvpkotlin.data.publicdata.TimeSkin
import cn.torretia.newmymvpkotlin.databinding.FragmentFloatTimeBinding
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.DateUtil
import cn.torretia.newmymvpkotlin.tool.MyUtil
import cn.torretia.newmymvpkotlin.tool.OneTimeRecorder
import cn.torretia.newmymvpkotlin.tool.OneTimeRecorder2
import cn.torretia.newmymvpkotlin.tool.OneTimeRecorder3
import cn.torretia.newmymvpkotlin.tool.SPUtils
import cn.torretia.newmymvpkotlin.tool.showToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlin.math.ceil

class FloatTimeFragment : BaseFragment<FragmentFloatTimeBinding>() {

    /**
     * A single Timer owned by the fragment; initTime schedules it once and onDestroyView cancels
     * it.
     */
    private val timer = Timer()

    /**
     * Offset passed to FloatContainer, derived in startFloatView from the stored
     * "before_or_after_time" value.
     */
    private var delayTime = 0

    /**
     * Offset in ms, shown in tvDelayMills and stored as "before_or_after_time"; initUI sets it
     * before any click listener can read it, which is why the listeners can use !!.
     */
    private var progress: Int? = null

    /**
     * Skins shown by the adapter; initTimeSkins fills it, and the lock handler edits its entries
     * and writes the whole list back as JSON.
     */
    val timeSkinList = arrayListOf<TimeSkin>()

    /**
     * Read on every timer tick to choose between millisecond and minute formatting of the preview.
     */
    private var showMilliseconds: Boolean = false

    /**
     * Assigned in initSkinListView during initUI; initTimeSkins uses it afterwards, so the call
     * order in initData matters.
     */
    lateinit var xuanFuRecycleAdapter: XuanFuRecycleAdapter

    /**
     * recorder gates the floating window, recorder2 the translucent switch and recorder3 the
     * millisecond switch, for non-VIP users only.
     */
    var recorder: OneTimeRecorder? = null

    var recorder2: OneTimeRecorder2? = null
    var recorder3: OneTimeRecorder3? = null
    /**
     * Order: initUI builds the listeners and the adapter, initTimeSkins fills and refreshes the
     * adapter, initTime starts the ticker and initMillisPrecision reads the precision. The
     * recorders are created last, but they are only used inside click listeners, which cannot fire
     * before initData returns.
     */
    override fun initData() {
        initUI()
        initTimeSkins()
        initTime()
        initMillisPrecision()

        recorder = OneTimeRecorder(requireActivity())
        recorder2 = OneTimeRecorder2(requireActivity())
        recorder3 = OneTimeRecorder3(requireActivity())
    }



    override fun onResume() {
        super.onResume()

    }

    /**
     * Time format chosen by initMillisPrecision from the stored precision.
     */
    private var pattern: String? = null

    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("ClickableViewAccessibility")
    private fun initTimeSkins() {
        Log.i("TTT", "initTimeSkins");
        // An empty stored string means no skin list has been saved yet, so the defaults are built
        // and saved; otherwise the saved JSON is used, which keeps any skins already unlocked.
        val skinS: String = SPUtils.get(AppClient.appContext, "time_skin", "") as String
        val mSkinList: ArrayList<TimeSkin> = ArrayList()
        if (skinS.isEmpty()) {
            mSkinList.clear()
            // Every skin after the first starts free only if the user's status is "2" when the
            // list is first built; the flag is then saved, so a later status change does not alter
            // the stored flags.
            val vip = AppClient.userData.status == "2"
            // The first skin is always free, whatever the user's status.
            mSkinList.add(
                TimeSkin(
                    R.mipmap.img_z1,
                    R.mipmap.img_dfg1,
                    R.mipmap.img_x1,
                    Color.parseColor("#000000"),
                    true
                )
            )
            mSkinList.add(
                TimeSkin(
                    R.mipmap.img_z2,
                    R.mipmap.img_dfg2,
                    R.mipmap.img_x2,
                    Color.parseColor("#000000"),
                    vip
                )
            )
            mSkinList.add(
                TimeSkin(
                    R.mipmap.img_z3,
                    R.mipmap.img_dfg3,
                    R.mipmap.img_x3,
                    Color.parseColor("#000000"),
                    vip
                )
            )
            mSkinList.add(
                TimeSkin(
                    R.mipmap.img_z4,
                    R.mipmap.img_dfg4,
                    R.mipmap.img_x4,
                    Color.parseColor("#000000"),
                    vip
                )
            )
            mSkinList.add(
                TimeSkin(
                    R.mipmap.img_z5,
                    R.mipmap.img_dfg5,
                    R.mipmap.img_x5,
                    Color.parseColor("#000000"),
                    vip
                )
            )
            mSkinList.add(
                TimeSkin(
                    R.mipmap.img_z6,
                    R.mipmap.img_dfg6,
                    R.mipmap.img_x6,
                    Color.parseColor("#FFFFFF"),
                    vip
                )
            )
            mSkinList.add(
                TimeSkin(
                    R.mipmap.img_z7,
                    R.mipmap.img_dfg7,
                    R.mipmap.img_x7,
                    Color.parseColor("#000000"),
                    vip
                )
            )
            mSkinList.add(
                TimeSkin(
                    R.mipmap.img_z8,
                    R.mipmap.img_dfg8,
                    R.mipmap.img_x8,
                    Color.parseColor("#FFFFFF"),
                    vip
                )
            )
            mSkinList.add(
                TimeSkin(
                    R.mipmap.img_z9,
                    R.mipmap.img_dfg9,
                    R.mipmap.img_x9,
                    Color.parseColor("#FFFFFF"),
                    vip
                )
            )
            mSkinList.add(
                TimeSkin(
                    R.mipmap.img_z10,
                    R.mipmap.img_dfg10,
                    R.mipmap.img_x10,
                    Color.parseColor("#000000"),
                    vip
                )
            )
            SPUtils.put(AppClient.appContext, "time_skin", Gson().toJson(mSkinList))
        } else {
            // Gson needs the TypeToken to rebuild a generic List of TimeSkin from the JSON.
            mSkinList.addAll(
                Gson().fromJson(
                    skinS, object : TypeToken<List<TimeSkin>>() {}.type
                )
            )
        }
        // Index of the applied skin, defaulting to 0, the skin that is always free; it must be
        // within the list size or the indexing below throws.
        val skinNow: Int = SPUtils.get(AppClient.appContext, "time_skin_now", 0) as Int
        binding.rvWatch.background =
            AppClient.appContext.resources.getDrawable(mSkinList[skinNow].skinBig)
        binding.tvWatch.setTextColor(mSkinList[skinNow].textColor)
        Log.e("fanghe_skin", "initTimeSkins: $mSkinList");
        // Refills timeSkinList in place rather than reassigning it, because the adapter was built
        // with this list object.
        timeSkinList.clear()
        timeSkinList.addAll(mSkinList)

        xuanFuRecycleAdapter.notifyDataSetChanged()

    }

    /**
     * 43200 seconds; the progress ring spans one 12-hour cycle.
     */
    private val HALF_DAY_SECOND = 12 * 60 * 60

    override fun onDestroyView() {
        // The ticker stops with its view, so no tick reaches a fragment without an activity.
        timer.cancel()
        super.onDestroyView()
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @SuppressLint("SetTextI18n", "NewApi")
    private fun initTime() {
        // post runs the block on the UI thread after pending view work, so the ticker starts once
        // tvWatch has been set up.
        binding.tvWatch.post {
            // Fires every 100 ms with no initial delay on the Timer's background thread; all view
            // changes go back to the main thread through runOnUiThread.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    requireActivity().runOnUiThread {
                        var time: String = ""
                        // Both formats apply fixTime from the selected time entity, the same
                        // entity that startFloatView hands to FloatContainer.
                        time = if (showMilliseconds) {
                            DateUtil.getNowTimeWithMillisecond(DateUtil.getCurrentSelectTimeEntity().fixTime)
                        } else {
                            DateUtil.getNowTimeMinute(DateUtil.getCurrentSelectTimeEntity().fixTime)
                        }
                        //setTime
                        binding.tvWatch.text = time
                        //setProgress
                        val ca = Calendar.getInstance()
                        // Seconds since midnight from the device clock; the progress ring does not
                        // apply fixTime.
                        var second =
                            ca[Calendar.HOUR_OF_DAY] * 60 * 60 + ca[Calendar.MINUTE] * 60 + ca[Calendar.SECOND]
                        // Example: 15:00:00 gives 54000 seconds, and subtracting 43200 leaves
                        // 10800; 10800*100/43200 = 25, so the ring shows 25. The strict > keeps
                        // exactly noon at 43200, which gives 100.
                        if (second > HALF_DAY_SECOND) {
                            second -= HALF_DAY_SECOND
                        }
                        // ceil rounds any partial percent up. For example, 00:00:01 gives
                        // 100/43200 ≈ 0.002, which is shown as 1; only exact midnight shows 0.
                        val secondProgress = ceil(second * 100 / HALF_DAY_SECOND.toDouble())
                        binding.circleBar.setProgress(secondProgress.toInt())
                    }
                }
            }, 0, 100)
        }
    }

    /**
     * 设置毫秒显示精度
     */
    private fun initMillisPrecision() {

        // Values 0 to 3 select that many fraction digits, and any other value falls back to whole
        // seconds; the default here is 2.
        val millisSize = SPUtils[AppClient.appContext, "millis_size", 2] as Int
        pattern = when (millisSize) {
            0 -> "HH:mm:ss"
            1 -> "HH:mm:ss.S"
            2 -> "HH:mm:ss.SS"
            3 -> "HH:mm:ss.SSS"
            else -> "HH:mm:ss"
        }

    }

    //options/*******************document start********************/

    private fun initUI() = binding.run {
        progress = SPUtils.get(AppClient.appContext, "before_or_after_time", 0) as Int
        tvDelayMills.text = "${progress}ms"
        // The switches start as last stored, and the preview shows milliseconds if chosen.
        showMilliseconds = SPUtils.get(AppClient.appContext, "show_milliseconds", false) as Boolean
        switchMore.isChecked = showMilliseconds
        // Sets only the switch state; the preview clock does not read the translucent flag.
        switchTranslucent.isChecked = SPUtils.get(AppClient.appContext, "window_is_translucent", false) as Boolean


        /**init two options edit*/
        ivReduce.setOnClickListener {
            // Each tap moves the offset by 10 ms and stores it for the floating window. The value
            // may go below zero.
            progress = progress!! - 10
            tvDelayMills.text = "${progress}ms"
            SPUtils.put(AppClient.appContext, "before_or_after_time", progress!!)
        }
        ivAdd.setOnClickListener {
            progress = progress!! + 10
            tvDelayMills.text = "${progress}ms"
            SPUtils.put(AppClient.appContext, "before_or_after_time", progress!!)
        }

        /**init item switch */
        itemSwitchTranslucent.setOnClickListener {

            // Turning the option off is never gated; only turning it on goes through the VIP
            // checks.
            if (switchTranslucent.isChecked) {
                switchTranslucent.toggle()
                Log.i("TTT", "itemSwitchTranslucent.itemSwitch.isChecked:${switchTranslucent.isChecked}");
                SPUtils.put(AppClient.appContext, "window_is_translucent", switchTranslucent.isChecked)
                floatContainer?.updateUI();
            } else {
                // For a non-VIP user, turning it on needs recorder2 unused and AppConst.canUse
                // true; success records the use and clears canUse, so other gated features are
                // then blocked too.
                if (!AppConst.getIsVip()) {  //普通用户
                    if (!recorder2!!.isUsed()) { //是否使用过
                        if (AppConst.canUse) { //是否可以使用
                            switchTranslucent.toggle()
                            Log.i("TTT", "itemSwitchTranslucent.itemSwitch.isChecked:${switchTranslucent.isChecked}");
                            SPUtils.put(AppClient.appContext, "window_is_translucent", switchTranslucent.isChecked)
                            floatContainer?.updateUI();
                            recorder2!!.record("开启毫秒");
                            AppConst.canUse = false
                        } else {
                            // appContext is not an activity, so FLAG_ACTIVITY_NEW_TASK is required
                            // to start an activity from it.
                            AppClient.appContext.startActivity(
                                Intent(AppClient.appContext, VipDialog::class.java)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        }
                    } else {
                        // A non-VIP user whose use is already recorded goes straight to
                        // VipActivity.
                        startActivity(Intent(requireActivity(), VipActivity::class.java))
                    }
                } else { //vip用户
                    // The VIP path also records the use and clears AppConst.canUse.
                    switchTranslucent.toggle()
                    Log.i("TTT", "itemSwitchTranslucent.itemSwitch.isChecked:${switchTranslucent.isChecked}");
                    SPUtils.put(AppClient.appContext, "window_is_translucent", switchTranslucent.isChecked)
                    floatContainer?.updateUI();
                    recorder2!!.record("开启毫秒");
                    AppConst.canUse = false
                }

            }
        }

        // Uses the same gating as the translucent switch, keyed on recorder3; showMilliseconds
        // changes with the switch, so the next tick, within 100 ms, switches the preview format.
        itemSwitchMore.setOnClickListener {

            if (switchMore.isChecked) {
                switchMore.isChecked = switchMore.isChecked.not()
                SPUtils.put(AppClient.appContext, "show_milliseconds", switchMore.isChecked)
                showMilliseconds = switchMore.isChecked
                SPUtils.put(AppClient.appContext, "show_milliseconds", switchMore.isChecked)
            } else {
                if (!AppConst.getIsVip()) {  //普通用户
                    if (!recorder3!!.isUsed()) { //是否使用过
                        if (AppConst.canUse) { //是否可以使用
                            switchMore.isChecked = switchMore.isChecked.not()
                            SPUtils.put(AppClient.appContext, "show_milliseconds", switchMore.isChecked)
                            showMilliseconds = switchMore.isChecked
                            SPUtils.put(AppClient.appContext, "show_milliseconds", switchMore.isChecked)
                            recorder3!!.record("半透明");
                            AppConst.canUse = false
                        } else {
                            AppClient.appContext.startActivity(
                                Intent(AppClient.appContext, VipDialog::class.java)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        }
                    } else {
                        startActivity(Intent(requireActivity(), VipActivity::class.java))
                    }
                } else { //vip用户
                    switchMore.isChecked = switchMore.isChecked.not()
                    SPUtils.put(AppClient.appContext, "show_milliseconds", switchMore.isChecked)
                    showMilliseconds = switchMore.isChecked
                    SPUtils.put(AppClient.appContext, "show_milliseconds", switchMore.isChecked)

                        recorder3!!.record("半透明");
                        AppConst.canUse = false

                }

            }
        }

        /**init three options item*/
        /*********************init param item */
        val msPrecision = SPUtils[AppClient.appContext, "millis_size", 0] as Int
        // The default read just above is 0, so when nothing is stored the label shows the
        // no-milliseconds text.
        updateItemMsText(msPrecision) //init precision

        // 0 means big and 1 means small, matching updateItemWatchSizeText.
        val watchSize = SPUtils[AppClient.appContext, "window_size", 0] as Int
        updateItemWatchSizeText(watchSize)

        //item click
        itemMs.setOnClickListener { showMsDialog() }
        itemWatchSize.setOnClickListener { showSizeDialog() }
        itemTimeSource.setOnClickListener {
            startActivity(Intent(activity, TimeFromActivity::class.java))
        }

        btnStartWatch.setOnClickListener {
            // Overlay permission is checked first: without it, the settings page opens, a toast
            // shows and nothing else happens on that tap.
            if (!Settings.canDrawOverlays(requireActivity())) {
                //没有打开悬浮窗权限去打开悬浮窗权限
                getOverlayPermission(requireActivity())
                showToast("悬浮窗权限未开启！")
                return@setOnClickListener
            }
            if (Settings.canDrawOverlays(requireContext())) {
                if (!AppConst.getIsVip()) {  //普通用户
                    // A non-VIP start is allowed while recorder is unused and canUse is true; the
                    // use is recorded later, in the window's onStop.
                    if (!recorder!!.isUsed()) { //是否使用过
                        if (AppConst.canUse) { //是否可以使用
                            startFloatView()
                        } else {
                            AppClient.appContext.startActivity(
                                Intent(AppClient.appContext, VipDialog::class.java)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        }
                    } else {
                        startActivity(Intent(requireActivity(), VipActivity::class.java))

                    }
                } else { //vip用户
                    startFloatView()
                }

            } else {
                requestOverlayPermission()
            }
        }

        initSkinListView()
    }

    /**
     * millisSize indexes the list directly, so it must be 0 to 3; any other value throws
     * IndexOutOfBoundsException.
     */
    private fun updateItemMsText(millisSize: Int) {
        val resIds = listOf(
            R.string.ms_size_no,
            R.string.ms_size_one,
            R.string.ms_size_two,
            R.string.ms_size_three
        )
        binding.tvMs.setText(resIds[millisSize])
    }

    /**
     * watchSize must be 0 (big) or 1 (small); any other value throws.
     */
    private fun updateItemWatchSizeText(watchSize: Int) {
        val resIds = listOf(
            R.string.float_size_big,
            R.string.float_size_small
        )
        binding.tvSize.setText(resIds[watchSize])
    }

    /**
     * Set by startFloatView and null until the first start, so updateUI calls made before then do
     * nothing.
     */
    private var floatContainer: FloatContainer? = null

    /**
     * The choice lives in the local decision until confirm is pressed; cancel dismisses the dialog
     * without writing anything.
     */
    private fun showMsDialog() {
        val dialogView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_select_four, null)
        val itemFirst: TextView = dialogView.findViewById(R.id.item_first)
        val itemSecond: TextView = dialogView.findViewById(R.id.item_second)
        val itemThird: TextView = dialogView.findViewById(R.id.item_third)
        val itemFourth: TextView = dialogView.findViewById(R.id.item_fourth)
        val btnCancel: TextView = dialogView.findViewById(R.id.btn_cancel)
        val btnConfirm: TextView = dialogView.findViewById(R.id.btn_confirm)
        val alertDialog = MyUtil.getCommonAlertDialog(requireActivity(), dialogView)

        var decision: Int?
        val itemList = listOf(itemFirst, itemSecond, itemThird, itemFourth)
        // The dialog opens with the stored precision highlighted, defaulting to 0.
        decision = SPUtils.get(AppClient.appContext, "millis_size", 0) as Int
        updateState(itemList, decision!!)

        itemFirst.setOnClickListener {
            // Tapping the item that is already selected does nothing.
            if (decision == 0) return@setOnClickListener
            decision = 0
            updateState(itemList, decision!!)
        }
        itemSecond.setOnClickListener {
            if (decision == 1) return@setOnClickListener
            decision = 1
            decision = 1
            updateState(itemList, decision!!)
        }
        itemThird.setOnClickListener {
            if (decision == 2) return@setOnClickListener
            decision = 2
            decision = 2
            updateState(itemList, decision!!)
        }
        itemFourth.setOnClickListener {
            if (decision == 3) return@setOnClickListener
            decision = 3
            decision = 3
            updateState(itemList, decision!!)
        }

        btnCancel.setOnClickListener { alertDialog.dismiss() }
        // Confirm stores the choice, closes the dialog, updates the row label through
        // updateItemMsText and asks an open floating window to refresh.
        btnConfirm.setOnClickListener {
            //update data//
            SPUtils.put(AppClient.appContext, "millis_size", decision)
            //update state//
            alertDialog.dismiss()
            updateItemMsText(decision!!)

            floatContainer?.updateUI()


        }
        alertDialog.show()
    }

    /** 两项弹窗-状态更新*/
    private fun updateState(
        itemFirst: TextView,
        itemSecond: TextView,
        isItemNowFirst: Boolean
    ) {
        itemFirst.setTextColor(
            requireActivity().resources.getColor(
                if (isItemNowFirst) R.color.black_33 else R.color.black_99,
                null
            )
        )
        itemFirst.background =
            if (isItemNowFirst) requireActivity().getDrawable(R.drawable.item_dialog_selected_bg) else null

        itemSecond.setTextColor(
            requireActivity().resources.getColor(
                if (isItemNowFirst) R.color.black_99 else R.color.black_33,
                null
            )
        )
        itemSecond.background =
            if (!isItemNowFirst) requireActivity().getDrawable(R.drawable.item_dialog_selected_bg) else null
    }

    private fun updateState(
        itemList: List<TextView>,
        nowPositionSelected: Int
    ) {
        // Only the item whose index equals nowPositionSelected is highlighted; an out-of-range
        // index leaves every item unhighlighted.
        itemList.forEachIndexed { index, itemNow ->
            val isNowSelected = index == nowPositionSelected
            itemNow.setTextColor(
                requireActivity().resources.getColor(
                    if (isNowSelected) R.color.black_33 else R.color.black_99,
                    null
                )
            )
            itemNow.background =
                if (isNowSelected) requireActivity().getDrawable(R.drawable.item_dialog_selected_bg) else null
        }
    }

    /**
     * decision is true while the first option (big, stored as 0) is chosen. Example: with 1
     * stored, decision starts false and the second item is highlighted; confirming without a tap
     * writes 1 again.
     */
    private fun showSizeDialog() {
        val dialogView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_select, null)
        val tvTitle: TextView = dialogView.findViewById(R.id.dialog_title)
        val itemFirst: TextView = dialogView.findViewById(R.id.item_first)
        val itemSecond: TextView = dialogView.findViewById(R.id.item_second)
        val btnCancel: TextView = dialogView.findViewById(R.id.btn_cancel)
        val btnConfirm: TextView = dialogView.findViewById(R.id.btn_confirm)
        tvTitle.text = "浮窗大小设置"
        itemFirst.setText(R.string.float_size_big)
        itemSecond.setText(R.string.float_size_small)

        // SPUtils returns the stored value as a boxed object, and == compares it with 0 by
        // equality.
        var decision = SPUtils[AppClient.appContext, "window_size", 0] == 0
        updateState(itemFirst, itemSecond, decision)
        val alertDialog = MyUtil.getCommonAlertDialog(requireActivity(), dialogView)
        itemFirst.setOnClickListener {
            if (decision) return@setOnClickListener
            decision = !decision
            updateState(itemFirst, itemSecond, true)
        }

        itemSecond.setOnClickListener {
            if (!decision) return@setOnClickListener
            decision = !decision
            updateState(itemFirst, itemSecond, false)
        }

        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        // Maps decision back to the stored code (true to 0, false to 1), then updates the label
        // and the open window.
        btnConfirm.setOnClickListener {
            //update data//
            val status = if (decision) 0 else 1
            SPUtils.put(AppClient.appContext, "window_size", status)
            //update state//
            alertDialog.dismiss()
            updateItemWatchSizeText(status)
            floatContainer?.updateUI()
        }
        alertDialog.show()
    }


    //options/*******************document end********************/


    @RequiresApi(Build.VERSION_CODES.M)
    private fun getOverlayPermission(activity: Activity) {
        // Opens the system page for granting draw-over-other-apps permission to a fixed package;
        // the result returns to the activity under RESULT_CODE.
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        intent.data = Uri.parse("package:com.sqn.aclock")
        activity.startActivityForResult(intent, RESULT_CODE)
    }


    /**
     * Acts as a toggle: an existing, started window is cancelled; otherwise a new FloatContainer
     * is built with the current settings and started.
     */
    fun startFloatView() {
        floatContainer.let {
            if (floatContainer != null && floatContainer?.isStart == true) {
                floatContainer?.cancel()
            } else {
                binding.btnStartWatch.text = getString(R.string.close_float_time)
                delayTime = SPUtils.get(AppClient.appContext, "before_or_after_time", 0) as Int
                // A stored 0 stays 0, and any other value becomes the negative of its magnitude:
                // 30 becomes -30, and -20 stays -20.
                if (delayTime == 0) {
                    delayTime = abs(delayTime)
                } else {
                    delayTime = abs(delayTime) * -1
                }
                // Passes the selected time entity at start time, so a later change of time source
                // applies only to windows started after it.
                floatContainer = FloatContainer(
                    AppClient.appContext,
                    DateUtil.getCurrentSelectTimeEntity(),
                    delayTime,
                    "时钟模式",
                    0
                )
                floatContainer?.setOnVisibleListener(object : FloatContainer.OnVisibleListener {
                    override fun onStart() {

                        binding.btnStartWatch.text = getString(R.string.close_float_time)
                    }

                    // The button text resets here and the non-VIP use is recorded, so a single use
                    // counts when the window stops, not when it starts.
                    override fun onStop() {
                        binding.btnStartWatch.text = getString(R.string.start_float_time)
                        recorder!!.record("开启悬浮时间")
                        AppConst.canUse = false
                    }

                })
                floatContainer?.start()
            }
        }
    }


    /**
     * 浮窗皮肤列表的初始化
     */
    private fun initSkinListView() {
        // The adapter receives the skin list and the stored index of the applied skin so it can
        // mark that skin.
        xuanFuRecycleAdapter = XuanFuRecycleAdapter(
            activity,
            timeSkinList,
            SPUtils.get(AppClient.appContext, "time_skin_now", 0) as Int,
            1
        )
        xuanFuRecycleAdapter.setItemClickListener(object : XuanFuRecycleAdapter.ItemClickListener {


            // A non-VIP user (status not "2") unlocks a skin through a video callback, and a VIP
            // unlocks it directly. In both cases the whole list is re-saved, so initTimeSkins
            // reads the unlocked flag on later launches.
            override fun LockClickListener(skinModel: TimeSkin, position: Int) {
                if (AppClient.userData.status != "2") {
                    if (AppClient.userData.status != "2") {
                        val einterface = TFInterfaceCustom {
                            timeSkinList[position].isFree = true
                            SPUtils.put(
                                AppClient.appContext,
                                "time_skin",
                                Gson().toJson(timeSkinList)
                            )
                            xuanFuRecycleAdapter.notifyDataSetChanged()
                        }
                        // The video is shown from the first entry of AppClient.activityList, which
                        // must be an AppCompatActivity or the cast throws.
                        val activityd=AppClient.activityList[0]
                        AdvertVideo(activityd as AppCompatActivity, einterface).showAdvertVideo("Lock")
                    }else{
                        timeSkinList[position].isFree = true
                        SPUtils.put(AppClient.appContext, "time_skin", Gson().toJson(timeSkinList))
                        xuanFuRecycleAdapter.notifyDataSetChanged()
                    }


                } else {
                    timeSkinList[position].isFree = true
                    SPUtils.put(AppClient.appContext, "time_skin", Gson().toJson(timeSkinList))
                    xuanFuRecycleAdapter.notifyDataSetChanged()
                }


            }

            // Stores the index as the applied skin, tells the adapter, applies the skin's large
            // background and text color to the preview, and refreshes an open window.
            override fun UseClickListener(skinModel: TimeSkin, position: Int) {
                val skin = timeSkinList[position]
                SPUtils.put(AppClient.appContext, "time_skin_now", position)
                xuanFuRecycleAdapter.setUseNow(position)
                binding.rvWatch.setBackgroundDrawable(
                    AppClient.appContext.resources.getDrawable(skin.skinBig)
                )
                binding.tvWatch.setTextColor(skin.textColor)
                floatContainer?.updateUI()

            }


        })
        binding.listFloatSkin.adapter = xuanFuRecycleAdapter

    }

    companion object {
        private const val TAG = "FloatTimeFragment"
        /**
         * Request code used by getOverlayPermission.
         */
        const val RESULT_CODE = 3421
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestOverlayPermission() {
        // Opens the same settings page as getOverlayPermission, but the request comes from the
        // fragment with code 1234.
        val intent =
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" +"com.sqn.aclock"))
        startActivityForResult(intent, 1234)
    }
}
