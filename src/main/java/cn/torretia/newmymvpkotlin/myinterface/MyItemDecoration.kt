/*
 * Adds fixed pixel gaps around RecyclerView items; each side defaults to 0.
 */
package cn.torretia.newmymvpkotlin.myinterface

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads every item by the given pixels on each side.
 */
class MyItemDecoration(
    private val space_left: Int = 0,
    private val space_top: Int = 0,
    private val space_right: Int = 0,
    private val space_botton: Int = 0,
) : RecyclerView.ItemDecoration() {
    /**
     * Every item gets the same offsets, including the first and last, so the list edges get the
     * full gap too.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space_left, space_top, space_right, space_botton)
    }
}
