// Stand-in for mcxtzhang CommonAdapter (not served): only the members this app calls.
package com.mcxtzhang.commonadapter.databinding.rv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.BR;

import java.util.List;

/**
 * A RecyclerView adapter over a list whose rows are data-binding layouts: the view type is the
 * layout id to inflate, and each row gets its element as variable {@code data} and the presenter
 * as variable {@code itemP}.
 */
public class BaseBindingAdapter<D, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseBindingVH<B>> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<D> mDatas;
    protected LayoutInflater mInfalter;
    protected Object ItemPresenter;

    @SuppressWarnings("unchecked")
    public BaseBindingAdapter(Context context, List datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
        mInfalter = LayoutInflater.from(context);
    }

    public BaseBindingAdapter(Context context, List datas) {
        this(context, datas, 0);
    }

    @Override
    public BaseBindingVH<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseBindingVH<B> holder = new BaseBindingVH<>(DataBindingUtil.<B>inflate(mInfalter, viewType, parent, false));
        onCreateViewHolder(holder);
        return holder;
    }

    /** Called once for each new holder, for the setup that does not depend on the position. */
    public void onCreateViewHolder(BaseBindingVH<B> holder) {
    }

    @Override
    public void onBindViewHolder(BaseBindingVH<B> holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.data, mDatas.get(position));
        binding.setVariable(BR.itemP, ItemPresenter);
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return mLayoutId;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<D> getDatas() {
        return mDatas;
    }

    /** The adapter shows datas from now on (its caller refills the same list in place and calls nothing else). */
    public void setDatas(List<D> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /** The adapter shows list from now on. */
    public void setNewDatas(List<D> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    /** Adds list after the rows shown. */
    public void addDatas(List<D> list) {
        int start = mDatas.size();
        mDatas.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public Object getItemPresenter() {
        return ItemPresenter;
    }

    public void setItemPresenter(Object itemPresenter) {
        ItemPresenter = itemPresenter;
    }
}
