/*
 * Shows a bottom-sheet list of recent contacts (Receiver items) that loads its data through a
 * WalletRecentContactsViewModel taken from the hosting activity or fragment. showDialog stores the
 * click listener and builds a SimpleDialog. When the dialog binds its view, initBase creates a
 * hook and gives it to both the ViewModel and the layout binding. It then attaches the adapter and
 * the pull-to-refresh and load-more handlers, and starts the first load. The ViewModel reports
 * each request result through that hook, which ends the refresh or load-more animation and redraws
 * the list. When the dialog's view is destroyed, the hook is set back to null.
 */
package com.melverex.exchange.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseViewModel
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.DialogRecentContactBinding
import com.melverex.exchange.databinding.ItemWalletRecentContactsBinding
import com.melverex.exchange.entity.Receiver
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.viewmodel.WalletRecentContactsViewModel
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class WalletRecentContactsDialog {

    private var mCtx: Context? = null
    /**
     * Comes from ViewModelProvider scoped to the given owner, so every dialog built for the same
     * activity or fragment shares one instance and its contact list.
     */
    private lateinit var mWalletRecentContactsViewModel: WalletRecentContactsViewModel
    private lateinit var mFm: FragmentManager
    private var mListItemClickListener: ListItemClickListener<Receiver>? = null

    constructor(act: FragmentActivity) {
        mCtx = act
        mWalletRecentContactsViewModel =
            ViewModelProvider(act)[WalletRecentContactsViewModel::class.java]
        mFm = act.supportFragmentManager
    }

    constructor(fragment: Fragment) {
        // fragment.context can be null when the fragment is not attached; refresh and load-more
        // then do nothing.
        mCtx = fragment.context
        mWalletRecentContactsViewModel =
            ViewModelProvider(fragment)[WalletRecentContactsViewModel::class.java]
        mFm = fragment.childFragmentManager
    }


    fun showDialog(listItemClickListener: ListItemClickListener<Receiver>? = null) {
        // When Check.isFastClick() returns true the call does nothing: no listener is stored and
        // no dialog is built.
        if (Check.isFastClick()) {
            return
        }
        // Must be stored before build(), because initBase reads it when the view is bound and
        // passes it to the adapter.
        mListItemClickListener = listItemClickListener
        // The height is 81% of the screen height, truncated to an int; for example, 2000 px gives
        // 1620 px.
        SimpleDialog.newBuilder<DialogRecentContactBinding, WalletRecentContactsViewModel>(mFm)
            .setLayoutId(R.layout.dialog_recent_contact)
            .setViewModel(mWalletRecentContactsViewModel)
            .setAnimationRes(R.style.bottom_dialog)
            .setDialogGravity(Gravity.BOTTOM)
            .setDialogWidth(WindowManager.LayoutParams.MATCH_PARENT)
            .setDialogHeight((DensityUtil.getScreenHeightPx() * 0.81).toInt())
            .setLifeCycleListener(object : SimpleDialog.LifeCycleListener {
                override fun onDestroyView() {
                    // The ViewModel can outlive the dialog, so it drops the hook that captures
                    // this dialog and its binding; getmHook() then returns null and close() does
                    // nothing.
                    mWalletRecentContactsViewModel.setmHook(null)
                }
            })
            .setBindViewListener(object :
                SimpleDialog.BindViewListener<DialogRecentContactBinding, WalletRecentContactsViewModel> {
                override fun onBindView(
                    dialog: SimpleDialog<DialogRecentContactBinding, WalletRecentContactsViewModel>,
                    mBinding: DialogRecentContactBinding,
                    viewModel: WalletRecentContactsViewModel?
                ) {
                    initBase(dialog, mBinding)
                }
            }).build()
            .show()

    }


    private fun initBase(
        dialog: SimpleDialog<DialogRecentContactBinding, WalletRecentContactsViewModel>,
        mBinding: DialogRecentContactBinding
    ) {
        // Single callback object shared by the ViewModel, for request results, and by the layout,
        // for reload and back actions.
        val walletRecentContactsHook = object :
            WalletRecentContactsViewModel.WalletRecentContactsHook {
            override fun onReqSuccess(hasMore: Boolean, isRefresh: Boolean) {
                if (isRefresh) {
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
                // Load-more stays on only while the last response said more pages exist.
                mBinding.refreshLayout.setEnableLoadMore(hasMore)
                // The adapter was built over the ViewModel's mRecentContactsList, so only a redraw
                // is issued here.
                mAdapter?.notifyDataSetChanged()
            }

            // On failure only the running animation is ended; the load-more setting and the shown
            // rows stay as they were.
            override fun onReqFailure(isRefresh: Boolean) {
                if (isRefresh) {
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
            }

            // A network reload and a tap on reload both restart from the same call used by
            // pull-to-refresh.
            override fun onNetReload() {
                refresh()
            }

            override fun onReloadClick() {
                refresh()
            }

            override fun goBack() {
                dialog.close()
            }
        }

        mWalletRecentContactsViewModel.setmHook(walletRecentContactsHook)
        // The layout gets the same hook, so its bound actions, such as goBack, reach this object.
        mBinding.uiHook = walletRecentContactsHook
        // A new adapter is created on every bind and held in mAdapter.
        mAdapter =
            object : BaseBindingAdapter<Receiver, ItemWalletRecentContactsBinding>(
                mCtx, mWalletRecentContactsViewModel.mRecentContactsList,
                R.layout.item_wallet_recent_contacts
            ) {
                override fun onBindViewHolder(
                    holder: BaseBindingVH<ItemWalletRecentContactsBinding>,
                    position: Int
                ) {
                    super.onBindViewHolder(holder, position)
                    val item = mDatas[position]
                    // data binding variable ids of the item layout
                    holder.binding.viewItem.setVariable(5, item)
                    holder.binding.viewItem.setVariable(11, ItemPresenter)
                    holder.binding.viewItem.executePendingBindings()
                    // Sets the avatar from the URL returned by getTLevelResUrl, the nickname and
                    // the shape_blue_18 drawable; this needs mCtx to be non-null, or mCtx!!
                    // throws.
                    holder.binding.viewItem.avAvatar.setAvatar(
                        BaseViewModel.getTLevelResUrl(item.avatar),
                        item.nickname,
                        ContextCompat.getDrawable(
                            mCtx!!,
                            R.drawable.shape_blue_18
                        )
                    )
                }
            }
        // The listener may be null when showDialog was called without one.
        mAdapter!!.setItemPresenter(mListItemClickListener)

        mBinding.recyclerView.adapter = mAdapter
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mCtx?.let {
                    // Same fetchData call as refresh() except that the first flag is false.
                    mWalletRecentContactsViewModel.fetchData(it, false, false)
                }
            }
        })
        // The divider is 16 dp high in a transparent color, so it works as spacing, including
        // after the last row.
        mBinding.recyclerView.addItemDecoration(
            SimpleDividerDecoration(mCtx).apply {
                setShowAtLast(true)
                setDividerHeight(DensityUtil.dp2px(16))
                setDividerPaintColor(mCtx, R.color.base_color_transparent)
            }
        )
        // Starts the first load as soon as the view is bound.
        refresh()
    }

    internal var mAdapter: BaseBindingAdapter<Receiver, ItemWalletRecentContactsBinding>? = null
    internal fun refresh() {
        // Does nothing when no context is available.
        mCtx?.let { mWalletRecentContactsViewModel.fetchData(it, true, false) }
    }

    fun close() {
        // Closing goes through the hook, so it does nothing before the view is bound or after
        // onDestroyView has cleared the hook.
        mWalletRecentContactsViewModel.getmHook()?.goBack()
    }
}
