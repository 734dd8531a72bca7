/*
 * Fills a news row from a TieNewsItem: the headline goes to the title, the source to a text view
 * held only here, and the date becomes a time string formatted for the context's language tag. The
 * setters set bits in mDirtyFlags (itemP 0x1, data 0x2) and request a rebind. executeBindings
 * clears the bits under the lock and rewrites the texts when the data bit or the invalidate bit
 * 0x4 is set. The root click listener is attached only on the invalidate bit, and each click hands
 * the current item to the current ListItemClickListener.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ItemMarketTieNewsItemBindingImpl extends ItemMarketTieNewsItemBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // flow_tag has an id but no binding expression, so it gets slot 4, and no value is bound
        // to it in this class.
        sViewsWithIds.put(R.id.flow_tag, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvSource;
    // listeners
    private android.view.View.OnClickListener onClickCallback;

    public ItemMarketTieNewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, indexes 0 to 4: the root, the title, the time, the source and the
        // flow layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMarketTieNewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 becomes tvTime and slot 1 becomes
        // tvTitle.
        super(bindingComponent, root, 0
            , (com.google.android.material.internal.FlowLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSource = (android.widget.TextView) bindings[3];
        this.tvSource.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        onClickCallback = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting with 0x4 alone still rewrites the texts on the first pass, because 0x4
                // & 0x6 = 0x4 is non-zero.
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
        // Id 11 goes to setItemP and id 5 goes to setData; any other id returns false.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.ListItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.TieNewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.ListItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask, so a new listener starts a pass that writes
            // nothing; clicks read mItemP directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.TieNewsItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting this bit makes the next pass rewrite all three texts.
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
        // Taking and zeroing the flags under the lock keeps bits set during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetHeadline = null;
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        java.util.Date dataDate = null;
        com.melverex.exchange.entity.TieNewsItem data = mData;
        java.lang.String dataSource = null;
        java.lang.String dataDateChatListTimeString = null;

        // Mask 0x6 is the data bit 0x2 together with the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, the headline, date and source all stay null; the time formatter
                // below is still called, with a null date.
                if (data != null) {
                    // read data.headline
                    dataGetHeadline = data.getHeadline();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.source
                    dataSource = data.getSource();
                }


                // read TimeFormatUtil.getChatListTimeString(LocaleUtil.getLangTag(getRoot().getContext()), data.date)
                dataDateChatListTimeString = com.melverex.exchange.basiclib.utils.TimeFormatUtil.getChatListTimeString(com.melverex.exchange.utils.LocaleUtil.getLangTag(getRoot().getContext()), dataDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The source, time and title are written together, so a new item never shows a stale
            // field from the previous one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, dataSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataDateChatListTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGetHeadline);
        }
        // Only invalidateAll sets 0x4, so the listener is attached once, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(onClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        // data
        com.melverex.exchange.entity.TieNewsItem data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // Without a listener the click is dropped.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {




            // Hands over the item held at click time, which can be null.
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
