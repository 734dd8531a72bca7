// Stand-in for mcxtzhang CommonAdapter (not served): only the members this app calls.
package com.mcxtzhang.commonadapter.databinding.rv.mul;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter;

import java.util.List;

/** A binding adapter whose elements each name their row layout. */
public class BaseMulTypeBindingAdapter<T extends IBaseMulInterface> extends BaseBindingAdapter<T, ViewDataBinding> {

    public BaseMulTypeBindingAdapter(Context context, List<T> datas) {
        super(context, datas);
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getItemLayoutId();
    }
}
