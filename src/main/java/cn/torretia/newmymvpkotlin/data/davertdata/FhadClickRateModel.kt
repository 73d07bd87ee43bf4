package cn.torretia.newmymvpkotlin.data.davertdata

/**
 * Ad conversion statistics, sent as JSON by postInfoView.
 */
data class FhadClickRateModel(
    var f_CreateUserId: String?,
    var f_AppName: String?,
    var f_InfoId: String?,
    var f_Info1: String?,
    var f_Channel: String?,
    var f_Brand: String?,
    var f_Model: String?,
    var f_VersionCode: Int,
)
