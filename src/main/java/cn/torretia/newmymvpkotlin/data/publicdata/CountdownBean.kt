/*
 * Holds one countdown's name and time fields.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * allSeconds is stored on its own; nothing here keeps it equal to hour, minutes and seconds.
 */
data class CountdownBean(
    var id:Long,
    var name:String,
    var hour:Int,
    var minutes:Int,
    var seconds:Int,
    var allSeconds:Long,
)
