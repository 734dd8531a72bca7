/*
 * Concrete binding for item_index_title that shows a KlineIndex's name in tabText, colors it by
 * selection and routes taps to an IndexSelect. Each setter stores its value, ORs its own bit into
 * mDirtyFlags (0x1 for itemP, 0x2 for data), notifies the property and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and recomputes only what the set
 * bits reach. The click listener is attached only on the pass after invalidateAll, and
 * _internalCallbackOnClick reads mItemP and mData when it runs, so a later setItemP takes effect
 * without rebinding the listener.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

/**
 * Implementing the listener interface lets the OnClickListener built with this route taps into
 * _internalCallbackOnClick.
 */
public class ItemIndexTitleBindingImpl extends ItemIndexTitleBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback453;

    public ItemIndexTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the FrameLayout root at 0 and tabText at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIndexTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback453 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 0x4 set, both the 0x6 checks and the 0x4 check pass, so the first pass
                // writes text, color and listener even if neither variable was set.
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
        // 11 is the id treated as itemP and 5 as data; any other id returns false.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.IndexSelect) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.KlineIndex) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.IndexSelect ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Bit 0x1 is in no mask that executeBindings tests, so a new itemP changes only what
            // the next click calls and refreshes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.KlineIndex Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so a new data value recomputes both the name and the
            // color.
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
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.melverex.exchange.entity.KlineIndex data = mData;
        boolean dataIsSelect = false;
        boolean dataIsSubIndex = false;
        int tabTextColor = 0;

        // With null data, dataName stays null and dataIsSelect stays false, so the text is cleared
        // and the not-selected branch below runs.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.isSelect
                    dataIsSelect = data.isSelect();
                }
            // The 0x10 and 0x8 bits go only into this local copy; they decide whether isSubIndex
            // has to be read next.
            if(dataIsSelect) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // data.isSubIndex is only read when the item is not selected
        if ((dirtyFlags & 0x8L) != 0) {
                if (data != null) {
                    dataIsSubIndex = data.isSubIndex();
                }
        }
        // Example: isSelect false with isSubIndex true gives highlighted true and the
        // market_selected color; both false gives gray; isSelect true skips reading isSubIndex.
        if ((dirtyFlags & 0x6L) != 0) {
                // selected items and sub-indexes are highlighted
                boolean highlighted = dataIsSelect ? true : dataIsSubIndex;
            if(highlighted) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
                // getColorFromResource turns the resource id into a color int through tabText.
                tabTextColor = getColorFromResource(this.tabText, highlighted ? R.color.market_selected : R.color.gray);
        }
        // Only the pass after invalidateAll attaches the listener; data changes alone never
        // reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tabText.setOnClickListener(mCallback453);
        }
        // Text and color are written together, and only when data changed or a full invalidate is
        // pending.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabText, dataName);
            this.tabText.setTextColor(tabTextColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.IndexSelect itemP = mItemP;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;
        // data
        com.melverex.exchange.entity.KlineIndex data = mData;

        // Both fields are read once into locals; a null itemP ignores the click, while null data
        // is still passed on to onItemClick.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {
            itemP.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemP
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.isSelect is false
        flag 4 (0x10L): data.isSelect is true
        flag 5 (0x20L): tab text gray
        flag 6 (0x40L): tab text market_selected
    flag mapping end*/
}
