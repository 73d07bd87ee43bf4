/*
 * Shows a tap target that, on each tap or each timer tick, adds a "功德+1" label to the binding's
 * addView container, floats it upward while fading it, removes it afterwards and plays a sound.
 * The auto checkbox's state is saved under the "cbIsAutomatic" key. Turning the box on needs
 * ImageTool.isOpenVip(1) to pass. While auto mode is on, a Timer fires every 100 ms and sends a
 * message to mHandler, which calls addView. onDestroy stops the sound, clears the labels, cancels
 * the timer and drops queued messages before the superclass runs.
 */
package cn.torretia.newmymvpkotlin.activity

import android.os.Handler
import android.view.animation.AnimationSet
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityWoodenFishBinding
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.ImageTool
import cn.torretia.newmymvpkotlin.tool.MyTimerTaskTool
import cn.torretia.newmymvpkotlin.tool.PlayMediaTool
import cn.torretia.newmymvpkotlin.tool.animationtool.AnimationTool
import cn.torretia.newmymvpkotlin.tool.animationtool.MyAnimationListenerCustom

import java.util.Random
import java.util.Timer

class WoodenFishActivity: BaseActivity<ActivityWoodenFishBinding>() {
    private var timer: Timer?=null
    private val playTool = PlayMediaTool(NumberInterfaceCustom {})
    /**
     * Timer tasks run on the timer's own thread. Routing each tick through this handler, which is
     * created with the activity, makes addView run on the thread that owns the views.
     */
    private val mHandler:Handler = Handler(Handler.Callback {
        addView()
        return@Callback false
    })
    override fun initData() {
        // The saved state is restored and the timer is started without repeating the VIP check.
        binding.cbIsAutomatic.isChecked = AppClient.sharedPf.getDataBoolean("cbIsAutomatic")
        if(binding.cbIsAutomatic.isChecked){
            startTimer()
        }
        binding.ivHomeMuYu.setOnClickListener {
            addView()
        }
        binding.cbIsAutomatic.setOnClickListener {
            if(binding.cbIsAutomatic.isChecked){//检测会员
                // The VIP check runs only when the box is being switched on. If it fails, the box
                // is unchecked again and nothing is saved.
                if(ImageTool.isOpenVip(1)){
                    //进入处理
                    setIsOpen(true)
                }else{
                    binding.cbIsAutomatic.isChecked = false
                }
            }else{
                setIsOpen(false)
            }
        }
    }

    private fun setIsOpen(cbIsAutomatic: Boolean) {
        AppClient.sharedPf.setDataBoolean("cbIsAutomatic",cbIsAutomatic)
        if(cbIsAutomatic){
            startTimer()
        }else{
            stopTimer()
        }
    }
    private fun startTimer(){
        // Any running timer is cancelled first, so calling startTimer twice never leaves two
        // timers ticking.
        stopTimer()
        timer = Timer()
        timer?.schedule(MyTimerTaskTool{
            mHandler.sendEmptyMessage(1)
        },0,100)
    }
    private fun stopTimer(){
        timer?.cancel()
        timer = null
    }
    private fun addView(){
        //播放动画
        val tvData = TextView(this)
        tvData.text = "功德+1"
        tvData.textSize = 36f
        tvData.setTextColor(ContextCompat.getColor(this,R.color.black))
        binding.addView.addView(tvData)
        //设置动画
        val  animationSet = getHomeAnimationSet()
        animationSet.setAnimationListener(MyAnimationListenerCustom{ o ->
            if(o == 2){
                // The removal is posted instead of done inside the listener callback, so the view
                // leaves its parent after the animation callback has returned.
                tvData.post {
                    tvData.clearAnimation()
                    //从父控件中移除自己
                    binding.addView.removeView(tvData)
                }
            }
        })
        //设置播放
        tvData.startAnimation(animationSet)
        //播放音效
        playTool.playSet(R.raw.muyu,this,false)
    }
    /**
     * 获取动画组合：淡入、移动
     */
    private fun getHomeAnimationSet(): AnimationSet {
        val animationTool = AnimationTool()
        //设置淡入
        val alphaAnimation = animationTool.setAlphaAnimation(null,1000)
        //移动动画
        val startP = Random().nextInt(8)*100f//随机出现位置
        val moveAnimation = animationTool.setMoveAnimation(null, startP, startP,400f, -800f,1000)
        // This replaces the 1000 passed just above, so the move lasts 2000 ms.
        moveAnimation.duration = 2000
        //设置动画集合
        val animationSet = AnimationSet(true)//动画集合
        //添加动画到动画集合中
        animationSet.addAnimation(alphaAnimation)
        animationSet.addAnimation(moveAnimation)
        // The set is built with true, so its children share one interpolator. Its duration also
        // applies to both children, so the fade and the move each run for 2000 ms.
        animationSet.duration = 2000

        return animationSet
    }
    override fun onDestroy() {
        playTool.stopPlay()
        binding.addView.removeAllViews()
        stopTimer()
        // This clears ticks that are still queued, so addView cannot run after the container has
        // been emptied.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
