package cn.torretia.newmymvpkotlin.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.base.inflateBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.NumberInterface
import cn.torretia.newmymvpkotlin.myinterface.TFInterface

/**
 * Inflates the binding named by B when first shown, then runs initListener and initDate. The
 * caller's answer goes to whichever of dataCall, tfInterface and numberInterface it set.
 */
abstract class BaseDialog<B : ViewBinding>(context: Context, themeResId: Int) : Dialog(context, themeResId),
    View.OnClickListener {
    lateinit var binding: B
    var dataCall: DataCall<String>? = null
    var tfInterface: TFInterface? = null
    var numberInterface: NumberInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(javaClass, layoutInflater)
        setContentView(binding.root)
        initListener()
        initDate()
    }

    abstract fun initListener()

    abstract fun initDate()

    fun setMyCall(dataCall: DataCall<String>): BaseDialog<B> {
        this.dataCall = dataCall
        return this
    }

    fun setMyCall(tfInterface: TFInterface): BaseDialog<B> {
        this.tfInterface = tfInterface
        return this
    }

    fun setMyCall(numberInterface: NumberInterface): BaseDialog<B> {
        this.numberInterface = numberInterface
        return this
    }

    /**
     * Places the window by gravity, with width and height in pixels or a ViewGroup.LayoutParams
     * constant.
     */
    fun setWindowSize(gravity: Int, width: Int, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
        window?.apply {
            setGravity(gravity)
            setLayout(width, height)
        }
    }

    fun setOnClickListener(vararg views: View) = views.forEach { it.setOnClickListener(this) }

    open fun onMyClick(v: View) {}

    override fun onClick(v: View) = onMyClick(v)
}
