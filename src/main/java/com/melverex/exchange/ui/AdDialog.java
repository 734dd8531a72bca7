/*
 * Centered pop-up that shows one advertisement image at three quarters of the screen width, with a
 * close button and an optional click handler on the image. The image URL and handler are stored by
 * setData or setOnClickListener and only applied when show() runs.
 */
package com.melverex.exchange.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.ActivityAdEntity;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AdDialog extends Dialog {	
	/**
	 * System-wide display metrics, captured when the dialog is constructed.
	 */
	private DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
	private RoundImageView ivImage;
	private String imageUrl;
	private View.OnClickListener onClickListener;

	public AdDialog(Context context) {
		this(context, R.style.fill_dialog);
	}

	/**
	 * Private, so every instance uses the fill_dialog style.
	 */
	private AdDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ad_dialog);
		init();
	}

	private void init() {
		ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
		ivImage = (RoundImageView) findViewById(R.id.iv_image);
		ivImage.setRadius(0);

		// The close button dismisses the dialog and reports the click to Sensors Data analytics.
		ivClose.setOnClickListener(v ->{
            dismiss();
           SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
	}


	public void setData(ActivityAdEntity data, View.OnClickListener onClickListener) {
		// Null data is ignored, keeping any previously set URL and click handler.
		if (data == null) {
			return;
		}
		imageUrl = data.getPhotoUrl(getContext());
		this.onClickListener = onClickListener;
	}

	public void setData(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	@Override
	public void show() {
		Window window = getWindow();
		// Fallback width, used only if the dialog has no window.
		int width = 810;
		if (window != null) {
			//更改框的宽度就用以下两行
			int screenWidth = displayMetrics.widthPixels;
			WindowManager.LayoutParams attributes = window.getAttributes();
			// Example: a 1440 px wide screen gives 1440 * 0.75 = 1080 px, and the image view is
			// later set to the same width.
			attributes.width = (int) (screenWidth * 0.75);
			attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
			attributes.gravity = Gravity.CENTER;
			window.setGravity(Gravity.CENTER);
			window.setAttributes(attributes);
			width = attributes.width;
		}
		super.show();
		// With an empty URL no image is loaded, and the view keeps its layout width.
		if (!TextUtils.isEmpty(imageUrl)) {
			setWidth(ivImage, width);
			Glide.with(getContext()).load(imageUrl).into(ivImage);
		}
		// Reapplied on every show; a null handler clears any earlier one.
		ivImage.setOnClickListener(onClickListener);
	}

	/**
	 * Changes the view's existing layout params, so the view must already have them.
	 */
	public void setWidth(View view, int width) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.width = width;
		view.setLayoutParams(params);
	}
}
