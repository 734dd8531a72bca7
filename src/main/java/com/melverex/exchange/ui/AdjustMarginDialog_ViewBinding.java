/*
 * Looks up each of the dialog's nine annotated view fields by id under a root view and assigns
 * them, then nulls them all again on unbind. Each lookup fails with an error naming the field if
 * the view is missing or has the wrong type. unbind may run only once per binding.
 */
package com.melverex.exchange.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melverex.exchange.R;
import com.google.android.material.tabs.TabLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

public class AdjustMarginDialog_ViewBinding implements Unbinder {
    private AdjustMarginDialog target;

    public AdjustMarginDialog_ViewBinding(AdjustMarginDialog target) {
        // Uses the dialog window's decor view as the root, so the dialog's window must already
        // exist.
        this(target, target.getWindow().getDecorView());
    }

    public AdjustMarginDialog_ViewBinding(AdjustMarginDialog target, View source) {
        this.target = target;

        // Every lookup requires the id to resolve to a view of the given class; otherwise
        // construction stops with an error message naming the field.
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.etNewMargin = Utils.findRequiredViewAsType(source, R.id.et_new_margin, "field 'etNewMargin'", MaterialEditText.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvCurrentMargin = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrentMargin'", TextView.class);
        target.tvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'tvAvailableBalance'", TextView.class);
        target.tv_expect_liq_price = Utils.findRequiredViewAsType(source, R.id.tv_expect_liq_price, "field 'tv_expect_liq_price'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvHidden = Utils.findRequiredViewAsType(source, R.id.et_hidden, "field 'tvHidden'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        AdjustMarginDialog target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that repeated calls are detected.
        this.target = null;

        target.tvConfirm = null;
        target.etNewMargin = null;
        target.ivClose = null;
        target.tvCurrentMargin = null;
        target.tvAvailableBalance = null;
        target.tv_expect_liq_price = null;
        target.tvAll = null;
        target.tvHidden = null;
        target.tabLayout = null;
    }
}
