/*
 * Connects the six annotated fields of CancelTradeDialog to its layout views, and nulls them again
 * on unbind. The one-argument form searches under the dialog window's decor view, so the content
 * view must already be set.
 */
package com.melverex.exchange.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.material.MaterialCheckBox;

public class CancelTradeDialog_ViewBinding implements Unbinder {
  private CancelTradeDialog target;

  @UiThread
  public CancelTradeDialog_ViewBinding(CancelTradeDialog target) {
    // The dialog must already have a window, whose decor view serves as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelTradeDialog_ViewBinding(CancelTradeDialog target, View source) {
    this.target = target;

    // Each lookup finds the view by ID and casts it. A missing ID throws an error naming the field
    // from the description string.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The layout view must really be a MaterialCheckBox, because a view of another type fails the
    // checked cast at bind time.
    target.cbAgain = Utils.findRequiredViewAsType(source, R.id.cb_again, "field 'cbAgain'", MaterialCheckBox.class);
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btn_left, "field 'tvBtnLeft'", TextView.class);
    target.tvBtnRight = Utils.findRequiredViewAsType(source, R.id.tv_btn_right, "field 'tvBtnRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelTradeDialog target = this.target;
    // Unbinding works once only. The target is cleared before the fields, so a repeat call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.tvTip = null;
    target.cbAgain = null;
    target.tvBtnLeft = null;
    target.tvBtnRight = null;
  }
}
