/*
 * Fills the short favourites row, with the pair name, leverage, price and change label, from a
 * CoinAdapterWrappedBean, and sends row clicks to a ListItemClickListener. Setters raise dirty
 * bits under a lock and queue a rebind; executeBindings takes and clears those bits, derives texts
 * and colours from one snapshot of the bean and writes them. The slot table, the slot count of 7
 * and the constructor casts must agree. The click callback reads the current fields when it fires.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melverex.exchange.R;
import com.melverex.exchange.base.binding.CommonBindingAdapterKt;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.interfaces.ListItemClickListener;
import com.melverex.exchange.utils.ThemePref;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.evleza.klinelib.util.DisplayUtils;

/**
 * The short favourites row: pair name, leverage of a future, price and the change label, bound
 * from a CoinAdapterWrappedBean. A click on the row passes the bound item to itemP. ivBg is left
 * to FavoritesBaseAdapter, which flashes it on changes. The dirty bits are 0x1 for data, 0x2 for
 * itemP and 0x4 for a full invalidation.
 */
public class ItemMarketListFavoriteSimpleBindingImpl extends ItemMarketListFavoriteSimpleBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 for the named views; slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pair_name, 1);
        sViewsWithIds.put(R.id.tv_leverage, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_percentage, 5);
        sViewsWithIds.put(R.id.iv_bg, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private android.view.View.OnClickListener onClickCallback;

    public ItemMarketListFavoriteSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMarketListFavoriteSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (0), so onFieldChange never has work to do. Each cast must match
        // the view class in its slot, and tvPrice here is an AppCompatTextView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.melverex.exchange.basiclib.ui.AutoSizeTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be looked up from it again.
        setRootTag(root);
        // listeners
        onClickCallback = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Queues the first pass; only a full invalidation sets the guideline and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, since both data masks include it (0x5 = 0x1 | 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 5 (data) and 11 (itemP) match those passed to notifyPropertyChanged; any
        // other id returns false.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.CoinAdapterWrappedBean) variable);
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
    public void setData(@Nullable com.melverex.exchange.entity.CoinAdapterWrappedBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Rebinding is queued, so several setter calls before the next frame lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.ListItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // No binding reads itemP. Clicks read mItemP at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so a setter during the pass queues a new
            // one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass works on these local copies, not on the fields, which a setter may replace
        // meanwhile.
        CoinAdapterWrappedBean data = mData;
        ListItemClickListener itemP = mItemP;
        String xmlBindingUtilsGetMarketListChangeData = null;
        CoinListWebSocket dataData = null;
        String dataDataS = null;
        String dataDataLeverage = null;
        String dataDataBase = null;
        boolean dataDataIsFuture = false;
        String dataDataQuote = null;
        Double dataDataChange = null;
        String xmlBindingUtilsGetPriceByDigitsDataData = null;
        CharSequence xmlBindingUtilsGetFavoriteSymbol = null;
        double androidxDatabindingViewDataBindingSafeUnboxDataDataChange = 0;
        int percentageBackgroundColor = 0;
        int percentageTextColor = 0;

        // Only a new bean or a full invalidation leads here; a pass caused only by setItemP (0x2)
        // skips every read and write.
        if ((dirtyFlags & 0x5L) != 0) {

                // read XmlBindingUtils.getMarketListChange(data)
                xmlBindingUtilsGetMarketListChangeData = XmlBindingUtils.getMarketListChange(data);

                // A null bean leaves data.data null and every derived local at its default, and
                // the helpers below still run with those defaults.
                if (data != null) {
                    // read data.data
                    dataData = data.data;
                }

                // A null change stays null here; safeUnbox turns it into 0 below, and both colours
                // are then chosen for a change of 0.
                if (dataData != null) {
                    // read data.data.s
                    dataDataS = dataData.getS();
                    // read data.data.leverage
                    dataDataLeverage = dataData.getLeverage();
                    // read data.data.base
                    dataDataBase = dataData.getBase();
                    // read data.data.isFuture
                    dataDataIsFuture = dataData.isFuture();
                    // read data.data.quote
                    dataDataQuote = dataData.getQuote();
                    // read data.data.change
                    dataDataChange = dataData.getChange();
                }

                // read XmlBindingUtils.getPriceByDigits(data.data)
                xmlBindingUtilsGetPriceByDigitsDataData = XmlBindingUtils.getPriceByDigits(dataData);
                // read XmlBindingUtils.getFavoriteSymbol(context, data.data.s, data.data.base, data.data.quote, true)
                xmlBindingUtilsGetFavoriteSymbol = XmlBindingUtils.getFavoriteSymbol(getRoot().getContext(), dataDataS, dataDataBase, dataDataQuote, true);
                // read ViewDataBinding.safeUnbox(data.data.change)
                androidxDatabindingViewDataBindingSafeUnboxDataDataChange = ViewDataBinding.safeUnbox(dataDataChange);
                // background tint of the change label
                percentageBackgroundColor = DisplayUtils.getStatusThemeColor(androidxDatabindingViewDataBindingSafeUnboxDataDataChange, "",
                        ThemePref.getInstance().getIncreaseColor("mk_list_rect"),
                        ThemePref.getInstance().getDecreaseColor("mk_list_rect"));
                // text color of the change label
                percentageTextColor = DisplayUtils.getStatusThemeColor(androidxDatabindingViewDataBindingSafeUnboxDataDataChange, "order_book_list_text",
                        ThemePref.getInstance().getIncreaseColor("order_book_list_text"),
                        ThemePref.getInstance().getDecreaseColor("order_book_list_text"));
        }
        // Writes only in passes where the values were just derived under the same mask.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvLeverage, dataDataLeverage);
            // Leverage text is always set and is visible only when isFuture is true.
            CommonBindingAdapterKt.visible(this.tvLeverage, dataDataIsFuture);
            TextViewBindingAdapter.setText(this.tvPairName, xmlBindingUtilsGetFavoriteSymbol);
            TextViewBindingAdapter.setText(this.tvPercentage, xmlBindingUtilsGetMarketListChangeData);
            this.tvPercentage.setTextColor(percentageTextColor);
            TextViewBindingAdapter.setText(this.tvPrice, xmlBindingUtilsGetPriceByDigitsDataData);
            // The tint call exists only from API 21; earlier devices skip it and keep the plain
            // background.
            if (getBuildSdkInt() >= 21) {
                this.tvPercentage.setBackgroundTintList(Converters.convertColorToColorStateList(percentageBackgroundColor));
            }
        }
        // Guideline percent and the one click listener are applied only on a full invalidation,
        // not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            CommonBindingAdapterKt.setConstraintGuidePercent(this.guideline, XmlBindingUtils.tickerGuidePercent());
            this.rootLayout.setOnClickListener(onClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // data
        com.melverex.exchange.entity.CoinAdapterWrappedBean data = mData;
        // itemP
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;

        // With no itemP a click is ignored; otherwise the current data, which may be null, is
        // handed over.
        if ((itemP) != (null)) {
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
