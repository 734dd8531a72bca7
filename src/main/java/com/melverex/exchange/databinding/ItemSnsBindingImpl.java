/*
 * Binds a list row to a presenter and an SnsEntity, and the only behaviour it binds is a click on
 * the whole row. Setting either variable stores it, marks a dirty bit and asks for a rebind.
 * executeBindings attaches one shared click listener only when the full-invalidation bit is set.
 * Each click reads the presenter and data fields as they are at that moment and passes the data to
 * the presenter.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ItemSnsBindingImpl extends ItemSnsBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon view is found by its id, and it lands in slot 1 of the bindings array,
        // which is the slot the constructor casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * One listener is created in the constructor and reused on every rebind; its id 1 comes back
     * as sourceId in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 means the presenter changed, 0x2 means the data changed and 0x4 means full
     * invalidation; every bit starts set until the constructor's invalidateAll narrows the value
     * to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 2-slot array, with the root in slot 0
        // and the icon, found by id, in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The layout's tag is cleared once lookup is done, and setRootTag then tags the root with
        // this binding so a later bind() on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so the click listener is attached even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites instead of ORing, because executeBindings reads no bit other
                // than 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including 0x1 and 0x2, which executeBindings
            // never reads, until the next executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so callers can tell the variable does not belong to this
        // layout.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.fragment.HomeNativeFragment.SnsPresenter) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.SnsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.fragment.HomeNativeFragment.SnsPresenter ItemP) {
        // The click handler reads mItemP directly, so a new presenter is used on the next click
        // even before the rebind runs.
        this.mItemP = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.SnsEntity Data) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass puts its bit in the fresh word and causes another pass.
            mDirtyFlags = 0;
        }
        com.melverex.exchange.fragment.HomeNativeFragment.SnsPresenter mItemP = this.mItemP;
        com.melverex.exchange.entity.SnsEntity mData = this.mData;
        // Only the invalidation bit attaches the listener; presenter and data changes need no view
        // update because the click reads both fields live.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mItemP
        com.melverex.exchange.fragment.HomeNativeFragment.SnsPresenter mItemP = this.mItemP;
        // data
        com.melverex.exchange.entity.SnsEntity mData = this.mData;

        // mItemP != null
        boolean mItemPJavaLangObjectNull = false;

        mItemPJavaLangObjectNull = (mItemP) != (null);
        // Without a presenter the click is ignored, while the data is passed as it is, so a row
        // clicked before setData calls onItemClick(null).
        if (mItemPJavaLangObjectNull) {


            // mItemP.onItemClick(data)
            mItemP.onItemClick(mData);
        }
    }
}
