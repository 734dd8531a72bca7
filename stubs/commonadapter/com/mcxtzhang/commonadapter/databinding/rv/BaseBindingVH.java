// Stand-in for mcxtzhang CommonAdapter (not served): only the members this app calls.
package com.mcxtzhang.commonadapter.databinding.rv;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A row holder that keeps the row's binding. */
public class BaseBindingVH<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    protected B mBinding;

    public BaseBindingVH(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public B getBinding() {
        return mBinding;
    }
}
