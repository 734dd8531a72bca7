/*
 * Binds one price-reminder list row: it reads a ReminderItem, formats its price limits and
 * percentage thresholds, and writes them into the row's text views, showing "--" for any empty
 * value. It also shows or hides the detail area depending on whether the row's position equals the
 * expanded position. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears those bits, derives extra bits for which limits are empty, and
 * updates only the views whose inputs changed. Four callback objects made once in the constructor
 * carry source ids 1–4, and the _internalCallback methods dispatch on those ids, reading the
 * current fields when the event arrives.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.base.binding.CommonBindingAdapterKt;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.evleza.klinelib.util.DoubleUtil;

/**
 * Implements both callback listener interfaces so the click and touch callback objects created in
 * the constructor can call back into this binding with their source id.
 */
public class ItemMyPriceReminderBindingImpl extends ItemMyPriceReminderBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener, com.melverex.exchange.generated.callback.OnTouchListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no bound expression are located by id and put into slots 14–21 of the
        // bindings array. The other slots hold views found through their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_drag, 14);
        sViewsWithIds.put(R.id.price_up, 15);
        sViewsWithIds.put(R.id.price_down, 16);
        sViewsWithIds.put(R.id.tv_24_increase, 17);
        sViewsWithIds.put(R.id.tv_24_decline, 18);
        sViewsWithIds.put(R.id.tv_5_increase, 19);
        sViewsWithIds.put(R.id.tv_5_decline, 20);
        sViewsWithIds.put(R.id.tv_frequency, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.Space mboundView13;
    // listeners
    private final android.view.View.OnClickListener mCallback281;
    private final android.view.View.OnClickListener mCallback282;
    private final android.view.View.OnClickListener mCallback279;
    private final android.view.View.OnTouchListener mCallback280;

    public ItemMyPriceReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array, covering slots 0 through 21, the highest index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemMyPriceReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The array slots are passed in the order the superclass constructor expects its
        // named views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags once their views are captured stops the tag lookup from matching these
        // views again.
        this.clInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.Space) bindings[13];
        this.mboundView13.setTag(null);
        this.priceDownValue.setTag(null);
        this.priceUpValue.setTag(null);
        this.tv24DeclineValue.setTag(null);
        this.tv24IncreaseValue.setTag(null);
        this.tv5DeclineValue.setTag(null);
        this.tv5IncreaseValue.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        this.tvFrequencyValue.setTag(null);
        this.tvName.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback281 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback282 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback279 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback280 = new com.melverex.exchange.generated.callback.OnTouchListener(this, 2);
        // Schedules the first full bind. Without it the views stay empty and the listeners are
        // never attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns bit 0x10 rather than OR-ing it in. Bit 0x10 alone is enough: it
                // passes the 0x11, 0x1a and 0x10 tests in executeBindings, so every view is
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 5, 6, 11 and 14 are routed to their setters, and any other id returns false. For ids
        // 6 and 14 the value must be a non-null Integer, because it is unboxed into an int
        // parameter.
        boolean variableSet = true;
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.ReminderItem) variable);
        }
        else if (6 == variableId) {
            setExpendPos((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.PriceReminderClickListener) variable);
        }
        else if (14 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes executeBindings recompute every text and the emptiness bits. Visibility is not
     * recomputed, because it depends only on the two positions.
     */
    public void setData(@Nullable com.melverex.exchange.entity.ReminderItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only reaches the visibility branch guarded by 0x1a.
     */
    public void setExpendPos(int ExpendPos) {
        this.mExpendPos = ExpendPos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * No branch in executeBindings tests bit 0x4, so changing the listener updates no view. The
     * click and touch handlers read mItemP when each event arrives.
     */
    public void setItemP(@Nullable com.melverex.exchange.interfaces.PriceReminderClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only affects visibility. The stored position is also what the callbacks pass to the
     * listener.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.entity.ReminderItem data = mData;
        java.lang.String dataHighLimit = null;
        boolean dataPositionExpendPos = false;
        java.lang.String dataFrequencyMappingFrequency = null;
        java.lang.String dataPriceUp = null;
        int expendPos = mExpendPos;
        com.melverex.exchange.interfaces.PriceReminderClickListener itemP = mItemP;
        java.lang.String dataPrice5UpValue = null;
        boolean dataHighLimitEmpty = false;
        java.lang.String dataPriceDown = null;
        java.lang.String dataLowLimit = null;
        boolean dataPrice24UpValueEmpty = false;
        boolean dataPrice24DownValueEmpty = false;
        boolean dataPrice5DownValueEmpty = false;
        java.lang.String dataPrice24DownValueJavaLangStringPercent = null;
        java.lang.String dataPrice24DownValue = null;
        java.lang.String dataPrice5UpValueJavaLangStringPercent = null;
        java.lang.String dataPrice5DownValue = null;
        java.lang.String dataPrice5DownValueJavaLangStringPercent = null;
        boolean dataLowLimitEmpty = false;
        boolean dataPrice5UpValueEmpty = false;
        int position = mPosition;
        java.lang.String dataSymbol = null;
        java.lang.String dataFrequency = null;
        java.lang.CharSequence dataSymbolGetSymbolColorAAXThemeINSTANCEGetColorGetRootGetContext = null;
        java.lang.String dataPrice24UpValueJavaLangStringPercent = null;
        java.lang.String dataPrice24UpValue = null;

        // 0x11 is data (0x1) or full invalidate (0x10).
        if ((dirtyFlags & 0x11L) != 0) {



                // When data is null every string stays null, and TextUtils.isEmpty(null) is true.
                // For example, a null item sets 0x40 for highLimit, and dataPriceUp then becomes
                // "--".
                if (data != null) {
                    // read data.highLimit
                    dataHighLimit = data.getHighLimit();
                    // read data.m5DownLimit
                    dataPrice5DownValue = data.getM5DownLimit();
                    // read data.h24UpLimit
                    dataPrice24UpValue = data.getH24UpLimit();
                    // read data.frequency
                    dataFrequency = data.getFrequency();
                    // read data.m5UpLimit
                    dataPrice5UpValue = data.getM5UpLimit();
                    // read data.symbol
                    dataSymbol = data.getSymbol();
                    // read data.h24DownLimit
                    dataPrice24DownValue = data.getH24DownLimit();
                    // read data.lowLimit
                    dataLowLimit = data.getLowLimit();
                }


                // read TextUtils.isEmpty(data.highLimit)
                dataHighLimitEmpty = android.text.TextUtils.isEmpty(dataHighLimit);
                // read TextUtils.isEmpty(data.m5DownLimit)
                dataPrice5DownValueEmpty = android.text.TextUtils.isEmpty(dataPrice5DownValue);
                // read TextUtils.isEmpty(data.h24UpLimit)
                dataPrice24UpValueEmpty = android.text.TextUtils.isEmpty(dataPrice24UpValue);
                // read XmlBindingUtils.mappingFrequency(data.frequency)
                dataFrequencyMappingFrequency = XmlBindingUtils.mappingFrequency(dataFrequency);
                // read TextUtils.isEmpty(data.m5UpLimit)
                dataPrice5UpValueEmpty = android.text.TextUtils.isEmpty(dataPrice5UpValue);
                // read XmlBindingUtils.getSymbol(data.symbol, AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_1))
                dataSymbolGetSymbolColorAAXThemeINSTANCEGetColorGetRootGetContext = XmlBindingUtils.getSymbol(dataSymbol, AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_1));
                // read TextUtils.isEmpty(data.h24DownLimit)
                dataPrice24DownValueEmpty = android.text.TextUtils.isEmpty(dataPrice24DownValue);
                // read TextUtils.isEmpty(data.lowLimit)
                dataLowLimitEmpty = android.text.TextUtils.isEmpty(dataLowLimit);
            // Each emptiness test sets exactly one bit of a pair in the local copy of the flags:
            // for example, 0x40 when highLimit is empty and 0x20 when it is not. The formatting
            // blocks below then run only for values that are present.
            if((dirtyFlags & 0x11L) != 0) {
                if(dataHighLimitEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if((dirtyFlags & 0x11L) != 0) {
                    if(dataPrice5DownValueEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(dataPrice24UpValueEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(dataPrice5UpValueEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(dataPrice24DownValueEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(dataLowLimitEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }

        // 0x1a is expendPos (0x2), position (0x8) or full invalidate (0x10). The data item plays
        // no part in visibility.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read position == expendPos
                dataPositionExpendPos = position == expendPos;
        }
        // Bit 0x8000 is only set when h24DownLimit is non-empty, so the value is formatted to 2
        // digits and gets "%" appended.
        if ((dirtyFlags & 0x8000L) != 0) {

                    // read data.h24DownLimit
                    dataPrice24DownValueJavaLangStringPercent = DoubleUtil.format2Digits(dataPrice24DownValue, 2);
                    // read DoubleUtil.format2Digits(data.h24DownLimit, 2) + "%"
                    dataPrice24DownValueJavaLangStringPercent = dataPrice24DownValueJavaLangStringPercent + "%";
        }
        if ((dirtyFlags & 0x200L) != 0) {

                    // read data.h24UpLimit
                    dataPrice24UpValueJavaLangStringPercent = DoubleUtil.format2Digits(dataPrice24UpValue, 2);
                    // read DoubleUtil.format2Digits(data.h24UpLimit, 2) + "%"
                    dataPrice24UpValueJavaLangStringPercent = dataPrice24UpValueJavaLangStringPercent + "%";
        }
        // 0xa0 is highLimit (0x20) or lowLimit (0x80) being non-empty. The symbol's price digits
        // are looked up once and shared by both price formats.
        if ((dirtyFlags & 0xa0L) != 0) {

                    // read DigitsUtils.getInstance().getPriceDigits(data.symbol)
                    int dataSymbolPriceDigits = com.melverex.exchange.utils.DigitsUtils.getInstance().getPriceDigits(dataSymbol);

                if ((dirtyFlags & 0x20L) != 0) {
                    // read DoubleUtil.format2Digits(data.highLimit, DigitsUtils.getInstance().getPriceDigits(data.symbol))
                    dataPriceUp = DoubleUtil.format2Digits(dataHighLimit, dataSymbolPriceDigits);
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    // read DoubleUtil.format2Digits(data.lowLimit, DigitsUtils.getInstance().getPriceDigits(data.symbol))
                    dataPriceDown = DoubleUtil.format2Digits(dataLowLimit, dataSymbolPriceDigits);
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                    // read DoubleUtil.format2Digits(data.m5UpLimit, 2)
                    dataPrice5UpValueJavaLangStringPercent = DoubleUtil.format2Digits(dataPrice5UpValue, 2);
                    // read DoubleUtil.format2Digits(data.m5UpLimit, 2) + "%"
                    dataPrice5UpValueJavaLangStringPercent = dataPrice5UpValueJavaLangStringPercent + "%";
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                    // read DoubleUtil.format2Digits(data.m5DownLimit, 2)
                    dataPrice5DownValueJavaLangStringPercent = DoubleUtil.format2Digits(dataPrice5DownValue, 2);
                    // read DoubleUtil.format2Digits(data.m5DownLimit, 2) + "%"
                    dataPrice5DownValueJavaLangStringPercent = dataPrice5DownValueJavaLangStringPercent + "%";
        }
        // Each value formatted above exists exactly when its "not empty" bit was set. So the
        // formatted string is picked whenever it is not empty, and "--" otherwise.
        if ((dirtyFlags & 0x11L) != 0) {

                // empty values are shown as "--"
                dataPriceUp = dataHighLimitEmpty ? "--" : dataPriceUp;
                dataPriceDown = dataLowLimitEmpty ? "--" : dataPriceDown;
                dataPrice24UpValueJavaLangStringPercent = dataPrice24UpValueEmpty ? "--" : dataPrice24UpValueJavaLangStringPercent;
                dataPrice5UpValueJavaLangStringPercent = dataPrice5UpValueEmpty ? "--" : dataPrice5UpValueJavaLangStringPercent;
                dataPrice5DownValueJavaLangStringPercent = dataPrice5DownValueEmpty ? "--" : dataPrice5DownValueJavaLangStringPercent;
                dataPrice24DownValueJavaLangStringPercent = dataPrice24DownValueEmpty ? "--" : dataPrice24DownValueJavaLangStringPercent;
        }

        // The detail area and the Space are shown only on the row whose position equals expendPos.
        // For example, position 3 with expendPos 3 makes both visible, while position 2 hides
        // them.
        if ((dirtyFlags & 0x1aL) != 0) {

            CommonBindingAdapterKt.visible(this.clInfo, dataPositionExpendPos);
            CommonBindingAdapterKt.visible(this.mboundView13, dataPositionExpendPos);
        }
        // The callback objects never change, so the listeners are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback279);
            this.mboundView1.setOnTouchListener(mCallback280);
            this.tvDelete.setOnClickListener(mCallback282);
            this.tvEdit.setOnClickListener(mCallback281);
        }
        // Text is written only when data changes or on a full invalidate; position and listener
        // changes leave it untouched.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDownValue, dataPriceDown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceUpValue, dataPriceUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv24DeclineValue, dataPrice24DownValueJavaLangStringPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv24IncreaseValue, dataPrice24UpValueJavaLangStringPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv5DeclineValue, dataPrice5DownValueJavaLangStringPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv5IncreaseValue, dataPrice5UpValueJavaLangStringPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequencyValue, dataFrequencyMappingFrequency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataSymbolGetSymbolColorAAXThemeINSTANCEGetColorGetRootGetContext);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 is the touch callback, which goes through _internalCallbackOnTouch. Ids 1, 3 and 4
        // arrive here, and any other id does nothing.
        switch(sourceId) {
            // Edit button: passes the current position and data item, which may be null. A click
            // with no listener set is ignored.
            case 3: {
                // itemP != null
                boolean itemPJavaLangObjectNull = false;
                // itemP
                com.melverex.exchange.interfaces.PriceReminderClickListener itemP = mItemP;
                // position
                int position = mPosition;
                // data
                com.melverex.exchange.entity.ReminderItem data = mData;



                itemPJavaLangObjectNull = (itemP) != (null);
                if (itemPJavaLangObjectNull) {



                    itemP.editClick(position, data);
                }
                break;
            }
            // Delete button: uses the same arguments as edit but calls deleteClick.
            case 4: {
                // itemP != null
                boolean itemPJavaLangObjectNull = false;
                // itemP
                com.melverex.exchange.interfaces.PriceReminderClickListener itemP = mItemP;
                // position
                int position = mPosition;
                // data
                com.melverex.exchange.entity.ReminderItem data = mData;



                itemPJavaLangObjectNull = (itemP) != (null);
                if (itemPJavaLangObjectNull) {



                    itemP.deleteClick(position, data);
                }
                break;
            }
            // Row click: passes only the position to expandClick. The listener decides how the
            // expanded position changes.
            case 1: {
                // itemP != null
                boolean itemPJavaLangObjectNull = false;
                // itemP
                com.melverex.exchange.interfaces.PriceReminderClickListener itemP = mItemP;
                // position
                int position = mPosition;

                itemPJavaLangObjectNull = (itemP) != (null);
                if (itemPJavaLangObjectNull) {


                    itemP.expandClick(position);
                }
                break;
            }
        }
    }
    /**
     * Only one touch callback exists, so sourceId is not checked. The listener's result is
     * returned as whether the event was consumed, and false is returned when no listener is set.
     */
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // itemP != null
        boolean itemPJavaLangObjectNull = false;
        // itemP
        com.melverex.exchange.interfaces.PriceReminderClickListener itemP = mItemP;
        // position
        int position = mPosition;



        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {




            return itemP.expandTouch(callbackArg_1, position);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): expendPos
        flag 2 (0x4L): itemP
        flag 3 (0x8L): position
        flag 4 (0x10L): null
        flag 5 (0x20L): data.highLimit not empty
        flag 6 (0x40L): data.highLimit empty
        flag 7 (0x80L): data.lowLimit not empty
        flag 8 (0x100L): data.lowLimit empty
        flag 9 (0x200L): data.h24UpLimit not empty
        flag 10 (0x400L): data.h24UpLimit empty
        flag 11 (0x800L): data.m5UpLimit not empty
        flag 12 (0x1000L): data.m5UpLimit empty
        flag 13 (0x2000L): data.m5DownLimit not empty
        flag 14 (0x4000L): data.m5DownLimit empty
        flag 15 (0x8000L): data.h24DownLimit not empty
        flag 16 (0x10000L): data.h24DownLimit empty
    flag mapping end*/
}
