/*
 * A slide-in drawer that lets the user pick a margin trading pair, hosting two market fragments: a
 * full list and a search result list. Text typed in the search box is debounced and passed to the
 * search fragment, and whether the text is empty decides which of the two containers is shown.
 * show and hide slide the root panel in from, or out to, the left screen edge while fading the
 * backdrop. initMarginPairList must be called with a FragmentManager before either list appears.
 * Picking an item first hides the drawer and then forwards the item, and the text subscription is
 * cleared when the view is detached.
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
import android.widget.TextView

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

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.math.min

class MarginPairListSelectView : ConstraintLayout {

    private lateinit var mMarketSpotTabFragment: MarketSpotTabFragment
    private lateinit var mMarketSearchFragment: MarketSpotTagFragment
    private var compositeDisposable: CompositeDisposable? = null


    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_margin_pair_list_select, this, true)
        // Being clickable makes this view consume touches, so taps on the open drawer do not reach
        // the views beneath it.
        this.isClickable = true
        this.isFocusable = true
        // The view starts GONE, so isShow is false and the first show call is not skipped.
        this.visibility = View.GONE
        // The panel is parked one full screen width to the left, which is where show slides it in
        // from.
        findViewById<ConstraintLayout>(R.id.cl_margin_root).translationX =
            -DensityUtil.getScreenWidthPx() * 1f
        mMarketSpotTabFragment = MarketSpotTabFragment.newInstance().apply {
            arguments = Bundle().apply {
                putBoolean("isMargin", true)
            }
        }
        mMarketSearchFragment = MarketSpotTagFragment.newInstance().apply {
            arguments = Bundle().apply {
                putBoolean("isMargin", true)
                putBoolean("isSearch", true)
            }
        }

        // RxBinding emits the current text on subscribe, so an empty "" reaches search at start
        // and the full list is shown; quick typing yields a single search once input pauses for
        // 300 ms.
        val disposable = RxTextView.textChanges(findViewById<MaterialEditText>(R.id.et_search))
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                return@map it.toString()
            }.subscribe {
                search(it)
            }
        bindDisposable(disposable)

        // Tapping the backdrop outside the panel closes the drawer.
        findViewById<View>(R.id.view_margin_bg).setOnClickListener {
            hide()
        }

        // Switch from GONE to INVISIBLE after a delay if still hidden
        postDelayed({
            if (this.visibility == GONE) {
                this.visibility = INVISIBLE
            }
        }, 3000)
    }

    fun initMarginPairList(
        fm: FragmentManager,
        listItemClickListener: ListItemClickListener<CoinAdapterWrappedBean>? = null
    ) {
        // Wrapping the caller's listener makes every item click slide the drawer out first and
        // forward the item only from hide's completion callback; a null listener just closes the
        // drawer.
        val listenerWrapper = object: ListItemClickListener<CoinAdapterWrappedBean> {
            override fun onItemClick(data: CoinAdapterWrappedBean) {
                this@MarginPairListSelectView.hide {
                    listItemClickListener?.onItemClick(data)
                }
            }
        }
        mMarketSpotTabFragment.apply {
            this.listItemClickListener = listenerWrapper
        }
        mMarketSearchFragment.listItemClickListener = listenerWrapper

        // Both fragments are added in one transaction; commitAllowingStateLoss does not throw if
        // the host state is already saved.
        fm.beginTransaction()
            .replace(R.id.margin_container, mMarketSpotTabFragment)
            .replace(R.id.search_margin_container, mMarketSearchFragment)
            .commitAllowingStateLoss()
    }

    fun show() {
        if (isShow()) {
            return
        }
        // VISIBLE is set before animating so the panel can be seen as it slides.
        this.visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.cl_margin_root).also {
            // The panel animates to translationX 0 from wherever it sits, normally the off-screen
            // position set in initView.
            it.animate()
                .translationX(-DensityUtil.getScreenWidthPx() * 1f)
                .translationX(0f)
                .setDuration(300)
                .setUpdateListener { animation ->
                    findViewById<View>(R.id.view_margin_bg).alpha =
                        min(1f, (animation.animatedValue as? Float ?: 0f) * 2)
                }
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        findViewById<ConstraintLayout>(R.id.cl_margin_root).clearAnimation()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        findViewById<ConstraintLayout>(R.id.cl_margin_root).clearAnimation()
                    }
                })
                .start()
        }
    }

    /**
     * runnable is called from the animation's cancel and end callbacks, after visibility is set to
     * GONE, so a caller acts only once the drawer has closed.
     */
    fun hide(runnable: Runnable? = null) {
        if (!isShow()) {
            return
        }
        // Clearing the text flows through the debounced stream as search(""), so the drawer
        // reopens on the full list.
        XmlBindingUtils.hideKeyboard(findViewById<TextView>(R.id.et_search))
        findViewById<MaterialEditText>(R.id.et_search).setText("")
        findViewById<ConstraintLayout>(R.id.cl_margin_root).also {
            // The update listener sets backdrop alpha to min(1, (1 - f) * 2) for animated fraction
            // f, so it stays opaque for the first half of the slide and then fades; at f = 0.75 it
            // is 0.5.
            it.animate()
                .translationX(0f)
                .translationX(-DensityUtil.getScreenWidthPx() * 1f)
                .setDuration(300).setUpdateListener { animation ->
                    findViewById<View>(R.id.view_margin_bg).alpha =
                        min(1f, (animation.animatedValue as? Float ?: 0f).let { value -> 1 - value } * 2)
                }.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        findViewById<ConstraintLayout>(R.id.cl_margin_root).clearAnimation()
                        this@MarginPairListSelectView.visibility = View.GONE
                        runnable?.run()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        findViewById<ConstraintLayout>(R.id.cl_margin_root).clearAnimation()
                        this@MarginPairListSelectView.visibility = View.GONE
                        runnable?.run()
                    }
                }).start()
        }
    }

    /**
     * Both INVISIBLE and GONE count as hidden, so the delayed switch in initView does not affect
     * show or hide.
     */
    fun isShow() = this.visibility == View.VISIBLE

    fun search(searchKey: String?) {
        mMarketSearchFragment.search(searchKey)
        // TextUtils.isEmpty is true for null or "", so any non-empty key swaps to the search
        // container and clearing it swaps back.
        showContent(TextUtils.isEmpty(searchKey))
    }

    /**
     * The two containers are toggled as a pair, so exactly one of them is VISIBLE after each call.
     */
    private fun showContent(isShowList: Boolean) {
        if (isShowList) {
            findViewById<FragmentContainerView>(R.id.margin_container).visibility = VISIBLE
            findViewById<FragmentContainerView>(R.id.search_margin_container).visibility = GONE
        } else {
            findViewById<FragmentContainerView>(R.id.margin_container).visibility = GONE
            findViewById<FragmentContainerView>(R.id.search_margin_container).visibility = VISIBLE
        }
    }

    /**
     * The CompositeDisposable is created lazily on the first bind.
     */
    private fun bindDisposable(disposable: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.also {
            it.add(disposable)
        }
    }

    /**
     * clear disposes the held subscriptions but keeps the container open for later adds.
     */
    private fun unBindDisposable() {
        compositeDisposable?.also {
            it.clear()
        }
    }

    /**
     * Detaching stops the text subscription so it no longer calls search on this view.
     */
    override fun onDetachedFromWindow() {
        unBindDisposable()
        super.onDetachedFromWindow()
    }


}
