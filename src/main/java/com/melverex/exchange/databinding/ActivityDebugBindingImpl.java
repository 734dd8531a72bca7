/*
 * Binds the debug screen's layout to a DebugViewModel and a DebugHook. Two text fields and two
 * switches stay in two-way sync with observable fields of the view model, two labels are filled
 * from it, and four clickable views forward to the hook. A 64-bit dirty mask records what changed:
 * the setters and onFieldChange only set bits and request a rebind. executeBindings later takes
 * and clears the mask under the object lock and touches only the views whose bits are set. Each
 * pass re-registers the six observable fields through updateRegistration, so their later set calls
 * come back through onFieldChange with local ids 0 to 5.
 */
package com.melverex.exchange.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.melverex.exchange.R;

/**
 * Implements the callback OnClickListener.Listener interface so that each of the four click
 * listeners built in the constructor routes back to _internalCallbackOnClick with its own source
 * id.
 */
@SuppressWarnings("unchecked")
public class ActivityDebugBindingImpl extends ActivityDebugBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding expression to their slots in the bindings
     * array; filled in the static block below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Run by the text watcher installed in executeBindings whenever etToken's text changes. It
     * copies the text into viewModel.etToken and does nothing if either the view model or that
     * field is null, so edits made before a view model is set are not stored.
     */
    private InverseBindingListener etTokenandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etToken.get()
            //         is viewModel.etToken.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etToken);
            // localize variables for thread safety
            // viewModel
            com.melverex.exchange.viewmodel.DebugViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etToken
            androidx.databinding.ObservableField<java.lang.String> viewModelEtToken = null;
            // viewModel.etToken != null
            boolean viewModelEtTokenJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.etToken
                viewModelEtToken = viewModel.getEtToken();
                // viewModel.etToken != null
                viewModelEtTokenJavaLangObjectNull = (viewModelEtToken) != (null);
                if (viewModelEtTokenJavaLangObjectNull) {

                    // Setting the field notifies its registered listener, which reaches
                    // onFieldChange as local id 1, sets bit 0x2 and schedules a pass that writes
                    // the same text back through setText on etToken.
                    viewModelEtToken.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for etUrl: the text goes into viewModel.etUrl, which reports back as local
     * id 2 and bit 0x4, only when both the view model and the field are non-null.
     */
    private InverseBindingListener etUrlandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etUrl.get()
            //         is viewModel.etUrl.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUrl);
            // localize variables for thread safety
            // viewModel
            com.melverex.exchange.viewmodel.DebugViewModel viewModel = mViewModel;
            // viewModel.etUrl
            androidx.databinding.ObservableField<java.lang.String> viewModelEtUrl = null;
            // viewModel.etUrl != null
            boolean viewModelEtUrlJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.etUrl
                viewModelEtUrl = viewModel.getEtUrl();
                // viewModel.etUrl != null
                viewModelEtUrlJavaLangObjectNull = (viewModelEtUrl) != (null);
                if (viewModelEtUrlJavaLangObjectNull) {




                    viewModelEtUrl.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Run through the checked-change listener installed on scIpDebug; stores isChecked() into
     * viewModel.enableIpDebug, which reports back as local id 4 and bit 0x10.
     */
    private InverseBindingListener scIpDebugandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enableIpDebug.get()
            //         is viewModel.enableIpDebug.set((boolean) callbackArg_0)
            boolean callbackArg_0 = scIpDebug.isChecked();
            // localize variables for thread safety
            // viewModel.enableIpDebug
            androidx.databinding.ObservableBoolean viewModelEnableIpDebug = null;
            // viewModel
            com.melverex.exchange.viewmodel.DebugViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.enableIpDebug != null
            boolean viewModelEnableIpDebugJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.enableIpDebug
                viewModelEnableIpDebug = viewModel.getEnableIpDebug();
                // viewModel.enableIpDebug != null
                viewModelEnableIpDebugJavaLangObjectNull = (viewModelEnableIpDebug) != (null);
                if (viewModelEnableIpDebugJavaLangObjectNull) {




                    viewModelEnableIpDebug.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the scIpDebug listener for scJsDebug and viewModel.enableJsDebug, reporting back
     * as local id 5 and bit 0x20.
     */
    private InverseBindingListener scJsDebugandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enableJsDebug.get()
            //         is viewModel.enableJsDebug.set((boolean) callbackArg_0)
            boolean callbackArg_0 = scJsDebug.isChecked();
            // localize variables for thread safety
            // viewModel
            com.melverex.exchange.viewmodel.DebugViewModel viewModel = mViewModel;
            // viewModel.enableJsDebug != null
            boolean viewModelEnableJsDebugJavaLangObjectNull = false;
            // viewModel.enableJsDebug
            androidx.databinding.ObservableBoolean viewModelEnableJsDebug = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.enableJsDebug
                viewModelEnableJsDebug = viewModel.getEnableJsDebug();
                // viewModel.enableJsDebug != null
                viewModelEnableJsDebugJavaLangObjectNull = (viewModelEnableJsDebug) != (null);
                if (viewModelEnableJsDebugJavaLangObjectNull) {




                    viewModelEnableJsDebug.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    static {
        sIncludes = null;
        // Slots 10 to 18 are id-only views that mapBindings places here so the constructor can
        // hand them to the superclass; slots 0 to 9 are the ten bound views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.rg_debug_set, 11);
        sViewsWithIds.put(R.id.rb_1, 12);
        sViewsWithIds.put(R.id.rb_2, 13);
        sViewsWithIds.put(R.id.rb_3, 14);
        sViewsWithIds.put(R.id.rb_4, 15);
        sViewsWithIds.put(R.id.rb_5, 16);
        sViewsWithIds.put(R.id.tv_js_debug, 17);
        sViewsWithIds.put(R.id.tv_ip_debug, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * The click listeners carry source ids 1 to 4 from the constructor; the field names do not
     * follow those ids in order, since mCallback32 carries 3 and mCallback31 carries 2.
     */
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback33;

    /**
     * mapBindings walks the root into a 19-slot array, using sViewsWithIds for the id-only views,
     * and the private constructor unpacks that array.
     */
    public ActivityDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable slots, matching ids 0 to 5 used by
        // updateRegistration and onFieldChange. Each index is cast to the view type the superclass
        // expects, so the layout must keep these views at these slots.
        super(bindingComponent, root, 6
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[10]
            , (com.melverex.exchange.ui.CopyImageView) bindings[7]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that located the bound views once they are captured; setRootTag then
        // records this binding on the root view.
        this.etToken.setTag(null);
        this.etUrl.setTag(null);
        this.ivTokenCopy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scIpDebug.setTag(null);
        this.scJsDebug.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvLastOne.setTag(null);
        this.tvTokenConfirm.setTag(null);
        this.tvTokenValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // These ids are the cases in _internalCallbackOnClick: 1 on tvConfirm calls openUrl, 2 on
        // tvTokenConfirm calls updateToken, 3 on tvLastOne calls historyClick and 4 on ivTokenCopy
        // calls tokenCopyClick.
        mCallback32 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        // Schedules the first pass, and because it carries bit 0x100 that pass also installs every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: every mask tested in executeBindings includes 0x100,
                // so this one bit makes a pass re-read all six observables and install all
                // listeners, which covers any bits already pending.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the mask, including the
            // uiHook bit 0x40, which no view update reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the variable by its id. Any other id leaves state untouched and returns false so
        // the caller knows this layout has no such variable; a wrong type under a known id fails
        // with ClassCastException at the cast.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.DebugViewModel.DebugHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.DebugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.DebugViewModel.DebugHook UiHook) {
        // Bit 0x40 is outside the 0x1bf gate in executeBindings, so a new hook changes no view;
        // clicks read mUiHook when they happen, so it applies from the next click.
        this.mUiHook = UiHook;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.DebugViewModel ViewModel) {
        // Bit 0x80 is in every mask, so the next pass re-reads all six observables from the new
        // model and re-registers the slots, dropping listeners on the old model's fields. With
        // null, all slots register null and the views receive null text or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots given to updateRegistration: 0 tvTokenValue, 1 etToken, 2 etUrl,
        // 3 historyUrl, 4 enableIpDebug, 5 enableJsDebug. Returning true tells the caller to
        // schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvTokenValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEtToken((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEtUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHistoryUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnableIpDebug((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEnableJsDebug((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTvTokenValue(androidx.databinding.ObservableField<java.lang.String> ViewModelTvTokenValue, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField reports on set, marks bit
        // 0x1; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtToken(androidx.databinding.ObservableField<java.lang.String> ViewModelEtToken, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelEtUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHistoryUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean changes follow the same rule, with bit 0x10 here and 0x20 for
     * enableJsDebug below.
     */
    private boolean onChangeViewModelEnableIpDebug(androidx.databinding.ObservableBoolean ViewModelEnableIpDebug, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableJsDebug(androidx.databinding.ObservableBoolean ViewModelEnableJsDebug, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes arriving while views are updated set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.enableJsDebug
        androidx.databinding.ObservableBoolean viewModelEnableJsDebug = null;
        // uiHook
        com.melverex.exchange.viewmodel.DebugViewModel.DebugHook uiHook = mUiHook;
        // viewModel.historyUrl
        androidx.databinding.ObservableField<java.lang.String> viewModelHistoryUrl = null;
        // viewModel.tvTokenValue
        androidx.databinding.ObservableField<java.lang.String> viewModelTvTokenValue = null;
        // viewModel.etUrl.get()
        java.lang.String viewModelEtUrlGet = null;
        // viewModel.enableIpDebug.get()
        boolean viewModelEnableIpDebugGet = false;
        // viewModel.enableJsDebug.get()
        boolean viewModelEnableJsDebugGet = false;
        // viewModel.etToken
        androidx.databinding.ObservableField<java.lang.String> viewModelEtToken = null;
        // viewModel.historyUrl.get()
        java.lang.String viewModelHistoryUrlGet = null;
        // viewModel.etToken.get()
        java.lang.String viewModelEtTokenGet = null;
        // stringForViewModelTvTokenValue
        java.lang.String stringForViewModelTvTokenValue = null;
        // !TextUtils.isEmpty(viewModel.historyUrl.get())
        boolean textUtilsIsEmptyViewModelHistoryUrlGet = false;
        // viewModel.etUrl
        androidx.databinding.ObservableField<java.lang.String> viewModelEtUrl = null;
        // viewModel
        com.melverex.exchange.viewmodel.DebugViewModel viewModel = mViewModel;
        // viewModel.tvTokenValue.get()
        java.lang.String viewModelTvTokenValueGet = null;
        // viewModel.enableIpDebug
        androidx.databinding.ObservableBoolean viewModelEnableIpDebug = null;

        // 0x1bf is every bit except 0x40 (uiHook), so a hook-only change skips all reads. Example:
        // a set on enableIpDebug gives dirtyFlags 0x10, which passes this gate and only the 0x190
        // block, so only scIpDebug is re-read and updated.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each block's mask is its field's bit plus 0x80 (view model replaced) and 0x100 (full
            // pass), e.g. 0x181 = 0x100 | 0x80 | 0x1.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvTokenValue
                        viewModelTvTokenValue = viewModel.getTvTokenValue();
                    }
                    // Registration runs even when the field is null, so the slot drops any
                    // listener on an older field; a non-null field's later set calls reach
                    // onFieldChange as local id 0.
                    updateRegistration(0, viewModelTvTokenValue);


                    // With tvTokenValue holding "abc" the label text is "Token:abc"; if the view
                    // model, the field or its value is null, Java concatenation yields
                    // "Token:null".
                    if (viewModelTvTokenValue != null) {
                        // read viewModel.tvTokenValue.get()
                        viewModelTvTokenValueGet = viewModelTvTokenValue.get();
                    }


                    // read ("Token:") + (viewModel.tvTokenValue.get())
                    stringForViewModelTvTokenValue = ("Token:") + (viewModelTvTokenValueGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etToken
                        viewModelEtToken = viewModel.getEtToken();
                    }
                    updateRegistration(1, viewModelEtToken);


                    if (viewModelEtToken != null) {
                        // read viewModel.etToken.get()
                        viewModelEtTokenGet = viewModelEtToken.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etUrl
                        viewModelEtUrl = viewModel.getEtUrl();
                    }
                    updateRegistration(2, viewModelEtUrl);


                    if (viewModelEtUrl != null) {
                        // read viewModel.etUrl.get()
                        viewModelEtUrlGet = viewModelEtUrl.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyUrl
                        viewModelHistoryUrl = viewModel.getHistoryUrl();
                    }
                    updateRegistration(3, viewModelHistoryUrl);


                    // The visibility flag computed below is true only for a non-null, non-empty
                    // URL; null or an empty string passes false to visible for tvLastOne.
                    if (viewModelHistoryUrl != null) {
                        // read viewModel.historyUrl.get()
                        viewModelHistoryUrlGet = viewModelHistoryUrl.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.historyUrl.get())
                    textUtilsIsEmptyViewModelHistoryUrlGet = !TextUtils.isEmpty(viewModelHistoryUrlGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableIpDebug
                        viewModelEnableIpDebug = viewModel.getEnableIpDebug();
                    }
                    updateRegistration(4, viewModelEnableIpDebug);


                    if (viewModelEnableIpDebug != null) {
                        // read viewModel.enableIpDebug.get()
                        viewModelEnableIpDebugGet = viewModelEnableIpDebug.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableJsDebug
                        viewModelEnableJsDebug = viewModel.getEnableJsDebug();
                    }
                    updateRegistration(5, viewModelEnableJsDebug);


                    if (viewModelEnableJsDebug != null) {
                        // read viewModel.enableJsDebug.get()
                        viewModelEnableJsDebugGet = viewModelEnableJsDebug.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etToken, viewModelEtTokenGet);
        }
        // Listeners are attached only on a pass carrying 0x100, which only invalidateAll sets, so
        // ordinary passes leave them in place. The watchers pass null for the other callbacks and
        // only feed the inverse listeners declared above.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etToken, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTokenandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUrl, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUrlandroidTextAttrChanged);
            // Each click listener forwards to _internalCallbackOnClick with the id assigned in the
            // constructor.
            this.ivTokenCopy.setOnClickListener(mCallback33);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.scIpDebug, (android.widget.CompoundButton.OnCheckedChangeListener)null, scIpDebugandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.scJsDebug, (android.widget.CompoundButton.OnCheckedChangeListener)null, scJsDebugandroidCheckedAttrChanged);
            this.tvConfirm.setOnClickListener(mCallback30);
            this.tvLastOne.setOnClickListener(mCallback32);
            this.tvTokenConfirm.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUrl, viewModelEtUrlGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scIpDebug, viewModelEnableIpDebugGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scJsDebug, viewModelEnableJsDebugGet);
        }
        // tvLastOne's text and visibility both derive from historyUrl, so they are updated
        // together under the same mask.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastOne, viewModelHistoryUrlGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvLastOne, textUtilsIsEmptyViewModelHistoryUrlGet);
        }
        // The label receives the prefixed string built in the 0x181 block, not the raw field
        // value.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTokenValue, stringForViewModelTvTokenValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // uiHook
        com.melverex.exchange.viewmodel.DebugViewModel.DebugHook uiHook = mUiHook;
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;



        // The hook is read once into a local at click time. With no hook set, every click is
        // ignored, and ids other than 1 to 4 do nothing.
        switch(sourceId) {
            case 1: {
                // uiHook != null
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.openUrl();
                }
                break;
            }
            case 2: {
                // uiHook != null
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.updateToken();
                }
                break;
            }
            case 3: {
                // uiHook != null
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.historyClick();
                }
                break;
            }
            case 4: {
                // uiHook != null
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.tokenCopyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tvTokenValue
        flag 1 (0x2L): viewModel.etToken
        flag 2 (0x4L): viewModel.etUrl
        flag 3 (0x8L): viewModel.historyUrl
        flag 4 (0x10L): viewModel.enableIpDebug
        flag 5 (0x20L): viewModel.enableJsDebug
        flag 6 (0x40L): uiHook
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
