/*
 * Fills a message-center row from a MessageCenterItemEntity: icon, title, content, time, and at
 * most one of three unread indicators chosen by the entity's tip type. Clicks on the root layout
 * go to the ListItemClickListener. Setters OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and redoes only the
 * updates they call for. Bit 0x1 marks data, 0x2 the listener and 0x4 a full refresh. Bits 0x8 to
 * 0x100 are set only on the local copy during one pass, to record which tip type matched.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMessageCenterBindingImpl extends ItemMessageCenterBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: no included layouts and no views located by ID, so mapBindings finds
     * every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.melverex.exchange.ui.StatusTextView mboundView2;
    @NonNull
    private final com.melverex.exchange.ui.StatusTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * One listener with source id 1 that forwards root clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback316;

    public ItemMessageCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 8 views indexed by their tag number; index 1 is the
        // icon and 5 the title, which go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMessageCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so no field change can trigger a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.melverex.exchange.ui.StatusTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melverex.exchange.ui.StatusTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvTitle.setTag(null);
        // Ties the root view to this binding so a later bind or lookup on the same root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback316 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and the click callback exist, so the first pass can
        // set them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x4 alone matches both the 0x5 data mask and the 0x4
                // listener mask in executeBindings, so the next pass redoes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the ID for data and 11 for itemP; any other ID returns false so the caller knows
        // this layout has no such variable.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.MessageCenterItemEntity) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.ListItemClickListener) variable);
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
            // Bit 0x2 falls in no view mask, so the rebind leaves the views as they are; the new
            // listener takes effect because clicks read mItemP when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.MessageCenterItemEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so every data-driven view is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, and false means no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence dataLocalContent = null;
        java.lang.String dataTitle = null;
        // Reading the fields once keeps the whole pass on one data object and one listener, even
        // if a setter runs meanwhile.
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        java.lang.Integer dataLocalIcon = null;
        int integerSafeUnboxDataLocalIcon = 0;
        int integerSafeUnboxDataLocalTipType = 0;
        int dataUnreadNumber = 0;
        java.lang.Integer dataLocalTipType = null;
        java.lang.String dataTime = null;
        java.lang.String stringFormatNotificationDataUnreadNumber = null;
        com.melverex.exchange.entity.MessageCenterItemEntity data = mData;
        boolean localIsTipTypeNew = false;
        boolean localIsTipTypeNum = false;
        boolean localIsTipTypeDot = false;
        boolean localIsDataUnreadNumberGt06 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With null data every local keeps its default: null texts, an unread count of 0,
                // and an icon and tip type that unbox to 0.
                if (data != null) {
                    // read data.localContent
                    dataLocalContent = data.getLocalContent();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.localIcon
                    dataLocalIcon = data.getLocalIcon();
                    // read data.time
                    dataTime = data.getTime();
                    // read data.localTipType
                    dataLocalTipType = data.getLocalTipType();
                    // read data.unreadNumber
                    dataUnreadNumber = data.getUnreadNumber();
                }


                // read ViewDataBinding.safeUnbox(data.localIcon)
                integerSafeUnboxDataLocalIcon = ViewDataBinding.safeUnbox(dataLocalIcon);
                // read ViewDataBinding.safeUnbox(data.localTipType)
                integerSafeUnboxDataLocalTipType = ViewDataBinding.safeUnbox(dataLocalTipType);
                // read StringUtil.formatNotification(data.unreadNumber)
                stringFormatNotificationDataUnreadNumber = com.melverex.exchange.utils.StringUtil.formatNotification(dataUnreadNumber);


                // read ViewDataBinding.safeUnbox(data.localTipType) == NUM
                localIsTipTypeNum = (integerSafeUnboxDataLocalTipType) == (com.melverex.exchange.entity.MessageCenterItemEntity.TipType.NUM.ordinal());
            // Records the NUM comparison as a bit on the local copy: 0x40 when it matched,
            // otherwise 0x20.
            if((dirtyFlags & 0x5L) != 0) {
                if(localIsTipTypeNum) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(data.localTipType) == DOT
                localIsTipTypeDot = (integerSafeUnboxDataLocalTipType) == (com.melverex.exchange.entity.MessageCenterItemEntity.TipType.DOT.ordinal());
            // For DOT, 0x100 marks a match and 0x80 a miss.
            if((dirtyFlags & 0x5L) != 0) {
                if(localIsTipTypeDot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewDataBinding.safeUnbox(data.localTipType) == NEW
                localIsTipTypeNew = (integerSafeUnboxDataLocalTipType) == (com.melverex.exchange.entity.MessageCenterItemEntity.TipType.NEW.ordinal());
            // For NEW, 0x10 marks a match and 0x8 a miss.
            if((dirtyFlags & 0x5L) != 0) {
                if(localIsTipTypeNew) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // the unread count is only needed when one of the tip types matches
        if ((dirtyFlags & 0x150L) != 0) {
            // read data.unreadNumber > 0
            localIsDataUnreadNumberGt06 = dataUnreadNumber > 0;
        }
        // An indicator shows only when its type matched and the count is positive. For example,
        // DOT with unreadNumber 0 keeps mboundView2 hidden, while NUM with 3 shows mboundView3.
        if ((dirtyFlags & 0x5L) != 0) {

                // read localIsTipTypeNew ? data.unreadNumber > 0 : false
                localIsTipTypeNew = localIsTipTypeNew ? localIsDataUnreadNumberGt06 : false;
                // read localIsTipTypeNum ? data.unreadNumber > 0 : false
                localIsTipTypeNum = localIsTipTypeNum ? localIsDataUnreadNumberGt06 : false;
                // read localIsTipTypeDot ? data.unreadNumber > 0 : false
                localIsTipTypeDot = localIsTipTypeDot ? localIsDataUnreadNumberGt06 : false;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // When data or its localIcon is null, setImageRes receives 0.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.setImageRes(this.ivIcon, integerSafeUnboxDataLocalIcon);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView2, localIsTipTypeDot);
            // The formatted count is set even when mboundView3 is hidden, so the text is already
            // current if the view becomes visible later.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatNotificationDataUnreadNumber);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView3, localIsTipTypeNum);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView4, localIsTipTypeNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataLocalContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
        // Only invalidateAll sets 0x4, so the root listener is attached on full refreshes and not
        // on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback316);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        com.melverex.exchange.entity.MessageCenterItemEntity data = mData;

        // A click with no listener does nothing; data is passed on as it is, even when null.
        if (itemP != null) {
            itemP.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
