/*
 * Requests and releases audio focus for PlayMusicTool and reports the request result to the caller
 * as a number through NumberInterface. On API 26 and later, the built AudioFocusRequest is kept so
 * the same object can be abandoned later. Older versions request and abandon focus through the
 * shared listener. While focus is held, system changes drive playback: a gain resumes it, and a
 * permanent or transient loss pauses it.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.myinterface.NumberInterface

object AudioFocusTool {
    private val mAudioManager = AppClient.appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var focusRequest: AudioFocusRequest? = null

    /**
     * Any state without a branch here, such as a loss that allows ducking, causes no action.
     */
    private val afChangeListener = AudioManager.OnAudioFocusChangeListener { state ->
        when (state) {
            AudioManager.AUDIOFOCUS_GAIN -> PlayMusicTool.startPlay()
            AudioManager.AUDIOFOCUS_LOSS -> PlayMusicTool.pausePlay()
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> PlayMusicTool.pausePlay()
        }
    }

    public fun requestFocus(numberInterface: NumberInterface) {
        val result: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()

            focusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                    setAudioAttributes(audioAttributes)
                    // Because delayed gain is accepted, the request can return
                    // AUDIOFOCUS_REQUEST_DELAYED. The listener then receives AUDIOFOCUS_GAIN
                    // later, which starts playback.
                    setAcceptsDelayedFocusGain(true)
                    setWillPauseWhenDucked(true)
                    setOnAudioFocusChangeListener(afChangeListener)
                    build()
                }

            // Stored because abandoning focus on API 26+ needs the very same request object.
            result = mAudioManager.requestAudioFocus(focusRequest!!)
        } else {
            // Request audio focus for playback
            result = mAudioManager.requestAudioFocus(afChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
        requestFocusResult(result, numberInterface)
    }

    public fun releaseAudioFocus() {
        // Only API 26 and later keep a request; older versions abandon by listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && focusRequest == null) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mAudioManager.abandonAudioFocusRequest(focusRequest!!)
        } else {
            mAudioManager.abandonAudioFocus(afChangeListener)
        }
    }

    /**
     * Failure maps to -1, and both granted and delayed map to 0, so the caller cannot tell the two
     * apart. Any other result calls nothing.
     */
    private fun requestFocusResult(result: Int, numberInterface: NumberInterface) {
        when (result) {
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
                numberInterface.numberEvent(-1)
            }

            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                numberInterface.numberEvent(0)
            }

            AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> {
                numberInterface.numberEvent(0)
            }

        }
    }
}
