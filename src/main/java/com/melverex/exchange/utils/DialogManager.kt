/*
 * Shows the app's prompt dialogs from one singleton: bottom tip sheets, confirmation gates before
 * orders are placed, balance-shortfall prompts that lead to transfer, deposit or buy screens, and
 * notices raised on whatever Activity is on top. Most entry points return early when the host
 * Activity is finishing. They then fill a CommonBottomWinkDialog, UpdateDialog, SuspendDialog or
 * another dialog class with localized strings, attach listeners and call show(). Gate methods
 * receive the pending action as a Runnable and either run it at once when no warning applies or
 * run it only from the dialog's confirm button. Several notices read and write flags through AppMk
 * or BizMk, some keyed per user, so that they appear once, on a time window, or until the user
 * opts out; screens are opened through ARouter paths.
 */
package com.melverex.exchange.utils

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.AtomActivityManager
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.databinding.DialogExplainSltpBinding
import com.melverex.exchange.dialog.CoinSelectProDialog
import com.melverex.exchange.entity.BalanceData
import com.melverex.exchange.entity.CurrencySelectEntity
import com.melverex.exchange.entity.FuturesOrderEntity
import com.melverex.exchange.entity.PositionItem
import com.melverex.exchange.entity.SpotOrderEntity
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.ui.BonusOrderCloseDialog
import com.melverex.exchange.ui.BonusOrderNoticeDialog
import com.melverex.exchange.ui.BuyCryptoDialog
import com.melverex.exchange.ui.CommonBottomWinkDialog
import com.melverex.exchange.ui.CommonDialog
import com.melverex.exchange.ui.DepositCoinGuideDialog
import com.melverex.exchange.ui.FutureCloseDialog
import com.melverex.exchange.ui.NoticeAgreeDialog
import com.melverex.exchange.ui.SuspendDialog
import com.melverex.exchange.ui.UpdateDialog
import com.melverex.exchange.wallet.ui.TransferInnerDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.evleza.klinelib.util.DoubleUtil
import com.timmy.tdialog.TDialog
import org.lzh.framework.updatepluginlib.util.SafeDialogHandle

/**
 * Holds no fields of its own. Every value that must survive between calls is read from or written
 * to AppMk, BizMk or AccountMk, and each dialog is constructed inside the call that shows it.
 */
object DialogManager {

    /**
     * Confirmation sheet for deleting everything. The runnable is wired only to the right-hand
     * button listener, and this method never calls it itself.
     */
    @JvmStatic
    fun showDeleteAllTip(
        activity: Activity,
        runnable: Runnable?
    ) {
        // Returns before creating the dialog, because a finishing Activity can no longer host a
        // new dialog window. In that case the runnable is not run either.
        if (activity.isFinishing) {
            return
        }
        val dialog = CommonBottomWinkDialog(activity)
        dialog.mTitle = activity.getString(R.string.delete_all)
        dialog.mContent = activity.getString(R.string.delete_all_tip)
        dialog.mOnRightClickListener = View.OnClickListener {
            runnable?.run()
        }
        dialog.rightText = activity.getString(R.string.confirm)
        dialog.show()
    }

    /**
     * Single-button sheet that tells the user the allowed leverage range. The runnable is attached
     * to that one button, which carries the to_adjust_risk_limit label.
     */
    @JvmStatic
    fun showRiskLimitTipDialog(
        context: Context,
        minLeverage: String,
        maxLeverage: String,
        runnable: Runnable?
    ) {
        // Only an Activity can be finishing. Any other Context skips this check, and the dialog is
        // built directly with it.
        if (context is Activity) {
            if (context.isFinishing) {
                return
            }
        }
        val dialog = CommonBottomWinkDialog(context)
        dialog.showSingleButton = true
        dialog.mTitle = context.getString(R.string.risk_limit_tip)
        // The range is inserted as one hyphen-joined string. For example, minLeverage "1" and
        // maxLeverage "20" fill the template's placeholder with "1-20".
        val content =
            String.format(
                context.getString(R.string.risk_limit_tip_content),
                "$minLeverage-$maxLeverage"
            )
        dialog.mContent = content
        dialog.rightText = context.getString(R.string.to_adjust_risk_limit)
        // Single-button mode uses mPositiveClickListener, whereas the two-button sheets in this
        // object attach their action to mOnRightClickListener.
        dialog.mPositiveClickListener = View.OnClickListener {
            runnable?.run()
        }
        dialog.show()
    }

    /**
     * Centered stop-loss / take-profit explanation built with TDialog from a data-bound layout.
     * All three buttons record, through BizMk.setSLTPChecked with the current AccountMk user id,
     * that the explanation was seen, and then dismiss the dialog. Only tvTwo runs the runnable.
     */
    @JvmStatic
    fun showExplainStopLimitDialog(
        context: Context,
        fragmentManager: FragmentManager,
        runnable: Runnable?
    ) {
        // Inflated with no parent and attachToParent false, so the root view is handed to TDialog
        // as a standalone view.
        val binding: DialogExplainSltpBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            com.melverex.exchange.R.layout.dialog_explain_sltp, null, false
        )
        // Sized to 85% of the screen width, centered, with a 0.6 background dim. A tap outside
        // does not close it, and each of the buttons below dismisses it.
        val dialog = TDialog.Builder(fragmentManager)
            .setScreenWidthAspect(context, 0.85f)
            .setGravity(Gravity.CENTER)
            .setDimAmount(0.6f)
            .setCancelableOutside(false)
            .setDialogView(binding.root)
            .create()
        // The close icon also stores the checked flag, so the flag is written whichever of the
        // three buttons is used.
        binding.ivClose.setOnClickListener {
            BizMk.getInstance().setSLTPChecked(AccountMk.getInstance().userId)
            dialog.dismiss()
        }
        // Runs the caller's action first, then stores the flag and dismisses.
        binding.tvTwo.setOnClickListener {
            runnable?.run()

            BizMk.getInstance().setSLTPChecked(AccountMk.getInstance().userId)
            dialog.dismiss()
        }
        // Opens the TPSL learn-more page from WebPageUtil. The flag is still stored and the dialog
        // still closes.
        binding.tvOne.setOnClickListener {
            WebPageUtil.openWebSite(context, WebPageUtil.getTPSLLearnMoreUrl(context))

            BizMk.getInstance().setSLTPChecked(AccountMk.getInstance().userId)
            dialog.dismiss()
        }

        dialog.show()
    }


    /**
     * Resolves both string resources and forwards them to the String overload, so every
     * showTipDialog variant ends in the three-argument version.
     */
    @JvmStatic
    fun showTipDialog(
        context: Context,
        title: Int,
        tip: Int
    ) {
        showTipDialog(context, context.getString(title), context.getString(tip))
    }

    /**
     * Two-button margin-rate warning. The rate is inserted as given into the margin_rate_warn_tip
     * template, and the runnable runs only from the right-hand button.
     */
    @JvmStatic
    fun showMarginRiskTip(
        activity: Activity,
        runnable: Runnable?,
        rate: String
    ) {
        if (activity.isFinishing) {
            return
        }
        val dialog = CommonBottomWinkDialog(activity)
        dialog.mTitle = activity.getString(R.string.risk_notice)
        val content = String.format(activity.getString(R.string.margin_rate_warn_tip), rate)
        dialog.mContent = content
        dialog.mOnRightClickListener = View.OnClickListener {
            runnable?.run()
        }
        dialog.show()
    }


    /**
     * Resolves the resource id and continues through the title-less String overload.
     */
    @JvmStatic
    fun showTipDialog(
        context: Context,
        tip: Int
    ) {
        showTipDialog(context, context.getString(tip))
    }

    @JvmStatic
    fun showTipDialog(
        context: Context,
        tip: String
    ) {
        showTipDialog(context, null, tip)
    }

    /**
     * End of the showTipDialog chain: a single-button sheet with an optional title and no
     * listener, used only to inform.
     */
    @JvmStatic
    fun showTipDialog(
        context: Context,
        title: String?,
        tip: String
    ) {
        if (context is Activity) {
            if (context.isFinishing) {
                return
            }
        }
        val dialog = CommonBottomWinkDialog(context)
        dialog.showSingleButton = true
        dialog.mTitle = title
        dialog.mContent = tip
        dialog.show()
    }

    /**
     * The same sheet as showTipDialog, plus a custom bottom padding for the content view.
     */
    @JvmStatic
    fun showTipDialogPadding(
        context: Context,
        title: String?,
        tip: String,
        padding: Int,
    ) {
        if (context is Activity) {
            if (context.isFinishing) {
                return
            }
        }
        val dialog = CommonBottomWinkDialog(context)
        dialog.showSingleButton = true
        dialog.mTitle = title
        dialog.mContent = tip
        dialog.show()
        // The padding is changed after show(). Left, top and right keep their current values, and
        // the value is in pixels, as View.setPadding takes. For example, padding 0 leaves no space
        // below the tip text. If getTipView() returns null, nothing is changed.
        dialog.getTipView()?.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, padding)
        }
    }

    /**
     * Informational single-button sheet with a fixed title and text and no listener.
     */
    fun showThisLoanTipDialog(activity: Activity) {
        if (activity.isFinishing) {
            return
        }
        val dialog = CommonBottomWinkDialog(activity)
        dialog.showSingleButton = true
        dialog.mTitle = activity.getString(R.string.this_loan)
        dialog.mContent = activity.getString(R.string.this_loan_tip)
        dialog.show()
    }

    /**
     * isAuto picks between the auto and ordinary margin-available title/text pairs. Both variants
     * use a single button.
     */
    fun showMarginAvailableTipDialog(
        activity: Activity,
        isAuto: Boolean
    ) {
        if (activity.isFinishing) {
            return
        }
        val dialog = CommonBottomWinkDialog(activity)
        dialog.showSingleButton = true
        if (isAuto) {
            dialog.mTitle = activity.getString(R.string.margin_auto_available)
            dialog.mContent = activity.getString(R.string.margin_auto_available_tip)
        } else {
            dialog.mTitle = activity.getString(R.string.margin_ordinary_available)
            dialog.mContent = activity.getString(R.string.margin_ordinary_available_tip)
        }
        dialog.show()
    }


    /**
     * Fixed explainer for the margin rate, with a single button and no listener.
     */
    fun showMarginRateTipDialog(
        activity: Activity
    ) {
        if (activity.isFinishing) {
            return
        }
        val dialog = CommonBottomWinkDialog(activity)
        dialog.showSingleButton = true
        dialog.mTitle = activity.getString(R.string.margin_rate)
        dialog.mContent = activity.getString(R.string.margin_rate_info)
        dialog.show()
    }

    /**
     * isAuto chooses the auto-borrow strings and false chooses the normal-order strings, for both
     * title and content.
     */
    fun showMarginTypeTipDialog(
        activity: Activity,
        isAuto: Boolean
    ) {
        if (activity.isFinishing) {
            return
        }
        val dialog = CommonBottomWinkDialog(activity)
        dialog.showSingleButton = true
        dialog.mTitle = activity.getString(if (isAuto) R.string.auto_borrow_mode else R.string.normal_order_mode)
        dialog.mContent = activity.getString(if (isAuto) R.string.auto_borrow_mode_info else R.string.normal_order_mode_info)
        dialog.show()
    }

    /**
     * Explains an order type once per user and title. The index picks the title, the description
     * and, for indexes 2 and 3 only, a futures QnA link; indexes 0 and 1 keep the link empty.
     */
    fun showOrderTypeNoticeDialog(activity: Activity, optionIndex: Int) {
        if (activity.isFinishing) {
            return
        }
        val userId = AccountMk.getInstance().userId
        var title = ""
        var content = ""
        var qnaUrl = ""

        // Index 0 is limit, 1 market, 2 stop-limit and 3 stop-market, matching the strings chosen.
        // Any other index keeps the empty defaults.
        when (optionIndex) {
            0 -> {
                title = activity.getString(R.string.limit_order)
                content = activity.getString(R.string.limit_order_desc)
            }
            1 -> {
                title = activity.getString(R.string.market_order)
                content = activity.getString(R.string.market_order_desc)
            }
            2 -> {
                title = activity.getString(R.string.order_type_stop_limit)
                content = activity.getString(R.string.stop_limit_tip)
                qnaUrl = WebPageUtil.getStopLimitFutureQnA(activity)
            }
            3 -> {
                title = activity.getString(R.string.order_type_stop_market)
                content = activity.getString(R.string.stop_market_tip)
                qnaUrl = WebPageUtil.getStopMarketFutureQnA(activity)
            }
        }

        // The seen-flag key is the user id concatenated with the localized title. A different
        // user, or the same user after the title text changes with the app language, therefore
        // sees the notice again. The flag is written only from the callback given to
        // NoticeAgreeDialog, with the value "alreadyShown"; until that happens, every call shows
        // the dialog.
        if (BizMk.getInstance().decodeString(userId + title, "").isNullOrEmpty()) {
            NoticeAgreeDialog(activity) {
                BizMk.getInstance().encodeString(userId + title, "alreadyShown")
            }.setData(title, content, qnaUrl).show()
        }
    }

    /**
     * n is inserted once in the title template and three times in the content template. For n "5",
     * every placeholder becomes "5".
     */
    fun showOptimalNPricesTipDialog(
        activity: Activity,
        n: String
    ) {
        if (activity.isFinishing) {
            return
        }
        val dialog = CommonBottomWinkDialog(activity)
        dialog.showSingleButton = true
        dialog.mTitle = String.format(activity.getString(R.string.optimal_s_prices), n)
        dialog.mContent =
            String.format(
                activity.getString(R.string.optimal_s_prices_tip),
                n,
                n,
                n
            )
        dialog.show()
    }

    /**
     * Informational single-button sheet with fixed FIO title and tip text.
     */
    fun showUseFioTipDialog(
        activity: Activity
    ) {
        if (activity.isFinishing) {
            return
        }
        val dialog = CommonBottomWinkDialog(activity)
        dialog.showSingleButton = true
        dialog.mTitle = activity.getString(R.string.fio_title)
        dialog.mContent = activity.getString(R.string.fio_tip)
        dialog.show()
    }


    /**
     * Gate before submitting a spot limit order. It runs the runnable at once unless the limit
     * price lies too far from the reference price by the symbol's limitRiskThreshold. In that case
     * a risk sheet is shown, and the runnable runs only from its right-hand button.
     */
    @JvmStatic
    fun showLimitRiskSpot(activity: Activity, entity: SpotOrderEntity, runnable: Runnable?) {
        // Order types 1 and 3 skip the price check entirely and proceed.
        if (entity.orderType == 1 || entity.orderType == 3) {
            runnable?.run()
            return
        }
        // The threshold is a fraction taken from the symbol's rate info from DigitsUtils. A value
        // that parses to 0.0 turns the check off.
        val limitRiskThreshold = DoubleUtil.parseDouble(
            DigitsUtils.getInstance().getCoinRateInfo(entity.symbol).limitRiskThreshold
        )
        if (limitRiskThreshold == 0.0) {
            runnable?.run()
            return
        }
        // When entity.marketPrice parses to 0.0, the reference falls back to the best ask for a
        // buy and the best bid for a sell, the side each order would trade against.
        val marketPrice = if (DoubleUtil.parseDouble(entity.marketPrice) == 0.0) {
            if (entity.isBuy) {
                DoubleUtil.parseDouble(entity.firstAskPrice)
            } else {
                DoubleUtil.parseDouble(entity.firstBidPrice)
            }
        } else {
            DoubleUtil.parseDouble(entity.marketPrice)
        }
        // With no usable reference price the bound cannot be computed, so the order goes through
        // without a warning.
        if (marketPrice == 0.0) {
            runnable?.run()
            return
        }

        val price = DoubleUtil.parseDouble(entity.price)
        var hint: String? = null
        // Builds the percentage text for the message: threshold times 100, formatted to two
        // decimals and passed through StringUtil.subZeroAndDot. A threshold of 0.05 gives 5 before
        // formatting.
        val showTradingPercentage = StringUtil.subZeroAndDot(
            DoubleUtil.format2Decimal(
                BigDecimalUtil.mul(
                    limitRiskThreshold,
                    100.0
                ), 2
            )
        )
        // A buy is flagged when the limit price exceeds marketPrice × (1 + threshold). Example:
        // market 100 and threshold 0.05 give a bound of 105, so a limit of 106 is flagged and a
        // limit of 104 is not.
        if (entity.isBuy && price > BigDecimalUtil.mul(
                marketPrice,
                1 + limitRiskThreshold
            ).toDouble()
        ) {
            hint = String.format(
                activity.getString(R.string.limit_price_risk_threshold_buy_tip),
                activity.getString(R.string.buy),
                "$showTradingPercentage%"
            )
        } else if (!entity.isBuy && price < BigDecimalUtil.mul(
                marketPrice,
                1 - limitRiskThreshold
            ).toDouble()
        ) {
            // A sell is flagged when the price is below marketPrice × (1 − threshold). Example:
            // market 100 and threshold 0.05 give a bound of 95, so a limit of 94 is flagged. The
            // template receives the localized sell word and the percentage text.
            hint = String.format(
                activity.getString(R.string.limit_price_risk_threshold_sell_tip),
                activity.getString(R.string.sell),
                "$showTradingPercentage%"
            )
        }
        // The finishing check sits only on this path. Unflagged orders therefore run the runnable
        // even when the Activity is finishing, while flagged ones on a finishing Activity neither
        // show the sheet nor run.
        if (!TextUtils.isEmpty(hint)) {
            if (activity.isFinishing) {
                return
            }
            val dialog = CommonBottomWinkDialog(activity)
            dialog.mTitle = activity.getString(R.string.risk_notice)
            dialog.mContent = hint
            dialog.mOnRightClickListener = View.OnClickListener {
                runnable?.run()
            }
            dialog.show()
            return
        } else {
            //hint为空，弹窗提示取消执行操作
            runnable?.run()
            return
        }
    }

    /**
     * Futures counterpart of showLimitRiskSpot with the same threshold rules. isLong takes the
     * place of isBuy, and the messages use the long and short words.
     */
    @JvmStatic
    fun showLimitRiskFutures(activity: Activity, entity: FuturesOrderEntity, runnable: Runnable?) {
        if (entity.orderType == 1 || entity.orderType == 3) {
            runnable?.run()
            return
        }
        val limitRiskThreshold = DoubleUtil.parseDouble(
            DigitsUtils.getInstance().getCoinRateInfo(entity.symbol).limitRiskThreshold
        )
        if (limitRiskThreshold == 0.0) {
            runnable?.run()
            return
        }
        // When marketPrice parses to 0.0, a long uses the best ask and a short the best bid.
        val marketPrice = if (DoubleUtil.parseDouble(entity.marketPrice) == 0.0) {
            if (entity.isLong) {
                DoubleUtil.parseDouble(entity.firstAskPrice)
            } else {
                DoubleUtil.parseDouble(entity.firstBidPrice)
            }
        } else {
            DoubleUtil.parseDouble(entity.marketPrice)
        }
        if (marketPrice == 0.0) {
            runnable?.run()
            return
        }

        val price = DoubleUtil.parseDouble(entity.price)
        var hint: String? = null
        val showTradingPercentage = StringUtil.subZeroAndDot(
            DoubleUtil.format2Decimal(
                BigDecimalUtil.mul(
                    limitRiskThreshold,
                    100.0
                ), 2
            )
        )
        // Example: with threshold 0.02 and market 50000, a long limit above 51000 or a short limit
        // below 49000 raises the warning.
        if (entity.isLong && price > BigDecimalUtil.mul(
                marketPrice,
                1 + limitRiskThreshold
            ).toDouble()
        ) {
            hint = String.format(
                activity.getString(R.string.limit_price_risk_threshold_buy_tip),
                activity.getString(R.string.future_long),
                "$showTradingPercentage%"
            )
        } else if (!entity.isLong && price < BigDecimalUtil.mul(
                marketPrice,
                1 - limitRiskThreshold
            ).toDouble()
        ) {
            hint = String.format(
                activity.getString(R.string.limit_price_risk_threshold_sell_tip),
                activity.getString(R.string.future_short),
                "$showTradingPercentage%"
            )
        }
        // As on the spot path, finishing is checked only when a warning is about to be shown.
        if (!TextUtils.isEmpty(hint)) {
            if (activity.isFinishing) {
                return
            }
            val dialog = CommonBottomWinkDialog(activity)
            dialog.mTitle = activity.getString(R.string.risk_notice)
            dialog.mContent = hint
            dialog.mOnRightClickListener = View.OnClickListener {
                runnable?.run()
            }
            dialog.show()
            return
        } else {
            //hint为空，弹窗提示取消执行操作
            runnable?.run()
            return
        }
    }

    /**
     * Wallet transfer entry. When the stored wallet_transfer_tip_count equals Int.MAX_VALUE, it
     * opens the transfer step directly. Otherwise it shows TransferInnerDialog first and continues
     * only from that dialog's confirm listener. With the default of 0, the tip is shown until
     * Int.MAX_VALUE is stored under that key.
     */
    fun showTransferTipDialog(
        activity: Activity,
        fromType: String,
        fragmentManager: FragmentManager,
        code: String
    ) {
        if (activity.isFinishing) {
            return
        }
        val tipCount = AppMk.getInstance().getIntValue("wallet_transfer_tip_count", 0)
        if (tipCount == Int.MAX_VALUE) {
            toTransferAct(activity, fromType, code)
        } else {
            val transferInnerDialog = TransferInnerDialog(activity, true)
            // Dismisses the tip before handing off to toTransferAct, so it is not left open behind
            // the next screen.
            transferInnerDialog.onConfirmListener = View.OnClickListener {
                transferInnerDialog.dismiss()
                toTransferAct(activity, fromType, code)
            }
            // Shown through the caller's FragmentManager with the tag "transfer". The true
            // constructor flag separates this tip from the internal-transfer one below, which
            // passes false.
            transferInnerDialog.show(fragmentManager, "transfer")
        }
    }

    /**
     * Internal transfer entry with the same Int.MAX_VALUE gate under its own key. An empty code
     * makes the user pick a coin first, while a non-empty code goes straight to toInnerAct.
     */
    fun showInnerTipDialog(
        activity: FragmentActivity,
        code: String
    ) {
        if (activity.isFinishing) {
            return
        }
        val tipCount = AppMk.getInstance().getIntValue("wallet_inner_tip_count", 0)
        if (tipCount == Int.MAX_VALUE) {
            if (TextUtils.isEmpty(code)) {
                // Check.resetTime() runs only on this direct path before the coin picker. The path
                // through the tip dialog opens the picker without it.
                Check.resetTime()
                showInnerCoinSelectDialog(activity)
            } else {
                toInnerAct(activity, code)
            }
        } else {
            val transferInnerDialog = TransferInnerDialog(activity, false)
            transferInnerDialog.onConfirmListener = View.OnClickListener {
                transferInnerDialog.dismiss()
                if (TextUtils.isEmpty(code)) {
                    showInnerCoinSelectDialog(activity)
                } else {
                    toInnerAct(activity, code)
                }
            }
            transferInnerDialog.show(activity.supportFragmentManager, "inner")
        }
    }

    /**
     * Coin picker for internal transfer, in which nearly every showDialog argument is null and one
     * flag is true. Picking a coin passes item.cur to toInnerAct and then closes the picker.
     */
    private fun showInnerCoinSelectDialog(fragmentActivity: FragmentActivity) {
        val coinDialog = CoinSelectProDialog(fragmentActivity)
        coinDialog.showDialog(
            null, null, null, null, true, null,
            null, null, null, null,
            object : ListItemClickListener<CurrencySelectEntity> {
                override fun onItemClick(item: CurrencySelectEntity) {
                    toInnerAct(fragmentActivity, item.cur)
                    coinDialog.close()
                }
            }
        )
    }

    /**
     * Informational single-button sheet about hiding small balances, with no listener.
     */
    fun showHideSmallTipDialog(activity: Activity) {
        if (activity.isFinishing) {
            return
        }
        val dialog = CommonBottomWinkDialog(activity)
        dialog.showSingleButton = true
        dialog.mTitle = activity.getString(R.string.hide_small_balances)
        dialog.mContent = activity.getString(R.string.hide_small_balances_tip)
        dialog.show()
    }

    /**
     * Shows the deposit guide unless the Activity is finishing. All content comes from
     * DepositCoinGuideDialog itself.
     */
    @JvmStatic
    fun showDepositCoinGuideDialog(activity: Activity) {
        if (activity.isFinishing) {
            return
        }
        DepositCoinGuideDialog(activity).show()
    }

    /**
     * Gate with an opt-out. While need_show_auto_margin_risk_notice is true (the default), a risk
     * sheet with a do-not-remind-again option is shown and the runnable runs only from its
     * right-hand button. Once the flag is false, the runnable runs immediately with no dialog.
     */
    @JvmStatic
    fun showAutoMarginRiskNotice(activity: Activity, runnable: Runnable?) {
        if (activity.isFinishing) {
            return
        }
        val needShowAutoFuturesTip =
            AppMk.getInstance().getBooleanValue("need_show_auto_margin_risk_notice", true)
        if (needShowAutoFuturesTip) {
            val learnMore = activity.getString(R.string.learn_more)
            // The learn-more label is appended to the tip and passed again as the span target,
            // together with the blue color and the click action that opens the auto-margin guide.
            val content = activity.getString(R.string.auto_margin_tip) + learnMore
            val contentBuilder = SpannableStringBuilder()
                .append(
                    StringUtil.getSpannableStringWithUnderline(
                        content,
                        ContextCompat.getColor(activity, R.color.blue),
                        {
                            WebPageUtil.goAutoMarginGuide(activity)
                        },
                        learnMore
                    )
                )
            val marginRiskNoticeDialog = CommonBottomWinkDialog(activity)
            marginRiskNoticeDialog.showConfirmAgain = true
            marginRiskNoticeDialog.mTitle = activity.getString(R.string.risk_notice)
            marginRiskNoticeDialog.mContentSpan = contentBuilder
            // This confirm-again listener is the only place the flag is cleared. The right-hand
            // listener only runs the action, so the two effects are independent.
            marginRiskNoticeDialog.mConfirmClickListener = View.OnClickListener {
                AppMk.getInstance()
                    .setBooleanValue("need_show_auto_margin_risk_notice", false)
            }
            marginRiskNoticeDialog.mOnRightClickListener = View.OnClickListener {
                runnable?.run()
            }
            marginRiskNoticeDialog.againText = activity.getString(R.string.do_not_remind_again)
            marginRiskNoticeDialog.show()
        } else {
            runnable?.run()
        }
    }

    /**
     * The same opt-out gate as showAutoMarginRiskNotice, for stop-loss, under its own key
     * need_show_stop_loss_risk_notice. The link opens the TPSL learn-more page that the
     * explanation dialog above also uses.
     */
    @JvmStatic
    fun showStopLossRiskNotice(activity: Activity, runnable: Runnable?) {
        if (activity.isFinishing) {
            return
        }
        val needShowStopLossTip =
            AppMk.getInstance().getBooleanValue("need_show_stop_loss_risk_notice", true)
        if (needShowStopLossTip) {
            val learnMore = activity.getString(R.string.learn_more)
            val content = activity.getString(R.string.stop_loss_tip) + learnMore
            val contentBuilder = SpannableStringBuilder()
                .append(
                    StringUtil.getSpannableStringWithUnderline(
                        content,
                        ContextCompat.getColor(activity, R.color.blue),
                        {
                            WebPageUtil.openWebSite(activity, WebPageUtil.getTPSLLearnMoreUrl(activity))
                        },
                        learnMore
                    )
                )
            val stopLossRiskNoticeDialog = CommonBottomWinkDialog(activity)
            stopLossRiskNoticeDialog.showConfirmAgain = true
            stopLossRiskNoticeDialog.mTitle = activity.getString(R.string.risk_notice)
            stopLossRiskNoticeDialog.mContentSpan = contentBuilder
            stopLossRiskNoticeDialog.mConfirmClickListener = View.OnClickListener {
                AppMk.getInstance()
                    .setBooleanValue("need_show_stop_loss_risk_notice", false)
            }
            stopLossRiskNoticeDialog.mOnRightClickListener = View.OnClickListener {
                runnable?.run()
            }
            stopLossRiskNoticeDialog.againText = activity.getString(R.string.do_not_remind_again)
            stopLossRiskNoticeDialog.show()
        } else {
            runnable?.run()
        }
    }

    /**
     * Two-button notice about a restricted IP. The runnable runs only from the right-hand button.
     */
    @JvmStatic
    fun showIpRestricted(activity: Activity, runnable: Runnable?) {
        if (activity.isFinishing) {
            return
        }
        val dialog = CommonBottomWinkDialog(activity)
        dialog.mTitle = activity.getString(R.string.current_ip_restricted_title)
        dialog.mContent = activity.getString(R.string.current_ip_restricted_content)
        dialog.mOnRightClickListener = View.OnClickListener {
            runnable?.run()
        }
        dialog.show()
    }

    /**
     * Sheet with no title whose content is centered and set to the base black color. The mobile
     * number is passed through StringUtil.getStarMobile before it goes into the send_code_tip
     * template, and the runnable is attached to the right-hand button.
     */
    @JvmStatic
    fun showVoiceVerification(activity: Activity, mobile: String, runnable: Runnable?) {
        if (activity.isFinishing) {
            return
        }
        val dialog = CommonBottomWinkDialog(activity)
        dialog.contentIsCenter = true
        dialog.contentTextColor = ContextCompat.getColor(activity, R.color.base_color_000000)
        dialog.mContent =
            String.format(
                activity.getString(R.string.send_code_tip),
                StringUtil.getStarMobile(mobile)
            )
        dialog.mOnRightClickListener = View.OnClickListener {
            runnable?.run()
        }
        dialog.show()
    }

    /**
     * Both network notes check finishing here and again inside showNoticeNote; they differ only in
     * the tip string passed.
     */
    @JvmStatic
    fun showUSDTNote(activity: Activity) {
        if (activity.isFinishing) {
            return
        }
        showNoticeNote(activity, activity.getString(R.string.usdt_transfer_network_tip))
    }

    @JvmStatic
    fun showBEP20Note(activity: Activity) {
        if (activity.isFinishing) {
            return
        }
        showNoticeNote(activity, activity.getString(R.string.bep20_transfer_network_tip))
    }

    /**
     * Generic single-button notice with a fixed notice title. The content may be null and is
     * passed on as given.
     */
    @JvmStatic
    fun showNoticeNote(activity: Activity, content: String?) {
        if (activity.isFinishing) {
            return
        }
        val dialog = CommonBottomWinkDialog(activity)
        dialog.showSingleButton = true
        dialog.mTitle = activity.getString(R.string.notice)
        dialog.mContent = content
        dialog.show()
    }

    /**
     * Single-button memo notice labeled got_it. Its mConfirmClickListener calls
     * AppMk.setShowETHNote, and the content may be null.
     */
    @JvmStatic
    fun showNote(activity: Activity, content: String?) {
        if (activity.isFinishing) {
            return
        }
        val dialog = CommonBottomWinkDialog(activity)
        dialog.showSingleButton = true
        dialog.mTitle = activity.getString(R.string.memo_important)
        dialog.mContent = content
        dialog.mConfirmClickListener = View.OnClickListener {
            AppMk.getInstance().setShowETHNote()
        }
        dialog.singleBtnText = activity.getString(R.string.got_it)
        dialog.show()
    }

    /**
     * Futures-shortfall prompt that does nothing when AccountMk has no balance data. It opens only
     * if the code's SPTP available balance is positive and AppMk.needShowIn24H allows the
     * futures_balance_insufficient key. Its positive button routes to TransferActivity from SPTP
     * to FUTP with nextRoute /tab/FutureTradeFragment.
     */
    @JvmStatic
    fun showInsufficientBalanceDialog(activity: Activity, code: String?) {
        val balanceData: BalanceData? = AccountMk.getInstance().balanceData
        balanceData?.let {
            if (activity.isFinishing) {
                return
            }
            // avb is parsed with DoubleUtil. A value that parses to 0.0 fails the check below, so
            // no dialog appears.
            val balanceValue = DoubleUtil.parseDouble(it.getBalances(code, "SPTP").avb)
            if (balanceValue > 0 && AppMk.getInstance()
                    .needShowIn24H("futures_balance_insufficient")
            ) {
                CommonDialog(activity)
                    .setmTitle(R.string.insufficient_balance_of_your_futures_account)
                    .setContent(
                        String.format(
                            activity.getString(R.string.insufficient_balance_of_your_futures_account_tip),
                            code
                        )
                    )
                    .setPositiveButton(R.string.transfer) {
                        ARouter.getInstance().build("/activity/TransferActivity")
                            .withString("code", code)
                            .withString("fromType", "SPTP")
                            .withString("toType", "FUTP")
                            .withString("nextRoute", "/tab/FutureTradeFragment")
                            .navigation(activity)
                    }.show()

                // The show time is recorded right after show(), whether or not the user taps
                // transfer. The next prompt therefore waits for the window that AppMk checks.
                AppMk.getInstance().setLastShowTime("futures_balance_insufficient")
            }
        }
    }

    /**
     * Futures-shortfall dialog without the time window. With a positive SPTP balance it offers
     * cancel or a transfer into futures. Otherwise, updateDialog offers deposit and, where the
     * coin allows it, buying crypto.
     */
    @JvmStatic
    fun showFuturesAvailableDialog(
        activity: Activity,
        code: String
    ) {
        val balanceData: BalanceData? = AccountMk.getInstance().balanceData
        balanceData?.let {
            if (activity.isFinishing) {
                return
            }
            val balanceValue = DoubleUtil.parseDouble(it.getBalances(code, "SPTP").avb)

            // Title, content and the red info icon are set before the branch; only the buttons and
            // click listeners differ.
            val updateDialog = UpdateDialog(activity)
            updateDialog.setCustomTitle(R.string.insufficient_balance_of_your_futures_account)
            updateDialog.setContent(
                String.format(
                    activity.getString(R.string.insufficient_balance_of_your_futures_account_tip),
                    code
                )
            )
            updateDialog.setIvInfoType(R.drawable.ic_info_red)

            if (balanceValue > 0) {
                updateDialog.setButtons(
                    activity.getString(R.string.cancel_text),
                    activity.getString(R.string.transfer)
                )
                updateDialog.setOnClickListener({
                    SafeDialogHandle.safeDismissDialog(updateDialog)
                }, {
                    // Dismisses first, then routes to TransferActivity with SPTP as the source and
                    // FUTP as the target, and nextRoute set to /tab/FutureTradeFragment.
                    SafeDialogHandle.safeDismissDialog(updateDialog)
                    ARouter.getInstance().build("/activity/TransferActivity")
                        .withString("code", code)
                        .withString("fromType", "SPTP")
                        .withString("toType", "FUTP")
                        .withString("nextRoute", "/tab/FutureTradeFragment")
                        .navigation(activity)
                })
            } else {
                updateDialog(code, updateDialog, activity)
            }
            updateDialog.show()
        }
    }

    /**
     * Mirror of showFuturesAvailableDialog for spot or margin. The balance is checked in FUTP, the
     * transfer goes from FUTP to SPTP, and the caller supplies nextRoute. isMargin switches the
     * title and content to the leveraged-account strings, while the transfer direction stays the
     * same.
     */
    @JvmStatic
    fun showSpotAvailableDialog(
        activity: Activity,
        code: String,
        nextRoute: String,
        isMargin: Boolean = false
    ) {
        val balanceData: BalanceData? = AccountMk.getInstance().balanceData
        balanceData?.let {
            if (activity.isFinishing) {
                return
            }
            val balanceValue = DoubleUtil.parseDouble(it.getBalances(code, "FUTP").avb)

            val updateDialog = UpdateDialog(activity)
            updateDialog.setCustomTitle(
                activity.getString(
                    if (isMargin) R.string.insufficient_balance_of_leveraged_account
                    else R.string.insufficient_balance_of_your_spot_account
                )
            )
            updateDialog.setContent(
                String.format(
                    activity.getString(
                        if (isMargin) R.string.insufficient_balance_of_leveraged_account_tip
                        else R.string.insufficient_balance_of_your_spot_account_tip
                    ), code
                )
            )
            updateDialog.setIvInfoType(R.drawable.ic_info_red)

            if (balanceValue > 0) {
                updateDialog.setButtons(
                    activity.getString(R.string.cancel_text),
                    activity.getString(R.string.transfer)
                )
                updateDialog.setOnClickListener({
                    SafeDialogHandle.safeDismissDialog(updateDialog)
                }, {
                    SafeDialogHandle.safeDismissDialog(updateDialog)
                    ARouter.getInstance().build("/activity/TransferActivity")
                        .withString("code", code)
                        .withString("fromType", "FUTP")
                        .withString("toType", "SPTP")
                        .withString("nextRoute", nextRoute)
                        .navigation(activity)
                })
            } else {
                updateDialog(code, updateDialog, activity)
            }
            updateDialog.show()
        }
    }

    /**
     * Sets the buttons used when no balance can be moved. It looks up in BizMk.cursLimit whether
     * the coin allows P2P and fast buy; missing limits or an unknown code leave both false.
     */
    private fun updateDialog(
        code: String,
        updateDialog: UpdateDialog,
        activity: Activity
    ) {
        var isEnableP2P = false
        var isEnableFastBuy = false

        val cursLimit = BizMk.getInstance().cursLimit
        cursLimit?.let {
            val currency = it.findGroupNameCurs(code)
            currency?.let {
                isEnableP2P = currency.isEnableP2P
                isEnableFastBuy = currency.isEnableFastBuy
            }
        }
        // Left label example: P2P false and fast buy false gives cancel_text, while either one
        // true gives buy_crypto_1. The right button is always deposit.
        updateDialog.setButtons(
            activity.getString(if (!isEnableP2P && !isEnableFastBuy) R.string.cancel_text else R.string.buy_crypto_1),
            activity.getString(R.string.deposit)
        )
        // The left listener always dismisses and opens the buy flow only when at least one channel
        // is enabled, matching its label. No runnable is passed on.
        updateDialog.setOnClickListener({
            SafeDialogHandle.safeDismissDialog(updateDialog)
            if (isEnableP2P || isEnableFastBuy) {
                showBuyCryptoDialog(activity, isEnableP2P, isEnableFastBuy, null)
            }
        }, {
            // The right button dismisses and opens the wallet deposit route for the same code.
            SafeDialogHandle.safeDismissDialog(updateDialog)
            ARouter.getInstance().build("/app/activity/walletDeposit")
                .withString("code", code)
                .navigation(activity)
        })
    }

    /**
     * Routes a buy request by the enabled channels. With both enabled, it shows BuyCryptoDialog
     * and hands it the runnable. With only OTC, it opens OtcIndexActivity. Any other case,
     * including both false, opens fast buy. In the last two cases the runnable runs right after
     * navigation is started, and each branch first logs its own KochavaManager event.
     */
    @JvmStatic
    fun showBuyCryptoDialog(
        activity: Activity,
        isOtcEnable: Boolean,
        isFastBuyEnable: Boolean,
        runnable: Runnable?
    ) {
        if (isOtcEnable && isFastBuyEnable) {
            KochavaManager.event("hm_buycoins")
            // The event is logged before the finishing check, so it is recorded even when the
            // dialog is then skipped.
            if (activity.isFinishing) {
                return
            }
            val buyCryptoDialog = BuyCryptoDialog(activity, R.style.update_dialog)
            buyCryptoDialog.runnable = runnable
            buyCryptoDialog.show()
        } else if (isOtcEnable) {
            KochavaManager.event("hm_buycoins_otctrading")
            ARouter.getInstance().build("/activity/OtcIndexActivity").navigation(activity)
            runnable?.run()
        } else {
            KochavaManager.event("hm_buycoins_fastbuy")
            WebPageUtil.goFastBuy(activity)
            runnable?.run()
        }
    }

    /**
     * Prompt to set a fund password, raised on the top Activity from AtomActivityManager. The
     * confirm listener opens /activity/resetPassword, and nothing is shown when no Activity is on
     * top.
     */
    @JvmStatic
    fun showFundPasswordDialog() {
        val topActivity: Activity? = AtomActivityManager.getInstance().topActivity
        if (topActivity == null || topActivity.isFinishing) {
            return
        }
        val suspendDialog = SuspendDialog(topActivity)
        suspendDialog.setIvInfoType(R.drawable.icon_payment_password)
        suspendDialog.setTitle(topActivity.getString(R.string.fund_password))
        suspendDialog.setContent(topActivity.getString(R.string.fund_password_tip))
        suspendDialog.setConfirm(topActivity.getString(R.string.set_up_now))
        suspendDialog.setmOclickListener {
            ARouter.getInstance().build("/activity/resetPassword")
                .navigation(topActivity)
        }
        // Finishing is checked again just before show(), after the dialog has been set up.
        if (!topActivity.isFinishing) {
            suspendDialog.show()
        }
    }

    /**
     * Same shape as showFundPasswordDialog, for security verification; the confirm listener opens
     * /activity/securityCenter.
     */
    @JvmStatic
    fun showSafetyVerDialog() {
        val topActivity: Activity? = AtomActivityManager.getInstance().topActivity
        if (topActivity == null || topActivity.isFinishing) {
            return
        }
        val suspendDialog = SuspendDialog(topActivity)
        suspendDialog.setIvInfoType(R.drawable.icon_payment_password)
        suspendDialog.setTitle(topActivity.getString(R.string.security_verification))
        suspendDialog.setContent(topActivity.getString(R.string.bind_safety_ver_tip))
        suspendDialog.setConfirm(topActivity.getString(R.string.set_up_now))
        suspendDialog.setmOclickListener {
            ARouter.getInstance().build("/activity/securityCenter")
                .navigation(topActivity)
        }
        if (!topActivity.isFinishing) {
            suspendDialog.show()
        }
    }


    /**
     * Runs the runnable on the main thread: directly when the caller is already there, otherwise
     * posted to the top Activity's decor view. With no top Activity, or one that is finishing, the
     * runnable is dropped even when the caller is on the main thread.
     */
    @JvmStatic
    fun showDialogOnMainThread(runnable: Runnable?) {
        val topActivity: Activity? = AtomActivityManager.getInstance().topActivity
        if (topActivity == null || topActivity.isFinishing) {
            return
        }
        // Compares the thread id of the main looper's thread with the current thread's id. The
        // post queues the work on the main thread behind the messages already pending.
        if (Looper.getMainLooper().thread.id == Thread.currentThread().id){
            runnable?.run()
        }else{
            topActivity.window.decorView.post {
                runnable?.run()
            }
        }
    }

    /**
     * Identity-verification prompt on the top Activity with content supplied by the caller;
     * confirm opens /activity/kycEntrance. Unlike the two SuspendDialog prompts above, finishing
     * is checked only at entry.
     */
    @JvmStatic
    fun showIdentityVerifyDialog(content: String) {
        val topActivity: Activity? = AtomActivityManager.getInstance().topActivity
        if (topActivity == null || topActivity.isFinishing) {
            return
        }
        val suspendDialog = SuspendDialog(topActivity)
        suspendDialog.setIvInfoType(R.drawable.icon_identity_verification)
        suspendDialog.setConfirm(topActivity.getString(R.string.verify_now))
        suspendDialog.setTitle(topActivity.getString(R.string.identity_verify))
        suspendDialog.setContent(content)
        suspendDialog.setmOclickListener {
            ARouter.getInstance().build("/activity/kycEntrance") // 进入认证页面
                .navigation(topActivity)
        }
        suspendDialog.show()
    }

    /**
     * Warning before a large order that accepts any Context. Cancel only dismisses, while continue
     * runs the runnable and then dismisses, so the action starts while the dialog is still on
     * screen.
     */
    @JvmStatic
    fun showLargeOrderWarningDialog(context: Context, runnable: Runnable?) {
        val updateDialog = UpdateDialog(context)
        updateDialog.setContent(R.string.large_order_warning)
        updateDialog.setIvInfoType(R.drawable.ic_info_red)
        updateDialog.setButtons(
            context.getString(R.string.cancel_text),
            context.getString(R.string.continue_cap)
        )
        updateDialog.setOnClickListener({ v: View? ->
            SafeDialogHandle.safeDismissDialog(updateDialog)
        },
            { v: View? ->
                runnable?.run()
                SafeDialogHandle.safeDismissDialog(updateDialog)
            })
        updateDialog.show()
    }

    /**
     * Bonus-order notice on the top Activity, shown while AppMk.needShowBonusOrderNotice() returns
     * true. The dialog's callback calls setShowBonusOrderNotice.
     */
    @JvmStatic
    fun showBonusOrderNoticeDialog() {
        val topActivity: Activity? = AtomActivityManager.getInstance().topActivity
        if (topActivity == null || topActivity.isFinishing) {
            return
        }
        val needShowBonusOrderNotice =
            AppMk.getInstance().needShowBonusOrderNotice()
        if (needShowBonusOrderNotice) {
            BonusOrderNoticeDialog(topActivity) {
                AppMk.getInstance()
                    .setShowBonusOrderNotice()
            }.show()
        }
    }

    /**
     * Opens the close-position dialog. It returns silently when the position amount parses to 0.0,
     * and a null market price is passed on as an empty string.
     */
    @JvmStatic
    fun showFutureCloseDialog(
        activity: Activity,
        positionItem: PositionItem,
        marketPrice: String?,
        listener: FutureCloseDialog.OnClickInterface
    ) {
        if (activity.isFinishing) {
            return
        }
        if (0.0 == DoubleUtil.parseDouble(positionItem.amount)){
            return
        }
        val futureCloseDialog = FutureCloseDialog(activity)
        futureCloseDialog.initData(positionItem, marketPrice ?: "")
        futureCloseDialog.setListener(listener)
        futureCloseDialog.show()
    }

    @JvmStatic
    fun showBonusCloseDialog(
        activity: Activity,
        positionItem: PositionItem,
        listener: View.OnClickListener
    ) {
        if (activity.isFinishing) {
            return
        }
        val bonusOrderCloseDialog = BonusOrderCloseDialog(activity)
        bonusOrderCloseDialog.setOnConfirmListener(listener)
        // The symbol label is base and quote concatenated; for example, base "BTC" and quote
        // "USDT" give "BTCUSDT".
        bonusOrderCloseDialog.setData(positionItem.base + positionItem.quote, positionItem.amount)
        bonusOrderCloseDialog.show()
    }

    /**
     * Uses the same opt-out pattern as the risk notices, but with a single button and no action to
     * run. need_to_show_stop_limit_open_order is cleared from the confirm-again listener, and the
     * link opens the open-order stop-limit guide.
     */
    @JvmStatic
    fun showOpenOrderStopLimitNotice(activity: Activity) {
        if (activity.isFinishing) {
            return
        }
        val needShow =
            AppMk.getInstance().getBooleanValue("need_to_show_stop_limit_open_order", true)
        if (needShow) {
            val learnMore = activity.getString(R.string.learn_more)
            val content = activity.getString(R.string.open_order_with_stop_limit_tip) + learnMore
            val contentBuilder = SpannableStringBuilder()
                .append(
                    StringUtil.getSpannableStringWithUnderline(
                        content,
                        ContextCompat.getColor(activity, R.color.blue),
                        {
                            WebPageUtil.goOpenOrderStopLimitGuide(activity)
                        },
                        learnMore
                    )
                )
            val marginRiskNoticeDialog = CommonBottomWinkDialog(activity)
            marginRiskNoticeDialog.showConfirmAgain = true
            marginRiskNoticeDialog.showSingleButton = true
            marginRiskNoticeDialog.mTitle = activity.getString(R.string.take_profit_stop_loss)
            marginRiskNoticeDialog.mContentSpan = contentBuilder
            marginRiskNoticeDialog.mConfirmClickListener = View.OnClickListener {
                AppMk.getInstance()
                    .setBooleanValue("need_to_show_stop_limit_open_order", false)
            }
            marginRiskNoticeDialog.againText = activity.getString(R.string.do_not_remind_again)
            marginRiskNoticeDialog.show()
        }
    }

    /**
     * Failure notice with the same guide link. It has no flag and no title, so it is shown on
     * every call while the Activity is not finishing.
     */
    @JvmStatic
    fun showOpenOrderStopLimitFailureNotice(activity: Activity) {
        if (activity.isFinishing) {
            return
        }
        val learnMore = activity.getString(R.string.learn_more)
        val content =
            activity.getString(R.string.open_order_with_stop_limit_failure_tip) + learnMore
        val contentBuilder = SpannableStringBuilder()
            .append(
                StringUtil.getSpannableStringWithUnderline(
                    content,
                    ContextCompat.getColor(activity, R.color.blue),
                    {
                        WebPageUtil.goOpenOrderStopLimitGuide(activity)
                    },
                    learnMore
                )
            )
        val marginRiskNoticeDialog = CommonBottomWinkDialog(activity)
        marginRiskNoticeDialog.showSingleButton = true
        marginRiskNoticeDialog.mContentSpan = contentBuilder
        marginRiskNoticeDialog.show()
    }

    /**
     * KYC-blocked notice whose content contains a tappable live-chat phrase. The localized
     * live_chat text is inserted into the template and then passed again as the clickable part,
     * with its color and an action that opens live chat.
     */
    @JvmStatic
    fun showKycForbidden(activity: Activity) {
        if (activity.isFinishing) {
            return
        }
        val marginRiskNoticeDialog = CommonBottomWinkDialog(activity)
        marginRiskNoticeDialog.showSingleButton = true
        marginRiskNoticeDialog.mTitle = activity.getString(R.string.kyc_security_title)
        val content =
            String.format(
                activity.getString(R.string.kyc_security_content),
                activity.getString(R.string.live_chat)
            )
        marginRiskNoticeDialog.mContent =
            StringUtil.getSpannableStringBuilderClick(
                content,
                activity.getString(R.string.live_chat),
                ContextCompat.getColor(activity, R.color.base_color_007dff),
                {
                    WebPageUtil.goLiveChat(activity)
                }
            )
        marginRiskNoticeDialog.singleBtnText = activity.getString(R.string.got_it)
        marginRiskNoticeDialog.show()
        // After show(), the tip view gets LinkMovementMethod, without which a TextView does not
        // deliver taps to clickable spans. highlightColor 0 makes the pressed-link highlight
        // transparent. Both steps are skipped when getTipView() returns null.
        marginRiskNoticeDialog.getTipView()?.apply {
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = 0
        }
    }

}
