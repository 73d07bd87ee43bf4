/*
 * A horizontal title bar. Its constructors read custom attributes to build a back icon on the left
 * and a title text that fills the rest of the width. Tapping the icon finishes the hosting
 * Activity, and the top padding is set to the status bar height. Every constructor needs an
 * AttributeSet, so the bar is configured from layout attributes.
 */
package cn.torretia.newmymvpkotlin.myview

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.torretia.newmymvpkotlin.R
import java.lang.reflect.Field

class MyTitleLinearLayout : LinearLayout{

    /**
     * Assigned only inside setViewData; it can be read from outside but not replaced.
     */
    lateinit var imageView: ImageView
        private set
    lateinit var titleView: TextView
        private set
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setViewData(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        setViewData(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){
        setViewData(attrs)
    }

    /**
     * The defaults are icon_me_next for the icon and black for the title color; the title text may
     * be null. Any exception is printed, and the bar is then left with whatever views were added
     * before it.
     */
    private fun setViewData(attrs: AttributeSet) {
        try {
            //获取自定义属性
            val mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MyTitleLinearLayout)

            //文字
            val textData = mTypedArray.getString(R.styleable.MyTitleLinearLayout_titleName)
            //图片
            val imageViewID = mTypedArray.getResourceId(R.styleable.MyTitleLinearLayout_backIcon, R.mipmap.icon_me_next)
            //文字颜色
            val titleColor = mTypedArray.getColor(R.styleable.MyTitleLinearLayout_titleColor, ContextCompat.getColor(context, R.color.black))
            //释放资源
            mTypedArray.recycle()

            //返回按钮，点击关闭当前页面
            var bmImg: Bitmap? = BitmapFactory.decodeResource(resources, imageViewID)
            // The icon is sized to the decoded bitmap's pixel size; an icon that is no bitmap, such
            // as a vector, is set as a drawable at its own size.
            var bmImgParams = LayoutParams(bmImg?.width ?: LayoutParams.WRAP_CONTENT, bmImg?.height ?: LayoutParams.WRAP_CONTENT)
            // The click handler casts the view's context to Activity, so the bar must be inflated
            // with an Activity context.
            imageView = ImageView(context).apply {
                layoutParams = bmImgParams
                if (bmImg != null) setImageBitmap(bmImg) else setImageResource(imageViewID)
                setOnClickListener {
                    (context as Activity).finish()
                }
            }
            addView(imageView)

            // A weight of 1 gives the title all the width the icon leaves, and the centre gravity
            // centres the text within that space.
            var textParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f)
            titleView = TextView(context).apply {
                layoutParams = textParams
                text = textData
                gravity = Gravity.CENTER
                textSize = 21f
                setTextColor(titleColor)
            }
            addView(titleView)

            // Side padding is 50px, bottom padding is 40px and top padding is the status bar
            // height, all in raw pixels rather than dp.
            setPadding(50, getStatusBarHeight(), 50, 40)

            gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL

        }catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * First looks up the public android status_bar_height dimension by name. If that lookup gives
     * no id or a height of 0, it reads the same field from the internal dimen class by reflection.
     * It returns 0 when both lookups fail.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        //获取状态栏高度的资源id
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            result = resources.getDimensionPixelSize(resourceId)
        }else {
            result = 0
        }

        if (result == 0) {
            val c: Class<*>
            val obj: Any
            val field: Field
            val x: Int
            try {
                c = Class.forName("com.android.internal.R\$dimen")
                obj = c.newInstance()
                field = c.getField("status_bar_height")
                // The static field holds a resource id, which is then resolved to a pixel size.
                x = field.get(obj) as Int
                result = context.resources.getDimensionPixelSize(x)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result

    }
}
