package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * A time source: fixTime is the server clock minus the local clock in ms, timeDelay the measured
 * round trip in ms.
 */
data class TimeEntity(
    val name: String,
    val iconRes: Int,
    var fixTime: Long = 0,
    var timeDelay: Int = 0,
)
