/*
 * Pushes a CoinPairEntity into the popular-pair row and routes events back out. Each setter stores
 * its value, sets a dirty bit (0x1 for data, 0x2 for the listener, 0x4 for a full invalidate) and
 * requests a rebind. executeBindings takes and clears those bits under the lock. When data or
 * everything is dirty, it writes the checked state, the full name and "base/quote" into the views.
 * Only on a full invalidate does it attach the checkbox change listener and the row click
 * callback. Checkbox toggles flow back into data.setChecked, and row clicks hand the current data
 * to the item listener.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ItemPopularPairListBindingImpl extends ItemPopularPairListBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon and the guideline are looked up by id, at slots 4 and 5. Slots 1 to 3 hold
        // the name, full name and checkbox views passed to the superclass, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.guideline_h, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes. It copies cbCheck.isChecked() into mData
        // as read at call time, and does nothing when mData is null, so a toggle with no data
        // bound is not saved anywhere.
        @Override
        public void onChange() {
            // Inverse of data.checked
            //         is data.setChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = cbCheck.isChecked();
            // localize variables for thread safety
            // data.setChecked((boolean) callbackArg_0)
            boolean dataJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNotNull = false;
            // data
            com.melverex.exchange.entity.CoinPairEntity data = mData;



            dataJavaLangObjectNotNull = (data) != (null);
            if (dataJavaLangObjectNotNull) {
                // data
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // Writes into the entity only; no dirty bit is set here, so this change does
                    // not trigger a rebind.
                    data.setChecked(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4, so the first
     * pass both fills the views and attaches the listeners.
     */
    private long mDirtyFlags = -1L;

    public ItemPopularPairListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPopularPairListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the mapped views are cleared once the binding array has been filled.
        this.cbCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFullName.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback200 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty, so both 0x5 checks and the 0x4 check in
                // executeBindings pass on the next pass.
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
        // Id 5 routes to setData and id 11 to setItemP, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.CoinPairEntity) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.CoinPairEntity>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.melverex.exchange.entity.CoinPairEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any other pending bits; for example, pending 0x4 plus setData gives
            // 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.CoinPairEntity> ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // executeBindings never tests bit 0x2, because the click callback reads mItemP at the
            // moment of the click.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataChecked = false;
        java.lang.String dataFullName = null;
        java.lang.String dataBaseSlashDataQuote = null;
        java.lang.String dataQuote = null;
        java.lang.String dataBase = null;
        java.lang.String dataBaseJavaLangStringSlash = null;
        com.melverex.exchange.entity.CoinPairEntity data = mData;
        com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.CoinPairEntity> itemP = mItemP;

        // 0x5 matches a data change (0x1) or a full invalidate (0x4); with only 0x2 pending,
        // nothing here runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null data the four values keep their defaults: false, null, null and null.
                if (data != null) {
                    // read data.checked
                    dataChecked = data.isChecked();
                    // read data.quote
                    dataQuote = data.getQuote();
                    // read data.base
                    dataBase = data.getBase();
                    // read data.fullName
                    dataFullName = data.getFullName();
                }


                // read data.base + "/"
                dataBaseJavaLangStringSlash = dataBase + "/";


                // read (data.base + "/") + (data.quote)
                dataBaseSlashDataQuote = dataBaseJavaLangStringSlash + dataQuote;
        }
        // Example: base "BTC" and quote "USDT" put "BTC/USDT" in tvName. With null data, Java
        // string concatenation gives "null/null" and the full name is set to null.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCheck, dataChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, dataFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataBaseSlashDataQuote);
        }
        // Listeners are attached only on a full invalidate. Later data changes reuse them, since
        // both read mData when they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            // The null first argument means no plain check-change callback; the inverse listener
            // alone carries toggles back into data.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCheck, null, cbCheckandroidCheckedAttrChanged);
            this.mboundView0.setOnClickListener(mCallback200);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP != null
        boolean itemPJavaLangObjectNull = false;
        // data
        com.melverex.exchange.entity.CoinPairEntity data = mData;
        // itemP
        com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.CoinPairEntity> itemP = mItemP;



        // sourceId and the clicked view are ignored. Only a null listener stops the call, and data
        // is passed on even when it is null.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {




            itemP.onItemClick(data);
        }
    }
}
