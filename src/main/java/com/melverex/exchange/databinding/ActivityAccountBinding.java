/*
 * Holds typed references to the views of the activity_account layout, plus two bindable variables:
 * an AccountViewModel and an AccountActivity.Hook. Callers get an instance from one of the static
 * inflate or bind methods. These pass the layout id R.layout.activity_account to the
 * ViewDataBinding base class, and a concrete subclass supplies the view objects through the
 * protected constructor. The view fields are final and set once at construction. The view model
 * and hook stay null until the abstract setters are called.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.ModuleStatusTextView;
import com.melverex.exchange.fragment.AccountActivity;
import com.melverex.exchange.ui.MenuItem;
import com.melverex.exchange.ui.ReminderLayout;
import com.melverex.exchange.viewmodel.AccountViewModel;
import com.github.bassaer.chatmessageview.view.AvatarViewK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Declared abstract, so any instance returned by inflate or bind is a subclass that implements
 * setViewModel and setHook.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final AvatarViewK avAvatar;

  @NonNull
  public final Barrier brChatHelp;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final SwitchCompat conciseSwitcher;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SwitchCompat discountSwitcher;

  @NonNull
  public final ConstraintLayout flRoot;

  @NonNull
  public final Guideline glHelpLiveChat;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final ImageView ivDarkMode;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivRedEnvelope;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ReminderLayout rlReminder;

  @NonNull
  public final RelativeLayout rlVersionSwitch;

  @NonNull
  public final Space space0;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space spaceAvCenter;

  @NonNull
  public final TextView tvConciseContent;

  @NonNull
  public final TextView tvConciseTitle;

  @NonNull
  public final AppCompatTextView tvDiscountTitle;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvLiveChat;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final MenuItem tvMenuAbout;

  @NonNull
  public final MenuItem tvMenuDev;

  @NonNull
  public final MenuItem tvMenuGuide;

  @NonNull
  public final MenuItem tvMenuIdentity;

  @NonNull
  public final MenuItem tvMenuPayment;

  @NonNull
  public final MenuItem tvMenuReferral;

  @NonNull
  public final MenuItem tvMenuSecurity;

  @NonNull
  public final MenuItem tvMenuSettings;

  @NonNull
  public final MenuItem tvMenuVip;

  @NonNull
  public final MenuItem tvMyBonus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final ModuleStatusTextView viewHelpBg;

  @NonNull
  public final ModuleStatusTextView viewLiveChatBg;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Same pattern as mViewModel: the subclass stores the hook here and getHook returns it.
   */
  @Bindable
  protected AccountActivity.Hook mHook;

  /**
   * The view arguments arrive in the same order as the fields and are copied one to one, so adding
   * or removing a view means changing this signature and every call site that builds it.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarViewK avAvatar, Barrier brChatHelp, ConstraintLayout clDiscount,
      SwitchCompat conciseSwitcher, ConstraintLayout container, SwitchCompat discountSwitcher,
      ConstraintLayout flRoot, Guideline glHelpLiveChat, Guideline guideline1, Guideline guideline2,
      ImageView ivClose, AppCompatImageView ivCopy, ImageView ivDarkMode, ImageView ivEdit,
      ImageView ivFlag, ImageView ivRedEnvelope, SmartRefreshLayout refreshLayout,
      ReminderLayout rlReminder, RelativeLayout rlVersionSwitch, Space space0, Space space1,
      Space space2, Space spaceAvCenter, TextView tvConciseContent, TextView tvConciseTitle,
      AppCompatTextView tvDiscountTitle, AppCompatTextView tvHelp, AppCompatTextView tvLiveChat,
      TextView tvLogin, MenuItem tvMenuAbout, MenuItem tvMenuDev, MenuItem tvMenuGuide,
      MenuItem tvMenuIdentity, MenuItem tvMenuPayment, MenuItem tvMenuReferral,
      MenuItem tvMenuSecurity, MenuItem tvMenuSettings, MenuItem tvMenuVip, MenuItem tvMyBonus,
      TextView tvName, TextView tvUid, TextView tvVip, ModuleStatusTextView viewHelpBg,
      ModuleStatusTextView viewLiveChatBg) {
    // The binding component, root view and local field count go to the ViewDataBinding base before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avAvatar = avAvatar;
    this.brChatHelp = brChatHelp;
    this.clDiscount = clDiscount;
    this.conciseSwitcher = conciseSwitcher;
    this.container = container;
    this.discountSwitcher = discountSwitcher;
    this.flRoot = flRoot;
    this.glHelpLiveChat = glHelpLiveChat;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivClose = ivClose;
    this.ivCopy = ivCopy;
    this.ivDarkMode = ivDarkMode;
    this.ivEdit = ivEdit;
    this.ivFlag = ivFlag;
    this.ivRedEnvelope = ivRedEnvelope;
    this.refreshLayout = refreshLayout;
    this.rlReminder = rlReminder;
    this.rlVersionSwitch = rlVersionSwitch;
    this.space0 = space0;
    this.space1 = space1;
    this.space2 = space2;
    this.spaceAvCenter = spaceAvCenter;
    this.tvConciseContent = tvConciseContent;
    this.tvConciseTitle = tvConciseTitle;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvHelp = tvHelp;
    this.tvLiveChat = tvLiveChat;
    this.tvLogin = tvLogin;
    this.tvMenuAbout = tvMenuAbout;
    this.tvMenuDev = tvMenuDev;
    this.tvMenuGuide = tvMenuGuide;
    this.tvMenuIdentity = tvMenuIdentity;
    this.tvMenuPayment = tvMenuPayment;
    this.tvMenuReferral = tvMenuReferral;
    this.tvMenuSecurity = tvMenuSecurity;
    this.tvMenuSettings = tvMenuSettings;
    this.tvMenuVip = tvMenuVip;
    this.tvMyBonus = tvMyBonus;
    this.tvName = tvName;
    this.tvUid = tvUid;
    this.tvVip = tvVip;
    this.viewHelpBg = viewHelpBg;
    this.viewLiveChatBg = viewLiveChatBg;
  }

  /**
   * Implemented by the subclass; null is accepted, per the annotation.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    // Null until setViewModel has stored a value, and null again if null was set.
    return mViewModel;
  }

  /**
   * Implemented by the subclass; null is accepted, per the annotation.
   */
  public abstract void setHook(@Nullable AccountActivity.Hook hook);

  @Nullable
  public AccountActivity.Hook getHook() {
    // Null until setHook has stored a value.
    return mHook;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that never configure one still reach
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters for the new view.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers that never configure one still reach the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view has no parent, and the caller
    // adds getRoot() to its own container.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    // Delegates with the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, which is cast here; view is
    // expected to be the root of an inflated activity_account layout.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
