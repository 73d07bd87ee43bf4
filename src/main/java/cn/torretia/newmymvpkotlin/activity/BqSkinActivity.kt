/*
 * Shows the skins from ImageTool.getBqSkinList in a three-column grid. Tapping a skin stores its
 * position under the key BqSkinPosition through AppClient's shared preferences and closes the
 * screen. BqActivity reloads its background in its onResume.
 */
package cn.torretia.newmymvpkotlin.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.BqSkinAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityBqSkinBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.ImageTool

class BqSkinActivity:BaseActivity<ActivityBqSkinBinding>() {

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        binding.rvSkinList.apply {
            adapter = BqSkinAdapter(ImageTool.getBqSkinList(), ItemDataOnClickCustom { _: View, it: Int, _: Any ->
                AppClient.getSharedPf().setDataInts("BqSkinPosition",it)
                finish()
            })
            layoutManager = GridLayoutManager(context,3)
            addItemDecoration(MyItemDecoration(13, 13, 13, 13))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
