/*
 * Shows the wallpapers of one category in a two-column grid and opens WallPaperDialog with the
 * tapped item. The category is picked by the Int at bundle key 0, which WallPaperFragment.showTabs
 * supplies through MyBundleData.setKeyData(i).
 */
package cn.torretia.newmymvpkotlin.fragment

import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.WallPaperAdapter
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.data.publicdata.WallPaperChildList
import cn.torretia.newmymvpkotlin.databinding.FragmentWallpaperChildBinding
import cn.torretia.newmymvpkotlin.dialog.WallPaperDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration

class WallPaperChildFragment : BaseFragment<FragmentWallpaperChildBinding>() {

    override fun initData() {

        val pos = getBundleData(0) as Int

        binding.rvWallpaperTypeList.apply {
            // The adapter takes the list inside the chosen entry of the shared
            // WallPaperFragment.dataList, so pos must be a valid index there.
            adapter = WallPaperAdapter(WallPaperFragment.dataList[pos].list,
                ItemDataOnClickCustom<WallPaperChildList> { _, p, data ->
                    //                        显示弹窗
                    WallPaperDialog(context)
                        .setData(data)
                        .show()
                })
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(MyItemDecoration(15, 15, 15, 15))
        }
    }

    /**
     * Redraws on every resume; no data is reloaded here.
     */
    override fun onResume() {
        super.onResume()
        binding.rvWallpaperTypeList.adapter?.notifyDataSetChanged()
    }

}
