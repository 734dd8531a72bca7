/*
 * Declares the typed binding for one bonus list row. It holds public references to the row's four
 * text views, a bindable data item and a click listener, plus static factories that inflate or
 * bind fragment_home_bonus_item. Callers get the binding from inflate or bind, then supply the
 * row's HomeNewUserBonusItem and ListItemClickListener through the abstract setters. The getters
 * return the last stored values, or null before any set.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.ModuleStatusTextView;
import com.melverex.exchange.entity.HomeNewUserBonusItem;
import com.melverex.exchange.interfaces.ListItemClickListener;

public abstract class FragmentHomeBonusItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvUserBonus;

  @NonNull
  public final ModuleStatusTextView tvUserBonusBtn;

  @NonNull
  public final AppCompatTextView tvUserBonusNumber;

  @NonNull
  public final AppCompatTextView tvUserBonusTip;

  @Bindable
  protected HomeNewUserBonusItem mData;

  @Bindable
  protected ListItemClickListener mItemP;

  /**
   * The four row views are stored as passed; _localFieldCount is the number of observable slots
   * the subclass tracks.
   */
  protected FragmentHomeBonusItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvUserBonus, ModuleStatusTextView tvUserBonusBtn,
      AppCompatTextView tvUserBonusNumber, AppCompatTextView tvUserBonusTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserBonus = tvUserBonus;
    this.tvUserBonusBtn = tvUserBonusBtn;
    this.tvUserBonusNumber = tvUserBonusNumber;
    this.tvUserBonusTip = tvUserBonusTip;
  }

  public abstract void setData(@Nullable HomeNewUserBonusItem data);

  @Nullable
  public HomeNewUserBonusItem getData() {
    return mData;
  }

  public abstract void setItemP(@Nullable ListItemClickListener itemP);

  @Nullable
  public ListItemClickListener getItemP() {
    return mItemP;
  }

  @NonNull
  public static FragmentHomeBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, as the other non-deprecated overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home_bonus_item; with attachToRoot false the parent only supplies layout
    // parameters and the caller must add the view itself.
    return ViewDataBinding.<FragmentHomeBonusItemBinding>inflateInternal(inflater, R.layout.fragment_home_bonus_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row gets no parent layout parameters and stays detached.
    return ViewDataBinding.<FragmentHomeBonusItemBinding>inflateInternal(inflater, R.layout.fragment_home_bonus_item, null, false, component);
  }

  @NonNull
  public static FragmentHomeBonusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBonusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id lets the library choose the
    // matching binding class, and the cast holds only for views from this layout.
    return (FragmentHomeBonusItemBinding)bind(component, view, R.layout.fragment_home_bonus_item);
  }
}
