/*
 * Controls one shared looping MediaPlayer that streams a URL. It uses three toggles: background
 * play, sound on (isNoise) and a 15-minute auto-stop. setPlayUrl first requests audio focus, then
 * releases any old player, prepares the new one asynchronously and starts it once ready. The stop
 * timer is scheduled only when both the timer toggle and background play are on. stopPlay releases
 * the player and cancels the timer, which leaves startPlay and pausePlay as no-ops until another
 * URL is set.
 */
package cn.torretia.newmymvpkotlin.tool

import android.media.MediaPlayer
import android.text.TextUtils

import cn.torretia.newmymvpkotlin.myinterface.NumberInterface
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom

import java.util.Timer

object PlayMusicTool {
    private var playTool: MediaPlayer? = null
    /**
     * All three flags start as true, and each set* method flips its flag instead of taking a
     * value.
     */
    private var isBackstagePlay = true
    private var isNoise = true
    private var isTimer = true
    fun setBackstagePlay() {
        // Only the flag changes; a stop timer that is already scheduled keeps running.
        isBackstagePlay = !isBackstagePlay
    }

    val backstagePlay: Boolean
        get() = isBackstagePlay

    fun setNoise() {
        isNoise = !isNoise
        if (isNoise){
            startPlay()
        }else{
            pausePlay()
        }
    }

    val noise: Boolean
        get() = isNoise

    fun setTimer() {
        // Turning the timer on schedules a fresh 15-minute stop, and turning it off cancels the
        // pending one.
        isTimer = !isTimer
        if (isTimer){
            startTimer()
        }else{
            timer15?.cancel()
        }
    }
    val timer: Boolean
        get() = isTimer
    var timer15: Timer? = null
    /**
     * 播放指定地址的音频
     */
    fun setPlayUrl(
        url: String,
        eventCall: NumberInterface?
    ) {

        // An empty URL reports -1 and skips the focus request, leaving the current player
        // untouched.
        if (TextUtils.isEmpty(url)) {
            eventCall?.numberEvent(-1)
            return
        }

        AudioFocusTool.requestFocus(NumberInterfaceCustom { number ->
            stopPlay()
            // The old player was released and its timer cancelled just before this, so only one
            // player exists at a time.
            val player = MediaPlayer()
            player.setDataSource(url)
            player.isLooping = true
            // Playback begins only after asynchronous preparation. startPlay still checks isNoise,
            // and the caller receives the number from the focus callback.
            player.setOnPreparedListener {
                startPlay()
                if (isTimer) startTimer()
                eventCall?.numberEvent(number)
            }
            player.prepareAsync()
            // The player is stored before preparation ends, so stopPlay can release it even while
            // it is still preparing.
            playTool = player
        })
    }

    internal fun startTimer() {
        // When background play is off, no stop is scheduled. Cancelling the previous timer keeps
        // at most one pending stop, which fires after 900000 ms.
        if (backstagePlay) {
            timer15?.cancel()
            timer15 = Timer()
            //15分钟后停止播放
            timer15!!.schedule(
                MyTimerTaskTool { stopPlay() },
                15 * 60000L
            )
        }
    }

    internal fun stopPlay() {
        //停止并释放mediaPlayer
        if (playTool != null) {
            // stop is called only while the player is playing, but release always runs. Setting
            // the field to null afterwards makes startPlay and pausePlay do nothing.
            if (playTool!!.isPlaying) {
                playTool!!.stop()
            }
            playTool!!.release() //释放资源
        }
        playTool = null
        timer15?.cancel()
    }

    fun startPlay() {
        // Does nothing when sound is toggled off or no player exists.
        if (isNoise){
            if (playTool!=null){
                playTool!!.start()
            }
        }
    }

    fun pausePlay() {
        if (playTool!=null){
            playTool!!.pause()
        }
    }

    fun setBg() {
        // Pauses only when background play is off; otherwise playback continues.
        if (!backstagePlay) pausePlay()
    }
}
