/*
 * Fills an address-management row from a CoinAddress and forwards clicks on the row root to the
 * item listener. setData and setItemP store their variable, set a bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later snapshots and clears those bits and only
 * touches the views that the set bits call for. invalidateAll, run at the end of construction,
 * leaves bit 4 set, so the first pass writes the titles, installs the click listener and binds the
 * data. Clicks come back through the OnClickListener built in the constructor, which calls
 * _internalCallbackOnClick.
 */
package com.melverex.exchange.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melverex.exchange.R;
import com.melverex.exchange.base.binding.CommonBindingAdapterKt;
import com.melverex.exchange.basiclib.utils.UrlUtil;
import com.melverex.exchange.entity.CoinAddress;
import com.melverex.exchange.generated.callback.OnClickListener;
import com.melverex.exchange.interfaces.OnItemClickListener;

public class ItemAddressManageListBindingImpl extends ItemAddressManageListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final Group mboundView14;
    @NonNull
    private final Group mboundView9;
    private final View.OnClickListener mCallback51;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots in the bindings array: 15 for
        // the delete icon, 16 for the edit icon and 17 for the delete-confirmation text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 15);
        sViewsWithIds.put(R.id.iv_edit, 16);
        sViewsWithIds.put(R.id.tv_confirm_delete, 17);
    }

    public ItemAddressManageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an 18-slot array. Slots 0 to 14 hold the
        // views that carry bindings, and slots 15 to 17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemAddressManageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot number picks each view. For example, slot 1 is the icon, slot 2 the code text
        // and slot 11 the address text. Slots 9 and 14 are Groups, which are kept in private
        // fields below.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[1], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[17], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[3]);
        // All bits are set here only for the moment. The invalidateAll call at the end of the
        // constructor replaces the value with 4.
        this.mDirtyFlags = -1;
        // Clearing the tags drops the markers that mapping relied on. setRootTag then links the
        // root view back to this binding.
        this.clRoot.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView14 = (Group) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView9 = (Group) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressTitle.setTag(null);
        this.tvChain.setTag(null);
        this.tvChainTitle.setTag(null);
        this.tvCode.setTag(null);
        this.tvFio.setTag(null);
        this.tvFioTitle.setTag(null);
        this.tvMemo.setTag(null);
        this.tvMemoTitle.setTag(null);
        this.tvRemark.setTag(null);
        this.tvRemarkTitle.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source, so _internalCallbackOnClick never needs to branch
        // on the id it receives.
        this.mCallback51 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 4 left by construction, means a pass of executeBindings is
        // still outstanding.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed. Because 4 also passes the 5L mask in
            // executeBindings, this one bit rebinds both the static titles and the data views.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field notifications
        // never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 5 and 11 match the ids that setData and setItemP pass to notifyPropertyChanged. Any
        // other id returns false, which tells the caller that the variable is not used by this
        // layout.
        if (5 == variableId) {
            setData((CoinAddress) variable);
        } 
        else if (11 == variableId) {
            setItemP((OnItemClickListener) variable);
        } 
        else {
            return false;
        }
        return true;
    }

    public void setData(@Nullable CoinAddress Data) {
        // Sets bit 1, which the 5L mask picks up. The next pass then reloads the icon, both group
        // visibilities and all six value texts.
        this.mData = Data;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setItemP(@Nullable OnItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        // Bit 2 falls in neither mask in executeBindings, so a new listener rewrites no views. The
        // click callback reads mItemP directly.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    // Dirty bits: 1 = data, 2 = item listener, 4 = static content (titles, click listener)
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step. A setter that runs during the pass
        // sets its bit again and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CoinAddress Data = this.mData;
        boolean isMemoVisible = false;
        boolean isFioVisible = false;
        String dataFioAddress = null;
        String dataAddress = null;
        String dataProtocolName = null;
        String dataCurrencyGroup = null;
        String dataDescription = null;
        String memo = null;
        String coinIconUrl = null;
        // This is nonzero when bit 1 (data) or bit 4 (full invalidation) is set. For example,
        // flags 2 gives 0 and leaves the data views alone, while flags 4 gives 4 and rebinds them.
        long dataDirty = 5L & dirtyFlags;
        if (dataDirty != 0) {
            CoinAddress.Optional dataOptional = null;
            // With null data every extracted string stays null. The value texts are then cleared,
            // both groups are hidden, and the icon URL is computed from a null currency group.
            if (Data != null) {
                dataFioAddress = Data.getFioAddress();
                dataOptional = Data.getOptional();
                dataProtocolName = Data.getProtocolName();
                dataCurrencyGroup = Data.getCurrencyGroup();
                dataDescription = Data.getDescription();
                dataAddress = Data.getAddress();
            }
            // TextUtils.isEmpty treats null and "" alike, so the FIO group is shown only for a
            // non-empty FIO address.
            isFioVisible = !TextUtils.isEmpty(dataFioAddress);
            coinIconUrl = UrlUtil.getCoinIconUrl(dataCurrencyGroup);
            // The memo sits in the nested Optional object, which may itself be null, and then the
            // memo counts as empty.
            memo = dataOptional != null ? dataOptional.getMemo() : null;
            isMemoVisible = !TextUtils.isEmpty(memo);
        }
        if ((4 & dirtyFlags) != 0) {
            this.clRoot.setOnClickListener(this.mCallback51);
            // Each title is the localized string followed by a colon and two spaces. It is written
            // only when bit 4 is set, not on every data change.
            TextViewBindingAdapter.setText(this.tvAddressTitle, this.tvAddressTitle.getResources().getString(R.string.wallet_address) + ":  ");
            TextViewBindingAdapter.setText(this.tvChainTitle, this.tvChainTitle.getResources().getString(R.string.chain_name) + ":  ");
            TextViewBindingAdapter.setText(this.tvFioTitle, this.tvFioTitle.getResources().getString(R.string.fio_address) + ":  ");
            TextViewBindingAdapter.setText(this.tvMemoTitle, this.tvMemoTitle.getResources().getString(R.string.memo_optional) + ":  ");
            TextViewBindingAdapter.setText(this.tvRemarkTitle, this.tvRemarkTitle.getResources().getString(R.string.remark) + ":  ");
        }
        // Stops here when only the listener bit (2) was set, leaving the data views as they are.
        if (dataDirty == 0) {
            return;
        }
        CommonBindingAdapterKt.loadNormalImage(this.ivIcon, coinIconUrl, null, null);
        // The memo check drives Group mboundView14 and the FIO check drives Group mboundView9, so
        // each group's views show or hide together.
        CommonBindingAdapterKt.visible(this.mboundView14, isMemoVisible);
        CommonBindingAdapterKt.visible(this.mboundView9, isFioVisible);
        TextViewBindingAdapter.setText(this.tvAddress, dataAddress);
        TextViewBindingAdapter.setText(this.tvChain, dataProtocolName);
        TextViewBindingAdapter.setText(this.tvCode, dataCurrencyGroup);
        TextViewBindingAdapter.setText(this.tvFio, dataFioAddress);
        TextViewBindingAdapter.setText(this.tvMemo, memo);
        TextViewBindingAdapter.setText(this.tvRemark, dataDescription);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read at click time, so the listener receives the address bound at that
        // moment, which may be null. With no listener set, the click does nothing.
        OnItemClickListener itemP = this.mItemP;
        CoinAddress data = this.mData;
        boolean itemPNotNull = true;
        if (itemP == null) {
            itemPNotNull = false;
        }
        if (itemPNotNull) {
            itemP.onItemClick(data);
        }
    }
}
