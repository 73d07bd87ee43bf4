/*
 * Requests a weather forecast for the city passed under key "0" and forwards the reply through
 * postSuccessful, or the failure text through postMessage. The call goes to addCall before
 * enqueue, so it is registered before any response can arrive.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.data.publicdata.tianqi.WeatherBean

class HomeModel : BaseModel<WeatherBean>() {
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val maps=PublicApiConst.getBaseHaMap()
        // If there is no "0" entry, this cast throws instead of sending a null city.
        maps["city"]=map["0"] as Any
        val weatherForecast=PublicRetrofitManager.getApiRequest()
            .getWeatherForecast(PublicApiConst.getRequestBody(maps))
        addCall(weatherForecast)
        weatherForecast.enqueue(PublicRequsetCallBack({ postSuccessful(it) },
            { postMessage(it) }))
    }
}
