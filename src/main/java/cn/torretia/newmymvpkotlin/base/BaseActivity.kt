/*
 * Gives each activity a binding inflated by reflection, EventBus delivery by class name and click
 * routing to onMyClick; subclasses fill in initData and may add initOnclick.
 */
package cn.torretia.newmymvpkotlin.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.tool.MyBundleData

/**
 * Inflates the binding named by VB, receives the EventBus events addressed to its class name,
 * then runs initData and initOnclick.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is ready before setContentView and before initData, so subclasses can use it
        // from initData on.
        binding = inflateBinding(javaClass, layoutInflater)
        setContentView(binding.root)
        EventBus.register(javaClass.name, this) { eventData(it) }
        initData()
        initOnclick()
    }

    override fun onDestroy() {
        // Unregistering first stops eventData calls once the activity is going away.
        EventBus.unregister(this)
        super.onDestroy()
    }

    abstract fun initData()

    open fun initOnclick() {}

    open fun eventData(data: EventBusData) {}

    open fun onMyClick(v: View) {}

    override fun onClick(v: View) = onMyClick(v)

    fun setOnClickListener(vararg views: View) = views.forEach { it.setOnClickListener(this) }

    /**
     * Both overloads would compile to setOnClickListener(View[]) on the JVM, so this one gets a
     * different JVM name.
     */
    @JvmName("setOnClickListenerArr")
    fun setOnClickListener(views: Array<View>) = views.forEach { it.setOnClickListener(this) }

    /**
     * The value that MyBundleData.setKeyData put at index, or null.
     */
    fun getBundleData(index: Int): Any? = MyBundleData.getKeyData(intent.extras, index)

    val isFinish: Boolean
        /**
         * Renamed because the property getter would otherwise clash with the isFinish() function
         * below; true once finishing has begun or the activity is destroyed.
         */
        @JvmName("isFinishProp") get() = isFinishing || isDestroyed

    fun isFinish() = isFinish

    fun getActivity(): Activity? = this
}
