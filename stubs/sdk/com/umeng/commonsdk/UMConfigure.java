// Stand-in for the analytics SDK (com.umeng.commonsdk): records the settings and sends nothing.
// getOaid answers with this device's Android id, or with a random id kept in the app's prefs.
package com.umeng.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.UUID;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    static boolean preInitialized;
    static boolean logEnabled;
    static int deviceType;
    static boolean initialized;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        preInitialized = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, int type, String pushSecret) {
        deviceType = type;
        initialized = true;
    }

    /** Posts the id on the main looper; it is never null. */
    public static void getOaid(Context context, final OnGetOaidListener listener) {
        final String id = deviceId(context.getApplicationContext());
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(id));
    }

    private static String deviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (androidId != null && !androidId.isEmpty()) return androidId;
        SharedPreferences prefs = context.getSharedPreferences("analytics_standin", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
