/*
 * Shows a dialog that offers three ways to add funds: transfer, deposit and buy crypto with fiat.
 * The dialog and its listener are built on the first call only. Later calls just refresh the
 * stored coin and account flags and show the same dialog again. The listener reads those fields
 * when an option is picked, so the choice always uses the arguments of the most recent call. It
 * then opens the matching ARouter route or the buy page.
 */
package com.melverex.exchange.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.melverex.exchange.R
import com.melverex.exchange.ui.choicedialog.SingleChoiceWhiteDialog2
import com.melverex.exchange.ui.choicedialog.entity.SingleChoiceEntity
import com.alibaba.android.arouter.launcher.ARouter

class AddFundsHelp {

    private var mAddFundsDialog: SingleChoiceWhiteDialog2<SingleChoiceEntity>? = null

    private var mIsFuture = false

    private var mIsMargin = false

    private var mIsQuote = false

    /**
     * These option values link each list entry to its branch in onOptionSelected.
     */
    private val valueTransfer = "1"

    private val valueDeposit = "2"

    private val valueBuyCrypto = "3"

    private var mBase = ""

    private var mQuote = ""


    fun showAddFundsDialog(
        mCtx: Context,
        base: String,
        quote: String,
        isQuote: Boolean,
        isFuture: Boolean,
        isMargin: Boolean
    ) {

        mBase = base
        mQuote = quote
        mIsQuote = isQuote
        mIsFuture = isFuture
        mIsMargin = isMargin

        // The option texts and the Context the listener uses for navigation both come from the
        // first call. Later calls with a different Context still navigate with the first one.
        if (mAddFundsDialog == null) {
            val addFundsList = mutableListOf<SingleChoiceEntity>()
            addFundsList.add(
                SingleChoiceEntity(
                    mCtx.getString(R.string.transfer),
                    mCtx.getString(R.string.transfer_from_other_account),
                    valueTransfer
                )
            )
            addFundsList.add(
                SingleChoiceEntity(
                    mCtx.getString(R.string.deposit),
                    mCtx.getString(R.string.to_spot_account),
                    valueDeposit
                )
            )
            addFundsList.add(
                SingleChoiceEntity(
                    mCtx.getString(R.string.buy_crypto_1),
                    mCtx.getString(R.string.buy_coin_with_fiat_currency),
                    valueBuyCrypto
                )
            )
            mAddFundsDialog = SingleChoiceWhiteDialog2(
                mCtx,
                mCtx.getString(R.string.deposit_guide_title), addFundsList
            )
            mAddFundsDialog?.setOnMenuItemSelectedListener(object :
                    SingleChoiceWhiteDialog2.OnMenuItemSelectedListener<SingleChoiceEntity> {
                override fun onOptionSelected(data: SingleChoiceEntity?) {
                    // A base of SATS is sent as BTC. For example, base SATS with isQuote false
                    // passes code BTC.
                    val base1 = if (TextUtils.equals("SATS", mBase)) "BTC" else mBase
                    // A null selection matches neither of the first two values, so it falls to the
                    // buy-crypto branch.
                    if (TextUtils.equals(data?.value, valueTransfer)) {
                        //转账
                        val router = ARouter.getInstance()
                            .build("/activity/TransferActivity")
                            .withString("code", if (mIsQuote) mQuote else base1)
                        // Account pair by mode: futures moves SPTP to FUTP, margin moves SPTP to
                        // SPMP, and spot moves FUTP to SPTP. Futures wins if both flags are set.
                        if (mIsFuture) {
                            router.withString("fromType", "SPTP")
                            router.withString("toType", "FUTP")
                        } else {
                            if (mIsMargin) {
                                router.withString("fromType", "SPTP")
                                router.withString("toType", "SPMP")
                            } else {
                                router.withString("fromType", "FUTP")
                                router.withString("toType", "SPTP")
                            }

                        }
                        // After the transfer, the user is sent on to the trade tab that matches
                        // the same futures, margin or spot choice.
                        router.withString(
                            "nextRoute",
                            if (mIsFuture) {
                                "/tab/FutureTradeFragment"
                            } else if (mIsMargin) {
                                "/tab/MarginTradeFragment"
                            } else {
                                "/tab/SpotTradeFragment"
                            }
                        ).navigation(mCtx)
                    } else if (TextUtils.equals(data?.value, valueDeposit)) {
                        //跳转到存款页面
                        val router = ARouter.getInstance()
                            .build("/app/activity/walletDeposit")
                            .withString("code", if (mIsQuote) mQuote else base1)
                        router.navigation(mCtx)
                    } else {
                        // Buy crypto with fiat currency
                        ((mCtx as? Activity)?.let {
                            // This only runs when the Context is an Activity. Otherwise picking
                            // this option does nothing.
                            WebPageUtil.goBuyCoinsCollectionPage(
                                it,
                                if (mIsQuote) mQuote else base1,
                                ""
                            )
                        })
                    }
                }

            })
        }
        mAddFundsDialog?.show()
    }


}
