package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import cn.torretia.newmymvpkotlin.dialog.PermissionsDialog
import cn.torretia.newmymvpkotlin.myinterface.TFInterface

/**
 * The permissions that reliable alarms need: drawing over other apps (to open the alarm screen from
 * the background) and freedom from battery optimisation.
 */
object GetAllPermissionsTool {
    fun canDrawOverlays(context: Context): Boolean = Settings.canDrawOverlays(context)

    fun ignoreBatteryOptimization(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)

    fun gotoCanDrawOverlays(context: Context) =
        start(context, Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}")))

    fun gotoIgnoreBatteryOptimization(context: Context) =
        start(context, Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:${context.packageName}")))

    fun startSettings(context: Context) =
        start(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${context.packageName}")))

    /**
     * Goes on at once when both permissions are granted; otherwise shows PermissionsDialog first,
     * which reports to tfInterface when closed.
     */
    fun isOpenDialog(context: Context, tfInterface: TFInterface) {
        if (canDrawOverlays(context) && ignoreBatteryOptimization(context)) {
            tfInterface.tfChoose(true)
        } else {
            PermissionsDialog(context).setMyCall(tfInterface).show()
        }
    }

    private fun start(context: Context, intent: Intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
