/*
 * Declares the binding for the red packet cover screen. It holds the laid-out views as public
 * final fields and two bindable variables, a view model and a UI hook, which the concrete subclass
 * pushes into those views. Instances come from the static inflate and bind factories, which pass
 * this layout resource to the data binding library and return the instance it builds. The setters
 * are abstract so the subclass can flag its state dirty and request a rebind, while the getters
 * return whatever was last set, possibly null.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.RedPacketCoverActivity;
import com.melverex.exchange.viewmodel.RedPacketCoverViewModel;

/**
 * Each view field is assigned once in the constructor and never replaced, so callers may keep
 * references to them for the life of the binding.
 */
public abstract class ActivityRedPacketCoverBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View holderActions;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvSharePhoto;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setViewModel, which also flags a rebind; assigning this field
   * directly would leave the views showing old values.
   */
  @Bindable
  protected RedPacketCoverViewModel mViewModel;

  /**
   * The subclass copies the hook into no view; its click handlers read this field at the moment a
   * click arrives.
   */
  @Bindable
  protected RedPacketCoverActivity.UIHook mHook;

  protected ActivityRedPacketCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, View holderActions, ImageView ivClose, TextView tvShareLink,
      TextView tvSharePhoto, TextView tvTip, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.holderActions = holderActions;
    this.ivClose = ivClose;
    this.tvShareLink = tvShareLink;
    this.tvSharePhoto = tvSharePhoto;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable RedPacketCoverViewModel viewModel);

  @Nullable
  public RedPacketCoverViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHook(@Nullable RedPacketCoverActivity.UIHook hook);

  @Nullable
  public RedPacketCoverActivity.UIHook getHook() {
    return mHook;
  }

  @NonNull
  public static ActivityRedPacketCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; with attachToRoot true the inflated layout is
    // added to root, with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRedPacketCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedPacketCoverBinding>inflateInternal(inflater, R.layout.activity_red_packet_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedPacketCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRedPacketCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRedPacketCoverBinding>inflateInternal(inflater, R.layout.activity_red_packet_cover, null, false, component);
  }

  @NonNull
  public static ActivityRedPacketCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRedPacketCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout resource on the given view and the cast narrows it
    // to this type.
    return (ActivityRedPacketCoverBinding)bind(component, view, R.layout.activity_red_packet_cover);
  }
}
