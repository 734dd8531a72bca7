/*
 * Backs an AdapterView with a single-choice list. Each row shows text from the subclass's
 * getContent and getDescription plus a radio button, and the row whose position equals selectIndex
 * is drawn checked and highlighted. getView reuses recycled rows through a Holder stored as the
 * view tag. setSelectIndex redraws all rows so that only one stays checked.
 */
package com.melverex.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleListAdapter<E> extends BaseAdapter
{

    private Context context;
    private List<E> dataList;
    /**
     * -1 means no row is selected, since positions start at 0.
     */
    private int selectIndex = -1;

    public SimpleListAdapter(Context context, List<E> datas) {
        this.setDataList(datas);
        this.context = context;
    }

    public void setDataList(List<E> dataList) {
        // A null list becomes an empty one so getCount never throws; unlike setSelectIndex, this
        // does not call notifyDataSetChanged.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public E getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Items with equal hash codes share an id, and a null element throws NullPointerException
        // here.
        return getItem(i).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_simple_list, viewGroup, false);
            holder = new Holder();
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tvDescription = (TextView) convertView.findViewById(R.id.tv_description);
            holder.radioButton = (RadioButton) convertView.findViewById(R.id.radio_button);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses the Holder saved in its tag, skipping the findViewById
            // lookups.
            holder = (Holder) convertView.getTag();
        }

        holder.tvContent.setText(getContent(position));
        holder.tvDescription.setText(getDescription(position));
        // Both branches set the color and the checked state because a recycled row may still show
        // the previous row's look.
        if (selectIndex == position) {
            holder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.base_color_007dff));
            holder.radioButton.setChecked(true);
        } else {
            holder.tvContent.setTextColor(AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_1));
            holder.radioButton.setChecked(Boolean.FALSE);
        }
        return convertView;
    }

    class Holder {
        TextView tvContent;
        TextView tvDescription;
        RadioButton radioButton;
    }

    public abstract String getContent(int position);

    public abstract String getDescription(int position);

    public int getSelectIndex() {
        return selectIndex;
    }
}
