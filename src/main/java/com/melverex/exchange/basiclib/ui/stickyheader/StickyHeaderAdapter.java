/*
 * Contract an adapter implements to supply sticky headers: a header id for each position, with
 * NO_HEADER (-1) meaning none, plus creation and binding of the header view holder.
 */
package com.melverex.exchange.basiclib.ui.stickyheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc : 粘性头适配器
 */

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
    long NO_HEADER = -1L;

    long getHeaderId(int pos);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T viewholder, int pos);
}
