/*
 * A generic presenter that passes results of type D from a model to an avView. The model comes
 * from createModel and is built on the first startGetData call. setData must be called before that
 * first call, because the model needs the non-null activity. As a lifecycle observer, it drops the
 * view and cancels the model's request when the owner is destroyed. mView is managed apart from it
 * through attachView and detachView.
 */
package cn.torretia.newmymvpkotlin.presenter

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.torretia.newmymvpkotlin.contract.BaseContract
import cn.torretia.newmymvpkotlin.model.BaseModel

abstract class BasePresenter<D> : DefaultLifecycleObserver, BaseContract.presenterView<D> {

    protected var mView: D? = null
    var baseModel: BaseModel<D>? = null
    var activity: Activity? = null

    /**
     * 添加view层的对象
     */
    fun attachView(view: D) {
        mView = view
    }

    /**
     * 去掉view层的对象
     */
    fun detachView() {
        mView = null
    }

    private var aView: BaseContract.avView<D>? = null

    fun setData(v: BaseContract.avView<D>, activity: Activity) {
        aView = v
        this.activity = activity
    }

    /**
     * 开始请求数据
     */
    fun startGetData(vararg  objs: Any) {
        // The model is created once and reused for later requests.
        if (baseModel == null) {
            baseModel = createModel() as BaseModel<D>
            baseModel?.setData(this, activity!!)
        }
        baseModel?.getData(getHashMap(*objs))
    }
    /**
     * Keys are the argument positions as strings: startGetData("a", 5) yields {"0": "a", "1": 5}.
     */
    private fun getHashMap(vararg  objs: Any): HashMap<String, Any?> {
        var hashMap = HashMap<String, Any?>()
        objs.forEachIndexed { index, any ->
            hashMap[index.toString()] = any
        }

        return hashMap
    }

    /**
     * The result is cast to BaseModel<D> without a check, so it must be a BaseModel of the same
     * data type.
     */
    abstract fun createModel(): Any

    /**
     * 请求成功
     */
    override fun getSuccessful(data: D) {
        aView?.getSuccessful(data)
    }

    /**
     * 返回错误信息
     */
    override fun getMessage(message: String) {
        aView?.getMessage(message)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        aView = null
        baseModel?.cancelData()
    }

}
