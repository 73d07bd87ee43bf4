/*
 * Shows a static image banner for an ad location and, on a tap, opens a mini program in an
 * external app through a custom URI scheme. The image URL is advert_param_0, or advert_param_4
 * when that is empty, and advert_param_1 is the mini program id.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool

class AdvertBannerDouYin(private val bannerLL: LinearLayout) {
    fun showAdvertBanner(advertType: String) {
        val model = AdvertDataType.getAdvertData(advertType) ?: return
        val imageView = ImageView(bannerLL.context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The size is fixed in pixels, 1080 by 400, whatever the screen density.
        imageView.layoutParams = ViewGroup.LayoutParams(1080, 400)
        val imgUrl=model.advert_param_0.ifEmpty {
            model.advert_param_4
        }
        GlideLoadingTool.glideLoad(imageView,imgUrl)
        // The container and the image carry the same handler, so a tap anywhere on the banner
        // opens the target.
        bannerLL.setOnClickListener {
            toDouYinSmallProgram(it.context,model.advert_param_1)
        }
        imageView.setOnClickListener {
            toDouYinSmallProgram(it.context,model.advert_param_1)
        }
        bannerLL.addView(imageView)
    }

    private fun toDouYinSmallProgram(context: Context, appID: String) {
        try {
            val url =
                "snssdk1128://microapp?app_id=$appID" //snssdk1128:// 为scheme。microapp为字节跳动小程序。后面是参数app_id就是小程序的id。
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            intent.setPackage("com.ss.android.ugc.aweme")
            // If no activity in the set package handles the URI, startActivity throws, and the
            // catch turns that failure into a long toast.
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "请安装抖音", Toast.LENGTH_LONG).show()
        }
    }
}
