// Stand-in for the maker's app framework (stark.common.basic, not served): a screen with a view
// model, whose errors reach showError.
package stark.common.basic.base;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.lifecycle.BaseViewModel;

public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    protected VM mViewModel;

    @Override
    void beforeInit() {
        mViewModel = initViewModel();
        mViewModel.mError.observe(this, this::showError);
    }

    public abstract VM initViewModel();

    public abstract void showError(Object error);
}
