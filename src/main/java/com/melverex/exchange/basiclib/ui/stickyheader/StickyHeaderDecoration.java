/*
 * Header views are never attached to the RecyclerView: this class measures, lays out and draws
 * them onto the canvas itself. getItemOffsets reserves room above each section's first item, and
 * onDrawOver walks the visible children in layout order, drawing one header for each new header id
 * it meets. getHeader keeps one holder per header id, rebinding and remeasuring it on every use so
 * its height is current. headerTop places the header of the first visible child pinned at the top
 * and every lower header just above its own item.
 */
package com.melverex.exchange.basiclib.ui.stickyheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws the adapter's section headers: each section's first item gets room for its header above
 * it, and the header of the section at the top stays pinned there until the next section's
 * header pushes it up. Positions whose header id is NO_HEADER have none.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    @SuppressWarnings("rawtypes")
    private final StickyHeaderAdapter adapter;
    /**
     * Keyed by header id; entries are added and never removed while the decoration lives.
     */
    private final Map<Long, RecyclerView.ViewHolder> headerCache = new HashMap<>();

    @SuppressWarnings("rawtypes")
    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int top = 0;
        // A child being removed or animated can report NO_POSITION, and gets no space.
        if (position != RecyclerView.NO_POSITION && hasHeader(position) && showHeaderAbove(position)) {
            // getHeader measures the header before its height is read here.
            top = getHeader(parent, position).itemView.getHeight();
        }
        outRect.set(0, top, 0, 0);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (adapter == null) {
            return;
        }
        int count = parent.getChildCount();
        long previousHeaderId = -1;
        for (int layoutPos = 0; layoutPos < count; layoutPos++) {
            View child = parent.getChildAt(layoutPos);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !hasHeader(position)) {
                continue;
            }
            long headerId = adapter.getHeaderId(position);
            // Children come in layout order, so only the first visible child of each section draws
            // that section's header.
            if (headerId == previousHeaderId) {
                continue;
            }
            previousHeaderId = headerId;
            View header = getHeader(parent, position).itemView;
            // save and restore keep this header's translation from shifting the next one.
            canvas.save();
            int left = child.getLeft();
            int top = headerTop(parent, child, header, position, layoutPos);
            canvas.translate(left, top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private boolean hasHeader(int position) {
        return adapter != null && adapter.getHeaderId(position) != StickyHeaderAdapter.NO_HEADER;
    }

    private boolean showHeaderAbove(int position) {
        // Position 0 always starts a section; any other position does when its id differs from the
        // one before.
        return position == 0 || adapter.getHeaderId(position - 1) != adapter.getHeaderId(position);
    }

    /**
     * The top child's header is pinned at 0, unless the next section's first item is closer than
     * a header's height, which pushes it up.
     */
    private int headerTop(RecyclerView parent, View child, View header, int position, int layoutPos) {
        int headerHeight = header.getHeight();
        // The natural spot, right above the item, in the space getItemOffsets reserved.
        int top = (int) child.getY() - headerHeight;
        if (layoutPos == 0) {
            // Clamped to 0 so the top section's header stays on screen while its items scroll
            // under it.
            int pinned = Math.max(0, top);
            long currentId = adapter.getHeaderId(position);
            int count = parent.getChildCount();
            for (int i = 1; i < count; i++) {
                View next = parent.getChildAt(i);
                int nextPosition = parent.getChildAdapterPosition(next);
                if (nextPosition == RecyclerView.NO_POSITION || !hasHeader(nextPosition)) {
                    continue;
                }
                if (adapter.getHeaderId(nextPosition) != currentId) {
                    int nextHeaderTop = (int) next.getY() - headerHeight;
                    // With headers 40 high and the next section's item at y 70, its header starts
                    // at 30, so this returns min(-10, 0) = -10: the pinned header is pushed up
                    // until its bottom meets the next header. With that item at y 80 or lower, it
                    // stays at 0.
                    return Math.min(nextHeaderTop - headerHeight, pinned);
                }
            }
            // No other section on screen, so the header stays pinned.
            return pinned;
        }
        return top;
    }

    @SuppressWarnings("unchecked")
    private RecyclerView.ViewHolder getHeader(RecyclerView parent, int position) {
        long key = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headerCache.get(key);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            headerCache.put(key, holder);
        }
        // Rebound every time, since one holder serves every position that shares its header id.
        adapter.onBindHeaderViewHolder(holder, position);
        View header = holder.itemView;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // The width is forced to the list's width; the height is unspecified so the header takes
        // its natural height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams() == null
                        ? ViewGroup.LayoutParams.MATCH_PARENT : header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams() == null
                        ? ViewGroup.LayoutParams.WRAP_CONTENT : header.getLayoutParams().height);
        header.measure(childWidth, childHeight);
        // Laid out at the origin; onDrawOver moves it into place by translating the canvas.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return holder;
    }
}
