/*
 * A centered notification-prompt dialog. When its action button is tapped, it notifies an optional
 * listener, opens the system notification settings and closes. onCreate sets the layout and then
 * binds the annotated fields and the click handler through ButterKnife, so those fields are filled
 * only once the dialog is first created. show() sizes the window to 300 by 420 dp and then
 * reapplies the stored cancelable flag to outside touches.
 */
package com.melverex.exchange.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.utils.ActivityUtilKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 *  通知提醒弹窗 - 通知提示
 */
public class NotificationDialog extends AlertDialog {
  /**
   * Optional callback run before the settings screen opens; it may stay null.
   */
  private NotificationDialog.OnClickListener mOclickListener;
  /**
   * Holds the last value passed to setCancelable. refreshView reads it to decide whether a touch
   * outside closes the dialog.
   */
  private boolean cancelable = true;

  public NotificationDialog(Context context) {
    this(context, R.style.update_dialog);
  }

  public NotificationDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_notification);
    // Binding must follow setContentView, because the ids are looked up in the freshly inflated
    // layout.
    ButterKnife.bind(this);
    init();
  }

  public void setmOclickListener(NotificationDialog.OnClickListener mOclickListener) {
    this.mOclickListener = mOclickListener;
  }

  /**
   * Called through the generated binding for both views. Close only dismisses. The action button
   * calls the listener, opens the notification settings and then dismisses, in that order.
   */
  @OnClick({R.id.iv_close, R.id.tv_single_force,})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
        dismiss();
        break;
      case R.id.tv_single_force:
        if (null != mOclickListener) {
          mOclickListener.onClick(view);
        }
        ActivityUtilKt.toOpenNotificationSetting(this.getContext());
        dismiss();
        break;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  public interface OnClickListener {
    void onClick(View view);
  }

  @BindView(R.id.iv_info_type)
  ImageView ivInfoType;
  @BindView(R.id.tv_title_dialog)
  TextView tvTitleDialog;
  @BindView(R.id.tv_content_dialog)
  TextView tvContentDialog;
  @BindView(R.id.iv_close)
  ImageView ivClose;
  @BindView(R.id.tv_single_force)
  TextView tvSingleForce;

  private void init() {
  }

  @Override
  public void show() {
    super.show();
    Window window = getWindow();
    if (window != null) {
      WindowManager.LayoutParams lp = window.getAttributes();
      // The attributes are applied after super.show(), which on first display triggers onCreate
      // and the content setup.
      lp.width = (int) DensityUtil.dip2px(300);
      lp.height = (int) DensityUtil.dip2px(420);
      lp.gravity = Gravity.CENTER;
      window.setGravity(Gravity.CENTER);
      window.setAttributes(lp);
    }
    // Runs on every show, so a setCancelable call made between shows takes effect the next time
    // the dialog appears.
    refreshView();
  }

  @Override
  public void setCancelable(boolean flag) {
    super.setCancelable(flag);
    // Stores the flag so that refreshView can also apply it to outside touches at the next show.
    cancelable = flag;
  }

  private void refreshView() {
    setCanceledOnTouchOutside(cancelable);
  }
}
