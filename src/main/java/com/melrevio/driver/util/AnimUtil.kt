/*
 * Runs one-shot view animations; the first three build a view Animation, attach it to the view and
 * start it, while rotateAnimation uses the view's property animator instead.
 */
package com.melrevio.driver.util

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

object AnimUtil {

    /**
     * Grows the view from zero to full size around its center, overshooting a little before
     * settling; startOff delays the start, so 0, 100 and 200 would stagger three views.
     */
    fun scaleAnimateView(view : View, startOff: Long = 0) {
        val anim = ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f)
        view.animation = anim
        anim.duration = 500
        anim.interpolator = OvershootInterpolator()
        anim.startOffset = startOff
        anim.start()
    }

    /**
     * Moves the view up from 100 px below its position into place over 100 ms, with no sideways
     * motion.
     */
    fun translateAnimateView(view: View) {
        // Type -1 is not a known dimension type, so the Y values are used as plain pixel values
        val anim = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                -1, 100.0f, -1, 0.0f)
        view.animation = anim
        anim.duration = 100
        anim.interpolator = AccelerateInterpolator()
        anim.start()
    }

    fun alphaAnimationView(view: View) {
        val anim = AlphaAnimation(0.0f, 1.0f)
        view.animation = anim
        anim.duration = 100
        anim.interpolator = AccelerateInterpolator()
        anim.start()
    }

    /**
     * Adds 180 degrees to the current rotation, so two calls bring the view back to where it
     * started.
     */
    fun rotateAnimation(view: View){
        view.animate().rotationBy(180f).setDuration(100).setInterpolator(LinearInterpolator()).start()
    }



}
