/*
 * Drives the account screens under Robolectric: a test opens MyFragment through MainActivity's tab
 * at index 4, finds its rows by title, clicks them and checks texts, toasts, dialogs, started
 * activities and loaded URLs. Sign-in goes through LoginActivity via qqLogin, which ticks the
 * agreement box before the login button. The app set in AppConst.dataAdvertAppSet is static state
 * shared across tests: loadAppSet fills it, clearAppSet empties it around every test, and customer
 * service only opens a page once it is loaded. Activities started by a click are then launched
 * from the recorded intent so their views can be checked.
 */
package cn.torretia.newmymvpkotlin

import android.app.ActivityManager
import android.view.View
import android.webkit.WebView
import cn.torretia.newmymvpkotlin.activity.AboutActivity
import cn.torretia.newmymvpkotlin.activity.AgreementActivity
import cn.torretia.newmymvpkotlin.activity.LoginActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.WebViewActivity
import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseEntity
import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseObserver
import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.databinding.ItemMyBinding
import cn.torretia.newmymvpkotlin.dialog.InputDialog
import cn.torretia.newmymvpkotlin.dialog.WithdrawDialog
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.nio.file.Files
import java.nio.file.Path

/**
 * J24 and J27–J32: the 我的 tab, QQ and WeChat sign-in, account deletion, feedback, customer
 * service, the about page and the agreement and web pages.
 */
class AccountTest : AppTest() {
    /**
     * The helpers take the running AppTest as a parameter because a companion object has no test
     * instance of its own.
     */
    companion object {
        /** Loads the ad app-set from the backend stand-in, as the splash does. */
        fun loadAppSet(test: AppTest) {
            // The observer ignores the result; success is judged only by the side effect on
            // AppConst.dataAdvertAppSet checked next.
            Fhad_HttpMethodUtils.updateAdvert_v2(AppClient.appContext, object : FhAd_BaseObserver<FhAd_BaseEntity<List<AdvertData>>>() {
                override fun onNext(t: FhAd_BaseEntity<List<AdvertData>>?) {}
            })
            // Fails the calling test if the app set is still null when waitFor gives up.
            assertTrue(test.waitFor { AppConst.dataAdvertAppSet != null })
        }

        /** Signs in with QQ on LoginActivity, the agreement box ticked. */
        fun qqLogin(test: AppTest, login: LoginActivity = test.launch(LoginActivity::class.java)) {
            // The box must be ticked first: loginNeedsTheAgreement shows that tapping tvQQLogin
            // without it only toasts pleaseAg.
            login.binding.isAgreement.performClick()
            login.binding.tvQQLogin.performClick()
            // Sign-in is taken as complete once LoginActivity is finishing.
            assertTrue(test.waitFor { login.isFinishing })
        }
    }

    /**
     * Running on both sides of each test means every test starts with no app set, whatever ran
     * before; the customer-service test relies on its first tap finding none.
     */
    @Before
    @After
    fun clearAppSet() {
        AppConst.dataAdvertAppSet = null
    }

    /**
     * Index 4 selects the account tab; idle lets the fragment attach before lookup, and single()
     * fails unless exactly one MyFragment is present.
     */
    private fun myTab(): MyFragment {
        val main = launch(MainActivity::class.java)
        main.binding.tabLayout.getTabAt(4)!!.select()
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
    }

    /**
     * Adapter order of the rows: row() turns a title into a position with indexOf, so this list
     * must match the RecyclerView order. Guests see the first five, a signed-in user all seven.
     */
    private val titles = listOf("关于我们", "用户协议", "隐私政策", "联系客服", "意见反馈", "注销账号", "退出账号")

    /**
     * The list only has view holders for laid-out positions, so it scrolls first and waits for the
     * holder; for example "联系客服" maps to position 3. The title assertion confirms the position
     * really holds that row.
     */
    private fun row(my: MyFragment, title: String): ItemMyBinding {
        val list = my.binding.rvMyList
        list.scrollToPosition(titles.indexOf(title))
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(titles.indexOf(title)) != null })
        return ItemMyBinding.bind(list.findViewHolderForAdapterPosition(titles.indexOf(title))!!.itemView)
            .also { assertEquals(title, it.tvItemTitle.text.toString()) }
    }

    /**
     * Rows for a guest stay in the adapter but are not VISIBLE, so visibility rather than presence
     * decides what counts as shown.
     */
    private fun shown(my: MyFragment) = titles.filter { row(my, it).root.visibility == View.VISIBLE }

    /**
     * Idling after the click lets posted work such as toasts, dialogs and activity starts run
     * before the caller checks them.
     */
    private fun tapRow(my: MyFragment, title: String) {
        row(my, title).root.performClick()
        idle()
    }

    /**
     * The Robolectric shadow records the last URL given to loadUrl, so no page is actually
     * fetched.
     */
    private fun loadedUrl(web: WebView) = shadowOf(web).lastLoadedUrl

    @Test
    fun myTabSignsInWithQQAndOut() {
        // Before sign-in the header shows the guest name and only the five guest rows.
        val my = myTab()
        assertEquals("游客登录", my.binding.tvUserName.text.toString())
        assertEquals(titles.take(5), shown(my))
        my.binding.ivGotoLogin.performClick()
        // LoginActivity is launched from the intent the tap on ivGotoLogin recorded, then signed
        // in through qqLogin.
        qqLogin(this, launch(LoginActivity::class.java, started(LoginActivity::class.java)))

        assertTrue(AppClient.userData.isLogin)
        // The fragment refreshes on sign-in: the user name gains its prefix, the login type is
        // shown and the go-to-login arrow is hidden.
        assertTrue(my.binding.tvUserName.text.startsWith("QQ用户"))
        assertEquals("QQ登录", my.binding.tvLoginType.text.toString())
        assertEquals(View.GONE, my.binding.ivGotoLogin.visibility)
        assertEquals("未开通会员", my.binding.tvVipState.text.toString())
        // A signed-in user also sees the delete-account and sign-out rows.
        assertEquals(titles, shown(my))

        // Signing out toasts 已退出登录 and brings the header and rows back to the guest state.
        tapRow(my, "退出账号")
        assertFalse(AppClient.userData.isLogin)
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast())
        assertEquals("游客登录", my.binding.tvUserName.text.toString())
        assertEquals(titles.take(5), shown(my))
    }

    @Test
    fun loginNeedsTheAgreementAndWeChatMustBeInstalled() {
        val login = launch(LoginActivity::class.java)
        login.binding.tvQQLogin.performClick()
        // The condition never holds, so this simply lets 500 ms pass for the toast to be posted.
        waitFor(500) { false }
        assertEquals(app.getString(R.string.pleaseAg), ShadowToast.getTextOfLatestToast())
        assertFalse(AppClient.userData.isLogin)

        login.binding.isAgreement.performClick()
        // With the agreement ticked, tvWxLogin toasts that its app must be installed first; the
        // activity stays open and the user stays signed out.
        login.binding.tvWxLogin.performClick()
        idle()
        assertEquals("请先安装微信，或使用QQ登录", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertFalse(AppClient.userData.isLogin)
    }

    @Test
    fun deletingTheAccountCountsDownAndAsksTwice() {
        qqLogin(this)
        val my = myTab()
        tapRow(my, "注销账号")
        val first = ShadowDialog.getLatestDialog() as WithdrawDialog
        first.binding.tvBreak.performClick()
        assertFalse(first.isShowing)
        assertTrue(AppClient.userData.isLogin)

        tapRow(my, "注销账号")
        val dialog = ShadowDialog.getLatestDialog() as WithdrawDialog
        dialog.binding.tvOk.performClick()
        assertEquals(app.getString(R.string.BreakAgree), dialog.binding.tvDialogTitle.text.toString())
        // The countdown must restore the ok label within 5000 ms.
        assertTrue(waitFor(5000) { dialog.binding.tvOk.text.toString() == app.getString(R.string.ok) })
        dialog.binding.tvOk.performClick()
        assertEquals(app.getString(R.string.WithdrawTitle), dialog.binding.tvDialogTitle.text.toString())
        // The account still exists after the second tap; only the third removes it.
        assertTrue(AppClient.userData.isLogin)
        dialog.binding.tvOk.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(AppClient.userData.isLogin)
        // This shadow flag is set when the app calls clearApplicationUserData, so deletion also
        // wipes the app's local data.
        assertTrue(shadowOf(app.getSystemService(ActivityManager::class.java)).isApplicationUserDataCleared)
        assertEquals("游客登录", my.binding.tvUserName.text.toString())
    }

    @Test
    fun feedbackIsStoredByTheBackend() {
        val my = myTab()
        tapRow(my, "意见反馈")
        val input = ShadowDialog.getLatestDialog() as InputDialog
        input.binding.edInputName.setText("闹钟响铃太小声")
        input.binding.llChoose.tvOk.performClick()
        // The success toast opinionPostSu arrives asynchronously, hence the wait.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.opinionPostSu) })
        val stored = Files.readString(Path.of(System.getProperty("store.dir"), "opinions.jsonl"))
        // Only the last non-blank line is checked, so earlier entries in the file do not matter.
        assertTrue(stored.lines().last { it.isNotBlank() }.contains("闹钟响铃太小声"))
    }

    @Test
    fun customerServiceOpensTheChatPageOnceTheAppSetIsLoaded() {
        val my = myTab()
        tapRow(my, "联系客服")
        assertNull(nextStarted())
        loadAppSet(this)
        tapRow(my, "联系客服")
        val page = launch(WebViewActivity::class.java, started(WebViewActivity::class.java))
        assertEquals("联系客服", page.binding.llTitle.titleView.text.toString())
        val url = loadedUrl(page.binding.wvAgreement)
        // Passing the URL as the message shows it when the assertion fails; the page needs a
        // user_id query parameter and custom_id kf001.
        assertTrue(url, url.startsWith("http://127.0.0.1:8923/page/contact.html?user_id="))
        assertTrue(url, url.contains("&custom_id=kf001&"))
    }

    @Test
    fun aboutShowsVersionAndIcpLinkAndAgreements() {
        loadAppSet(this)
        tapRow(myTab(), "关于我们")
        val about = launch(AboutActivity::class.java, started(AboutActivity::class.java))
        assertEquals("版本号:5.4.550", about.binding.tvServerCode.text.toString())
        assertEquals("ICP备案号:示例ICP备00000000号-1 >", about.binding.tvBeiAnCode.text.toString())
        about.binding.tvBeiAnCode.performClick()
        val icp = launch(WebViewActivity::class.java, started(WebViewActivity::class.java))
        assertEquals("ICP备案号查询", icp.binding.llTitle.titleView.text.toString())
        assertEquals("http://127.0.0.1:8923/page/beian.html", loadedUrl(icp.binding.wvAgreement))

        about.binding.tvPrivateUrl.performClick()
        val privacy = launch(AgreementActivity::class.java, started(AgreementActivity::class.java))
        assertEquals("隐私政策", privacy.binding.llTitle.titleView.text.toString())
        assertEquals(app.getString(R.string.PrivateUrl), loadedUrl(privacy.binding.wvAgreement))
    }

    @Test
    fun agreementRowsOpenTheirPagesAndWebPagesGoBackThroughHistory() {
        val my = myTab()
        tapRow(my, "用户协议")
        val user = launch(AgreementActivity::class.java, started(AgreementActivity::class.java))
        assertEquals("用户协议", user.binding.llTitle.titleView.text.toString())
        assertEquals(app.getString(R.string.UserUrl), loadedUrl(user.binding.wvAgreement))

        val intent = android.content.Intent(app, WebViewActivity::class.java).putExtras(MyBundleData.setKeyData(AppConst.userUrl, "网页"))
        val page = launch(WebViewActivity::class.java, intent)
        // Robolectric's WebView keeps no history of its own: the page and a followed link.
        shadowOf(page.binding.wvAgreement).pushEntryToHistory(AppConst.userUrl)
        shadowOf(page.binding.wvAgreement).pushEntryToHistory(AppConst.privateUrl)
        // With two history entries the first back tap calls goBack once and keeps the activity;
        // with one entry left the second tap finishes it.
        page.binding.llTitle.imageView.performClick()
        assertFalse(page.isFinishing)
        assertEquals(1, shadowOf(page.binding.wvAgreement).goBackInvocations)
        page.binding.llTitle.imageView.performClick()
        assertTrue(page.isFinishing)
    }
}
