/*
 * Shows a guide screen whose root view slides in once it is first laid out and slides out when the
 * hook's goBack runs, and the view model completes the guide when the slide-out ends or is
 * cancelled. Back presses do nothing, so goBack is the only way the screen is left.
 */
package com.melverex.exchange.activity

import android.animation.Animator
import android.view.View
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.basiclib.utils.AnimatorUtil
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.ActivityUserGuideBinding
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.viewmodel.UserGuideViewModel

class UserGuideActivity : BaseMvvmActivity<ActivityUserGuideBinding, UserGuideViewModel>() {
    /**
     * Duration in milliseconds and an offset of 75 dp converted to pixels, used by both the enter
     * and exit animations.
     */
    val animatorTime = 300L
    val translation = DensityUtil.dip2px(75).toFloat()

    override fun inject() {
        mViewModel = UserGuideViewModel()
        mBinding?.viewModel = mViewModel
        mViewModel?.setmHook(mHook)
        val root = mBinding?.root
        root?.let {
            // The root is hidden and then shown inside post, so the enter animation starts only
            // after the view is laid out.
            it.visibility = View.GONE
            it.post {
                it.visibility = View.VISIBLE
                AnimatorUtil.startEnterAnimators(it, animatorTime, translation)
            }
        }
    }

    override fun getLayoutRes() = R.layout.activity_user_guide

    // Back presses are ignored on this screen
    override fun onBackPressed() {
        return
    }

    var mHook: IHook = object : IHook {
        override fun goBack() {
            AnimatorUtil.startExitAnimators(mBinding?.root, animatorTime, translation, object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {

                }

                // complete is called on both end and cancel, so an interrupted exit still closes
                // the guide.
                override fun onAnimationEnd(animation: Animator?) {
                    mViewModel?.complete(this@UserGuideActivity)
                }

                override fun onAnimationCancel(animation: Animator?) {
                    mViewModel?.complete(this@UserGuideActivity)
                }

                override fun onAnimationStart(animation: Animator?) {

                }
            })
        }
    }
}
