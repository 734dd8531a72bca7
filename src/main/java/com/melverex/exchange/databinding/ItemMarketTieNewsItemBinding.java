/*
 * Declares the view handles and bindable state for the news-row layout item_market_tie_news_item:
 * a tag flow layout, a time text and a title text, plus a TieNewsItem and a ListItemClickListener.
 * The setters are abstract and are supplied by the implementing binding, while the getters return
 * the stored fields. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with this layout id, and the shorter overloads pass DataBindingUtil's default component.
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
import com.melverex.exchange.entity.TieNewsItem;
import com.melverex.exchange.interfaces.ListItemClickListener;
import com.google.android.material.internal.FlowLayout;

public abstract class ItemMarketTieNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the implementing binding can read it during its binding pass and its click
   * callback.
   */
  @Bindable
  protected TieNewsItem mData;

  @Bindable
  protected ListItemClickListener mItemP;

  /**
   * The view references are fixed here once and are never reassigned.
   */
  protected ItemMarketTieNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowTag, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTag = flowTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable TieNewsItem data);

  @Nullable
  public TieNewsItem getData() {
    return mData;
  }

  public abstract void setItemP(@Nullable ListItemClickListener itemP);

  @Nullable
  public ListItemClickListener getItemP() {
    return mItemP;
  }

  @NonNull
  public static ItemMarketTieNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketTieNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketTieNewsItemBinding>inflateInternal(inflater, R.layout.item_market_tie_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketTieNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketTieNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemMarketTieNewsItemBinding>inflateInternal(inflater, R.layout.item_market_tie_news_item, null, false, component);
  }

  public static ItemMarketTieNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketTieNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_market_tie_news_item.
    return (ItemMarketTieNewsItemBinding)bind(component, view, R.layout.item_market_tie_news_item);
  }
}
