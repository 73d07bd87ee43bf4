/*
 * Holds one entry's playback settings as a data class, so equality and copy() come from all
 * fields.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * Only id is read-only; every other field can be changed in place.
 */
data class AddVoiceBean(
    val id:Long,
    var hour:Int,
    var minutes:Int,
    var isAmChoose:Int,
    var weekTime:String,
    var isPlaytime:String,
    var isPlayCalendar:String,
    var isPlayLunar:String,
    var isPlayWeek:String,
    var isOpen:Boolean,

    )
