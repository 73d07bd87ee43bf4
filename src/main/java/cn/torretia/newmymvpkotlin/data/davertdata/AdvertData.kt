package cn.torretia.newmymvpkotlin.data.davertdata

/**
 * One ad slot from GetAllAdList. advert_location names the slot ("open", "banner", "Lock", …);
 * advert_param_0 is the ad SDK's app id (or an image URL) and advert_param_1 its code id (or a
 * mini-program id).
 */
data class AdvertData(
    val aid: String = "",
    val advert_location: String = "",
    val advert_type: Int = 0,
    val advert_param_0: String = "",
    val advert_param_1: String = "",
    val advert_param_4: String = "",
    val width: Int = 0,
    val height: Int = 0,
)
