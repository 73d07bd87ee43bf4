package cn.torretia.newmymvpkotlin.advermanager.adv2;

import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The ad backend. FhAd_RetrofitFactory's client turns each call into a POST whose APIDATA field
 * carries the query parameters, encrypted.
 */
public interface FhAd_API {
    @GET("Browser/AppApi/GetAllAdList")
    Observable<FhAd_BaseEntity<List<AdvertData>>> GetAllAdList(@Query("f_Location") String location);

    @GET("Browser/AppApi/GetAppSet")
    Observable<FhAd_BaseEntity<FreeTimeModel>> GetAppSet();

    /**
     * hitType: 1 shown, 2 clicked, -1 error, 3 cancelled, 4 skipped, 0 other.
     */
    @GET("Browser/AppApi/GetInfoView")
    Observable<FhAd_BaseEntity<Object>> getInfoView(@Query("f_AdID") String adId, @Query("f_HitType") int hitType,
                                                    @Query("f_HttpCode") String code);
}
