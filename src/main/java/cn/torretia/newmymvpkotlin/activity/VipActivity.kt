/*
 * Shows the membership purchase screen: a grid of membership type icons, the user's name and
 * avatar, and a horizontal list of plans fetched through VipPresenter. initData builds the type
 * grid, fills the header, asks the presenter for plans with -1 and wires the click handlers.
 * getSuccessful then fills the plan list and preselects the first plan into payData. Clicking pay
 * checks the agreement box and login, then sends the chosen pay type and plan id to the same
 * presenter method, whose errors arrive in getMessage. Event-bus messages refresh the header,
 * either at once or after a delayed user-info reload.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.VipAdapter
import cn.torretia.newmymvpkotlin.adapter.VipTypeAdapter
import cn.torretia.newmymvpkotlin.api.publicapi.PublicUserHttpApiTool
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.databinding.ActivityVipBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.presenter.VipPresenter
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.ImageTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast

/**
 * The type arguments bind the view binding, the list of plans delivered to getSuccessful, and the
 * presenter type.
 */
class VipActivity : BaseMVPActivity<ActivityVipBinding, List<PublicVipData>, VipPresenter>() {

    //被选中的支付方式
    //1.微信 2.支付宝
    private var vipPayType = 1

    /**
     * This is the plan the pay button sends. It is null until plans load, then holds the first
     * plan or the last one tapped in the list; an empty plan list leaves it unchanged.
     */
    private var payData: PublicVipData? = null

    /** The progress dialog of the last user-info refresh, closed with the screen. */
    private var progressDialog: ProgressDialog? = null

    override fun onDestroy() {
        // Dismisses a refresh dialog that may still be showing, so it does not outlive the window.
        progressDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Event number 0 only redraws the header from the current user data. Any other number shows a
     * non-cancelable progress dialog, waits 3000 ms, closes it and reloads user info from the
     * server before redrawing.
     */
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        when(data.eventNumber){
            0->{
                setData()
                return
            }
            else ->{
                val tempDialog = ProgressDialog(this)
                progressDialog = tempDialog
                tempDialog.setMessage("获取会员信息中...")
                tempDialog.setCancelable(false)
                tempDialog.show()

                // Posting to the main looper keeps the delayed block, and its dialog and view
                // calls, on the UI thread.
                val mHandler = Handler(Looper.getMainLooper())

                mHandler.postDelayed({
                    // If the screen closed during the 3-second wait, everything is skipped,
                    // including the info request; the dialog is then left to onDestroy.
                    if (isDestroyed || isFinishing) return@postDelayed
                    tempDialog?.let {
                        if (!it.isShowing) return@let
                        it.dismiss()
                    }

                    PublicUserHttpApiTool.info(
                        TFInterfaceCustom { userInfo: Any? ->
                            if (null == userInfo) return@TFInterfaceCustom
                            // A null result stores nothing and leaves the header as it was;
                            // otherwise the new info is saved before setData reads it.
                            AppClient.userData.setLoginDate(userInfo)
                            setData()
                        }
                    )


                }, 3000)



                return
            }
        }

    }

    /**
     * Fills the header from AppClient.userData; when logged out it shows the guest label and the
     * bundled default head image instead of the stored name and avatar.
     */
    private fun setData() {
        val isLogin = AppClient.userData.isLogin()
        binding.tvUserName.text = if (isLogin) {
            AppClient.userData.userName
        } else {
            "游客登录"
        }

        GlideLoadingTool.glideLoad(
            binding.ivUserHead,
            if (isLogin) AppClient.userData.avatar else R.mipmap.img_user_head,
            1000
        )
    }

    override fun initData() {
        binding.rvVipTypeList.apply {
            adapter = VipTypeAdapter(
                ImageTool.getVipTypeImage(),
                ImageTool.getVipTypeName()
            )
            // Five type icons per row.
            layoutManager = GridLayoutManager(context, 5)
            val itemDecoration = MyItemDecoration(0, 20, 0, 20)
            addItemDecoration(itemDecoration)
        }

        setData()

        //获取VIP套餐
        (presenter as VipPresenter).startGetData(-1)

        // Only these three views are routed to onMyClick; tvHuiYuan gets its own listener below.
        val clickViewArr = arrayOf<View>(
            binding.cbWxPay,
            binding.cbAliPay,
            binding.tvOkPay
        )
        setOnClickListener(clickViewArr)


        // When this config is null, the agreement box keeps whatever checked state and visibility
        // the layout gives it, and the pay button depends on that.
        val be = AppConst.dataAdvertAppSet
        if (be != null) {
            /**
             * 是否第三方支付确认
             */
            if (be.f_PayConfirm == "1") {
                //需要
                binding.cbChoose.isChecked = false
                //显示选择按钮
                binding.cbChoose.visibility = View.VISIBLE

            } else {
                //不需要
                //默认同意
                binding.cbChoose.isChecked = true
                //隐藏选择按钮
                binding.cbChoose.visibility = View.GONE

            }
        }


        binding.tvHuiYuan.setOnClickListener {
            val url = AppConst.vipUrl
            val title = "会员协议"
            val intent = Intent(
                AppClient.getAppContext(), WebViewActivity::class.java
            ).putExtras(MyBundleData.setKeyData(url, title))
            // The activity is started from the application context rather than an activity, so a
            // new-task flag is required.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.getAppContext().startActivity(intent)
        }


        AppConst.canAd = true

    }

    /**
     * Pay runs three checks in order: agreement box checked, user logged in, a plan selected. Only
     * then is a loading dialog shown and the presenter called with the pay type and plan id. Any
     * click other than pay or the WeChat views falls to the else branch and selects Alipay.
     */
    override fun onMyClick(v: View) {
        when (v.id) {
            binding.tvOkPay.id -> {
                //确定支付
                if (!binding.cbChoose.isChecked) {
                    showToast("您需要查看并同意会员服务协议，才能开通会员哦")
                    return
                }
                val isLogin = AppClient.userData.isLogin()
                //	1是微信2是支付宝
                if (isLogin) {
                    val vipPayData = payData
                    if (null != vipPayData) {
                        //支付
                        //提示正在支付
                        DialogManagerTool.openLoadingDialog(
                            this,
                            getString(R.string.gotoVipToast)
                        )
                        (presenter as VipPresenter).startGetData(arrayOf(vipPayType, vipPayData.id))
                    } else {
                        showToast(getString(R.string.openVipType))
                    }
                } else {
                    // Logged-out users are sent to login; nothing is paid, and the selected type
                    // and plan stay in the fields.
                    val intent = Intent(
                        AppClient.getAppContext(),
                        LoginActivity::class.java
                    )
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppClient.getAppContext().startActivity(intent)
                    showToast(getString(R.string.isLoginCanPay))
                }


            }

            binding.tvWxPay.id, binding.cbWxPay.id -> {
                //点击了微信
                vipPayType = 1
            }

            else -> {
                //点击了支付宝
                vipPayType = 2
            }
        }
    }

    /**
     * On the failure path this closes any loading dialog opened for payment and shows the
     * presenter's message.
     */
    override fun getMessage(message: String) {
        DialogManagerTool.dismissLoadingDialog()
        showToast(message)
    }

    /**
     * Closes any loading dialog, then defaults payData to the first plan. For example, with plans
     * [A, B], A is sent until B is tapped.
     */
    override fun getSuccessful(data: List<PublicVipData>) {
        DialogManagerTool.dismissLoadingDialog()


        //设置会员类型
        if (data.isNotEmpty()) {
            //默认选中第一个
            payData = data[0]
        }

        binding.rvVipList.apply {
            // Tapping a plan only replaces payData; payment still waits for the pay button.
            adapter = VipAdapter(data, ItemDataOnClickCustom { _: View, _: Int, vipData: PublicVipData ->
                payData = vipData
            })
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Sets the spacing around the horizontal plan cards.
            val itemDecoration = MyItemDecoration(40, 20, 40, 20)
            addItemDecoration(itemDecoration)

        }


    }


}
