/*
 * Converts density-independent pixels to whole pixels using the context's display metrics,
 * truncating toward zero.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.util.TypedValue

class DpToPxTool(private val context: Context) {
    fun dp2px(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
