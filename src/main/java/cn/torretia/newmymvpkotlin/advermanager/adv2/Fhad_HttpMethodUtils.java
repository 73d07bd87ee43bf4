/*
 * Reports advertising events and loads ad data through the API interface built by
 * FhAd_RetrofitFactory, running each request on the IO scheduler and delivering results on the
 * Android main thread. updateAdvert_v2 first starts the app-settings request, whose result fills
 * AdvertConfig and AppConst, and then starts the ad-list request for the caller's observer. The
 * two requests run independently, so the list can arrive before the settings. clickRate and
 * clickRateErrorCode turn a Chinese event label into a numeric hit type and send it with the ad
 * id, ignoring the response.
 */
package cn.torretia.newmymvpkotlin.advermanager.adv2;

import android.content.Context;

import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;
import cn.torretia.newmymvpkotlin.tool.AppConst;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class Fhad_HttpMethodUtils {
    private static String GENERALHOST_BUSS_DEBUG = "http://ad-host.example/";

    public static final String url_intercept = "/Browser/AppApi/GetWebViewH5";//拦截

    /**
     * The settings request is only subscribed first; nothing waits for it, so the caller's
     * observer must not assume AdvertConfig is already filled when the list arrives.
     */
    public static void updateAdvert_v2(Context context, FhAd_BaseObserver<FhAd_BaseEntity<List<AdvertData>>> subcriber) {
        setAdvertFreeTime(context);
        FhAd_RetrofitFactory.getInstance(context)
                .create(FhAd_API.class)
                .GetAllAdList("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subcriber);
    }

    /**
     * 获取广告配置（获取广告距离清理数据的时间）
     */
    private static void setAdvertFreeTime(Context context) {
        FhAd_RetrofitFactory.getInstance(context)
                .create(FhAd_API.class)
                .GetAppSet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FhAd_BaseObserver<FhAd_BaseEntity<FreeTimeModel>>() {
                    @Override
                    public void onNext(FhAd_BaseEntity<FreeTimeModel> entity) {

                        // With no data the old AdvertConfig values stay as they were.
                        if(entity.getData() != null) {
                            AdvertConfig.freeTimeModel = entity.getData();
                            // The server value is in seconds and is stored in milliseconds, e.g.
                            // 30 becomes 30000.
                            AdvertConfig.advertFreeTime = AdvertConfig.freeTimeModel.getF_AdActiveSecond() * 1000;

                            AppConst.INSTANCE.setAdvertAppSet(entity.getData());
                        }
                    }
                });
    }

    public static void clickRate(Context context, String f_AdID, String hit) {
        if(context == null){
            return;
        }
        // hit must not be null because equals is called on it; "点击" maps to 2, "展示" to 1, and any
        // other label is sent as 0.
        int  hittype = 0;
        if (hit.equals("点击")) {
            hittype = 2;
        } else if (hit.equals("展示")) {
            hittype = 1;
        }
        // This sends the fixed code "001", the same default that clickRateErrorCode uses when no
        // HTTP code is given.
        FhAd_RetrofitFactory.getInstance(context)
                .create(FhAd_API.class)
                .getInfoView(f_AdID, hittype, "001")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FhAd_BaseObserver<FhAd_BaseEntity<Object>>() {

                    @Override
                    public void onNext(FhAd_BaseEntity<Object> entity) {
                        boolean isSuccess = entity.isSuccess();
                    }

                    // The empty override means a failed report is dropped here and not handled
                    // further.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
    public static void clickRateErrorCode(Context context, String f_AdID, String hit, String f_HttpCode) {
        if(context == null){
            return;
        }
        // This uses the same mapping as clickRate, extended with "异常" to -1, "取消" to 3 and "跳过" to
        // 4; unknown labels still give 0.
        int  hittype = 0;
        if (hit.equals("展示")) {
            hittype = 1;
        } else  if (hit.equals("点击")) {
            hittype = 2;
        }else if (hit.equals("异常")) {
            hittype = -1;
        }else if (hit.equals("取消")) {
            hittype = 3;
        }else if (hit.equals("跳过")) {
            hittype = 4;
        }
        // A null or empty code falls back to "001", so the server always receives a non-empty
        // code.
        if(f_HttpCode == null || f_HttpCode.isEmpty()){
            f_HttpCode = "001";
        }
        FhAd_RetrofitFactory.getInstance(context)
                .create(FhAd_API.class)
                .getInfoView(f_AdID, hittype, f_HttpCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FhAd_BaseObserver<FhAd_BaseEntity<Object>>() {
                    @Override
                    public void onNext(FhAd_BaseEntity<Object> entity) {
                        boolean isSuccess = entity.isSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }


}
