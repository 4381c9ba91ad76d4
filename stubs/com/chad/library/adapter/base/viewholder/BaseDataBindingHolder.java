// Stand-in for the list-adapter library's data-binding view holder (not served).
package com.chad.library.adapter.base.viewholder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseDataBindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B mBinding;

    public BaseDataBindingHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public B getDataBinding() {
        return mBinding;
    }
}
