/*
 * Shows coin addresses with per-row edit and two-step delete controls, and runs the delete request
 * itself. Each full bind tints the row, tags its confirm button with the position and wires three
 * clicks: delete swaps the icons for a confirm button, confirm calls deleteAddress, and edit opens
 * the edit screen with the item. updateEditMode and closeConfirmDeleteView change state and
 * trigger rebinds, and payload binds limit those rebinds to updateButton. A successful delete
 * updates mDatas and the list, flags isEmpty when nothing remains and posts a removal event.
 */
package com.melverex.exchange.wallet.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.databinding.ItemAddressSelectListBinding
import com.melverex.exchange.entity.CoinAddress
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.wallet.entity.CoinAddressEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH
import kotlinx.coroutines.CoroutineScope

class AddressSelectListAdapter(mActivity: ComponentActivity, mDatas: List<*>?, var layoutId: Int = R.layout.item_address_select_list) : BaseBindingAdapter<CoinAddress, ItemAddressSelectListBinding>(mActivity, mDatas, layoutId) {

    var mActivity: ComponentActivity? = null
    private var isEditMode = false
    var isEmpty: ObservableBoolean? = null

    var isWhiteBackground = true

    init {
        this.mActivity = mActivity
    }

    /**
     * Confirm button of the single row currently asking for delete confirmation; its tag holds
     * that row's position, which updateButton compares and closeConfirmDeleteView reads.
     */
    var confirmDeleteView: View? = null

    override fun onBindViewHolder(holder: BaseBindingVH<ItemAddressSelectListBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = mDatas[position] ?: return
        val binding = holder.binding ?: return
        if (isWhiteBackground) {
            binding.clRoot.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.base_color_ffffff))
        } else {
            binding.clRoot.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.base_color_f9fafc))
        }
        binding.tvConfirmDelete.tag = position

        //删除
        binding.ivDelete.setOnClickListener {
            // Only the latest row is remembered; a row opened earlier keeps its confirm button
            // until it is rebound.
            confirmDeleteView = binding.tvConfirmDelete
            binding.ivDelete.visibility = View.GONE
            binding.ivEdit.visibility = View.GONE
            binding.tvConfirmDelete.visibility = View.VISIBLE
        }

        //删除确定
        binding.tvConfirmDelete.setOnClickListener {
            try {
                // 获取不到 index则不做处理
                mDatas[holder.adapterPosition]?.let {
                    deleteAddress(it, holder.adapterPosition)
                }
            }catch (e : Exception){

            }
        }

        //修改
        binding.ivEdit.setOnClickListener {
            ARouter.getInstance().build("/app/activity/AddressEditActivity")
                    .withString("groupName", item.currencyGroup)
                    .withSerializable("bundle_key_item_date", item)
                    .navigation(mActivity)
        }

        updateButton(binding)
    }

    private fun updateButton(binding: ItemAddressSelectListBinding) {
        binding.tvConfirmDelete.visibility = View.GONE
        // Icons show only in edit mode on rows that are not confirming; with row 3 confirming, row
        // 5 shows both icons while row 3 shows neither icons nor a confirm button.
        if (isEditMode && confirmDeleteView?.tag != binding.tvConfirmDelete.tag) {
            binding.ivDelete.visibility = View.VISIBLE
            binding.ivEdit.visibility = View.VISIBLE
        } else {
            binding.ivDelete.visibility = View.GONE
            binding.ivEdit.visibility = View.GONE
        }
    }

    fun closeConfirmDeleteView() {
        // Must be called only while a row is confirming, since the tag is cast straight to Int.
        val position = confirmDeleteView?.tag as Int
        confirmDeleteView = null
        // The non-empty payload routes to the payload overload, so the row only reruns
        // updateButton and gets its icons back.
        notifyItemChanged(position, "item")
    }

    fun updateEditMode(isEdit: Boolean) {
        // Rebinds all rows only on an actual change; repeated calls with the same value do
        // nothing.
        if (isEditMode != isEdit) {
            isEditMode = isEdit
            notifyDataSetChanged()
        }
    }

    private fun deleteAddress(item: CoinAddress, position: Int) {
        mActivity?.let {
            launch(it, object : BaseCoroutinesCallBack<Any>() {
                override suspend fun createRequest(): BaseResponse<Any> {
                    return APIKT.service.deleteAddressAsync(item.id.toString()).await()
                }

                override fun success(): suspend (Context, CoroutineScope, BaseResponse<Any>) -> Unit =
                        { _, _, response ->
                            if (response.data != null) {
                                mDatas.removeAt(position)
                                confirmDeleteView = null
                                notifyItemRemoved(position)
                                if (mDatas.size > 0) {
                                    // Rows after the removed one are rebound so their tags match
                                    // their new positions; deleting position 1 of 5 leaves 4 items
                                    // and refreshes positions 1 to 3.
                                    notifyItemRangeChanged(position, itemCount - position)
                                } else {
                                    // This class never sets the flag back to false.
                                    isEmpty?.set(true)
                                }
                                val event = CoinAddressEvent(false)
                                event.coinAddress = item
                                event.isRemove = true
                                // Other screens learn of the removal through this event, which
                                // carries the deleted item with isRemove set.
                                RxBus.getInstance().send(RxCodeConstants.EVENT_ADDRESS_EDIT, event)
                                SnackbarUtils.showSnackbar(R.string.successfully_deleted)
                            }
                        }
            })
        }
    }

    /**
     * 刷新局部数据
     */
    override fun onBindViewHolder(holder: BaseBindingVH<ItemAddressSelectListBinding>, position: Int, payloads: List<Any>) {
        // Any payload means only the control visibility changed, so data fields and click
        // listeners are kept.
        if (payloads.isNotEmpty()) {
            holder.binding?.apply {
                updateButton(this)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }
}
