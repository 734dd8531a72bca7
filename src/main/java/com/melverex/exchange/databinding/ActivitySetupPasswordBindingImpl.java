/*
 * Binds SetupPasswordViewModel to the password-setup screen: two password fields, three rule lines
 * with check drawables, text colours and shared visibility, and a complete button. Changes reach
 * the views through a bit mask. setViewModel, invalidateAll and the nine observable callbacks each
 * OR one bit into mDirtyFlags, and executeBindings later takes and clears the mask and refreshes
 * only the views whose bits are set. Typing flows the other way through the two inverse listeners,
 * which copy edit text into pass1Field or pass2Field. Focus and click events come back through
 * three numbered callback objects and are forwarded to whatever view model is current.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.BR;
import com.melverex.exchange.R;

public class ActivitySetupPasswordBindingImpl extends ActivitySetupPasswordBinding implements com.melverex.exchange.generated.callback.OnFocusChangeListener.Listener, com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapping the view tree needs no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. The views found by id sit at indices 7 to
        // 11, while indices 0 to 6 are the views the constructor later clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 7);
        sViewsWithIds.put(R.id.tv_set_up, 8);
        sViewsWithIds.put(R.id.tv_pwd, 9);
        sViewsWithIds.put(R.id.tv_pwd_again, 10);
        sViewsWithIds.put(R.id.space_content_bottom, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback1;
    /**
     * Focus listener for etPwd2. It carries source id 2 so _internalCallbackOnFocusChange can tell
     * it apart from etPwd1's listener, which has id 1.
     */
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback2;
    /**
     * Click listener for tvComplete. _internalCallbackOnClick ignores its source id 3, because it
     * is the only click source.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private InverseBindingListener etPwd1TextListener = new InverseBindingListener() {
        // Runs on each text change in etPwd1 and writes the text into pass1Field. That set makes
        // the field notify and sets bit 0x10. The rebind that follows passes the same string back
        // to TextViewBindingAdapter.setText, which leaves the view alone when the text is
        // unchanged, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.pass1Field.get()
            //         is viewModel.pass1Field.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.SetupPasswordViewModel viewModel = mViewModel;
            // viewModel.pass1Field
            androidx.databinding.ObservableField<java.lang.String> viewModelPass1Field = null;



            // When no view model is bound, or its pass1Field is null, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPass1Field = viewModel.pass1Field;

                viewModelJavaLangObjectNull = (viewModelPass1Field) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelPass1Field.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as etPwd1TextListener, but copies etPwd2's text into pass2Field, whose change sets bit
     * 0x20.
     */
    private InverseBindingListener etPwd2TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pass2Field.get()
            //         is viewModel.pass2Field.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.SetupPasswordViewModel viewModel = mViewModel;
            // viewModel.pass2Field
            androidx.databinding.ObservableField<java.lang.String> viewModelPass2Field = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPass2Field = viewModel.pass2Field;

                viewModelJavaLangObjectNull = (viewModelPass2Field) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelPass2Field.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 12-slot array, indices 0 to 11, with the views. The
     * private constructor then unpacks that array by index.
     */
    public ActivitySetupPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySetupPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots and matches onFieldChange cases 0 to 8. Each
        // bindings index must match the slot mapBindings used for that view; for example, index 1
        // is etPwd1, 5 is etPwd2 and 6 is tvComplete.
        super(bindingComponent, root, 9
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[7]
            );
        // Clears the tags that located these views, so no lookup tag stays on them after mapping.
        this.etPwd1.setTag(null);
        this.etPwd2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComplete.setTag(null);
        this.tvItem1.setTag(null);
        this.tvItem2.setTag(null);
        this.tvItem3.setTag(null);
        // Ties root to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melverex.exchange.generated.callback.OnFocusChangeListener(this, 1);
        mCallback2 = new com.melverex.exchange.generated.callback.OnFocusChangeListener(this, 2);
        mCallback3 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        // Requests the first full bind. The callback objects must already exist at this point,
        // because the full pass hands them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x400, the full-refresh bit. Every section mask in executeBindings
                // includes it (0x601, 0x602 and up to 0x700), and the listener block tests it
                // alone, so this one bit refreshes everything. Bits 0x1 to 0x100 track the nine
                // observables by slot number, and 0x200 tracks the view model itself.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next pass merge into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id that setViewModel passes to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false.
        if (18 == variableId) {
            // A value that is not a SetupPasswordViewModel fails here with ClassCastException.
            setViewModel((com.melverex.exchange.viewmodel.SetupPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.SetupPasswordViewModel ViewModel) {
        // Stores the model before setting bit 0x200, so the rebind reads the new model. The old
        // model's observables are unregistered by updateRegistration in executeBindings, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. For
        // example, 0 is showPasswordTip, 4 is pass1Field and 8 is item3. An unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPasswordTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItem1Color((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelItem3Color((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelItem2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPass1Field((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPass2Field((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelItem2Color((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelItem1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelItem3((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPasswordTip(androidx.databinding.ObservableBoolean ViewModelShowPasswordTip, int fieldId) {
        // Only a whole-object notification counts, which is what ObservableBoolean and
        // ObservableField send from set. Any other property id returns false and leaves the views
        // as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the text colour of tvItem1.
     */
    private boolean onChangeViewModelItem1Color(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItem1Color, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the text colour of tvItem3.
     */
    private boolean onChangeViewModelItem3Color(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItem3Color, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the left drawable of tvItem2.
     */
    private boolean onChangeViewModelItem2(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the text of etPwd1.
     */
    private boolean onChangeViewModelPass1Field(androidx.databinding.ObservableField<java.lang.String> ViewModelPass1Field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the text of etPwd2.
     */
    private boolean onChangeViewModelPass2Field(androidx.databinding.ObservableField<java.lang.String> ViewModelPass2Field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the text colour of tvItem2.
     */
    private boolean onChangeViewModelItem2Color(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItem2Color, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects the left drawable of tvItem1.
     */
    private boolean onChangeViewModelItem1(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects the left drawable of tvItem3.
     */
    private boolean onChangeViewModelItem3(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the mask and clears it in one locked step. A change that arrives during the pass
        // then sets a fresh bit and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPass1FieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItem2Color = null;
        java.lang.Integer viewModelItem2ColorGet = null;
        int viewModelShowPasswordTipViewVISIBLEViewGONE = 0;
        boolean viewModelShowPasswordTipGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelItem3 = null;
        android.graphics.drawable.Drawable viewModelItem3Drawable = null;
        androidx.databinding.ObservableBoolean viewModelShowPasswordTip = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItem3Color = null;
        java.lang.Integer viewModelItem3ColorGet = null;
        boolean viewModelItem3Boolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPass1Field = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelItem1 = null;
        int viewModelItem3ColorJavaLangObjectNullViewModelItem3ColorGetSafeUnbox = 0;
        java.lang.String viewModelPass2FieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelItem2 = null;
        int viewModelItem1ColorJavaLangObjectNullViewModelItem1ColorGetSafeUnbox = 0;
        // Read once, so the whole pass works on one model even if setViewModel runs meanwhile.
        com.melverex.exchange.viewmodel.SetupPasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItem1Color = null;
        java.lang.Integer viewModelItem1ColorGet = null;
        boolean viewModelItem1Boolean = false;
        boolean viewModelItem2Boolean = false;
        android.graphics.drawable.Drawable viewModelItem1Drawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPass2Field = null;
        int viewModelItem2ColorJavaLangObjectNullViewModelItem2ColorGetSafeUnbox = 0;
        android.graphics.drawable.Drawable viewModelItem2Drawable = null;

        // 0x7ff covers every bit from 0x1 to 0x400. When none is set, no value is read and every
        // update block below is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is 0x400 | 0x200 | 0x1, so a full refresh, a new view model or a
            // showPasswordTip change each cause the tip flag to be read again.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPasswordTip
                        viewModelShowPasswordTip = viewModel.showPasswordTip;
                    }
                    // Moves slot 0's listener to the current observable. With a null model it
                    // passes null, which drops the old registration so a replaced model no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelShowPasswordTip);


                    // A missing observable leaves the flag false, which hides the three rule
                    // lines.
                    if (viewModelShowPasswordTip != null) {
                        // read viewModel.showPasswordTip.get()
                        viewModelShowPasswordTipGet = viewModelShowPasswordTip.get();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelShowPasswordTipGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.showPasswordTip.get() ? View.VISIBLE : View.GONE
                    viewModelShowPasswordTipViewVISIBLEViewGONE = ((viewModelShowPasswordTipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Example: an item1Color change sets 0x2, and 0x2 & 0x602 is non-zero. Only this
                // block and the tvItem1.setTextColor block below run; the other sections' masks
                // miss that bit.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item1Color
                            viewModelItem1Color = viewModel.item1Color;
                        }
                        updateRegistration(1, viewModelItem1Color);


                        if (viewModelItem1Color != null) {
                            // read viewModel.item1Color.get()
                            viewModelItem1ColorGet = viewModelItem1Color.get();
                        }


                        // safeUnbox turns a null Integer into 0, so a missing colour sets
                        // tvItem1's text to colour 0, which is fully transparent.
                        viewModelItem1ColorJavaLangObjectNullViewModelItem1ColorGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItem1ColorGet);
                }

                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item3Color
                            viewModelItem3Color = viewModel.item3Color;
                        }
                        updateRegistration(2, viewModelItem3Color);


                        if (viewModelItem3Color != null) {
                            // read viewModel.item3Color.get()
                            viewModelItem3ColorGet = viewModelItem3Color.get();
                        }


                        // Same null rule as item1Color: a null colour becomes 0.
                        viewModelItem3ColorJavaLangObjectNullViewModelItem3ColorGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItem3ColorGet);
                }

                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item2
                            viewModelItem2 = viewModel.item2;
                        }
                        // Slot 3 watches item2, so a set on it comes back as bit 0x8.
                        updateRegistration(3, viewModelItem2);


                        // read viewModel.item2.get()
                        viewModelItem2Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItem2 != null ? viewModelItem2.get() : null);
                    if((dirtyFlags & 0x608L) != 0) {
                        if(viewModelItem2Boolean) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // true shows check_ok, while false or null shows shape_6. The drawable is
                    // resolved through tvItem2's context, so it uses that view's theme.
                    if(viewModelItem2Boolean) {


                        // read viewModel.item2.get() ? @drawable/check_ok : @drawable/shape_6
                        viewModelItem2Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvItem2.getContext(), R.drawable.check_ok);
                    }
                    else {


                        // read viewModel.item2.get() ? @drawable/check_ok : @drawable/shape_6
                        viewModelItem2Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvItem2.getContext(), R.drawable.shape_6);
                    }
                }

                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pass1Field
                            viewModelPass1Field = viewModel.pass1Field;
                        }
                        // Slot 4 must track pass1Field so that both etPwd1TextListener's set and
                        // any set from the view model come back as bit 0x10.
                        updateRegistration(4, viewModelPass1Field);


                        if (viewModelPass1Field != null) {
                            // read viewModel.pass1Field.get()
                            viewModelPass1FieldGet = viewModelPass1Field.get();
                        }
                }

                // Mirrors the pass1Field block, using slot 5 and bit 0x20 for etPwd2.
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pass2Field
                            viewModelPass2Field = viewModel.pass2Field;
                        }
                        updateRegistration(5, viewModelPass2Field);


                        if (viewModelPass2Field != null) {
                            // read viewModel.pass2Field.get()
                            viewModelPass2FieldGet = viewModelPass2Field.get();
                        }
                }

                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item2Color
                            viewModelItem2Color = viewModel.item2Color;
                        }
                        updateRegistration(6, viewModelItem2Color);


                        if (viewModelItem2Color != null) {
                            // read viewModel.item2Color.get()
                            viewModelItem2ColorGet = viewModelItem2Color.get();
                        }


                        // A null item2Color also becomes colour 0.
                        viewModelItem2ColorJavaLangObjectNullViewModelItem2ColorGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItem2ColorGet);
                }

                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item1
                            viewModelItem1 = viewModel.item1;
                        }
                        // Slot 7 watches item1, which selects tvItem1's drawable.
                        updateRegistration(7, viewModelItem1);


                        // read viewModel.item1.get()
                        viewModelItem1Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItem1 != null ? viewModelItem1.get() : null);
                    if((dirtyFlags & 0x680L) != 0) {
                        if(viewModelItem1Boolean) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // Same choice as for tvItem2, resolved against tvItem1's context.
                    if(viewModelItem1Boolean) {


                        // read viewModel.item1.get() ? @drawable/check_ok : @drawable/shape_6
                        viewModelItem1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvItem1.getContext(), R.drawable.check_ok);
                    }
                    else {


                        // read viewModel.item1.get() ? @drawable/check_ok : @drawable/shape_6
                        viewModelItem1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvItem1.getContext(), R.drawable.shape_6);
                    }
                }

                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item3
                            viewModelItem3 = viewModel.item3;
                        }
                        // Slot 8 watches item3, which selects tvItem3's drawable in the same way.
                        updateRegistration(8, viewModelItem3);


                        // read viewModel.item3.get()
                        viewModelItem3Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItem3 != null ? viewModelItem3.get() : null);
                    if((dirtyFlags & 0x700L) != 0) {
                        if(viewModelItem3Boolean) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    if(viewModelItem3Boolean) {


                        // read viewModel.item3.get() ? @drawable/check_ok : @drawable/shape_6
                        viewModelItem3Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvItem3.getContext(), R.drawable.check_ok);
                    }
                    else {


                        // read viewModel.item3.get() ? @drawable/check_ok : @drawable/shape_6
                        viewModelItem3Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvItem3.getContext(), R.drawable.shape_6);
                    }
                }
        }
        // Writes etPwd1's text only when bit 0x10, 0x200 or 0x400 is set, so changes to other
        // fields leave etPwd1's text untouched.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd1, viewModelPass1FieldGet);
        }
        // Listeners are attached only on a full refresh, not on setViewModel alone. Each callback
        // reads mViewModel when the event fires, so swapping the model later needs no re-attach.
        if ((dirtyFlags & 0x400L) != 0) {

            com.melverex.exchange.utils.BindingUtil.onFocusChangeListener(this.etPwd1, mCallback1);
            // Installs a text watcher whose only live hook is etPwd1TextListener, so each edit
            // flows back into pass1Field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwd1TextListener);
            com.melverex.exchange.utils.BindingUtil.onFocusChangeListener(this.etPwd2, mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwd2TextListener);
            // Clicks on tvComplete reach _internalCallbackOnClick through mCallback3.
            this.tvComplete.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd2, viewModelPass2FieldGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvItem1, viewModelItem1Drawable);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.tvItem1.setTextColor(viewModelItem1ColorJavaLangObjectNullViewModelItem1ColorGetSafeUnbox);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The one tip flag shows or hides all three rule lines together.
            this.tvItem1.setVisibility(viewModelShowPasswordTipViewVISIBLEViewGONE);
            this.tvItem2.setVisibility(viewModelShowPasswordTipViewVISIBLEViewGONE);
            this.tvItem3.setVisibility(viewModelShowPasswordTipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvItem2, viewModelItem2Drawable);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.tvItem2.setTextColor(viewModelItem2ColorJavaLangObjectNullViewModelItem2ColorGetSafeUnbox);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvItem3, viewModelItem3Drawable);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.tvItem3.setTextColor(viewModelItem3ColorJavaLangObjectNullViewModelItem3ColorGetSafeUnbox);
        }
    }
    // callback impls
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 1 is etPwd1's listener. The view and its new focus state go to
            // pwdFocusChange, and nothing happens while no view model is bound. An id other than 1
            // or 2 is ignored.
            case 1: {
                // viewModel
                com.melverex.exchange.viewmodel.SetupPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.pwdFocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // Source id 2 is etPwd2's listener and goes to pwd2FocusChange instead.
            case 2: {
                // viewModel
                com.melverex.exchange.viewmodel.SetupPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.pwd2FocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Every click source is treated the same, and a click is dropped while mViewModel is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.SetupPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.complete();
        }
    }
}
