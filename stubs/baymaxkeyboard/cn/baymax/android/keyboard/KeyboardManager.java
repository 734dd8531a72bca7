// Stand-in for the Baymax number keyboard (not served): only the members this app calls.
package cn.baymax.android.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Puts a keyboard into a container: a tip line over the keys. The keyboard bound to an editor
 * shows while that editor has the focus and types into it; the system keyboard stays away.
 */
public class KeyboardManager {
    private final LinearLayout mKeyboardViewRoot;
    private final TextView mTip;
    private final StyledKeyboardView mKeyboardView;

    public KeyboardManager(Context context, ViewGroup container) {
        mKeyboardViewRoot = new LinearLayout(context);
        mKeyboardViewRoot.setOrientation(LinearLayout.VERTICAL);
        mKeyboardViewRoot.setVisibility(View.GONE);
        mTip = new TextView(context);
        mTip.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        mTip.setPadding(padding, padding, padding, padding);
        mTip.setVisibility(View.GONE);
        mKeyboardViewRoot.addView(mTip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mKeyboardView = new StyledKeyboardView(context);
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardViewRoot.addView(mKeyboardView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(mKeyboardViewRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getmKeyboardViewRoot() {
        return mKeyboardViewRoot;
    }

    public void showTip() {
        mTip.setVisibility(View.VISIBLE);
    }

    public void setTip(String tip) {
        mTip.setText(tip);
    }

    public void bindToEditor(View editor, BaseKeyboard keyboard) {
        if (editor instanceof EditText) {
            ((EditText) editor).setShowSoftInputOnFocus(false);
        }
        editor.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                show(editor, keyboard);
            } else {
                mKeyboardViewRoot.setVisibility(View.GONE);
            }
        });
        if (editor.hasFocus()) {
            show(editor, keyboard);
        }
    }

    private void show(View editor, BaseKeyboard keyboard) {
        mKeyboardView.setKeyboard(keyboard);
        mKeyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                keyboard.onKey(editor, primaryCode);
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
        mKeyboardViewRoot.setVisibility(View.VISIBLE);
    }

    /** Draws each key by the keyboard's KeyStyle when it has one. */
    private static final class StyledKeyboardView extends KeyboardView {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        StyledKeyboardView(Context context) {
            super(context, null);
            mPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void onDraw(Canvas canvas) {
            Keyboard keyboard = getKeyboard();
            BaseKeyboard.KeyStyle style = keyboard instanceof BaseKeyboard ? ((BaseKeyboard) keyboard).getKeyStyle() : null;
            if (style == null) {
                super.onDraw(canvas);
                return;
            }
            for (Keyboard.Key key : keyboard.getKeys()) {
                Rect bounds = new Rect(getPaddingLeft() + key.x, getPaddingTop() + key.y,
                        getPaddingLeft() + key.x + key.width, getPaddingTop() + key.y + key.height);
                Drawable background = style.getKeyBackound(key);
                if (background != null) {
                    background.setState(key.getCurrentDrawableState());
                    background.setBounds(bounds);
                    background.draw(canvas);
                }
                CharSequence label = style.getKeyLabel(key);
                if (label == null) {
                    label = key.label;
                }
                if (label != null) {
                    Integer color = style.getKeyTextColor(key);
                    Float size = style.getKeyTextSize(key);
                    mPaint.setColor(color != null ? color : Color.BLACK);
                    mPaint.setTextSize(size != null ? size : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
                    canvas.drawText(label.toString(), bounds.exactCenterX(), bounds.exactCenterY() - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
                } else if (key.icon != null) {
                    int w = key.icon.getIntrinsicWidth();
                    int h = key.icon.getIntrinsicHeight();
                    key.icon.setBounds(bounds.centerX() - w / 2, bounds.centerY() - h / 2, bounds.centerX() - w / 2 + w, bounds.centerY() - h / 2 + h);
                    key.icon.draw(canvas);
                }
            }
        }
    }
}
