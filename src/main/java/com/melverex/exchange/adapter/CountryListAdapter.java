/*
 * Feeds a ListView-style list of countries, each row showing the localized name, the dialing code
 * and a round flag image. Rows are inflated once and reused through the Holder stored in the
 * view's tag, so getView only rebinds text and image for the given position.
 */
package com.melverex.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.CountryCode;
import com.melverex.exchange.utils.BitmapUtil;
import com.melverex.exchange.utils.GlideUtils;

import java.util.ArrayList;

public class CountryListAdapter extends BaseAdapter {
    private ArrayList<CountryCode> dataList;
    private CountryCode selectIndex;
    private Context context;

    class Holder {
        TextView tvName;
        TextView tvCode;
        ImageView ivFlag;
    }

    public CountryListAdapter(Context context, ArrayList<CountryCode> dataList) {
        setDataList(dataList);
        this.context = context;
    }

    public void setDataList(ArrayList<CountryCode> dataList) {
        // A null list is replaced by an empty one so getCount and getItem never meet null; a
        // non-null list is kept as given, not copied.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    public void setSelectIndex(CountryCode selectIndex) {
        this.selectIndex = selectIndex;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CountryCode getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the entry's hashCode, so equal entries get the same id.
        return getItem(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_country_list, parent, false);
            holder = new Holder();
            holder.tvCode = convertView.findViewById(R.id.tv_code);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.ivFlag = convertView.findViewById(R.id.iv_flag);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        CountryCode entity = getItem(position);
        String nameLocale = entity.getNameByLocale(context);
        holder.tvName.setText(nameLocale);
        // The area code gets a leading plus sign, e.g. 44 is shown as +44.
        holder.tvCode.setText(String.format("+%s", entity.getAreaCode()));

        String nFlagUrl = BitmapUtil.getNFlagUrl(entity.getName());
        // The flag URL is derived from the country's name and loaded as a circle, replacing
        // whatever the reused row showed before.
        GlideUtils.INSTANCE.loadCircleImageView(parent.getContext(), holder.ivFlag, nFlagUrl, 0, 0);

        return convertView;
    }
}
