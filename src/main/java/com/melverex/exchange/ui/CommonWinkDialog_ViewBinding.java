/*
 * Finds the dialog's five bound views by id and writes them into its package-visible fields, then
 * clears those fields again in unbind(). ButterKnife.bind(dialog), called in the dialog's onCreate
 * after setContentView, reaches this class, which is the order the decor-view lookup needs.
 */
package com.melverex.exchange.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melverex.exchange.R;

public class CommonWinkDialog_ViewBinding implements Unbinder {
  private CommonWinkDialog target;

  public CommonWinkDialog_ViewBinding(CommonWinkDialog target) {
    // The views are searched in the decor view, which holds the dialog's content only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public CommonWinkDialog_ViewBinding(CommonWinkDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.winkButton = Utils.findRequiredViewAsType(source, R.id.wink_button, "field 'winkButton'", WinkButton.class);
  }

  @Override
  public void unbind() {
    CommonWinkDialog target = this.target;
    // target is cleared on the first call, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivTitle = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.winkButton = null;
  }
}
