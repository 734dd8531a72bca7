/*
 * A notice dialog anchored to the bottom of the screen, with a title, body text, an underlined
 * learn-more link, a do-not-show-again checkbox and a close icon. The public constructor builds
 * and wires the layout through the private one, then stores the listener. Callers fill in the
 * texts with setData before calling show(). Every click goes through onClick: the link opens
 * linkUrl, the confirm button reports the checkbox to the Listener and dismisses, and the close
 * icon only dismisses.
 */
package com.melverex.exchange.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.ui.material.MaterialCheckBox;
import com.melverex.exchange.utils.WebPageUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NoticeAgreeDialog extends Dialog implements View.OnClickListener {
  private Listener listener;

  // ui
  private TextView tvTitle;
  private TextView tvContent;
  private MaterialCheckBox checkBox;

  // data
  private String linkUrl;

  public interface Listener {
    void doNotShowAgain();
  }

  public NoticeAgreeDialog(Context context, Listener listener) {
    // Delegates to the private constructor, so init() runs before the listener is assigned. That
    // constructor always applies R.style.bottom_fill_dialog, so the 0 passed here has no effect.
    this(context, 0);
    this.listener = listener;
  }

  private NoticeAgreeDialog(Context context, int themeResId) {
    super(context, R.style.bottom_fill_dialog);
    init();
    setCanceledOnTouchOutside(true);
  }

  private void init() {
    View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_notice_agree, null);
    this.setContentView(root);

    tvTitle = root.findViewById(R.id.tv_title_dialog);
    tvContent = root.findViewById(R.id.tv_content_dialog);

    TextView tvLearnMore = root.findViewById(R.id.tv_learn_more);
    String text = getContext().getString(R.string.learn_more);
    SpannableString spannableString = new SpannableString(text);
    // Underlines the whole label, from index 0 to its length.
    spannableString.setSpan(new UnderlineSpan(), 0, text.length(), 0);
    tvLearnMore.setText(spannableString);

    TextView tvUnderstand = root.findViewById(R.id.tv_understand);
    checkBox = root.findViewById(R.id.cb_not_show);

    tvLearnMore.setOnClickListener(this);
    tvUnderstand.setOnClickListener(this);
    root.findViewById(R.id.iv_close).setOnClickListener(this);
  }

  /**
   * Works only after construction, because the text views exist once init() has run. It returns
   * this so it can be chained with show(). An empty or null linkUrl makes the learn-more click do
   * nothing.
   */
  public NoticeAgreeDialog setData(String title, String content, String linkUrl) {
    this.tvTitle.setText(title);
    this.tvContent.setText(content);
    this.linkUrl = linkUrl;
    return this;
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_learn_more:
        if (!TextUtils.isEmpty(linkUrl)) {
          WebPageUtil.openWebSite(getContext(), linkUrl);
        }
        break;
      case R.id.tv_understand:
        // doNotShowAgain fires only when the box is checked and a listener is present; the dialog
        // closes either way.
        if (checkBox.isChecked() && listener != null) {
          listener.doNotShowAgain();
        }
        dismiss();
        break;
      case R.id.iv_close:
        dismiss();
        break;
    }
    // Runs after the switch, so clicks on all three wired views are reported to the analytics
    // helper.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  @Override
  public void show() {
    Window window = getWindow();
    if (window != null) {
      // The width becomes the screen width in pixels and the height wraps the content. Gravity is
      // set to bottom both in the params and on the window, so the sheet sits on the bottom edge.
      int screenWidth = DensityUtil.getScreenWidthPx();
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.width = screenWidth;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      lp.gravity = Gravity.BOTTOM;
      window.setGravity(Gravity.BOTTOM);
      window.setAttributes(lp);
    }
    // The window size is applied before super.show(), so the dialog first appears already sized.
    super.show();
  }
}
