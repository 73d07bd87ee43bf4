/*
 * Holds the ad location keys and the ad configuration list shared across the app, and looks
 * entries up in it. advertList must be assigned elsewhere before the lookups can return anything;
 * until then both queries come back empty.
 */
package cn.torretia.newmymvpkotlin.advermanager

import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData

object AdvertDataType {
    const val TypeOpen = "open"
    const val TypeBanner = "banner"
    const val TypeMainad = "mainad"
    const val TypeMainad2 = "finishmulti"
    const val TypeMainadMulti = "mainadmulti"
    const val TypeActivemulti = "activemulti"
    const val TypeQuitmulti = "quitmulti"
    const val TypeVideo = "Lock"
    const val TypeTabBanner = "neirong5"
 const val TypeDouYinBanner = "chapin3"

    var advertList: List<AdvertData>? = null
    fun getAdvertData(advertDataType: String): AdvertData? {
        advertList?.let {
            if (it.isEmpty()) {
                return null
            }
            var model: AdvertData? = null
            // The loop does not stop at a match, so when several entries share a location, the
            // last one wins.
            it.forEach { data ->
                if (data.advert_location == advertDataType) {
                    model = data
                }
            }
            return model
        }
        return null
    }

    fun getHtmlAdvertData():MutableList<AdvertData> {
        val htmlDataList= mutableListOf<AdvertData>()
        advertList?.let {
            if (it.isEmpty()) {
                return htmlDataList
            }

            // Collects every entry whose advert_type is 0, in list order; a null or empty list
            // yields a new empty list, never null.
            it.forEach { data ->
                if (data.advert_type == 0) {
                    htmlDataList.add(data)
                }
            }
            return htmlDataList
        }
        return htmlDataList
    }
}
