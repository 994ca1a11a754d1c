package com.selvotix.ninexplayer.utils.animations

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.selvotix.ninexplayer.R

object AnimationHelper {
    @JvmStatic
    fun startPulseAnimation(milliseconds: Int, view: View) {
        //2)make an object animator on the view that scales it up and back to create a pulse
        val animatorSet =
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f)
            )

        //2a)cancel before configuring so you don't have 2 at once
        animatorSet.cancel()
        //2b)add any timing properties you want
        animatorSet.duration = milliseconds.toLong()
        // With one repeat in REVERSE mode the view grows to 1.2x and shrinks back, so a full pulse
        // lasts twice the given milliseconds.
        animatorSet.repeatCount = 1
        animatorSet.repeatMode = ValueAnimator.REVERSE

        //3)start the animation
        animatorSet.start()
    }

    /**
     * AnimationUtils builds a new Animation on each call, and the caller starts it.
     */
    @JvmStatic
    fun loadAnimation(context: Context): Animation =
        AnimationUtils.loadAnimation(context, R.anim.grow)
}
