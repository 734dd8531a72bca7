/*
 * Base for market favorites lists that flash a row's background when its data changes. setNewDatas
 * diffs the old and new lists with DiffUtil and feeds the result back into this adapter through
 * the ListUpdateCallback methods. onChanged stamps each changed entry with the current time, and
 * the next bind plays a fading highlight if that stamp is under 3000 ms old and the list is marked
 * visible. Subclasses only name the ImageView in their row that carries the highlight.
 */
package com.melverex.exchange.adapter;

import android.animation.Animator;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.melverex.exchange.utils.MarketListDiffCallback;
import com.melverex.exchange.utils.ThemePref;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH;

import java.util.ArrayList;
import java.util.List;

public abstract class FavoritesBaseAdapter<B extends ViewDataBinding>
        extends BaseBindingAdapter<CoinAdapterWrappedBean, B> implements ListUpdateCallback {

    /**
     * Set by the owning screen; while it is false, binds cancel running highlights instead of
     * starting new ones.
     */
    private boolean isVisible = false;

    public FavoritesBaseAdapter(Context context, List<CoinAdapterWrappedBean> datas, int layoutId) {
        super(context, datas, layoutId);
        // Replaced with an empty list, so the first setNewDatas diffs against nothing and reports
        // every row as inserted.
        mDatas = new ArrayList<>();
    }

    /**
     * update ui flag
     */
    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    @Override
    public void onBindViewHolder(BaseBindingVH<B> holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        CoinAdapterWrappedBean wb = mDatas.get(position);
        if (wb == null) {
            return;
        }


        // Example: an entry stamped at 10000 ms and bound at 11200 ms is 1200 ms old and flashes;
        // bound at 13500 ms it does not. The stamp is reset to -1 afterwards so later binds of the
        // same row do not flash again.
        if (wb.flag >= 0 && System.currentTimeMillis() - wb.flag < 3000 && isVisible) {

            animateChange(getBgView(holder), getItemBgRes(wb.data.getChange()));

        } else if (!isVisible) {
            cancelAnimator(getBgView(holder));
        }

        wb.flag = -1L;

    }

    private void cancelAnimator(ImageView iv) {
        if (iv == null) {
            return;
        }

        if (iv.getTag() != null && iv.getTag() instanceof ValueAnimator) {
            ValueAnimator va = (ValueAnimator) iv.getTag();
            va.cancel();
        }
    }

    private void animateChange(final ImageView ivBg, int res) {
        if (ivBg == null || ivBg.getVisibility() != View.VISIBLE) {
            return;
        }

        // The animator lives in the view's tag, so a recycled row reuses it and a new change
        // restarts it rather than adding a second one.
        ValueAnimator animator;
        if (ivBg.getTag() != null && ivBg.getTag() instanceof ValueAnimator) {
            animator = (ValueAnimator) ivBg.getTag();
            if (animator.isStarted()) {
                animator.cancel();
            }
        } else {
            // Alpha rises to 0.3 and fades back to 0 over 2500 ms, finishing inside the 3000 ms
            // window; at the end the image is removed so the background is left empty.
            animator = ObjectAnimator.ofFloat(ivBg, "alpha",
                    new float[]{0.0f, 0.3f, 0.2f, 0.1f, 0.0f});
            ivBg.setTag(animator);

            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(2500);
            animator.setEvaluator(new FloatEvaluator());
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ivBg.setImageResource(0);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }

        // Set after the cancel, whose onAnimationEnd clears the image.
        ivBg.setImageResource(res);
        animator.start();
    }

    /**
     * Zero change uses the gray rectangle; a positive change uses the theme's increase background
     * and a negative one its decrease background, e.g. -1.5 gives the decrease drawable.
     */
    private int getItemBgRes(double change) {
        if (change == 0) {
            return R.drawable.gray_rect;
        } else {
            ThemePref themePref = ThemePref.getInstance();
            return change > 0
                    ? themePref.getIncreaseResId("mk_list_background")
                    : themePref.getDecreaseResId("mk_list_background");
        }
    }

    abstract ImageView getBgView(BaseBindingVH<B> holder);

    @Override
    public void setNewDatas(List<CoinAdapterWrappedBean> list) {
        // The diff must be computed before mDatas is overwritten, because the callback compares
        // the old contents with the new list; move detection is on, so reordering arrives through
        // onMoved.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MarketListDiffCallback(mDatas, list), true);
        mDatas.clear();
        mDatas.addAll(list);
        diffResult.dispatchUpdatesTo((ListUpdateCallback) this);
    }

    @Override
    public void onInserted(int position, int count) {
        notifyItemRangeInserted(position, count);
    }


    @Override
    public void onRemoved(int position, int count) {
        notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // These positions refer to the new list already in mDatas; an index outside it only prints
        // a trace, and the range notification still goes out.
        for (int i = position; i < position + count; i++) {
            try {
                mDatas.get(i).flag = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        notifyItemRangeChanged(position, count, payload);
    }
}
