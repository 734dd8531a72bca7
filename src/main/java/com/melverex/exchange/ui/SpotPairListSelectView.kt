/*
 * Implements a full-screen pair picker that slides a panel in from the left over a dimming
 * background, hosting a tabbed list fragment and a search fragment in two containers. Construction
 * inflates the layout, creates both fragments and wires debounced search-box input, after which
 * initSpotPairList attaches the fragments and a click listener. show and hide animate the panel,
 * and visibility is the shared state, with only VISIBLE counting as shown. Picking an item hides
 * the panel first and reports the item when the hide animation finishes.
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
import com.melverex.exchange.fragment.MarketSpotTabFragment
import com.melverex.exchange.fragment.MarketSpotTagFragment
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
 * 选择币种页面
 *
 */
class SpotPairListSelectView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr : Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Both fragments are created in initView, which every constructor calls, so they are set
     * before any public method runs.
     */
    private lateinit var mMarketSpotTabFragment: MarketSpotTabFragment
    private lateinit var mMarketSearchFragment: MarketSpotTagFragment
    private var compositeDisposable: CompositeDisposable? = null

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_spot_pair_list_select, this, true)
        // Being clickable, the root consumes touches so they do not reach views underneath while
        // the picker is up.
        isClickable = true
        isFocusable = true

        // Starts hidden with the panel moved a full screen width to the left, the position show
        // later slides in from.
        visibility = View.GONE
        // 位移到屏幕外
        findViewById<ConstraintLayout>(R.id.cl_spot_root).translationX = -DensityUtil.getScreenWidthPx() * 1f

        mMarketSpotTabFragment = MarketSpotTabFragment.newInstance()
        mMarketSearchFragment = MarketSpotTagFragment.newInstance()
        // 设置搜索实例
        val bundle = Bundle()
        // Marks this second instance as the search variant; the tabbed fragment gets no arguments.
        bundle.putBoolean("isSearch", true)
        mMarketSearchFragment.arguments = bundle

        // 输入框输入事件
        val disposable = RxTextView.textChanges(findViewById<MaterialEditText>(R.id.et_search))
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { chars -> chars.toString() }
            .subscribe { key ->
                search(key)
            }
        // The pipeline above waits for 300 ms without typing, then calls search on the main
        // thread, since debounce emits on a background scheduler by default.
        bindDisposable(disposable)

        // 设置遮罩点击事件 - 隐藏内容
        findViewById<View>(R.id.view_spot_bg).setOnClickListener { view ->
            hide()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 延迟将隐藏状态改为 INVISIBLE
        postDelayed(
            {
                // Switches only if still GONE, so a show call in the first three seconds is not
                // undone; INVISIBLE views are laid out but not drawn, and isShow still reports
                // false.
                if (visibility == View.GONE) {
                    visibility = View.INVISIBLE
                }
            },
            3000
        )
    }

    /**
     * Attaches both fragments to their containers and routes item clicks from either one through
     * hide, so the caller's listener fires after the slide-out ends. commitAllowingStateLoss
     * commits even after state is saved, at the cost of the change being lost on restore.
     */
    fun initSpotPairList(fm: FragmentManager, listener: ListItemClickListener<CoinAdapterWrappedBean>? = null) {
        val itemClickListener = object : ListItemClickListener<CoinAdapterWrappedBean> {
            override fun onItemClick(item: CoinAdapterWrappedBean) {
                // 处理子项的点击事件
                hide {
                    // Runs only if the panel was shown, because hide returns early without calling
                    // its runnable otherwise.
                    listener?.onItemClick(item)
                }
            }
        }

        mMarketSpotTabFragment.listItemClickListener = itemClickListener
        mMarketSearchFragment.listItemClickListener = itemClickListener

        fm.beginTransaction()
            .replace(R.id.spot_container, mMarketSpotTabFragment)
            .replace(R.id.search_container, mMarketSearchFragment)
            .commitAllowingStateLoss()
    }

    fun show() {
        // Returns early only when VISIBLE; GONE and INVISIBLE both count as hidden.
        if (isShow()) {
            return
        }
        visibility = View.VISIBLE
        // Animates the panel to zero offset over 300 ms from wherever it currently sits.
        findViewById<ConstraintLayout>(R.id.cl_spot_root).run {
            animate()
                .translationX(-DensityUtil.getScreenWidthPx() * 1f)
                .translationX(0f)
                .setDuration(300)
                .setUpdateListener {
                    // animatedValue is the animation fraction from 0 to 1, so the mask alpha is
                    // twice it capped at 1: 0.25 gives 0.5, and the mask is opaque from the
                    // halfway point on.
                    val alpha = (it.animatedValue as? Float) ?: 0f
                    this@SpotPairListSelectView.findViewById<View>(R.id.view_spot_bg).alpha =
                        (2 * alpha).coerceAtMost(1f)
                }
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        clearAnimation()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        clearAnimation()
                    }
                })
                .start()
        }
    }

    /**
     * Dismisses the keyboard, empties the search box and slides the panel off-screen, then sets
     * GONE and runs runnable on end or cancel. Does nothing, runnable included, when not shown.
     */
    fun hide(runnable: Runnable? = null) {
        if (!isShow()) {
            return
        }
        XmlBindingUtils.hideKeyboard(findViewById<MaterialEditText>(R.id.et_search))
        // Emptying the text feeds the debounced pipeline, which 300 ms later calls search with an
        // empty key and brings back the tab list.
        findViewById<MaterialEditText>(R.id.et_search).setText("")
        findViewById<ConstraintLayout>(R.id.cl_spot_root).run {
            animate()
                .translationX(0f)
                .translationX(-DensityUtil.getScreenWidthPx() * 1f)
                .setDuration(300)
                .setUpdateListener {
                    // Mirror of show: 2 * (1 - fraction) capped at 1 keeps the mask opaque for the
                    // first half, then fades it, so 0.75 gives 0.5 and the end gives 0.
                    val alpha = (it.animatedValue as? Float) ?: 0f
                    this@SpotPairListSelectView.findViewById<View>(R.id.view_spot_bg).alpha =
                        (2 * (1 - alpha)).coerceAtMost(1f)
                }
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        clearAnimation()
                        // Cancel is handled like end, so an interrupted animation still leaves the
                        // view GONE and still fires the callback.
                        this@SpotPairListSelectView.visibility = View.GONE
                        runnable?.run()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        clearAnimation()
                        this@SpotPairListSelectView.visibility = View.GONE
                        runnable?.run()
                    }
                })
                .start()
        }
    }

    fun isShow(): Boolean {
        return visibility == View.VISIBLE
    }

    /**
     * Passes every key to the search fragment, then shows the tab list for an empty key and the
     * search results otherwise.
     */
    fun search(key: String) {
        mMarketSearchFragment.search(key)
        showContent(TextUtils.isEmpty(key))
    }

    /**
     * Exactly one container is visible after each call; true selects the tab list.
     */
    private fun showContent(isContent: Boolean) {
        if (isContent) {
            findViewById<FragmentContainerView>(R.id.spot_container).visibility = View.VISIBLE
            findViewById<FragmentContainerView>(R.id.search_container).visibility = View.GONE
        } else {
            findViewById<FragmentContainerView>(R.id.spot_container).visibility = View.GONE
            findViewById<FragmentContainerView>(R.id.search_container).visibility = View.VISIBLE
        }
    }

    /**
     * Clears the input subscription so no debounced search runs after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        unBindDisposable()
        super.onDetachedFromWindow()
    }

    /**
     * Creates the composite on first use.
     */
    private fun bindDisposable(disposable: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.add(disposable)
    }

    private fun unBindDisposable() {
        // clear disposes the held subscriptions but leaves the composite usable for later adds.
        compositeDisposable?.clear()
    }
}
