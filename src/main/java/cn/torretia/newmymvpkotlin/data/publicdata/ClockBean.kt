/*
 * Holds one clock's settings; Serializable lets a whole instance be written through Java
 * serialization.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

import java.io.Serializable

/**
 * Only id is read-only; the other fields can be changed in place.
 */
data class ClockBean(
    val id:Long,
    var hour:Int,
    var minutes:Int,
    var week:String,
    var clockName:String,
    var clockType:String,
    var clockMusic:String,
    var snoozeTime:String,
    var playText:String,
    var isOpen:Boolean,

    ) : Serializable
