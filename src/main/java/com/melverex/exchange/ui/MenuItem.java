/*
 * Settings-style row built on a ConstraintLayout, with an optional leading icon, a title that
 * carries a red-dot marker, a description with an optional start drawable, and a trailing arrow.
 * The constructor reads every option from the MenuItem styleable, then init() inflates
 * layout_item_menu_2 and applies those options to the child views. The public setters then update
 * the child views directly, usually together with the stored field.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;

public class MenuItem extends ConstraintLayout {
    private ImageView ivIcon;
    private ImageView ivRight;
    private RedDotTextView tvTitle;
    private TextView tvDesc;
    private Drawable iconDrawable;
    private Drawable descDrawable;
    private String title;
    private String desc;
    private boolean isClickable;
    private int descColor;
    private int titleColor;
    private boolean showDot;
    private boolean isBold;
    private int titleTextSize = 0;
    private int desTextSize = 0;

    public MenuItem(Context context) {
        this(context, null);
    }

    public MenuItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuItem);
        // Attributes are read by styleable index. Zero is the sentinel for titleColor and for both
        // text sizes, and means keep what the inflated layout sets.
        iconDrawable = typedArray.getDrawable(26);
        titleColor = typedArray.getColor(30, 0);
        descDrawable = typedArray.getDrawable(23);
        // Without the attribute, the description colour falls back to the theme's
        // base_title_level_1 colour.
        descColor = typedArray.getColor(24, AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_1));
        title = typedArray.getString(29);
        desc = typedArray.getString(22);
        titleTextSize = typedArray.getDimensionPixelSize(31, 0);
        desTextSize = typedArray.getDimensionPixelSize(25, 0);
        // Rows are clickable by default, so the arrow shows unless the attribute is set to false.
        isClickable = typedArray.getBoolean(21, true);
        showDot = typedArray.getBoolean(28, false);
        isBold = typedArray.getBoolean(20, false);

        typedArray.recycle();
        init();
    }


    private void init() {
        // Attaching to this view makes the inflated children part of the row, so the findViewById
        // lookups below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_item_menu_2, this, true);
        ivIcon = findViewById(R.id.iv_icon);
        ivRight = findViewById(R.id.iv_right);
        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_desc);
        if (iconDrawable != null) {
            ivIcon.setVisibility(VISIBLE);
            ivIcon.setImageDrawable(iconDrawable);
        } else {
            ivIcon.setVisibility(GONE);
        }
        tvTitle.setText(title);
        tvTitle.setDotColor(ContextCompat.getColor(getContext(), R.color.base_color_ff2500));
        tvTitle.setShowDot(showDot);
        if (descDrawable != null) {
            setDescDrawable(descDrawable);
        }

        // If the bundled bold font cannot be loaded, the exception is swallowed and both texts
        // keep the default typeface without fake bold.
        if (isBold) {
            try {
                Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/NotoSans-Bold.ttf");
                tvTitle.setTypeface(tf);
                tvDesc.setTypeface(tf);
                tvTitle.getPaint().setFakeBoldText(true);
                tvDesc.getPaint().setFakeBoldText(true);
            } catch (Exception e) {

            }
        }
        tvDesc.setText(desc);
        tvDesc.setTextColor(descColor);
        // In init a non-clickable row hides the arrow with INVISIBLE, which keeps its space, while
        // setMenuClickable uses GONE.
        ivRight.setVisibility(isClickable ? VISIBLE : INVISIBLE);
        if (titleColor != 0) {
            tvTitle.setTextColor(titleColor);
        }
        if (titleTextSize > 0) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
        if(desTextSize>0){
            tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, desTextSize);
        }
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public void setIconDrawable(Drawable iconDrawable) {
        // A null drawable is stored but leaves the shown image unchanged. The icon's visibility is
        // never changed here, so an icon hidden in init stays GONE even after a drawable is set.
        this.iconDrawable = iconDrawable;
        if (iconDrawable != null) {
            ivIcon.setImageDrawable(iconDrawable);
        }
    }

    public Drawable getDescDrawable() {
        return descDrawable;
    }

    public void setDescDrawable(int resId) {
        // Neither overload updates the descDrawable field, so getDescDrawable keeps returning the
        // value from the attribute.
        tvDesc.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setDescDrawable(Drawable drawable) {
        tvDesc.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public int getDescColor() {
        return descColor;
    }

    public void setDescColor(int descColor) {
        this.descColor = descColor;
        if (tvDesc != null) {
            tvDesc.setTextColor(descColor);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        tvDesc.setText(desc);
    }

    public RedDotTextView getTvTitle() {
        return tvTitle;
    }

    public void setMenuClickable(boolean clickable) {
        isClickable = clickable;
        if (!isClickable) {
            // Turning clickability off also drops any click listener, so turning it back on needs
            // a new listener to be set.
            setOnClickListener(null);
        }
        setEnabled(clickable);
        ivRight.setVisibility(isClickable ? VISIBLE : GONE);
    }

    public boolean isShowDot() {
        return showDot;
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
        tvTitle.showDot(showDot);
    }

    public static void setShowRedDot(MenuItem item, boolean show) {
        // This goes straight to the title view, so the showDot field and isShowDot are not
        // updated.
        item.getTvTitle().setShowDot(show);
        item.invalidate();
    }

    public static void setTitle(MenuItem item, String title) {
        item.setTitle(title);
        item.invalidate();
    }

    @Override
    public boolean callOnClick() {
        return super.callOnClick();
    }
}
