package cn.torretia.newmymvpkotlin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.tool.MyBundleData

/**
 * Inflates the binding named by VB, receives the EventBus events addressed to its class name,
 * then runs initData and initOnclick.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(javaClass, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.register(javaClass.name, this) { eventData(it) }
        initData()
        initOnclick()
    }

    override fun onDestroyView() {
        EventBus.unregister(this)
        super.onDestroyView()
    }

    abstract fun initData()

    open fun initOnclick() {}

    open fun eventData(data: EventBusData) {}

    open fun onMyClick(v: View) {}

    override fun onClick(v: View) = onMyClick(v)

    fun setOnClickListener(vararg views: View) = views.forEach { it.setOnClickListener(this) }

    /**
     * The value that MyBundleData.setKeyData put at index of the arguments, or null.
     */
    fun getBundleData(index: Int): Any? = MyBundleData.getKeyData(arguments, index)
}
