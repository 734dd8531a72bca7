/*
 * Binds a gainer and loser row from a CoinAdapterWrappedBean. A dirty bit mask records whether the
 * data, the presenter or first-pass setup changed, and executeBindings turns it into text for the
 * symbol and price views and the root click listener. Setters store the value, set a bit, notify
 * and request a rebind; executeBindings takes and clears the mask under the lock. Row clicks go
 * through one callback object that forwards the current data to the presenter's onItemClick.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implements the callback Listener so the root's OnClickListener calls back into
 * _internalCallbackOnClick.
 */
public class ItemGainerAndLoserBindingImpl extends ItemGainerAndLoserBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding tag are registered by id and land in slots 3 to 7; the tagged
        // root, tvBase and tvPrice fill slots 0 to 2.
        sViewsWithIds.put(R.id.space_left, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.barrier_left, 5);
        sViewsWithIds.put(R.id.gl_price, 6);
        sViewsWithIds.put(R.id.tv_change, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mItemClickCallback;

    public ItemGainerAndLoserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 to 2 for the tagged views and 3 to 7 for the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGainerAndLoserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.melverex.exchange.basiclib.ui.AutoSizeTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the three tagged views have their tags cleared; the id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        this.tvBase.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4 so the first pass attaches the listener and also fills the text from
        // whatever mData holds.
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
        // The same ids the setters notify with; any other id returns false.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.CoinAdapterWrappedBean) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.fragment.HomeNativeFragment.SingleItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.CoinAdapterWrappedBean Data) {
        // The field is written outside the lock; only the mask is guarded.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.fragment.HomeNativeFragment.SingleItemPresenter ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Bit 0x2 has no branch in executeBindings, so this only causes a pass; clicks read
            // mItemP when they happen.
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
        // Copying and zeroing under the lock lets a setter that runs during the pass schedule its
        // own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.entity.CoinAdapterWrappedBean data = mData;
        com.melverex.exchange.entity.CoinListWebSocket dataData = null;
        com.melverex.exchange.fragment.HomeNativeFragment.SingleItemPresenter itemP = mItemP;
        java.lang.String dataSymbol = null;
        java.lang.String xmlBindingUtilsGetPriceOnDigitsData = null;
        java.lang.String dataBase = null;
        java.lang.CharSequence xmlBindingUtilsGetFavoriteSymbolGetRootGetContextDataSymbolDataBaseDataQuoteTrue = null;
        java.lang.String dataQuote = null;

        // New data (0x1) or the first pass (0x4) recomputes; getPriceOnDigits receives the wrapper
        // itself, even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {


            // read com.melverex.exchange.utils.XmlBindingUtils.getPriceOnDigits(data)
            xmlBindingUtilsGetPriceOnDigitsData = com.melverex.exchange.utils.XmlBindingUtils.getPriceOnDigits(data);
            // The inner data field is read directly, not through a getter.
            if (data != null) {
                // read data.data
                dataData = data.data;
            }


            // A null wrapper or null inner data leaves symbol, base and quote as null, and
            // getFavoriteSymbol is still called with those nulls and the flag true.
            if (dataData != null) {
                // read data.data.s
                dataSymbol = dataData.getS();
                // read data.data.base
                dataBase = dataData.getBase();
                // read data.data.quote
                dataQuote = dataData.getQuote();
            }
                // read com.melverex.exchange.utils.XmlBindingUtils.getFavoriteSymbol(getRoot().getContext(), data.data.s, data.data.base, data.data.quote, true)
                xmlBindingUtilsGetFavoriteSymbolGetRootGetContextDataSymbolDataBaseDataQuoteTrue = com.melverex.exchange.utils.XmlBindingUtils.getFavoriteSymbol(getRoot().getContext(), dataSymbol, dataBase, dataQuote, true);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback is final, so it is attached on the first pass only.
            this.mboundView0.setOnClickListener(mItemClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both text views follow the same 0x5 mask as the values computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBase, xmlBindingUtilsGetFavoriteSymbolGetRootGetContextDataSymbolDataBaseDataQuoteTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, xmlBindingUtilsGetPriceOnDigitsData);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.fragment.HomeNativeFragment.SingleItemPresenter itemP = mItemP;
        // data
        com.melverex.exchange.entity.CoinAdapterWrappedBean data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // A click with no presenter set is dropped; the data is passed as is, even when it is
        // null.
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
    flag mapping end*/
}
