/*
 * Builds a dislike dialog for the ad SDK whose whole content is one tappable TextView made in
 * code.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract

/**
 * Asked when a banner's close mark is tapped: 不感兴趣 reports to the listener, then closes.
 */
class AdvertDislikeDialog(context: Context) : TTDislikeDialogAbstract(context) {
    /**
     * The default is a no-op, so a tap before setOnDislikeItemClick is called still just closes
     * the dialog.
     */
    private var onDislike: () -> Unit = {}

    /**
     * Returns this so the setter can be chained with show().
     */
    fun setOnDislikeItemClick(onDislike: () -> Unit): AdvertDislikeDialog {
        this.onDislike = onDislike
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(context).apply {
            text = "不感兴趣"
            textSize = 18f
            gravity = Gravity.CENTER
            setPadding(60, 40, 60, 40)
            setOnClickListener {
                onDislike()
                dismiss()
            }
        })
    }
}
