package cn.torretia.newmymvpkotlin.data.publicdata.tianqi

/**
 * The forecast for one city. img is a weather code as text (see ImageTool.getImage).
 */
data class WeatherBean(
    val city: String = "",
    val weather: String = "",
    val temp: String = "",
    val img: String = "",
    val daily: List<Daily> = listOf(),
)
