package cn.torretia.newmymvpkotlin.tool.animationtool

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

class AnimationTool {
    /**
     * Fades in from transparent over duration ms.
     */
    fun setAlphaAnimation(listener: Animation.AnimationListener?, duration: Long): Animation =
        AlphaAnimation(0f, 1f).apply {
            this.duration = duration
            setAnimationListener(listener)
        }

    /**
     * Moves by the given pixel deltas over duration ms.
     */
    fun setMoveAnimation(
        listener: Animation.AnimationListener?, fromX: Float, toX: Float, fromY: Float, toY: Float, duration: Long,
    ): Animation = TranslateAnimation(fromX, toX, fromY, toY).apply {
        this.duration = duration
        setAnimationListener(listener)
    }
}
