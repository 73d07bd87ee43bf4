/*
 * One wallpaper category: its name and its mutable list of entries.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class WallPaperList(val type2Name: String = "", val list: MutableList<WallPaperChildList> = mutableListOf())
