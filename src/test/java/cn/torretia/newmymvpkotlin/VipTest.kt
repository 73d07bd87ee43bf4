/*
 * Drives the VIP page and the VIP pop-up through the agreement box, login, payment type and plan
 * choice, and the rewarded-ad trial. The page test orders a plan after a QQ login, then reads
 * orders.json under the store.dir system property. It checks the stored order is unpaid and the
 * user never becomes VIP. AppConst.dataAdvertAppSet is shared static state that decides whether
 * the agreement box shows. The pop-up test shows AppConst.canUse turning true only some time after
 * the ad is requested.
 */
package cn.torretia.newmymvpkotlin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.LoginActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.activity.VipDialog
import cn.torretia.newmymvpkotlin.activity.WebViewActivity
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataType
import cn.torretia.newmymvpkotlin.advermanager.adv2.FreeTimeModel
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.fragment.FloatTimeFragment
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.tool.AppConst
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path

/**
 * J25 and J26: the VIP page and the VIP pop-up. Payment never completes with the stand-in, so
 * nobody becomes VIP.
 */
class VipTest : AppTest() {
    /**
     * Runs both before and after each test so that a pay-confirm setting from one test cannot
     * reach another.
     */
    @Before
    @After
    fun clearAppSet() {
        AppConst.dataAdvertAppSet = null
    }

    /**
     * Waits until both the adapter and the laid-out children number three, so getChildAt can reach
     * every plan.
     */
    private fun plans(list: RecyclerView): RecyclerView {
        assertTrue(waitFor { list.adapter?.itemCount == 3 && list.childCount == 3 })
        return list
    }

    @Test
    fun vipPageOrdersAPlanAfterLoginAndStaysUnpaid() {
        AccountTest.loadAppSet(this)
        val main = launch(MainActivity::class.java)
        // Tab 4 holds MyFragment.
        main.binding.tabLayout.getTabAt(4)!!.select()
        idle()
        main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single().binding.tvGotoVip.performClick()
        val vip = launch(VipActivity::class.java, started(VipActivity::class.java))
        assertEquals(12, vip.binding.rvVipTypeList.adapter!!.itemCount)
        assertEquals("游客登录", vip.binding.tvUserName.text.toString())
        val list = plans(vip.binding.rvVipList)

        assertEquals(View.VISIBLE, vip.binding.cbChoose.visibility)
        // Ticks the agreement box, picks Alipay and plan position 1. The stored order below
        // records these as planId 2 and payType 2.
        vip.binding.cbChoose.performClick()
        vip.binding.cbAliPay.performClick()
        list.getChildAt(1).performClick()
        vip.binding.tvOkPay.performClick()
        idle()
        // Before login, paying only shows the isLoginCanPay toast.
        assertEquals(app.getString(R.string.isLoginCanPay), ShadowToast.getTextOfLatestToast())
        AccountTest.qqLogin(this, launch(LoginActivity::class.java, started(LoginActivity::class.java)))
        // Logging in updates the user name on the VIP page that is already open.
        assertTrue(vip.binding.tvUserName.text.startsWith("QQ用户"))

        vip.binding.tvOkPay.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast().orEmpty().startsWith("订单") })
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("未支付，会员未开通"))
        // The last entry of the JSON array is the order placed just now.
        val orders = JsonParser.parseString(Files.readString(Path.of(System.getProperty("store.dir"), "orders.json"))).asJsonArray
        val order = orders.last().asJsonObject
        assertEquals(AppClient.userData.userid, order["userid"].asString)
        assertEquals(2, order["planId"].asInt)
        assertEquals(2, order["payType"].asInt)
        assertFalse(order["paid"].asBoolean)

        // Waits 5 s with a condition that never holds, so any later status update has time to land
        // before the VIP checks.
        waitFor(5000) { false }
        assertNotEquals("2", AppClient.userData.status)
        assertFalse(AppConst.getIsVip())
    }

    @Test
    fun payConfirmSettingDecidesTheAgreementBox() {
        // With f_PayConfirm "1" the agreement box shows unchecked. With "0" it is hidden and
        // pre-checked.
        AppConst.dataAdvertAppSet = FreeTimeModel(f_PayConfirm = "1")
        val vip = launch(VipActivity::class.java)
        plans(vip.binding.rvVipList)
        assertEquals(View.VISIBLE, vip.binding.cbChoose.visibility)
        assertFalse(vip.binding.cbChoose.isChecked)
        vip.binding.tvOkPay.performClick()
        idle()
        assertEquals("您需要查看并同意会员服务协议，才能开通会员哦", ShadowToast.getTextOfLatestToast())
        // An unchecked box blocks payment: a toast shows and no activity starts.
        assertNull(nextStarted())
        vip.binding.tvHuiYuan.performClick()
        val agreement = launch(WebViewActivity::class.java, started(WebViewActivity::class.java))
        assertEquals("会员协议", agreement.binding.llTitle.titleView.text.toString())
        assertEquals(app.getString(R.string.VipUrl), shadowOf(agreement.binding.wvAgreement).lastLoadedUrl)
        // Opens a real HTTP connection to the agreement URL, so this assert needs network access.
        assertEquals(200, (URL(app.getString(R.string.VipUrl)).openConnection() as HttpURLConnection).responseCode)

        AppConst.dataAdvertAppSet = FreeTimeModel(f_PayConfirm = "0")
        val other = launch(VipActivity::class.java)
        assertEquals(View.GONE, other.binding.cbChoose.visibility)
        assertTrue(other.binding.cbChoose.isChecked)
        other.binding.tvOkPay.performClick()
        // With the box pre-checked and no user logged in, paying leads straight to login.
        started(LoginActivity::class.java)
    }

    @Test
    fun vipPopUpGrantsOneTrialAfterTheRewardedAd() {
        val main = launch(MainActivity::class.java)
        main.supportFragmentManager.fragments.filterIsInstance<FloatTimeFragment>().single()
            .binding.itemSwitchTranslucent.performClick()
        val dialog = launch(VipDialog::class.java, started(VipDialog::class.java))
        plans(dialog.binding.rvVipList)
        dialog.binding.cbChoose.performClick()
        dialog.binding.tvOkPay.performClick()
        idle()
        started(LoginActivity::class.java)
        assertEquals(app.getString(R.string.isLoginCanPay), ShadowToast.getTextOfLatestToast())
        dialog.binding.tvHuiYuan.performClick()
        val agreement = launch(WebViewActivity::class.java, started(WebViewActivity::class.java))
        assertEquals(app.getString(R.string.VipUrl), shadowOf(agreement.binding.wvAgreement).lastLoadedUrl)

        // Supplies the single ad entry that the rewarded ad reads.
        AdvertDataType.advertList = listOf(AdvertData(advert_location = "Lock", advert_param_0 = "app", advert_param_1 = "lock"))
        dialog.binding.tvOkAd.performClick()
        idle()
        // Right after the ad click, canUse is still false and the dialog stays open. Both change
        // only later, once the reward arrives.
        assertFalse(AppConst.canUse)
        assertFalse(dialog.isFinishing)
        assertTrue(waitFor { AppConst.canUse })
        assertTrue(dialog.isFinishing)
    }
}
