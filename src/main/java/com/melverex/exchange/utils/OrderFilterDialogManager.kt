/*
 * Builds a side-drawer order filter from a layout inflated once, and turns its pair field into a
 * search dropdown backed by the view model's pairs list. Typing copies the text into keyword and
 * redraws the list. Focus or a tap opens the list, filled from fullList when keyword is empty and
 * through filter() otherwise. Enter, a tap on the background, losing focus or picking a pair
 * closes it and hides the keyboard. The view model holds this binding, and show() may be called
 * repeatedly because it detaches the shared root view before building a new TDialog.
 */
package com.melverex.exchange.utils

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.DialogOrderFilterBinding
import com.melverex.exchange.databinding.ItemPairSearchBinding
import com.melverex.exchange.interfaces.OnBindingItemClickListener
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.viewmodel.OrderFilterViewModel
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.timmy.tdialog.TDialog

class OrderFilterDialogManager(activity: FragmentActivity, private val filterViewModel0: OrderFilterViewModel) {

    private var mTDialog: TDialog? = null

    private var imm: InputMethodManager? = null

    /**
     * One view instance serves every show() call, so widget state such as typed text and dates
     * carries over between openings.
     */
    private val rootViewDialog: View =
        LayoutInflater.from(activity).inflate(R.layout.dialog_order_filter, null, false)
    lateinit var adapter: BaseBindingAdapter<String, ItemPairSearchBinding>

    /**
     * Nullable because DataBindingUtil.bind can return null; dismissPopupList dereferences it with
     * !! instead of ?.
     */
    var mBindingPop: DialogOrderFilterBinding? = DataBindingUtil.bind(rootViewDialog)

    init {
        // The adapter is handed the view model's pairs list itself, so any change to that list
        // appears only after notifyDataSetChanged.
        adapter = BaseBindingAdapter(
            mBindingPop?.root?.context,
            filterViewModel0.pairs,
            R.layout.item_pair_search
        )
        adapter.setItemPresenter(OnBindingItemClickListener<String> { s ->
            dismissPopupList()
            filterViewModel0.keyword.set(s)
        })
        mBindingPop?.etPair?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit, including setText from setSymbol, lands here; this listener redraws the
            // list but does not call filter() itself.
            override fun afterTextChanged(s: Editable?) {
                filterViewModel0.keyword.set(s.toString())
                notifyPairListChanged()
            }
        })
        mBindingPop?.etPair?.setImeActionLabel(activity.getString(android.R.string.ok), EditorInfo.IME_ACTION_DONE)
        mBindingPop?.etPair?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // The key action is not checked, so both the down and the up event of Enter close
                // the list and are consumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    dismissPopupList()
                    return true
                }
                return false
            }
        })
        mBindingPop?.recyclerView?.adapter = adapter
        mBindingPop?.recyclerView?.layoutManager =
            LinearLayoutManager(mBindingPop?.root?.context, LinearLayoutManager.VERTICAL, false)
        mBindingPop?.recyclerView?.addItemDecoration(
            SimpleDividerDecoration(mBindingPop?.root?.context)
                .setHorizontalMarginPx(activity.resources.getDimensionPixelSize(R.dimen.base_margin_normal))
                .apply {
                    setDividerPaintColor(ContextCompat.getColor(activity, R.color.base_color_7b8291_15))
                }

        )

        // Gaining focus opens and fills the list; losing focus, including through clearFocus in
        // dismissPopupList, hides it.
        mBindingPop?.etPair?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showPopupList()
            } else {
                dismissPopupList()
            }
        }
        mBindingPop?.etPair?.setOnClickListener { v: View ->
            showPopupList()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mBindingPop?.root?.setOnClickListener { v: View ->
            dismissPopupList()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mBindingPop?.viewModel = filterViewModel0
        filterViewModel0.binding = mBindingPop

        // collapsed height of the category group grows with the number of options
        val categoryOptions = filterViewModel0.categoryOptions
        if (categoryOptions != null) {
            val size = categoryOptions.size
            // With 5 options, for example, the size <= 6 branch picks 80 dp, which is converted to
            // pixels; a null option list leaves the layout's own collapse height.
            mBindingPop?.expandedRgCategory?.setCollapseHeight(
                DensityUtil.dip2px(
                    if (size <= 3) {
                        40
                    } else if (size <= 6) {
                        80
                    } else {
                        125
                    }
                ).toInt())
        }
    }

    /**
     * setText already stores the text in keyword through afterTextChanged, as an empty string for
     * null; the next line then overwrites it with symbol, so null ends up as keyword null.
     */
    fun setSymbol(symbol: String?) {
        mBindingPop?.etPair?.setText(symbol ?: "")
        filterViewModel0.keyword.set(symbol)
    }

    fun setStartDate(startDate: String?) {
        mBindingPop?.datePickerLayout?.setStartDate(startDate)
    }
    fun setEndDate(endDate: String?) {
        mBindingPop?.datePickerLayout?.setEndDate(endDate)
    }

    fun show(activity: FragmentActivity) {
        // A view can have only one parent, so without this step a later show() would fail when the
        // new dialog attaches the same root view.
        rootViewDialog.parent?.run {
            (this as ViewGroup).removeView(rootViewDialog)
        }

        // Full height, 85% of screen width, anchored to the end edge with a 0.6 dim, closed by an
        // outside tap; each call replaces mTDialog with a new dialog.
        mTDialog = TDialog.Builder(activity.supportFragmentManager)
            .setDialogView(rootViewDialog)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            .setScreenWidthAspect(activity, 0.85f)
            .setGravity(Gravity.END)
            .setDimAmount(0.6f)
            .setStatusBarColor(ContextCompat.getColor(activity, R.color.base_color_ffffff))
            .setCancelableOutside(true)
            .setDialogAnimationRes(R.style.right_dialog)
            .create()
        mTDialog?.show()

    }

    fun dismiss() {
        mTDialog?.dismiss()
    }

    private fun showPopupList() {
        filterViewModel0.isShowList.set(true)
        // Raises the list above its sibling views so the dropdown draws over the other filter
        // controls.
        mBindingPop?.recyclerView?.bringToFront()
        // A null or empty keyword shows the whole fullList; otherwise filter() is left to narrow
        // pairs.
        if (TextUtils.isEmpty(filterViewModel0.keyword.get())) {
            filterViewModel0.pairs.clear()
            filterViewModel0.pairs.addAll(filterViewModel0.fullList)
        } else {
            filterViewModel0.filter()
        }
        adapter.notifyDataSetChanged()
    }

    fun notifyPairListChanged() {
        adapter.notifyDataSetChanged()
    }

    private fun dismissPopupList() {
        // clearFocus fires the focus listener with hasFocus false, which enters this method a
        // second time; the nested clearFocus then does nothing because the field is no longer
        // focused.
        mBindingPop!!.etPair.clearFocus()
        filterViewModel0.isShowList.set(false)
        hideKeyboard(mBindingPop!!.etPair)
    }

    fun hideKeyboard(view: View) {
        // The InputMethodManager is fetched once from the first view passed and cached.
        if (imm == null) {
            imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user forced it open.
        imm?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
