/*
 * Binds one TextView row to an OrderType and an OnItemClickListener. Its look comes from the
 * select state: the background, the text color and the text all change. The setters store a value,
 * set a dirty bit and request a rebind. executeBindings reads the name and select state once,
 * resolves two color resources from that one boolean and applies them. Clicks go through the
 * generated OnClickListener into _internalCallbackOnClick, which passes the current data to the
 * listener. mDirtyFlags is guarded by synchronized(this).
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDropSpotOrderTypeBindingImpl extends ItemDropSpotOrderTypeBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null tables tell mapBindings there are no included layouts and no id-mapped views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemDropSpotOrderTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view is requested; the root TextView is at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDropSpotOrderTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the binding to the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Queues the first bind with bit 0x4 after mboundView0 and mCallback5 are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets just 0x4, and the 0x6 and 0x4 branches both accept it, so
                // background, text, color and listener are all applied again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is set, including 0x1 from setItemP, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 5 are the ids the setters announce through notifyPropertyChanged; any other
        // id is rejected with false and nothing is stored.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.OrderType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // executeBindings never tests bit 0x1; the listener still changes in effect because
            // the click callback reads mItemP at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.OrderType Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 sits in the 0x6 mask, so the next bind recomputes the name and both colors.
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
            // Flags are copied and cleared in one locked step, so a setter that runs during the
            // bind leaves its bit set for a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.interfaces.OnItemClickListener ItemP = mItemP;
        java.lang.String dataName = null;
        int dataSelectBooleanFalseInt5ColorBaseColorFfffffTransInt6ColorTransparentInt7ColorTextGray9 = 0;
        int dataSelectBooleanFalseInt5ColorBaseColorFfffffTransInt6ColorTransparentInt7ColorTextGray91 = 0;
        com.melverex.exchange.entity.OrderType Data = mData;
        boolean dataSelect = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, dataSelect stays false, so the transparent background and
                // text_gray_9 text are used and the text is set from null.
                if (Data != null) {
                    // read data.name
                    dataName = Data.getName();
                    // read data.isSelect()
                    dataSelect = Data.isSelect();
                }
            // The branch bits are added to the local copy only; the field was cleared above and
            // this does not change it.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read data.isSelect() ? @color/white_trans_10 : @color/transparent
                dataSelectBooleanFalseInt5ColorBaseColorFfffffTransInt6ColorTransparentInt7ColorTextGray9 = ((dataSelect) ? (getColorFromResource(mboundView0, com.melverex.exchange.R.color.white_trans_10)) : (getColorFromResource(mboundView0, com.melverex.exchange.R.color.transparent)));
                // read data.isSelect() ? @color/base_color_ffffff : @color/text_gray_9
                dataSelectBooleanFalseInt5ColorBaseColorFfffffTransInt6ColorTransparentInt7ColorTextGray91 = ((dataSelect) ? (getColorFromResource(mboundView0, com.melverex.exchange.R.color.base_color_ffffff)) : (getColorFromResource(mboundView0, com.melverex.exchange.R.color.text_gray_9)));
        }
        // For example, isSelect true gives a white_trans_10 background drawable and
        // base_color_ffffff text, while false gives a transparent background and text_gray_9 text,
        // all set together with the name.
        if ((dirtyFlags & 0x6L) != 0) {

            // setBackground needs a Drawable, so the resolved color int is first converted to one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(dataSelectBooleanFalseInt5ColorBaseColorFfffffTransInt6ColorTransparentInt7ColorTextGray9));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataName);
            this.mboundView0.setTextColor(dataSelectBooleanFalseInt5ColorBaseColorFfffffTransInt6ColorTransparentInt7ColorTextGray91);
        }
        // The listener is attached only on a full refresh, after the look is applied, so it is set
        // once after construction and not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.melverex.exchange.entity.OrderType Data = mData;
        // ItemP
        com.melverex.exchange.interfaces.OnItemClickListener ItemP = mItemP;
        // itemP != null
        boolean ItemPJavaLangObjectNull = false;



        // Without a listener the click is ignored. Data is forwarded as is and may be null.
        // sourceId is not checked because this binding has one callback only.
        ItemPJavaLangObjectNull = (ItemP) != (null);
        if (ItemPJavaLangObjectNull) {


            ItemP.onItemClick(Data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemP
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): !data.isSelect()
        flag 4 (0x10L): data.isSelect()
        flag 5 (0x20L): !data.isSelect()
        flag 6 (0x40L): data.isSelect()
    flag mapping end*/
}
