/*
 * Binds EditLeverageDialog's three view fields by id, as ButterKnife does when bind is called on
 * the dialog, and clears them again in unbind.
 */
package com.melverex.exchange.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melverex.exchange.R;

public class EditLeverageDialog_ViewBinding implements Unbinder {

    private EditLeverageDialog target;

    public EditLeverageDialog_ViewBinding(EditLeverageDialog target) {
        // Looks the views up from the window's decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public EditLeverageDialog_ViewBinding(EditLeverageDialog target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.tvConfirm = Utils.findRequiredViewAsType(view, R.id.tv_confirm_dialog, "field 'tvConfirm'", TextView.class);
        target.leverageAdjustView = Utils.findRequiredViewAsType(view, R.id.leverageAdjustViewVertical, "field 'leverageAdjustView'", LeverageAdjustViewVertical.class);
        target.ivClose = Utils.findRequiredViewAsType(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        EditLeverageDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConfirm = null;
        target.leverageAdjustView = null;
        target.ivClose = null;
    }
}
