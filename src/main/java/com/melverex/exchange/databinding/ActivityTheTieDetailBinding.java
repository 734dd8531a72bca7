/*
 * Gives typed access to the sixteen views of the activity_the_tie_detail layout, among them a
 * title bar, a web view with its progress bar, a coin list and several text and image views. It
 * also holds the TheTieDetailViewModel bound to them. Static factories either inflate the layout
 * or bind an existing view. The overloads without a component use DataBindingUtil's default and
 * delegate to deprecated ones, which call ViewDataBinding.inflateInternal or bind with the layout
 * id. The subclass implements setViewModel and decides which views receive data and clicks.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.LollipopFixedWebView;
import com.melverex.exchange.ui.MaxLimitRecyclerView;
import com.melverex.exchange.viewmodel.TheTieDetailViewModel;

public abstract class ActivityTheTieDetailBinding extends ViewDataBinding {
  /**
   * The subclass fills this from bindings slot 0, the root of the layout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clExtend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExtend;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MaxLimitRecyclerView rvCoin;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvBuyCoin;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvWatchlist;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final LollipopFixedWebView webView;

  /**
   * Null until setViewModel is called on the subclass; getViewModel returns it unchanged.
   */
  @Bindable
  protected TheTieDetailViewModel mViewModel;

  /**
   * The view parameters are in alphabetical order of field name, not layout order, so the subclass
   * must map each bindings slot to the right position. Every field is final and is set once here.
   */
  protected ActivityTheTieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clExtend, ImageView ivBack, ImageView ivClose,
      ImageView ivExtend, ImageView ivShare, MaxLimitRecyclerView rvCoin,
      ConstraintLayout titleBar, TextView tvBuyCoin, TextView tvSubTitle, TextView tvTitle,
      TextView tvTrade, TextView tvWatchlist, View vDivider, ProgressBar webProgressBar,
      LollipopFixedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clExtend = clExtend;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivExtend = ivExtend;
    this.ivShare = ivShare;
    this.rvCoin = rvCoin;
    this.titleBar = titleBar;
    this.tvBuyCoin = tvBuyCoin;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTrade = tvTrade;
    this.tvWatchlist = tvWatchlist;
    this.vDivider = vDivider;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable TheTieDetailViewModel viewModel);

  @Nullable
  public TheTieDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTheTieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheTieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<ActivityTheTieDetailBinding>inflateInternal(inflater, R.layout.activity_the_tie_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTheTieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheTieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds the returned root to a parent.
    return ViewDataBinding.<ActivityTheTieDetailBinding>inflateInternal(inflater, R.layout.activity_the_tie_detail, null, false, component);
  }

  public static ActivityTheTieDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheTieDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_the_tie_detail for the cast to hold.
    return (ActivityTheTieDetailBinding)bind(component, view, R.layout.activity_the_tie_detail);
  }
}
