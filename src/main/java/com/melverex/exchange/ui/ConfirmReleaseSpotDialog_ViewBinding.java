/*
 * Binds the annotated views of ConfirmReleaseSpotDialog by id from the dialog window's decor view
 * when the dialog binds itself in onCreate, and nulls them again in unbind. Each lookup is
 * required, so a missing id or a view of the wrong class fails at bind time rather than later in
 * refreshView.
 */
package com.melverex.exchange.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melverex.exchange.R;

public class ConfirmReleaseSpotDialog_ViewBinding implements Unbinder {
    private ConfirmReleaseSpotDialog target;

    @UiThread
    public ConfirmReleaseSpotDialog_ViewBinding(ConfirmReleaseSpotDialog target) {
        // Uses the window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmReleaseSpotDialog_ViewBinding(ConfirmReleaseSpotDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.groupCode = Utils.findRequiredViewAsType(source, R.id.group_code, "field 'groupCode'", Group.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        // The checkbox is bound even when hidden, so the complete handler can always read its
        // state.
        target.cbConfirm = Utils.findRequiredViewAsType(source, R.id.cb_confirm, "field 'cbConfirm'", CheckBox.class);
        target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        target.tvCompleteContent = Utils.findRequiredViewAsType(source, R.id.tv_complete_content, "field 'tvCompleteContent'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ConfirmReleaseSpotDialog target = this.target;
        // Guards against a second unbind, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the dialog's references to its views.
        target.tvTitle = null;
        target.ivClose = null;
        target.tvPrice = null;
        target.groupCode = null;
        target.tvCode = null;
        target.cbConfirm = null;
        target.tvComplete = null;
        target.tvCompleteContent = null;
    }
}
