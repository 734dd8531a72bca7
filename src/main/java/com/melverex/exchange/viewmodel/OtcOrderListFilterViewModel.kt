/*
 * Holds the state behind an order-list filter panel and turns the user's choices into filter
 * strings for the UI hook. initResources fills two option lists according to filterType.
 * Radio-group callbacks record the selected positions in indexFirst and indexSecond. confirm maps
 * those positions back to each option's valueString and passes them to onFilter. In
 * deposit/withdrawal mode the second list depends on the first choice, so changing the category
 * rebuilds it and asks the hook to re-select a matching status. filterType must be set before
 * initResources, and initResources must run before any selection or confirm, because every lookup
 * indexes into the lists.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.melverex.exchange.R
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.entity.OptionItemEntity
import com.melverex.exchange.ui.MultipleLineRadioGroupPro

class OtcOrderListFilterViewModel :
    BaseViewModelPro<OtcOrderListFilterViewModel.UIHook>() {
    companion object {
        const val BUY_SELL_ORDER_FILTER = 0
        const val DEPOSIT_WITHDRAWAL_ORDER_FILTER = 1
    }

    /**
     * Either BUY_SELL_ORDER_FILTER or DEPOSIT_WITHDRAWAL_ORDER_FILTER; any other value leaves both
     * lists empty after initResources.
     */
    var filterType = 0
    /**
     * Category choices; indexFirst points into this list.
     */
    var optionsFirst: ArrayList<OptionItemEntity> = ArrayList()
    /**
     * Status choices; indexSecond points into this list. In deposit/withdrawal mode the list is
     * replaced whenever the category changes, so a position taken before a rebuild may name a
     * different entry afterwards.
     */
    var optionsSecond: ArrayList<OptionItemEntity> = ArrayList()

    /**
     * Positions come from indexOfChild, so -1 means the checked view was not found in the group;
     * confirm treats negative positions as no selection.
     */
    val indexFirst = ObservableInt(0)
    val indexSecond = ObservableInt(0)

    val startDateFiled = ObservableField("")
    val endDateField = ObservableField("")

    /**
     * Results of the last confirm, updated even when confirm stops on a date error.
     */
    var typeFirst = ""
    var typeSecond = ""

    /**
     * Set by confirm when only one date is filled, and cleared by the callbacks below once that
     * date changes.
     */
    var showStartDateError = ObservableBoolean(false)
    var showEndDateError = ObservableBoolean(false)

    /**
     * Editing a date removes its error mark. ObservableField notifies only when the value actually
     * changes, so setting the same text again leaves the flag as it is.
     */
    init {
        startDateFiled.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                showStartDateError.set(false)
            }
        })
        endDateField.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                showEndDateError.set(false)
            }
        })
    }

    /**
     * Implemented by the view; confirm reports results and date errors through it, and
     * onTypeChanged asks it to re-select a status.
     */
    interface UIHook : OnFilter {
        fun reset()
        fun showStartDateError()
        fun showEndDateError()
        fun updateOptionsSecond(index: Int)
    }

    interface OnFilter {
        fun onFilter(typeFirst: String, typeSecond: String, startDate: String, endDate: String)
    }

    /**
     * The hook is reset first, then both dates are cleared, and clearing a non-empty date also
     * clears its error flag through the init callbacks. Indices and option lists are left
     * untouched.
     */
    fun reset() {
        mHook.reset()
        startDateFiled.set("")
        endDateField.set("")
    }

    fun confirm() {
        typeFirst = ""
        // In deposit/withdrawal mode both positions are needed, because the category is read
        // through the selected status.
        if (indexFirst.get() >= 0 &&
            (DEPOSIT_WITHDRAWAL_ORDER_FILTER != filterType || indexSecond.get() >= 0)) {
            // For deposit/withdrawal, the category is taken from the selected status option
            typeFirst = if (DEPOSIT_WITHDRAWAL_ORDER_FILTER == filterType) {
                // Under the All category the status list mixes deposit and withdrawal entries, so
                // the status's valueInt picks the category. For example, a withdrawal status
                // carrying 2 makes typeFirst optionsFirst[2].valueString, "OUT", rather than "*".
                optionsFirst[optionsSecond[indexSecond.get()].valueInt].valueString
            } else {
                optionsFirst[indexFirst.get()].valueString
            }
        }

        typeSecond = ""
        if (indexSecond.get() >= 0) {
            typeSecond = optionsSecond[indexSecond.get()].valueString
        }
        // Dates must come as a pair. A start without an end, or an end without a start, flags the
        // missing one and skips onFilter, while both empty means no date range.
        if (TextUtils.isEmpty(startDateFiled.get()) && !TextUtils.isEmpty(endDateField.get())){
            showStartDateError.set(true)
            mHook?.showStartDateError()
            return
        }
        if (!TextUtils.isEmpty(startDateFiled.get()) && TextUtils.isEmpty(endDateField.get())){
            showEndDateError.set(true)
            mHook?.showEndDateError()
            return
        }
        mHook.onFilter(typeFirst, typeSecond, startDateFiled.get()!!, endDateField.get()!!)
    }

    /**
     * Called when a category radio is checked; the radio's child position becomes indexFirst.
     */
    fun onTypeChanged(radioGroup: MultipleLineRadioGroupPro, btnResId: Int) {
        val radio = radioGroup.findViewById<TextView>(btnResId)
        val index = radioGroup.indexOfChild(radio)
        indexFirst.set(index)
        if (DEPOSIT_WITHDRAWAL_ORDER_FILTER == filterType) {
            // Read before the rebuild, because the rebuild replaces the entries that indexSecond
            // points at; indexSecond must still be a valid position here.
            val selectedName = optionsSecond[indexSecond.get()].text
            updateOptionsSecond()
            var _index = 0
            // Labels are compared rather than positions, so a status present in both lists keeps
            // its selection. The last matching label wins, and no match falls back to 0. For
            // example, the withdraw-processing label sits at 5 under All and at 1 under category
            // 2, so switching to category 2 yields 1.
            optionsSecond.forEachIndexed { i, e ->
                if (TextUtils.equals(e.text, selectedName)) {
                    _index = i
                }
            }
            // indexSecond itself is not changed here; the hook only receives the new position.
            mHook?.updateOptionsSecond(_index)
        }
    }

    fun onStatusChanged(radioGroup: MultipleLineRadioGroupPro, btnResId: Int) {
        val radio = radioGroup.findViewById<TextView>(btnResId)
        val index = radioGroup.indexOfChild(radio)
        indexSecond.set(index)
    }

    /**
     * Buy/sell fills both lists directly, while deposit/withdrawal fills only the categories and
     * derives the statuses from indexFirst.
     */
    fun initResources(context: Context) {
        when (filterType) {
            BUY_SELL_ORDER_FILTER -> {
                optionsFirst.add(OptionItemEntity(0, "", context.getString(R.string.all_cap)))
                optionsFirst.add(OptionItemEntity(0, "Buy", context.getString(R.string.filter_buy)))
                optionsFirst.add(OptionItemEntity(0, "Sell", context.getString(R.string.filter_sell)))

                optionsSecond.add(OptionItemEntity(0, "", context.getString(R.string.all_cap)))
                optionsSecond.add(OptionItemEntity(0, "Processing", context.getString(R.string.status_in_process)))
                optionsSecond.add(OptionItemEntity(0, "Finish", context.getString(R.string.complete_cap)))
                optionsSecond.add(OptionItemEntity(0, "Other", context.getString(R.string.other)))
            }
            DEPOSIT_WITHDRAWAL_ORDER_FILTER -> {
                // The numbers 0, 1 and 2 on these entries equal their own positions, and the
                // status entries carry the same numbers.
                optionsFirst.add(OptionItemEntity(0, "*", context.getString(R.string.all_cap)))
                optionsFirst.add(OptionItemEntity(1, "IN", context.getString(R.string.fiat_deposit_tab)))
                optionsFirst.add(OptionItemEntity(2, "OUT", context.getString(R.string.fiat_withdraw_tab)))
                // Built from indexFirst, which starts at 0, so the initial status list is the
                // combined one.
                updateOptionsSecond()
            }
        }
    }

    /**
     * Rebuilds the status list for the current category; an indexFirst other than 0, 1 or 2 leaves
     * it empty. Labels come from App.getContext() rather than from a passed context.
     */
    private fun updateOptionsSecond() {
        optionsSecond.clear()
        when (indexFirst.get()) {
            // All categories: every deposit status followed by every withdrawal status, each
            // tagged with its category number, eight entries in all.
            0 -> {
                optionsSecond.add(
                    OptionItemEntity(
                        0,
                        "*",
                        App.getContext().getString(R.string.all_cap)
                    )
                )
                optionsSecond.add(
                    OptionItemEntity(
                        1,
                        "0",
                        App.getContext().getString(R.string.wait_to_payment)
                    )
                )
                optionsSecond.add(
                    OptionItemEntity(
                        1,
                        "1",
                        App.getContext().getString(R.string.deposit_processing)
                    )
                )
                optionsSecond.add(
                    OptionItemEntity(
                        1,
                        "2",
                        App.getContext().getString(R.string.deposit_success)
                    )
                )
                optionsSecond.add(
                    OptionItemEntity(
                        1,
                        "-1",
                        App.getContext().getString(R.string.deposit_failed)
                    )
                )
                optionsSecond.add(
                    OptionItemEntity(
                        2,
                        "1",
                        App.getContext().getString(R.string.fiat_withdraw_processing)
                    )
                )
                optionsSecond.add(
                    OptionItemEntity(
                        2,
                        "2",
                        App.getContext().getString(R.string.fiat_withdraw_success)
                    )
                )
                optionsSecond.add(
                    OptionItemEntity(
                        2,
                        "-1",
                        App.getContext().getString(R.string.fiat_withdraw_failed)
                    )
                )
            }
            // Deposits only: the All entry and four deposit statuses, all tagged 1.
            1 -> {
                optionsSecond.add(
                    OptionItemEntity(
                        1,
                        "*",
                        App.getContext().getString(R.string.all_cap)
                    )
                )
                optionsSecond.add(
                    OptionItemEntity(
                        1,
                        "0",
                        App.getContext().getString(R.string.wait_to_payment)
                    )
                )
                optionsSecond.add(
                    OptionItemEntity(
                        1,
                        "1",
                        App.getContext().getString(R.string.deposit_processing)
                    )
                )
                optionsSecond.add(
                    OptionItemEntity(
                        1,
                        "2",
                        App.getContext().getString(R.string.deposit_success)
                    )
                )
                optionsSecond.add(
                    OptionItemEntity(
                        1,
                        "-1",
                        App.getContext().getString(R.string.deposit_failed)
                    )
                )
            }
            // Withdrawals only: the All entry and three withdrawal statuses, all tagged 2, with no
            // waiting-for-payment status.
            2 -> {
                optionsSecond.add(
                    OptionItemEntity(
                        2,
                        "*",
                        App.getContext().getString(R.string.all_cap)
                    )
                )
                optionsSecond.add(
                    OptionItemEntity(
                        2,
                        "1",
                        App.getContext().getString(R.string.fiat_withdraw_processing)
                    )
                )
                optionsSecond.add(
                    OptionItemEntity(
                        2,
                        "2",
                        App.getContext().getString(R.string.fiat_withdraw_success)
                    )
                )
                optionsSecond.add(
                    OptionItemEntity(
                        2,
                        "-1",
                        App.getContext().getString(R.string.fiat_withdraw_failed)
                    )
                )
            }
        }
    }
}
