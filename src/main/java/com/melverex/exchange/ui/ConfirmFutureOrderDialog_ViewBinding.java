/*
 * Finds the confirm dialog's twenty-two bound views by id and writes them into its package-visible
 * fields, then clears every one of them in unbind(). ButterKnife.bind(dialog) reaches this class
 * from the dialog's onCreate after setContentView, so the decor view already holds the inflated
 * layout when the lookups run.
 */
package com.melverex.exchange.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melverex.exchange.R;

public class ConfirmFutureOrderDialog_ViewBinding implements Unbinder {
  private ConfirmFutureOrderDialog target;

  public ConfirmFutureOrderDialog_ViewBinding(ConfirmFutureOrderDialog target) {
    // The one-argument form searches the dialog's decor view, which needs the content view to be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmFutureOrderDialog_ViewBinding(ConfirmFutureOrderDialog target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException naming the field when its id
    // is missing from confirm_future_order_dialog or the view has another type, so a layout that
    // drops or retypes a view fails at bind time instead of later in refreshView.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    target.tvTriggerPrice = Utils.findRequiredViewAsType(source, R.id.tv_trigger_price, "field 'tvTriggerPrice'", TextView.class);
    target.llTriggerPrice = Utils.findRequiredViewAsType(source, R.id.ll_trigger_price, "field 'llTriggerPrice'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvOrderValue = Utils.findRequiredViewAsType(source, R.id.tv_order_value, "field 'tvOrderValue'", TextView.class);
    target.tvLeverage = Utils.findRequiredViewAsType(source, R.id.tv_leverage, "field 'tvLeverage'", TextView.class);
    target.tvLiqPrice = Utils.findRequiredViewAsType(source, R.id.tv_liq_price, "field 'tvLiqPrice'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvRisk = Utils.findRequiredViewAsType(source, R.id.tv_risk, "field 'tvRisk'", TextView.class);
    target.riskLever = Utils.findRequiredViewAsType(source, R.id.risk_lever, "field 'riskLever'", RiskLevel.class);
    // vDivider is declared as a plain View, so it is fetched without the type check that the other
    // lookups apply.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llOrderCost = Utils.findRequiredViewAsType(source, R.id.ll_order_cost, "field 'llOrderCost'", LinearLayout.class);
    target.tvOrderCost = Utils.findRequiredViewAsType(source, R.id.tv_order_cost, "field 'tvOrderCost'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.clStopLimit = Utils.findRequiredViewAsType(source, R.id.cl_stop_limit, "field 'clStopLimit'", ConstraintLayout.class);
    target.tvTakeProfitPrice = Utils.findRequiredViewAsType(source, R.id.tv_take_profit_price, "field 'tvTakeProfitPrice'", TextView.class);
    target.tvStopLossPrice = Utils.findRequiredViewAsType(source, R.id.tv_stop_loss_price, "field 'tvStopLossPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmFutureOrderDialog target = this.target;
    // target is cleared on the first call, so a second unbind() throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field is null, so refreshView or the click handlers must
    // not run on this dialog until it is bound again.
    target.ivClose = null;
    target.tvTitle = null;
    target.tvContract = null;
    target.tvTriggerPrice = null;
    target.llTriggerPrice = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.tvOrderValue = null;
    target.tvLeverage = null;
    target.tvLiqPrice = null;
    target.tvValue = null;
    target.tvRisk = null;
    target.riskLever = null;
    target.vDivider = null;
    target.llOrderCost = null;
    target.tvOrderCost = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.layoutContainer = null;
    target.clStopLimit = null;
    target.tvTakeProfitPrice = null;
    target.tvStopLossPrice = null;
  }
}
