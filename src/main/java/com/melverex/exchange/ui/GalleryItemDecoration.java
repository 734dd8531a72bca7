/*
 * Item decoration that puts a gap of pageMargin dp before every item except the first, by setting
 * the item's left margin directly.
 */
package com.melverex.exchange.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

public class GalleryItemDecoration extends RecyclerView.ItemDecoration {

    int mPageMargin = 15;
    int mLeftPageVisibleWidth;

    public GalleryItemDecoration(Context context, int pageMargin) {
        super();
        mPageMargin = pageMargin;
        // The context must be an Activity, because any other context fails this cast.
        WindowManager wm = ((Activity) context).getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // visible width (dp) of the neighbouring page, assuming a 200dp item
        int minItemWidthDp = 200;
        float density = Resources.getSystem().getDisplayMetrics().density;
        float parentWidthDp = dm.widthPixels / density;

        // Screen width in dp, minus a 200 dp item and the margin, halved. A 1080 px screen at
        // density 3 is 360 dp, so a margin of 15 gives (360 - 200 - 15) / 2 = 72.
        float diff = parentWidthDp - minItemWidthDp - mPageMargin;
        mLeftPageVisibleWidth = (int) ((diff) / 2);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int itemPosition = parent.getChildAdapterPosition(view);
        parent.getAdapter().getItemCount();
        int leftDis = mPageMargin;
        // A view with no adapter position gets -1, so it takes the else branch and gets the full
        // margin.
        if (itemPosition == 0) {
            leftDis = 0;
        } else {
            leftDis = dpToPx(mPageMargin);
        }

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The gap is applied as a layout margin, and super leaves outRect at zero.
        layoutParams.setMargins(leftDis, 0, 0, 0);
        view.setLayoutParams(layoutParams);
        super.getItemOffsets(outRect, view, parent, state);
    }

    private int dpToPx(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 15 dp at density 3 gives 45.5,
        // which becomes 45.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }


}
