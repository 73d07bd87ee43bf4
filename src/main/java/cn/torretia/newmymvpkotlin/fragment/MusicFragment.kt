/*
 * Shows one music category as a one-column list: the Int at bundle key 0 picks the entry of
 * HomeMusicActivity.dataList whose list feeds MusicAdapter.
 */
package cn.torretia.newmymvpkotlin.fragment

import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.activity.HomeMusicActivity
import cn.torretia.newmymvpkotlin.adapter.MusicAdapter
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.databinding.FragmentMusicBinding
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration

//音乐类型列表
class MusicFragment : BaseFragment<FragmentMusicBinding>() {


    override fun initData() {
        // Cast to Int with no check, so the arguments must carry an Int at key 0 that is a valid
        // index.
        val pos = getBundleData(0) as Int

        binding.rvFFMusicList.layoutManager = GridLayoutManager(context, 1)
        binding.rvFFMusicList.addItemDecoration(MyItemDecoration(0, 40, 0, 40))
        binding.rvFFMusicList.adapter =
            MusicAdapter(HomeMusicActivity.dataList[pos].list)
    }

}
