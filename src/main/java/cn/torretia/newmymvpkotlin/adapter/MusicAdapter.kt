/*
 * Lists audio tracks and starts playback from taps. HomeMusicActivity's static playName and
 * checkBox hold the playing track and its box. Binding re-checks the box whose name matches
 * playName. A tap that starts a new track unchecks the old box and records the new one. The VIP
 * badge is hidden for free tracks and for users with status "2".
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import android.widget.CheckBox
import cn.torretia.newmymvpkotlin.activity.HomeMusicActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.audio.AudioList
import cn.torretia.newmymvpkotlin.databinding.ItemMusicBinding
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.ImageTool
import cn.torretia.newmymvpkotlin.tool.PlayMusicTool
import cn.torretia.newmymvpkotlin.tool.showToast

/**
 * 音乐页面数据
 */
class MusicAdapter(dataList: List<AudioList>):BaseAdapter<AudioList,ItemMusicBinding>(dataList ,null){
    override fun setDataView(binding: ItemMusicBinding, data: AudioList, position: Int) {
        binding.tvMusicTitle.text = data.name
        binding.ivMusicVip.visibility = if(data.isVip == 0 || AppClient.userData.status == "2") View.GONE else View.VISIBLE
        binding.root.setOnClickListener {
            setData(data,binding.sbView)
        }
        binding.sbView.setOnClickListener {
            setData(data,binding.sbView)
        }
        // Rows are matched by name, so only the last bound row with this name is stored as the
        // playing box.
        if(HomeMusicActivity.playName == data.name) {
            HomeMusicActivity.checkBox = binding.sbView
            binding.sbView.isChecked = true
        }
    }
    private fun setData(data: AudioList, checkBox: CheckBox){
        // Nothing plays until white noise is switched on; the user only gets a toast.
        // A tap that plays nothing leaves the box as the playing track has it.
        if(!PlayMusicTool.noise){
            checkBox.isChecked = HomeMusicActivity.playName == data.name
            "快去启动白噪音吧！".showToast()
            return
        }
        // A track refused here is not played, and its box goes back to matching playName.
        if(ImageTool.isOpenVip(data.isVip)){
            HomeMusicActivity.checkBox?.isChecked = false
            HomeMusicActivity.playName = data.name
            checkBox.isChecked = true
            HomeMusicActivity.checkBox = checkBox
            //开始播放
            PlayMusicTool.setPlayUrl(data.filePath, NumberInterfaceCustom {
                // Only a result of -1 is treated as a failure; other values pass without a
                // message.
                if(it == -1){
                    "播放过程中遇到错误啦！请稍后重试哦".showToast()
                }
            })
        } else {
            checkBox.isChecked = HomeMusicActivity.playName == data.name
        }
    }
}
