/*
 * Binds coin addresses to rows and adds an edit mode with per-row delete and edit buttons, plus a
 * two-step delete. Tapping a row's delete icon marks that row's confirm view as confirmDeleteView,
 * and each confirm view's tag holds its row position. updateButton uses that mark to decide which
 * buttons show. Confirming calls the delete API. On success the item is removed and the later rows
 * are rebound, isEmpty is set when the list empties, and an address-removed event is sent on
 * RxBus. Payload binds only refresh button visibility and skip a full rebind.
 */
package com.melverex.exchange.wallet.adapter

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.ObservableBoolean
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.databinding.ItemAddressManageListBinding
import com.melverex.exchange.entity.CoinAddress
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.wallet.entity.CoinAddressEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope

class AddressListAdapter : BaseBindingAdapter<CoinAddress,ItemAddressManageListBinding> {
    private var isEditMode=false
    var confirmDeleteView:View?=null
    var isEmpty:ObservableBoolean?=null
    var mActivity: ComponentActivity? = null
    var layoutId:Int=0

    /**
     * The incoming list is cast to MutableList<CoinAddress>. The layout defaults to the
     * address-manage row.
     */
    constructor(mActivity: ComponentActivity?, mDatas: MutableList<*>?,layoutId:Int=R.layout.item_address_manage_list) : super(mActivity,mDatas as MutableList<CoinAddress>?,layoutId) {
        this.mActivity=mActivity;
        this.layoutId=layoutId
    }
    override fun onBindViewHolder(holder: BaseBindingVH<ItemAddressManageListBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        var mData = mDatas[position] ?: return
        holder.binding?.run {
            // The tag holds the bound position so that updateButton can tell whether this row is
            // the one awaiting confirmation.
            tvConfirmDelete.tag=position
            ivDelete.setOnClickListener {
                confirmDeleteView=tvConfirmDelete
                ivDelete.visibility=View.GONE
                ivEdit.visibility=View.GONE
                tvConfirmDelete.visibility=View.VISIBLE
            }
            tvConfirmDelete.setOnClickListener {
                try {
                    // Reads holder.adapterPosition at click time instead of the position captured
                    // at bind time, because earlier deletions shift the rows.
                    var mData = mDatas[holder.adapterPosition]
                    mData?.let { it1 ->
                        deleteAddress(it1,holder.adapterPosition)
                    }
                }catch (e:Exception)
                {
                    // a stale adapter position is ignored
                }
            }
            ivEdit.setOnClickListener {
                // The address captured at bind time is passed as a Serializable together with its
                // currency group.
                ARouter.getInstance().build("/app/activity/AddressEditActivity").withString("groupName", mData.currencyGroup)
                    .withSerializable("bundle_key_item_date", mData as Serializable)
                    .navigation(mActivity)
            }
            updateButton(this)
        }
    }

    private fun updateButton(binding:ItemAddressManageListBinding)
    {
        // Example: in edit mode with confirmDeleteView tagged 2, row 2 shows only its confirm view
        // and every other row shows delete and edit. Outside edit mode, all three are hidden.
        binding.tvConfirmDelete.visibility=if(isEditMode&&confirmDeleteView?.tag==binding.tvConfirmDelete.tag) View.VISIBLE else View.GONE
        if(isEditMode&&confirmDeleteView?.tag!=binding.tvConfirmDelete.tag)
        {
            binding.ivDelete.visibility=View.VISIBLE
            binding.ivEdit.visibility=View.VISIBLE
        }else
        {
            binding.ivDelete.visibility=View.GONE
            binding.ivEdit.visibility=View.GONE
        }
    }

    override fun onBindViewHolder(
        holder: BaseBindingVH<ItemAddressManageListBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload, such as the "item" payload sent by closeConfirmDeleteView, only
        // updates the buttons. Any other bind takes the full path.
        if(payloads.isNotEmpty())
            holder.binding?.run {
                updateButton(this)
            }
        else
            onBindViewHolder(holder, position)

    }
    fun closeConfirmDeleteView()
    {
        var position=confirmDeleteView?.tag as Int
        // Cleared before the notify so that the rebound row returns to showing delete and edit.
        confirmDeleteView=null
        notifyItemChanged(position,"item")
    }
    fun updateEditMode(isEdit:Boolean)
    {
        // Rebinds only when the mode actually changes.
        if(isEditMode!=isEdit) {
            isEditMode = isEdit
            notifyDataSetChanged()
        }
    }
    private fun deleteAddress(address:CoinAddress,position: Int)
    {
        mActivity?.launch(object : BaseCoroutinesCallBack<Any>() {
            override suspend fun createRequest(): BaseResponse<Any> =APIKT.service.deleteAddressAsync(address.id.toString()).await()
            override fun success(): suspend (Context, CoroutineScope, BaseResponse<Any>) -> Unit = { _, _, mResult ->
                if (mResult.data != null) {
                    mDatas.removeAt(position)
                    confirmDeleteView=null
                    notifyItemRemoved(position)
                    if(mDatas.size>0) {
                        // Rebinds the rows after the removed one so their tags match their new
                        // positions. Example: with 5 items and position 1 deleted, itemCount is 4
                        // and rows 1 to 3 are rebound.
                        notifyItemRangeChanged(position, itemCount - position)
                    }else
                    {
                        isEmpty?.set(true)
                    }
                    val event= CoinAddressEvent(false)
                    event.coinAddress= address
                    event.isRemove=true
                    // Sends the removed address on EVENT_ADDRESS_EDIT with isRemove set, for other
                    // RxBus subscribers.
                    RxBus.getInstance().send(RxCodeConstants.EVENT_ADDRESS_EDIT,event)
                    SnackbarUtils.showSnackbar(R.string.successfully_deleted)
                }
                Unit

            }
        })
    }
}
