package cn.torretia.newmymvpkotlin.tool.animationtool

import android.view.animation.Animation

/**
 * Reports 0 when the animation starts, 1 when it repeats and 2 when it ends.
 */
class MyAnimationListenerCustom(private val call: (Int) -> Unit) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = call(0)

    override fun onAnimationRepeat(animation: Animation?) = call(1)

    override fun onAnimationEnd(animation: Animation?) = call(2)
}
