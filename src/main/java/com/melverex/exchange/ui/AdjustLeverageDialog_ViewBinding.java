/*
 * Binds the dialog's four annotated view fields by looking up their ids in a source view, failing
 * if any is missing or of the wrong type, and clears them on unbind.
 */
package com.melverex.exchange.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melverex.exchange.R;

public class AdjustLeverageDialog_ViewBinding implements Unbinder {
  private AdjustLeverageDialog target;

  /**
   * Uses the dialog window's decor view as the lookup root, so the content view must already be
   * set.
   */
  public AdjustLeverageDialog_ViewBinding(AdjustLeverageDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdjustLeverageDialog_ViewBinding(AdjustLeverageDialog target, View source) {
    this.target = target;

    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.leverageAdjustView = Utils.findRequiredViewAsType(source, R.id.leverage_adjust_view, "field 'leverageAdjustView'", LeverageAdjustViewVertical.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tv_expect_liq_price = Utils.findRequiredViewAsType(source, R.id.tv_expect_liq_price, "field 'tv_expect_liq_price'", TextView.class);
  }

  @Override
  public void unbind() {
    AdjustLeverageDialog target = this.target;
    // A second unbind is rejected; the target reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.leverageAdjustView = null;
    target.ivClose = null;
    target.tv_expect_liq_price = null;
  }
}
