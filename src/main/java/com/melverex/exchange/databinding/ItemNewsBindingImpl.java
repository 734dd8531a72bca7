/*
 * Implements the news row binding: it formats the entity's date and shows its title, and forwards
 * a click on the whole row to the presenter. The setters set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits, recomputes the texts when data changes or on a full
 * invalidate, and attaches the single click callback only on a full invalidate. The click handler
 * reads the presenter and data when the click arrives, so a later setItemP takes effect without
 * rebinding.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click listener interface so mCallbackItemClick can call _internalCallbackOnClick
 * with source id 1.
 */
public class ItemNewsBindingImpl extends ItemNewsBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No lookup by id is needed, because all three views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length, covering slot 0 (root layout) and slots 1 and 2 (the two text
        // views).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is tvDate and slot 1 is tvTitle, matching the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackItemClick = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x6 and 0x4 tests, so a full invalidate sets the text
                // and attaches the click listener.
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
        // Ids 11 and 5 are routed to their setters, and any other id returns false.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.fragment.HomeNativeFragment.NewsPresenter) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.AcademyResp.NewsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No branch in executeBindings tests bit 0x1, so a new presenter changes no view and is only
     * read when a click arrives.
     */
    public void setItemP(@Nullable com.melverex.exchange.fragment.HomeNativeFragment.NewsPresenter ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setData(@Nullable com.melverex.exchange.entity.AcademyResp.NewsEntity Data) {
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
            mDirtyFlags = 0;
        }
        com.melverex.exchange.fragment.HomeNativeFragment.NewsPresenter itemP = mItemP;
        com.melverex.exchange.entity.AcademyResp.NewsEntity data = mData;
        java.lang.String dataDate = null;
        java.lang.String dataTitle = null;
        java.lang.String dataDateFormatUtilChangeLocalTimeStampDataDate = null;

        // 0x6 is data (0x2) or full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.date
                    dataDate = data.getDate();
                    // read data.title
                    dataTitle = data.getTitle();
                }


                // read MaDateUtil.getStringByFormat(FormatUtil.changeLocalTimeStamp(data.date), "yyyy-MM-dd HH:mm")
                dataDateFormatUtilChangeLocalTimeStampDataDate = com.melverex.exchange.basiclib.utils.MaDateUtil.getStringByFormat(com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp(dataDate) ,"yyyy-MM-dd HH:mm");
        }
        // The callback object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallbackItemClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataDateFormatUtilChangeLocalTimeStampDataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // Listener Stub Implementations
    private final com.melverex.exchange.generated.callback.OnClickListener mCallbackItemClick;
    /**
     * Only one callback exists, so sourceId is not checked. A click with no presenter set is
     * ignored, and the data passed on may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemP != null
        boolean itemPJavaLangObjectNull = false;
        // itemP
        com.melverex.exchange.fragment.HomeNativeFragment.NewsPresenter itemP = mItemP;
        // data
        com.melverex.exchange.entity.AcademyResp.NewsEntity data = mData;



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
    flag mapping end*/
}
