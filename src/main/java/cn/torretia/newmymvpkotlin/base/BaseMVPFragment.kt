/*
 * Builds the presenter by reflection in onCreate, hands it this view and the host activity, and
 * registers it as a lifecycle observer.
 */
package cn.torretia.newmymvpkotlin.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.contract.BaseContract
import cn.torretia.newmymvpkotlin.presenter.BasePresenter

/**
 * Creates the presenter named by P, and ties it to this fragment's lifecycle.
 */
abstract class BaseMVPFragment<VB : ViewBinding, D, P : BasePresenter<*>> : BaseFragment<VB>(), BaseContract.avView<D> {
    lateinit var presenter: P

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView and onViewCreated, so the presenter exists before
        // initData runs; the fragment is attached by now, so requireActivity returns the host.
        presenter = typeArgument(javaClass, BasePresenter::class.java).getDeclaredConstructor().newInstance() as P
        (presenter as BasePresenter<D>).setData(this, requireActivity())
        lifecycle.addObserver(presenter)
    }
}
