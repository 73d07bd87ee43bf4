package cn.torretia.newmymvpkotlin.advermanager.adv2

/**
 * The ad app-set: ad-free seconds, the pay-agreement switch ("1" shows the box), the ICP filing
 * code and link, and the customer-service chat settings.
 */
data class FreeTimeModel(
    val f_AdActiveSecond: Int = 0,
    val f_PayConfirm: String? = null,
    val f_BeianCode: String? = null,
    val f_BeianUrl: String? = null,
    val custom_url: String? = null,
    val custom_id: String? = null,
    val custom_nickname: String? = null,
    val custom_avatar: String? = null,
)
