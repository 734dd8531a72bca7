/*
 * Binds a CouponEntity to a coupon list item and passes taps on the root view to an
 * OnItemClickListener. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the object's lock. When the data bit or the
 * invalidate bit is set, it reads every value from the entity and writes the texts, colors,
 * drawables and visibility to the views. The listener bit alone updates no view, because the click
 * callback reads mItemP only when a tap happens.
 */
package com.melverex.exchange.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melverex.exchange.R;
import com.melverex.exchange.base.binding.CommonBindingAdapterKt;

/**
 * Implementing Listener lets the OnClickListener built in the constructor call back into
 * _internalCallbackOnClick.
 */
public class ItemCouponBindingImpl extends ItemCouponBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings finds every view in this one layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_coupon has an id but no binding expression. Mapping it to slot 16 makes mapBindings
        // put it in the array, and the constructor passes it to the superclass first.
        sViewsWithIds.put(R.id.cl_coupon, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView9;
    /**
     * One listener serves the root view, and the id 1 given to it comes back as sourceId.
     */
    private final android.view.View.OnClickListener mCallback419;

    public ItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, indices 0 to 16, hold the tagged views plus cl_coupon at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // The tag is cleared after mapping, since mapBindings read these tags to find the views.
        this.clHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBarUsing.setTag(null);
        this.tvCode.setTag(null);
        this.tvContent.setTag(null);
        this.tvContent1.setTag(null);
        this.tvDateTitle.setTag(null);
        this.tvNext.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvTermsOfUse.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        this.tvUsing.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback419 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending data or listener bits are replaced.
                // Nothing is lost, because 0x4 also falls inside executeBindings' 0x5 mask and all
                // views are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true when only the listener bit 0x2 is set, even though that bit leads to no
            // view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in setData and setItemP. Any other
        // id returns false, meaning the variable is not part of this layout.
        if (5 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of being ignored.
            setData((com.melverex.exchange.entity.CouponEntity) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.CouponEntity Data) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings rather than running it, so several setters in a
        // row lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        // Bit 0x2 lies outside executeBindings' 0x5 mask, so a new listener changes no view. It
        // takes effect on the next tap.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.entity.CouponEntity data = mData;
        int dataItemContentColor = 0;
        Drawable dataItemTermsOfUseDrawable = null;
        int dataItemTitleColor = 0;
        int dataItemBgColor = 0;
        java.lang.String dataStatusText = null;
        int dataItemQuantityColor = 0;
        boolean dataShowProgress1 = false;
        boolean dataUnused = false;
        int dataTypeColor = 0;
        boolean dataBeUsable = false;
        java.lang.String dataQuantityString = null;
        java.lang.String dataDescription = null;
        java.lang.String dataNextText = null;
        boolean dataUsing = false;
        java.lang.String quantitySymbol = null;
        java.lang.String dataDateText1 = null;
        boolean dataHistory = false;
        int dataItemTermsOfUseColor = 0;
        java.lang.String dataDateText = null;
        boolean dataShowProgress = false;
        int dataTypeTextColor = 0;
        int dataProgress = 0;
        com.melverex.exchange.entity.LanguageStringEntity dataName = null;
        java.lang.String dataNameString = null;
        Drawable progressDrawable = null;
        Drawable headerDrawable = null;
        boolean dataShowProgressInverted = false;
        boolean dataBeUsableInverted = false;
        boolean notUsableAndUnused = false;

        // 0x5 is the data bit 0x1 or the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // With null data, colors stay 0, texts stay null and flags stay false. For
                // example, history is false, so the normal drawables are used. Not-usable becomes
                // true, but notUsableAndUnused stays false. tvDateTitle shows while the progress
                // bar stays hidden.
                if (data != null) {
                    dataItemContentColor = data.getItemContentColor(getRoot().getContext());
                    dataItemTermsOfUseDrawable = data.getItemTermsOfUseDrawable(getRoot().getContext());
                    dataItemTitleColor = data.getItemTitleColor(getRoot().getContext());
                    dataItemBgColor = data.getItemBgColor(getRoot().getContext());
                    dataStatusText = data.getStatusText(getRoot().getContext());
                    dataItemQuantityColor = data.getItemQuantityColor(getRoot().getContext());
                    // dataShowProgress1 and dataShowProgress hold the same showProgress() value.
                    // The first drives tvContent1; the second drives the progress bar and,
                    // inverted, tvDateTitle, so those two views alternate.
                    dataShowProgress1 = data.showProgress();
                    dataUnused = data.isUnused();
                    dataTypeColor = data.getTypeColor(getRoot().getContext());
                    dataBeUsable = data.isBeUsable();
                    dataQuantityString = data.getQuantityString();
                    dataDescription = data.getDescription();
                    dataNextText = data.getNextText(getRoot().getContext());
                    dataUsing = data.isUsing();
                    quantitySymbol = data.getQuantitySymbol();
                    dataDateText1 = data.getDateText1(getRoot().getContext());
                    dataHistory = data.isHistory();
                    dataItemTermsOfUseColor = data.getItemTermsOfUseColor(getRoot().getContext());
                    dataDateText = data.getDateText(getRoot().getContext());
                    dataShowProgress = data.showProgress();
                    dataTypeTextColor = data.getTypeTextColor(getRoot().getContext());
                    dataProgress = data.getProgress();
                    dataName = data.getName();
                }

                if(dataHistory) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            // read !data.isBeUsable()
            dataBeUsableInverted = !dataBeUsable;
            // history coupons use the gray progress and header drawables
            progressDrawable = AppCompatResources.getDrawable(this.progressBarUsing.getContext(), dataHistory ? R.drawable.progress_coupon1 : R.drawable.progress_coupon);
            headerDrawable = AppCompatResources.getDrawable(this.clHeader.getContext(), dataHistory ? R.drawable.bg_coupon_header_gray : R.drawable.bg_coupon_header);
            // read !showProgress
            dataShowProgressInverted = !dataShowProgress;
                if(dataBeUsableInverted) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            // The name can be null even when the entity is present, and then the title text stays
            // null.
            if (dataName != null) {
                // read dataName.getString(getRoot().getContext())
                dataNameString = dataName.getString(getRoot().getContext());
            }
        }
        // Example: beUsable false and unused true gives true, which shows mboundView14 and
        // mboundView9. A usable coupon always gives false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read !data.isBeUsable() ? data.isUnused() : false
            notUsableAndUnused = dataBeUsableInverted ? dataUnused : false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All view writes share one mask, so every view is rewritten even if only one value
            // changed.
            ViewBindingAdapter.setBackground(this.clHeader, headerDrawable);
            CommonBindingAdapterKt.visible(this.mboundView14, notUsableAndUnused);
            TextViewBindingAdapter.setText(this.mboundView7, dataStatusText);
            // The status text in mboundView7 is shown only for history coupons.
            CommonBindingAdapterKt.visible(this.mboundView7, dataHistory);
            CommonBindingAdapterKt.visible(this.mboundView9, notUsableAndUnused);
            this.progressBarUsing.setProgress(dataProgress);
            this.progressBarUsing.setProgressDrawable(progressDrawable);
            CommonBindingAdapterKt.visible(this.progressBarUsing, dataShowProgress);
            TextViewBindingAdapter.setText(this.tvCode, quantitySymbol);
            this.tvCode.setTextColor(dataItemQuantityColor);
            TextViewBindingAdapter.setText(this.tvContent, dataDescription);
            this.tvContent.setTextColor(dataItemContentColor);
            TextViewBindingAdapter.setText(this.tvContent1, dataDateText1);
            this.tvContent1.setTextColor(dataItemContentColor);
            CommonBindingAdapterKt.visible(this.tvContent1, dataShowProgress1);
            TextViewBindingAdapter.setText(this.tvDateTitle, dataDateText);
            this.tvDateTitle.setTextColor(dataItemContentColor);
            CommonBindingAdapterKt.visible(this.tvDateTitle, dataShowProgressInverted);
            TextViewBindingAdapter.setText(this.tvNext, dataNextText);
            // The next-step text shows only while the coupon is unused.
            CommonBindingAdapterKt.visible(this.tvNext, dataUnused);
            TextViewBindingAdapter.setText(this.tvQuantity, dataQuantityString);
            this.tvQuantity.setTextColor(dataItemQuantityColor);
            TextViewBindingAdapter.setDrawableRight(this.tvTermsOfUse, dataItemTermsOfUseDrawable);
            this.tvTermsOfUse.setTextColor(dataItemTermsOfUseColor);
            TextViewBindingAdapter.setText(this.tvTitle, dataNameString);
            this.tvTitle.setTextColor(dataItemTitleColor);
            // tvType gets only colors here; this method never sets its text.
            this.tvType.setTextColor(dataTypeTextColor);
            CommonBindingAdapterKt.visible(this.tvUsing, dataUsing);
            // setBackgroundTintList needs API 21. Below that, dataItemBgColor and dataTypeColor
            // are not applied and the backgrounds keep their layout look.
            if(getBuildSdkInt() >= 21) {
                // Converters wraps the color int in a single-color ColorStateList.
                this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(dataItemBgColor));
                this.tvType.setBackgroundTintList(Converters.convertColorToColorStateList(dataTypeColor));
            }
        }
        // The listener is attached only after invalidateAll, not on each data change. It can stay
        // in place because the callback reads the current fields itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback419);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;
        // data
        com.melverex.exchange.entity.CouponEntity data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // Both fields are read when the tap happens, so the latest setter values apply. sourceId
        // isn't checked because 1 is the only callback id. With no listener the tap is ignored.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {


            // A null mData is passed on unchanged, so the listener must accept null.
            itemP.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
