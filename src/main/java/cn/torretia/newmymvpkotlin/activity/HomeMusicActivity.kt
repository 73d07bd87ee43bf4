/*
 * Shows audio categories as ViewPager2 tabs, each page a MusicFragment, plus three switches bound
 * to PlayMusicTool's noise, background-play and timer flags. Audio data lives in the companion
 * dataList, so it is fetched through HomeMusicPresenter only while that list is empty.
 * getSuccessful stores the result and, like a later opening of the screen, calls setData to build
 * one tab name and one fragment per entry. The tab tool is created only inside setData, which is
 * why onDestroy checks it.
 */
package cn.torretia.newmymvpkotlin.activity

import android.graphics.Color
import android.view.View
import android.widget.CheckBox

import androidx.fragment.app.Fragment

import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.publicdata.audio.AudioData
import cn.torretia.newmymvpkotlin.databinding.ActivityHomeMusicBinding
import cn.torretia.newmymvpkotlin.databinding.TabWallpaperBinding
import cn.torretia.newmymvpkotlin.fragment.MusicFragment
import cn.torretia.newmymvpkotlin.presenter.HomeMusicPresenter
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.PlayMusicTool
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.viewpager2.ViewPageFrTabTool

class HomeMusicActivity: BaseMVPActivity<ActivityHomeMusicBinding, List<AudioData>, HomeMusicPresenter>() {


    companion object{
        /**
         * Companion fields outlive each activity instance, so the loaded list is reused the next
         * time the screen opens.
         */
        val dataList = mutableListOf<AudioData>()
        var playName: String? = null
        var checkBox: CheckBox? = null
    }

    private val fragmentList = mutableListOf<Fragment>()
    private val dataTabNameList = mutableListOf<String>()
    private lateinit var viewPageFrTabTool: ViewPageFrTabTool<TabWallpaperBinding>

    override fun initData() {
        binding.apply {
            // Switch states are read from PlayMusicTool on every start so they match settings made
            // earlier.
            ivMusicPlaySwitch.isChecked = PlayMusicTool.backstagePlay
            ivTimerMusicSwitch.isChecked = PlayMusicTool.timer
            ivBaiMusicSwitch.isChecked = PlayMusicTool.noise
        }
        if (dataList.size == 0){
            presenter.startGetData(90)
        }else{
            setData()
        }

        val views = arrayOf<View>(
            binding.ivBaiMusicSwitch,
            binding.ivMusicPlaySwitch,
            binding.ivTimerMusicSwitch
        )
        setOnClickListener(views)
    }

    /**
     * Only the three views registered in initData reach here, matched by id.
     */
    override fun onMyClick(v: View) {
        when(v.id){
            binding.ivBaiMusicSwitch.id -> {
                PlayMusicTool.setNoise()
            }
            binding.ivMusicPlaySwitch.id -> {
                PlayMusicTool.setBackstagePlay()
            }
            binding.ivTimerMusicSwitch.id -> {
                PlayMusicTool.setTimer()
            }
        }
    }

    override fun getSuccessful(data: List<AudioData>) {
        dataList.addAll(data)
        setData()
    }

    override fun getMessage(message: String) {
        showToast(message)
    }

    private fun setData(){
        dataList.forEachIndexed { index, audioData ->
            val name = audioData.name
            dataTabNameList.add(name)
            fragmentList.add(MusicFragment().apply {
                // Each fragment receives only its index in dataList through its arguments.
                arguments = MyBundleData.setKeyData(index)
            })
        }
        viewPageFrTabTool = ViewPageFrTabTool(
            this,
            binding.tabMusicTitle,
            binding.viewPage,
            {
                TabWallpaperBinding.inflate(layoutInflater)
            },
            { view, isCall, position ->
                TabWallpaperBinding.bind(view).apply {
                    tvTabName.text = dataTabNameList[position]
                    tvTabName.setTextColor(Color.parseColor(if (isCall) "#ff111111" else "#ffaaaaaa"))
                    tvTabName.textSize = if (isCall) 20f else 16f
                    tabIsChoose.visibility = View.INVISIBLE
                }
            }
        )
        viewPageFrTabTool.setContent(fragmentList, dataTabNameList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tab tool only exists once the audio list has been loaded
        if (::viewPageFrTabTool.isInitialized) {
            viewPageFrTabTool.setStop()
        }
    }

}
