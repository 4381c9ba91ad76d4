/*
 * Builds the home tab's binding from its inflated root. mapBindings searches the tree for the five
 * ids in VIEW_IDS and returns an array of six with the root at index 0. The private constructor
 * casts slots 1 to 5 into the parent's fields. The binding has no variables, so its only state is
 * dirtyFlags, which construction and invalidateAll set to 1 and executeBindings resets to 0.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import gzry.wybz.ihjdj.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    /**
     * The slot numbers here and the casts in the private constructor must agree, or a view gets
     * the wrong type and the cast throws.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rv_home_banner, 1);
        VIEW_IDS.put(R.id.rv_home_classify, 2);
        VIEW_IDS.put(R.id.rv_home_newest, 3);
        VIEW_IDS.put(R.id.tab_home, 4);
        VIEW_IDS.put(R.id.vp_home, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observed fields were registered (field count 0), so no change can mark the binding dirty.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every id and stores nothing, since the layout has no variables.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StkRecycleView) bindings[1], (StkRecycleView) bindings[2], (StkRecycleView) bindings[3], (TabLayout) bindings[4], (ViewPager) bindings[5]);
        this.dirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
