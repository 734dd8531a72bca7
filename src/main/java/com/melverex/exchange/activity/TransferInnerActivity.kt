/*
 * Runs the in-app transfer screen, where the user picks an account type by tab and enters an
 * account, or taps a recent contact, and then opens the withdraw screen for that recipient. The
 * activity connects TransferInnerViewModel's uiEvent live data to navigation, a recent-contacts
 * dialog, input-type switching and a lock-warning countdown. The view model holds the selected
 * type, the inputs and the recent-contact list, and the tab bar and RecyclerView adapter read
 * them. initBase seeds the view model from the injected fields before it builds the tabs and the
 * list. The countdown subscription is cancelled before each restart and in onDestroy.
 */
package com.melverex.exchange.activity

import android.graphics.Color
import android.text.InputType
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.base.BaseViewModel
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.databinding.ActivityTransferInnerBinding
import com.melverex.exchange.databinding.ItemTransferInnerRecentBinding
import com.melverex.exchange.dialog.WalletRecentContactsDialog
import com.melverex.exchange.entity.Receiver
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.utils.XmlBindingUtils
import com.melverex.exchange.viewmodel.SelectTypeViewModel
import com.melverex.exchange.viewmodel.TransferInnerViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TransferInnerActivity :
    BaseMVVMProActivity<ActivityTransferInnerBinding, TransferInnerViewModel>() {

    /**
     * Filled from the "code" intent extra and passed on unchanged as the "code" extra to the
     * record and withdraw screens.
     */
    @JvmField
    var code: String? = ""

    /**
     * Stays -1 when no "accountType" extra arrives; initData receives it together with content,
     * prefix and country.
     */
    @JvmField
    var accountType: Int = -1

    @JvmField
    var prefix: String? = null

    @JvmField
    var content: String? = null

    @JvmField
    var country: String? = null

    @JvmField
    var qty: String? = ""

    /**
     * Built in initRecyclerView over the view model's mRecentList and redrawn on each recentChange
     * event.
     */
    private var mAdapter: BaseBindingAdapter<Receiver, ItemTransferInnerRecentBinding>? = null

    /**
     * Created on the first recordAllAction and reused for later ones.
     */
    var mRecentContactsDialog: WalletRecentContactsDialog? = null

    override fun getLayoutRes() = R.layout.activity_transfer_inner

    override fun viewModelPro() = TransferInnerViewModel::class.java

    override fun initBase() {
        // Runs first because initTab and initRecyclerView then read the view model's type list,
        // selected type and recent list.
        mViewModelPro?.initData(this, accountType, content, prefix, country)

        mViewModelPro?.fetchRecentContact(this)

        initTab()

        initRecyclerView()

        // Lets clickable spans in tvInnerDisable's text respond to taps.
        mBindingPro?.tvInnerDisable?.setMovementMethod(LinkMovementMethod.getInstance())
        //设置Span点击时的背景颜色
        mBindingPro?.tvInnerDisable?.setHighlightColor(Color.TRANSPARENT)
    }

    override fun initUIEvent() {
        super.initUIEvent()

        // Opens the finance record screen for the same code, with the inner-transfer flag set.
        mViewModelPro?.uiEvent?.recordAction?.observe(this, Observer {
            ARouter.getInstance().build("/app/activity/WalletFinanceRecordActivity")
                .withString("code", code)
                .withBoolean("isTransferInner", true)
                .navigation(this)
        })

        mViewModelPro?.uiEvent?.recordAllAction?.observe(this, Observer {
            if (mRecentContactsDialog == null) {
                mRecentContactsDialog = WalletRecentContactsDialog(this)
            }
            // Picking a contact passes it to handlerReceiver, whose callback opens the withdraw
            // screen with the resolved type, content, prefix and country plus the contact's
            // nickname, account and UID; the dialog is closed right after the handlerReceiver
            // call.
            mRecentContactsDialog?.showDialog(object : ListItemClickListener<Receiver> {
                override fun onItemClick(item: Receiver) {
                    mViewModelPro?.handlerReceiver(
                        item
                    ) { _accountType: Int?, _content: String?, _prefix: String?, _country: String? ->
                        run {
                            ARouter.getInstance().build("/app/activity/WalletWithdrawInner")
                                .withString("code", code)
                                .withInt("accountType", _accountType ?: 0)
                                .withString("prefix", _prefix)
                                .withString("content", _content)
                                .withString("country", _country)
                                .withString("nickName", item.nickname)
                                .withString("typeValue", XmlBindingUtils.getAccount(item))
                                .withString("uid", XmlBindingUtils.getUID(item))
                                .navigation(this@TransferInnerActivity)
                        }
                    }

                    mRecentContactsDialog?.close()
                }
            })
        })

        mViewModelPro?.uiEvent?.selectCountryAction?.observe(this, Observer {
            ARouter.getInstance().build("/activity/countryList")
                .navigation(this, TransferInnerViewModel.RC_SELECT_COUNTRY)
        })

        mViewModelPro?.uiEvent?.updateEtTypeInputType?.observe(this, Observer {
            // Compares against enum ordinals: email and address accept free text, and every other
            // type gets a numeric keyboard.
            if (it == SelectTypeViewModel.AccountType.EMAIL.ordinal ||
                it == SelectTypeViewModel.AccountType.ADDRESS.ordinal
            ) {
                mBindingPro?.etType?.inputType = EditorInfo.TYPE_CLASS_TEXT
            } else {
                mBindingPro?.etType?.inputType = InputType.TYPE_CLASS_NUMBER
            }
        })

        mViewModelPro?.uiEvent?.countdownWarn?.observe(this) { count ->
            unSub()
            // interval emits tick 0 after one second, and the count+1 second window ends the
            // stream, so with count 3 the ticks 0, 1, 2 give left values 2, 1, 0; coerceAtLeast
            // stops a tick that lands at the window edge from giving a negative value.
            timeSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .take(count + 1, TimeUnit.SECONDS) // 设置循环次数
                .subscribeOn(Schedulers.io()) // 在子线程中执行
                .observeOn(AndroidSchedulers.mainThread()) // 准备完毕后在主线程中执行
                .subscribe({ tick ->
                    val left = (count - (tick + 1)).coerceAtLeast(0L)
                    mViewModelPro?.updateLockWarn(left)
                }, {
                    it.printStackTrace()
                    LogUtil.d("countdownWarn===:$Unit")
                })
        }

        mViewModelPro?.uiEvent?.rootAction?.observe(this, Observer {
            val etType = mBindingPro?.etType
            // Hides the keyboard only when the input field holds focus; otherwise the event is
            // ignored.
            if (etType != null && etType.isFocused()) {
                hideKeyboard(etType)
            }
        })

        mViewModelPro?.uiEvent?.recentChange?.observe(this, Observer {
            // Redraws every row from the adapter's data without any diffing.
            mAdapter?.notifyDataSetChanged()
        })

        mViewModelPro?.uiEvent?.confirmAction?.observe(this, Observer {
            // Looks up the user for the current type, country code and typed value. The callback
            // reads those view model fields again when it runs, so the withdraw screen gets the
            // values held at that moment.
            mViewModelPro?.fetchUserInfo(
                this,
                mViewModelPro?.mSelectType?.get(),
                mViewModelPro?.countryCode?.get(),
                mViewModelPro?.mTypeInputValue?.get()
            ) { _nickName: String?, _typeValue: String?, _uid: String? ->

                val mAccountType = mViewModelPro?.mSelectType?.get() ?: 0
                val mPrefix = mViewModelPro?.countryCode?.get()
                val mContent = mViewModelPro?.mTypeInputValue?.get()
                val mCountry = mViewModelPro?.mCountryName?.get()
                ARouter.getInstance().build("/app/activity/WalletWithdrawInner")
                    .withString("code", code)
                    .withInt("accountType", mAccountType)
                    .withString("prefix", mPrefix)
                    .withString("content", mContent)
                    .withString("country", mCountry)
                    .withString("nickName", _nickName)
                    .withString("typeValue", _typeValue)
                    .withString("uid", _uid)
                    .navigation(this)
            }
        })

        // Both the network event and the reload event fetch the recent contacts again.
        mViewModelPro?.uiEvent?.netAction?.observe(this, Observer {
            mViewModelPro?.fetchRecentContact(this)
        })

        mViewModelPro?.uiEvent?.reloadAction?.observe(this, Observer {
            mViewModelPro?.fetchRecentContact(this)
        })
    }

    /**
     * Adds one tab for each mTypeList entry and selects the entry whose value string matches the
     * selected type, for example value "2" when mSelectType holds 2.
     */
    private fun initTab() {
        val list = mViewModelPro?.mTypeList
        list?.forEachIndexed { index, entity ->
            mBindingPro?.tabLayout?.let {
                val tabItem = mBindingPro!!.tabLayout.newTab()
                tabItem.text = entity.getTitle()
                it.addTab(
                    tabItem,
                    index,
                    TextUtils.equals(
                        entity.getValue(),
                        mViewModelPro?.mSelectType?.get().toString()
                    )
                )
            }
        }
        // The listener is attached only after every tab exists, so the initial selection made by
        // addTab does not trigger refreshType.
        mBindingPro?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0.
                mViewModelPro?.refreshType(this@TransferInnerActivity, tab?.getPosition() ?: 0)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun initRecyclerView() {
        // Dividers run from 64dp after the start edge to 14dp before the end edge, and one is also
        // drawn below the last row.
        val mDecoration = SimpleDividerDecoration(this)
        mDecoration.setShowAtLast(true)
        mDecoration.setHorizontalStartMargin(DensityUtil.dp2px(64))
        mDecoration.setHorizontalEndMargin(DensityUtil.dp2px(14))
        mBindingPro!!.rvRecent.addItemDecoration(mDecoration)

        mAdapter = object : BaseBindingAdapter<Receiver, ItemTransferInnerRecentBinding>(
            this,
            mViewModelPro!!.mRecentList,
            R.layout.item_transfer_inner_recent
        ) {
            override fun onBindViewHolder(
                holder: BaseBindingVH<ItemTransferInnerRecentBinding>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)

                val receiver = mDatas[position]

                // Binds the receiver and ItemPresenter to the row and applies the bindings at
                // once. The avatar is then set from getTLevelResUrl of the receiver's avatar and
                // its nickname, with shape_blue_18 as the drawable.
                holder.binding.viewItem.setVariable(5, receiver)
                holder.binding.viewItem.setVariable(11, ItemPresenter)
                holder.binding.viewItem.executePendingBindings()

                holder.binding.viewItem.avAvatar.setAvatar(
                    BaseViewModel.getTLevelResUrl(receiver.avatar), receiver.nickname,
                    ContextCompat.getDrawable(
                        this@TransferInnerActivity,
                        R.drawable.shape_blue_18
                    )
                )
            }
        }

        // A row tap follows the same path as the recent-contacts dialog: handlerReceiver resolves
        // the contact, and its callback opens the withdraw screen.
        mAdapter?.setItemPresenter(object : ListItemClickListener<Receiver> {

            override fun onItemClick(item: Receiver) {
                mViewModelPro?.handlerReceiver(
                    item
                ) { _accountType: Int?, _content: String?, _prefix: String?, _country: String? ->
                    run {
                        ARouter.getInstance().build("/app/activity/WalletWithdrawInner")
                            .withString("code", code)
                            .withInt("accountType", _accountType ?: 0)
                            .withString("prefix", _prefix)
                            .withString("content", _content)
                            .withString("country", _country)
                            .withString("nickName", item.nickname)
                            .withString("typeValue", XmlBindingUtils.getAccount(item))
                            .withString("uid", XmlBindingUtils.getUID(item))
                            .navigation(this@TransferInnerActivity)
                    }
                }
            }
        })

        mBindingPro!!.rvRecent.adapter = mAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so that no updateLockWarn call reaches the view model after the
        // activity is gone.
        unSub()
    }

    private var timeSubscription: Subscription? = null
    /**
     * Does nothing when no countdown was started or when it has already been cancelled.
     */
    private fun unSub() {
        timeSubscription?.let {
            if (!it.isUnsubscribed()) it.unsubscribe()
        }
    }
}
