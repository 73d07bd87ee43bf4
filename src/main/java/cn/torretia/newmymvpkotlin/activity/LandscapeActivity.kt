/*
 * Shows a full-screen clock: a DataCall registered with TimerCallTool while the activity is
 * resumed writes each timestamp it receives as a time and as a date with weekday.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityLandscapeBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import cn.torretia.newmymvpkotlin.tool.TimerCallTool

class LandscapeActivity: BaseActivity<ActivityLandscapeBinding>() {


    /**
     * Held in a field so removeDataCall in onPause gets the same object that addDataCall was given
     * in onResume.
     */
    private val dataCall: DataCall<Long> = DataCallCustom<Long> { time: Long ->
        binding.apply {
            tvTimeLandscape.text = TimeStampTool.getTimeDateString(time, "HH:mm:ss")
            tvTimeWeekLandscape.text = TimeStampTool.getTimeDateString(time, "yyyy-MM-dd EEE")
        }
    }

    override fun onResume() {
        super.onResume()
        TimerCallTool.addDataCall(dataCall)
    }

    override fun onPause() {
        super.onPause()
        TimerCallTool.removeDataCall(dataCall)
    }

    override fun initData() {

    }
}
