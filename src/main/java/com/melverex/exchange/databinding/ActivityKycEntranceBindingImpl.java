/*
 * Binds a KycEntranceViewModel's observable fields to the text, drawables, text colours,
 * focusability, click state and visibility of one layout's views, and turns four view clicks into
 * calls on a KycEntranceUIHook. The setters and field-change callbacks do not touch views. They
 * only record work as bits in one shared mDirtyFlags word and ask for a rebind. executeBindings
 * later takes and clears that word under the object's lock, reads only the fields whose bits are
 * set, and writes only the views that depend on them. Status strings "1", "-1" and empty decide
 * which groups, rows and buttons are shown or clickable. These decisions add extra bits above bit
 * 28 during a single pass, so isCorporate is read only when a decision needs it.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implementing the callback Listener lets the four click listeners built in the constructor, each
 * created with this instance and a source id from 1 to 4, land in _internalCallbackOnClick, which
 * switches on that id.
 */
public class ActivityKycEntranceBindingImpl extends ActivityKycEntranceBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so null is handed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding-array slots 26 to 42. These are views the binding references
     * but never writes to: containers, titles, labels and divider lines. Slots 0 to 25 hold the
     * root and the views that receive bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked mapping: R.id.cl_level_0 goes to slot 26, and the private constructor passes
        // bindings[26] as its first view argument. A slot number here and the index used in the
        // casts below must stay in step.
        sViewsWithIds.put(R.id.cl_level_0, 26);
        sViewsWithIds.put(R.id.tv_level_0, 27);
        sViewsWithIds.put(R.id.view_line, 28);
        sViewsWithIds.put(R.id.cl_level_1, 29);
        sViewsWithIds.put(R.id.tv_level_1, 30);
        sViewsWithIds.put(R.id.view_level_1_line, 31);
        sViewsWithIds.put(R.id.tv_county, 32);
        sViewsWithIds.put(R.id.tv_first_name, 33);
        sViewsWithIds.put(R.id.tv_id_type, 34);
        sViewsWithIds.put(R.id.tv_id_number, 35);
        sViewsWithIds.put(R.id.tv_company_name, 36);
        sViewsWithIds.put(R.id.tv_company_address, 37);
        sViewsWithIds.put(R.id.tv_company_phone, 38);
        sViewsWithIds.put(R.id.tv_company_email, 39);
        sViewsWithIds.put(R.id.cl_level_2, 40);
        sViewsWithIds.put(R.id.tv_level_2, 41);
        sViewsWithIds.put(R.id.view_level_2_line, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two Group views in slots 5 and 6 are held here rather than in the super class.
     * executeBindings shows slot 5 when the level-1 status is "1" and the user is not corporate,
     * and slot 6 when the status is "1" and the user is corporate.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Each listener's field suffix is its source id plus 22: mCallback23 is id 1, 24 is id 2, 25
     * is id 3 and 26 is id 4. The id, not the field name, selects the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;

    /**
     * mapBindings walks the root view and fills an array of 43 slots, indices 0 to 42, which
     * matches the highest slot (42) in the id table.
     */
    public ActivityKycEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below must match the class of the view placed in that slot. A mismatch throws
     * ClassCastException during construction.
     */
    private ActivityKycEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 26 is the count of observable fields this binding watches, local field ids 0 to 25.
        // These are the ids used by updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 26
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[28]
            );
        // Clears the layout tag of the header and of every bound view below once its reference is
        // held. setRootTag afterwards marks the root view with this binding.
        this.header.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout. It is kept only so its tag can be cleared
        // and receives no bound values.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAddressReason.setTag(null);
        this.tvAddressType.setTag(null);
        this.tvAddressVerification.setTag(null);
        this.tvCompanyAddressValue.setTag(null);
        this.tvCompanyEmailValue.setTag(null);
        this.tvCompanyNameValue.setTag(null);
        this.tvCompanyPhoneValue.setTag(null);
        this.tvCountyValue.setTag(null);
        this.tvFirstNameValue.setTag(null);
        this.tvIdNumberValue.setTag(null);
        this.tvIdTypeValue.setTag(null);
        this.tvLevel0Tip.setTag(null);
        this.tvLevel1Status.setTag(null);
        this.tvLevel1Tip.setTag(null);
        this.tvLevel2Status.setTag(null);
        this.tvLevel2Tip.setTag(null);
        this.tvReason.setTag(null);
        this.tvVerification.setTag(null);
        this.tvVerificationType.setTag(null);
        this.viewLevel1Line2.setTag(null);
        this.viewLevel1Line3.setTag(null);
        this.viewLevel2Line2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass. Until it runs, the views show only what the layout itself
        // declares.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with all bits set. This method then narrows it to bit 28 (0x10000000)
     * alone, which every view mask in executeBindings contains, so the next pass reads every field
     * and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR: the full-rebind bit already covers every
                // field and view bit it discards.
                mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set. executeBindings zeroes the word as it starts, so this
     * turns false once a pass begins, unless a new change arrives meanwhile.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 17 goes to setUiHook and 18 to setViewModel. An object of the wrong class for
     * either id throws ClassCastException at the cast. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.KycEntranceViewModel.KycEntranceUIHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.KycEntranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 26 (0x4000000), but no mask in executeBindings tests that bit, so a new hook
     * rewrites no view. The click cases read mUiHook at click time, so the new hook takes effect
     * with the next click.
     */
    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.KycEntranceViewModel.KycEntranceUIHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Reports variable 17 to anyone observing this binding before scheduling the pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Sets bit 27 (0x8000000), which every field mask in executeBindings includes. The next pass
     * therefore re-reads each field from the new model and registers its observables in place of
     * the old model's. A null model leaves every bound value at null, 0 or false.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.KycEntranceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot it was
     * registered under in executeBindings, from 0 (isCorporate) to 25 (level1CompanyAddress). Each
     * handler sets bit 1 << localFieldId; for example, slot 9 sets 0x200. A true result tells the
     * caller that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCorporate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLevel1IdNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLevel2Title((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLevel1Title((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTipLevel2((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelLevel2StatusValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLevel1StatusValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLevel2StartDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeViewModelLevel1IdType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLevel1StatusColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelLevel2EndDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeViewModelLevel2StatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelLevel1CompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelLevel1StatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelLevel2StatusColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelLevel1EndDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 16 :
                return onChangeViewModelLevel1CountryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelLevel1StartDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 18 :
                return onChangeViewModelTipLevel0((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 19 :
                return onChangeViewModelLevel1CompanyPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelLevel2ReasonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelLevel1CompanyEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelTipLevel1((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 23 :
                return onChangeViewModelLevel1ReasonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelLevel1Name((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelLevel1CompanyAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 25 marks nothing and reports no change.
        return false;
    }
    /**
     * Marks the field dirty only for BR._all, the whole-value id that ObservableField.set reports.
     * Any other property id returns false and leaves the flags untouched. Every handler below
     * follows the same pattern with its own bit.
     */
    private boolean onChangeViewModelIsCorporate(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCorporate, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel1IdNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel1IdNumber, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel2Title(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel2Title, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel1Title(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel1Title, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipLevel2(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTipLevel2, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds two masks: 0x18000021 for tvAddressVerification visibility and 0x18000061 for
     * tvLevel2Status click state. Because of the second mask, a change here also re-runs the
     * level-1 status block.
     */
    private boolean onChangeViewModelLevel2StatusValue(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel2StatusValue, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is the only field bit in mask 0x18000040, which controls tvLevel1Status focus and
     * click state and viewLevel1Line2. It also reaches the Group, tvVerification and
     * tvLevel2Status decisions.
     */
    private boolean onChangeViewModelLevel1StatusValue(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel1StatusValue, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel2StartDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLevel2StartDrawable, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel1IdType(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel1IdType, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The colour field is unboxed with safeUnbox, so a null value arrives at setTextColor as 0.
     */
    private boolean onChangeViewModelLevel1StatusColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLevel1StatusColor, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel2EndDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLevel2EndDrawable, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel2StatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel2StatusText, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel1CompanyName(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel1CompanyName, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel1StatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel1StatusText, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel2StatusColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLevel2StatusColor, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel1EndDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLevel1EndDrawable, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel1CountryName(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel1CountryName, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel1StartDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLevel1StartDrawable, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipLevel0(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTipLevel0, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel1CompanyPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel1CompanyPhone, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 drives the text of tvAddressReason and also the visibility of both that view
     * and viewLevel2Line2.
     */
    private boolean onChangeViewModelLevel2ReasonText(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel2ReasonText, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel1CompanyEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel1CompanyEmail, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipLevel1(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTipLevel1, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 plays the same role for level 1: it sets the text of tvReason and the
     * visibility of tvReason and viewLevel1Line3.
     */
    private boolean onChangeViewModelLevel1ReasonText(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel1ReasonText, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel1Name(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel1Name, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel1CompanyAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel1CompanyAddress, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass. It snapshots the dirty bits, reads each field whose mask intersects them,
     * derives the status decisions (which may add bits 29 to 38 to the local copy), reads
     * isCorporate and level 2's emptiness only when those added bits call for it, and then writes
     * each view whose mask matches. The views are written only after all reads are done.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the word under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The hook and the model are copied once, so the whole pass works from one consistent pair
        // even if a setter runs meanwhile.
        com.melverex.exchange.viewmodel.KycEntranceViewModel.KycEntranceUIHook uiHook = mUiHook;
        com.melverex.exchange.viewmodel.KycEntranceViewModel viewModel = mViewModel;
        java.lang.String viewModelLevel1IdNumberGet = null;
        java.lang.String viewModelLevel2TitleGet = null;
        java.lang.String viewModelLevel1TitleGet = null;
        java.lang.CharSequence viewModelTipLevel2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLevel2StatusValue = null;
        java.lang.String viewModelLevel2StatusValueGet = null;
        boolean viewModelLevel2StatusValueEqualsMinus1 = false;
        boolean viewModelLevel1StatusValueEmpty = false;
        boolean viewModelLevel1StatusValueEqualsMinus1 = false;
        boolean viewModelLevel1StatusValueEquals1 = false;
        android.graphics.drawable.Drawable viewModelLevel2StartDrawableGet = null;
        java.lang.String viewModelLevel1IdTypeGet = null;
        int level1StatusColor = 0;
        android.graphics.drawable.Drawable viewModelLevel2EndDrawableGet = null;
        java.lang.String viewModelLevel2StatusTextGet = null;
        java.lang.String viewModelLevel1CompanyNameGet = null;
        java.lang.String viewModelLevel1StatusTextGet = null;
        int level2StatusColor = 0;
        android.graphics.drawable.Drawable viewModelLevel1EndDrawableGet = null;
        com.melverex.exchange.basiclib.ui.BaseThemeHeader.BaseThemeHeaderClickListener viewModelHeaderClickListener = null;
        java.lang.String viewModelLevel1CountryNameGet = null;
        android.graphics.drawable.Drawable viewModelLevel1StartDrawableGet = null;
        java.lang.CharSequence viewModelTipLevel0Get = null;
        java.lang.String viewModelLevel1CompanyPhoneGet = null;
        java.lang.String viewModelLevel2ReasonTextGet = null;
        boolean viewModelLevel2ReasonTextNotEmpty = false;
        java.lang.String viewModelLevel1CompanyEmailGet = null;
        java.lang.CharSequence viewModelTipLevel1Get = null;
        java.lang.String viewModelLevel1ReasonTextGet = null;
        boolean viewModelLevel1ReasonTextNotEmpty = false;
        java.lang.String viewModelLevel1NameGet = null;
        java.lang.String viewModelLevel1CompanyAddressGet = null;

        // 0x1bffffff covers bits 0 to 25 (every field), bit 27 (view model) and bit 28 (full
        // rebind). Only bit 26, the hook, is left out, so a hook change alone skips every read.
        if ((dirtyFlags & 0x1bffffffL) != 0) {

            // Each field block tests its own bit plus 0x18000000 (view model or full rebind);
            // 0x18000002 is bit 1, level1IdNumber. If the model is null, the observable stays
            // null, so updateRegistration stops watching the old one and the text becomes null.
            if ((dirtyFlags & 0x18000002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLevel1IdNumber = null;
                if (viewModel != null) {
                    // read viewModel.level1IdNumber
                    viewModelLevel1IdNumber = viewModel.level1IdNumber;
                }
                updateRegistration(1, viewModelLevel1IdNumber);
                if (viewModelLevel1IdNumber != null) {
                    viewModelLevel1IdNumberGet = viewModelLevel1IdNumber.get();
                }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLevel2Title = null;
                if (viewModel != null) {
                    // read viewModel.level2Title
                    viewModelLevel2Title = viewModel.level2Title;
                }
                updateRegistration(2, viewModelLevel2Title);
                if (viewModelLevel2Title != null) {
                    viewModelLevel2TitleGet = viewModelLevel2Title.get();
                }
            }
            // The level-1 title ends up in tvVerificationType, and the level-2 title in the block
            // above ends up in tvAddressType.
            if ((dirtyFlags & 0x18000008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLevel1Title = null;
                if (viewModel != null) {
                    // read viewModel.level1Title
                    viewModelLevel1Title = viewModel.level1Title;
                }
                updateRegistration(3, viewModelLevel1Title);
                if (viewModelLevel1Title != null) {
                    viewModelLevel1TitleGet = viewModelLevel1Title.get();
                }
            }
            if ((dirtyFlags & 0x18000010L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTipLevel2 = null;
                if (viewModel != null) {
                    // read viewModel.tipLevel2
                    viewModelTipLevel2 = viewModel.tipLevel2;
                }
                updateRegistration(4, viewModelTipLevel2);
                if (viewModelTipLevel2 != null) {
                    viewModelTipLevel2Get = viewModelTipLevel2.get();
                }
            }
            // The mask adds isCorporate (bit 0) because tvAddressVerification depends on both
            // fields. The "-1" result is recorded as bit 30 (equal) or bit 29 (not equal).
            // TextUtils.equals with a null value gives false, so null counts as not "-1".
            if ((dirtyFlags & 0x18000021L) != 0) {
                if (viewModel != null) {
                    // read viewModel.level2StatusValue
                    viewModelLevel2StatusValue = viewModel.level2StatusValue;
                }
                updateRegistration(5, viewModelLevel2StatusValue);
                if (viewModelLevel2StatusValue != null) {
                    viewModelLevel2StatusValueGet = viewModelLevel2StatusValue.get();
                }
                // read TextUtils.equals("-1", viewModel.level2StatusValue.get())
                viewModelLevel2StatusValueEqualsMinus1 = android.text.TextUtils.equals("-1", viewModelLevel2StatusValueGet);
                // Worked case: a value of "-1" adds 0x40000000. That bit lies inside both
                // 0x5440000000 and 0x4440000000 below, so isCorporate is read and negated for
                // tvAddressVerification.
                if (viewModelLevel2StatusValueEqualsMinus1) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            // Runs for isCorporate, level2StatusValue or level1StatusValue changes. Level 2's bit
            // is included because tvLevel2Status's click state needs level 1's "1" test. The inner
            // masks narrow further: 0x18000040 is level 1 only, 0x18000041 adds isCorporate, and
            // 0x18000060 adds level 2's value.
            if ((dirtyFlags & 0x18000061L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLevel1StatusValue = null;
                java.lang.String viewModelLevel1StatusValueGet = null;
                if (viewModel != null) {
                    // read viewModel.level1StatusValue
                    viewModelLevel1StatusValue = viewModel.level1StatusValue;
                }
                updateRegistration(6, viewModelLevel1StatusValue);
                if (viewModelLevel1StatusValue != null) {
                    viewModelLevel1StatusValueGet = viewModelLevel1StatusValue.get();
                }
                // Emptiness of the level-1 status is used only for tvLevel1Status focus and click
                // state, which depend on nothing else. Changes to isCorporate or level 2 therefore
                // skip it. A null value counts as empty.
                if ((dirtyFlags & 0x18000040L) != 0) {
                    // read TextUtils.isEmpty(viewModel.level1StatusValue.get())
                    viewModelLevel1StatusValueEmpty = android.text.TextUtils.isEmpty(viewModelLevel1StatusValueGet);
                }
                if ((dirtyFlags & 0x18000041L) != 0) {
                    // read TextUtils.equals("-1", viewModel.level1StatusValue.get())
                    viewModelLevel1StatusValueEqualsMinus1 = android.text.TextUtils.equals("-1", viewModelLevel1StatusValueGet);
                    // Bit 34 (equal to "-1") is one of the isCorporate triggers and leads to
                    // tvVerification's visibility. Bit 33 (not equal) triggers no read.
                    if (viewModelLevel1StatusValueEqualsMinus1) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // read TextUtils.equals("1", viewModel.level1StatusValue.get())
                viewModelLevel1StatusValueEquals1 = android.text.TextUtils.equals("1", viewModelLevel1StatusValueGet);
                // Records the "1" result for tvLevel2Status as bit 32 or bit 31. Bit 32 is the
                // trigger that later reads level 2's emptiness.
                if ((dirtyFlags & 0x18000060L) != 0) {
                    if (viewModelLevel1StatusValueEquals1) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // The same "1" result is recorded again for the two Group views: bit 36 needs
                // isCorporate as it is, and bit 38 needs its negation. Worked case: status "1"
                // with isCorporate true sets both bits; the later read gives true, so slot 6 is
                // shown and slot 5 is hidden.
                if ((dirtyFlags & 0x18000041L) != 0) {
                    if (viewModelLevel1StatusValueEquals1) {
                        dirtyFlags |= 0x1000000000L | 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L | 0x2000000000L;
                    }
                }
            }
            // Level-2 start and end drawables go to tvLevel2Status, and the level-1 pair goes to
            // tvLevel1Status. A null drawable is passed through as null.
            if ((dirtyFlags & 0x18000080L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLevel2StartDrawable = null;
                if (viewModel != null) {
                    // read viewModel.level2StartDrawable
                    viewModelLevel2StartDrawable = viewModel.level2StartDrawable;
                }
                updateRegistration(7, viewModelLevel2StartDrawable);
                if (viewModelLevel2StartDrawable != null) {
                    viewModelLevel2StartDrawableGet = viewModelLevel2StartDrawable.get();
                }
            }
            if ((dirtyFlags & 0x18000100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLevel1IdType = null;
                if (viewModel != null) {
                    // read viewModel.level1IdType
                    viewModelLevel1IdType = viewModel.level1IdType;
                }
                updateRegistration(8, viewModelLevel1IdType);
                if (viewModelLevel1IdType != null) {
                    viewModelLevel1IdTypeGet = viewModelLevel1IdType.get();
                }
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelLevel1StatusColor = null;
                if (viewModel != null) {
                    // read viewModel.level1StatusColor
                    viewModelLevel1StatusColor = viewModel.level1StatusColor;
                }
                updateRegistration(9, viewModelLevel1StatusColor);
                // safeUnbox turns a null field or a null value into 0. setTextColor then receives
                // 0, which is an ARGB colour with zero alpha.
                level1StatusColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLevel1StatusColor != null ? viewModelLevel1StatusColor.get() : null);
            }
            if ((dirtyFlags & 0x18000400L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLevel2EndDrawable = null;
                if (viewModel != null) {
                    // read viewModel.level2EndDrawable
                    viewModelLevel2EndDrawable = viewModel.level2EndDrawable;
                }
                updateRegistration(10, viewModelLevel2EndDrawable);
                if (viewModelLevel2EndDrawable != null) {
                    viewModelLevel2EndDrawableGet = viewModelLevel2EndDrawable.get();
                }
            }
            if ((dirtyFlags & 0x18000800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLevel2StatusText = null;
                if (viewModel != null) {
                    // read viewModel.level2StatusText
                    viewModelLevel2StatusText = viewModel.level2StatusText;
                }
                updateRegistration(11, viewModelLevel2StatusText);
                if (viewModelLevel2StatusText != null) {
                    viewModelLevel2StatusTextGet = viewModelLevel2StatusText.get();
                }
            }
            if ((dirtyFlags & 0x18001000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLevel1CompanyName = null;
                if (viewModel != null) {
                    // read viewModel.level1CompanyName
                    viewModelLevel1CompanyName = viewModel.level1CompanyName;
                }
                updateRegistration(12, viewModelLevel1CompanyName);
                if (viewModelLevel1CompanyName != null) {
                    viewModelLevel1CompanyNameGet = viewModelLevel1CompanyName.get();
                }
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLevel1StatusText = null;
                if (viewModel != null) {
                    // read viewModel.level1StatusText
                    viewModelLevel1StatusText = viewModel.level1StatusText;
                }
                updateRegistration(13, viewModelLevel1StatusText);
                if (viewModelLevel1StatusText != null) {
                    viewModelLevel1StatusTextGet = viewModelLevel1StatusText.get();
                }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelLevel2StatusColor = null;
                if (viewModel != null) {
                    // read viewModel.level2StatusColor
                    viewModelLevel2StatusColor = viewModel.level2StatusColor;
                }
                updateRegistration(14, viewModelLevel2StatusColor);
                level2StatusColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLevel2StatusColor != null ? viewModelLevel2StatusColor.get() : null);
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLevel1EndDrawable = null;
                if (viewModel != null) {
                    // read viewModel.level1EndDrawable
                    viewModelLevel1EndDrawable = viewModel.level1EndDrawable;
                }
                updateRegistration(15, viewModelLevel1EndDrawable);
                if (viewModelLevel1EndDrawable != null) {
                    viewModelLevel1EndDrawableGet = viewModelLevel1EndDrawable.get();
                }
            }
            // headerClickListener is a plain field, not an observable, and is never registered. A
            // new listener on the same model reaches the header only after a view-model change or
            // a full rebind.
            if ((dirtyFlags & 0x18000000L) != 0) {
                if(viewModel != null) {
                    // read viewModel.headerClickListener
                    viewModelHeaderClickListener = viewModel.headerClickListener;
                }
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLevel1CountryName = null;
                if (viewModel != null) {
                    // read viewModel.level1CountryName
                    viewModelLevel1CountryName = viewModel.level1CountryName;
                }
                updateRegistration(16, viewModelLevel1CountryName);
                if (viewModelLevel1CountryName != null) {
                    viewModelLevel1CountryNameGet = viewModelLevel1CountryName.get();
                }
            }
            if ((dirtyFlags & 0x18020000L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLevel1StartDrawable = null;
                if (viewModel != null) {
                    // read viewModel.level1StartDrawable
                    viewModelLevel1StartDrawable = viewModel.level1StartDrawable;
                }
                updateRegistration(17, viewModelLevel1StartDrawable);
                if (viewModelLevel1StartDrawable != null) {
                    viewModelLevel1StartDrawableGet = viewModelLevel1StartDrawable.get();
                }
            }
            // The tip fields hold CharSequence rather than String, so any spans they carry go
            // straight to setText.
            if ((dirtyFlags & 0x18040000L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTipLevel0 = null;
                if (viewModel != null) {
                    // read viewModel.tipLevel0
                    viewModelTipLevel0 = viewModel.tipLevel0;
                }
                updateRegistration(18, viewModelTipLevel0);
                if (viewModelTipLevel0 != null) {
                    viewModelTipLevel0Get = viewModelTipLevel0.get();
                }
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLevel1CompanyPhone = null;
                if (viewModel != null) {
                    // read viewModel.level1CompanyPhone
                    viewModelLevel1CompanyPhone = viewModel.level1CompanyPhone;
                }
                updateRegistration(19, viewModelLevel1CompanyPhone);
                if (viewModelLevel1CompanyPhone != null) {
                    viewModelLevel1CompanyPhoneGet = viewModelLevel1CompanyPhone.get();
                }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLevel2ReasonText = null;
                if (viewModel != null) {
                    // read viewModel.level2ReasonText
                    viewModelLevel2ReasonText = viewModel.level2ReasonText;
                }
                updateRegistration(20, viewModelLevel2ReasonText);
                if (viewModelLevel2ReasonText != null) {
                    viewModelLevel2ReasonTextGet = viewModelLevel2ReasonText.get();
                }
                // read !TextUtils.isEmpty(viewModel.level2ReasonText.get())
                viewModelLevel2ReasonTextNotEmpty = !android.text.TextUtils.isEmpty(viewModelLevel2ReasonTextGet);
            }
            if ((dirtyFlags & 0x18200000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLevel1CompanyEmail = null;
                if (viewModel != null) {
                    // read viewModel.level1CompanyEmail
                    viewModelLevel1CompanyEmail = viewModel.level1CompanyEmail;
                }
                updateRegistration(21, viewModelLevel1CompanyEmail);
                if (viewModelLevel1CompanyEmail != null) {
                    viewModelLevel1CompanyEmailGet = viewModelLevel1CompanyEmail.get();
                }
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTipLevel1 = null;
                if (viewModel != null) {
                    // read viewModel.tipLevel1
                    viewModelTipLevel1 = viewModel.tipLevel1;
                }
                updateRegistration(22, viewModelTipLevel1);
                if (viewModelTipLevel1 != null) {
                    viewModelTipLevel1Get = viewModelTipLevel1.get();
                }
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLevel1ReasonText = null;
                if (viewModel != null) {
                    // read viewModel.level1ReasonText
                    viewModelLevel1ReasonText = viewModel.level1ReasonText;
                }
                updateRegistration(23, viewModelLevel1ReasonText);
                if (viewModelLevel1ReasonText != null) {
                    viewModelLevel1ReasonTextGet = viewModelLevel1ReasonText.get();
                }
                // read !TextUtils.isEmpty(viewModel.level1ReasonText.get())
                viewModelLevel1ReasonTextNotEmpty = !android.text.TextUtils.isEmpty(viewModelLevel1ReasonTextGet);
            }
            // 0x19000000 is bit 24 (level1Name) plus bits 27 and 28. The next block's 0x1a000000
            // is bit 25 (level1CompanyAddress) formed the same way.
            if ((dirtyFlags & 0x19000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLevel1Name = null;
                if (viewModel != null) {
                    // read viewModel.level1Name
                    viewModelLevel1Name = viewModel.level1Name;
                }
                updateRegistration(24, viewModelLevel1Name);
                if (viewModelLevel1Name != null) {
                    viewModelLevel1NameGet = viewModelLevel1Name.get();
                }
            }
            if ((dirtyFlags & 0x1a000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLevel1CompanyAddress = null;
                if (viewModel != null) {
                    // read viewModel.level1CompanyAddress
                    viewModelLevel1CompanyAddress = viewModel.level1CompanyAddress;
                }
                updateRegistration(25, viewModelLevel1CompanyAddress);
                if (viewModelLevel1CompanyAddress != null) {
                    viewModelLevel1CompanyAddressGet = viewModelLevel1CompanyAddress.get();
                }
            }
        }

        // isCorporate is only read when one of the conditional flags set above needs it
        boolean viewModelIsCorporateGet = false;
        boolean viewModelIsCorporateNot = false;
        // 0x5440000000 is bits 30, 34, 36 and 38: level 2 equals "-1", level 1 equals "-1", or
        // level 1 equals "1" (recorded twice). When none is set, every view that depends on
        // isCorporate is hidden regardless, so the field is left unread.
        if ((dirtyFlags & 0x5440000000L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCorporate = null;
            if (viewModel != null) {
                // read viewModel.isCorporate
                viewModelIsCorporate = viewModel.isCorporate;
            }
            // Registers isCorporate under slot 0, so its later changes set bit 0x1. That bit
            // re-runs the status blocks, which then decide again whether to come back here.
            updateRegistration(0, viewModelIsCorporate);
            // A missing field or a null value unboxes to false, which counts as not corporate.
            viewModelIsCorporateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCorporate != null ? viewModelIsCorporate.get() : null);
            // 0x4440000000 drops bit 36, since the corporate Group needs only the plain value, not
            // its negation.
            if ((dirtyFlags & 0x4440000000L) != 0) {
                // read !viewModel.isCorporate.get()
                viewModelIsCorporateNot = !viewModelIsCorporateGet;
            }
        }
        boolean viewModelLevel2StatusValueEmpty = false;
        // Reached only when level 1 equals "1" (bit 32). Worked case: only level1StatusValue
        // changes to "1", so the level-2 block above is skipped because 0x40 lies outside
        // 0x18000021. The local observable is still null here and is read fresh. When both blocks
        // run, slot 5 is registered twice with the same object.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.level2StatusValue
                viewModelLevel2StatusValue = viewModel.level2StatusValue;
            }
            updateRegistration(5, viewModelLevel2StatusValue);
            if (viewModelLevel2StatusValue != null) {
                viewModelLevel2StatusValueGet = viewModelLevel2StatusValue.get();
            }
            // read TextUtils.isEmpty(viewModel.level2StatusValue.get())
            viewModelLevel2StatusValueEmpty = android.text.TextUtils.isEmpty(viewModelLevel2StatusValueGet);
        }
        boolean tvAddressVerificationVisible = false;
        if ((dirtyFlags & 0x18000021L) != 0) {
            // Visible only for level-2 status "-1" and not corporate. Any other status yields
            // false without consulting isCorporate, and the negation's default of false covers the
            // case where isCorporate was not read.
            tvAddressVerificationVisible = viewModelLevel2StatusValueEqualsMinus1 ? viewModelIsCorporateNot : false;
        }
        boolean tvLevel2StatusClickable = false;
        if ((dirtyFlags & 0x18000060L) != 0) {
            // Clickable only when level 1 is "1" and level 2's value is null or empty. Worked
            // cases: "1" with null gives true; "1" with "0" gives false; "0" gives false without
            // level 2 being read.
            tvLevel2StatusClickable = viewModelLevel1StatusValueEquals1 ? viewModelLevel2StatusValueEmpty : false;
        }
        boolean mboundView6Visible = false;
        boolean mboundView5Visible = false;
        boolean tvVerificationVisible = false;
        if ((dirtyFlags & 0x18000041L) != 0) {
            // With level 1 at "1", slot 6 follows isCorporate and slot 5 its negation, so exactly
            // one Group shows. With level 1 at "-1", both Groups are hidden and tvVerification
            // shows only for a user who is not corporate.
            mboundView6Visible = viewModelLevel1StatusValueEquals1 ? viewModelIsCorporateGet : false;
            mboundView5Visible = viewModelLevel1StatusValueEquals1 ? viewModelIsCorporateNot : false;
            tvVerificationVisible = viewModelLevel1StatusValueEqualsMinus1 ? viewModelIsCorporateNot : false;
        }
        // batch finished
        if ((dirtyFlags & 0x18000000L) != 0) {
            // Refreshes the header's listener only on a view-model change or a full rebind, the
            // same condition under which it was read.
            com.melverex.exchange.basiclib.ui.BaseThemeHeader.headerClick(this.header, viewModelHeaderClickListener);
        }
        if ((dirtyFlags & 0x18000041L) != 0) {
            // Each visibility result is handed to CommonBindingAdapterKt.visible together with its
            // view.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView5, mboundView5Visible);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView6, mboundView6Visible);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvVerification, tvVerificationVisible);
        }
        // The level-2 reason text and its two visibility flags share one mask, so the text,
        // tvAddressReason and viewLevel2Line2 always change together.
        if ((dirtyFlags & 0x18100000L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text, so repeated passes over an unchanged value cause no redraw.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressReason, viewModelLevel2ReasonTextGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvAddressReason, viewModelLevel2ReasonTextNotEmpty);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.viewLevel2Line2, viewModelLevel2ReasonTextNotEmpty);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressType, viewModelLevel2TitleGet);
        }
        // These two listeners never change, so they are attached only on a full rebind (bit 28).
        // tvLevel1Status and tvLevel2Status get their listeners through setOnClick below, because
        // their clickability varies.
        if ((dirtyFlags & 0x10000000L) != 0) {
            this.tvAddressVerification.setOnClickListener(mCallback26);
            this.tvVerification.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x18000021L) != 0) {
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvAddressVerification, tvAddressVerificationVisible);
        }
        // Each value text view has its own single-field mask, so a change to one company field
        // rewrites only its own view.
        if ((dirtyFlags & 0x1a000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyAddressValue, viewModelLevel1CompanyAddressGet);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyEmailValue, viewModelLevel1CompanyEmailGet);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyNameValue, viewModelLevel1CompanyNameGet);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyPhoneValue, viewModelLevel1CompanyPhoneGet);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountyValue, viewModelLevel1CountryNameGet);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstNameValue, viewModelLevel1NameGet);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdNumberValue, viewModelLevel1IdNumberGet);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdTypeValue, viewModelLevel1IdTypeGet);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel0Tip, viewModelTipLevel0Get);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvLevel1Status, viewModelLevel1StartDrawableGet);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvLevel1Status, viewModelLevel1EndDrawableGet);
        }
        // An empty level-1 status makes tvLevel1Status focusable and clickable with mCallback23
        // (source id 1). A non-empty status turns both off while leaving the listener attached.
        // viewLevel1Line2 follows the "1" test instead.
        if ((dirtyFlags & 0x18000040L) != 0) {
            this.tvLevel1Status.setFocusable(viewModelLevel1StatusValueEmpty);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvLevel1Status, mCallback23, viewModelLevel1StatusValueEmpty);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.viewLevel1Line2, viewModelLevel1StatusValueEquals1);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel1Status, viewModelLevel1StatusTextGet);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
            // Text colour is applied separately from text, drawables and click state, each under
            // its own field's mask.
            this.tvLevel1Status.setTextColor(level1StatusColor);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel1Tip, viewModelTipLevel1Get);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvLevel2Status, viewModelLevel2StartDrawableGet);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvLevel2Status, viewModelLevel2EndDrawableGet);
        }
        if ((dirtyFlags & 0x18000060L) != 0) {
            // Focus and click state follow the combined decision above. mCallback25 (source id 3)
            // stays attached but is clickable only while level 1 is "1" and level 2 is empty.
            this.tvLevel2Status.setFocusable(tvLevel2StatusClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvLevel2Status, mCallback25, tvLevel2StatusClickable);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel2Status, viewModelLevel2StatusTextGet);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
            this.tvLevel2Status.setTextColor(level2StatusColor);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel2Tip, viewModelTipLevel2Get);
        }
        // The level-1 reason controls its text, tvReason and viewLevel1Line3 together. A null or
        // empty reason hides both views.
        if ((dirtyFlags & 0x18800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, viewModelLevel1ReasonTextGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvReason, viewModelLevel1ReasonTextNotEmpty);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.viewLevel1Line3, viewModelLevel1ReasonTextNotEmpty);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationType, viewModelLevel1TitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor's listeners. Each case copies mUiHook into a local
        // before the null check, so the check and the call use the same reference. Without a hook,
        // the click is dropped.
        switch(sourceId) {
            // Id 3 is mCallback25 on tvLevel2Status; it calls kycAddressClick with false.
            case 3: {
                // localize variables for thread safety
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;
                // uiHook
                com.melverex.exchange.viewmodel.KycEntranceViewModel.KycEntranceUIHook uiHook = mUiHook;

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.kycAddressClick(false);
                }
                break;
            }
            // Id 4 is mCallback26 on tvAddressVerification; it calls kycAddressClick with true.
            case 4: {
                // localize variables for thread safety
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;
                // uiHook
                com.melverex.exchange.viewmodel.KycEntranceViewModel.KycEntranceUIHook uiHook = mUiHook;

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.kycAddressClick(true);
                }
                break;
            }
            // Id 1 is mCallback23 on tvLevel1Status; it calls kycLevel1Click with false.
            case 1: {
                // localize variables for thread safety
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;
                // uiHook
                com.melverex.exchange.viewmodel.KycEntranceViewModel.KycEntranceUIHook uiHook = mUiHook;

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.kycLevel1Click(false);
                }
                break;
            }
            // Id 2 is mCallback24 on tvVerification; it calls kycLevel1Click with true.
            case 2: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.KycEntranceViewModel.KycEntranceUIHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.kycLevel1Click(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
