/*
 * Shows a membership purchase screen as a centered, dimmed dialog window. On setup it fills a
 * five-column grid of member types, shows the user's name and avatar, and asks the presenter for
 * plans. The plans come back through getSuccessful and are shown in a horizontal list, and the
 * tapped item becomes payData. The pay button sends vipPayType and that plan's id to the presenter
 * once the agreement is ticked and the user is logged in. Event-bus messages refresh the header,
 * either at once or after a delayed user-info reload.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.VipAdapter2
import cn.torretia.newmymvpkotlin.adapter.VipTypeAdapter
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.advermanager.AdvertVideo
import cn.torretia.newmymvpkotlin.api.publicapi.PublicUserHttpApiTool
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.databinding.DialogVipBinding
import cn.torretia.newmymvpkotlin.presenter.VipPresenter
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.ImageTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast

class VipDialog : BaseMVPActivity<DialogVipBinding, Any, VipPresenter>() {
    /**
     * The plan to buy: set to the first plan when a non-empty list arrives, then replaced by
     * whichever item is tapped, and null until then.
     */
    private var payData: PublicVipData? = null
    /**
     * Payment channel sent with the purchase: starts at 1, becomes 1 after a click on tvWxPay or
     * cbWxPay and 2 after any other click that is not tvOkPay.
     */
    private var vipPayType: Int = 1

    /** The progress dialog of the last user-info refresh, closed with the screen. */
    private var progressDialog: ProgressDialog? = null

    /**
     * Closes a refresh dialog that may still be showing, so it is not left attached to a finished
     * activity.
     */
    override fun onDestroy() {
        progressDialog?.dismiss()
        super.onDestroy()
    }

    override fun getSuccessful(data: Any) {
        // Casts the untyped presenter result to a plan list and passes it to the typed overload; a
        // result that is not a List fails the cast.
        getSuccessful(data as List<PublicVipData>)
    }

    override fun eventData(data: EventBusData) {
        super.eventData(data)
        // Event number 0 redraws the header from current user data at once; any other number shows
        // a non-cancelable dialog and reloads user info after 3000 ms.
        if (data.eventNumber == 0) {
            //用户信息更新
            setData()
        } else {
            val progressDialog = ProgressDialog(this)
            // Kept in the field so onDestroy can close it if the screen closes during the 3 second
            // wait.
            this.progressDialog = progressDialog
            progressDialog.setMessage("获取会员信息中...")
            progressDialog.setCancelable(false)
            progressDialog.show()//显示

            val activity = this
            // The delayed block may run after the user has left, so it checks the activity is
            // alive before touching the dialog or views; setData runs only when the info call
            // reports success.
            Handler(Looper.getMainLooper()).postDelayed({
                //检查页面是否已经被销毁
                if (!activity.isDestroyed && !activity.isFinishing) {
                    //检查dialog是否显示，显示则关闭
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    //从服务器获取用户信息
                    PublicUserHttpApiTool.info(TFInterfaceCustom { isSuccess ->
                        //刷新用户信息
                        if (isSuccess) activity.setData()
                    })
                }
            }, 3000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature must be requested before content is added, so theme and feature are
        // set before super.onCreate.
        setTheme(R.style.DialogTheme)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the attributes apply to the window the activity has set up.
        setupDialogWindow()
    }

    /**
     * Gives the activity a dialog look: transparent background, content-sized and centered,
     * content fully opaque with the area behind dimmed to half. FLAG_NOT_TOUCH_MODAL lets touches
     * outside the window reach the windows behind it.
     */
    private fun setupDialogWindow() {
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val lp = attributes
            lp.width = LinearLayout.LayoutParams.WRAP_CONTENT
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            lp.alpha = 1.0f
            lp.dimAmount = 0.5f
            attributes = lp
            setWindowAnimations(R.style.DialogAnimation)
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        }
    }

    override fun initData() {
        binding.rvVipTypeList.apply {
            adapter =
                VipTypeAdapter(ImageTool.getVipTypeImage(), ImageTool.getVipTypeName())
            layoutManager = GridLayoutManager(context, 5)
            addItemDecoration(MyItemDecoration(0, 20, 0, 20))
        }
        setData()
        // Starts the presenter's load with -1, unlike the purchase call, which passes vipPayType
        // and a plan id.
        presenter.startGetData(-1)

        //点击事件
        setOnClickListener(binding.cbWxPay, binding.cbAliPay, binding.tvOkPay)

        // When f_PayConfirm is "1" the agreement box shows unchecked and must be ticked by hand;
        // any other value hides it pre-checked. With no settings loaded, the box keeps its layout
        // default.
        val appSet = AppConst.dataAdvertAppSet
        if (appSet != null) {
            if (appSet.f_PayConfirm == "1") {
                binding.cbChoose.isChecked = false
                binding.cbChoose.visibility = View.VISIBLE
            } else {
                binding.cbChoose.isChecked = true
                binding.cbChoose.visibility = View.GONE
            }
        }

        //会员协议
        binding.tvHuiYuan.setOnClickListener {
            val url = AppConst.vipUrl
            // Started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is added.
            AppClient.appContext.startActivity(
                Intent(
                    AppClient.appContext, WebViewActivity::class.java
                ).putExtras(
                    MyBundleData.setKeyData(
                        url, "会员协议"
                    )
                ).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        }

        val activity = this
        //返回键点击
        binding.backIcon.setOnClickListener {
            finish()
            // AdvertPlaque with "mainad" is shown for every status other than "2", using this
            // screen captured before finish.
            if (AppClient.userData.status != "2") {
                AdvertPlaque().advertPlaqueShow(activity, "mainad")
            }
        }

        //看广告试用
        binding.tvOkAd.setOnClickListener {
            // The video ad is hosted by the first activity in AppClient.activityList. Only a true
            // callback sets canUse and closes this screen.
            val activity = AppClient.activityList[0] as AppCompatActivity
            val tfERVideoAdvert = object : TFInterface {
                override fun tfChoose(isChoose: Boolean) {
                    if (isChoose) {
                        AppConst.canUse = true
                        // Qualified because inside the object neither this nor the local activity
                        // refers to this screen.
                        this@VipDialog.finish()
                    }
                }
            }
            AdvertVideo(activity, tfERVideoAdvert).showAdvertVideo(
                "Lock"
            )
        }



    }

    /**
     * Guests get a fixed label and the bundled default head image instead of account data; called
     * at setup and on user-info events.
     */
    private fun setData() {
        val isLogin = AppClient.userData.isLogin
        binding.tvUserName.text = if (isLogin) AppClient.userData.userName else "游客登录"
        GlideLoadingTool.glideLoad(
            binding.ivUserHead,
            if (isLogin) AppClient.userData.avatar else R.mipmap.img_user_head,
            1000
        )

    }

    override fun onMyClick(v: View) {
        if (v.id == binding.tvOkPay.id) {
            // Checks run in order: agreement ticked, logged in, plan chosen. Only when all pass is
            // the loading dialog opened and the purchase requested.
            if (!binding.cbChoose.isChecked) {
                showToast("您需要查看并同意会员服务协议，才能开通会员哦")
                return
            }
            if (AppClient.userData.isLogin) {
                if (payData != null) {
                    DialogManagerTool.openLoadingDialog(
                        this, getString(R.string.gotoVipToast)
                    )
                    presenter.startGetData(vipPayType, payData!!.id)
                } else {
                    showToast(getString(R.string.openVipType))
                }
            } else {
                //当前未登录
                AppClient.appContext.startActivity(
                    Intent(
                        AppClient.appContext,
                        LoginActivity::class.java
                    ).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
                showToast(getString(R.string.isLoginCanPay))
            }
        } else {
            vipPayType = if (v.id == binding.tvWxPay.id
                || v.id == binding.cbWxPay.id
            ) 1
            else 2
        }
    }

    /**
     * Closes the loading dialog opened for a purchase before showing the presenter's message.
     */
    override fun getMessage(message: String) {
        DialogManagerTool.dismissLoadingDialog()
        showToast(message)
    }

    fun getSuccessful(data: List<PublicVipData>) {
        DialogManagerTool.dismissLoadingDialog()
        // An empty list leaves payData unchanged, so the pay button still reports that no plan is
        // chosen if none was picked before.
        if (data.isNotEmpty()) {
            payData = data[0]
        }
        binding.rvVipList.apply {
            // Each tap replaces payData with the tapped plan; the view and position arguments are
            // not used.
            adapter = VipAdapter2(data,//当前的数据源
                ItemDataOnClickCustom { view, position, data ->
                    //当前的选择的ITEM
                    payData = data
                })
            layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
            addItemDecoration(MyItemDecoration(10, 10, 10, 10))
        }
    }


}
