package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * The wallpaper answer: list holds one WallPaperList per category.
 */
data class WallPaperData(val list: List<WallPaperList> = listOf())
