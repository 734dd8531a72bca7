/*
 * Shows a bottom dialog listing coin addresses loaded through AddressSelectViewModel and passes
 * the tapped address to a caller-supplied listener. showDialog seeds the view model with coin,
 * chain, group name and the FIO flag, starts a fetch, and builds the dialog only inside that
 * fetch's callback. Binding the dialog view runs initBase, which installs a UI hook on the view
 * model, builds the recycler view and fills it with the view model's current list. The hook turns
 * view-model list events into adapter updates, and destroying the dialog view detaches it again.
 */
package com.melverex.exchange.wallet.ui

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.DialogAddressSelectBinding
import com.melverex.exchange.entity.CoinAddress
import com.melverex.exchange.interfaces.OnItemClickListener
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.WrapContentLinearLayoutManager
import com.melverex.exchange.wallet.adapter.AddressSelectListAdapter
import com.melverex.exchange.wallet.viewmodel.AddressManagementViewModel
import com.melverex.exchange.wallet.viewmodel.AddressSelectViewModel

class AddressSelectDialog(act: FragmentActivity) {

    /**
     * Scoped to the activity, so every dialog shown from the same activity reuses this one view
     * model instance.
     */
    private val mViewModel = ViewModelProvider(act).get(AddressSelectViewModel::class.java)
    private val mContext = act
    private val mFm = act.supportFragmentManager
    var mListener: OnItemClickListener? = null
    /**
     * Recreated on every bind by initRecyclerView and null before the first bind, which is why the
     * hook reaches it only through safe calls.
     */
    var mAdapter: AddressSelectListAdapter? = null

    /**
     * Fetches with no completion callback, so unlike showDialog this never opens a dialog.
     */
    fun refreshList(showProgress: Boolean) {
        mViewModel.fetchAddressWithCode(mContext, showProgress)
    }

    fun initBase(
        dialog: SimpleDialog<DialogAddressSelectBinding, AddressSelectViewModel>,
        mBinding: DialogAddressSelectBinding
    ) {
        // Only the list callbacks do anything here; load-more, refresh, back navigation and edit
        // mode are ignored.
        val hook: AddressManagementViewModel.UIHook = object : AddressManagementViewModel.UIHook {
            override fun finishLoadMore() {}
            override fun setEnableLoadMore(enable: Boolean) {}
            override fun finishRefresh() {}
            override fun goBack() {}
            override fun setEditMode(actionText: Boolean) {}

            override fun updateList(page: Int, list: List<CoinAddress>) {
                // Page 0 replaces the whole list and jumps back to the top; any other page is
                // appended below the current rows.
                if (page == 0) {
                    mAdapter?.setNewDatas(list)
                    mBinding.recyclerView.scrollToPosition(0)
                } else {
                    mAdapter?.addDatas(list)
                }
            }


            // The row is not removed locally; if the adapter holds an equal item, the whole list
            // is fetched again without a progress indicator, otherwise nothing happens.
            override fun removeItem(item: CoinAddress?) {
                mAdapter?.datas?.let { datas ->
                    if (datas.contains(item)) {
                        refreshList(false)
                    }
                }
            }


            // contains and indexOf compare by equality, so an updated copy replaces the stored
            // element at its position and only that row is redrawn.
            override fun notifyItem(item: CoinAddress?) {
                if (item != null) {
                    mAdapter?.datas?.let { datas ->
                        if (datas.contains(item)) {
                            val index = datas.indexOf(item)
                            datas[index] = item
                            mAdapter?.notifyItemChanged(index)
                            // For FIO selection, an updated item whose fioAddress is empty
                            // triggers a full silent refetch after the in-place update.
                            if (mViewModel.isFio == true) {
                                if (TextUtils.isEmpty(item.fioAddress)) {
                                    refreshList(false)
                                }
                            }
                        } else {
                            // An item not in the list, or a null item, falls back to refetching
                            // everything silently.
                            refreshList(false)
                        }
                    }
                } else {
                    refreshList(false)
                }
            }

        }
        // 处理公共部分
        mBinding.ivClose.setOnClickListener {
            dialog.close()
        }
        // The hook is registered before the first updateList call so later view-model events reach
        // this dialog's adapter.
        mViewModel.setmHook(hook)
        initRecyclerView(dialog, mBinding)
        // Fills the new adapter with the data the fetch in showDialog already loaded, treated as
        // page 0.
        hook.updateList(0, mViewModel.dataList)

    }

    fun initRecyclerView(
        dialog: SimpleDialog<*, *>,
        mBinding: DialogAddressSelectBinding
    ) {
        // Caps the list at three quarters of the screen height, e.g. 2400 px gives 1800 px.
        mBinding.recyclerView.setmMaxHeight(DensityUtil.getScreenHeightPx() * 3 / 4)
        mAdapter = AddressSelectListAdapter(mContext, ArrayList<CoinAddress>())
        mAdapter?.isWhiteBackground = false
        // The empty flag is read once when the adapter is created and not updated afterwards.
        mAdapter?.isEmpty = mViewModel.isEmpty
        mBinding.recyclerView.setAdapter(mAdapter)
        mBinding.recyclerView.layoutManager = WrapContentLinearLayoutManager(
            mContext,
            LinearLayoutManager.VERTICAL,
            false
        )
        val dividerDecoration = SimpleDividerDecoration(mContext)
        dividerDecoration.setDividerHeight(DensityUtil.dip2px(mContext, 16f))
        dividerDecoration.setDividerPaintColor(mContext, R.color.base_color_transparent)
        mBinding.recyclerView.addItemDecoration(dividerDecoration)
        // A tap reports the item to the current listener first and then dismisses the dialog.
        mAdapter?.setItemPresenter(OnItemClickListener { item ->
            mListener?.onItemClick(item)
            dialog.dismiss()
        })
    }

    /**
     * Returns this for chaining; a later showDialog call replaces the listener with its own
     * argument, even when that is null.
     */
    fun setListener(listener: OnItemClickListener): AddressSelectDialog {
        mListener = listener
        return this
    }

    fun showDialog(
        coin: String?,
        chain: String?,
        groupName: String?,
        isFio: Boolean? = false,
        listener: OnItemClickListener?
    ) {
        // Rapid repeat taps return here before any view-model state or listener changes.
        if (Check.isFastClick()) {
            return
        }
        mViewModel.initData(coin, chain, groupName, isFio)
        mViewModel.initListener()
        mListener = listener
        // The dialog is built in the trailing callback, so it appears only after this fetch
        // invokes it.
        mViewModel.fetchAddressWithCode(
            mContext,
            true
        ) {
            SimpleDialog.newBuilder<DialogAddressSelectBinding, AddressSelectViewModel>(mFm)
                .setLayoutId(R.layout.dialog_address_select)
                .setViewModel(mViewModel)
                .setAnimationRes(R.style.bottom_dialog)
                .setDialogGravity(Gravity.BOTTOM)
                .setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setLifeCycleListener(object :
                    SimpleDialog.LifeCycleListener {
                    // Clearing the hook on view destruction stops view-model callbacks from
                    // touching this dialog's binding and adapter.
                    override fun onDestroyView() {
                        mViewModel.onViewModelDestroy()
                        mViewModel.setmHook(null)
                    }
                })
                .setBindViewListener(object :
                    SimpleDialog.BindViewListener<DialogAddressSelectBinding, AddressSelectViewModel> {
                    override fun onBindView(
                        dialog: SimpleDialog<DialogAddressSelectBinding, AddressSelectViewModel>,
                        mBinding: DialogAddressSelectBinding,
                        viewModel: AddressSelectViewModel?
                    ) {
                        initBase(dialog, mBinding)
                    }
                })
                .build()
                .show()
        }

    }
}
