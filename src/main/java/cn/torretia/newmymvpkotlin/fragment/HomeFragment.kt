/*
 * Shows the home screen: a live clock, a weather summary, a dial widget, an advert banner and
 * shortcuts that each open another activity through the application context. The fields dataCall
 * and dialTool are lateinit and are set in initData, so initData must run before onResume,
 * onPause, eventData or a dial click touch them. onResume registers the clock callback with
 * TimerCallTool and starts the dial's own callback, and onPause removes both. Weather goes from
 * getLocationData through a permission request and a location lookup to presenter.startGetData
 * with a city name, and the presenter answers through getSuccessful or getMessage.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.VoiceActivity
import cn.torretia.newmymvpkotlin.activity.BookActivity
import cn.torretia.newmymvpkotlin.activity.BqActivity
import cn.torretia.newmymvpkotlin.activity.CalculatorActivity
import cn.torretia.newmymvpkotlin.activity.CountdownActivity
import cn.torretia.newmymvpkotlin.activity.DialSkinActivity
import cn.torretia.newmymvpkotlin.activity.HomeMusicActivity
import cn.torretia.newmymvpkotlin.activity.LandscapeActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.StopWatchActivity
import cn.torretia.newmymvpkotlin.activity.SuspensionActivity
import cn.torretia.newmymvpkotlin.activity.ThermometerActivity
import cn.torretia.newmymvpkotlin.activity.TimerActivity
import cn.torretia.newmymvpkotlin.activity.TomatoActivity
import cn.torretia.newmymvpkotlin.activity.WoodenFishActivity
import cn.torretia.newmymvpkotlin.adapter.HomeTypeAdapter
import cn.torretia.newmymvpkotlin.adapter.HomeWeatherAdapter
import cn.torretia.newmymvpkotlin.advermanager.AdvertBanner
import cn.torretia.newmymvpkotlin.advermanager.AdvertBannerDouYin
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataType
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPFragment
import cn.torretia.newmymvpkotlin.data.publicdata.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.databinding.FragmentHomeBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.presenter.HomePresenter
import cn.torretia.newmymvpkotlin.tool.DialTool
import cn.torretia.newmymvpkotlin.tool.ImageTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import cn.torretia.newmymvpkotlin.tool.TimerCallTool
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.permissions.manager.PermissionsManager
import com.nlf.calendar.Solar
import java.util.Date

class HomeFragment :
    BaseMVPFragment<FragmentHomeBinding, WeatherBean, HomePresenter>() {
    /**
     * Created in initData from the dial layout, then used by eventData, onResume, onPause and the
     * dial click to read and change the skin.
     */
    private lateinit var dialTool: DialTool
    /**
     * Read once when the fragment is built. It becomes true only after an earlier getSuccessful
     * saved it, so weather loads by itself on later launches; until then the user has to tap
     * tvGetWeather.
     */
    private var isGetTianqi = AppClient.sharedPf.getDataBoolean("isGetTianqi")
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        // The event payload is cast to Int and used as the skin index; any other payload type
        // throws ClassCastException.
        dialTool.setSkin(data.data as Int)
    }

    override fun initOnclick() {
        super.initOnclick()
        // A user status of "2" skips the banner entirely.
        if (AppClient.userData.status!="2") {
            // If advert data exists under "chapin3" that banner type fills llHomeBanner; otherwise
            // the same container gets the "banner" advert.
            if (AdvertDataType.getAdvertData("chapin3") != null) {
                AdvertBannerDouYin(binding.llHomeBanner).showAdvertBanner("chapin3")
            } else {
                AdvertBanner(binding.llHomeBanner, -1).showAdvertBanner("banner")
            }
        }
    }

    override fun initData() {

        //首屏需要的网络请求
        if (isGetTianqi) {
            getLocationData()
        }
        //初始化列表
        binding.rvHomeList.apply {
            // Titles and icons are parallel lists, and the click position indexes them, so both
            // lists and the when branches below must stay in the same order.
            adapter = HomeTypeAdapter(
                listOf("答案之书", "温度计", "电子木鱼", "计算器"),
                listOf(R.mipmap.img_dazs,R.mipmap.img_wdj,R.mipmap.img_dzmy,R.mipmap.img_jsqi),
                itemDataOnClick = ItemDataOnClickCustom{view, position, viewType ->
                    when(position){
                        0->{
                            Intent(AppClient.appContext, BookActivity::class.java).apply {

                                // The activity is started from the application context rather than
                                // an activity, which Android only allows with
                                // FLAG_ACTIVITY_NEW_TASK; every launch in this class sets it for
                                // that reason.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                AppClient.appContext.startActivity(this)
                            }
                        }
                        1->{

                            Intent(AppClient.appContext, ThermometerActivity::class.java).apply {

                                flags= Intent.FLAG_ACTIVITY_NEW_TASK
                                AppClient.appContext.startActivity(this)
                            }
                        }
                        2->{
                            Intent(AppClient.appContext, WoodenFishActivity::class.java).apply {

                                flags= Intent.FLAG_ACTIVITY_NEW_TASK
                                AppClient.appContext.startActivity(this)
                            }
                        }
                        3->{
                            Intent(AppClient.appContext, CalculatorActivity::class.java).apply {

                                flags= Intent.FLAG_ACTIVITY_NEW_TASK
                                AppClient.appContext.startActivity(this)
                            }
                        }
                    }
                })
            // Two columns over four items gives a 2×2 grid.
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(
                MyItemDecoration(
                    space_left = 15,
                    space_top = 15,
                    space_right = 15,
                    space_botton = 15
                )
            )
        }
        // The weather row gets its spacing and horizontal layout here, but its adapter is only set
        // in getSuccessful.
        binding.rvWeatherList.addItemDecoration( MyItemDecoration(
            space_left = 26,
            space_right = 26
        ))
        binding.rvWeatherList.layoutManager=LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        //启动定时调用
        dataCall= DataCallCustom{
            binding.tvHomeTime.text = TimeStampTool.getTimeDateString(it,"HH:mm:ss")
            binding.llVoice.tvTimeHM.text= TimeStampTool.getTimeDateString(it,"hh:mm")
            // The 24-hour hour picks the period label: 0–6, 7–12, exactly 13, 14–18, and
            // everything else (19–23). At 13:45 "HH" gives "13", which hits the single-hour
            // branch; at 18:59 it gives 18, still the afternoon range.
            TimeStampTool.getTimeDateString(it,"HH").toInt().also {hour->
                binding.llVoice.tvFormatA.text =when(hour){
                    in 0..6->{ "凌\n晨" }
                    in 7..12->{ "上\n午" }
                    13->{ "中\n午" }
                    in 14..18->{ "下\n午" }
                    else->{ "晚\n上" }
                }
            }
            binding.llVoice.tvTime.text= TimeStampTool.getTimeDateString(it,"yyyy-MM-dd EEE")
            // The lunar date comes from the device's current Date, not from the timestamp passed
            // to the callback.
            Solar.fromDate(Date()).apply {
                // Only the lunar month and day numbers are shown, joined by 月, with no suffix
                // after the day.
                binding.llVoice.tvNongLi.text= "${lunar.month}月${lunar.day}"

            }
        }
        binding.llVoice.tvTimeHM.typeface= ImageTool.getTypeface()
        dialTool= DialTool(binding.llDial)
        // Restores the dial skin index saved in preferences.
        dialTool.setSkin(AppClient.sharedPf.getDataIntS("dialPosition"))
        // Every view listed here is routed to onMyClick, which tells them apart by view id.
        setOnClickListener(
           binding.tvGetWeather,
            binding.llHomeTime,
            binding.ivTimer,
            binding.ivStopwatch,
            binding.ivCountdown,
            binding.ivClock,
            binding.ivSmClock,
            binding.ivTomatoClock,
            binding.ivHomeMusic,
            binding.ivHomeBQ,
            binding.llDial.root,
            binding.llVoice.root

        )
    }
    /**
     * Assigned in initData; onResume and onPause fail if that has not happened.
     */
    private lateinit var dataCall: DataCall<Long>
    override fun onResume() {
        super.onResume()
        // Registering here and removing in onPause limits updates to the time the fragment is
        // visible; if the two calls stop matching, the callback keeps writing to binding after the
        // fragment leaves the screen.
        TimerCallTool.addDataCall(dataCall)
        dialTool.addCall()
    }

    override fun onPause() {
        super.onPause()
        TimerCallTool.removeDataCall(dataCall)
        dialTool.removeCall()
    }
    override fun onMyClick(v: View) {
        when (v.id) {
            binding.tvGetWeather.id -> {
                getLocationData()
            }
            binding.llHomeTime.id -> {

                Intent(AppClient.appContext, SuspensionActivity::class.java).apply {
                    flags= Intent.FLAG_ACTIVITY_NEW_TASK
                    AppClient.appContext.startActivity(this)

                }
            }
            binding.ivTimer.id -> {
                Intent(AppClient.appContext, TimerActivity::class.java).apply {

                    flags= Intent.FLAG_ACTIVITY_NEW_TASK
                    AppClient.appContext.startActivity(this)
                }
            }
            binding.ivStopwatch.id -> {

                Intent(AppClient.appContext, StopWatchActivity::class.java).apply {

                    flags= Intent.FLAG_ACTIVITY_NEW_TASK
                    AppClient.appContext.startActivity(this)
                }
            }
            binding.ivClock.id -> {

                Intent(AppClient.appContext, LandscapeActivity::class.java).apply {

                    flags= Intent.FLAG_ACTIVITY_NEW_TASK
                    AppClient.appContext.startActivity(this)
                }
            }
            binding.ivTomatoClock.id -> {

                Intent(AppClient.appContext, TomatoActivity::class.java).apply {

                    flags= Intent.FLAG_ACTIVITY_NEW_TASK
                    AppClient.appContext.startActivity(this)
                }
            }
            binding.ivHomeBQ.id -> {

                Intent(AppClient.appContext, BqActivity::class.java).apply {

                    flags= Intent.FLAG_ACTIVITY_NEW_TASK
                    AppClient.appContext.startActivity(this)
                }
            }
            binding.ivCountdown.id -> {
                Intent(AppClient.appContext, CountdownActivity::class.java).apply {

                    flags= Intent.FLAG_ACTIVITY_NEW_TASK
                    AppClient.appContext.startActivity(this)
                }
            }
            binding.ivHomeMusic.id -> {
                Intent(AppClient.appContext, HomeMusicActivity::class.java).apply {

                    flags= Intent.FLAG_ACTIVITY_NEW_TASK
                    AppClient.appContext.startActivity(this)
                }
            }
            binding.llVoice.root.id -> {
                //执行跳转
                Intent(AppClient.appContext, VoiceActivity::class.java).apply {

                    flags= Intent.FLAG_ACTIVITY_NEW_TASK
                    AppClient.appContext.startActivity(this)
                }
            }
            binding.llDial.root.id -> {
                // The current dial position is put into the extras so DialSkinActivity receives
                // it.
                Intent(AppClient.appContext, DialSkinActivity::class.java).putExtras(MyBundleData.setKeyData(dialTool.getDialPosition())).apply {
                    flags= Intent.FLAG_ACTIVITY_NEW_TASK
                    AppClient.appContext.startActivity(this)

                }
            }
            // Instead of opening a screen, this posts event code 1 with payload true, addressed by
            // MainActivity's class name.
            binding.ivSmClock.id -> {
                EventBus.postData(
                    EventBusData(
                        1,
                        MainActivity::class.java.name, true
                    )
                )
            }
        }
    }
    /**
     * Holds the last loaded weather; once set, getLocationData does nothing, so tapping
     * tvGetWeather after a success makes no new request.
     */
    private var data: WeatherBean?=null
    private fun getLocationData(){
        // Permission and location are requested only while no weather has loaded.
        if (data==null){
            //授权定位
            //授权开始
            PermissionsManager
                .init()
                .setPermissionsData(
                    "开启天气，我们需要获取定位信息。",
                    listOf(
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"
                    )
                )
                .request(requireContext()) {
                    //授权完成
                    if (it) {
                        //获取定位信息
                        ImageTool.getLocationData(requireActivity(), DataCallCustom {  location ->
                            if (location.isSucceed) {
                                // The located city is saved so a later failed lookup can fall back
                                // to it.
                                AppClient.sharedPf.setDataString("homeCity", location.city)
                                presenter.startGetData(location.city)
                            } else {
                                // When location fails, the last saved city is used. The check also
                                // rejects a stored literal "null" string, and when there is no
                                // usable city a toast explains the failure.
                                val homeCitys = AppClient.sharedPf.getDataString("homeCity")
                                if (homeCitys.isNotEmpty() && homeCitys != "null") {
                                    presenter.startGetData(homeCitys)
                                } else {
                                    "获取定位失败,失败原因定位没有打开或当前定位信号弱而导致的定位获取失败".showToast()
                                }
                            }
                        })
                    }
                }
        }
    }
    /**
     * Presenter errors are shown as toasts.
     */
    override fun getMessage(message: String) {
        message.showToast()
    }

    /**
     * Marks weather as fetched so the next launch loads it during initData, and caches the bean in
     * data.
     */
    override fun getSuccessful(data: WeatherBean) {
        AppClient.sharedPf.setDataBoolean("isGetTianqi", true)
        this.data=data
        // The image field is a numeric string turned into an Int for ImageTool.getImage; an empty
        // value leaves the old image, and non-numeric text throws NumberFormatException.
        if (data.img.isNotEmpty()) {
            binding.ivWeatherImage.setImageBitmap(ImageTool.getImage(data.img.toInt()))
        }
        binding.tvWeatherText.text = "${data.temp}℃"
        binding.tvGetWeather.text = data.weather

        // Each success swaps in a new adapter built from the daily forecast list.
        binding.rvWeatherList.adapter = HomeWeatherAdapter(data.daily)

    }
}
