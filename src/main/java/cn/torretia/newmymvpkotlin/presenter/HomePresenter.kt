/*
 * A presenter for a WeatherBean whose requests go through a HomeModel.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.publicdata.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.model.HomeModel

class HomePresenter : BasePresenter<WeatherBean>(){

    override fun createModel(): Any {
        return HomeModel()
    }
}
