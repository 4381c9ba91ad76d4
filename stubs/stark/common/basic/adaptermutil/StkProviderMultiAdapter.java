// Stand-in for the maker's app framework (stark.common.basic, not served): the list adapter its
// screens extend; items of one layout, as the app uses it.
package stark.common.basic.adaptermutil;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class StkProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>> {
    public StkProviderMultiAdapter(int layoutResId) {
        super(layoutResId);
    }
}
