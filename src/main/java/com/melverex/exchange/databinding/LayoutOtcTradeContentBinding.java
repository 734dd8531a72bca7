/*
 * Defines the typed handle for the layout_otc_trade_content layout, which holds the OTC trading
 * screen's header, banner, buy and sell radio buttons, tabs, view pager and notice widgets. Each
 * view the layout exposes is a final field, and an index view model is kept for a concrete
 * subclass to bind. The static inflate and bind methods create an instance, or find an existing
 * one, through ViewDataBinding. Callers inflate or bind first, then set the view model on the
 * returned instance.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.DepositGuideLayout;
import com.melverex.exchange.ui.MaintainBar;
import com.melverex.exchange.ui.NotificationTextview;
import com.melverex.exchange.ui.ReminderLayout;
import com.melverex.exchange.viewmodel.OtcIndexViewModel;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so every instance comes from the factories below, and the view fields refer to views
 * inside that layout's inflated tree.
 */
public abstract class LayoutOtcTradeContentBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final DepositGuideLayout dglGuide;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView ivFilter;

  @NonNull
  public final TextView ivOrder;

  @NonNull
  public final MaintainBar maintainBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbSell;

  @NonNull
  public final ReminderLayout rlReminder;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NotificationTextview tvNotification;

  @NonNull
  public final View vHolder;

  @NonNull
  public final View vIcon;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Holds the index view model last set through the subclass's setViewModel; it is null until
   * then, and getViewModel returns it unchanged.
   */
  @Bindable
  protected OtcIndexViewModel mViewModel;

  /**
   * The subclass must pass the views in this exact parameter order; _localFieldCount is the number
   * of observable sources it tracks for rebinding.
   */
  protected LayoutOtcTradeContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConvenientBanner banner, DepositGuideLayout dglGuide,
      BaseThemeHeader header, ImageView ivAdd, TextView ivFilter, TextView ivOrder,
      MaintainBar maintainBar, RadioGroup radioGroup, RadioButton rbBuy, RadioButton rbSell,
      ReminderLayout rlReminder, TabLayout tabLayout, NotificationTextview tvNotification,
      View vHolder, View vIcon, ViewPager viewPager, ConstraintLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.dglGuide = dglGuide;
    this.header = header;
    this.ivAdd = ivAdd;
    this.ivFilter = ivFilter;
    this.ivOrder = ivOrder;
    this.maintainBar = maintainBar;
    this.radioGroup = radioGroup;
    this.rbBuy = rbBuy;
    this.rbSell = rbSell;
    this.rlReminder = rlReminder;
    this.tabLayout = tabLayout;
    this.tvNotification = tvNotification;
    this.vHolder = vHolder;
    this.vIcon = vIcon;
    this.viewPager = viewPager;
    this.viewRoot = viewRoot;
  }

  /**
   * Implementations store the model, register for its changes and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable OtcIndexViewModel viewModel);

  @Nullable
  public OtcIndexViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view.
   */
  @NonNull
  public static LayoutOtcTradeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtcTradeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_otc_trade_content and returns the binding that matches that layout;
    // the component is handed on to binding adapters.
    return ViewDataBinding.<LayoutOtcTradeContentBinding>inflateInternal(inflater, R.layout.layout_otc_trade_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOtcTradeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtcTradeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the tree is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<LayoutOtcTradeContentBinding>inflateInternal(inflater, R.layout.layout_otc_trade_content, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one, using the default
   * component.
   */
  @NonNull
  public static LayoutOtcTradeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOtcTradeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of layout_otc_trade_content; other layouts
    // fail the lookup inside ViewDataBinding.bind.
    return (LayoutOtcTradeContentBinding)bind(component, view, R.layout.layout_otc_trade_content);
  }
}
