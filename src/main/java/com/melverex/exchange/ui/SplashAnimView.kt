/*
 * Runs a chained splash sequence inside a ConstraintLayout. First it plays animationView. A
 * circular reveal then shrinks that view to a small circle at its centre. Next, ivCircle travels
 * along a curve from its own screen position to the point given by setEndX/setEndY, its colour
 * blending as it goes. A white ripple follows, and finally the whole view is hidden. Each stage
 * starts the next from both its end and its cancel callbacks, so a cancelled stage still moves the
 * sequence forward. The end coordinates are only read once the reveal finishes.
 */
package com.melverex.exchange.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.ui.WaveView
import com.melverex.exchange.basiclib.ui.evaluator.BesselEvaluator
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.ActivitySplashAnimBinding

class SplashAnimView : ConstraintLayout {

    /**
     * Each of the four constructors inflates the layout into this view, so mBindingPro is set
     * before any other method runs.
     */
    constructor(context: Context) : super(context) {
        bindView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        bindView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        bindView(context)
    }

    /**
     * Stays null only until bindView runs in the constructor; the later !! accesses rely on that.
     */
    private var mBindingPro: ActivitySplashAnimBinding? = null

    /** 动画结束坐标X */
    private var endViewX = 0f

    /** 动画结束坐标Y */
    private var endViewY = 0f

    /**
     * The stored end point is read when the reveal stage finishes, so it can be set any time
     * before then; if never set it stays at 0.
     */
    fun setEndX(endX: Float) {
        endViewX = endX
    }

    fun setEndY(endY: Float) {
        endViewY = endY
    }

    private fun bindView(context: Context) {
        mBindingPro = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.activity_splash_anim,
            this,
            true
        )
    }

    /**
     * Each call registers one more listener on animationView, and every registered listener starts
     * the reveal when playback ends or is cancelled, so this is meant to be called once.
     */
    fun startAnim() {
        mBindingPro?.animationView?.visibility = VISIBLE
        mBindingPro?.animationView?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                playCircleRevealAnim()
            }

            override fun onAnimationCancel(animation: Animator) {
                playCircleRevealAnim()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        mBindingPro!!.animationView.playAnimation()
    }

    /**
     * 播放圆形收缩动画
     */
    private fun playCircleRevealAnim() {
        // The reveal is centred on animationView and runs from a radius of 1000 down to
        // CIRCLE_SIZE, so the view shrinks to a 50-pixel circle rather than vanishing.
        val anim = ViewAnimationUtils.createCircularReveal(mBindingPro!!.animationView,
                (mBindingPro!!.animationView.getWidth() / 2.0f).toInt(),
                (mBindingPro!!.animationView.getHeight() / 2.0f).toInt(),
                CIRCLE_REVEAL_START_RADIUS,
                CIRCLE_SIZE)
        anim.duration = CIRCLE_REVEAL_ANIM_TIME
        anim.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Hiding animationView before the curve starts leaves only ivCircle moving on
                // screen.
                mBindingPro!!.animationView.visibility = GONE
                // 开始播放贝塞尔曲线动画
                playBesselAnim(mBindingPro!!.ivCircle, endViewX, endViewY)

            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                mBindingPro!!.animationView.visibility = GONE
                // 开始播放贝塞尔曲线动画
                playBesselAnim(mBindingPro!!.ivCircle, endViewX, endViewY)
            }
        })
        anim.start()
    }

    /**
     * 播放贝塞尔曲线动画
     */
    private fun playBesselAnim(sourceView: WaveView, endViewX: Float, endViewY: Float) {
        //起点
        val startPointF = PointF()
        //终点
        val endPointF = PointF()
        //控制点
        val controlPoint = PointF()
        val location = intArrayOf(0, 0)
        sourceView.visibility = VISIBLE
        // The ripple radii are given in dp and converted to pixels through DensityUtil.
        sourceView.initialRadius = DensityUtil.dip2px(17)
        sourceView.maxRadius = DensityUtil.dip2px(21)
        sourceView.style = Paint.Style.FILL
        sourceView.getLocationOnScreen(location)
        startPointF.x = location[0].toFloat()
        // The start Y is half the view's height above its top edge on screen.
        startPointF.y = location[1] - sourceView.height / 2f
        endPointF.x = endViewX
        endPointF.y = endViewY
        // The control point sits at four fifths of the start X and at the end Y. For example, a
        // start of (500, 800) and an end of (100, 200) give a control point of (400, 200), and
        // BesselEvaluator uses it to bend the path between the two.
        controlPoint.x = startPointF.x * 4 / 5
        controlPoint.y = endPointF.y
        val bezierEvaluator = BesselEvaluator(controlPoint)
        val anim = ValueAnimator.ofObject(bezierEvaluator, startPointF, endPointF)
        anim.addUpdateListener { animation ->
            val currentPointF = animation.animatedValue as PointF
            val baseEndX = endPointF.x - startPointF.x
            // The zero check avoids dividing by zero when the start and end X are equal. For
            // example, with a start of 500 and an end of 100 the base is 400, so an X of 300, which
            // is 200 from the start, gives 1 - 0.5 = 0.5. The curve can swing past the start X, so
            // the fraction is kept within 0..1.
            val fraction = (1 - if (Math.abs(baseEndX) == 0f) 0f else Math.abs(currentPointF.x - startPointF.x) / Math.abs(baseEndX)).coerceIn(0f, 1f)
            // A fraction of 0 gives the base_color_121212 resource and 1 gives base_color_ffffff,
            // so the colour moves toward the second as the circle nears the end X.
            val color = fractionColor(fraction, ContextCompat.getColor(context, R.color.base_color_121212), ContextCompat.getColor(context, R.color.base_color_ffffff))
            sourceView.setColor(color)
            // On each frame the circle is rebuilt with the new colour and then moved to the
            // current curve point.
            sourceView.createDefaultCircle()
            sourceView.setX(currentPointF.x)
            sourceView.setY(currentPointF.y)
        }
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                //开始播放贝塞尔曲线结束效果动画（水波动画）
                playEndCircleRevealAnim(sourceView, CIRCLE_REVEAL_END_ANIM_TIME)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                //开始播放贝塞尔曲线结束效果动画（水波动画）
                playEndCircleRevealAnim(sourceView, CIRCLE_REVEAL_END_ANIM_TIME)
            }
        })
        anim.duration = BESSEL_CIRCLE_ANIM_TIME
        anim.start()
    }

    /**
     * 贝塞尔曲线动画结束效果
     */
    private fun playEndCircleRevealAnim(endView: WaveView, animTime: Long) {
        // The ripple runs for animTime. The delayed task then stops it after that same time, hides
        // the WaveView and hides this whole splash view.
        endView.setDuration(animTime)
        endView.setColor(Color.WHITE)
        endView.createDefaultCircle()
        endView.start()
        Handler(Looper.getMainLooper()).postDelayed({
            endView.stopImmediately()
            endView.visibility = View.GONE
            visibility = View.GONE
        }, animTime)
    }

    /**
     * Each ARGB channel is interpolated linearly and truncated toward zero. For example, a channel
     * going from 18 to 255 at a fraction of 0.5 gives 18 + 118.5 = 136.5, which becomes 136.
     */
    private fun fractionColor(fraction: Float, startColor: Int, endColor: Int): Int {
        val startR = Color.red(startColor)
        val endR = Color.red(endColor)
        val startB = Color.blue(startColor)
        val endB = Color.blue(endColor)
        val startG = Color.green(startColor)
        val endG = Color.green(endColor)
        val startA = Color.alpha(startColor)
        val endA = Color.alpha(endColor)
        val currentA = (startA + fraction * (endA - startA)).toInt()
        val currentR = (startR + fraction * (endR - startR)).toInt()
        val currentG = (startG + fraction * (endG - startG)).toInt()
        val currentB = (startB + fraction * (endB - startB)).toInt()
        return Color.argb(currentA, currentR, currentG, currentB)
    }

    /**
     * The three durations are in milliseconds and the two radii are in pixels.
     */
    companion object {
        // 水波动画时长
        private const val CIRCLE_REVEAL_ANIM_TIME = 500L
        // 水波结束动画时长
        private const val CIRCLE_REVEAL_END_ANIM_TIME = 200L
        // 贝塞尔曲线动画时长
        private const val BESSEL_CIRCLE_ANIM_TIME = 500L
        // 圆形收缩动画起始半径
        private const val CIRCLE_REVEAL_START_RADIUS = 1000F
        /**
         * The end radius of the shrinking reveal, which is the size of the circle left behind
         * before animationView is hidden.
         */
        private const val CIRCLE_SIZE = 50F
    }
}
