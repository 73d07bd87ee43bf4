package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.model.LoginModel
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

/**
 * startGetData(true) signs in with WeChat, startGetData(false) with QQ. iUiListener receives the QQ
 * answer and hands it to the model.
 */
class LoginPresenter : BasePresenter<String>() {
    val iUiListener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            (baseModel as LoginModel?)?.qqLogin(response)
        }

        override fun onError(e: UiError?) {
            getMessage(e?.errorMessage ?: "QQ登录失败")
        }

        override fun onCancel() {
            getMessage("已取消登录")
        }

        override fun onWarning(code: Int) {}
    }

    override fun createModel(): Any {
        return LoginModel(iUiListener)
    }
}
