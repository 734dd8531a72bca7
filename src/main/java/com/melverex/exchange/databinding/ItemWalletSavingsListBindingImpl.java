/*
 * Binds one wallet savings list row: a click listener and a FinanceEntity are stored, and the
 * first bind wires a root click handler and fills the tvTopLeft label. Each setter stores its
 * variable, sets a dirty bit and asks for a rebind. executeBindings takes and clears the dirty
 * flags under the lock, and only the full-rebind bit 0x4 changes views. A tap on the root goes
 * through the callback with source id 1 to _internalCallbackOnClick. That method reads the
 * listener and data at tap time, so changing them needs no view update.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;

public class ItemWalletSavingsListBindingImpl extends ItemWalletSavingsListBinding
        implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 (root) and 1
        // (tvTopLeft) are absent because those views are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_top, 4);
        sViewsWithIds.put(R.id.iv_next, 5);
        sViewsWithIds.put(R.id.tv_left_title, 6);
        sViewsWithIds.put(R.id.tv_left, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.tv_top_left2, 9);
        sViewsWithIds.put(R.id.tv_middle_title, 10);
        sViewsWithIds.put(R.id.tv_middle, 11);
        sViewsWithIds.put(R.id.tv_right_title, 12);
        sViewsWithIds.put(R.id.tv_right, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One shared listener that forwards taps to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback466;

    // General variables.
    private long mDirtyFlags = -1L;

    public ItemWalletSavingsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count (0..13) and must cover the highest index used in the maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemWalletSavingsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. The casts must follow the superclass constructor's
        // parameter order, so slot 8 (guideline) comes first and slot 1 (tvTopLeft) is second to
        // last.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags so later code can use view tags freely.
        this.mboundView0.setTag(null);
        this.tvTopLeft.setTag(null);
        // Ties this binding to the root view so lookups from the view can find it.
        setRootTag(root);
        // listeners
        mCallback466 = new OnClickListener(this, 1);
        // Schedules the first bind, which attaches the click listener and sets the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because a full rebind covers any pending variable bits.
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
        // 11 and 5 are the binding ids for itemP and data. Any other id returns false and leaves
        // this binding unchanged.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.wallet.entity.FinanceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setData(@Nullable com.melverex.exchange.wallet.entity.FinanceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter that runs during binding sets a
        // fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // localize variables for thread safety
            com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;
            com.melverex.exchange.wallet.entity.FinanceEntity data = mData;



        // Runs only on a full rebind. The label becomes the string resource followed by ":".
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback466);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopLeft, this.tvTopLeft.getResources().getString(R.string.roe)+":");
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;
        // Both values are read now, not at bind time, so the tap sees the latest data.
        com.melverex.exchange.wallet.entity.FinanceEntity data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // With no listener the tap is ignored. A null data value is passed through unchanged.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {

            itemP.onItemClick(data);
        }
    }
}
