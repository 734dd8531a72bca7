/*
 * Declares the binding for the OTC ads filter drawer layout. It holds public final references to
 * the filter views (three checkbox toggles, four expandable radio groups, the amount input, labels
 * and two action texts) and a bindable OtcAdsFilterViewModel. The static inflate and bind
 * factories resolve layout_drawer_otc_ads_filter and return the concrete subclass. setViewModel is
 * abstract; LayoutDrawerOtcAdsFilterBindingImpl implements it by registering the model for change
 * tracking and pushing its values into these views.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.ExpandableLayout;
import com.melverex.exchange.ui.MultipleLineRadioGroupPro;
import com.melverex.exchange.viewmodel.OtcAdsFilterViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Abstract, so callers get instances only through the inflate and bind factories below.
 */
public abstract class LayoutDrawerOtcAdsFilterBinding extends ViewDataBinding {
  public final CheckBox cbCountry;

  public final CheckBox cbCurrency;

  public final CheckBox cbPaymentMethod;

  public final MaterialEditText etAmount;

  public final ExpandableLayout expandRgCountry;

  public final ExpandableLayout expandRgCurrency;

  public final ExpandableLayout expandRgPaymentMethod;

  public final ExpandableLayout expandRgType;

  public final TextView labelAmount;

  public final TextView labelCountry;

  public final TextView labelCurrency;

  public final TextView labelPaymentMethod;

  public final TextView labelType;

  public final MultipleLineRadioGroupPro rgCountry;

  public final MultipleLineRadioGroupPro rgCurrency;

  public final MultipleLineRadioGroupPro rgPaymentMethod;

  public final MultipleLineRadioGroupPro rgType;

  public final ScrollView scrollView;

  public final TextView tvOne;

  public final TextView tvTwo;

  /**
   * The current model. getViewModel returns it as is, so it is null until setViewModel assigns
   * one.
   */
  @Bindable
  protected OtcAdsFilterViewModel mViewModel;

  /**
   * The parameter order must match the casts in the subclass constructor, or views end up in the
   * wrong fields. _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected LayoutDrawerOtcAdsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCountry, CheckBox cbCurrency, CheckBox cbPaymentMethod, MaterialEditText etAmount,
      ExpandableLayout expandRgCountry, ExpandableLayout expandRgCurrency,
      ExpandableLayout expandRgPaymentMethod, ExpandableLayout expandRgType,
      TextView labelAmount, TextView labelCountry, TextView labelCurrency,
      TextView labelPaymentMethod, TextView labelType, MultipleLineRadioGroupPro rgCountry,
      MultipleLineRadioGroupPro rgCurrency, MultipleLineRadioGroupPro rgPaymentMethod,
      MultipleLineRadioGroupPro rgType, ScrollView scrollView, TextView tvOne, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCountry = cbCountry;
    this.cbCurrency = cbCurrency;
    this.cbPaymentMethod = cbPaymentMethod;
    this.etAmount = etAmount;
    this.expandRgCountry = expandRgCountry;
    this.expandRgCurrency = expandRgCurrency;
    this.expandRgPaymentMethod = expandRgPaymentMethod;
    this.expandRgType = expandRgType;
    this.labelAmount = labelAmount;
    this.labelCountry = labelCountry;
    this.labelCurrency = labelCurrency;
    this.labelPaymentMethod = labelPaymentMethod;
    this.labelType = labelType;
    this.rgCountry = rgCountry;
    this.rgCurrency = rgCurrency;
    this.rgPaymentMethod = rgPaymentMethod;
    this.rgType = rgType;
    this.scrollView = scrollView;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  /**
   * The implementation must store the model, watch it for changes and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable OtcAdsFilterViewModel viewModel);

  @Nullable
  public OtcAdsFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDrawerOtcAdsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawerOtcAdsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding. With attachToRoot true, the new view is added to
    // root; otherwise root only supplies layout params.
    return ViewDataBinding.<LayoutDrawerOtcAdsFilterBinding>inflateInternal(inflater, R.layout.layout_drawer_otc_ads_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDrawerOtcAdsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawerOtcAdsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDrawerOtcAdsFilterBinding>inflateInternal(inflater, R.layout.layout_drawer_otc_ads_filter, null, false, component);
  }

  /**
   * Binds an existing view that must have been inflated from this same layout.
   */
  public static LayoutDrawerOtcAdsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawerOtcAdsFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding type.
    return (LayoutDrawerOtcAdsFilterBinding)bind(component, view, R.layout.layout_drawer_otc_ads_filter);
  }
}
