/*
 * Offers a typed view of the pop_symbol layout, with its RecyclerView available as rvSymbol. A
 * caller either inflates the layout, optionally into a parent, or wraps an existing view through
 * bind. The variants without a component argument supply DataBindingUtil.getDefaultComponent() and
 * call the deprecated variant that names R.layout.pop_symbol.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;

public abstract class PopSymbolBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSymbol;

  protected PopSymbolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSymbol = rvSymbol;
  }

  @NonNull
  public static PopSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSymbolBinding>inflateInternal(inflater, R.layout.pop_symbol, root, attachToRoot, component);
  }

  @NonNull
  public static PopSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSymbolBinding>inflateInternal(inflater, R.layout.pop_symbol, null, false, component);
  }

  public static PopSymbolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSymbolBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for the view and layout id, and the cast narrows it
    // to this type.
    return (PopSymbolBinding)bind(component, view, R.layout.pop_symbol);
  }
}
