/*
 * Shows one new-user bonus entry: four text views inside a StatusConstraintLayout display the
 * fields of a HomeNewUserBonusItem, and taps on the button view go to a ListItemClickListener.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the object lock, then updates only the parts that the set bits
 * cover. The click path reads the fields at tap time, so it always uses the latest listener and
 * item.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBonusItemBindingImpl extends FragmentHomeBonusItemBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.melverex.exchange.ui.StatusConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback643;

    public FragmentHomeBonusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers binding slots 0 to 4: the root layout and the four text views
        // passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBonusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.melverex.exchange.basiclib.ui.ModuleStatusTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (com.melverex.exchange.ui.StatusConstraintLayout) bindings[0];
        // Clearing the tags once the views are mapped leaves each view with no binding tag.
        this.mboundView0.setTag(null);
        this.tvUserBonus.setTag(null);
        this.tvUserBonusBtn.setTag(null);
        this.tvUserBonusNumber.setTag(null);
        this.tvUserBonusTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback643 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer, so mDirtyFlags starts at 0x4 and the first rebind
        // sets the texts and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh, and it is the only bit that makes
                // executeBindings attach the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever variable caused it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids accepted here are the same ones these setters pass to notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.ListItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.HomeNewUserBonusItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemP(@Nullable com.melverex.exchange.interfaces.ListItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // A new listener only sets 0x1, which executeBindings does not test, so no text or
            // listener is rebound for it. A tap reads mItemP directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setData(@Nullable com.melverex.exchange.entity.HomeNewUserBonusItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the item never triggers a rebind by
        // itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy of the bits and clearing them under the same lock means a setter that runs
        // during the rebind sets new bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        com.melverex.exchange.entity.HomeNewUserBonusItem data = mData;
        java.lang.String btxtContent = null;
        java.lang.String titleContent = null;
        com.melverex.exchange.entity.LanguageStringEntity bdes = null;
        java.lang.String desc = null;
        com.melverex.exchange.entity.LanguageStringEntity bname = null;
        java.lang.String bonusValue = null;

        // Mask 0x6 is data (0x2) or a full refresh (0x4). For example, after only setData the bits
        // are 0x2, so 0x2 & 0x6 is not zero and the texts are recomputed, but 0x2 & 0x4 is zero
        // and the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // When data is null, all four strings stay null and each text view is given null.
                if (data != null) {
                    // read data.getBtnText(getRoot().getContext())
                    btxtContent = data.getBtnText(getRoot().getContext());
                    // read data.bonusValue
                    bonusValue = data.getBonusValue();
                    // read data.bonusName
                    bname = data.getBonusName();
                    // read data.bonusDes
                    bdes = data.getBonusDes();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // The name and description are localized with the root view's context. tvUserBonus
                // shows the name and tvUserBonusTip shows the description.
                if(bname != null) {
                    // read bname.getDefaultString(getRoot().getContext())
                    desc = bname.getDefaultString(getRoot().getContext());
                }
                if(bdes != null) {
                    // read bdes.getDefaultString(getRoot().getContext())
                    titleContent = bdes.getDefaultString(getRoot().getContext());
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserBonus, desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserBonusBtn, btxtContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserBonusNumber, bonusValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserBonusTip, titleContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvUserBonusBtn.setOnClickListener(mCallback643);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        // data
        com.melverex.exchange.entity.HomeNewUserBonusItem data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        itemPJavaLangObjectNull = (itemP) != (null);
        // When no listener is set, the tap is ignored. When a listener is set, it receives the
        // current item even if that item is null.
        if (itemPJavaLangObjectNull) {




            itemP.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemP
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
