package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * A VIP plan. recommend 1 shows the badge.
 */
data class PublicVipData(
    val id: Int = 0,
    val title: String = "",
    val disPrice: String = "",
    val orgPrice: String = "",
    val recommend: Int = 0,
)
