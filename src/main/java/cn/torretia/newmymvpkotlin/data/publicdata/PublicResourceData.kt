package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * A note skin from the server. isVip 0 is free, anything else needs VIP.
 */
data class PublicResourceData(val url: String = "", val isVip: Int = 0)
