/*
 * Hosts five pages in a ViewPager2 with a custom tab bar that ViewPageFrTabTool builds from an
 * inflate lambda and a render lambda. The render lambda draws each tab from parallel lists indexed
 * by tab position: a normal or selected icon and a label, plus a colour chosen by selection state.
 * Swiping is off and every page stays alive, so pages change only through the tabs or an EventBus
 * event, which always jumps to the clock page. Ads depend on the user status not being "2". These
 * are a plaque and a banner at setup, an exit ad on the first back press, and a one-time plaque on
 * resume guarded by a stored flag and AppConst.canAd.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.advermanager.AdvertBanner
import cn.torretia.newmymvpkotlin.advermanager.AdvertClose
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityMainBinding
import cn.torretia.newmymvpkotlin.databinding.ItemMainTabBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.fragment.ClockFragment
import cn.torretia.newmymvpkotlin.fragment.FloatTimeFragment
import cn.torretia.newmymvpkotlin.fragment.HomeFragment
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.fragment.WallPaperFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.viewpager2.ViewPageFrTabTool

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Stays null until the first back press. After that the enabled callback still consumes back
     * presses but does nothing more.
     */
    private var advertClose: AdvertClose? = null // -- 退出广告

    /**
     * Any event switches to page 2 (ClockFragment, 使命闹钟) without animation.
     */
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        binding.viewPager.setCurrentItem(2,false)
    }
    override fun initOnclick() {

        if (AppClient.userData.status != "2"){
            AdvertPlaque().advertPlaqueShow(this,"mainadmulti")

            AdvertBanner(binding.llBanner,-1).showAdvertBanner("neirong5")
        }
        // 创建OnBackPressedCallback
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (advertClose == null){
                    advertClose = AdvertClose()
                    advertClose!!.showAdvertClose(this@MainActivity,"quitmulti")
                }
            }
        }
        // 将回调添加到OnBackPressedDispatcher
        onBackPressedDispatcher.addCallback(this, callback)

    }


    /**
     * fragments, tabText, normalIcon and selectIcon are parallel lists. Entry i of each must
     * describe the same tab, so they need the same length and order.
     */
    private val fragments:MutableList<Fragment> = mutableListOf()
    private val tabText:MutableList<String> = mutableListOf()

    private val normalIcon:MutableList<Any> = mutableListOf()
    private val selectIcon:MutableList<Any> = mutableListOf()

    private lateinit var tool: ViewPageFrTabTool<ItemMainTabBinding>

    override fun initData() {
        // 添加 Fragment
        fragments.addAll(listOf(
            FloatTimeFragment(), // 悬浮时钟
            HomeFragment(), // 小组件
            ClockFragment(),// 使命闹钟
            WallPaperFragment(), // 壁纸
            MyFragment() // 我的
        ))
        // 设置选项卡标题
        tabText.addAll(listOf(
           "悬浮时钟","小组件", "使命闹钟", "壁纸", "我的"
        ))

        // Resource ids are stored as Any and passed straight to GlideLoadingTool.getUriBitmap.
        normalIcon.addAll(listOf(
            R.mipmap.home_tab_sy1,
            R.mipmap.home_tab_xzj,
            R.mipmap.home_tab_nzon,
            R.mipmap.home_tab_bz,
            R.mipmap.home_tab_wo
        ))

        selectIcon.addAll(listOf(
            R.mipmap.home_tab_sy_selected1,
            R.mipmap.home_tab_xzj_selected,
            R.mipmap.home_tab_nzon_selected,
            R.mipmap.home_tab_bz_selected,
            R.mipmap.home_tab_wo_selected
        ))


        // The last lambda is called with each tab's view, selection state and position. It redraws
        // the icon, text and colour for that state.
        tool = ViewPageFrTabTool(
            this@MainActivity, // :Activity,
            binding.tabLayout, // :TabLayout,
            binding.viewPager, // :ViewPager2,
            {
                ItemMainTabBinding.inflate(layoutInflater)
            },
            { view, isSelect, position ->
                val bindingTab = ItemMainTabBinding.bind(view)
                // The bitmap arrives asynchronously, and the icon is set only when the callback
                // fires.
                GlideLoadingTool.getUriBitmap(
                    view.context,
                    if (isSelect) selectIcon[position] else normalIcon[position],
                    DataCallCustom<Bitmap>({ bitmap ->
                        bindingTab.itemHomeImage.setImageBitmap(bitmap)
                    })
                )
                bindingTab.itemHomeText.text = tabText[position]
                bindingTab.itemHomeText.setTextColor(Color.parseColor(
                    if (isSelect) "#ff5f65a0" else "#ffb8b8b8"
                ))
            }
        )
        // setContent is called after the tool is built and uses the same lists the render lambda
        // indexes.
        tool.setContent(fragments, tabText) // 调用 setContent()

        // With five pages the limit is 5, so every fragment stays created and switching tabs does
        // not rebuild them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.isUserInputEnabled = false
    }

    override fun onDestroy() {
        // tool is lateinit and set in initData. This line assumes initData ran, and otherwise
        // throws UninitializedPropertyAccessException.
        tool.setStop()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val sp = getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
        // 检查是否已经执行过
        val hasExecuted = sp.getBoolean("has_executed_on_launch", false)
        // Two conditions must both hold: the stored flag is unset and canAd is true. Both are
        // updated only inside the status check, so for status "2" this test repeats on every
        // resume and shows nothing.
        if (!hasExecuted && AppConst.canAd) {
            if (AppClient.userData.status != "2"){
                AdvertPlaque().advertPlaqueShow(this,"finishmulti")
                val editor: SharedPreferences.Editor = sp.edit()
                // The flag persists in private prefs across launches, so this plaque shows at most
                // once until the prefs are cleared.
                editor.putBoolean("has_executed_on_launch", true)
                editor.apply()
                AppConst.canAd = false
            }
        }
    }
}
