/*
 * Holds typed references to six views of activity_more_shortcut: the root ConstraintLayout, a
 * header, a holder frame, a tab layout, a divider and a menu RecyclerView. It also holds a
 * bindable MoreShortcutViewModel in a protected field. The inflate overloads inflate that layout
 * through inflateInternal, and the bind overloads wrap a view already inflated from it; those
 * without a component supply DataBindingUtil's default one. setViewModel is abstract, so the
 * subclass controls what assigning the view model does.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.MoreShortcutViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMoreShortcutBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0 of the mapped tree, which is the root view itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final FrameLayout holder;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View vDivider;

  @Bindable
  protected MoreShortcutViewModel mViewModel;

  /**
   * All six views arrive already resolved and are fixed for the binding's lifetime.
   */
  protected ActivityMoreShortcutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, BaseThemeHeader header, FrameLayout holder,
      RecyclerView rvMenu, TabLayout tabLayout, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.header = header;
    this.holder = holder;
    this.rvMenu = rvMenu;
    this.tabLayout = tabLayout;
    this.vDivider = vDivider;
  }

  public abstract void setViewModel(@Nullable MoreShortcutViewModel viewModel);

  @Nullable
  public MoreShortcutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMoreShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout joins root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreShortcutBinding>inflateInternal(inflater, R.layout.activity_more_shortcut, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached tree to add itself.
    return ViewDataBinding.<ActivityMoreShortcutBinding>inflateInternal(inflater, R.layout.activity_more_shortcut, null, false, component);
  }

  public static ActivityMoreShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_more_shortcut, since that layout
    // id selects the binding.
    return (ActivityMoreShortcutBinding)bind(component, view, R.layout.activity_more_shortcut);
  }
}
