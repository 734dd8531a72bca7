/*
 * Binds NotificationDialog's views and click handler. The constructor finds each required view in
 * the source tree, assigns it to the dialog's package-visible fields, and attaches debounced
 * listeners to the close icon and the action button. Both listeners forward to the dialog's
 * onClick. unbind clears the fields and listeners, and only the first call succeeds.
 */
package com.melverex.exchange.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melverex.exchange.R;

public class NotificationDialog_ViewBinding implements Unbinder {
  private NotificationDialog target;

  private View ivCloseView;
  private View tvSingleForceView;

  public NotificationDialog_ViewBinding(NotificationDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationDialog_ViewBinding(final NotificationDialog target, View source) {
    this.target = target;

    View view;
    // ButterKnife puts the description string into the error it throws when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Kept so unbind can detach this view's listener later.
    ivCloseView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one is
    // released, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivInfoType = Utils.findRequiredViewAsType(source, R.id.iv_info_type, "field 'ivInfoType'", ImageView.class);
    target.tvTitleDialog = Utils.findRequiredViewAsType(source, R.id.tv_title_dialog, "field 'tvTitleDialog'", TextView.class);
    target.tvContentDialog = Utils.findRequiredViewAsType(source, R.id.tv_content_dialog, "field 'tvContentDialog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_single_force, "field 'tvSingleForce' and method 'onClick'");
    target.tvSingleForce = Utils.castView(view, R.id.tv_single_force, "field 'tvSingleForce'", TextView.class);
    tvSingleForceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivClose = null;
    target.ivInfoType = null;
    target.tvTitleDialog = null;
    target.tvContentDialog = null;
    target.tvSingleForce = null;

    // Removing the listeners stops the views from holding the dialog through the anonymous
    // classes.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSingleForceView.setOnClickListener(null);
    tvSingleForceView = null;
  }
}
