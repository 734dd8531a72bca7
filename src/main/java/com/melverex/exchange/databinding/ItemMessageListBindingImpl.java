/*
 * Fills a message-list row with a title, a description and a formatted time taken from a
 * MessageListItem. Clicks on the root layout are sent to an OnBindingItemClickListener. Setters OR
 * a bit into mDirtyFlags: 0x1 for the listener and 0x2 for the data, while invalidateAll sets 0x4.
 * executeBindings takes and clears those bits under the lock and redoes the updates they select.
 * During a pass, bits 0x8 and 0x10 record on the local copy whether the title was non-empty or
 * empty, and that choice decides whether HTML parsing runs.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ItemMessageListBindingImpl extends ItemMessageListBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these IDs are placed at indices 4 and 5 of the bindings array, which holds
        // the background view and tv_text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.tv_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;

    public ItemMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 views; indices 0 to 3 come from binding tags, and 4 and 5 come
        // from the ID table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class order is background, description, text, time, title, so bindings[3] becomes
        // tvDescription and bindings[1] becomes tvTime.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views get their tags reset; the views found by ID are left as they
        // are.
        this.tvDescription.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Runs after the click callback exists, so the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x6 text mask and the 0x4 listener mask, so everything is
                // redone.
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
        // 11 selects itemP and 5 selects data; any other ID returns false.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.MessageListItem>) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.MessageListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.MessageListItem> ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Bit 0x1 falls in no mask of executeBindings, so the views stay as they are; clicks
            // read the new listener when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.MessageListItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 lies inside 0x6, so all three texts are refreshed.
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
        boolean titleIsEmpty = false;
        java.lang.String dataContent = null;
        com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.MessageListItem> itemP = mItemP;
        java.lang.String titleTemp = null;
        java.lang.String dataTitle = null;
        java.lang.String changeLocalTimeStampDataCreatedTime = null;
        com.melverex.exchange.entity.MessageListItem data = mData;
        java.util.Date dataCreatedTime = null;
        java.lang.CharSequence titleFromHtml = null;

        // Taken on a data change or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, title, content and createdTime stay null, and the time is
                // formatted from null.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.createdTime
                    dataCreatedTime = data.getCreatedTime();
                }


                titleTemp = dataTitle;
                // read TextUtils.isEmpty(title)
                titleIsEmpty = android.text.TextUtils.isEmpty(titleTemp);
            // 0x10 marks an empty title and 0x8 a non-empty one, so only one branch below applies.
            if((dirtyFlags & 0x6L) != 0) {
                if(titleIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read FormatUtil.changeLocalTimeStamp(data.createdTime)
                changeLocalTimeStampDataCreatedTime = com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp(dataCreatedTime);
        }
        // Parses only a non-empty title; for example, "<b>Hi</b>" becomes bold styled text.
        if ((dirtyFlags & 0x8L) != 0) {

                // read Html.fromHtml(title)
                titleFromHtml = android.text.Html.fromHtml(titleTemp);
        }

        // A null or empty title becomes "", so Html.fromHtml is never given an empty string.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(title) ? "" : Html.fromHtml(title)
                titleFromHtml = titleIsEmpty ? "" : titleFromHtml;
        }

        // 0x4 is set only by invalidateAll, so the listener is attached on full refreshes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback152);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, changeLocalTimeStampDataCreatedTime);
            // The title is set as styled text, which keeps any HTML formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleFromHtml);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.MessageListItem> itemP = mItemP;
        com.melverex.exchange.entity.MessageListItem data = mData;

        // Without a listener the click is ignored; data may be null.
        if (itemP != null) {
            itemP.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
