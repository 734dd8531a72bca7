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
import com.melverex.exchange.entity.RedPacketRecord;
import com.melverex.exchange.interfaces.OnBindingItemClickListener;

/**
 * Base binding for R.layout.item_red_packet_detail_record. It holds three text views, a
 * RedPacketRecord, and a click listener typed to that same record.
 */
public abstract class ItemRedPacketDetailRecordBinding extends ViewDataBinding {
  // views
  public final TextView tvAmount;
  public final TextView tvDate;
  public final TextView tvName;

  // variables
  @Bindable
  protected RedPacketRecord mData;
  @Bindable
  protected OnBindingItemClickListener<RedPacketRecord> mItemP;

  // Methods
  public abstract void setData(@Nullable RedPacketRecord  Data);

  /**
   * Returns the last record passed to setData, or null if none was set.
   */
  public RedPacketRecord getData() {
    return mData;
  }
  public abstract void setItemP(@Nullable OnBindingItemClickListener<RedPacketRecord > ItemP);

  /**
   * Returns the last listener passed to setItemP, or null if none was set.
   */
  public OnBindingItemClickListener<RedPacketRecord > getItemP() {
    return mItemP;
  }
  /**
   * The binding component is passed as Object; its actual type is DataBindingComponent.
   */
  protected ItemRedPacketDetailRecordBinding(Object bindingComponent, View root, int localFieldCount, TextView tvAmount, TextView tvDate, TextView tvName) {
    // Views arrive in the order tvAmount, tvDate, tvName. They are final, so the references stay
    // fixed for the life of the binding.
    super( bindingComponent, root,localFieldCount  );
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvName = tvName;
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
  public static ItemRedPacketDetailRecordBinding inflate(@NonNull LayoutInflater inflater , @Nullable ViewGroup root , boolean attachToParent ) {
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
  public static ItemRedPacketDetailRecordBinding inflate(@NonNull LayoutInflater inflater ,
      @Nullable ViewGroup root , boolean attachToParent , @Nullable Object bindingComponent )
   {
    return (ItemRedPacketDetailRecordBinding)ViewDataBinding.inflateInternal(inflater,
              R.layout.item_red_packet_detail_record,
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
  public static ItemRedPacketDetailRecordBinding inflate(@NonNull LayoutInflater inflater  ) {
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
  public static ItemRedPacketDetailRecordBinding inflate(@NonNull LayoutInflater inflater , @Nullable Object bindingComponent  ) {
    // Inflates without a parent. The caller attaches getRoot() later, and layout parameters from
    // the layout's root element apply only then.
    return (ItemRedPacketDetailRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_red_packet_detail_record, null, false, bindingComponent);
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
  public static ItemRedPacketDetailRecordBinding bind(@NonNull View view  ) {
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
  public static ItemRedPacketDetailRecordBinding bind(@NonNull View view , @Nullable Object bindingComponent  ) {
    // view must be the root of an item_red_packet_detail_record layout for the cast to this type
    // to hold.
    return (ItemRedPacketDetailRecordBinding)bind(bindingComponent,view, R.layout.item_red_packet_detail_record);
  }

}
