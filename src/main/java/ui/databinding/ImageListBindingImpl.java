/*
 * Concrete binding for the image list layout. It maps the view tree into six slots by id, hands
 * five of them to ImageListBaseBinding, tags the root and requests a first rebind. Lacking
 * variables and observed fields, it binds only by clearing the dirty flag.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gzry.wybz.ihjdj.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ImageListBindingImpl extends ImageListBaseBinding {
    /**
     * Slot numbers follow the put order, 1 to 5; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_image_list_back, 1);
        VIEW_IDS.put(R.id.tv_image_list_title, 2);
        VIEW_IDS.put(R.id.container, 3);
        VIEW_IDS.put(R.id.refreshView, 4);
        VIEW_IDS.put(R.id.rv_classify_list, 5);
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
        // Sets the flag under the lock before requestRebind, so the scheduled pass finds work
        // pending.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ImageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootContainer is slot 3 (container), not the root in slot 0, which is a StkLinearLayout.
        // Then come back (1), refreshView (4), rv_classify_list (5) and title (2), in the base's
        // order.
        super(bindingComponent, root, 0, (StkRelativeLayout) bindings[3], (ImageView) bindings[1], (SmartRefreshLayout) bindings[4], (StkRecycleView) bindings[5], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
