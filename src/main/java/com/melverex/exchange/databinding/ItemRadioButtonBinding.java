package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

/**
 * Base binding for R.layout.item_radio_button. It exposes no views or variables, so it serves only
 * to inflate or bind that layout.
 */
public abstract class ItemRadioButtonBinding extends ViewDataBinding {
  /**
   * The binding component is passed as Object; its actual type is DataBindingComponent.
   */
  protected ItemRadioButtonBinding(Object bindingComponent, View root, int localFieldCount  ) {
    super( bindingComponent, root,localFieldCount  );
  }


  /**
   * Inflates the views included in the layout.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root The view group that will be this view's parent.
   * @param attachToParent Whether to attach the inflated layout to the root view group.
   *
   * @return The instance of the view just being bound.
   */
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater , @Nullable ViewGroup root , boolean attachToParent ) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the views included in the layout.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root The view group that will be this view's parent.
   * @param attachToParent Whether to attach the inflated layouts to the root view group.
   * @param bindingComponent The binding component to be used when creating layouts. It can be null.
   *
   * @return The instance of the view just being bound.
   */
  @Deprecated
  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater ,
      @Nullable ViewGroup root , boolean attachToParent , @Nullable Object bindingComponent )
   {
    // With attachToParent true, the inflated root is added to root. With false, root only supplies
    // layout parameters, and the caller adds getRoot() later.
    return (ItemRadioButtonBinding)ViewDataBinding.inflateInternal(inflater,
              R.layout.item_radio_button,
              root,
              attachToParent,
              bindingComponent );
  }

  /**
   * Inflates the views included in the layout.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   *
   * @return The instance of the view just being bound.
   */
  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater  ) {
    return inflate(inflater,DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the views included in the layout.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param bindingComponent the binding component to be used when creating the internal layouts. It can be null.
   *
   * @return The instance of the view just being bound.
   */
  @Deprecated
  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater , @Nullable Object bindingComponent  ) {
    // Without a parent, layout parameters declared on the layout's root element are not applied
    // until the view is added to a parent.
    return (ItemRadioButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_radio_button, null, false, bindingComponent);
  }

  /**
   * Binds the inflated view.
   * The root element is available as viewBinding.getRoot() and can be attached to other layouts.
   *
   * @param view the root view to bind.
   *
   * @return An instance of the view just being bound.
   */
  @NonNull
  public static ItemRadioButtonBinding bind(@NonNull View view  ) {
    return bind(view,DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the inflated view.
   * The root element is available as viewBinding.getRoot() and can be attached to other layouts.
   *
   * @param view the root view to bind.
   * @param bindingComponent the binding component to be used when creating the internal layouts. It can be null.
   *
   * @return An instance of the view just being bound.
   */
  @Deprecated
  @NonNull
  public static ItemRadioButtonBinding bind(@NonNull View view , @Nullable Object bindingComponent  ) {
    // view must be the root of an item_radio_button layout for the cast to this type to hold.
    return (ItemRadioButtonBinding)bind(bindingComponent,view, R.layout.item_radio_button);
  }

}
