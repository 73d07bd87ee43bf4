/*
 * Runs the launch screen. It waits for the user agreement, then sets up Umeng analytics and starts
 * the presenter and user-info requests. Nothing else starts until the agreement is accepted
 * through AgreementDialog. A callback value of 2 accepts, -1 finishes the splash, and other values
 * open AgreementActivity. getMessage is the common exit to MainActivity, and OaidAdvertObserver
 * also uses it on errors.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.api.publicapi.PublicUserHttpApiTool
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.databinding.ActivitySplashBinding
import cn.torretia.newmymvpkotlin.dialog.AgreementDialog
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.presenter.SplashPresenter
import cn.torretia.newmymvpkotlin.tool.CheckFreeSpace
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

/**
 * 启屏广告
 */
class SplashActivity : BaseMVPActivity<ActivitySplashBinding, Any?, SplashPresenter>() {
    override fun initData() {
        //是否已同意协议
        if(AppClient.userData.isAgreement){
            agreement()
        }else{
            val dialog=AgreementDialog(getActivity()!!)
            dialog.setMyCall(NumberInterfaceCustom(){
                when{
                    it==-1->{
                        this.finish()
                    }
                    it!=2->{
                        // A value of 0 asks AgreementActivity to hide its title; any other value
                        // except -1 and 2 shows it.
                        val hideTitle=it==0
                            val intent=Intent(AppClient.appContext,AgreementActivity::class.java).putExtras(MyBundleData.setKeyData(hideTitle))
                            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                            AppClient.appContext.startActivity(intent)
                    }
                    else->{
                        //同意协议
                        agreement()
                    }
                }

            } ).show()
        }

    }

    /**
     * 同意协议
     */
    private fun agreement(){
        // The settings below sit between preInit and init, so they are applied before Umeng is
        // fully initialised.
        UMConfigure.preInit(AppClient.appContext, null, null);
        //关闭日志
        UMConfigure.setLogEnabled(false);
        //设置会话续接时长
        MobclickAgent.setSessionContinueMillis(40 * 1000);
        //设置场景类型
        MobclickAgent. setScenarioType (this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // 捕获未处理的异常
        MobclickAgent.setCatchUncaughtExceptions(true)
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE,null);

        presenter.startGetData(1);


        //OAID
        PublicUserHttpApiTool.info(TFInterfaceCustom(){
            // The OAID is requested only after the user-info call reports back; OaidListener
            // receives it.
            UMConfigure.getOaid(this, OaidListener(this))
        })
        if(CheckFreeSpace().checkFreeSpace()){ //内存不足
            this.getString(R.string.sdToast).showToast()
        }
    }

    override fun initOnclick() {
    }

    override fun getMessage(message: String) {
        // The intent is started from the application context, so FLAG_ACTIVITY_NEW_TASK is
        // required.
        val intent= Intent(AppClient.appContext, MainActivity::class.java)
        intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK
        AppClient.appContext.startActivity(intent)
        this.finish()
    }

    /**
     * Presenter results arrive as Any? and are cast to the ad list for the typed overload.
     */
    override fun getSuccessful(o: Any?) {
        getSuccessful(o as List<AdvertData>)
    }

    fun getSuccessful(data: List<AdvertData>){


    }

}
