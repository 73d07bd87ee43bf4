package cn.torretia.newmymvpkotlin.tool

import android.content.Context

/**
 * Remembers, across restarts, that a trial feature has been used once. Each recorder keeps its own
 * flag under key.
 */
open class OneTimeRecorder(context: Context, private val key: String = "one_time_float_window") {
    private val preferences = context.getSharedPreferences("one_time_recorder", Context.MODE_PRIVATE)

    fun isUsed(): Boolean = preferences.getBoolean(key, false)

    fun record(label: String) {
        showLog("trial used: $label")
        preferences.edit().putBoolean(key, true).apply()
    }
}
