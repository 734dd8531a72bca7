/*
 * Concrete binding for item_margin_asset that fills a row from an Asset and opens tip dialogs from
 * three title views. The public constructor maps sixteen slots: the root at 0, views 1–11 found
 * through the layout, and the four views listed in sViewsWithIds at 12–15. The private constructor
 * hands them to the parent in its parameter order. setData ORs 0x1 into mDirtyFlags and requests a
 * rebind. executeBindings formats and writes every value view when data or the invalidate flag is
 * set, and attaches the three click listeners only on the pass after invalidateAll.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

/**
 * Implementing the listener interface lets the three OnClickListener instances route taps into
 * _internalCallbackOnClick.
 */
public class ItemMarginAssetBindingImpl extends ItemMarginAssetBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 12–15 are the views reached by id alone; for example, tv_quantity_title is slot
        // 12, which the private constructor passes as tvQuantityTitle.
        sViewsWithIds.put(R.id.tv_quantity_title, 12);
        sViewsWithIds.put(R.id.tv_available_title, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.tv_borrow_title, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These three listeners carry source ids 3, 1 and 2; _internalCallbackOnClick switches on that
     * id, so each id must stay paired with the title it is set on in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public ItemMarginAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0, views 1–11 and the id-only views 12–15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemMarginAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (com.melverex.exchange.ui.DashUnderlineTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.melverex.exchange.ui.DashUnderlineTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.melverex.exchange.ui.DashUnderlineTextView) bindings[6]
            );
        // Tags are cleared only on the root and on views that executeBindings writes or gives
        // listeners; the four id-only views are left alone.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvailable.setTag(null);
        this.tvBorrow.setTag(null);
        this.tvLiqPrice.setTag(null);
        this.tvLiqPriceTitle.setTag(null);
        this.tvMarkPrice.setTag(null);
        this.tvMarkPriceTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvRate.setTag(null);
        this.tvRateTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 and the 0x2 checks, so the first pass writes the values
                // and the listeners even before any setData.
                mDirtyFlags = 0x2L;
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
        // 5 is the id treated as data; any other id returns false.
        if (5 == variableId) {
            setData((com.melverex.exchange.trade.entity.Asset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.trade.entity.Asset Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 is inside the 0x3 mask only, so a new Asset rewrites the values but leaves the
            // listeners as they are.
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared under the lock, so a setData during this pass sets
            // a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.melverex.exchange.trade.entity.Asset data = mData;
        java.lang.String dataLob = null;
        java.lang.String dataMarkPrice = null;
        java.lang.String coinIconUrl = null;
        java.lang.String dataMsvb = null;
        java.lang.String dataLiRate = null;
        java.lang.String dataMavb = null;
        int dataCoinDisigts = 0;
        java.lang.String dataLiqPrice = null;
        java.lang.String dataInterestRate = null;
        java.lang.String currency = null;

        // All reading and formatting happens in this block. The helpers always run, even for null
        // data, so what an empty row shows is decided inside them.
        if ((dirtyFlags & 0x3L) != 0) {
                // lob, msvb and mavb are formatted with the digit count DigitsUtils returns for
                // the currency; for example, a count of 4 is passed to all three format2Decimal
                // calls. markPrice and liqPrice are shown as returned, and liRate goes through
                // getInterestRate.
                if (data != null) {
                    // read data.lob
                    dataLob = data.getLob();
                    // read data.msvb
                    dataMsvb = data.getMsvb();
                    // read data.liRate
                    dataLiRate = data.getLiRate();
                    // read data.mavb
                    dataMavb = data.getMavb();
                    // read data.markPrice
                    dataMarkPrice = data.getMarkPrice();
                    // read data.liqPrice
                    dataLiqPrice = data.getLiqPrice();
                    // read data.currency
                    currency = data.getCurrency();
                }

                // read XmlBindingUtils.getInterestRate(data.liRate)
                dataInterestRate = com.melverex.exchange.utils.XmlBindingUtils.getInterestRate(dataLiRate);
                // read UrlUtil.getCoinIconUrl(data.currency)
                coinIconUrl = com.melverex.exchange.basiclib.utils.UrlUtil.getCoinIconUrl(currency);
                // read DigitsUtils.getInstance().getCoinDisigts(data.currency)
                dataCoinDisigts = com.melverex.exchange.utils.DigitsUtils.getInstance().getCoinDisigts(currency);
            // read DoubleUtil.format2Decimal(data.lob, DigitsUtils.getInstance().getCoinDisigts(data.currency))
            dataLob = com.evleza.klinelib.util.DoubleUtil.format2Decimal(dataLob, dataCoinDisigts);
            // read DoubleUtil.format2Decimal(data.msvb, DigitsUtils.getInstance().getCoinDisigts(data.currency))
            dataMsvb = com.evleza.klinelib.util.DoubleUtil.format2Decimal(dataMsvb, dataCoinDisigts);
            // read DoubleUtil.format2Decimal(data.mavb, DigitsUtils.getInstance().getCoinDisigts(data.currency))
            dataMavb = com.evleza.klinelib.util.DoubleUtil.format2Decimal(dataMavb, dataCoinDisigts);
        }
        // Same mask as the computing block, so these locals are written only on a pass that has
        // just filled them.
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon URL comes from the currency through UrlUtil; the two trailing arguments are
            // passed as null.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.loadNormalImage(this.ivIcon, coinIconUrl, null, null);
            // tvAvailable shows the formatted mavb, tvBorrow lob and tvQuantity msvb, while tvName
            // shows the currency unformatted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailable, dataMavb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBorrow, dataLob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiqPrice, dataLiqPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarkPrice, dataMarkPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, currency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, dataMsvb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRate, dataInterestRate);
        }
        // Listeners are attached only on the pass after invalidateAll and are not reattached when
        // the Asset changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // Callback 64 (id 3) goes on tvLiqPriceTitle, 63 (id 2) on tvMarkPriceTitle and 62 (id
            // 1) on tvRateTitle; changing one side of a pairing without the other would show the
            // wrong tip.
            this.tvLiqPriceTitle.setOnClickListener(mCallback64);
            this.tvMarkPriceTitle.setOnClickListener(mCallback63);
            this.tvRateTitle.setOnClickListener(mCallback62);
        }
    }
    /**
     * Every case builds its dialog from string resources only, using the root's context and the
     * tapped title's resources; nothing from data is read.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1, 2 or 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Id 1 comes from tvRateTitle and shows daily_interest_rate with margin_rate_tip.
                com.melverex.exchange.utils.DialogManager.showTipDialog(getRoot().getContext(),
                        tvRateTitle.getResources().getString(R.string.daily_interest_rate),
                        tvRateTitle.getResources().getString(R.string.margin_rate_tip));
                break;
            }
            case 2: {
                // Id 2 comes from tvMarkPriceTitle and shows mark_price with
                // margin_mark_price_tip.
                com.melverex.exchange.utils.DialogManager.showTipDialog(getRoot().getContext(),
                        tvMarkPriceTitle.getResources().getString(R.string.mark_price),
                        tvMarkPriceTitle.getResources().getString(R.string.margin_mark_price_tip));
                break;
            }
            case 3: {
                // Id 3 comes from tvLiqPriceTitle and shows margin_liq_price with
                // margin_liq_price_tip.
                com.melverex.exchange.utils.DialogManager.showTipDialog(getRoot().getContext(),
                        tvLiqPriceTitle.getResources().getString(R.string.margin_liq_price),
                        tvLiqPriceTitle.getResources().getString(R.string.margin_liq_price_tip));
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
