/*
 * Binds an OTC advertisement entity and a click listener onto a merchant list row. It fills in the
 * user name, trade count, operating hours, price, quantity, limit range and currency symbol, and
 * styles the action button from the order type. Setters record dirty bits and request a rebind.
 * executeBindings takes and clears those bits under the lock, derives every display value from the
 * entity in one pass, and writes them only when data changed or everything was invalidated. The
 * click listeners are attached once after a full invalidation and dispatch through
 * _internalCallbackOnClick. That method reads mItemP and mData at click time.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.evleza.klinelib.util.DoubleUtil;

public class ItemOtcMerchantListBindingImpl extends ItemOtcMerchantListBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven views with no binding expression are found by id at indices 9–19; tagged views
        // fill indices 0–8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.av_avatar, 9);
        sViewsWithIds.put(R.id.v_icon, 10);
        sViewsWithIds.put(R.id.tv_volume_30_title, 11);
        sViewsWithIds.put(R.id.tv_operating_hours_title, 12);
        sViewsWithIds.put(R.id.tv_quantity_title, 13);
        sViewsWithIds.put(R.id.tv_limit_title, 14);
        sViewsWithIds.put(R.id.tv_price_title, 15);
        sViewsWithIds.put(R.id.cl_user, 16);
        sViewsWithIds.put(R.id.iv_payment_one, 17);
        sViewsWithIds.put(R.id.iv_payment_two, 18);
        sViewsWithIds.put(R.id.iv_payment_three, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback47;
    @NonNull
    private final android.view.View.OnClickListener mCallback46;

    public ItemOtcMerchantListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0–19 from both the tagged and id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemOtcMerchantListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.bassaer.chatmessageview.view.AvatarViewK) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This currency-symbol text view is bound here but has no public field in the base class.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAction.setTag(null);
        this.tvLimit.setTag(null);
        this.tvOperatingHours.setTag(null);
        this.tvPrice.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVolume30.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag: it matches both the listener-install mask 0x4 and the
                // text mask 0x5, so a full invalidation redoes all of it.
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
        // Id 5 is the data variable and id 11 the click listener; other ids return false.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.OtcAdEntity) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.OtcAdEntity>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.OtcAdEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.OtcAdEntity> ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // No branch in executeBindings tests 0x2; the click handler reads mItemP when the
            // click happens, so a new listener takes effect without any view being rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running meanwhile schedules another pass
        // instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.entity.OtcAdEntity data = mData;
        java.lang.String otcItemActionText = null;
        java.lang.String dataItemPrice = null;
        com.melverex.exchange.entity.OtcAdEntity.User dataUser = null;
        java.lang.String dataTradeCount1Cons = null;
        java.lang.String dataUnit = null;
        java.lang.String dataMinAmount = null;
        java.lang.String dataOrderType = null;
        java.lang.String otcItemAmount = null;
        java.lang.String itemAmountRange = null;
        int otcCurrencyDigits = 0;
        java.lang.String moneySymbolDataUnit = null;
        java.lang.String userNickname = null;
        java.lang.String dataMerchantOperating = null;
        java.lang.String formattedPrice = null;
        int itemBg = 0;
        int dataTradeCount = 0;
        int dataCurrencyDigit = 0;
        com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.OtcAdEntity> ItemP = mItemP;

        // Runs on new data (0x1) or full invalidation (0x4). The price is formatted with digits
        // derived from the unit, not from data.currencyDigit. itemAmountRange first holds the max
        // amount computed with data.currencyDigit, then is overwritten by getOtcItemRange
        // combining min amount, that max and the unit.
        if ((dirtyFlags & 0x5L) != 0) {

                // read XmlBindingUtils.getItemPrice(data)
                dataItemPrice = XmlBindingUtils.getItemPrice(data);
                // read XmlBindingUtils.getOtcItemAmount(data)
                otcItemAmount = XmlBindingUtils.getOtcItemAmount(data);

                // With null data the strings stay null and the counts stay 0, so the trade count
                // renders as " 0".
                if (data != null) {
                    // read data.unit
                    dataUnit = data.getUnit();
                    // read data.minAmount
                    dataMinAmount = data.getMinAmount();
                    // read data.orderType
                    dataOrderType = data.getOrderType();
                    // read data.user
                    dataUser = data.getUser();
                    // read data.tradeCount
                    dataTradeCount = data.getTradeCount();
                    // read data.merchantOperating
                    dataMerchantOperating = data.getMerchantOperating();
                    // read data.currencyDigit
                    dataCurrencyDigit = data.getCurrencyDigit();
                }


                // read XmlBindingUtils.getOtcCurrencyDigits(data.unit)
                otcCurrencyDigits = XmlBindingUtils.getOtcCurrencyDigits(dataUnit);
                // read AppMk.getInstance()
                moneySymbolDataUnit = AppMk.getInstance().getMoneySymbol(dataUnit);
                // read XmlBindingUtils.getOtcItemBackground(getRoot().getContext(), data.orderType)
                itemBg = XmlBindingUtils.getOtcItemBackground(getRoot().getContext(), dataOrderType);
                // read XmlBindingUtils.getOtcItemActionText(getRoot().getContext(), data.orderType)
                otcItemActionText = XmlBindingUtils.getOtcItemActionText(getRoot().getContext(), dataOrderType);
                // read " " + data.tradeCount
                dataTradeCount1Cons = " " + dataTradeCount;
                // read XmlBindingUtils.getItemMaxAmount(data, data.currencyDigit)
                itemAmountRange = XmlBindingUtils.getItemMaxAmount(data, dataCurrencyDigit);


                    // The nickname is read only when the nested user is present; otherwise the
                    // name view is set to null.
                    if (dataUser != null) {
                        // read data.user.nickname
                        userNickname = dataUser.getNickname();
                    }
                // read DoubleUtil.format2Decimal(dataItemPrice, otcCurrencyDigits, true)
                formattedPrice = DoubleUtil.format2Decimal(dataItemPrice, otcCurrencyDigits, true);
                // read XmlBindingUtils.getOtcItemRange(dataMinAmount, itemAmountRange, dataUnit)
                itemAmountRange = XmlBindingUtils.getOtcItemRange(dataMinAmount, itemAmountRange, dataUnit);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on the catch-all flag, which is set at construction and
            // by invalidateAll; setData alone does not reattach them.
            this.mboundView0.setOnClickListener(mCallback46);
            this.tvAction.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Shows the money symbol that AppMk returns for the advertisement's unit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, moneySymbolDataUnit);
            // itemBg is used as a color int and converted to a color drawable for the action
            // view's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAction, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBg));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, otcItemActionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimit, itemAmountRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperatingHours, dataMerchantOperating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, formattedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, otcItemAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userNickname);
            // The trade count is prefixed with a space, for example 12 becomes " 12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVolume30, dataTradeCount1Cons);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemP
        com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.OtcAdEntity> itemP = mItemP;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;
        // mData
        com.melverex.exchange.entity.OtcAdEntity mData = this.mData;

        // Source 1 is the row root and source 2 the action view; both cases pass the current mData
        // to onItemClick, so the listener gets the same argument either way.
        switch(sourceId) {
            case 2: {

                itemPJavaLangObjectNull = (itemP) != (null);
                // A click with no listener set is ignored.
                if (itemPJavaLangObjectNull) {

                    itemP.onItemClick(mData);
                }
                break;
            }
            case 1: {

                itemPJavaLangObjectNull = (itemP) != (null);
                if (itemPJavaLangObjectNull) {

                    itemP.onItemClick(mData);
                }
                break;
            }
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
