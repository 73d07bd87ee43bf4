package cn.torretia.newmymvpkotlin.api.publicapi

/**
 * The main API's envelope: code 200 carries data, any other code carries msg.
 */
data class PublicData<T>(val code: Int = 0, val msg: String? = null, val data: T? = null)
