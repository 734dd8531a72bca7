/*
 * Binds one row of the titled list. From the ItemData it sets the title text, selected state and
 * start/end padding of a StatusTextView, plus the end icon and its visibility, and it routes
 * clicks on the root ConstraintLayout to the ListItemClickListener. setData and setItemP set dirty
 * bits 0x1 and 0x2 and request a rebind; executeBindings consumes the bits, derives the display
 * values and applies them. The click listener is installed only on a full invalidation (0x4) and
 * reads itemP and data at click time, so later setter calls take effect without reinstalling it.
 * Neither variable is observable, so onFieldChange returns false and only setter calls cause
 * refreshes.
 */
package com.melverex.exchange.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melverex.exchange.base.binding.CommonBindingAdapterKt;
import com.melverex.exchange.basiclib.utils.DensityUtil;

public class ViewTitleRecyclerviewItemBindingImpl extends ViewTitleRecyclerviewItemBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.melverex.exchange.ui.StatusTextView mboundView1;
    /**
     * Created once in the constructor with source id 1; it forwards clicks to
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ViewTitleRecyclerviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 the root ConstraintLayout, 1 the StatusTextView and 2 the
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTitleRecyclerviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melverex.exchange.ui.StatusTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings can attach it to the root.
        mCallback29 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 11 is the itemP variable id and 5 the data id; any other id returns false.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.ListItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.ui.TitleRecyclerView.ItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemP(@Nullable com.melverex.exchange.interfaces.ListItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // executeBindings never tests 0x2; the click callback reads mItemP directly when a
            // click happens, so nothing needs redrawing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setData(@Nullable com.melverex.exchange.ui.TitleRecyclerView.ItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 makes the next pass recompute and reapply all text, padding and icon values.
            mDirtyFlags |= 0x1L;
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
        com.melverex.exchange.ui.TitleRecyclerView.ItemData data = mData;
        float textPadding = 0;
        java.lang.Boolean dataSelect = null;
        Drawable dataEndIcon = null;
        boolean narrowPadding = false;
        java.lang.String dataTitle = null;
        boolean dataMoreTxtEmpty = false;
        boolean dataTitleNotMoreTxt = false;
        boolean dataSelectUnboxed = false;

        // Runs on new data (0x1) or full invalidation (0x4). With null data every field stays
        // null: the title is cleared, moreTxt counts as empty and the padding is narrow.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String dataMoreTxt = null;

                if (data != null) {
                    dataTitle = data.getTitle();
                    dataEndIcon = data.getEndIcon();
                    dataSelect = data.isSelect();
                    dataMoreTxt = data.getMoreTxt();
                }
                // safeUnbox turns a null Boolean into false, so missing data or an unset select
                // flag leaves the text unselected.
                dataSelectUnboxed = ViewDataBinding.safeUnbox(dataSelect);

                // read TextUtils.isEmpty(data.moreTxt)
                dataMoreTxtEmpty = TextUtils.isEmpty(dataMoreTxt);
            // Records which side of moreTxt's emptiness applies, 0x10 for empty and 0x8 for
            // non-empty, in the local copy only, not in mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataMoreTxtEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read !TextUtils.equals(data.title, data.moreTxt)
            dataTitleNotMoreTxt = !TextUtils.equals(dataTitle, dataMoreTxt);
        }
        // 0x8 is set only for non-empty moreTxt, so this picks narrow padding when there is more
        // text but no end icon.
        if ((dirtyFlags & 0x8L) != 0 && dataEndIcon == null) {
            narrowPadding = true;
        }
        // narrow text padding when there is no more text or no end icon
        if ((dirtyFlags & 0x5L) != 0) {
            if (dataMoreTxtEmpty) {
                narrowPadding = true;
            }
            // Records the padding choice in the local flags: 0x40 for the 1dp case, 0x20 for the
            // 10dp case.
            if((dirtyFlags & 0x5L) != 0) {
                if(narrowPadding) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: moreTxt "" gives the dip2px(1) value; moreTxt "x" with a non-null end icon
            // gives the dip2px(10) value.
            if (narrowPadding) {
                textPadding = DensityUtil.dip2px(1);
            }
            else {
                textPadding = DensityUtil.dip2px(10);
            }
        }
        // Applies all data-derived values together; the same padding value goes to both start and
        // end of the text.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, dataEndIcon);
            CommonBindingAdapterKt.visible(this.ivIcon, dataTitleNotMoreTxt);
            ViewBindingAdapter.setPaddingStart(this.mboundView1, textPadding);
            ViewBindingAdapter.setPaddingEnd(this.mboundView1, textPadding);
            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            CommonBindingAdapterKt.selected(this.mboundView1, dataSelectUnboxed);
        }
        // Only full invalidation installs the listener, so it is set once after construction and
        // again after each invalidateAll call.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback29);
        }
    }
    // callback impl 1
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        // data
        com.melverex.exchange.ui.TitleRecyclerView.ItemData data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // A null listener makes the click do nothing; data may be null and is passed to
        // onItemClick as is.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {




            itemP.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): itemP
        flag 2 (0x4L): null
        flag 3 (0x8L): data.moreTxt not empty
        flag 4 (0x10L): data.moreTxt empty
        flag 5 (0x20L): 10dp padding
        flag 6 (0x40L): 1dp padding
    flag mapping end*/
}
