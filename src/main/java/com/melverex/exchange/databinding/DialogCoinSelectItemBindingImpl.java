/*
 * Fills a coin row from a CurrencyLimits.Currency. The icon URL comes from groupName, the code
 * text is "groupName(fullName)" or groupName alone when fullName is empty, and a row click hands
 * the current Currency to the ListItemClickListener. Setters OR bits into mDirtyFlags, and
 * executeBindings adds two local bits (0x8, 0x10) during the pass to choose the text branch. No
 * observable fields are registered, so field changes never trigger a rebind.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;

public class DialogCoinSelectItemBindingImpl extends DialogCoinSelectItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_current has an id but no binding expression, so it takes slot 3 after the three
        // tagged views, making the 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tv_current, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback492;

    public DialogCoinSelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCoinSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.melverex.exchange.ui.StatusTextView) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoinCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback492 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask 0x6 includes 0x4, so this single bit makes the next pass load the data
                // and attach the click listener.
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
        // 11: itemP
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.ListItemClickListener) variable);
        }
        // 5: data
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.CurrencyLimits.Currency) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.ListItemClickListener ItemP) {
        // Bit 0x1 appears in no mask in executeBindings; the listener is read only when a click
        // happens.
        this.mItemP = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.CurrencyLimits.Currency Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no ObservableField is registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        // data
        com.melverex.exchange.entity.CurrencyLimits.Currency data = mData;
        // data.fullName
        java.lang.String dataFullName = null;
        // data.groupName
        java.lang.String dataGroupName = null;
        // UrlUtil.getCoinIconUrl(data.groupName)
        java.lang.String urlUtilGetCoinIconUrlDataGroupName = null;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // TextUtils.isEmpty(data.fullName)
        boolean dataFullNameJavaLangObjectNullDataFullNameIsEmptyInt0 = false;
        // data.groupName + ("(")
        java.lang.String dataGroupNameLParen = null;
        // (data.groupName + ("(")) + (data.fullName)
        java.lang.String dataGroupNameLParenDataFullName = null;
        // data.groupName + ("(") + data.fullName + (")")
        java.lang.String dataGroupNameLParenDataFullnameRParen = null;
        // text of tvCoinCode: data.groupName alone when data.fullName is empty
        java.lang.String dataGroupNameLParenDataFullnameRParenData;

        // 0x6 means the data changed or a full invalidation is pending.
        if ((dirtyFlags & 0x6L) != 0) {
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                dataFullName = data.getFullName();
                dataGroupName = data.getGroupName();
            }

            urlUtilGetCoinIconUrlDataGroupName = com.melverex.exchange.basiclib.utils.UrlUtil.getCoinIconUrl(dataGroupName);
            // TextUtils.isEmpty is true for both null and "", so a null data object also takes the
            // groupName-only branch.
            dataFullNameJavaLangObjectNullDataFullNameIsEmptyInt0 = android.text.TextUtils.isEmpty(dataFullName);
            if (dataFullNameJavaLangObjectNullDataFullNameIsEmptyInt0) {
                    // The choice bits go into the local copy only; they select the text below and
                    // never reach mDirtyFlags.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // Example: groupName "BTC" and fullName "Bitcoin" build "BTC(Bitcoin)".
        if ((dirtyFlags & 0x8L) != 0) {
                // read data.groupName + ("(")
                dataGroupNameLParen = dataGroupName + ("(");
                // read (data.groupName + ("(")) + (data.fullName)
                dataGroupNameLParenDataFullName = dataGroupNameLParen + (dataFullName);
                // read data.groupName + ("(") + data.fullName + (")")
                dataGroupNameLParenDataFullnameRParen = dataGroupNameLParenDataFullName + (")");
        }


        // Example: groupName "ETH" and fullName "" give "ETH". With null data, groupName is null,
        // so the text is cleared.
        if ((dirtyFlags & 0x10L) != 0) {

                // read data.groupName
                dataGroupNameLParenDataFullnameRParenData = dataGroupName;
        }
        else if ((dirtyFlags & 0x8L) != 0) {

                // read data.groupName + ("(") + data.fullName + (")")
                dataGroupNameLParenDataFullnameRParenData = dataGroupNameLParenDataFullnameRParen;
        }
        else {

                // Reached only when neither choice bit is set, which happens only when the data
                // block did not run; setText below is then skipped as well.
                dataGroupNameLParenDataFullnameRParenData = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Icon and text are updated together whenever the data or a full invalidation is
            // dirty.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.loadNormalImage(this.ivIcon, urlUtilGetCoinIconUrlDataGroupName, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinCode, dataGroupNameLParenDataFullnameRParenData);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is final, so it is attached only on a pass that follows
            // invalidateAll.
            this.mboundView0.setOnClickListener(mCallback492);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        // data
        com.melverex.exchange.entity.CurrencyLimits.Currency data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;

        // mData is read at click time, so the listener gets the latest item set, even if no
        // binding pass has run since.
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
        flag 3 (0x8L): !TextUtils.isEmpty(data.fullName)
        flag 4 (0x10L): TextUtils.isEmpty(data.fullName)
    flag mapping end*/
}
