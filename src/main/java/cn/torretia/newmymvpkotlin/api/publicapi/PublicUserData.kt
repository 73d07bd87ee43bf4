package cn.torretia.newmymvpkotlin.api.publicapi

/**
 * A user as the main API returns it. status "2" is VIP; vipTime is the VIP end date.
 */
data class PublicUserData(
    val userid: String = "",
    val token: String = "",
    val userName: String = "",
    val avatar: String = "",
    val status: String = "",
    val vipTime: String = "",
    val loginType: String = "",
)
