package cn.torretia.newmymvpkotlin.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The first type argument of cls's generic superclasses that is a subclass of type.
 */
@Suppress("UNCHECKED_CAST")
fun <T> typeArgument(cls: Class<*>, type: Class<T>): Class<out T> {
    var c: Class<*>? = cls
    while (c != null) {
        val sup = c.genericSuperclass
        if (sup is ParameterizedType) {
            sup.actualTypeArguments.forEach {
                if (it is Class<*> && type.isAssignableFrom(it) && it != type) return it as Class<out T>
            }
        }
        c = c.superclass
    }
    throw IllegalStateException("${cls.name} names no ${type.simpleName}")
}

/**
 * Inflates the ViewBinding that cls names among its type arguments.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBinding(cls: Class<*>, inflater: LayoutInflater, parent: ViewGroup? = null): VB =
    typeArgument(cls, ViewBinding::class.java)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as VB
