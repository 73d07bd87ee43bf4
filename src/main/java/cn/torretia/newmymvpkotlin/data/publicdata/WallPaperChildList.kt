/*
 * Holds one wallpaper item's id, name, type, resource URL and isVip flag.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * Every field is read-only, so changes need copy().
 */
data class WallPaperChildList(
    val id:Int,
    val name:String,
    val type:Int,
    val resourceUrl:String,
    val isVip:Int
)
