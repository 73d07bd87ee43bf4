/*
 * Forecast day data: a week label plus DayWeather carrying the high and NightWeather carrying the
 * low, all defaulting empty.
 */
package cn.torretia.newmymvpkotlin.data.publicdata.tianqi

/**
 * One day of the forecast.
 */
data class Daily(val week: String = "", val day: DayWeather = DayWeather(), val night: NightWeather = NightWeather())

data class DayWeather(val weather: String = "", val img: String = "", val temphigh: String = "")

data class NightWeather(val weather: String = "", val img: String = "", val templow: String = "")
