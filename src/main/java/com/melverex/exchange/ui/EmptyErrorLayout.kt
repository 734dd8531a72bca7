/*
 * A centered vertical layout that inflates view_empty_layout and shows one of two states, chosen
 * by updateText from the connection status reported by NetWorkUtil. The empty-data state has a
 * tip, an icon and an optional action button, and the network-error state has a network icon, a
 * tip and a refresh button. initView reads the styled attributes once, fills in network-error
 * defaults and subscribes to an RxBus reconnect event that re-runs updateText. onAttachedToWindow
 * and onDetachedFromWindow keep that subscription to one at a time. A tv_reload click is routed by
 * its current text, so the listener gets onReloadClick in the error state and onBtnClick
 * otherwise.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.NetWorkUtil
import com.melverex.exchange.events.RxCodeConstants
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class EmptyErrorLayout : LinearLayout {
    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    /**
     * Receives all three callbacks; while null, clicks are only tracked and reconnect events only
     * re-render.
     */
    private var emptyErrorListener: EmptyErrorListener? = null

    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Zero means not set, and tv_tip then keeps the color from the layout.
     */
    private var mTipTxtColor = 0
    private var emptyIcon: Drawable? = null
    private var emptyBtnTxt: CharSequence? = null
    private var emptyBtnTxtColor = 0
    private var emptyBtnEndIcon: Drawable? = null
    /**
     * Starts at 0, and updateText applies any value >= 0, so the button's compound padding is set
     * to 0 unless setBtnIconPadding gives a negative value.
     */
    private var emptyBtnIconPadding = 0

    /**
     * 网络异常提示
     */
    private var netErrorTipText: CharSequence? = null

    /**
     * 网络异常Icon
     */
    private var netErrorIcon: Drawable? = null

    /**
     * 网络异常按钮文本
     */
    private var netErrorBtnText: CharSequence? = null

    /**
     * Empty-state message for tv_tip when connected; it stays null if the attribute is absent,
     * which clears the tip text.
     */
    private var tipText: CharSequence? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        // Attaches the inflated children to this view, so the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_empty_layout, this, true)
        gravity = Gravity.CENTER
        orientation = VERTICAL

        compositeDisposable = CompositeDisposable()

        val array = context?.obtainStyledAttributes(
            attrs,
            R.styleable.EmptyErrorLayout,
            defStyleAttr, 0
        )

        // attribute indices within R.styleable.EmptyErrorLayout
        emptyIcon = array?.getDrawable(2)
        tipText = array?.getText(3)
        // Color 0 is also the default for a missing attribute, and the code below treats it as not
        // set, so a fully transparent color cannot be chosen this way.
        mTipTxtColor = array?.getColor(4, 0) ?: 0

        emptyBtnTxt = array?.getText(0)
        emptyBtnTxtColor =
            array?.getColor(1, 0) ?: 0

        netErrorIcon = array?.getDrawable(5)
        netErrorTipText =
            array?.getText(6)
        // The error-state button text always comes from the refresh string and never from an
        // attribute; isReloadBtn depends on this exact value.
        netErrorBtnText = context?.getString(R.string.refresh) ?: ""

        array?.recycle()

        // Falls back to whatever drawable the current theme maps to base_icon_empty_net, resolved
        // through AAXTheme.
        if (netErrorIcon == null) {
            context?.let {
                netErrorIcon =
                    ContextCompat.getDrawable(
                        it,
                        AAXTheme.getResourceId(
                            this@EmptyErrorLayout.context,
                            R.attr.base_icon_empty_net
                        )
                    )
            }
        }
        if (TextUtils.isEmpty(netErrorTipText)) {
            netErrorTipText = BasicLibApp.getContext().getString(R.string.check_network)
        }

        val disposable = subscribeNetReload()
        // Kept here so onDetachedFromWindow can clear it. onAttachedToWindow subscribes again
        // after a detach.
        compositeDisposable?.add(disposable)

        // Picks the initial state now, so the view is correct before any reconnect event arrives.
        updateText(context)

        if (mTipTxtColor != 0) {
            findViewById<TextView>(R.id.tv_tip).setTextColor(mTipTxtColor)
        }

        // Decides by the button's visible text, not by a stored flag: text equal to the refresh
        // string means reload, anything else means the empty-state action.
        findViewById<TextView>(R.id.tv_reload).setOnClickListener {
            if (isReloadBtn()) {
                emptyErrorListener?.onReloadClick()
            } else {
                emptyErrorListener?.onBtnClick()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Re-renders tv_reload, iv_empty_icon and tv_tip for the current connection status; initView,
     * the text setters and each reconnect event call it. Each branch writes only some properties,
     * so values written by the other branch, such as the end icon or padding, stay on the button
     * after a switch.
     */
    private fun updateText(context: Context?) {
        if (NetWorkUtil.isNetConnected(context)) {
            findViewById<TextView>(R.id.tv_reload).text = emptyBtnTxt
            if (emptyBtnTxtColor != 0) {
                findViewById<TextView>(R.id.tv_reload).setTextColor(emptyBtnTxtColor)
            }
            if (emptyBtnIconPadding >= 0) {
                findViewById<TextView>(R.id.tv_reload).compoundDrawablePadding =
                    emptyBtnIconPadding
            }
            if (emptyBtnEndIcon != null) {
                findViewById<TextView>(R.id.tv_reload).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    emptyBtnEndIcon,
                    null
                )
            }
            // A null or empty button text hides the button, so a layout that sets no button text
            // shows only the icon and the tip.
            if (TextUtils.isEmpty(emptyBtnTxt)) {
                findViewById<TextView>(R.id.tv_reload).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_reload).visibility = View.VISIBLE
            }
            // A null emptyIcon leaves the image view with whatever visibility and drawable it
            // already had, except that a network-error icon goes back to the layout's empty icon.
            if (emptyIcon != null) {
                findViewById<ImageView>(R.id.iv_empty_icon).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_empty_icon).setImageDrawable(emptyIcon)
            } else if (findViewById<ImageView>(R.id.iv_empty_icon).drawable === netErrorIcon) {
                findViewById<ImageView>(R.id.iv_empty_icon).setImageResource(R.drawable.base_icon_empty_data)
            }
            findViewById<TextView>(R.id.tv_tip).text = tipText
        } else {

            // Offline always uses the fixed base_color_007dff. The connected branch replaces it
            // only when emptyBtnTxtColor is non-zero, so with 0 the button stays this blue after
            // reconnecting.
            findViewById<TextView>(R.id.tv_reload).setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.base_color_007dff
                )
            )
            findViewById<TextView>(R.id.tv_reload).text = netErrorBtnText
            findViewById<TextView>(R.id.tv_reload).visibility = View.VISIBLE
            // netErrorIcon is null only if the theme lookup in initView also found no drawable.
            if (netErrorIcon != null) {
                findViewById<ImageView>(R.id.iv_empty_icon).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_empty_icon).setImageDrawable(netErrorIcon)
            }
            findViewById<TextView>(R.id.tv_tip).text = netErrorTipText
        }
    }

    /**
     * Both text setters store the value and then re-render, so the text survives later state
     * switches; while offline, the new text appears only after reconnecting.
     */
    fun setTipText(tipText: String?) {
        this.tipText = tipText
        updateText(context)
    }

    fun setBtnTxt(btnText: String?) {
        this.emptyBtnTxt = btnText
        updateText(context)
    }

    /**
     * Only stored; it appears on the next updateText, which setTipText, setBtnTxt or a reconnect
     * event triggers.
     */
    fun setBtnEndIcon(icon: Drawable?) {
        this.emptyBtnEndIcon = icon
    }

    fun setBtnIconPadding(padding: Int) {
        this.emptyBtnIconPadding = padding
    }

    /**
     * Replaces any earlier listener, including one set through the binding adapter.
     */
    fun setEmptyErrorListener(emptyErrorListener: EmptyErrorListener?) {
        this.emptyErrorListener = emptyErrorListener
    }

    interface EmptyErrorReloadClick {
        fun onReloadClick()
    }

    interface EmptyErrorBtnListener {
        /**
         * Has a default empty body, so implementers may ignore the action button.
         */
        fun onBtnClick() {}
    }

    interface EmptyErrorNetReloadListener {
        fun onNetReload()
    }

    interface EmptyErrorListener : EmptyErrorBtnListener, EmptyErrorReloadClick,
        EmptyErrorNetReloadListener

    /**
     * TextUtils.equals compares text contents, so an empty-state button text that equals the
     * refresh string also counts as a reload.
     */
    private fun isReloadBtn(): Boolean {
        return TextUtils.equals(
            findViewById<TextView>(R.id.tv_reload).text,
            netErrorBtnText
        )
    }

    /**
     * Each call creates a new subscription to the reconnect event; the caller must add it to
     * compositeDisposable so that a detach disposes it.
     */
    private fun subscribeNetReload(): Disposable {
        return RxBus.getInstance().tObservable(
            RxCodeConstants.ENVENT_NET_RECONET,
            Any::class.java
        ).subscribe {

            // The listener hears about the reconnect before the view re-renders.
            emptyErrorListener?.onNetReload()

            updateText(this@EmptyErrorLayout.context)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The subscription made in initView is still there on the first attach, so this
        // resubscribes only after onDetachedFromWindow has cleared it.
        if (compositeDisposable?.size() == 0) {
            compositeDisposable?.add(subscribeNetReload())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes the subscription and empties the container, so size() returns 0 on the
        // next attach.
        compositeDisposable?.clear()
    }

    companion object {

        /**
         * requireAll = false lets a layout bind any subset of the three attributes; missing ones
         * arrive as null and their callbacks do nothing.
         */
        @BindingAdapter(
            value = ["onNetReload", "onReloadClick", "onBtnClick"],
            requireAll = false
        )
        @JvmStatic
        fun setEmptyErrorListener(
            view: EmptyErrorLayout,
            onNetReload: EmptyErrorNetReloadListener? = null,
            onReloadClick: EmptyErrorReloadClick? = null,
            onBtnClick: EmptyErrorBtnListener? = null
        ) {
            view.setEmptyErrorListener(object : EmptyErrorListener {
                override fun onBtnClick() {
                    onBtnClick?.onBtnClick()
                }

                override fun onReloadClick() {
                    onReloadClick?.onReloadClick()
                }

                override fun onNetReload() {
                    onNetReload?.onNetReload()
                }
            })
        }

        @BindingAdapter("empty_tip_binding")
        @JvmStatic
        fun setEmptyTip(view: EmptyErrorLayout, tip: String? = "") {
            // Writes tv_tip directly without updating tipText, so the next updateText replaces it
            // with the stored tipText or the network-error tip.
            view.findViewById<TextView>(R.id.tv_tip).text = tip
        }

        @BindingAdapter("empty_btn_txt_binding")
        @JvmStatic
        fun setBtnTxt(view: EmptyErrorLayout, txt: String? = "") {
            view.setBtnTxt(txt)
        }
    }
}
