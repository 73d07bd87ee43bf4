package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import cn.torretia.newmymvpkotlin.base.AppClient

class VibrateTool {
    private val vibrator = AppClient.appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    /**
     * Vibrates by pattern (off and on times in ms); repeat is the index to loop from, -1 for once.
     */
    fun vibrate(pattern: LongArray, repeat: Int) = vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeat))

    fun virateCancle() = vibrator.cancel()
}
