// Stand-in for SmartRefreshLayout 1.x (not served): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view. Pulled down where the content can scroll no further up, it shows the
 * header and, released past the header's height, refreshes; pulled up at the bottom (or scrolled
 * to the bottom of its list, with auto load-more on), it loads more. Each ends with finishRefresh()
 * or finishLoadMore().
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int DURATION = 250;

    private final int mTouchSlop;
    private final int mDefaultHeight;
    private View mContent;
    private View mTouchTarget;
    private RecyclerView mWatchedList;
    private RefreshHeader mRefreshHeader;
    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData;
    private float mDragRate = 0.5f;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private float mSpinner;
    private ValueAnimator mAnimator;
    private float mTouchY;
    private boolean mDragging;
    private boolean mDraggingDown;
    private VelocityTracker mVelocityTracker;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1) && mEnableAutoLoadMore) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads no XML attributes, so every option keeps its field default unless a setter
     * changes it. The library reads its srl attributes, such as the drag rate and the refresh and
     * load-more switches, from the layout.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    // ---- children -----------------------------------------------------------------------------

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshHeader) {
            if (mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            }
        } else if (mContent == null) {
            mContent = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContent) {
            mContent = null;
        } else if (child == headerView()) {
            mRefreshHeader = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View list = mContent == null ? null : findScrollable(mContent);
        if (list instanceof RecyclerView && list != mWatchedList) {
            if (mWatchedList != null) {
                mWatchedList.removeOnScrollListener(mScrollListener);
            }
            mWatchedList = (RecyclerView) list;
            mWatchedList.addOnScrollListener(mScrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.end();
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            width += mContent.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height += mContent.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        View header = headerView();
        if (header != null) {
            header.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mContent != null && mContent.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            mContent.layout(cl, ct, cl + mContent.getMeasuredWidth(), ct + mContent.getMeasuredHeight());
        }
        View header = headerView();
        if (header != null) {
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
    }

    private View headerView() {
        // With no header set, this stub shows nothing above the content while it is pulled down,
        // and it uses a fixed 60 dp as the release height. The library creates a default header in
        // that case.
        return mRefreshHeader == null ? null : mRefreshHeader.getView();
    }

    private int headerHeight() {
        View header = headerView();
        return header != null && header.getMeasuredHeight() > 0 ? header.getMeasuredHeight() : mDefaultHeight;
    }

    // ---- touch --------------------------------------------------------------------------------

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = e.getY();
                mDragging = false;
                mTouchTarget = mContent == null ? null
                        : scrollableAt(mContent, e.getX() - mContent.getLeft(), e.getY() - mContent.getTop());
                if (mTouchTarget == null) {
                    mTouchTarget = mContent;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - mTouchY;
                if (!mDragging && mState == RefreshState.None && mContent != null) {
                    if (dy > mTouchSlop && mEnableRefresh && !mTouchTarget.canScrollVertically(-1)) {
                        startDrag(e, mTouchSlop);
                    } else if (dy < -mTouchSlop && canLoadMore() && !mTouchTarget.canScrollVertically(1)) {
                        startDrag(e, -mTouchSlop);
                    }
                }
                if (mDragging) {
                    onDrag((e.getY() - mTouchY) * mDragRate);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocityY = mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (mDragging) {
                    mDragging = false;
                    onRelease();
                    return true;
                }
                if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                    startFlingIfNeed(velocityY);
                }
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    /** The pull starts: the content's gesture is cancelled and the layout takes the rest. */
    private void startDrag(MotionEvent e, float slop) {
        mDragging = true;
        mDraggingDown = slop > 0;
        mTouchY += slop;
        MotionEvent cancel = MotionEvent.obtain(e);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    /**
     * The offset follows the finger linearly, scaled only by the drag rate, and has no upper
     * limit. The library damps the pull beyond the header's height and caps it at a multiple of
     * that height.
     */
    private void onDrag(float offset) {
        if (mDraggingDown) {
            offset = Math.max(0, offset);
            setState(offset >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            offset = Math.min(0, offset);
            // No footer exists in this stub, so a pull up only moves the content and leaves a
            // blank gap below it. The library shows a footer view there and hands it the load-more
            // states.
            setState(-offset >= mDefaultHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
        moveSpinner(offset);
    }

    private void onRelease() {
        switch (mState) {
            case ReleaseToRefresh:
                setState(RefreshState.RefreshReleased);
                animateSpinner(headerHeight(), () -> {
                    setState(RefreshState.Refreshing);
                    if (mRefreshListener != null) {
                        mRefreshListener.onRefresh(this);
                    }
                });
                break;
            case ReleaseToLoad:
                setState(RefreshState.LoadReleased);
                // The spinner closes to 0 before the load-more listener runs, so nothing stays
                // open while loading. The library holds its footer open until finishLoadMore() is
                // called.
                animateSpinner(0, this::startLoadMore);
                break;
            case PullDownToRefresh:
                setState(RefreshState.PullDownCanceled);
                animateSpinner(0, () -> setState(RefreshState.None));
                break;
            case PullUpToLoad:
                setState(RefreshState.PullUpCanceled);
                animateSpinner(0, () -> setState(RefreshState.None));
                break;
            default:
                break;
        }
    }

    /**
     * Called when a finger leaves the content with a speed (px/s, positive downwards) and no pull
     * was made: an upward fling at the bottom of the content starts an automatic load-more.
     */
    protected boolean startFlingIfNeed(float velocityY) {
        if (velocityY < 0 && mEnableAutoLoadMore && mTouchTarget != null && !mTouchTarget.canScrollVertically(1)
                && mState == RefreshState.None && canLoadMore()) {
            startLoadMore();
            return true;
        }
        return false;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData && mLoadMoreListener != null;
    }

    private void startLoadMore() {
        if ((mState == RefreshState.None || mState == RefreshState.LoadReleased) && canLoadMore()) {
            setState(RefreshState.Loading);
            mLoadMoreListener.onLoadMore(this);
        } else if (mState == RefreshState.LoadReleased) {
            setState(RefreshState.None);
        }
    }

    // ---- spinner and state --------------------------------------------------------------------

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
    }

    private void moveSpinner(float spinner) {
        mSpinner = spinner;
        if (mContent != null) {
            mContent.setTranslationY(spinner);
        }
        View header = headerView();
        if (header != null) {
            header.setTranslationY(Math.max(0, spinner));
        }
    }

    private void animateSpinner(float to, Runnable onEnd) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(mSpinner, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> moveSpinner((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animation) {
                    mAnimator = null;
                }
                if (!mCancelled) {
                    moveSpinner(to);
                    onEnd.run();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    private static boolean isScrollable(View v) {
        return v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView || v instanceof WebView;
    }

    private static View findScrollable(View v) {
        if (isScrollable(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The scrolling view under the point (x, y), in v's coordinates. */
    private static View scrollableAt(View v, float x, float y) {
        if (isScrollable(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x - child.getLeft() - child.getTranslationX();
                float cy = y - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    View found = scrollableAt(child, cx, cy);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    // ---- RefreshLayout ------------------------------------------------------------------------

    @Override
    public SmartRefreshLayout finishRefresh() {
        // The refresh ends at once in this stub. The library's no-argument finishRefresh() waits a
        // short time so that a very quick refresh is still seen.
        return finishRefresh(0);
    }

    /** Ends a refresh after delayed ms; the header's onFinish tells how long it stays before closing. */
    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        Runnable finish = () -> {
            if (mState == RefreshState.Refreshing) {
                int stay = mRefreshHeader != null ? mRefreshHeader.onFinish(this, true) : 0;
                setState(RefreshState.RefreshFinish);
                Runnable close = () -> animateSpinner(0, () -> setState(RefreshState.None));
                if (stay > 0) {
                    postDelayed(close, stay);
                } else {
                    close.run();
                }
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        // The spinner closes at once in this stub. The library's no-argument finishLoadMore()
        // likewise adds a short minimum delay and animates its footer closed.
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            animateSpinner(0, () -> setState(RefreshState.None));
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public SmartRefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        View old = headerView();
        if (old != null) {
            removeView(old);
        }
        mRefreshHeader = header;
        if (header != null) {
            addView(header.getView(), 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** A load-more listener turns load-more on, unless setEnableLoadMore has decided it. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }
}
