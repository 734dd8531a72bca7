// Stand-in for RollViewPager (not served): only the members this app calls.
package com.jude.rollviewpager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

/**
 * A ViewPager that plays its pages round by itself (every few seconds, each turn taking the set
 * animation time) and tells a tap on a page by the page's real position.
 */
public class RollPagerView extends RelativeLayout {
    private static final long PLAY_DELAY = 3000;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final ViewPager mViewPager;
    private final GestureDetector mTapDetector;
    private View mHintView;
    private OnItemClickListener mOnItemClickListener;
    private int mAnimationDuration = 300;
    private boolean mPlaying;

    private final Runnable mPlay = new Runnable() {
        @Override
        public void run() {
            if (mPlaying) {
                turnToNext();
                postDelayed(this, PLAY_DELAY);
            }
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                PagerAdapter adapter = mViewPager.getAdapter();
                if (mOnItemClickListener != null && adapter != null && adapter.getCount() > 0) {
                    int real = adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) adapter).getRealCount() : adapter.getCount();
                    mOnItemClickListener.onItemClick(mViewPager.getCurrentItem() % real);
                }
                return false;
            }
        });
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
        toFirstPage();
    }

    /** The view that shows which page is on (a row of dots); null shows none. */
    public void setHintView(View hintView) {
        if (mHintView != null) {
            removeView(mHintView);
        }
        mHintView = hintView;
        if (hintView != null) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            addView(hintView, params);
        }
    }

    /** How long one turn to the next page takes, in ms. */
    public void setAnimationDurtion(int duration) {
        mAnimationDuration = duration;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Starts (or restarts) playing the pages. */
    public void resume() {
        removeCallbacks(mPlay);
        mPlaying = true;
        postDelayed(mPlay, PLAY_DELAY);
    }

    public void pause() {
        mPlaying = false;
        removeCallbacks(mPlay);
    }

    /** With a looping adapter the pager starts far from both ends, on real page 0. */
    private void toFirstPage() {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter instanceof LoopPagerAdapter && ((LoopPagerAdapter) adapter).getRealCount() > 1) {
            int real = ((LoopPagerAdapter) adapter).getRealCount();
            int middle = Integer.MAX_VALUE / 2;
            mViewPager.setCurrentItem(middle - middle % real, false);
        }
    }

    private void turnToNext() {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null || adapter.getCount() <= 1 || mViewPager.isFakeDragging()) {
            return;
        }
        int next = mViewPager.getCurrentItem() + 1;
        if (next >= adapter.getCount()) {
            mViewPager.setCurrentItem(0, false);
        } else if (mViewPager.getWidth() == 0 || !mViewPager.beginFakeDrag()) {
            mViewPager.setCurrentItem(next, true);
        } else {
            // A fake drag over one page width, so the turn takes the set animation time.
            ValueAnimator animator = ValueAnimator.ofInt(0, mViewPager.getWidth());
            animator.setDuration(mAnimationDuration);
            final int[] last = {0};
            animator.addUpdateListener(a -> {
                int value = (int) a.getAnimatedValue();
                if (mViewPager.isFakeDragging()) {
                    mViewPager.fakeDragBy(last[0] - value);
                }
                last[0] = value;
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mViewPager.isFakeDragging()) {
                        mViewPager.endFakeDrag();
                    }
                }
            });
            animator.start();
        }
    }

    /** A finger on the pager holds the playing until it lifts; a tap is a click on the page. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mTapDetector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mPlay);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mPlaying) {
            removeCallbacks(mPlay);
            postDelayed(mPlay, PLAY_DELAY);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mPlay);
        super.onDetachedFromWindow();
    }
}
