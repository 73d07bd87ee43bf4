package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.media.MediaPlayer
import cn.torretia.newmymvpkotlin.myinterface.NumberInterface

/**
 * Plays a raw sound; each call stops the one before. Reports 0 when a sound starts, 1 when it ends
 * and -1 when it cannot play.
 */
class PlayMediaTool(private val numberInterface: NumberInterface) {
    private var mediaPlayer: MediaPlayer? = null

    fun playSet(resId: Int, context: Context, isLoop: Boolean) {
        stopPlay()
        try {
            mediaPlayer = MediaPlayer.create(context, resId)?.apply {
                isLooping = isLoop
                setOnCompletionListener { numberInterface.numberEvent(1) }
                start()
            }
            numberInterface.numberEvent(if (mediaPlayer == null) -1 else 0)
        } catch (e: Exception) {
            numberInterface.numberEvent(-1)
        }
    }

    fun stopPlay() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
