package cn.torretia.newmymvpkotlin.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.contract.BaseContract
import cn.torretia.newmymvpkotlin.presenter.BasePresenter

/**
 * Creates the presenter named by P before initData runs, and ties it to this lifecycle.
 */
abstract class BaseMVPActivity<VB : ViewBinding, D, P : BasePresenter<*>> : BaseActivity<VB>(), BaseContract.avView<D> {
    lateinit var presenter: P

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = typeArgument(javaClass, BasePresenter::class.java).getDeclaredConstructor().newInstance() as P
        (presenter as BasePresenter<D>).setData(this, this)
        lifecycle.addObserver(presenter)
        super.onCreate(savedInstanceState)
    }
}
