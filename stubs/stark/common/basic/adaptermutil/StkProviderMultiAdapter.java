// Stand-in for the maker's app framework (stark.common.basic, not served): the list adapter its
// screens extend; items of one layout, as the app uses it.
package stark.common.basic.adaptermutil;

import androidx.databinding.ViewDataBinding;

import adapterbase.BaseItemAdapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class StkProviderMultiAdapter<T> extends BaseItemAdapter<T, BaseDataBindingHolder<ViewDataBinding>> {
    public StkProviderMultiAdapter(int layoutResId) {
        super(layoutResId);
    }
}
