/*
 * Binding helper that fills the dialog's annotated view fields by id and later clears them. The
 * single-argument constructor searches the dialog window's decor view, so it can only find the
 * views once the content has been set. unbind nulls every field and may be called only once.
 */
package com.melverex.exchange.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.pincodeview.EditCodeView;
import com.airbnb.lottie.LottieAnimationView;

public class PayPasswordDialog_ViewBinding implements Unbinder {
    private PayPasswordDialog target;

    public PayPasswordDialog_ViewBinding(PayPasswordDialog target) {
        // getWindow() must be non-null here; the decor view is the root searched for all the ids.
        this(target, target.getWindow().getDecorView());
    }

    public PayPasswordDialog_ViewBinding(PayPasswordDialog target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or the view has
        // another type, so one absent view aborts the whole binding.
        target.clPayPassword = Utils.findRequiredViewAsType(source, R.id.cl_pay_password, "field 'clPayPassword'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.codeView = Utils.findRequiredViewAsType(source, R.id.code_view, "field 'codeView'", EditCodeView.class);
        target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
        target.flKeyBoard = Utils.findRequiredViewAsType(source, R.id.fl_key_board, "field 'flKeyBoard'", FrameLayout.class);
        target.layoutState = Utils.findRequiredViewAsType(source, R.id.layout_state, "field 'layoutState'", ConstraintLayout.class);
        target.lottieView = Utils.findRequiredViewAsType(source, R.id.view_finish, "field 'lottieView'", LottieAnimationView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'loadingView'", ProgressBar.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    }

    @Override
    public void unbind() {
        PayPasswordDialog target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog's view fields are null, so any of its methods that touch them
        // would throw NullPointerException.
        target.clPayPassword = null;
        target.tvTitle = null;
        target.ivClose = null;
        target.codeView = null;
        target.tvForgetPassword = null;
        target.flKeyBoard = null;
        target.layoutState = null;
        target.lottieView = null;
        target.loadingView = null;
        target.tvState = null;
        target.tvError = null;
    }
}
