package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * A time source: fixTime is the server clock minus the local clock in ms, timeDelay how far the
 * server clock is behind the local clock in ms (negative when it is ahead).
 */
data class TimeEntity(
    val name: String,
    val iconRes: Int,
    var fixTime: Long = 0,
    var timeDelay: Int = 0,
)
