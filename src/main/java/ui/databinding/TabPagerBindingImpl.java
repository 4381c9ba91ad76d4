/*
 * Binds a layout holding a container, an ImageView, a TabLayout and a ViewPager to
 * TabPagerBinding. mapBindings collects a five-slot array from the root, with the root itself at 0
 * and the four VIEW_IDS entries at 1 to 4. The private constructor passes slots 1 to 4, in that
 * order, to TabPagerBinding's constructor. dirtyFlags is the only state: 1 means a rebind is
 * pending, and 0 means executeBindings has run.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import gzry.wybz.ihjdj.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class TabPagerBindingImpl extends TabPagerBinding {
    /**
     * This id-to-slot map is read by mapBindings; reordering an entry without changing the
     * matching cast breaks construction with a ClassCastException.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.container, 1);
        VIEW_IDS.put(R.id.iv_my_love_back, 2);
        VIEW_IDS.put(R.id.tabLayout, 3);
        VIEW_IDS.put(R.id.viewPager, 4);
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

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StkRelativeLayout) bindings[1], (ImageView) bindings[2], (TabLayout) bindings[3], (ViewPager) bindings[4]);
        // All bits stay set while the view tree is being prepared; they are reduced to 1 just
        // before the rebind is requested.
        this.dirtyFlags = -1L;
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
