/*
 * Gives typed access to the icon ImageView of one view_title_recyclerview_item row. It holds the
 * two bindable variables that row uses: the ItemData it shows and the ListItemClickListener for
 * clicks. Overloads without a component argument supply DataBindingUtil's default component and
 * delegate to those that pass the layout id to the data binding base class. The subclass
 * implements both setters so it can mark dirty state and rebind; the getters return the stored
 * fields.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.interfaces.ListItemClickListener;
import com.melverex.exchange.ui.TitleRecyclerView;

public abstract class ViewTitleRecyclerviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Listener the subclass calls when the row is clicked; null means clicks do nothing.
   */
  @Bindable
  protected ListItemClickListener mItemP;

  /**
   * Row contents read by the subclass when bindings run; null binds an empty title.
   */
  @Bindable
  protected TitleRecyclerView.ItemData mData;

  /**
   * Only ivIcon is exposed; the other bound views are kept privately by the subclass.
   */
  protected ViewTitleRecyclerviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setItemP(@Nullable ListItemClickListener itemP);

  @Nullable
  public ListItemClickListener getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable TitleRecyclerView.ItemData data);

  @Nullable
  public TitleRecyclerView.ItemData getData() {
    return mData;
  }

  @NonNull
  public static ViewTitleRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the row is added to root.
    return ViewDataBinding.<ViewTitleRecyclerviewItemBinding>inflateInternal(inflater, R.layout.view_title_recyclerview_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitleRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTitleRecyclerviewItemBinding>inflateInternal(inflater, R.layout.view_title_recyclerview_item, null, false, component);
  }

  public static ViewTitleRecyclerviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleRecyclerviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewTitleRecyclerviewItemBinding)bind(component, view, R.layout.view_title_recyclerview_item);
  }
}
