/*
 * Fills one earnings-detail list row from a DefiEarnings object. setData stores the object, raises
 * bit 0x1 in mDirtyFlags and requests a rebind. executeBindings then reads the object's getters
 * and the WalletBindingUtil, UrlUtil and FormatUtil helpers, and writes the icon, the status image
 * and four text views. mDirtyFlags is a 64-bit word guarded by synchronized(this) and is the only
 * state the setter and the binding pass share: bit 0x1 marks new data and bit 0x2 a full
 * invalidation. Views are located once in the constructor through mapBindings and kept in final
 * fields.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.UrlUtil;

public class ItemDefiEarningsDetailBindingImpl extends ItemDefiEarningsDetailBinding  {

    /**
     * No included sub-layouts, so mapBindings receives a null include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no binding expression to their slot in the bindings array:
        // slots 7 to 9 come from this table, while slots 0 to 6 are the views mapBindings locates
        // on its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.tv_time_title, 8);
        sViewsWithIds.put(R.id.tv_total_amount_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemDefiEarningsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each view index 0 to 9 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDefiEarningsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Tags on the bound views are reset after mapping; setRootTag then ties the root view to
        // this binding, and invalidateAll queues the first full pass.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCode.setTag(null);
        this.tvState.setTag(null);
        this.tvTime.setTag(null);
        this.tvTotalAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in the bit: 0x2 alone already matches the 0x3 mask in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether data or full invalidation, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for data; any other id returns false so the caller knows this
        // binding did not take the value.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.DefiEarnings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.melverex.exchange.entity.DefiEarnings Data) {
        // The field is stored before the bit is raised so the pass that the bit triggers sees the
        // new object; notifyPropertyChanged(5) informs any observers of this binding.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setData that arrives during the
            // pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetCurrencyCode = null;
        com.melverex.exchange.entity.DefiEarnings Data = mData;
        java.lang.String stateUtilGetEarningsStatus = null;
        java.lang.String dataGetInterest = null;
        java.lang.String dataCreatedAtTextViewAndroidStringYyyyMmDdHhMm = null;
        java.lang.String utilGetCoinIconUrlCoinCode = null;
        java.util.Date dataCreatedAt = null;
        java.lang.String viewUtilGetProfitDetailsStringCoinCodeYield = null;
        android.graphics.drawable.Drawable viewUtilGetEarningsStatusDrawableItem = null;

        // 0x3 matches either bit; for example setData alone leaves 0x1, and 0x1 & 0x3 is 0x1, so
        // every value below is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Data the three getters are skipped and their locals stay null, yet
                // the helper calls that follow still run with those null arguments.
                if (Data != null) {
                    // read data.getCurrencyCode()
                    dataGetCurrencyCode = Data.getCurrencyCode();
                    // read data.getInterest()
                    dataGetInterest = Data.getInterest();
                    // read data.createdAt
                    dataCreatedAt = Data.getCreatedAt();
                }
            // read WalletBindingUtil.getEarningsStatus(getRoot().getContext(), data)
            stateUtilGetEarningsStatus = com.melverex.exchange.wallet.WalletBindingUtil.INSTANCE.getEarningsStatus(getRoot().getContext(), Data);
            // read WalletBindingUtil.getEarningsStatusDrawable(data)
            viewUtilGetEarningsStatusDrawableItem = com.melverex.exchange.wallet.WalletBindingUtil.INSTANCE.getEarningsStatusDrawable(Data);
            // read UrlUtil.getCoinIconUrl(data.getCurrencyCode())
            utilGetCoinIconUrlCoinCode = UrlUtil.getCoinIconUrl(dataGetCurrencyCode);
            // read WalletBindingUtil.getProfitDetailsString(data.getCurrencyCode(), data.getInterest())
            viewUtilGetProfitDetailsStringCoinCodeYield = com.melverex.exchange.wallet.WalletBindingUtil.INSTANCE.getProfitDetailsString(dataGetCurrencyCode, dataGetInterest);
            // read FormatUtil.changeLocalTimeStamp("", "yyyy-MM-dd HH:mm", data.getCreatedAt())
            dataCreatedAtTextViewAndroidStringYyyyMmDdHhMm = com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp("", "yyyy-MM-dd HH:mm", dataCreatedAt);
        }
        // Uses the same mask as the read block, so values are computed and written in the same
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon URL is built from the currency code; mboundView6 shows the drawable chosen
            // by getEarningsStatusDrawable, and tvTotalAmount shows getProfitDetailsString built
            // from the code and the interest.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.loadNormalImage(this.ivIcon, utilGetCoinIconUrlCoinCode, null, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewUtilGetEarningsStatusDrawableItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, dataGetCurrencyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, stateUtilGetEarningsStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreatedAtTextViewAndroidStringYyyyMmDdHhMm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, viewUtilGetProfitDetailsStringCoinCodeYield);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
