/*
 * Runs a floating desktop clock. A TextView handed to setSuspensionTextView is shown through the
 * FloatWindow library under the tag "Suspension" when setOpenState toggles on, and destroyed when
 * it toggles off. While the window is open, dataCall is registered with TimerCallTool, whose ticks
 * write the current time into the view as hours:minutes:seconds. The chosen background index is
 * saved in shared preferences and applied again on every open.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Intent
import android.widget.TextView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.SuspensionActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import com.yhao.floatwindow.FloatWindow

object SuspensionTool {
    /**
     * Background choices indexed by setSuspensionTextViewBg; the saved preference value is a
     * position in this list.
     */
    val dataSkinList = listOf(
        R.drawable.shape_suspension_skin1,
        R.drawable.shape_suspension_skin2,
        R.drawable.shape_suspension_skin3,
        R.drawable.shape_suspension_skin4,
        R.mipmap.img_xf1,
        R.mipmap.img_xf2,
        R.mipmap.img_xf3,
        R.mipmap.img_xf4
    )
    private var suspensionTextView: TextView? = null
    /**
     * Receives the timestamps that TimerCallTool posts while the window is open; it does nothing
     * once the view has been cleared.
     */
    private var dataCall: DataCall<Long> = DataCallCustom<Long> { data ->
        suspensionTextView?.text = TimeStampTool.getTimeDateString(data, "HH:mm:ss")
    }

    fun setSuspensionTextView(view: TextView) {
        // The first view wins: later calls are ignored until offOpen clears the field, so a new
        // view can only replace it after closing.
        if (suspensionTextView == null) {
            suspensionTextView = view
        }
    }

    var isOpen: Boolean = false
    /**
     * Each call flips the state. startWin dereferences the view with !!, so setSuspensionTextView
     * must run before the first toggle on.
     */
    fun setOpenState() {
        isOpen = !isOpen
        if (isOpen) {
            startWin()
        } else {
            offOpen()
        }
    }

    fun setSuspensionTextViewBg(position: Int) {
        // Out-of-range positions, including a negative stored value, are ignored, so neither the
        // view nor the preference changes.
        if (position >= dataSkinList.size || position < 0) return
        suspensionTextView?.setBackgroundResource(dataSkinList[position])
        AppClient.sharedPf.setDataInts("suspensionTextViewBg", position)
    }

    private fun offOpen() {
        try {
            FloatWindow.destroy("Suspension")
            // Clearing the view lets the next setSuspensionTextView call register a fresh one;
            // removing the callback may also stop the shared ticker.
            suspensionTextView = null
            TimerCallTool.removeDataCall(dataCall)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startWin() {
        FloatWindow
            .with(AppClient.appContext)
            .setView(suspensionTextView!!)
            .setTag("Suspension")
            .setDesktopShow(true)
            .setX(0, 0f)
            .setY(1, 0f)
            .setMoveType(3)
            .build()

        FloatWindow.get("Suspension").show()
        TimerCallTool.addDataCall(dataCall)

        setSuspensionTextViewBg(AppClient.sharedPf.getDataIntS("suspensionTextViewBg"))
        // Tapping the floating clock closes all but the first activity and opens the suspension screen
        suspensionTextView?.setOnClickListener {
            for (i in 1 until AppClient.activityList.size) {
                AppClient.activityList[i].finish()
            }
            val intent = Intent(AppClient.appContext, SuspensionActivity::class.java)
            // NEW_TASK is required because the start comes from the application context, not from
            // an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.appContext.startActivity(intent)
        }
    }
}
