// Stand-in for ChatMessageView (not served): only the members this app calls.
package com.github.bassaer.chatmessageview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * A round avatar: the picture at the given URL, or, without one, the first letter of the name on
 * a round background.
 */
public class AvatarViewK extends AppCompatImageView {
    private final Paint mLetterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mLetter;

    public AvatarViewK(Context context) {
        this(context, null);
    }

    public AvatarViewK(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarViewK(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLetterPaint.setColor(Color.WHITE);
        mLetterPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAvatar(String url, String name) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.GRAY);
        setAvatar(url, name, circle);
    }

    public void setAvatar(String url, String name, Drawable letterBackground) {
        if (!TextUtils.isEmpty(url)) {
            mLetter = null;
            setBackground(null);
            Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(this);
        } else {
            Glide.with(this).clear(this);
            setImageDrawable(null);
            setBackground(letterBackground);
            mLetter = TextUtils.isEmpty(name) ? null : name.substring(0, 1).toUpperCase();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLetter != null) {
            mLetterPaint.setTextSize(Math.min(getWidth(), getHeight()) * 0.5f);
            float y = getHeight() / 2f - (mLetterPaint.descent() + mLetterPaint.ascent()) / 2f;
            canvas.drawText(mLetter, getWidth() / 2f, y, mLetterPaint);
        }
    }
}
