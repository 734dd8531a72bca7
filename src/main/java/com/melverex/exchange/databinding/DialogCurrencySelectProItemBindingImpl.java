/*
 * Turns one CurrencySelectEntity into the pro coin row and routes a tap back to itemP. Each setter
 * stores its variable, sets its dirty bit and requests a rebind; executeBindings takes the bits
 * under the lock, reads cur, fullName, sum and vLT once, builds the code label and the value line,
 * and writes all four views in one step. The root's click listener is attached only on a full
 * rebind and reads itemP and data at tap time. No observable fields are watched, so edits inside
 * the entity appear only after setData is called again.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Binds one CurrencySelectEntity: the coin icon, "cur(fullName)" (cur alone when fullName is
 * empty), the balance sum and "≈ symbol vLT". sum and vLT are blank for a zero balance, so both
 * texts stay empty then. A tap on the row hands data to itemP.
 */
public class DialogCurrencySelectProItemBindingImpl extends DialogCurrencySelectProItemBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids to slots 1 to 5 of the bindings array; slot 0 is the root, so mapBindings
        // is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_coin_code, 2);
        sViewsWithIds.put(R.id.tv_sum, 3);
        sViewsWithIds.put(R.id.tv_value, 4);
        sViewsWithIds.put(R.id.v_divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogCurrencySelectProItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCurrencySelectProItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the order the superclass constructor takes them: icon, code, sum,
        // value, divider.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Bit 0x4 makes the first pass both fill the texts and attach the click listener.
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
        // Ids 11 and 5 are the same ids the setters report; unknown ids return false.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.ListItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.CurrencySelectEntity) variable);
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
            // A new itemP alone needs no view update, because the 0x6 mask ignores bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.CurrencySelectEntity Data) {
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
            // The flags are taken and reset together under the lock, so a setter that runs during
            // this pass sets a new bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        com.melverex.exchange.entity.CurrencySelectEntity data = mData;
        java.lang.String dataCur = null;
        java.lang.String dataFullName = null;
        java.lang.String dataSum = null;
        java.lang.String dataVLT = null;
        java.lang.String urlUtilGetCoinIconUrlDataCur = null;
        boolean textUtilsIsEmptyDataFullName = false;
        boolean textUtilsIsEmptyDataVLT = false;
        java.lang.String dataCurLParenDataFullNameRParen = null;
        java.lang.String tvValueText = null;

        // Example: cur "ABC" with fullName "Alpha Coin" gives "ABC(Alpha Coin)", and an empty or
        // null fullName gives "ABC". A vLT of "12.50" with a money symbol of "$" gives "≈ $
        // 12.50"; an empty vLT gives "" without reading the symbol at all.
        if ((dirtyFlags & 0x6L) != 0) {



                // With data null all four strings stay null, so the label and the sum are null,
                // the value line is "" and the icon URL is built from a null code.
                if (data != null) {
                    // read data.cur
                    dataCur = data.getCur();
                    // read data.fullName
                    dataFullName = data.getFullName();
                    // read data.sum
                    dataSum = data.getSum();
                    // read data.vLT
                    dataVLT = data.getVLT();
                }


                // read UrlUtil.getCoinIconUrl(data.cur)
                urlUtilGetCoinIconUrlDataCur = com.melverex.exchange.basiclib.utils.UrlUtil.getCoinIconUrl(dataCur);
                // read TextUtils.isEmpty(data.fullName)
                textUtilsIsEmptyDataFullName = android.text.TextUtils.isEmpty(dataFullName);
                // read TextUtils.isEmpty(data.vLT)
                textUtilsIsEmptyDataVLT = android.text.TextUtils.isEmpty(dataVLT);
                // read TextUtils.isEmpty(data.fullName) ? data.cur : data.cur + "(" + data.fullName + ")"
                dataCurLParenDataFullNameRParen = textUtilsIsEmptyDataFullName ? dataCur : dataCur + ("(") + dataFullName + (")");
                // read TextUtils.isEmpty(data.vLT) ? "" : "≈ " + AppMk.getInstance().getMoneySymbol() + " " + data.vLT
                tvValueText = textUtilsIsEmptyDataVLT ? "" : ("≈ ") + com.melverex.exchange.utils.AppMk.getInstance().getMoneySymbol() + (" ") + dataVLT;
        }
        // Uses the same 0x6 test as above, so the views are written only in a pass that computed
        // their values; the sum is written as is, without formatting.
        if ((dirtyFlags & 0x6L) != 0) {
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.loadNormalImage(this.ivIcon, urlUtilGetCoinIconUrlDataCur, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinCode, dataCurLParenDataFullNameRParen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSum, dataSum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, tvValueText);
        }
        // Only a full rebind sets the listener, and it is the same mCallback1 each time, so later
        // setData calls leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemP
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        // data
        com.melverex.exchange.entity.CurrencySelectEntity data = mData;

        // sourceId is not checked because mCallback1 is the only callback; a null itemP makes taps
        // do nothing, and a null data is passed to onItemClick as is.
        if ((itemP) != (null)) {
            itemP.onItemClick(data);
        }
    }
}
