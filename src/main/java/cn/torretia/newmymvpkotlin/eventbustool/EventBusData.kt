package cn.torretia.newmymvpkotlin.eventbustool

/**
 * An event for the receiver whose class name is className.
 */
data class EventBusData(
    val data: Any?,
    val className: String,
    val isShow: Boolean,
    val text: String = "",
    val eventNumber: Int = 0,
)
