/*
 * Shows the 我的 tab: a header with the user's name, avatar and VIP state read from
 * AppClient.userData, plus a list menu built from titles and icons. initData wires the list and
 * the header clicks and draws the header once. setUserView redraws the header whenever an event
 * arrives or the user logs out, and also tells MyAdapter to refresh. Menu taps are dispatched by
 * title in onMenu; feedback is sent through OpinionPresenter, whose results are shown as toasts.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.AboutActivity
import cn.torretia.newmymvpkotlin.activity.AgreementActivity
import cn.torretia.newmymvpkotlin.activity.LoginActivity
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.activity.WebViewActivity
import cn.torretia.newmymvpkotlin.adapter.MyAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPFragment
import cn.torretia.newmymvpkotlin.databinding.FragmentMyBinding
import cn.torretia.newmymvpkotlin.dialog.InputDialog
import cn.torretia.newmymvpkotlin.dialog.WithdrawDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.presenter.OpinionPresenter
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.MyUtil
import cn.torretia.newmymvpkotlin.tool.showToast

/**
 * 我的: the account and its VIP state, and the menu. Login events refresh it.
 */
class MyFragment : BaseMVPFragment<FragmentMyBinding, String, OpinionPresenter>() {
    /**
     * titles and icons are paired by position, so both lists must keep the same order and length.
     */
    private val titles = mutableListOf("关于我们", "用户协议", "隐私政策", "联系客服", "意见反馈", "注销账号", "退出账号")
    private val icons = listOf(
        R.mipmap.my_about, R.mipmap.my_agreement, R.mipmap.my_private, R.mipmap.my_service,
        R.mipmap.my_opinion, R.mipmap.my_withdraw, R.mipmap.my_logout
    )

    override fun initData() {
        binding.rvMyList.layoutManager = LinearLayoutManager(context)
        // The adapter passes back the tapped title, and onMenu matches on that text rather than on
        // the position.
        binding.rvMyList.adapter = MyAdapter(icons, titles, ItemDataOnClickCustom { _, _, title -> onMenu(title) })
        setUserView()
        setOnClickListener(binding.ivGotoLogin, binding.tvGotoVip)
    }

    override fun onMyClick(v: View) {
        // The VIP button always opens VipActivity; the only other registered view, the login mark,
        // opens login only when the user is not logged in.
        if (v.id == binding.tvGotoVip.id) start(Intent(AppClient.appContext, VipActivity::class.java))
        else if (!AppClient.userData.isLogin) start(Intent(AppClient.appContext, LoginActivity::class.java))
    }

    override fun eventData(data: EventBusData) {
        super.eventData(data)
        setUserView()
    }

    private fun setUserView() {
        val user = AppClient.userData
        // Status "2" is the only value treated as VIP.
        val isVip = user.status == "2"
        binding.tvUserName.text = if (user.isLogin) user.userName else "游客登录"
        binding.tvLoginType.text = if (user.isLogin) user.loginType else "点击头像登录"
        GlideLoadingTool.glideLoad(binding.ivUserHead, if (user.isLogin) user.avatar else R.mipmap.img_user_head, 1000)
        binding.ivGotoLogin.visibility = if (user.isLogin) View.GONE else View.VISIBLE
        binding.ivUserVip.visibility = if (isVip) View.VISIBLE else View.GONE
        binding.tvVipState.text = if (isVip) "VIP会员" else "未开通会员"
        // vipTime may hold the text "null"; in that case no expiry is shown.
        binding.tvVipTime.text = if (isVip && user.vipTime != "null") "到期时间：${user.vipTime}" else "开通会员，解锁全部功能"
        binding.tvGotoVip.text = if (isVip) "查看会员" else "开通会员"
        // The event is keyed by MyAdapter's class name, so only receivers registered under that
        // name get it.
        EventBus.postData(EventBusData(0, MyAdapter::class.java.name, true))
    }

    private fun onMenu(title: String) {
        when (title) {
            "关于我们" -> start(Intent(AppClient.appContext, AboutActivity::class.java))
            "用户协议", "隐私政策" -> start(
                Intent(AppClient.appContext, AgreementActivity::class.java).putExtras(MyBundleData.setKeyData(title == "用户协议"))
            )
            "联系客服" -> AppConst.getContactUrl().let { url ->
                if (url.isEmpty()) showToast("客服暂不可用，请稍后再试")
                else start(Intent(AppClient.appContext, WebViewActivity::class.java).putExtras(MyBundleData.setKeyData(url, title)))
            }
            "意见反馈" -> InputDialog(requireActivity()).setMyCall(DataCallCustom { message ->
                presenter.startGetData(message, if (AppClient.userData.isLogin) AppClient.userData.userName else "")
            }).show()
            "注销账号" -> WithdrawDialog(requireActivity(), R.style.Dialog_Fullscreen).setMyCall(TFInterfaceCustom {
                // Only a confirmed choice (true) logs out and clears the app data; the header is
                // redrawn afterward.
                if (it) {
                    AppClient.userData.logout()
                    MyUtil.clearApplicationUserData(requireContext())
                    setUserView()
                }
            }).show()
            else -> {
                // Any title not matched above, which in titles is 退出账号, logs out without a
                // confirmation dialog.
                AppClient.userData.logout()
                setUserView()
                showToast("已退出登录")
            }
        }
    }

    private fun start(intent: Intent) {
        // NEW_TASK is needed because each activity is started from the application context rather
        // than from the fragment's activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppClient.appContext.startActivity(intent)
    }

    override fun getSuccessful(data: String) = showToast(data)

    override fun getMessage(message: String) = showToast(message)
}
