/*
 * Declares the typed view handles and view-model slot for the scan-code layout, and the static
 * factories that create them. Each inflate and bind variant ends in a ViewDataBinding helper with
 * layout activity_scan_code. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and fills the
 * three final view fields through the protected constructor.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.ScanViewModel;

public abstract class ActivityScanCodeBinding extends ViewDataBinding {

    /**
     * Holds the current view model: the subclass writes it in setViewModel, and getViewModel
     * returns it, possibly null.
     */
    @Bindable
    protected ScanViewModel mViewModel;

  @NonNull
  public final BaseThemeHeader header;
  @NonNull
  public final ConstraintLayout layoutContainer;
  @NonNull
  public final ZBarView zxingview;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected ActivityScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    BaseThemeHeader header, ConstraintLayout layoutContainer,
                                    ZBarView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
      this.header = header;
      this.layoutContainer = layoutContainer;
      this.zxingview = zxingview;
  }

    public abstract void setViewModel(@Nullable ScanViewModel viewModel);

    @Nullable
    public ScanViewModel getViewModel() {
        return mViewModel;
    }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, R.layout.activity_scan_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent and with attachToRoot false, so the caller must add the
    // returned root view to a hierarchy.
    return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, R.layout.activity_scan_code, null, false, component);
  }

  public static ActivityScanCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper returning a binding created for activity_scan_code.
    return (ActivityScanCodeBinding)bind(component, view, R.layout.activity_scan_code);
  }
}
