/*
 * Tests the white-noise screen opened from the home tab: categories and tracks loaded from the
 * backend, playback through PlayMusicTool's static MediaPlayer under audio focus, the VIP gate and
 * the three switches. resetPlayer restores the static state of PlayMusicTool, AudioFocusTool and
 * HomeMusicActivity before each test, since that state lives on classes and would otherwise carry
 * over. openMusic taps the home icon and launches the activity that intent names. tracks lays the
 * list out by hand so that every row has a view holder. playable registers a track's URL with
 * ShadowMediaPlayer before it is tapped.
 */
package cn.torretia.newmymvpkotlin

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import cn.torretia.newmymvpkotlin.activity.HomeMusicActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.ItemMusicBinding
import cn.torretia.newmymvpkotlin.fragment.HomeFragment
import cn.torretia.newmymvpkotlin.fragment.MusicFragment
import cn.torretia.newmymvpkotlin.tool.AudioFocusTool
import cn.torretia.newmymvpkotlin.tool.PlayMusicTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * J18 white noise: categories from the backend, tracks played with audio focus, the switches.
 */
class WhiteNoiseTest : AppTest() {
    private val audioManager get() = app.getSystemService(AudioManager::class.java)

    @Before
    fun resetPlayer() {
        // Status 0 is treated as non-VIP here; the tests set 2 to unlock VIP tracks.
        AppClient.userData.status = "0"
        // These fields are static, so null is the receiver; all three switches start on, as the
        // first test asserts.
        listOf("isNoise", "isBackstagePlay", "isTimer").forEach { field(it).setBoolean(null, true) }
        // Starts each test with no player, which vipTracksNeedVip relies on when it asserts null.
        field("playTool").set(null, null)
        // Gives AudioFocusTool this app's AudioManager so its focus requests reach the shadow that
        // the tests read.
        setField(AudioFocusTool::class.java, "mAudioManager", audioManager)
        HomeMusicActivity.dataList.clear()
        HomeMusicActivity.playName = null
        HomeMusicActivity.checkBox = null
    }

    private fun field(name: String) = PlayMusicTool::class.java.getDeclaredField(name).apply { isAccessible = true }

    private val player get() = field("playTool").get(null) as MediaPlayer?

    private fun openMusic(): HomeMusicActivity {
        val home = launch(MainActivity::class.java).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        home.binding.ivHomeMusic.performClick()
        val intent = nextStarted()!!
        assertEquals(HomeMusicActivity::class.java.name, intent.component!!.className)
        return launch(HomeMusicActivity::class.java, intent)
    }

    private fun tracks(music: HomeMusicActivity): List<ItemMusicBinding> {
        assertTrue(waitFor { music.supportFragmentManager.fragments.any { it is MusicFragment && it.isResumed } })
        val list = music.supportFragmentManager.fragments.filterIsInstance<MusicFragment>().first().binding.rvFFMusicList
        // The explicit measure and a 1000 by 3000 layout bind every row; a row that was never laid
        // out has no view holder and the !! below would fail.
        idle(); list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return (0 until list.adapter!!.itemCount).map { ItemMusicBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    /**
     * MediaInfo(1000, 0) declares a 1000 ms track that prepares with no delay; ShadowMediaPlayer
     * has to know a data source before it can play it.
     */
    private fun playable(url: String) = ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(1000, 0))

    @Test
    fun tapATrackPlaysItWithAudioFocusAndTheSwitchesControlIt() {
        val music = openMusic()
        assertTrue(waitFor { music.binding.tabMusicTitle.tabCount == 2 })
        assertEquals(listOf("自然", "生活"), (0..1).map { music.binding.tabMusicTitle.getTabAt(it)!!.text.toString() })
        assertTrue(music.binding.ivBaiMusicSwitch.isChecked && music.binding.ivMusicPlaySwitch.isChecked && music.binding.ivTimerMusicSwitch.isChecked)
        val rows = tracks(music)
        assertEquals(listOf("雨声", "海浪", "鸟鸣"), rows.map { it.tvMusicTitle.text.toString() })
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), rows.map { it.ivMusicVip.visibility })

        val rain = HomeMusicActivity.dataList[0].list[0].filePath
        playable(rain)
        rows[0].root.performClick()
        idle()
        val request = shadowOf(audioManager).lastAudioFocusRequest.audioFocusRequest
        assertEquals(AudioAttributes.USAGE_GAME, request.audioAttributes.usage)
        // The focus request must use game usage and accept a delayed gain.
        assertTrue(request.acceptsDelayedFocusGain())
        assertEquals(DataSource.toDataSource(rain), shadowOf(player!!).dataSource)
        assertTrue(player!!.isPlaying && player!!.isLooping)
        assertTrue(rows[0].sbView.isChecked)

        // Losing focus pauses the player and regaining it resumes it, both through the listener of
        // the last request.
        shadowOf(audioManager).lastAudioFocusRequest.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        assertFalse(player!!.isPlaying)
        shadowOf(audioManager).lastAudioFocusRequest.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertTrue(player!!.isPlaying)

        // With the white-noise switch off, tapping another track only shows a toast and keeps 雨声
        // as the current track; switching back on resumes it.
        music.binding.ivBaiMusicSwitch.performClick()
        assertFalse(player!!.isPlaying)
        rows[1].root.performClick()
        idle()
        assertEquals("快去启动白噪音吧！", ShadowToast.getTextOfLatestToast())
        assertEquals("雨声", HomeMusicActivity.playName)
        music.binding.ivBaiMusicSwitch.performClick()
        assertTrue(player!!.isPlaying)

        music.binding.ivMusicPlaySwitch.performClick()
        music.binding.ivTimerMusicSwitch.performClick()
        // Turning off background play and the timer clears both static flags, and setBg then
        // leaves the player stopped.
        assertFalse(PlayMusicTool.backstagePlay || PlayMusicTool.timer)
        PlayMusicTool.setBg()
        assertFalse(player!!.isPlaying)
    }

    @Test
    fun vipTracksNeedVip() {
        val rows = tracks(openMusic())
        val birds = HomeMusicActivity.dataList[0].list[2].filePath
        playable(birds)
        rows[2].root.performClick()
        // A non-VIP tap on the VIP track opens VipActivity and creates no player.
        assertEquals(VipActivity::class.java.name, nextStarted()!!.component!!.className)
        assertNull(HomeMusicActivity.playName)
        assertNull(player)

        AppClient.userData.status = "2"
        rows[2].root.performClick()
        idle()
        // With status 2 the same tap starts no activity and plays 鸟鸣.
        assertNull(nextStarted())
        assertEquals("鸟鸣", HomeMusicActivity.playName)
        assertTrue(player!!.isPlaying)
    }

    @Test
    fun backendDownShowsTheErrorAndNoTabs() {
        backendDown()
        try {
            val music = openMusic()
            waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast())
            // When the backend is down, an error toast is shown and no category tab is added.
            assertEquals(0, music.binding.tabMusicTitle.tabCount)
        } finally {
            // Restores the backend even if an assertion fails.
            backendUp()
        }
    }
}
