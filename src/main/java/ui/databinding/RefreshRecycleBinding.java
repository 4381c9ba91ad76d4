/*
 * Abstract binding base that holds a pull-to-refresh layout and a recycler view as final fields;
 * the constructor stores both after handing component, root and field count to ViewDataBinding.
 */
package ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class RefreshRecycleBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView recyclerView;

    public RefreshRecycleBinding(Object component, View root, int fieldCount, SmartRefreshLayout refreshLayout, StkRecycleView recyclerView) {
        super(component, root, fieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
