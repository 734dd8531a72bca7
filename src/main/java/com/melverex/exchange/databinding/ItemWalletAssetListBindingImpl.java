/*
 * Binds one wallet asset row to a Balances value and an OnItemClickListener. Each setter stores
 * its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads and
 * clears those bits under the object lock and touches only the views whose inputs changed. Bit 0x1
 * stands for data, 0x2 for the listener, and 0x4 for the one-time setup that the constructor
 * requests through invalidateAll. A tap on the row root goes through mCallback44 to
 * _internalCallbackOnClick, which hands the current Balances to the listener if one is set.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;

public class ItemWalletAssetListBindingImpl extends ItemWalletAssetListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array that mapBindings fills. Slots 0 to 3 (the
        // root, both tip views and the Group) are not listed here; the constructor clears the tags
        // on those four views after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_quantity, 6);
        sViewsWithIds.put(R.id.tv_currency, 7);
        sViewsWithIds.put(R.id.tv_available, 8);
        sViewsWithIds.put(R.id.tv_unavailable_title, 9);
        sViewsWithIds.put(R.id.tv_unavailable, 10);
        sViewsWithIds.put(R.id.br_margin, 11);
        sViewsWithIds.put(R.id.tv_borrow_title, 12);
        sViewsWithIds.put(R.id.tv_borrow, 13);
        sViewsWithIds.put(R.id.tv_rate, 14);
    }
    /**
     * Every bit starts set, so hasPendingBindings reports true from the start; the constructor
     * then narrows this to 0x4 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    private final android.view.View.OnClickListener mCallback44;

    public ItemWalletAssetListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: one more than 14, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemWalletAssetListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. Each cast assumes its slot holds that view class; if a slot holds a different
        // class, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.melverex.exchange.ui.DashUnderLineTipView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.melverex.exchange.ui.DashUnderLineTipView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags were only needed to locate the views during mapBindings, so they are cleared
        // once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAvailableTitle.setTag(null);
        this.tvRateTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new OnClickListener(this, 1);
        // Until the first executeBindings pass, the click listener and the title texts are not
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 or 0x2 bit is dropped. The data
                // views still refresh, because executeBindings tests the mask 0x5, which includes
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 and 11 are the variable ids for data and itemP. Any other id returns false, so the
        // caller learns the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.Balances) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.Balances Data) {
        this.mData = Data;
        synchronized(this) {
            // This ORs rather than assigns, so a pending setup or listener bit survives until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Nothing in executeBindings is keyed on 0x2. The click path reads mItemP at click
            // time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step. A setter running during the pass
            // sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.entity.Balances data = mData;
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;
        // This stays false when data is null, so a null Balances binds the same as a non-margin
        // one.
        boolean dataIsMarginType5data4 = false;

        // The block runs on a data change or on the setup pass. For example, flags 0x2 (listener
        // only) give 0x2 & 0x5 = 0 and skip it, while 0x4 reads isMarginType from whatever data is
        // already set.
        if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.isMarginType()
                    dataIsMarginType5data4 = data.isMarginType();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback44);
            // Runs only on the setup pass. A full-width colon is appended to each title string,
            // and the second string is handed over as the tip text.
            com.melverex.exchange.ui.DashUnderLineTipView.bindUnderLine2(this.tvAvailableTitle, tvAvailableTitle.getResources().getString(R.string.wallet_available)+"：", tvAvailableTitle.getResources().getString(R.string.margin_available_tip));
            com.melverex.exchange.ui.DashUnderLineTipView.bindUnderLine2(this.tvRateTitle, tvRateTitle.getResources().getString(R.string.daily_interest_rate)+"：", tvRateTitle.getResources().getString(R.string.margin_rate_tip));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // One margin flag drives three views together: the Group in slot 2 and the underline
            // on both title views.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView2, dataIsMarginType5data4);
            com.melverex.exchange.ui.DashUnderLineTipView.bindUnderLine(this.tvAvailableTitle, dataIsMarginType5data4);
            com.melverex.exchange.ui.DashUnderLineTipView.bindUnderLine(this.tvRateTitle, dataIsMarginType5data4);
        }
    }
    /**
     * Runs on a root click. mData and mItemP are read at click time, so the latest setter values
     * apply even before a rebind. With no listener the click does nothing; a null data is passed
     * on unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP != null
        boolean itemPJavaLangObjectNull = false;
        // data
        com.melverex.exchange.entity.Balances data = mData;
        // itemP
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;

        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {
            itemP.onItemClick(data);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): itemP
        flag 2 (0x4L): null
    flag mapping end*/
}
