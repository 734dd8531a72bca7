/*
 * Binds the settings layout to a SettingsViewModel: it maps the layout's views once, watches five
 * observable fields of the view model, and forwards ten click sources back into it. An observable
 * change, a new view model or a full invalidation each sets a bit in mDirtyFlags. executeBindings
 * then snapshots and clears that word, re-reads only the fields whose masks match, and pushes the
 * values into the views. Click listeners are attached only on a full invalidation and look up the
 * current view model when clicked, through _internalCallbackOnClick. Methods read and write
 * mDirtyFlags only inside synchronized(this).
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the header, the title text and the image are found by id, at slots 13 to 15. Slots
        // 1 to 12 hold the tagged bound views and slot 0 is the root, giving the 16 slots passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.tv_dark_light_title, 14);
        sViewsWithIds.put(R.id.iv_right, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mBlockDebugClick;
    /**
     * Each listener holds a source id that _internalCallbackOnClick switches on. They are built
     * once in the constructor and reused across every rebind and view-model change.
     */
    private final android.view.View.OnClickListener mMenuDomainSelectClick;
    private final android.view.View.OnClickListener mMenuLanguageClick;
    private final android.view.View.OnClickListener mMenuClearCacheClick;
    private final android.view.View.OnClickListener mMenuCurrencyClick;
    private final android.view.View.OnClickListener mClNightClick;
    private final android.view.View.OnClickListener mMenuColorPrefClick;
    private final android.view.View.OnClickListener mMenuPushLanguageClick;
    private final android.view.View.OnClickListener mBtnLoginLogoutClick;
    private final android.view.View.OnClickListener mMenuOnlineTimeClick;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 slots: 0 is the root, 1 to 12 are the tagged views, and 13 to 15
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves registration slots 0 to 4, one per observable field
        // read in executeBindings. Those slot indices must match the onFieldChange cases.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.melverex.exchange.ui.MenuItem2) bindings[6]
            , (com.melverex.exchange.ui.MenuItem2) bindings[3]
            , (com.melverex.exchange.ui.MenuItem2) bindings[2]
            , (com.melverex.exchange.ui.MenuItem2) bindings[5]
            , (com.melverex.exchange.ui.MenuItem2) bindings[1]
            , (com.melverex.exchange.ui.MenuItem2) bindings[4]
            , (com.melverex.exchange.ui.MenuItem2) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // Tags on the bound views are reset to null once mapping has located them, and setRootTag
        // then links the root to this binding.
        this.blockDebug.setTag(null);
        this.btnLoginLogout.setTag(null);
        this.clNight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.menuClearCache.setTag(null);
        this.menuColorPref.setTag(null);
        this.menuCurrency.setTag(null);
        this.menuDomainSelect.setTag(null);
        this.menuLanguage.setTag(null);
        this.menuOnlineTime.setTag(null);
        this.menuPushLanguage.setTag(null);
        this.tvDarKLightDesc.setTag(null);
        setRootTag(root);
        // listeners
        mBlockDebugClick = new com.melverex.exchange.generated.callback.OnClickListener(this, 10);
        mMenuDomainSelectClick = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mMenuLanguageClick = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mMenuClearCacheClick = new com.melverex.exchange.generated.callback.OnClickListener(this, 6);
        mMenuCurrencyClick = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mClNightClick = new com.melverex.exchange.generated.callback.OnClickListener(this, 7);
        mMenuColorPrefClick = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mMenuPushLanguageClick = new com.melverex.exchange.generated.callback.OnClickListener(this, 8);
        mBtnLoginLogoutClick = new com.melverex.exchange.generated.callback.OnClickListener(this, 9);
        mMenuOnlineTimeClick = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        // Must run after the listeners are created, because the first executeBindings attaches
        // them under the 0x40 bit and would otherwise attach null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit. It is part of every field mask (0x61, 0x62,
                // 0x64, 0x68, 0x70) and alone gates listener attachment, so the next pass re-reads
                // all five fields and re-wires every click.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits recorded by observable changes that no pass has
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is handled, via setViewModel; other ids return false so the caller knows they
        // were not consumed.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in each per-field mask, so a new view model makes the next pass re-read all
            // five fields from it and move every registration onto its observables. Non-field
            // bindings such as listeners are left alone.
            mDirtyFlags |= 0x20L;
        }
        // Notifies anything observing this binding that variable 18 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // showPushLanguage, 1 tvDarkLightDes, 2 showDayModeSwitcherNew, 3 isLogin, 4 pushLanguage.
        // Returning true tells the base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPushLanguage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTvDarkLightDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDayModeSwitcherNew((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPushLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPushLanguage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowPushLanguage, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1. Any other id returns false, so no
        // rebind follows from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvDarkLightDes(androidx.databinding.ObservableField<java.lang.String> ViewModelTvDarkLightDes, int fieldId) {
        // Same rule, marking 0x2 so the next pass rewrites tvDarKLightDesc's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDayModeSwitcherNew(androidx.databinding.ObservableBoolean ViewModelShowDayModeSwitcherNew, int fieldId) {
        // Same rule, marking 0x4 so the next pass updates mboundView8's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        // Same rule, marking 0x8 so the next pass updates the login button's label and visibility
        // and the online-time row's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPushLanguage(androidx.databinding.ObservableField<java.lang.String> ViewModelPushLanguage, int fieldId) {
        // Same rule, marking 0x10 so the next pass rewrites the push-language row's description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The word is copied and zeroed in one locked step. A change arriving while this pass runs
        // sets fresh bits for a later pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null, false or 0 default when the view model or the field is null,
        // and that default is what the views then receive.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowPushLanguage = null;
        java.lang.Boolean viewModelShowPushLanguageGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPushLanguageGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPushLanguage = null;
        java.lang.String viewModelPushLanguageGet = null;
        // Read once, so every block in this pass sees the same view model even if setViewModel
        // runs meanwhile.
        com.melverex.exchange.viewmodel.SettingsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowDayModeSwitcherNew = null;
        boolean viewModelShowDayModeSwitcherNewGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLogin = null;
        java.lang.Boolean viewModelIsLoginGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvDarkLightDes = null;
        java.lang.String viewModelTvDarkLightDesGet = null;
        java.lang.String btnLoginLogoutAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginButtonLogoutButtonLoginButton = null;

        if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= 0x200L;
        }

        // 0x7f is the union of every bit this binding sets. With none of them present, no field is
        // read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 means a showPushLanguage change (0x1), a new view model (0x20) or a full
            // invalidation (0x40). The following blocks repeat this pattern with their own bits:
            // 0x62, 0x64, 0x68 and 0x70.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPushLanguage
                        viewModelShowPushLanguage = viewModel.showPushLanguage;
                    }
                    // Slot 0 must match onFieldChange case 0. Re-registering with the current
                    // observable moves this slot's listener off any previous view model's field.
                    updateRegistration(0, viewModelShowPushLanguage);

                    // A null field leaves the Boolean null, and safeUnbox turns that into false,
                    // so the push-language row then receives false.
                    if (viewModelShowPushLanguage != null) {
                        viewModelShowPushLanguageGet = viewModelShowPushLanguage.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPushLanguage.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowPushLanguageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPushLanguageGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvDarkLightDes
                        viewModelTvDarkLightDes = viewModel.tvDarkLightDes;
                    }
                    // Slot 1; a null view model, field or value leaves the description text null.
                    updateRegistration(1, viewModelTvDarkLightDes);

                    if (viewModelTvDarkLightDes != null) {
                        viewModelTvDarkLightDesGet = viewModelTvDarkLightDes.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDayModeSwitcherNew
                        viewModelShowDayModeSwitcherNew = viewModel.showDayModeSwitcherNew;
                    }
                    // Slot 2; ObservableBoolean yields a primitive, so no unboxing is needed and
                    // the fallback is false.
                    updateRegistration(2, viewModelShowDayModeSwitcherNew);

                    if (viewModelShowDayModeSwitcherNew != null) {
                        viewModelShowDayModeSwitcherNewGet = viewModelShowDayModeSwitcherNew.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin;
                    }
                    // Slot 3. Example: isLogin holds true, so the button gets R.string.logout and
                    // both the button and the online-time row become VISIBLE. A false or null
                    // value (safeUnbox gives false) gives R.string.sign_in and GONE.
                    updateRegistration(3, viewModelIsLogin);

                    if (viewModelIsLogin != null) {
                        viewModelIsLoginGet = viewModelIsLogin.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get()) ? @string/logout : @string/sign_in
                    btnLoginLogoutAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginButtonLogoutButtonLoginButton = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet) ? (btnLoginLogout.getResources().getString(R.string.logout)) : (btnLoginLogout.getResources().getString(R.string.sign_in)));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pushLanguage
                        viewModelPushLanguage = viewModel.pushLanguage;
                    }
                    // Slot 4; its string becomes the description of the push-language row.
                    updateRegistration(4, viewModelPushLanguage);

                    if (viewModelPushLanguage != null) {
                        viewModelPushLanguageGet = viewModelPushLanguage.get();
                    }
            }
        }
        // The listeners and the debug block's GONE visibility are applied only on a full
        // invalidation. The listeners look up mViewModel when clicked, so a new view model needs
        // no re-wiring.
        if ((dirtyFlags & 0x40L) != 0) {

            this.blockDebug.setOnClickListener(mBlockDebugClick);
            this.blockDebug.setVisibility(android.view.View.GONE);
            this.btnLoginLogout.setOnClickListener(mBtnLoginLogoutClick);
            this.clNight.setOnClickListener(mClNightClick);
            this.menuClearCache.setOnClickListener(mMenuClearCacheClick);
            this.menuColorPref.setOnClickListener(mMenuColorPrefClick);
            this.menuCurrency.setOnClickListener(mMenuCurrencyClick);
            this.menuDomainSelect.setOnClickListener(mMenuDomainSelectClick);
            this.menuLanguage.setOnClickListener(mMenuLanguageClick);
            this.menuOnlineTime.setOnClickListener(mMenuOnlineTimeClick);
            this.menuPushLanguage.setOnClickListener(mMenuPushLanguageClick);
        }
        // Runs for bits 0x8, 0x20 or 0x40. The same VISIBLE or GONE value drives both
        // btnLoginLogout and menuOnlineTime, so the two always share visibility.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLoginLogout, btnLoginLogoutAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginButtonLogoutButtonLoginButton);
            this.btnLoginLogout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginViewVISIBLEViewGONE);
            this.menuOnlineTime.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginViewVISIBLEViewGONE);
        }
        // mboundView8 is passed showDayModeSwitcherNew through CommonBindingAdapterKt.visible,
        // which gets false when the view model is null.
        if ((dirtyFlags & 0x64L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView8, viewModelShowDayModeSwitcherNewGet);
        }
        // MenuItem2.menuDes receives the pushLanguage string, which is null when the view model or
        // field is null.
        if ((dirtyFlags & 0x70L) != 0) {

            com.melverex.exchange.ui.MenuItem2.menuDes(this.menuPushLanguage, viewModelPushLanguageGet);
        }
        // The push-language row's own visibility is driven separately, from showPushLanguage under
        // mask 0x61.
        if ((dirtyFlags & 0x61L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.menuPushLanguage, androidxDatabindingViewDataBindingSafeUnboxViewModelShowPushLanguageGet);
        }
        // The description text follows tvDarkLightDes under mask 0x62.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDarKLightDesc, viewModelTvDarkLightDesGet);
        }
    }
    /**
     * Entry point for every OnClickListener built in the constructor; sourceId selects the
     * view-model method to call. mViewModel is copied once, so one dispatch uses a single
     * instance, and while it is null every click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.viewmodel.SettingsViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel.selectLanguage()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectLanguage();
                }
                break;
            }
            case 5: {
                // viewModel.selectDomain()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectDomain();
                }
                break;
            }
            // Sources 10 and 9 both call onClick with the clicked view, so any distinction between
            // the debug block and the login button rests on that view argument.
            case 10: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel.showClearCacheDialog()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showClearCacheDialog();
                }
                break;
            }
            case 9: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewModel.goDarkNight()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goDarkNight();
                }
                break;
            }
            case 4: {
                // viewModel.selectOnlineTime()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectOnlineTime();
                }
                break;
            }
            case 2: {
                // viewModel.selectCurrency()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectCurrency();
                }
                break;
            }
            case 3: {
                // viewModel.selectColorPref()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectColorPref();
                }
                break;
            }
            case 8: {
                // viewModel.selectPushLanguage()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectPushLanguage();
                }
                break;
            }
            // Unknown source ids fall through with no effect.
            default: {
            }
        }
    }
    /**
     * Bit layout: 0x1 showPushLanguage, 0x2 tvDarkLightDes, 0x4 showDayModeSwitcherNew, 0x8
     * isLogin, 0x10 pushLanguage, 0x20 new view model, 0x40 full invalidation. It starts all ones,
     * and the constructor's invalidateAll replaces it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
