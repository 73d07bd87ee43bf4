package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Images from a URL or a resource id.
 */
object GlideLoadingTool {
    /**
     * Loads data into imageView, with corners rounded by radius px when radius is above 0.
     */
    fun glideLoad(imageView: ImageView, data: Any?, radius: Int = 0) {
        val request = Glide.with(imageView).load(data)
        if (radius > 0) request.apply(RequestOptions.bitmapTransform(RoundedCorners(radius))).into(imageView)
        else request.into(imageView)
    }

    /**
     * Loads data as a bitmap and hands it to dataCall once loaded.
     */
    fun getUriBitmap(context: Context, data: Any, dataCall: DataCall<Bitmap>) {
        Glide.with(context).asBitmap().load(data).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = dataCall.postData(resource)

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
