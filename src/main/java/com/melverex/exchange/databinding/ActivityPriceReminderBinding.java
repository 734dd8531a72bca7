/*
 * Holds one final, non-null reference to each named view of the price reminder layout, all set
 * once by the protected constructor, plus the bindable PriceReminderViewModel. The class is
 * abstract: a subclass must pass every view in constructor order and implement setViewModel. The
 * static inflate and bind factories create the binding for R.layout.activity_price_reminder.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and pass on to the
 * deprecated overloads that take one.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.PriceReminderViewModel;

public abstract class ActivityPriceReminderBinding extends ViewDataBinding {
  /**
   * This field is typed only as View, so any widget-specific call needs a cast. The same holds for
   * priceLimit, reminderFrequency and most v-prefixed fields.
   */
  @NonNull
  public final View changeRate;

  @NonNull
  public final ConstraintLayout clLimit;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * This and the five EditText fields after it are the only editable widgets the binding exposes.
   * Reading or checking their text is up to callers.
   */
  @NonNull
  public final EditText etFiveMinutesDecline;

  @NonNull
  public final EditText etFiveMinutesIncrease;

  @NonNull
  public final EditText etPriceMaximumLimit;

  @NonNull
  public final EditText etPriceMinimumLimit;

  @NonNull
  public final EditText etTwentyFourHourDecline;

  @NonNull
  public final EditText etTwentyFourHourIncrease;

  /**
   * A ConstraintLayout Guideline positions other views but draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * BaseThemeHeader comes from the basiclib ui package, not the framework, so its API is whatever
   * that class defines.
   */
  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCodeBg;

  /**
   * A LinearLayout, so children added to it in code stack along its orientation.
   */
  @NonNull
  public final LinearLayout llPriceReminder;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View priceLimit;

  @NonNull
  public final View reminderFrequency;

  /**
   * A Space widget only takes up room in the layout and draws nothing.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final TextView tvChangePrice;

  @NonNull
  public final TextView tvChangeRateTip;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFiveMinutesDeclineCode;

  @NonNull
  public final TextView tvFiveMinutesDeclineTitle;

  @NonNull
  public final TextView tvFiveMinutesIncreaseCode;

  @NonNull
  public final TextView tvFiveMinutesIncreaseTitle;

  @NonNull
  public final TextView tvPriceLimitTip;

  @NonNull
  public final TextView tvPriceMaximumLimitCode;

  @NonNull
  public final TextView tvPriceMaximumLimitTitle;

  @NonNull
  public final TextView tvPriceMinimumLimitCode;

  @NonNull
  public final TextView tvPriceMinimumLimitTitle;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvReminderFrequency;

  @NonNull
  public final TextView tvReminderFrequencyTip;

  @NonNull
  public final TextView tvReminderFrequencyTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTurnOn;

  @NonNull
  public final TextView tvTwentyFourHourDeclineCode;

  @NonNull
  public final TextView tvTwentyFourHourDeclineTitle;

  @NonNull
  public final TextView tvTwentyFourHourIncreaseCode;

  @NonNull
  public final TextView tvTwentyFourHourIncreaseTitle;

  /**
   * vCode is declared as AppCompatImageView, while ivClose, ivCodeBg and vTriangle are plain
   * ImageView. Code that needs the AppCompat type can use this field without a cast.
   */
  @NonNull
  public final AppCompatImageView vCode;

  @NonNull
  public final View vFiveMinutesDecline;

  @NonNull
  public final View vFiveMinutesIncrease;

  @NonNull
  public final View vPriceMaximumLimit;

  @NonNull
  public final View vPriceMinimumLimit;

  @NonNull
  public final View vPriceReminderTriangle;

  @NonNull
  public final View vPush;

  @NonNull
  public final View vReminderFrequency;

  @NonNull
  public final ImageView vTriangle;

  @NonNull
  public final View vTwentyFourHourDecline;

  @NonNull
  public final View vTwentyFourHourIncrease;

  @Bindable
  protected PriceReminderViewModel mViewModel;

  /**
   * Fifty-three views follow the first three arguments, in alphabetical order of field name. They
   * must be passed in exactly this order, because many share the View or TextView type and a swap
   * would still compile.
   */
  protected ActivityPriceReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View changeRate, ConstraintLayout clLimit, ConstraintLayout clRoot, EditText etFiveMinutesDecline,
      EditText etFiveMinutesIncrease, EditText etPriceMaximumLimit, EditText etPriceMinimumLimit,
      EditText etTwentyFourHourDecline, EditText etTwentyFourHourIncrease, Guideline guideline,
      BaseThemeHeader header, ImageView ivClose, ImageView ivCodeBg, LinearLayout llPriceReminder,
      NestedScrollView nestedScrollView, View priceLimit, View reminderFrequency, Space space1,
      TextView tvChangePercent, TextView tvChangePrice, TextView tvChangeRateTip, TextView tvCode,
      TextView tvContent, TextView tvFiveMinutesDeclineCode, TextView tvFiveMinutesDeclineTitle,
      TextView tvFiveMinutesIncreaseCode, TextView tvFiveMinutesIncreaseTitle, TextView tvPriceLimitTip,
      TextView tvPriceMaximumLimitCode, TextView tvPriceMaximumLimitTitle, TextView tvPriceMinimumLimitCode,
      TextView tvPriceMinimumLimitTitle, TextView tvPush, TextView tvReminderFrequency,
      TextView tvReminderFrequencyTip, TextView tvReminderFrequencyTitle, TextView tvSave,
      TextView tvTurnOn, TextView tvTwentyFourHourDeclineCode, TextView tvTwentyFourHourDeclineTitle,
      TextView tvTwentyFourHourIncreaseCode, TextView tvTwentyFourHourIncreaseTitle, AppCompatImageView vCode,
      View vFiveMinutesDecline, View vFiveMinutesIncrease, View vPriceMaximumLimit,
      View vPriceMinimumLimit, View vPriceReminderTriangle, View vPush, View vReminderFrequency,
      ImageView vTriangle, View vTwentyFourHourDecline, View vTwentyFourHourIncrease) {
    // The base class receives the observable slot count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeRate = changeRate;
    this.clLimit = clLimit;
    this.clRoot = clRoot;
    this.etFiveMinutesDecline = etFiveMinutesDecline;
    this.etFiveMinutesIncrease = etFiveMinutesIncrease;
    this.etPriceMaximumLimit = etPriceMaximumLimit;
    this.etPriceMinimumLimit = etPriceMinimumLimit;
    this.etTwentyFourHourDecline = etTwentyFourHourDecline;
    this.etTwentyFourHourIncrease = etTwentyFourHourIncrease;
    this.guideline = guideline;
    this.header = header;
    this.ivClose = ivClose;
    this.ivCodeBg = ivCodeBg;
    this.llPriceReminder = llPriceReminder;
    this.nestedScrollView = nestedScrollView;
    this.priceLimit = priceLimit;
    this.reminderFrequency = reminderFrequency;
    this.space1 = space1;
    this.tvChangePercent = tvChangePercent;
    this.tvChangePrice = tvChangePrice;
    this.tvChangeRateTip = tvChangeRateTip;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvFiveMinutesDeclineCode = tvFiveMinutesDeclineCode;
    this.tvFiveMinutesDeclineTitle = tvFiveMinutesDeclineTitle;
    this.tvFiveMinutesIncreaseCode = tvFiveMinutesIncreaseCode;
    this.tvFiveMinutesIncreaseTitle = tvFiveMinutesIncreaseTitle;
    this.tvPriceLimitTip = tvPriceLimitTip;
    this.tvPriceMaximumLimitCode = tvPriceMaximumLimitCode;
    this.tvPriceMaximumLimitTitle = tvPriceMaximumLimitTitle;
    this.tvPriceMinimumLimitCode = tvPriceMinimumLimitCode;
    this.tvPriceMinimumLimitTitle = tvPriceMinimumLimitTitle;
    this.tvPush = tvPush;
    this.tvReminderFrequency = tvReminderFrequency;
    this.tvReminderFrequencyTip = tvReminderFrequencyTip;
    this.tvReminderFrequencyTitle = tvReminderFrequencyTitle;
    this.tvSave = tvSave;
    this.tvTurnOn = tvTurnOn;
    this.tvTwentyFourHourDeclineCode = tvTwentyFourHourDeclineCode;
    this.tvTwentyFourHourDeclineTitle = tvTwentyFourHourDeclineTitle;
    this.tvTwentyFourHourIncreaseCode = tvTwentyFourHourIncreaseCode;
    this.tvTwentyFourHourIncreaseTitle = tvTwentyFourHourIncreaseTitle;
    this.vCode = vCode;
    this.vFiveMinutesDecline = vFiveMinutesDecline;
    this.vFiveMinutesIncrease = vFiveMinutesIncrease;
    this.vPriceMaximumLimit = vPriceMaximumLimit;
    this.vPriceMinimumLimit = vPriceMinimumLimit;
    this.vPriceReminderTriangle = vPriceReminderTriangle;
    this.vPush = vPush;
    this.vReminderFrequency = vReminderFrequency;
    this.vTriangle = vTriangle;
    this.vTwentyFourHourDecline = vTwentyFourHourDecline;
    this.vTwentyFourHourIncrease = vTwentyFourHourIncrease;
  }

  /**
   * This is abstract so the subclass decides which dirty bits and registrations a new view model
   * triggers.
   */
  public abstract void setViewModel(@Nullable PriceReminderViewModel viewModel);

  @Nullable
  public PriceReminderViewModel getViewModel() {
    // Returns whatever the subclass last stored, or null before any view model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityPriceReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view model is not set here: after inflating, callers still need to call setViewModel.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPriceReminderBinding>inflateInternal(inflater, R.layout.activity_price_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root is detached.
    return ViewDataBinding.<ActivityPriceReminderBinding>inflateInternal(inflater, R.layout.activity_price_reminder, null, false, component);
  }

  public static ActivityPriceReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this class. A view inflated from another layout would not
    // yield this type.
    return (ActivityPriceReminderBinding)bind(component, view, R.layout.activity_price_reminder);
  }
}
