/*
 * Shows a list of items in a RecyclerView with an optional trailing footer row, binding each item
 * row through data binding. getItemCount adds one slot after the data when showFooter is set and
 * the list is not empty, and getItemViewType marks that last slot as TYPE_FOOTER.
 * onCreateViewHolder and onBindViewHolder switch on that type to build and fill either a VHF
 * footer holder or a VHL item holder. Each item row receives its element and the shared
 * itemPresenter. The footer receives onFooterClick, footerTextResId and footerTextColor. The data
 * list is held by reference, so callers change it and then notify the adapter.
 */
package com.melverex.exchange.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;

import java.util.List;

public class OrderAdapterBase<E, B extends ViewDataBinding, I>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public void setItemPresenter(I presenter)
    {
        itemPresenter = presenter;
    }

    //region  variables
    static final int TYPE_ITEM = 0;

    /**
     * Negative so it cannot clash with TYPE_ITEM; getItemViewType returns only these two values.
     */
    static final int TYPE_FOOTER = -1;

    int itemLayoutResId;

    /**
     * Stays 0 until setFooterText is called, and VHF.bind then keeps the footer layout's own text.
     */
    int footerTextResId;

    /**
     * Default footer text color, applied on every footer bind until setFooterTextColor replaces
     * it.
     */
    private int footerTextColor = Color.parseColor("#ff007dff");

    Context context;

    List<E> dataList;

    public View.OnClickListener onFooterClick;

    public I itemPresenter;

    private boolean showFooter = true;

    public boolean isMainPage = false;
    //endregion

    public OrderAdapterBase(Context context,
                            @LayoutRes int itemLayoutResId,
                            List<E> dataList)
    {
        this.context = context;
        this.itemLayoutResId = itemLayoutResId;
        this.dataList = dataList;
    }

    public OrderAdapterBase(Context context,
                            @LayoutRes int itemLayoutResId,
                            List<E> dataList,
                            I itemPresenter,
                            View.OnClickListener onFooterClick)
    {
        this.context = context;
        this.itemLayoutResId = itemLayoutResId;
        this.dataList = dataList;
        this.itemPresenter = itemPresenter;
        this.onFooterClick = onFooterClick;
    }

    public void setFooterOnClickListener(View.OnClickListener onFooterClick)
    {
        this.onFooterClick = onFooterClick;
    }


    public void setFooterText(@StringRes int footerTextResId)
    {
        this.footerTextResId = footerTextResId;
    }

    public void setFooterTextColor(int footerTextColor)
    {
        this.footerTextColor = footerTextColor;
        notifyDataSetChanged();
    }

    public void showFooter(boolean showFooter)
    {
        this.showFooter = showFooter;
        // Notifies because toggling the footer changes getItemCount by one.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (viewType == TYPE_FOOTER)
        {
            // isMainPage is read only when a footer holder is created, so changing it later
            // affects only footer holders built afterwards.
            if (isMainPage)
                return new VHF(LayoutInflater.from(context).inflate(R.layout.item_footer_main, parent, false));
            else
                return new VHF(LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false));
        } else
        {
            return new VHL<E, B, I>(LayoutInflater.from(context).inflate(itemLayoutResId, parent, false));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast must match the holder built for the same view type in onCreateViewHolder.
        if (getItemViewType(position) == TYPE_FOOTER)
        {
            ((VHF) holder).bind(onFooterClick, footerTextResId, footerTextColor);
        } else
        {
            ((VHL<E, B, I>) holder).bind(dataList.get(position), itemPresenter);
        }
    }

    @Override
    public int getItemCount()
    {
        // With 3 items and the footer shown the count is 4, positions 0 to 2 being items and 3 the
        // footer; an empty list gives 0, so a footer never shows alone.
        return dataList.isEmpty() ? 0 : (showFooter ? dataList.size() + 1 : dataList.size());
    }

    @Override
    public int getItemViewType(int position)
    {
        // With 3 items and the footer shown, getItemCount is 4, so only position 3 is TYPE_FOOTER.
        if (showFooter && position > 0 && position == getItemCount() - 1)
        {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    static class VHF extends RecyclerView.ViewHolder
    {
        VHF(View itemView)
        {
            super(itemView);
        }


        void bind(View.OnClickListener onFooterClick,
                  @StringRes int footerText,
                  @ColorInt int footerTextColor)
        {
            // A resource id of 0 skips setText and leaves the layout's text, while the color is
            // applied on every bind.
            if (footerText > 0)
                ((TextView) itemView).setText(footerText);
            ((TextView) itemView).setTextColor(footerTextColor);
            itemView.setOnClickListener(onFooterClick);
        }
    }

    static class VHL<E, B extends ViewDataBinding,I> extends RecyclerView.ViewHolder
    {
        B binding;

        VHL(View itemView)
        {
            super(itemView);
            // itemLayoutResId must be a data-binding layout for bind to yield a binding here.
            binding = DataBindingUtil.bind(itemView);
        }

        // Binding variable ids for the item and its presenter
        void bind(E item,I itemP)
        {
            binding.setVariable(5, item);
            binding.setVariable(11, itemP);
        }
    }
}
