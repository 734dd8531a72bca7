/*
 * Provides a full-screen panel that slides a futures pair list in from the left edge over a dimmed
 * backdrop. After inflation the panel sits one screen width off-screen and the view is GONE.
 * initFuturePairList must run before search or any text change, because it creates the search
 * fragment held in the lateinit field and commits both fragments. show and hide animate the panel
 * and the backdrop alpha over 300 ms, and hide clears the search box so the debounced text stream
 * switches back to the main list. Item clicks from either fragment first hide the panel and then
 * reach the caller's listener.
 */
package com.melverex.exchange.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.entity.CoinAdapterWrappedBean
import com.melverex.exchange.fragment.MarketFutureCurrencyFragment
import com.melverex.exchange.fragment.MarketFutureFragment
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.utils.XmlBindingUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.rengwuxian.materialedittext.MaterialEditText
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
1. @Description:      合约币对购列表
 * 1.1 @Param
 * 1.2 @Return
 */
class FuturePairListSelectView: ConstraintLayout {

    /**
     * Created only in initFuturePairList; search uses it, so calling search before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMarketSearchFragment: MarketFutureCurrencyFragment

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) :super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_future_pair_list_select, this, true)
        isClickable = true
        isFocusable = true
        // Starts GONE, so isShow is false and the first show call animates the panel in.
        visibility = View.GONE

        // Parks the panel one screen width to the left so show can slide it to 0; on a screen 1080
        // px wide this is -1080f.
        findViewById<ConstraintLayout>(R.id.cl_future_root).translationX = -DensityUtil.getScreenWidthPx()*1f
        // Tapping the dim backdrop outside the panel closes it the same way as a selection does,
        // but with no callback.
        findViewById<View>(R.id.view_future_bg).setOnClickListener {
            hide()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Three seconds after inflation a view that is still GONE becomes INVISIBLE; it still
        // counts as hidden because isShow checks only for VISIBLE, but it now takes up layout
        // space.
        postDelayed({
            if (visibility == View.GONE) {
                visibility = View.INVISIBLE
            }
        }, 3000)
    }

    /**
    1. @Description:      初始化合约列表
    2. @Param             FragmentManager
    3. @Return
     */
    fun initFuturePairList(fm: FragmentManager, listItemClickListener: ListItemClickListener<CoinAdapterWrappedBean>?=null){
        val fragment = MarketFutureFragment.newInstance()
        // The wrapper routes a click through hide, so the caller's listener fires only after the
        // closing slide ends or is cancelled; hide returns early when the view is not VISIBLE, so
        // a click made then is not forwarded.
        val listItemClickListenerTemp = object : ListItemClickListener<CoinAdapterWrappedBean> {
            override fun onItemClick(data: CoinAdapterWrappedBean) {
                hide(){
                    listItemClickListener?.onItemClick(data)
                }

            }
        }
        fragment.listItemClickListener = listItemClickListenerTemp

        mMarketSearchFragment = MarketFutureCurrencyFragment.newInstance()
        val bundle = Bundle()
        // The isSearch argument marks this instance as the search list, and it shares the same
        // wrapped click listener as the main list.
        bundle.putBoolean("isSearch",true)
        mMarketSearchFragment.arguments = bundle
        mMarketSearchFragment.listItemClickListener = listItemClickListenerTemp

        // 主界面 输入框 搜索
        RxTextView.textChanges(findViewById<MaterialEditText>(R.id.et_search))
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.toString() }
                .subscribe({
                    // Runs only after 300 ms without typing, on the main thread; the subscription
                    // is kept in compositeDisposable, and each call of initFuturePairList adds
                    // another one.
                    search(it)
                }).also { bindDisposable(it) }

        // Both fragments replace whatever is in their containers; commitAllowingStateLoss lets the
        // commit run even after state is saved, at the cost of the change not being restored.
        fm.beginTransaction().replace(R.id.future_container,fragment)
                .replace(R.id.search_future_container,mMarketSearchFragment)
                .commitAllowingStateLoss()
    }

    /**
    1. @Description:      显示列表带动画
    2. @Param
    3. @Return
     */
    fun show() {
        // A view that is already VISIBLE is shown or mid-show, so repeated calls do not restart
        // the animation.
        if(isShow()){
            return
        }
        this.visibility = View.VISIBLE
        // The later translationX(0f) call sets the target, so the panel slides from its current
        // offset to 0 over 300 ms.
        findViewById<ConstraintLayout>(R.id.cl_future_root).animate()
            ?.translationX(-DensityUtil.getScreenWidthPx()*1f)
            ?.translationX(0f)
            ?.setDuration(300)
            ?.setUpdateListener {
                // For a ViewPropertyAnimator the animated value is the 0..1 fraction; alpha is
                // twice that, capped at 1, so fraction 0.25 gives alpha 0.5 and the backdrop is
                // fully opaque by the halfway point.
                val value = it.animatedValue as? Float ?: 0f
                findViewById<View>(R.id.view_future_bg).alpha = 1f.coerceAtMost(value*2f)
            }
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    findViewById<ConstraintLayout>(R.id.cl_future_root).clearAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    findViewById<ConstraintLayout>(R.id.cl_future_root).clearAnimation()
                }
            })
            ?.setListener(null)
            ?.start()
    }

    /**
    1. @Description:      隐藏列表带动画
    2. @Param             runnable 隐藏完成后执行
    3. @Return
     */
    fun hide(runnable: Runnable? =null) {
        // Returns early when the view is not VISIBLE, which also skips the runnable.
        if(!isShow()){
            return
        }
        XmlBindingUtils.hideKeyboard(findViewById<MaterialEditText>(R.id.et_search))
        // Clearing the text feeds an empty key into the debounced search, which resets the content
        // to the main list.
        findViewById<MaterialEditText>(R.id.et_search).setText("")
        findViewById<ConstraintLayout>(R.id.cl_future_root).animate()
                ?.translationX(0f)?.translationX(-DensityUtil.getScreenWidthPx()*1f)
                ?.setDuration(300)?.setUpdateListener {
                    val value = it.animatedValue as? Float ?: 0f
                    // Mirrors show: alpha stays 1 for the first half, then falls to 0; fraction
                    // 0.75 gives (1-0.75)*2 = 0.5.
                    findViewById<View>(R.id.view_future_bg).alpha = 1f.coerceAtMost((1-value)*2f)
                }
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        findViewById<ConstraintLayout>(R.id.cl_future_root).clearAnimation()
                        // The view becomes GONE and the callback runs only once the slide is over;
                        // cancel takes the same path, so the callback still runs when the
                        // animation is interrupted.
                        this@FuturePairListSelectView.visibility = View.GONE
                        runnable?.run()
                    }
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        findViewById<ConstraintLayout>(R.id.cl_future_root).clearAnimation()
                        this@FuturePairListSelectView.visibility = View.GONE
                        runnable?.run()
                    }
                }) // 防止重复点击 ,动画执行完才会 invoke
                ?.start()
    }

    /**
     * Only VISIBLE counts as shown; GONE and INVISIBLE both read as hidden.
     */
    fun isShow() = this@FuturePairListSelectView.visibility == View.VISIBLE

    fun search(key: String?) {
        mMarketSearchFragment.search(key)
        // A null or empty key shows the main list; any other text shows the search results.
        showContent(TextUtils.isEmpty(key))
    }

    private fun showContent(isContent: Boolean){
        if (isContent){
            findViewById<FragmentContainerView>(R.id.future_container).visibility = View.VISIBLE
            findViewById<FragmentContainerView>(R.id.search_future_container).visibility = View.GONE
        }else{
            findViewById<FragmentContainerView>(R.id.future_container).visibility = View.GONE
            findViewById<FragmentContainerView>(R.id.search_future_container).visibility = View.VISIBLE
        }
    }

    /**
     * Created lazily by bindDisposable and cleared rather than disposed on detach, so it can still
     * accept subscriptions if initFuturePairList runs again.
     */
    private var compositeDisposable: CompositeDisposable? = null
    override fun onDetachedFromWindow() {
        // Stops the search text subscription when the view leaves the window.
        unBindDisposable()
        super.onDetachedFromWindow()
    }

    /**
     * 添加rx订阅事件，页面销毁时及时取消
     */
    private fun bindDisposable(disposable: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.add(disposable)
    }
    /**
     * 清除已记录的rx订阅
     */
    private fun unBindDisposable() {
        compositeDisposable?.clear()
    }
}
