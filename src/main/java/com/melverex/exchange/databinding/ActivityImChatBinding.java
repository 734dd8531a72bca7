/*
 * Declares the views and the view-model slot of the activity_im_chat layout, and offers static
 * inflate and bind entry points. The subclass ActivityImChatBindingImpl fills the final view
 * fields once through this constructor and implements setViewModel. Each inflate overload without
 * a component argument substitutes DataBindingUtil.getDefaultComponent() and ends in
 * inflateInternal with R.layout.activity_im_chat. bind attaches to a view that has already been
 * inflated from that layout.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.im.ChatViewModel;
import com.melverex.exchange.ui.DonutProgress;
import com.melverex.exchange.ui.RecyclerChatView;

public abstract class ActivityImChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerChatView chatView;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout vAction;

  @NonNull
  public final ImageView vRight;

  /**
   * ActivityImChatBindingImpl writes this field only in setViewModel, and reads it in
   * executeBindings and in its click handler.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  protected ActivityImChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerChatView chatView, DonutProgress donutProgress, BaseThemeHeader header,
      TextView tvComplete, TextView tvResult, TextView tvStatus, LinearLayout vAction,
      ImageView vRight) {
    // _localFieldCount is the number of observable slots a subclass may register;
    // ActivityImChatBindingImpl passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatView = chatView;
    this.donutProgress = donutProgress;
    this.header = header;
    this.tvComplete = tvComplete;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.vAction = vAction;
    this.vRight = vRight;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImChatBinding>inflateInternal(inflater, R.layout.activity_im_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent and gets no layout parameters
    // from one.
    return ViewDataBinding.<ActivityImChatBinding>inflateInternal(inflater, R.layout.activity_im_chat, null, false, component);
  }

  public static ActivityImChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view must belong to; the result is cast to this
    // type.
    return (ActivityImChatBinding)bind(component, view, R.layout.activity_im_chat);
  }
}
