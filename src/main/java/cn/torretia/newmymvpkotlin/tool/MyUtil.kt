/*
 * Collects stateless helpers that other screens call directly. They convert sp and dp to pixels
 * with the current display metrics, copy text to the clipboard with a toast, and build
 * bottom-anchored dialogs with transparent backgrounds. They also read the app version with a
 * fallback, ask the system to wipe the app's data, and list the alarm ringtones. A few methods
 * return fixed values without any check.
 */
package cn.torretia.newmymvpkotlin.tool

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.Ringtone
import android.media.RingtoneManager
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import cn.torretia.newmymvpkotlin.base.AppClient

object MyUtil {
    private val TAG = "MyUtil"
    fun spToPx(sp: Int): Int {
        // applyDimension scales by the display's font scaling, and toInt drops the fraction. For
        // example, 10sp at a scale of 2.75 gives 27.5, which is returned as 27.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp.toFloat(),
            AppClient.appContext.resources.displayMetrics
        ).toInt()
    }

    /**
     * 复制文本
     */

    fun copyStr(activity: Activity, copyStr: String?) {
        val manager = activity.getSystemService( Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the whole primary clip. The toast shows whatever copyStr held, even null.
        manager.setPrimaryClip(ClipData.newPlainText("Label", copyStr))
        Toast.makeText(activity, "复制完成", Toast.LENGTH_SHORT).show()
    }

    /**
     * 获取通用的AlertDialog
     */
    fun getCommonAlertDialog(context: Context, view: View?): AlertDialog {
        val dialog = AlertDialog.Builder(context).create()
        // The side spacing is converted from 15dp. The top is 0, and the bottom 15 is passed
        // straight through as pixels.
        dialog.setView(view, dpToPx(15), 0, dpToPx(15), 15)
        // create() has already built the window, so the window is expected to exist here; the !!
        // throws if it does not.
        val window: Window = dialog.getWindow()!!


        window.setGravity(Gravity.BOTTOM)

        //透明背景
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //点击屏幕外，不可取消
        dialog.setCancelable(false)
        return dialog
    }
    fun getFullScreenWidthDialog(context: Context, itemView: View): AlertDialog {
        val dialog = AlertDialog.Builder(context).create()
        dialog.setView(itemView)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        //设置位于底部
        window.setGravity(Gravity.BOTTOM)
        // Removing the decor padding and setting MATCH_PARENT width lets the view reach both
        // screen edges.
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        return dialog
    }
    /**自定义方法：dp转px  */
     fun dpToPx(dp: Int): Int {
        // For example, 15dp at density 3.0 gives 45 px. Any fractional pixels are dropped.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), AppClient.appContext.getResources().getDisplayMetrics()).toInt()
    }
    fun getPasswordOfAES(): String {
        return "YOUR_AES_PASSWORD"
    }
    fun clearApplicationUserData(context: Context): Boolean {
        val activityManager = context.applicationContext
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns whether the system accepted the request to clear this app's user data.
        return activityManager.clearApplicationUserData()
    }
    /**
     * 获取版本名
     */
    fun getVersionName(context: Context): String? {
//        获取packagemanager的实例
        val packageManager = context.packageManager
//        获取当前应用的包信息，读取失败时返回默认版本名
        val packInfo: PackageInfo
        // This fallback is returned when the package lookup throws. versionName itself may be
        // null, which is why the result is String?.
        var strVersion: String? = "V3.1.1"
        try {
            packInfo = packageManager.getPackageInfo(context.packageName, 0)
            strVersion = packInfo.versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return strVersion
    }
    fun getSecretKey(): String {
        return "YOUR_SECRET_KEY"
    }
    private fun isAgreeAgreement(activity: Activity, checkboxRead: RadioButton): Boolean {
        // Shows the agreement reminder toast only when the button is unchecked, then returns the
        // checked state.
        val isRead = checkboxRead.isChecked
        if (!isRead) Toast.makeText(
            activity,
            "请先阅读并同意《用户协议》与《隐私协议》",
            Toast.LENGTH_SHORT
        ).show()
        return isRead
    }
    fun isMyDebug(): Boolean {
        // Always false.
        return false
    }
    /**
     * 是否VIP
     */
    fun isVip(): Boolean {
        // Always true, with no check on the user.
        return true
    }
    /**获取系统闹钟铃声列表  */

    fun getSystemRingTones(context: Context?): List<Ringtone> {
        val ringtoneManager = RingtoneManager(context)
        ringtoneManager.setType(RingtoneManager.TYPE_ALARM)
        // The cursor lists alarm tones, and position i matches getRingtone(i). The loop takes each
        // entry once, and the cursor is closed after the loop.
        val cursor: Cursor = ringtoneManager.cursor
        val list = mutableListOf<Ringtone>()
        for (i in 0 until cursor.count) {
//获取闹钟铃声
            val ringtone: Ringtone = ringtoneManager.getRingtone(i)
            list.add(ringtone)
        }
        cursor.close()
        return list
    }
}
