/*
 * Plays a one-second 3D page turn over the current activity and then opens the next one. It works
 * on the window's decor FrameLayout: on the UI thread it recolors the decor, status bar and
 * content, adds a full-size placeholder view shifted one screen width to the left, and after a
 * post measures both views and rotates them together. When the animator ends or is cancelled, the
 * given Intent gets bindSplashAnim, endViewX and endViewY extras, is started with no system
 * transition, and the current activity finishes.
 */
package com.melverex.exchange.basiclib.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.melverex.exchange.basiclib.R

/**
 * 3D 旋转动画的实现方式
 */
fun startPlayAnim(act: Activity?, rootViewColor: Int, endViewX: Float, endViewY: Float, nextPage: Intent) {
    val decorView = act?.window?.decorView
    // A null activity, or a decor view that is not a FrameLayout, makes the whole call do nothing.
    val rootView = if (decorView is FrameLayout) decorView else null
    rootView?.run {
        // rootView can only be non-null when act was non-null, so the assertion holds here.
        act!!.runOnUiThread {
            //decorView.背景
            setBackgroundColor(ContextCompat.getColor(act, R.color.base_color_2a2a2a))
            //根布局
            val contentView = findViewById<View>(android.R.id.content)
            StatusBarUtil.setStatusBarColor(act, ContextCompat.getColor(act, R.color.base_color_2a2a2a))
            contentView.setBackgroundColor(rootViewColor)
            //下个页面的占位View
            val nextPadding = View(act)
            nextPadding.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            nextPadding.setBackgroundColor(ContextCompat.getColor(act, R.color.base_color_121212))
            nextPadding.bringToFront()
            // The placeholder starts one screen width to the left, off screen, so on a 1080 px
            // screen translationX is -1080.
            nextPadding.translationX = -DensityUtil.getScreenWidthPx().toFloat()
            addView(nextPadding)
            // post defers measuring until the placeholder is in the view tree, and any size that
            // is still 0 falls back to the screen size.
            nextPadding.post {
                var width = contentView.width * 1F
                var height = contentView.height * 1F
                if (width == 0F) {
                    width = DensityUtil.getScreenWidthPx().toFloat()
                }
                if (height == 0F) {
                    height = DensityUtil.getScreenHeightPx().toFloat()
                }
                var width2 = nextPadding.width * 1F
                var height2 = nextPadding.height * 1F
                if (width2 == 0F) {
                    width2 = DensityUtil.getScreenWidthPx().toFloat()
                }
                if (height2 == 0F) {
                    height2 = DensityUtil.getScreenHeightPx().toFloat()
                }

                // Content hinges on its left edge and the placeholder on its right edge, both at
                // mid-height, so a height of 1920 gives pivotY 960.
                contentView.pivotX = 0F
                contentView.pivotY = height * 1.0F / 2
                nextPadding.pivotX = width2
                nextPadding.pivotY = height2 * 1.0F / 2

                val animatorSet = AnimatorSet()
                // Content turns from 0 to 60 degrees while sliding right to translationX = width.
                // The placeholder turns from -60 to 0 degrees while sliding from -width2 to 0, so
                // on a 1080 px screen it ends where the content was.
                animatorSet.playTogether(
                    ObjectAnimator.ofPropertyValuesHolder(contentView,
                        PropertyValuesHolder.ofFloat("rotationY", 0F, 60F),
                        PropertyValuesHolder.ofFloat("translationX", width)),
                    ObjectAnimator.ofPropertyValuesHolder(nextPadding,
                        PropertyValuesHolder.ofFloat("rotationY", -60F, 0F),
                        PropertyValuesHolder.ofFloat("translationX", -width2, 0F))
                )
                animatorSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        nextPage.putExtra("bindSplashAnim", true)
                        nextPage.putExtra("endViewX", endViewX)
                        // endViewY is shifted down by the status bar height, so 300 with a 72 px
                        // bar becomes 372.
                        nextPage.putExtra("endViewY", endViewY + StatusBarUtil.getStatusBarHeight(act))
                        act.startActivity(nextPage)
                        act.overridePendingTransition(0, 0)
                        act.finish()
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        super.onAnimationCancel(animation)
                        nextPage.putExtra("bindSplashAnim", true)
                        nextPage.putExtra("endViewX", endViewX)
                        nextPage.putExtra("endViewY", endViewY + StatusBarUtil.getStatusBarHeight(act))
                        act.startActivity(nextPage)
                        act.overridePendingTransition(0, 0)
                        act.finish()
                    }
                })
                animatorSet.duration = 1000
                animatorSet.start()
            }
        }
    }
}
