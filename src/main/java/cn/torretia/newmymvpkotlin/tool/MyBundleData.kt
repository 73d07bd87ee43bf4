package cn.torretia.newmymvpkotlin.tool

import android.os.Bundle
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Extras keyed by position: setKeyData(a, b) puts a at index 0 and b at 1, and getKeyData reads
 * them back with their own types. Objects that a Bundle cannot hold stay in this process and the
 * Bundle carries a key to them.
 */
object MyBundleData {
    private val held = ConcurrentHashMap<Long, Any>()
    private val nextKey = AtomicLong()

    fun setKeyData(vararg data: Any?): Bundle {
        val bundle = Bundle()
        data.forEachIndexed { index, value ->
            when (value) {
                null -> {}
                is Serializable -> bundle.putSerializable("data$index", value)
                else -> bundle.putLong("held$index", nextKey.incrementAndGet().also { held[it] = value })
            }
        }
        return bundle
    }

    fun getKeyData(bundle: Bundle?, index: Int): Any? {
        if (bundle == null) return null
        if (bundle.containsKey("held$index")) return held[bundle.getLong("held$index")]
        @Suppress("DEPRECATION")
        return bundle.get("data$index")
    }
}
