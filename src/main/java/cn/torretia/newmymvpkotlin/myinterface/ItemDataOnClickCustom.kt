/*
 * Implements ItemDataOnClick by forwarding the view, position and data to the lambda.
 */
package cn.torretia.newmymvpkotlin.myinterface

import android.view.View

class ItemDataOnClickCustom<T>(private val call: (View, Int, T) -> Unit) : ItemDataOnClick<T> {
    override fun onItemClick(view: View, position: Int, data: T) = call(view, position, data)
}
