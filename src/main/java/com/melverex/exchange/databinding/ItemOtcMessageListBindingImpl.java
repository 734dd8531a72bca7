/*
 * Fills one P2P conversation row from a MessageListItem and sends row clicks to an
 * OnBindingItemClickListener of that type. Setters raise a dirty bit under a lock and queue a
 * rebind; executeBindings takes and clears the bits, reads the item and its moreData, formats the
 * time and writes the texts. The unread text is always written, but its view is made visible only
 * when the count parses above 0. The one click callback reads the current itemP and data when it
 * fires.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * One P2P conversation row: the counterpart's nickname, the last message, its local time and the
 * unread count, which shows only when it is above 0. The avatar is set by the activity. A click on
 * the row hands data to itemP. Dirty bits: 0x1 itemP, 0x2 data, 0x4 full rebind.
 */
public class ItemOtcMessageListBindingImpl extends ItemOtcMessageListBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 for the named views, with slot 0 kept for the root layout.
        sViewsWithIds.put(R.id.av_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
        sViewsWithIds.put(R.id.tv_unread, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemOtcMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids above, which must match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOtcMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.github.bassaer.chatmessageview.view.AvatarViewK) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, the only one that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since the data mask 0x6 includes it.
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
        // 11 is itemP and 5 is data, the ids passed to notifyPropertyChanged; the cast to the
        // listener type is unchecked.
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
            // Here itemP is bit 0x1, which no mask in executeBindings tests, so setting it changes
            // no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.MessageListItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so a new item rewrites every text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock; a setter during the pass queues
        // another.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.MessageListItem> itemP = mItemP;
        com.melverex.exchange.entity.MessageListItem data = mData;
        com.melverex.exchange.entity.MessageMoreData dataMoreData = null;
        java.lang.String dataContent = null;
        java.util.Date dataCreatedTime = null;
        java.lang.String dataMoreDataNickname = null;
        java.lang.String dataMoreDataUnread = null;
        java.lang.String changeLocalTimeStampDataCreatedTime = null;
        boolean dataMoreDataUnreadInt0 = false;

        // 0x6 is data (0x2) or a full invalidation (0x4); a change of itemP alone (0x1) skips this
        // block.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves moreData, content and time null, and the texts are then
                // written as null.
                if (data != null) {
                    // read data.moreData
                    dataMoreData = data.getMoreData();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.createdTime
                    dataCreatedTime = data.getCreatedTime();
                }


                // Nickname and unread come only from moreData; without it both stay null.
                if (dataMoreData != null) {
                    // read data.moreData.nickname
                    dataMoreDataNickname = dataMoreData.getNickname();
                    // read data.moreData.unread
                    dataMoreDataUnread = dataMoreData.getUnread();
                }


                // read FormatUtil.changeLocalTimeStamp(data.createdTime)
                changeLocalTimeStampDataCreatedTime = com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp(dataCreatedTime);
                // read DoubleUtil.parseInt(data.moreData.unread) > 0
                dataMoreDataUnreadInt0 = com.evleza.klinelib.util.DoubleUtil.parseInt(dataMoreDataUnread) > 0;
        }
        // Attached only on a full invalidation; the callback needs no reattaching because it reads
        // the fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Writes under the same 0x6 mask that derived these values.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataMoreDataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, changeLocalTimeStampDataCreatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnread, dataMoreDataUnread);
            // For unread "3" the view shows "3"; for "0" the text is still set but the view is not
            // made visible.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvUnread, dataMoreDataUnreadInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.MessageListItem> itemP = mItemP;
        // Read at click time, so after a setData the click passes the new item without any rebind.
        com.melverex.exchange.entity.MessageListItem data = mData;

        // Without itemP the click is ignored; data is handed on as is and may be null.
        if (itemP != null) {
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
