/*
 * Connects BonusNoticeDialog's annotated fields to the views in its layout, and clears them again
 * on unbind. The one-argument constructor searches under the dialog window's decor view, so it can
 * only succeed after the dialog's content view has been set.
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

public class BonusNoticeDialog_ViewBinding implements Unbinder {
  private BonusNoticeDialog target;

  @UiThread
  public BonusNoticeDialog_ViewBinding(BonusNoticeDialog target) {
    // getWindow() must return a window here. The decor view is the root that each view ID is
    // searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BonusNoticeDialog_ViewBinding(BonusNoticeDialog target, View source) {
    this.target = target;

    // Each lookup finds the view by ID under source and casts it to the given class. A missing
    // view or a wrong type throws an error naming the field from the description string, so a
    // layout lacking any of these six IDs fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'tvContent1'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPositive = Utils.findRequiredViewAsType(source, R.id.tv_positive, "field 'tvPositive'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.slContent = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'slContent'", MaxHeightScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BonusNoticeDialog target = this.target;
    // Unbinding works once only. The target reference is cleared first, so a second call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent1 = null;
    target.tvContent = null;
    target.tvPositive = null;
    target.ivClose = null;
    target.slContent = null;
  }
}
