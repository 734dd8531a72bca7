/*
 * Connects each annotated view field of ConfirmOrderDialog to the view with the matching id, and
 * can later drop those references. ButterKnife.bind on the dialog reaches this class. The class
 * searches the dialog window's decor view, so it works only once setContentView has installed the
 * layout. Every lookup is required: a missing id or a view of another type fails at bind time
 * instead of leaving a null field. unbind clears the fields and the stored target, and it may run
 * only once.
 */
package com.melverex.exchange.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melverex.exchange.R;

public class ConfirmOrderDialog_ViewBinding implements Unbinder {
    /**
     * Held from binding until unbind and null afterwards; that null is how a second unbind is
     * detected.
     */
    private ConfirmOrderDialog target;

    @UiThread
    public ConfirmOrderDialog_ViewBinding(ConfirmOrderDialog target) {
        // The whole decor view is the search root, so ids anywhere in the dialog's window are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmOrderDialog_ViewBinding(ConfirmOrderDialog target, View source) {
        this.target = target;

        // The quoted string names the field in the error raised when the view is absent or is not
        // of the given class.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_quote_stop = Utils.findRequiredViewAsType(source, R.id.tv_quote_stop, "field 'tv_quote_stop'", TextView.class);
        target.tv_price_stop = Utils.findRequiredViewAsType(source, R.id.tv_price_stop, "field 'tv_price_stop'", TextView.class);
        target.tv_symbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tv_symbol'", TextView.class);
        target.tv_quote = Utils.findRequiredViewAsType(source, R.id.tv_quote, "field 'tv_quote'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_amount_pair = Utils.findRequiredViewAsType(source, R.id.tv_amount_pair, "field 'tv_amount_pair'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_total_deal = Utils.findRequiredViewAsType(source, R.id.tv_total_deal, "field 'tv_total_deal'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.cb_no_again = Utils.findRequiredViewAsType(source, R.id.cb_no_again, "field 'cb_no_again'", CheckBox.class);
        target.lay_total = Utils.findRequiredViewAsType(source, R.id.lay_total, "field 'lay_total'", LinearLayout.class);
        target.lay_stop_limit = Utils.findRequiredViewAsType(source, R.id.lay_stop_limit, "field 'lay_stop_limit'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ConfirmOrderDialog target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that this instance counts as unbound from here on.
        this.target = null;

        // After this, any use of the dialog's view fields, such as isSelectNotShow, would meet
        // null.
        target.ivClose = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tv_type = null;
        target.tv_quote_stop = null;
        target.tv_price_stop = null;
        target.tv_symbol = null;
        target.tv_quote = null;
        target.tv_price = null;
        target.tv_amount_pair = null;
        target.tv_amount = null;
        target.tv_total_deal = null;
        target.tv_total = null;
        target.cb_no_again = null;
        target.lay_total = null;
        target.lay_stop_limit = null;
    }
}
