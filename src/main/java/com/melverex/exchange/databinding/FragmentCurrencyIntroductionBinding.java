/*
 * Declares the typed view holder for the fragment_currency_introduction layout: nineteen public
 * final view references and two bindable variables, a CurrencyUIHook and a CurrencyIntroViewModel,
 * whose setters are left to a concrete subclass. Most text views come in pairs such as tvBook and
 * tvBookValue, alongside three CopyImageView fields and a plain View named vTopLine. The static
 * inflate and bind methods pass R.layout.fragment_currency_introduction to ViewDataBinding, which
 * picks the subclass. Callers set the two variables afterwards.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.CopyImageView;
import com.melverex.exchange.viewmodel.CurrencyIntroViewModel;

public abstract class FragmentCurrencyIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final CopyImageView ivBookCopy;

  @NonNull
  public final CopyImageView ivQueryCopy;

  @NonNull
  public final CopyImageView ivWebsiteCopy;

  /**
   * tvBase is the one TextView here with no matching *Value field.
   */
  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvBookValue;

  @NonNull
  public final TextView tvCirculation;

  @NonNull
  public final TextView tvCirculationValue;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntroValue;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvQueryValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final TextView tvVolValue;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView tvWebsiteValue;

  @NonNull
  public final View vTopLine;

  /**
   * Only the subclass setter assigns this; the getter returns null until then.
   */
  @Bindable
  protected CurrencyIntroViewModel.CurrencyUIHook mUiHook;

  /**
   * Like mUiHook, assigned only through the abstract setter and read back unchanged by
   * getViewModel.
   */
  @Bindable
  protected CurrencyIntroViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in its final field; the subclass must pass them in
   * exactly this order, since fifteen share the TextView type and a swap would still compile.
   */
  protected FragmentCurrencyIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CopyImageView ivBookCopy, CopyImageView ivQueryCopy,
      CopyImageView ivWebsiteCopy, TextView tvBase, TextView tvBook, TextView tvBookValue,
      TextView tvCirculation, TextView tvCirculationValue, TextView tvIntro, TextView tvIntroValue,
      TextView tvQuery, TextView tvQueryValue, TextView tvTime, TextView tvTimeValue, TextView tvVol,
      TextView tvVolValue, TextView tvWebsite, TextView tvWebsiteValue, View vTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCopy = ivBookCopy;
    this.ivQueryCopy = ivQueryCopy;
    this.ivWebsiteCopy = ivWebsiteCopy;
    this.tvBase = tvBase;
    this.tvBook = tvBook;
    this.tvBookValue = tvBookValue;
    this.tvCirculation = tvCirculation;
    this.tvCirculationValue = tvCirculationValue;
    this.tvIntro = tvIntro;
    this.tvIntroValue = tvIntroValue;
    this.tvQuery = tvQuery;
    this.tvQueryValue = tvQueryValue;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvVol = tvVol;
    this.tvVolValue = tvVolValue;
    this.tvWebsite = tvWebsite;
    this.tvWebsiteValue = tvWebsiteValue;
    this.vTopLine = vTopLine;
  }

  /**
   * Declared abstract; storing the value and any resulting view update happen in the subclass.
   */
  public abstract void setUiHook(@Nullable CurrencyIntroViewModel.CurrencyUIHook uiHook);

  @Nullable
  public CurrencyIntroViewModel.CurrencyUIHook getUiHook() {
    return mUiHook;
  }

  public abstract void setViewModel(@Nullable CurrencyIntroViewModel viewModel);

  @Nullable
  public CurrencyIntroViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCurrencyIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrencyIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrencyIntroductionBinding>inflateInternal(inflater, R.layout.fragment_currency_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrencyIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrencyIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller receives a detached root and must add it to a
    // container.
    return ViewDataBinding.<FragmentCurrencyIntroductionBinding>inflateInternal(inflater, R.layout.fragment_currency_introduction, null, false, component);
  }

  public static FragmentCurrencyIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrencyIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from fragment_currency_introduction.
    return (FragmentCurrencyIntroductionBinding)bind(component, view, R.layout.fragment_currency_introduction);
  }
}
