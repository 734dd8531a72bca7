/*
 * Declares the typed view handle for the item_more_time layout. It exposes the tab text and two
 * line views as final fields and holds the bound MoreTime item and OnTimeItemClickListener. A
 * concrete subclass implements the two setters, which record the change and schedule a rebind.
 * Callers get an instance from inflate, which builds the view tree from R.layout.item_more_time,
 * or from bind, which wraps a view already inflated from that layout. The shorter overloads pass
 * DataBindingUtil's default component.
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
import com.melverex.exchange.entity.MoreTime;
import com.melverex.exchange.interfaces.OnTimeItemClickListener;

public abstract class ItemMoreTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabText;

  @NonNull
  public final View viewHLine;

  @NonNull
  public final View viewVLine;

  @Bindable
  protected MoreTime mData;

  @Bindable
  protected OnTimeItemClickListener mItemP;

  /**
   * Receives views that the subclass has already located. The shown subclasses pass a local field
   * count of 0 because they watch no observable fields.
   */
  protected ItemMoreTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabText, View viewHLine, View viewVLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = tabText;
    this.viewHLine = viewHLine;
    this.viewVLine = viewVLine;
  }

  /**
   * The shown implementations store the value in mData, set a dirty bit and request a rebind, so
   * the title and color refresh on the next binding pass.
   */
  public abstract void setData(@Nullable MoreTime data);

  @Nullable
  public MoreTime getData() {
    return mData;
  }

  public abstract void setItemP(@Nullable OnTimeItemClickListener ItemP);

  @Nullable
  public OnTimeItemClickListener getItemP() {
    return mItemP;
  }

  @NonNull
  public static ItemMoreTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreTimeBinding>inflateInternal(inflater, R.layout.item_more_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreTimeBinding>inflateInternal(inflater, R.layout.item_more_time, null, false, component);
  }

  @NonNull
  public static ItemMoreTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreTimeBinding)bind(component, view, R.layout.item_more_time);
  }
}
