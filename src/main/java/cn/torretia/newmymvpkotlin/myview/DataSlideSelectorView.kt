/*
 * A vertical picker that shows three entries of a string list as stacked rows: the previous entry,
 * the selected one and the next one. setDataList replaces the list and resets the selection index,
 * onTouchEvent moves that index by one entry for every 30px of vertical drag, and onDraw reads the
 * index to pick the three strings. Both setters call invalidate so the rows are redrawn.
 * getLocation turns the selected entry into an Int.
 */
package cn.torretia.newmymvpkotlin.myview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.tool.DpToPxTool

class DataSlideSelectorView : View {

    private var widthMeasureSpec = 0
    private var heightMeasureSpec = 0

    private val dpToPxTool = DpToPxTool(AppClient.appContext)

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private val dataList = mutableListOf<String>()

    private var dataListLocation = 0

    /**
     * Copies the given entries into the internal list, then starts the selection at index 2,
     * clamped to the last index; a two-entry list selects index 1 and an empty list selects 0.
     */
    fun setDataList(dataList: List<String>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        this.dataListLocation = 2
        // keep the selected index inside the list
        if (dataListLocation >= this.dataList.size) dataListLocation = maxOf(this.dataList.size - 1, 0)
        invalidate()
    }

    /**
     * Removes every colon, trims the result and parses it, so "08:" gives 8; the list must not be
     * empty and the stripped entry must be an integer.
     */
    fun getLocation(): Int {
        return dataList[dataListLocation].replace(":","").trim().toInt()
    }

    /**
     * Without size constraints the view is 100dp wide and 90dp tall.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        this.widthMeasureSpec = widthMeasureSpec
        this.heightMeasureSpec = heightMeasureSpec
        setMeasuredDimension(getMySize(dpToPxTool.dp2px(100f), widthMeasureSpec), getMySize(dpToPxTool.dp2px(90f), heightMeasureSpec))
    }
    /**
     * EXACTLY and AT_MOST both take the spec size, so wrap_content fills the parent's limit; only
     * UNSPECIFIED falls back to defaultSize.
     */
    private fun getMySize(defaultSize: Int, measureSpec: Int): Int {
        var mySize = defaultSize
        when (MeasureSpec.getMode(measureSpec)) {
            MeasureSpec.EXACTLY -> mySize = MeasureSpec.getSize(measureSpec)
            MeasureSpec.AT_MOST -> mySize = MeasureSpec.getSize(measureSpec)
            MeasureSpec.UNSPECIFIED -> mySize = defaultSize
        }
        return mySize
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (isInEditMode) return
        // drawRows indexes the list directly, so an empty list draws nothing.
        if (dataList.size == 0) return
        canvas?.run {
            drawRows(this)
        }
    }

    private fun drawRows(canvas: Canvas) {
        // The height is split into three rows, and each baseline sits mid-row: with height 300, rowHeight
        // is 100 and the baselines are 50, 150 and 250.
        var rowHeight = height / 3f
        // Created anew on every draw; the 50f text size is overridden by 68f before any text is
        // drawn.
        val paint = Paint()
        paint.isAntiAlias = true           //设置画笔的锯齿效果
        paint.textSize = 50f//设置画笔大小

        paint.color = resources.getColor(R.color.huise)
        paint.textSize = 68f
        // At either end of the list the missing neighbour row is drawn as an empty string.
        var su = if (dataListLocation>0) dataList[dataListLocation-1] else ""
        var zhong = dataList[dataListLocation]
        var xia = if (dataListLocation+1<dataList.size) dataList[dataListLocation+1] else ""
        canvas.drawText(su, width / 2f, rowHeight/2f,paint)

        paint.color = resources.getColor(R.color.black)
        paint.textSize = 68f
        canvas.drawText(zhong, width / 2f, rowHeight+rowHeight/2f,paint)

        paint.color = resources.getColor(R.color.huise)
        paint.color = resources.getColor(R.color.huise)
        paint.textSize = 68f
        canvas.drawText(xia, width / 2f, 2f*rowHeight + rowHeight/2f,paint)

    }

    /**
     * Y coordinate of the last ACTION_DOWN or of the last step taken; each drag distance is
     * measured from it.
     */
    private var yUser = 0f

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        event?.let {
            if (event.action == MotionEvent.ACTION_DOWN) {
                yUser = it.y
            }else if (event.action == MotionEvent.ACTION_MOVE) {
                // Direction depends on whether y moved up or down since the last step: up steps to
                // the next entry, down to the previous one. Each step needs a 30px change since the
                // last step, and yUser is reset so that a longer drag can step again.
                if (event.y<yUser && Math.abs(event.y - yUser)> 30) {
                    yUser = event.y
                    if (dataListLocation+1<dataList.size) {
                        dataListLocation++
                    }
                }else if (event.y>yUser && Math.abs(event.y - yUser)>30) {
                    yUser = event.y
                    if (dataListLocation-1>=0) {
                        dataListLocation--
                    }
                }
                invalidate()
            }
        }


        // Claims every event, including the initial ACTION_DOWN, so the following ACTION_MOVE
        // events keep arriving.
        return true
    }
}
