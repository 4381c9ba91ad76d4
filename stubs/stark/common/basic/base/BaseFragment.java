// Stand-in for the maker's app framework (stark.common.basic, not served): a fragment with a view
// model, whose errors reach showError.
package stark.common.basic.base;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.lifecycle.BaseViewModel;

public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    protected VM mViewModel;

    @Override
    void beforeInit() {
        mViewModel = initViewModel();
        mViewModel.mError.observe(this, this::showError);
    }

    /** The page's kind for the statistics service. */
    public int getPageType() {
        return 0;
    }

    public abstract VM initViewModel();

    public abstract void showError(Object error);
}
