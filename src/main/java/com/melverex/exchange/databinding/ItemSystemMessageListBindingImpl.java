/*
 * Binds a SystemMessage to its row: the title and content go into two labels, a locally formatted
 * creation time goes into a third, and the title label is hidden when the title is empty. Setters
 * record change bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * later takes and clears those bits and writes the views only when the data bit or the
 * full-refresh bit is set.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ItemSystemMessageListBindingImpl extends ItemSystemMessageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the background view is located by resource id, landing at slot 4 of the bindings array;
     * slots 0 to 3 hold the root layout and the three labels.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSystemMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSystemMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here: 4 is the background, 3 the content label, 1 the time label and
        // 2 the title label; zero local fields means no observable is watched, matching
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs after setRootTag so the first scheduled pass has the full-refresh bit and fills
        // every label even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the all-ones starting value, leaving only bit
            // 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 routes to setItemP and id 5 to setData; any other id is left alone and reported
        // with false.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.SystemMessage>) variable);
        } else if (5 == variableId) {
            setData((com.melverex.exchange.entity.SystemMessage) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.SystemMessage> ItemP) {
        // Only stores the listener: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mItemP.
        this.mItemP = ItemP;
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.SystemMessage Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks new data; executeBindings tests the mask 0x6, so either this bit or
            // the full-refresh bit 0x4 triggers the view writes.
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
            // Copying and zeroing under the lock means a setter that runs while views are being
            // written leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.entity.SystemMessage data = mData;
        java.util.Date createdTime = null;
        java.lang.String dataTitle = null;
        java.lang.String changeLocalTimeStampDataCreatedTime = null;
        int tvTitleVisibility = 0;
        java.lang.String dataContent = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.createdTime
                    createdTime = data.getCreatedTime();
                    // read data.content
                    dataContent = data.getContent();
                }


                // read TextUtils.isEmpty(data.title)
                boolean isEmptyDataTitle = android.text.TextUtils.isEmpty(dataTitle);
                // read com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp(data.createdTime)
                changeLocalTimeStampDataCreatedTime = com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp(createdTime);
            if((dirtyFlags & 0x6L) != 0) {
                if(isEmptyDataTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isEmptyDataTitle ? View.GONE : View.VISIBLE
                tvTitleVisibility = ((isEmptyDataTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: null data leaves the title and content null, so the title and content labels
        // get null text and the title is GONE because TextUtils.isEmpty(null) is true; a message
        // with an empty title still shows its content and time with the title GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, changeLocalTimeStampDataCreatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            this.tvTitle.setVisibility(tvTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
