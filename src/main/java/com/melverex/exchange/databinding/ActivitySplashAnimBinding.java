/*
 * Abstract binding for activity_splash_anim that exposes its Lottie animation view and WaveView
 * and declares no bindable variables. Callers get one through inflate, which inflates
 * R.layout.activity_splash_anim, or through bind, which wraps a view already inflated from it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and the library
 * supplies the concrete subclass.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.WaveView;
import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("WeakerAccess")
public abstract class ActivitySplashAnimBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final WaveView ivCircle;

  protected ActivitySplashAnimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, WaveView ivCircle) {
    // No variable setter or getter follows, so this binding only gives typed access to the two
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.ivCircle = ivCircle;
  }

  @NonNull
  public static ActivitySplashAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySplashAnimBinding>inflateInternal(inflater, R.layout.activity_splash_anim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the returned root view has no parent and
    // no parent layout parameters.
    return ViewDataBinding.<ActivitySplashAnimBinding>inflateInternal(inflater, R.layout.activity_splash_anim, null, false, component);
  }

  @NonNull
  public static ActivitySplashAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_splash_anim, so the library returns
    // this layout's subclass.
    return (ActivitySplashAnimBinding)bind(component, view, R.layout.activity_splash_anim);
  }
}
