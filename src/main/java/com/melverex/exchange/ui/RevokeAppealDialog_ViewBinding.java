/*
 * Butter Knife binding for RevokeAppealDialog: the constructor finds each bound view under a root
 * view and stores it in the dialog's fields, and unbind clears them.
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

public class RevokeAppealDialog_ViewBinding implements Unbinder {
  private RevokeAppealDialog target;

  @UiThread
  public RevokeAppealDialog_ViewBinding(RevokeAppealDialog target) {
    // The dialog window's decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevokeAppealDialog_ViewBinding(RevokeAppealDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.winkButton = Utils.findRequiredViewAsType(source, R.id.win_btn, "field 'winkButton'", WinkButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevokeAppealDialog target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.tvTip = null;
    target.winkButton = null;
  }
}
