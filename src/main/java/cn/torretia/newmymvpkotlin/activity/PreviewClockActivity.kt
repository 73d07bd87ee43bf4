/*
 * Shows the alarm screen for a ClockBean, taken either from bundle slot 0 or from a JSON "data"
 * extra. initData wakes the screen, gets past the lock screen, fills in the time and date, starts
 * vibration and looks up the ringtone on a background thread. That thread hands over to mHandler,
 * which plays the sound on the main thread. Both buttons finish the activity, and onDestroy undoes
 * the vibration, sound, screen flag and wake lock.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.KeyguardManager
import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.publicdata.ClockBean
import cn.torretia.newmymvpkotlin.databinding.ActivityPreviewClockBinding
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.service.ClockSetTool
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import cn.torretia.newmymvpkotlin.tool.VibrateTool
import com.google.gson.Gson

class PreviewClockActivity : BaseActivity<ActivityPreviewClockBinding>() {
     //闹钟所有数据
    private lateinit var clockBean: ClockBean

    //震动
    private val tool= VibrateTool()

    //是否有贪睡时间
    private  var isSnoozeTime=false

    //播放声音实例
    private var ringtone: Ringtone?=null

    private lateinit var wakeLock: PowerManager.WakeLock
    /**
     * Created on the main thread when the activity is constructed, so its callback runs there even
     * though getMusic posts from a worker thread. It plays only if isFinish() is false and a
     * ringtone was found.
     */
    private val mHandler= Handler{
        if(!isFinish()){
            ringtone?.let {
                // The volume and looping setters exist only from API 28 (P); below that the
                // ringtone keeps its defaults.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
                    it.volume=1f
                    it.isLooping=true
                }
                if(!it.isPlaying){
                    it.play()
                }
            }
        }

        return@Handler false
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O_MR1){
            setShowWhenLocked(true)
        }
        super.onCreate(savedInstanceState)


    }

    override fun initData() {
       val powerManager=getSystemService(Context.POWER_SERVICE) as PowerManager
       this.wakeLock=powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,"TAG")
        // Times out after 10 * 60 * 1000 = 600000 ms, ten minutes, even if the activity is never
        // destroyed.
        this.wakeLock.acquire(10 * 60 * 1000L);
        isOpenActivity()
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //解析
        val bundleData=this.getBundleData(0)
        this.clockBean=when(bundleData){
            is ClockBean->{
                bundleData
            }
            else->{
                // Any bundle content other than a ClockBean falls back to the JSON carried in the
                // "data" extra.
                val dataStr=this.intent.getStringExtra("data").toString()
                Gson().fromJson(dataStr,ClockBean::class.java)
            }
        }

        // The ringtone lookup queries the RingtoneManager cursor, so it runs off the main thread
        // and reports back through mHandler.
        Thread(){
            this.getMusic()
        }.start()


        //设置数据
        this.binding.tvTime.text = TimeStampTool.getTimeDateString(System.currentTimeMillis(),"HH:mm")
        this.binding.tvBreak.setText("贪睡")
        // Snooze is on unless snoozeTime is the text "null" or "关闭". When it is off, the button
        // keeps its place in the layout but is invisible.
        isSnoozeTime=!(this.clockBean.snoozeTime=="null"||this.clockBean.snoozeTime=="关闭")
        this.binding.tvBreak.visibility=if(isSnoozeTime) View.VISIBLE else View.INVISIBLE

        val timeStr= TimeStampTool.getTimeDateString(System.currentTimeMillis(),"MM月dd日 EEEE")
        this.binding.tvDayWeek.text = timeStr

        //震动
        try {
            if(clockBean.clockType=="响铃及震动"){
                tool.vibrate(longArrayOf(0,2000,0,2000,0,2000,0,2000,0,2000),0)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }



        this.binding.tvOkOff.setOnClickListener {
            finish()
        }
        // Schedules through ClockSetTool with this clock's data only when snooze is on; the screen
        // closes either way.
        this.binding.tvBreak.setOnClickListener {
            //增加贪睡时间
            if(isSnoozeTime){
                ClockSetTool.setClockAlarmManager(clockBean)
            }
            finish()
        }

        // A preview (bundle slot 0) changes nothing stored. A ringing repeating alarm schedules its
        // next occurrence; a ringing one-off alarm is stored again switched off.
        if(bundleData is ClockBean) return
        if(clockBean.week.length>0&&clockBean.week!="仅一次"){
            ClockSetTool.setClockAlarmManager()
        }else{
            this.clockBean.isOpen = false
            UserDBHelper.userDBHelper.insertClock(this.clockBean)
        }
    }


    private fun getMusic(){
        val manger=RingtoneManager(this)
        val count=manger.cursor.count
        // Takes the first ringtone whose title equals clockMusic. If none matches but the list is
        // not empty, position 0 is used; with an empty list ringtone stays null and nothing plays.
        for (i in 0 until count){
            val r:Ringtone=manger.getRingtone(i)
            val title=r.getTitle(this)
            if (title==clockBean.clockMusic){
                ringtone=r
                break
            }
        }
        if(ringtone==null&&count>0){
            ringtone=manger.getRingtone(0)
        }
        mHandler.sendEmptyMessage(0)
    }

    private fun isOpenActivity(){
        // Only a locked keyguard is handled. From O_MR1 the window shows over it and an insecure
        // one is dismissed. On O a secure one is shown over, while an insecure one is shown over
        // and dismissed, since requestDismissKeyguard needs API 26. Below O a secure one is shown
        // over and an insecure one is dismissed by window flag.
        val km=getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val isLock=km.isKeyguardLocked //是否锁屏
        val isSecure=km.isKeyguardSecure;//是否有密码
        if(isLock){
            if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O_MR1){
                setShowWhenLocked(true);
                if(!isSecure){
                    km.requestDismissKeyguard(this,null)
                }
            }else if(Build.VERSION.SDK_INT <=Build.VERSION_CODES.O){
                if(isSecure){
                    this.window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                }else if(Build.VERSION.SDK_INT ==Build.VERSION_CODES.O){
                    this.window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                    km.requestDismissKeyguard(this,null)
                }else{
                    this.window?.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                }
            }
        }

    }


    override fun onDestroy() {
        try{
            this.tool.virateCancle()
        }catch (e:Exception){
            e.printStackTrace()
        }

        // Drops a pending play message so the ringtone cannot start after the stop() below.
        this.mHandler.removeCallbacksAndMessages(null)
        ringtone?.stop()
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Pairs with the acquire in initData, unless its ten-minute timeout has already freed it.
        if (wakeLock.isHeld) wakeLock.release();

        super.onDestroy()
    }
}
