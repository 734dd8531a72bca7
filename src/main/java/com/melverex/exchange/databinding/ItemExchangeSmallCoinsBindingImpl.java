/*
 * Binds one item_exchange_small_coins row in both directions. executeBindings copies the Coins
 * values into the views: the checked state comes from itemSelect, cur is shown as is, and avb and
 * vCode are each formatted with a digit count looked up from a currency string and then passed
 * through subZeroAndDot. Going back, a change of the checkbox writes its state into the same Coins
 * through setItemSelect. A click on the checkbox is forwarded, with the current Coins, to the
 * SmallCoinsListListener. Dirty bits 0x1 (data), 0x2 (listener) and 0x4 (everything) decide which
 * of these steps run on the next rebind.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ItemExchangeSmallCoinsBindingImpl extends ItemExchangeSmallCoinsBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guidelines have no bound expressions. Mapping their ids to slots 5 and 6 lets
        // mapBindings still hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_1, 5);
        sViewsWithIds.put(R.id.gl_v_2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback236;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ivIconandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies isChecked into data.itemSelect whenever the listener installed by setListeners
        // reports a checked change. It does nothing while mData is null.
        @Override
        public void onChange() {
            // Inverse of data.itemSelect
            boolean dataItemSelect = ivIcon.isChecked();
            // is data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.melverex.exchange.entity.Coins data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setItemSelect(((boolean) (dataItemSelect)));
            }
        }
    };

    public ItemExchangeSmallCoinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 the checkbox, 2 tvCoinName, 3 the avb
        // TextView, 4 tvAab, and 5 and 6 the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemExchangeSmallCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.melverex.exchange.ui.material.MaterialCheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAab.setTag(null);
        this.tvCoinName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback236 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // The callback is created before invalidateAll, so the first rebind, whose 0x4 bit
        // attaches listeners, already has a callback to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, and it passes both the 0x5 text check and the 0x4 listener
                // check, so a full invalidate rewrites every view and reattaches the listeners.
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
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.Coins) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.SmallCoinsListListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.Coins Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.SmallCoinsListListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // The listener needs no view update, because _internalCallbackOnClick reads mItemP at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
        java.lang.String dataVCode = null;
        com.melverex.exchange.entity.Coins data = mData;
        java.lang.String dataCur = null;
        java.lang.Boolean dataItemSelect = null;
        java.lang.String dataAvb = null;
        java.lang.String dataCode = null;
        com.melverex.exchange.interfaces.SmallCoinsListListener itemP = mItemP;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataItemSelect = false;

        // Mask 0x5 covers a data change and a full invalidate. Example: setItemP alone leaves
        // dirtyFlags at 0x2, and 0x2 & 0x5 is 0, so the texts and checked state are left as they
        // were.
        if ((dirtyFlags & 0x5L) != 0) {


                // With data null every getter is skipped, so the digit lookups receive null and
                // safeUnbox turns the null itemSelect into false, leaving the box unchecked. avb
                // uses the digit count of cur, and vCode uses that of code.
                if (data != null) {
                    // read data.vCode
                    dataVCode = data.getVCode();
                    // read data.cur
                    dataCur = data.getCur();
                    // read data.code
                    dataCode = data.getCode();
                    // read data.itemSelect
                    dataItemSelect = data.getItemSelect();
                    // read data.avb
                    dataAvb = data.getAvb();
                }


                // read DigitsUtils.getInstance().getCoinDisigts(data.cur)
                int dataCurDigits = com.melverex.exchange.utils.DigitsUtils.getInstance().getCoinDisigts(dataCur);
                // read DigitsUtils.getInstance().getCoinDisigts(data.code)
                int dataCodeDigits = com.melverex.exchange.utils.DigitsUtils.getInstance().getCoinDisigts(dataCode);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.itemSelect)
                androidxDatabindingViewDataBindingSafeUnboxDataItemSelect = androidx.databinding.ViewDataBinding.safeUnbox(dataItemSelect);

                // read DoubleUtil.format2Digits(data.avb, DigitsUtils.getInstance().getCoinDisigts(data.cur))
                dataAvb = com.evleza.klinelib.util.DoubleUtil.format2Digits(dataAvb, dataCurDigits);
                // read DoubleUtil.format2Digits(data.vCode, DigitsUtils.getInstance().getCoinDisigts(data.code))
                dataVCode = com.evleza.klinelib.util.DoubleUtil.format2Digits(dataVCode, dataCodeDigits);


                // read StringUtil.subZeroAndDot(DoubleUtil.format2Digits(data.avb, DigitsUtils.getInstance().getCoinDisigts(data.cur)))
                dataAvb = com.melverex.exchange.utils.StringUtil.subZeroAndDot(dataAvb);
                // read StringUtil.subZeroAndDot(DoubleUtil.format2Digits(data.vCode, DigitsUtils.getInstance().getCoinDisigts(data.code)))
                dataVCode = com.melverex.exchange.utils.StringUtil.subZeroAndDot(dataVCode);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivIcon, androidxDatabindingViewDataBindingSafeUnboxDataItemSelect);
            // The unnamed TextView shows avb, tvAab shows vCode, and tvCoinName gets cur without
            // formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAvb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAab, dataVCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinName, dataCur);
        }
        // Only an invalidate sets 0x4, so the listeners are attached on the first rebind and after
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivIcon.setOnClickListener(mCallback236);
            // No OnCheckedChangeListener of its own is passed, so the inverse listener alone
            // reacts to checked changes and writes them into data.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ivIcon, (android.widget.CompoundButton.OnCheckedChangeListener)null, ivIconandroidCheckedAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemP
        com.melverex.exchange.interfaces.SmallCoinsListListener itemP = mItemP;
        // data
        com.melverex.exchange.entity.Coins data = mData;




        // if (itemP != null)
        boolean ItemPJavaLangObjectNull = false;



        // mItemP and mData are read at click time, so the latest setters apply even before a
        // rebind. With no listener the click is dropped, while a null data is still forwarded.
        ItemPJavaLangObjectNull = (itemP) != (null);
        if (ItemPJavaLangObjectNull) {



            itemP.onCheckedChange(callbackArg_0, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): itemP
        flag 2 (0x4L): null
    flag mapping end*/
}
