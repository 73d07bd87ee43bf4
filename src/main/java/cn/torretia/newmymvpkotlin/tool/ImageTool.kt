/*
 * Provides shared image and resource helpers. It turns a weather code into a white-tinted bitmap
 * and keeps the last successful phone location for reuse. It holds a growable list of background
 * skins and picks the one whose index is saved in shared preferences. It gates paid features by
 * opening VipActivity, supplies matching lists of VIP feature icons and names, and loads a
 * digital-number font once. All state lives in this singleton, so every caller sees the same
 * cached location, skin list and typeface.
 */
package cn.torretia.newmymvpkotlin.tool

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Typeface

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.myinterface.DataCall

import com.tmg.compass.tool.CompassTool
import com.tmg.compass.tool.data.LocationData
import com.tmg.compass.tool.intrtface.LocationInterfaceCustom

/**
 * 我的图片转换工具
 */
object ImageTool {


    /**
     * 获取经过颜色矩阵处理的天气图片
     */
    fun getImage(weatherInt: Int): Bitmap {
        // getWeatherImage maps any code to a mipmap id, with r0 as the fallback, so decoding never
        // fails because of the code.
        val weatherImage = getWeatherImage(weatherInt)
        val bitMap = BitmapFactory.decodeResource(AppClient.appContext.resources, weatherImage)
        val offset = 2550f
        // Each RGB row keeps its own channel and adds the offset, and the alpha row copies alpha
        // unchanged. Results clamp to 0..255, so an offset of 2550 forces every colour channel to
        // 255. A pixel (R10, G200, B30, A128) becomes (255, 255, 255, 128), which gives a white
        // shape with the original transparency.
        val matrix = ColorMatrix(floatArrayOf(1f, 0f, 0f, 0F, offset, 0f, 1f, 0f, 0F, offset, 0f, 0f, 1f, 0F, offset, 0f, 0f, 0f, 1f, 0F))
        val filter = ColorMatrixColorFilter(matrix)
        // A new ARGB_8888 bitmap receives the filtered drawing. The 8888 format keeps the alpha
        // channel that the white shape depends on.
        val output =
            Bitmap.createBitmap(bitMap.width, bitMap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        paint.colorFilter=filter
        canvas.drawBitmap(bitMap,0f,0f, paint)
        return output
    }

    /**
     * Holds the last location result. It is reused only while its isSucceed is true.
     */
    private var locationData: LocationData? = null
    /**
     * 获取手机的定位数据
     */
    fun getLocationData(activity: Activity, dataCall: DataCall<LocationData>){
        // A successful cached result is posted at once, inside this call. Otherwise a new request
        // is made, and its result is stored even when it failed, so the next call asks again.
        if (locationData != null&& (locationData!!.isSucceed)){
            dataCall.postData(locationData!!)
        }else{
            CompassTool().getLocation(activity, LocationInterfaceCustom { location ->
                locationData = location
                dataCall.postData(location)
            })
        }

    }


    /**
     * 插入背景图
     */
    private val bqSkinList = mutableListOf<Any>(
            R.drawable.shape_bq_skin0,
            R.drawable.shape_bq_skin1,
            R.drawable.shape_bq_skin2,
        )
    /**
     * Appends to the three built-in skins and returns addAll's result, which is false for an empty
     * dataList. Calling it repeatedly adds duplicates.
     */
    fun setBqSkinList(dataList:List<Any>):Boolean{
        return bqSkinList.addAll(dataList)
    }
    /**
     * 获取背景图列表
     */
    fun getBqSkinList():MutableList<Any>{
        // Returns the live list rather than a copy, so any change a caller makes also changes what
        // getBqSkinListPosition picks.
        return bqSkinList
    }

    /**
     * 获取选择的背景图
     */
    fun getBqSkinListPosition():Any{
        // A saved index past the last element falls back to the first skin. With three skins, a
        // stored 5 gives shape_bq_skin0 and a stored 2 gives shape_bq_skin2.
        var position = AppClient.sharedPf.getDataIntS("BqSkinPosition")
        if (!(position <= bqSkinList.size-1)){
            position = 0
        }
        return bqSkinList[position]
    }
    /**
     * 判断是否可用，未开通VIP时跳转到开通页面
     * @param intVip vip判断。0：免费，其它：需要VIP
     */
    fun isOpenVip(intVip: Int = 0):Boolean {
        // Passes when intVip is 0 or the user status is "2". Otherwise it opens VipActivity and
        // returns false, so the caller can stop the feature.
        val userData = AppClient.userData
        if (userData.status!="2"&&intVip!=0){
            val intent = Intent(AppClient.appContext, VipActivity::class.java)
            // NEW_TASK is required because the activity is started from the application context,
            // not from an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.appContext.startActivity(intent)
            return false
        }
        return true
    }

    /**
     * Index-aligned with getVipTypeName: both lists hold 12 entries, and entry i in one belongs
     * with entry i in the other.
     */
    fun getVipTypeImage(): List<Int> {
        return listOf(
            R.mipmap.icon_zsbq,
            R.mipmap.icon_bbsz,

            R.mipmap.icon_yybb,
            R.mipmap.icon_xf,

            R.mipmap.icon_nzrw,
            R.mipmap.icon_bzj,

            R.mipmap.icon_hzk,
            R.mipmap.icon_dan,

            R.mipmap.icon_zd,
            R.mipmap.icon_bizi,

            R.mipmap.icon_skin,
            R.mipmap.icon_zgbs
        )
    }
    fun getVipTypeName(): List<String> {
        return listOf(
            "专属便签",
            "百变时钟",
            "语音播报",
            "悬浮秒表",
            "闹钟任务",
            "解锁白噪音",
            "会员折扣",
            "全部答案",
            "自动敲击",
            "海量壁纸",
            "个性换肤",
            "尊贵会员标识",

            )
    }
    /**
     * 获取数字电子字体文件
     */
    private var typeface: Typeface? = null
    fun getTypeface():Typeface{
        // The font is read from assets on the first call only, and the same Typeface is returned
        // afterwards.
        if (typeface==null){
            typeface = Typeface.createFromAsset(AppClient.appContext.assets, "DigitalNumbers.ttf")
            }
        return typeface!!
    }

    /**
     * 根据天气情况选择对应的背景
     */
    private fun getWeatherImage(data: Int): Int {
        // Codes 0 to 32 and the other listed codes map to the mipmap with the same number. Any
        // other value, such as 40 or -1, falls back to r0.
        return when(data){
            0 -> R.mipmap.r0
            1 -> R.mipmap.r1
            2 -> R.mipmap.r2
            3 -> R.mipmap.r3
            4 -> R.mipmap.r4
            5 -> R.mipmap.r5
            6 -> R.mipmap.r6
            7 -> R.mipmap.r7
            8 -> R.mipmap.r8
            9 -> R.mipmap.r9
            10 -> R.mipmap.r10
            11 -> R.mipmap.r11
            12 -> R.mipmap.r12
            13 -> R.mipmap.r13
            14 -> R.mipmap.r14
            15 -> R.mipmap.r15
            16 -> R.mipmap.r16
            17 -> R.mipmap.r17
            18 -> R.mipmap.r18
            19 -> R.mipmap.r19
            20 -> R.mipmap.r20
            21 -> R.mipmap.r21
            22 -> R.mipmap.r22
            23 -> R.mipmap.r23
            24 -> R.mipmap.r24
            25 -> R.mipmap.r25
            26 -> R.mipmap.r26
            27 -> R.mipmap.r27
            28 -> R.mipmap.r28
            29 -> R.mipmap.r29
            30 -> R.mipmap.r30
            31 -> R.mipmap.r31
            32 -> R.mipmap.r32
            53 -> R.mipmap.r53
            54 -> R.mipmap.r54
            55 -> R.mipmap.r55
            56 -> R.mipmap.r56
            57 -> R.mipmap.r57
            58 -> R.mipmap.r58
            39 -> R.mipmap.r39
            49 -> R.mipmap.r49
            99 -> R.mipmap.r99
            301 -> R.mipmap.r301
            302 -> R.mipmap.r302
            else -> R.mipmap.r0
        }
    }
}
