/*
 * Serialises any object to a JSON string with a fresh, default-configured Gson on each call.
 */
package cn.torretia.newmymvpkotlin.tool

import com.google.gson.Gson

object GsonUtils {
    fun toJson(obj: Any?): String = Gson().toJson(obj)
}
