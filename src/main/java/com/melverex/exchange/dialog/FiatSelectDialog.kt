/*
 * Shows a bottom sheet that lists fiat currencies for the user to pick, backed by a
 * FiatSelectViewModel scoped to the hosting activity or fragment. showDialog passes its filter and
 * flag arguments to the view model, stores the click listener, then builds a SimpleDialog whose
 * bind callback runs initBase. initBase installs one CurrencySelectHook on both the view model and
 * the binding, builds the adapter over the view model's mFiatDataList, attaches sticky headers and
 * the letter index, and starts the first fetch. The view model calls the hook's notifySuccessUI to
 * repaint, and when the view is destroyed the view model is recycled and its hook cleared.
 */
package com.melverex.exchange.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melverex.exchange.R
import com.melverex.exchange.adapter.FiatSelectAdapter
import com.melverex.exchange.basiclib.ui.CharIndexView
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.basiclib.ui.stickyheader.StickyHeaderAdapter
import com.melverex.exchange.basiclib.ui.stickyheader.StickyHeaderDecoration
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.DialogCoinSelectBinding
import com.melverex.exchange.entity.FiatCurrencyLimits
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.viewmodel.CoinSelectViewModel
import com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook
import com.melverex.exchange.viewmodel.FiatSelectViewModel

class FiatSelectDialog {
    /**
     * Comes from the activity itself or from fragment.context, so it can be null for a detached
     * fragment; refresh then skips fetching.
     */
    private var mCtx: Context? = null
    /**
     * ViewModelProvider returns the same instance for the same owner, so state set by one
     * showDialog call is still there on the next.
     */
    private val mCoinSelectViewModel: FiatSelectViewModel
    /**
     * An activity host uses its supportFragmentManager and a fragment host its
     * childFragmentManager, tying the dialog to that host.
     */
    private val mFm: FragmentManager
    /**
     * Set in showDialog and handed to the adapter in initBase, so it must be assigned before the
     * dialog binds its view.
     */
    private var mListItemClickListener: ListItemClickListener<FiatCurrencyLimits.FiatCurrency>? =
        null
    private var mAdapter: FiatSelectAdapter? = null

    constructor(act: FragmentActivity) {
        mCtx = act
        mCoinSelectViewModel = ViewModelProvider(act)[FiatSelectViewModel::class.java]
        mFm = act.supportFragmentManager
    }

    constructor(fragment: Fragment) {
        mCtx = fragment.context
        mCoinSelectViewModel = ViewModelProvider(fragment)[FiatSelectViewModel::class.java]
        mFm = fragment.childFragmentManager
    }

    fun showDialog(
        currentCurrency: String? = "",
        exchangeSourceCurrency: String? = "",
        isDisableDeposit: Boolean? = false,
        isDisableWithdraw: Boolean? = false,
        isExchange: Boolean? = false,
        isDisableReduce: Boolean? = false,
        filterFiatList: List<String>?=null,
        listItemClickListener: ListItemClickListener<FiatCurrencyLimits.FiatCurrency>? = null
    ) {
        // Repeated taps return here before any state is changed.
        if (Check.isFastClick()) return
        // The filter list is copied into a mutable list; a null filter stays null.
        mCoinSelectViewModel.initFiatStatus(
            currentCurrency,
            exchangeSourceCurrency,
            isDisableDeposit,
            isDisableWithdraw,
            isExchange,
            isDisableReduce,
            filterFiatList?.toMutableList()
        )
        // initBase runs later, when the dialog binds, and reads whatever listener was stored by
        // the latest call.
        mListItemClickListener = listItemClickListener
        SimpleDialog.newBuilder<DialogCoinSelectBinding, CoinSelectViewModel>(mFm!!)
            .setLayoutId(R.layout.dialog_coin_select)
            .setViewModel(mCoinSelectViewModel)
            .setAnimationRes(R.style.bottom_dialog)
            .setDialogGravity(Gravity.BOTTOM)
            .setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setDialogHeight((DensityUtil.getScreenHeightPx() * 0.92).toInt())

            .setLifeCycleListener(object : SimpleDialog.LifeCycleListener {
                // After the hook is cleared, close() and any later notifySuccessUI calls from the
                // view model have no target.
                override fun onDestroyView() {
                    mCoinSelectViewModel.recycle()
                    mCoinSelectViewModel.setmHook(null)
                }

            })
            .setBindViewListener(object :
                SimpleDialog.BindViewListener<DialogCoinSelectBinding, CoinSelectViewModel> {
                override fun onBindView(
                    dialog: SimpleDialog<DialogCoinSelectBinding, CoinSelectViewModel>,
                    mBinding: DialogCoinSelectBinding,
                    viewModel: CoinSelectViewModel?
                ) {
                    initBase(dialog, mBinding)
                }
            }).build().show()
    }

    private fun initBase(
        dialog: SimpleDialog<DialogCoinSelectBinding, CoinSelectViewModel>,
        mBinding: DialogCoinSelectBinding
    ) {
        // One hook serves both the layout (through uiHook) and the view model (through setmHook),
        // so buttons in the layout and fetch results reach the same handlers.
        val o: CurrencySelectHook = object : CurrencySelectHook {

            override fun onNetReload() {
                // Network reload and the reload button both fetch with isLoading true, the same as
                // the initial load.
                refresh(true)
            }

            override fun onReloadClick() {
                refresh(true)
            }

            override fun goBack() {
                dialog.close()
            }

            override fun reset() {

            }

            override fun confirm() {

            }

            // Only notifies the adapter and never hands it new data, so results must be in the
            // data the adapter reads; the empty tip shows no_data when the keyword is empty and
            // no_results_found otherwise.
            override fun notifySuccessUI() {
                mAdapter?.notifyDataSetChanged()
                mBinding.eelView.setTipText(
                    if (TextUtils.isEmpty(mCoinSelectViewModel.keyword.get())) mCtx?.getString(
                        R.string.no_data
                    ) else mCtx?.getString(R.string.no_results_found)
                )
                mBinding.refreshLayout.finishRefresh()
            }
        }
        mCoinSelectViewModel.setmHook(o)
        mBinding.uiHook = o
        // Pull-to-refresh is the only path that fetches with isLoading false.
        mBinding.refreshLayout.setOnRefreshListener { refresh(false) }
        mAdapter = FiatSelectAdapter(
            mCtx,
            mCoinSelectViewModel.mFiatDataList,
            R.layout.dialog_fiat_select_item
        )
        mAdapter!!.setItemPresenter(mListItemClickListener)
        mAdapter?.mCurrentCurrency = mCoinSelectViewModel.currentCurrency
        // The adapter is also the header source for the decoration, so both read the same items.
        mBinding.recyclerView.addItemDecoration(
            StickyHeaderDecoration(
                mAdapter as StickyHeaderAdapter<*>
            )
        )

        mBinding.recyclerView.adapter = mAdapter
        mBinding.charIndex.setOnCharIndexChangedListener(object :
            CharIndexView.OnCharIndexChangedListener {

            // Scans the adapter's items for the first whose localHeaderId equals the chosen
            // letter; e.g. items 0–2 under 'A' and item 3 under 'C' give 3 for 'C', while 'B'
            // gives -1 and nothing scrolls.
            override fun onCharIndexChanged(currentIndex: Char) {
                var indexInDataList: Int
                // '↑' jumps to the top of the list
                indexInDataList = if (currentIndex == '↑') {
                    0
                } else {
                    var index:Int = -1
                    mAdapter?.let { it1 ->
                        it1.datas?.let {
                            for(i in 0 until it.size){
                                if(it[i].localHeaderId == currentIndex){
                                    index = i
                                    break
                                }
                            }
                        }
                    }
                    index
                }
                if (indexInDataList >= 0) {
                    val layoutManager = mBinding.recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // Offset 0 places the first matching item at the top of the list.
                        layoutManager.scrollToPositionWithOffset(indexInDataList, 0)
                    }
                }
            }

            // Shows the chosen index text in the tvIndex bubble; null or empty text hides it.
            override fun onCharIndexSelected(currentIndex: String?) {
                mBinding.tvIndex.text = currentIndex
                mBinding.tvIndex.visibility =
                    if (TextUtils.isEmpty(currentIndex)) View.GONE else View.VISIBLE
            }
        })
        // Runs last so the hook, adapter and listeners are in place when results come back.
        refresh(true)
    }

    private fun refresh(isLoading: Boolean) {
        // No fetch is made when the context is null.
        mCtx?.let {
            mCoinSelectViewModel.fetchFiat(it, isLoading)
        }
    }

    /**
     * Dismisses through the installed hook; does nothing before the dialog has bound or after its
     * view is destroyed.
     */
    fun close() {
        mCoinSelectViewModel.getmHook()?.goBack()
    }

}
