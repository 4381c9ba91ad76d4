/*
 * Finds the avatar tab's views once and fills the parent's fields. The public constructor lets
 * mapBindings walk the root and drop each view whose id is in VIEW_IDS into its numbered slot. The
 * private constructor then casts those slots into the parent's constructor. With no layout
 * variables, dirtyFlags is the whole binding state: it is set to 1 whenever a rebind is asked for
 * and cleared by executeBindings.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gzry.wybz.ihjdj.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentHeadPortraitBindingImpl extends FragmentHeadPortraitBinding {
    /**
     * Maps each layout id to a slot index; slot 0 is the root, so the indices here must match the
     * casts in the private constructor.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_head_portrait_classify, 1);
        VIEW_IDS.put(R.id.rv_head_portrait_classify, 2);
        VIEW_IDS.put(R.id.tv_head_portrait_hot, 3);
        VIEW_IDS.put(R.id.rv_head_portrait_hot, 4);
    }

    /**
     * There is nothing to push into views, so a pass only clears the pending flag.
     */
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

    public FragmentHeadPortraitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private FragmentHeadPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (StkRecycleView) bindings[2], (TextView) bindings[3], (StkRecycleView) bindings[4]);
        // Every bit stays set until construction is done; it is then narrowed to the single bit 1,
        // which the pass scheduled by requestRebind clears.
        this.dirtyFlags = -1L;
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
