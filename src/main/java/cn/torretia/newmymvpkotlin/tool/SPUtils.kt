package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import cn.torretia.newmymvpkotlin.contract.PreferenceConfig

/**
 * Preferences through PreferenceConfig: a value is read with the type of its default.
 */
object SPUtils {
    fun put(context: Context, key: String, value: Any?) = PreferenceConfig.setKeyValue(key, value)

    operator fun get(context: Context, key: String, defaultValue: Any): Any? =
        PreferenceConfig.getKeyValue(key, defaultValue.javaClass, defaultValue)
}
