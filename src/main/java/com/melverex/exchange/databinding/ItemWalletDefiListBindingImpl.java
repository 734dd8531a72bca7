/*
 * Binds a DeFi list row to a FinanceEntity and an OnItemClickListener. Setters mark bit 0x1 (data)
 * or 0x2 (listener) and request a rebind, and executeBindings reads and clears the bits under the
 * object lock. Bit 0x4 comes from invalidateAll in the constructor and attaches mCallback237 to
 * the root. Bit 0x1 or 0x4 recomputes isPair and applies it to the Group in slot 1. Root clicks
 * reach _internalCallbackOnClick, which passes the current FinanceEntity to the listener if one is
 * set.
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

public class ItemWalletDefiListBindingImpl extends ItemWalletDefiListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 (the root ConstraintLayout and the Group) are not listed; the constructor
        // clears their tags after mapping. Listed ids take slots 2 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.iv_icon_pair, 3);
        sViewsWithIds.put(R.id.barrier_icon, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_top_left, 6);
        sViewsWithIds.put(R.id.tv_top, 7);
        sViewsWithIds.put(R.id.iv_next, 8);
        sViewsWithIds.put(R.id.tv_left_title, 9);
        sViewsWithIds.put(R.id.tv_left, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.tv_middle_title, 12);
        sViewsWithIds.put(R.id.tv_middle, 13);
        sViewsWithIds.put(R.id.tv_right_title, 14);
        sViewsWithIds.put(R.id.tv_right, 15);
        sViewsWithIds.put(R.id.tv_left_title_1, 16);
        sViewsWithIds.put(R.id.tv_left_1, 17);
        sViewsWithIds.put(R.id.tv_middle_title1, 18);
        sViewsWithIds.put(R.id.tv_middle_1, 19);
        sViewsWithIds.put(R.id.tv_right_title_1, 20);
        sViewsWithIds.put(R.id.tv_right_1, 21);
    }
    /**
     * All bits start set, so a pending rebind is reported from creation; invalidateAll then
     * narrows this to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    private final android.view.View.OnClickListener mCallback237;

    public ItemWalletDefiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemWalletDefiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot sViewsWithIds gives that view. For example, barrierIcon
        // takes slot 4, which is R.id.barrier_icon, and tvLeftTitle1 takes slot 16, which is
        // R.id.tv_left_title_1. The 0 means no observable fields, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback237 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending 0x1 or 0x2 bit. isPair is still reapplied, because
                // the data block tests 0x5, which includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 11 select data and itemP; any other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (5 == variableId) {
            setData((com.melverex.exchange.wallet.entity.FinanceEntity) variable);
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
    public void setData(@Nullable com.melverex.exchange.wallet.entity.FinanceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending setup bit, so the listener attachment is not lost if data is
            // set first.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Bit 0x2 triggers a pass but changes no view; the listener is read at click time.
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
            // Reading and clearing under the lock means a setter running mid-pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.wallet.entity.FinanceEntity data = mData;
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;
        // Stays false when data is null, so a null FinanceEntity binds the same as a non-pair one.
        boolean dataIsPair5data4 = false;

        // For example, after setData the flags are 0x1, and 0x1 & 0x5 is nonzero, so isPair is
        // read. After setItemP alone, 0x2 & 0x5 = 0 and the Group is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.isPair
                    dataIsPair5data4 = data.isPair();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once on the setup pass. Later data changes reuse the same listener object.
            this.mboundView0.setOnClickListener(mCallback237);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The pair Group in slot 1 is the only view whose state depends on data.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView1, dataIsPair5data4);
        }
    }
    /**
     * Reads mData and mItemP when the click happens, so a null listener makes the click a no-op. A
     * null data is passed to the listener unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP != null
        boolean itemPJavaLangObjectNull = false;
        // data
        com.melverex.exchange.wallet.entity.FinanceEntity data = mData;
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
