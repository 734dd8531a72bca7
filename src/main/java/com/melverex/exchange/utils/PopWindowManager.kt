/*
 * Shows one-time guide popups next to views, each gated by a flag read through AppMk that starts
 * as true and is cleared once the user acknowledges the guide. The methods share one pattern:
 * check the flag, refuse if showActivity already holds the caller's context string, record that
 * string, build a popup (a data-bound layout wrapped in CustomPopWindow, or a GuidePopWindow),
 * then on dismiss reset showActivity and forward to the caller's listener when one is given. Most
 * methods build the popup inside anchor.post or postDelayed, so the anchor's sizes are read later
 * on the UI thread rather than at call time. The Boolean result generally tells the caller that a
 * popup was scheduled or shown.
 */
package com.melverex.exchange.utils

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.melverex.exchange.R
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.ScreenShotUtils
import com.melverex.exchange.databinding.PopCommonTopTriangleBinding
import com.melverex.exchange.databinding.PopTransferNoticeBinding
import com.melverex.exchange.ui.GuidePopWindow
import com.example.zhouwei.library.CustomPopWindow

import kotlin.jvm.JvmStatic

/**
 * Holds no state apart from showActivity, which every show method reads and writes.
 */
object PopWindowManager {

    /**
     * The context.toString() of the screen whose guide is pending or on screen, compared with
     * TextUtils.equals. A second call from the same context is refused until the first popup's
     * dismiss listener resets the value. Because one field is shared, a call from a different
     * context overwrites it.
     */
    private var showActivity: String? = null

    /**
     * Shows the transfer notice above the anchor with a small triangle under the anchor's centre.
     * Returns true when the notice was scheduled and false when the guide is no longer needed or
     * this context already has one pending.
     */
    @JvmStatic
    fun showTransferNotice(
        context: Context?,
        anchor: View,
        listener: PopupWindow.OnDismissListener?
    ): Boolean {
        // The need flag comes from AppMk's own accessor here, not from a string key as in the
        // other methods.
        if (AppMk.getInstance().needShowTransferGuide()) {
            if (TextUtils.equals(showActivity, context.toString())) {
                return false
            }
            // The context is marked before the delayed block runs, so a second call within the 250
            // ms window is also refused.
            showActivity = context.toString()

            // Building the popup after a delay means the anchor's left, measuredWidth and height
            // are read once the screen has laid it out.
            anchor.postDelayed({
                // Inflated with a null parent, so the root's own layout params are ignored. If
                // bind returns null, nothing is shown.
                DataBindingUtil.bind<PopTransferNoticeBinding>(
                    LayoutInflater.from(context).inflate(R.layout.pop_transfer_notice, null)
                )?.let { binding ->
                    binding.root.measure(0, 0)
                    ((binding.vInvertedTriangle.layoutParams as LinearLayout.LayoutParams).apply {
                        // This centres the triangle under the anchor, measured from the anchor's
                        // parent edge. Example: anchor.left 100, anchor width 80 and triangle
                        // width 20 give 100 + 30 = 130. The anchor.left term balances the
                        // -anchor.left x offset passed to showAsDropDown.
                        leftMargin =
                            anchor.left + (anchor.measuredWidth - binding.vInvertedTriangle.measuredWidth) / 2
                        // Assigning the params back makes the view pick up the new margin.
                        binding.vInvertedTriangle.layoutParams = this
                    })

                    // Despite its name, popWidth holds the measured height. It is used as the
                    // vertical lift.
                    val popWidth = binding.root.measuredHeight
                    // The y offset of -(popup height + anchor height) moves the popup up from the
                    // anchor's bottom edge by its own height plus the anchor's, so it sits above
                    // the anchor. Touching outside closes it and the background stays undimmed.
                    val customPopWindow =
                        CustomPopWindow.PopupWindowBuilder(context).setView(binding.root)
                            .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .enableBackgroundDark(false)
                            .enableOutsideTouchableDissmiss(true)
                            .create().showAsDropDown(anchor, -anchor.left, -popWidth - anchor.height)
                    binding.tvOk.setOnClickListener {
                        customPopWindow.dissmiss()
                    }
                    // This runs however the popup closes (OK button or outside touch), so the
                    // guide is marked shown in every case before the caller is told.
                    customPopWindow.popupWindow.setOnDismissListener {
                        AppMk.getInstance().setShowTransferGuide()
                        showActivity = ""
                        listener?.onDismiss()
                    }
                }
            }, 250)
            return true
        }
        return false
    }

    /**
     * Shows a dimmed guide whose header is a bitmap copy of the anchor, drawn over the real
     * anchor, with a triangle pointing at childAnchor. The flag is cleared only through the OK
     * button.
     */
    @JvmStatic
    fun showVersionSwitchPop(
        context: Context?,
        anchor: View,
        childAnchor: View,
        listener: PopupWindow.OnDismissListener? = null
    ): Boolean {
        val needToShowVersionSwitchGuide = AppMk.getInstance().getBooleanValue(
            "need_to_show_version_switch_guide",
            true
        )
        if (needToShowVersionSwitchGuide) {
            if (TextUtils.equals(showActivity, context.toString())) {
                return false
            }
            showActivity = context.toString()

            // Both uses of context!! below throw if context is null, so callers must pass a
            // non-null context.
            anchor.postDelayed({
                DataBindingUtil.bind<PopCommonTopTriangleBinding>(
                    LayoutInflater.from(context)
                        .inflate(R.layout.pop_common_top_triangle, null)
                )?.let { binding ->
                    ScreenShotUtils.getViewBitmap(anchor).let { bitmap ->
                        binding.root.findViewById<ImageView>(R.id.iv_header)
                            .setImageBitmap(bitmap)
                        // The solid background fills any transparent areas of the copied bitmap.
                        binding.root.findViewById<ImageView>(R.id.iv_header)
                            .background =
                            ColorDrawable(ContextCompat.getColor(context!!, R.color.bg_content))
                    }
                    // Measuring is needed before reading the root, triangle and header sizes used
                    // below.
                    binding.root.measure(0, 0)
                    (binding.vTriangle.layoutParams as LinearLayout.LayoutParams).apply {
                        // This is the distance from the anchor's right edge to childAnchor's right
                        // edge, plus half the leftover width, so the triangle centres under
                        // childAnchor when childAnchor's right is in the anchor's coordinates.
                        // Example: anchor width 360, child right 340, child width 40 and triangle
                        // 12 give 20 + 14 = 34.
                        rightMargin =
                            anchor.measuredWidth - childAnchor.right + (childAnchor.measuredWidth - binding.vTriangle.measuredWidth) / 2
                        binding.vTriangle.layoutParams = this
                    }
                    binding.tvContent.text = context!!.getString(R.string.edition_switch_tip)
                    // The y offset moves the popup up by the header height, placing the copied
                    // anchor image over the original. Outside touches do not close it, and the
                    // background is dimmed to alpha 0.3.
                    val customPopWindow =
                        CustomPopWindow.PopupWindowBuilder(context).setView(binding.root)
                            .size(binding.root.measuredWidth, binding.root.measuredHeight)
                            .enableOutsideTouchableDissmiss(false)
                            .enableBackgroundDark(true)
                            .setBgDarkAlpha(0.3f)
                            .create().showAsDropDown(
                                anchor, 0,
                                -binding.root.findViewById<ImageView>(R.id.iv_header).measuredHeight
                            )
                    // Only this button persists the flag. Other dismissals leave the guide
                    // eligible for a later call.
                    binding.tvOk.setOnClickListener {
                        customPopWindow.dissmiss()
                        AppMk.getInstance().setBooleanValue(
                            "need_to_show_version_switch_guide",
                            false
                        )
                    }
                    // Resets the shared mark and forwards to the caller before calling dissmiss
                    // again on the same popup.
                    customPopWindow.popupWindow.setOnDismissListener {
                        showActivity = ""
                        listener?.onDismiss()
                        customPopWindow.dissmiss()
                    }
                }
            }, 250)
            return true
        }
        return false
    }

    /**
     * Shows a two-button guide. Unlike the sibling methods, it returns true even when this context
     * already has a guide pending.
     */
    @JvmStatic
    fun showOptimal5Pop(
        context: Context?,
        anchor: View,
        listener: PopupWindow.OnDismissListener?,
    ): Boolean {
        val needToShowOptimal5Guide = AppMk.getInstance().getBooleanValue(
            "need_to_show_optimal_5_guide",
            true
        )
        if (needToShowOptimal5Guide) {
            if (TextUtils.equals(showActivity, context.toString())) {
                return true
            }
            showActivity = context.toString()

            // post defers the popup until the anchor's queued UI work has run.
            anchor.post {
                GuidePopWindow(context).apply {
                    setContent(R.string.optimal_5_guide_tip)
                    setFirstButtonText(R.string.skip_guide)
                    setSecondButtonText(R.string.learn_more)
                    // The "learn more" button opens the guide page and then clears the flag.
                    setSecondButtonListener {
                        WebPageUtil.goOptimal5Guide(context)
                        AppMk.getInstance().setBooleanValue(
                            "need_to_show_optimal_5_guide",
                            false
                        )
                    }

                    // Skipping also clears the flag. Dismissing by any other means leaves it set,
                    // so the guide can appear again.
                    setFirstButtonListener {
                        AppMk.getInstance().setBooleanValue(
                            "need_to_show_optimal_5_guide",
                            false
                        )
                    }
                    // Only the shared mark is reset here. The flag is not touched.
                    setDismissListener {
                        showActivity = ""
                        listener?.onDismiss()
                    }
                }.showAsDropDown(anchor)
            }
            return true
        }
        return false
    }

    /**
     * Same two-button flow as showOptimal5Pop, with its own flag and page, but it returns false
     * when the context already has a guide pending.
     */
    @JvmStatic
    fun showAutoMarginPop(
        context: Context?,
        anchor: View,
        listener: PopupWindow.OnDismissListener?
    ): Boolean {
        val needToShowAutoMarginGuide = AppMk.getInstance().getBooleanValue(
            "need_to_show_auto_margin_guide",
            true
        )
        if (needToShowAutoMarginGuide) {
            if (TextUtils.equals(showActivity, context.toString())) {
                return false
            }
            showActivity = context.toString()

            anchor.post {
                GuidePopWindow(context).apply {
                    setContent(R.string.automatic_margin_call_tip)
                    setFirstButtonText(R.string.skip_guide)
                    setSecondButtonText(R.string.learn_more)
                    // Opens the auto-margin page, then clears the flag.
                    setSecondButtonListener {
                        WebPageUtil.goAutoMarginGuide(context)
                        AppMk.getInstance().setBooleanValue(
                            "need_to_show_auto_margin_guide",
                            false
                        )
                    }

                    setFirstButtonListener {
                        AppMk.getInstance().setBooleanValue(
                            "need_to_show_auto_margin_guide",
                            false
                        )
                    }
                    setDismissListener {
                        showActivity = ""
                        listener?.onDismiss()
                    }
                }.showAsDropDown(anchor)
            }
            return true
        }
        return false
    }

    /**
     * Single-button guide shown after a 250 ms delay. The flag is cleared on any dismissal.
     */
    @JvmStatic
    fun showMinimumDepositPop(
        context: Context?,
        anchor: View,
        listener: PopupWindow.OnDismissListener?
    ): Boolean {
        val needToShowMinimumDepositGuide = AppMk.getInstance().getBooleanValue(
            "need_to_show_minimum_deposit_guide",
            true
        )
        if (needToShowMinimumDepositGuide) {
            if (TextUtils.equals(showActivity, context.toString())) {
                return false
            }
            showActivity = context.toString()

            anchor.postDelayed({
                GuidePopWindow(context).apply {
                    setContent(R.string.minimum_deposit_tip)
                    setButtonText(R.string.dialog_button_ok_1)
                    // Persisting in the dismiss listener means closing the popup by any means
                    // counts as having seen it.
                    setDismissListener {
                        AppMk.getInstance().setBooleanValue(
                            "need_to_show_minimum_deposit_guide",
                            false
                        )
                        showActivity = ""
                        listener?.onDismiss()
                    }
                }.showAsDropDown(anchor)
            }, 250)
            return true
        }
        return false
    }

    /**
     * Shows the guide immediately instead of posting it, so the anchor must already be laid out.
     * showAsDropDownRight receives 16dp converted to pixels.
     */
    @JvmStatic
    fun showSTSHPop(context: Context?, anchor: View, listener: PopupWindow.OnDismissListener?): Boolean {
        val needToShowSTSHGuide = AppMk.getInstance().getBooleanValue(
            "need_to_show_satoshi_guide",
            true
        )
        if (needToShowSTSHGuide) {
            if (TextUtils.equals(showActivity, context.toString())) {
                return false
            }
            showActivity = context.toString()
            GuidePopWindow(context).apply {
                setContent(R.string.switch_satoshi_tip)
                setButtonText(R.string.dialog_button_ok_1)
                // Clears the flag, the shared mark, then notifies the caller, on any dismissal.
                setDismissListener {
                    AppMk.getInstance().setBooleanValue("need_to_show_satoshi_guide", false)
                    showActivity = ""
                    listener?.onDismiss()
                }
            }.showAsDropDownRight(anchor, DensityUtil.dp2px(16))
            return true
        }
        return false
    }

    /**
     * Shows the daily sentiment score explanation with a bold title. The caller supplies the flag
     * key. isForce shows the guide even after the flag was cleared, but still respects the
     * same-context check.
     */
    @JvmStatic
    fun showTieScorePop(context: Context?, anchor: View, key: String, listener: PopupWindow.OnDismissListener?, isForce: Boolean = false): Boolean {
        val need = AppMk.getInstance().getBooleanValue(key, true)
        if (need || isForce) {
            if (TextUtils.equals(showActivity, context.toString())) {
                return false
            }
            showActivity = context.toString()
            // The title carries its own trailing newline. With the extra "\n" below, content is
            // title, a blank line, then the body.
            var title = BasicLibApp.getContext().getString(R.string.daily_sentiment_score) + "\n"
            val content = title + "\n" + BasicLibApp.getContext().getString(R.string.daily_sentiment_score_content)
            // The helper receives the body text and a color resource, which are used to style the
            // body within content.
            val span= StringUtil.getSpannableStringBuilder(content, BasicLibApp.getContext().getString(R.string.daily_sentiment_score_content),
                ContextCompat.getColor(BasicLibApp.getContext(), R.color.base_color_000000_60))
            // Bold covers the title and its newline. Example: title "Score\n" of length 6 gets
            // bold over 0 to 6.
            span.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Sets only the second newline (index title.length, e.g. 6 to 7) to 4dp (dip = true),
            // so the blank line between title and body shrinks to a small gap.
            span.setSpan(AbsoluteSizeSpan(4, true), title.length, title.length + 1,  Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            GuidePopWindow(context).apply {
                setContent(span)
                // Fixed 250dp content width for the longer text.
                contentWidth = DensityUtil.dp2px(250)
                setButtonText(R.string.dialog_button_ok_1)
                triangleDirection = GuidePopWindow.TriangleDirection.CENTER_AND_CONTENT_LEFT
                setDismissListener {
                    AppMk.getInstance().setBooleanValue(key, false)
                    showActivity = ""
                    listener?.onDismiss()
                }
            }.showAsDropDown(anchor)
            return true
        }
        return false
    }

    /**
     * Highlights the anchor with a tip about switching units. base "BTC" picks the BTC-to-sats
     * text. Any other value, including null, picks the reverse text. The caller supplies the flag
     * key.
     */
    @JvmStatic
    fun showBtcSatSwitchPop(
        context: Context?,
        anchor: View,
        base: String?,
        key: String,
        listener: PopupWindow.OnDismissListener?
    ): Boolean {
        val needToShowBtcSatSwitchGuide = AppMk.getInstance().getBooleanValue(
            key,
            true
        )
        if (needToShowBtcSatSwitchGuide) {
            if (TextUtils.equals(showActivity, context.toString())) {
                return false
            }
            showActivity = context.toString()

            val tipId = if (TextUtils.equals(base, "BTC")) R.string.btc_to_sats_tip else R.string.sats_to_btc_tip

            GuidePopWindow(context).apply {
                setContent(tipId)
                setButtonText(R.string.dialog_button_ok_1)
                // With the header hidden, the triangle is set to point from the END side.
                showHeader = false
                triangleDirection = GuidePopWindow.TriangleDirection.END
                setDismissListener {
                    AppMk.getInstance().setBooleanValue(key, false)
                    showActivity = ""
                    listener?.onDismiss()
                }
            }.showAtLocationHighLight(anchor)
            return true
        }
        return false
    }

    /**
     * Highlights the anchor with a units tip. It takes no listener, so the caller is not told when
     * the popup closes.
     */
    @JvmStatic
    fun showBtcSatPop(context: Context?, anchor: View): Boolean {
        val needToShowBtcSatSwitchGuide = AppMk.getInstance().getBooleanValue(
            "need_to_show_btc_sat_guide",
            true
        )
        if (needToShowBtcSatSwitchGuide) {
            if (TextUtils.equals(showActivity, context.toString())) {
                return false
            }
            showActivity = context.toString()

            GuidePopWindow(context).apply {
                setContent(R.string.sats_btc_tip)
                setButtonText(R.string.dialog_button_ok_1)
                // Header height is twice the anchor's current height, so the anchor should already
                // be laid out.
                headerHeight = anchor.height * 2
                showHeader = false
                // Clears the flag and the shared mark on any dismissal.
                setDismissListener {
                    AppMk.getInstance().setBooleanValue("need_to_show_btc_sat_guide", false)
                    showActivity = ""
                }
            }.showAtLocationHighLight(anchor)
            return true
        }
        return false
    }

    /**
     * Same flow as showBtcSatPop with its own flag, but the header height equals the anchor's
     * height.
     */
    @JvmStatic
    fun showMyPriceReminderPop(context: Context?, anchor: View): Boolean {
        val needToShowMyPriceReminderGuide = AppMk.getInstance().getBooleanValue(
            "need_to_show_my_price_reminder_tip",
            true
        )
        if (needToShowMyPriceReminderGuide) {
            if (TextUtils.equals(showActivity, context.toString())) {
                return false
            }
            showActivity = context.toString()

            GuidePopWindow(context).apply {
                setContent(R.string.my_price_reminder_tip)
                setButtonText(R.string.dialog_button_ok_1)
                headerHeight = anchor.height
                showHeader = false
                setDismissListener {
                    AppMk.getInstance().setBooleanValue("need_to_show_my_price_reminder_tip", false)
                    showActivity = ""
                }
            }.showAtLocationHighLight(anchor)
            return true
        }
        return false
    }

    // 杠杠划转
    @JvmStatic
    fun showMarginTransferPop(
        context: Context?,
        anchor: View,
        anchor1: View,
        listener: PopupWindow.OnDismissListener?
    ): Boolean {
        // Guide for the margin transfer control. The flag is cleared only by the button, so other
        // dismissals keep it eligible.
        val needToShowGuideTransfer = AppMk.getInstance().getBooleanValue(
            "need_to_show_margin_guide_transfer",
            true
        )
        if (needToShowGuideTransfer) {
            if (TextUtils.equals(showActivity, context.toString())) {
                return false
            }
            showActivity = context.toString()

            anchor.post {
                // Offset = anchor.width - anchor1.width + half of (anchor1.width - 12dp), read
                // inside post so widths are final. Example: anchor 300 px, anchor1 60 px, 12dp =
                // 36 px at density 3 gives 240 + 12 = 252.
                val margin: Int = anchor.width - anchor1.width + (anchor1.width - DensityUtil.dp2px(12)) / 2

                GuidePopWindow(context).apply {
                    setContent(R.string.lever_guide_tip_1)
                    setButtonText(R.string.dialog_button_ok_1)
                    triangleMargin = margin
                    triangleDirection = GuidePopWindow.TriangleDirection.START
                    // Only this button persists the flag. The dismiss listener below only resets
                    // shared state.
                    setButtonListener {
                        AppMk.getInstance().setBooleanValue(
                            "need_to_show_margin_guide_transfer",
                            false
                        )
                    }
                    // Resets the shared mark and notifies the caller on any dismissal.
                    setDismissListener {
                        showActivity = ""
                        listener?.onDismiss()
                    }
                }.showAsDropDown(anchor)
            }
            return true
        }
        return false
    }

    // 自动杠杆
    @JvmStatic
    fun showMarginAutoPop(
        context: Context?,
        anchor: View,
        anchor1: View,
        listener: PopupWindow.OnDismissListener?
    ): Boolean {
        val needToShowGuideAuto = AppMk.getInstance().getBooleanValue(
            "need_to_show_margin_guide_auto",
            true
        )
        if (needToShowGuideAuto) {
            if (TextUtils.equals(showActivity, context.toString())) {
                return false
            }
            showActivity = context.toString()

            anchor.post {
                // Offset = anchor1.width - 24dp. Example: anchor1 200 px at density 2 gives 200 -
                // 60 + 12 = 152.
                val margin: Int = anchor1.width - DensityUtil.dp2px(30) + DensityUtil.dp2px(6)

                GuidePopWindow(context).apply {
                    setContent(R.string.lever_guide_tip_2)
                    triangleMargin = margin
                    triangleDirection = GuidePopWindow.TriangleDirection.START
                    setButtonText(R.string.dialog_button_ok_1)
                    setButtonListener {
                        AppMk.getInstance().setBooleanValue(
                            "need_to_show_margin_guide_auto",
                            false
                        )
                    }
                    setDismissListener {
                        showActivity = ""
                        listener?.onDismiss()
                    }
                }.showAsDropDown(anchor)
            }
            return true
        }
        return false
    }

    /**
     * Same flow as showMarginAutoPop with the ordinary-margin text and flag. The flag is cleared
     * only by the button.
     */
    @JvmStatic
    fun showMarginOrdinary(
        context: Context?,
        anchor: View,
        anchor1: View,
        listener: PopupWindow.OnDismissListener?
    ): Boolean {
        val needToShowGuideOrdinary = AppMk.getInstance().getBooleanValue(
            "need_to_show_margin_guide_ordinary",
            true
        )
        if (needToShowGuideOrdinary) {
            if (TextUtils.equals(showActivity, context.toString())) {
                return false
            }
            showActivity = context.toString()

            anchor.post {
                // Same offset rule as showMarginAutoPop: anchor1.width minus 24dp.
                val margin: Int = anchor1.width - DensityUtil.dp2px(30) + DensityUtil.dp2px(6)

                GuidePopWindow(context).apply {
                    setContent(R.string.lever_guide_tip_3)
                    setButtonText(R.string.dialog_button_ok_1)
                    triangleMargin = margin
                    triangleDirection = GuidePopWindow.TriangleDirection.START
                    setButtonListener {
                        AppMk.getInstance().setBooleanValue(
                            "need_to_show_margin_guide_ordinary",
                            false
                        )
                    }
                    setDismissListener {
                        showActivity = ""
                        listener?.onDismiss()
                    }
                }.showAsDropDown(anchor)
            }
            return true
        }
        return false
    }

    /**
     * Order layout guide with a 180dp content width and a centred triangle, placed by
     * showAsDropDownRight with 6dp converted to pixels.
     */
    @JvmStatic
    fun showOrderLayoutPop(
        context: Context?,
        anchor: View,
        listener: PopupWindow.OnDismissListener?
    ): Boolean {
        val needToShowOrderLayoutGuide = AppMk.getInstance().getBooleanValue(
            "show_order_layout_guide",
            true
        )
        if (needToShowOrderLayoutGuide) {
            if (TextUtils.equals(showActivity, context.toString())) {
                return false
            }
            showActivity = context.toString()

            anchor.post {
                GuidePopWindow(context).apply {
                    setContent(R.string.order_layout_guide)
                    setButtonText(R.string.dialog_button_ok_1)
                    contentWidth = DensityUtil.dp2px(180)
                    triangleDirection = GuidePopWindow.TriangleDirection.CENTER
                    // Only the button clears the flag. Other dismissals leave the guide eligible
                    // for a later call.
                    setButtonListener {
                        AppMk.getInstance().setBooleanValue(
                            "show_order_layout_guide",
                            false
                        )
                    }
                    setDismissListener {
                        showActivity = ""
                        listener?.onDismiss()
                    }
                }
                    .showAsDropDownRight(anchor, DensityUtil.dp2px(6))
            }
            return true
        }
        return false
    }
}
