/*
 * Assigns each annotated view of ConfirmPaidDialog from the dialog window's decor view when the
 * dialog binds itself in onCreate, and nulls those fields in unbind. Every lookup is required, so
 * a missing id or a wrong type fails during binding. unbind may run only once.
 */
package com.melverex.exchange.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melverex.exchange.R;

public class ConfirmPaidDialog_ViewBinding implements Unbinder {
    private ConfirmPaidDialog target;

    @UiThread
    public ConfirmPaidDialog_ViewBinding(ConfirmPaidDialog target) {
        // Searching from the decor view requires the layout to be installed already, which
        // onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmPaidDialog_ViewBinding(ConfirmPaidDialog target, View source) {
        this.target = target;

        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
        // Group is the ConstraintLayout helper, so visibility set on it applies to all the views
        // it references, as refreshView relies on.
        target.groupCode = Utils.findRequiredViewAsType(source, R.id.group_code, "field 'groupCode'", Group.class);
        // These two fields are plain View, so findRequiredView is used with no class to check
        // against.
        target.vOne = Utils.findRequiredView(source, R.id.v_one, "field 'vOne'");
        target.vTwo = Utils.findRequiredView(source, R.id.v_two, "field 'vTwo'");
        target.tvCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_code_title, "field 'tvCodeTitle'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        target.tvCompleteContent = Utils.findRequiredViewAsType(source, R.id.tv_complete_content, "field 'tvCompleteContent'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ConfirmPaidDialog target = this.target;
        // A repeated unbind throws because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvQuantity = null;
        target.groupCode = null;
        target.vOne = null;
        target.vTwo = null;
        target.tvCodeTitle = null;
        target.tvCode = null;
        target.tvComplete = null;
        target.tvCompleteContent = null;
    }
}
