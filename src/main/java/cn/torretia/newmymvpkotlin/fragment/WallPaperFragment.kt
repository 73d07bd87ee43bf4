/*
 * Loads wallpaper categories through WallPaperPresenter and shows them as tabs over a ViewPager2,
 * one WallPaperChildFragment per category. Categories live in the companion dataList, so they are
 * fetched only while it is empty and are reused by later instances. Both a successful load and a
 * reuse end in showTabs, which builds tab names and child fragments in matching order.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import cn.torretia.newmymvpkotlin.base.BaseMVPFragment
import cn.torretia.newmymvpkotlin.data.publicdata.WallPaperData
import cn.torretia.newmymvpkotlin.data.publicdata.WallPaperList
import cn.torretia.newmymvpkotlin.databinding.TabWallpaperBinding
import cn.torretia.newmymvpkotlin.presenter.WallPaperPresenter
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.viewpager2.ViewPageFrTabTool
import cn.torretia.newmymvpkotlin.databinding.FragmentWallpaperBinding

class WallPaperFragment : BaseMVPFragment<FragmentWallpaperBinding, Any?, WallPaperPresenter>() {

    companion object {
        val dataList: MutableList<WallPaperList> = mutableListOf()
    }

    /**
     * Counts failure messages: the first five each send a new request while dataList is empty, and
     * the sixth and later show a toast.
     */
    private var httpGetNumber = 0;

    /**
     * The presenter delivers an untyped result; it is cast and handed to the typed overload below.
     */
    override fun getSuccessful(data: Any?) {
        getSuccessful(data as List<WallPaperData>)
    }

    private var tool: ViewPageFrTabTool<TabWallpaperBinding>? = null;

    //        Tab数据的列表
    private val dataListTabName: MutableList<String> = mutableListOf()

    //        Fragment数据的列表
    private val dataListFragment: MutableList<Fragment> = mutableListOf();

    override fun initData() {

        tool = ViewPageFrTabTool(requireActivity(),
            binding.tabWallLayout,
            binding.viewWallPager,
            {
                TabWallpaperBinding.inflate(layoutInflater)
            },
            { view: View, isChoose: Boolean, position: Int ->
                val binding = TabWallpaperBinding.bind(view)

                // The chosen tab gets dark 30sp text and a visible indicator, the others lighter
                // 16sp text with the indicator gone. position indexes dataListTabName, so this
                // only works once showTabs has filled it.
                binding.tvTabName.text = dataListTabName[position]
                binding.tvTabName.setTextColor(Color.parseColor(if (isChoose) "#ff111111" else "#ffaaaaaa"))
                binding.tvTabName.textSize = if (isChoose) 30F else 16F
                binding.tabIsChoose.visibility = if (isChoose) View.VISIBLE else View.GONE
            })

        if (dataList.size <= 0) {
//        加载壁纸数据
            presenter.startGetData("")
        } else {
            // A new instance (a new MainActivity) shows the categories kept from an earlier one.
            showTabs()
        }
    }

    override fun onDestroyView() {
        tool?.setStop()
        super.onDestroyView()
    }

    override fun getMessage(message: String) {
        httpGetNumber++;
        if (httpGetNumber <= 5) {
            if (dataList.size <= 0) {
//        加载壁纸数据
                presenter.startGetData("")
            }
        } else {
            showToast(message)
        }
    }

    fun getSuccessful(data: List<WallPaperData>) {
        // An empty result returns without tabs and without a retry; otherwise only the first
        // element's list is used.
        if (data.isEmpty()) {
            return
        }
        dataList.addAll(data[0].list)
        showTabs()

        binding.viewWallPager.offscreenPageLimit = data.size
    }

    private fun showTabs() {
        // Appends one tab name and one child fragment per category, and sets each fragment's
        // argument to its index i so the child can find its category.
        for (i in 0 until dataList.size) {
            dataListTabName.add(dataList[i].type2Name)
            val fragment = WallPaperChildFragment();
            fragment.arguments = MyBundleData.setKeyData(i)
            dataListFragment.add(fragment)
        }

        tool?.setContent(dataListFragment, dataListTabName)
        tool?.tabLayout()
    }

}
