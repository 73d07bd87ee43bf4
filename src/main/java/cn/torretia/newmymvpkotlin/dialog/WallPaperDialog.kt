/*
 * Previews one wallpaper item and can apply it as the system wallpaper. setData must run before
 * the dialog starts, because initListener dereferences data with !!. initListener loads both the
 * preview image and a Bitmap into saveBitmap. The first tap on tvUOk asks for consent through an
 * XFDialog unless the stored flag already allows it. setWall then applies the bitmap, and after a
 * success the same button opens the home screen.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.Gravity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.WallPaperChildList
import cn.torretia.newmymvpkotlin.databinding.DialogWallpaperBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.showToast

class WallPaperDialog(context: Context) :
    BaseDialog<DialogWallpaperBinding>(context, R.style.Dialog_Fullscreen) {

    private var data: WallPaperChildList? = null
    private var saveBitmap: Bitmap? = null
    /**
     * Switches tvUOk from applying the wallpaper to opening the home screen. It is set only after
     * setWall succeeds and is cleared by setData.
     */
    private var isGotoHome = false
    fun setData(data: WallPaperChildList): WallPaperDialog {
        isGotoHome = false
        this.data = data
        return this
    }

    override fun initListener() {
        setWindowSize(Gravity.CENTER, 1000)
        data!!.let {
            // saveBitmap is filled only when this callback runs. Until then, setWall shows its
            // failure toast instead of applying anything.
            GlideLoadingTool.getUriBitmap(context, it.resourceUrl, DataCallCustom {
                saveBitmap = it
            })
            GlideLoadingTool.glideLoad(binding.tvBiZi, it.resourceUrl, 30)
        }
        binding.tvUBreak.setOnClickListener {
            dismiss()
        }
    }

    override fun initDate() {
        binding.tvUOk.setOnClickListener {
            if (isGotoHome) {
                val homeIntent = Intent(Intent.ACTION_MAIN)
                homeIntent.addCategory(Intent.CATEGORY_HOME)
                context.startActivity(homeIntent)
                dismiss()
            } else {
                // The answer is stored as given. A yes stores true and applies the wallpaper, so
                // later taps skip the prompt. A no stores false, so the prompt appears again next
                // time.
                if (!AppClient.sharedPf.getDataBoolean("isWallPaperDialog")) {
                    context.let {
                        XFDialog(it).setContent("设置壁纸,我们需要壁纸权限哦！")
                            .setMyCall(TFInterfaceCustom {
                                AppClient.sharedPf.setDataBoolean("isWallPaperDialog", it)
                                if (it) {
                                    setWall()
                                }
                            }).show()
                    }
                } else {
                    setWall()
                }
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun setWall() {
        try {
            if (saveBitmap == null) {
                showToast("获取壁纸失败")
            } else {
                val wallPaperManager =
                    AppClient.appContext.getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager
                // Any exception from setBitmap is caught below and shown as a failure toast,
                // leaving isGotoHome false.
                wallPaperManager.setBitmap(saveBitmap)
                binding.tvUOk.text = "去查看"
                showToast("设置壁纸成功")
                isGotoHome = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("设置壁纸失败")
        }
    }

    override fun onStart() {
        super.onStart()
        // The prompt and button label are reset every time the dialog starts.
        binding.tvWallContent.text = "喜欢这张壁纸?\n去设置为手机壁纸吧"
        binding.tvUOk.text = "去设置"
    }
}
