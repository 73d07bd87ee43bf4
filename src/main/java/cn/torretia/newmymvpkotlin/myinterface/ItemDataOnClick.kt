/*
 * Callback for a tapped list item: its view, position and data.
 */
package cn.torretia.newmymvpkotlin.myinterface

import android.view.View

interface ItemDataOnClick<T> {
    fun onItemClick(view: View, position: Int, data: T)
}
