/*
 * Connects CustomItemTouchHelper gestures to an ItemTouchHelperAdapter. It allows vertical drags
 * and upward swipes, and turns each move or swipe into an adapter call carrying adapter positions.
 */
package com.melverex.exchange.interfaces;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.ui.CustomItemTouchHelper;

public class HandleItemTouchHelperCallback extends CustomItemTouchHelper.Callback{

    /**
     * The callback holds no list data of its own; all reordering and removal happen in this
     * adapter.
     */
    private ItemTouchHelperAdapter adapter;

    public HandleItemTouchHelperCallback(ItemTouchHelperAdapter adapter){
        this.adapter=adapter;
    }

    // Drag up/down, swipe up
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.UP);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        adapter.onItemMove(source.getAdapterPosition(),target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Swipe is enabled only for UP, so the direction is not checked here.
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
