/*
 * Implements the task row binding with plain, non-observable variables. Setting data or itemP sets
 * a bit and requests a rebind, and executeBindings then fills the title, reward description,
 * action text and the visibility flags from the TaskItem. Each text comes from a
 * LanguageStringEntity resolved with the root view's context. A tap on the action view goes
 * through one OnClickListener into _internalCallbackOnClick, which passes the current TaskItem to
 * itemP.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;

public class DialogRewardTaskItemBindingImpl extends DialogRewardTaskItemBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier has an id but no binding expression, so mapBindings finds it by id and
        // stores it at slot 5.
        sViewsWithIds.put(R.id.br_right, 5);
    }
    @NonNull
    private final com.melverex.exchange.ui.StatusConstraintLayout mboundView0;
    private final View.OnClickListener mCallback203;

    public DialogRewardTaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRewardTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots because TaskItem is read as a plain object. Changes inside
        // it are not seen until setData is called again.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.ivOk.setTag(null);
        this.mboundView0 = (com.melverex.exchange.ui.StatusConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        this.tvRewardDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This is the only click source, so its id 1 is never checked in the callback.
        mCallback203 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It is part of the data mask 0x6, and on its own it
                // attaches the click listener.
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
        // Any id other than 11 or 5 returns false and leaves the binding unchanged.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.ListItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.TaskItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemP(@Nullable com.melverex.exchange.interfaces.ListItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // 0x1 is in no mask of executeBindings, so a new listener changes no view and is read
            // only when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setData(@Nullable com.melverex.exchange.entity.TaskItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Together with 0x4 this bit forms mask 0x6, so new data refreshes every text and
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        com.melverex.exchange.entity.TaskItem data = mData;
        boolean dataStatusFinish = false;
        boolean notDataStatusFinish = false;
        java.lang.String dataDescDefaultString = null;
        boolean dataBtnNameDefaultStringNotEmpty = false;
        boolean dataRewardDescDefaultStringNotEmpty = false;
        boolean tvActionVisible = false;
        java.lang.String dataRewardDescDefaultString = null;
        com.melverex.exchange.entity.LanguageStringEntity dataDesc = null;
        java.lang.String dataBtnNameDefaultString = null;
        com.melverex.exchange.entity.LanguageStringEntity dataBtnName = null;
        com.melverex.exchange.entity.LanguageStringEntity dataRewardDesc = null;

        if ((dirtyFlags & 0x6L) != 0) {



                    if (data != null) {
                        // read data.statusFinish()
                        dataStatusFinish = data.statusFinish();
                        // read data.desc
                        dataDesc = data.getDesc();
                        // read data.btnName
                        dataBtnName = data.getBtnName();
                        // read data.rewardDesc
                        dataRewardDesc = data.getRewardDesc();
                    }


                    // read !data.statusFinish()
                    notDataStatusFinish = !dataStatusFinish;
                // 0x10 and 0x8 are local bits set only on the copied flags, never on mDirtyFlags,
                // and they record which branch of the visibility ternary applies. An unfinished
                // task gets 0x10, so the button name's emptiness is checked below. A finished task
                // gets 0x8, and that check is skipped.
                if((dirtyFlags & 0x6L) != 0) {
                    if(notDataStatusFinish) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // Each string is resolved only when its entity is present; a null entity
                    // leaves the text null.
                    if (dataDesc != null) {
                        // read data.desc.getDefaultString(getRoot().getContext())
                        dataDescDefaultString = dataDesc.getDefaultString(getRoot().getContext());
                    }
                    if (dataBtnName != null) {
                        // read data.btnName.getDefaultString(getRoot().getContext())
                        dataBtnNameDefaultString = dataBtnName.getDefaultString(getRoot().getContext());
                    }
                    if (dataRewardDesc != null) {
                        // read data.rewardDesc.getDefaultString(getRoot().getContext())
                        dataRewardDescDefaultString = dataRewardDesc.getDefaultString(getRoot().getContext());
                    }


                    // read !TextUtils.isEmpty(data.rewardDesc.getDefaultString(getRoot().getContext()))
                    dataRewardDescDefaultStringNotEmpty = !android.text.TextUtils.isEmpty(dataRewardDescDefaultString);
        }

        // Example: an unfinished task whose button name has text gives flags 0x2|0x10, so this is
        // true and tvActionVisible becomes true below. With an empty name it stays false.
        if ((dirtyFlags & 0x10L) != 0) {

                    // read !TextUtils.isEmpty(data.btnName.getDefaultString(getRoot().getContext()))
                    dataBtnNameDefaultStringNotEmpty = !android.text.TextUtils.isEmpty(dataBtnNameDefaultString);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                    // the action shows only for unfinished tasks that have a button name
                    tvActionVisible = notDataStatusFinish ? dataBtnNameDefaultStringNotEmpty : false;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ivOk follows statusFinish directly, while tvAction also needs an unfinished task, so
            // the two are never both passed true.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.ivOk, dataStatusFinish);
            // The action text is set even when the view is then passed false for visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, dataBtnNameDefaultString);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvAction, tvActionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardDesc, dataRewardDescDefaultString);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvRewardDesc, dataRewardDescDefaultStringNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataDescDefaultString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind. The listener reads mItemP and mData at tap time, so
            // it need not be reattached when they change.
            this.tvAction.setOnClickListener(mCallback203);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.melverex.exchange.entity.TaskItem data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;
        // itemP
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;



        // itemP != null
        itemPJavaLangObjectNull = (itemP) != (null);
        // With no listener set, the tap is dropped. Otherwise onItemClick receives the data
        // current at tap time, which may be null.
        if (itemPJavaLangObjectNull) {




            itemP.onItemClick(data);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
