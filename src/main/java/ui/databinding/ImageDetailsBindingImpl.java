/*
 * Concrete binding for an image details layout. The constructor maps the view tree into ten slots
 * by id, passes nine of them to ActivityImageDetailsBinding, tags the root and requests a first
 * rebind. With no variables or observed fields, executeBindings only clears the dirty flag that
 * invalidateAll and the constructor set.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gzry.wybz.ihjdj.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ImageDetailsBindingImpl extends ActivityImageDetailsBinding {
    /**
     * Slots 1 to 9 follow the put order; slot 0 is the root, which must be a StkRelativeLayout.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_image_details_image, 1);
        VIEW_IDS.put(R.id.iv_image_details_back, 2);
        VIEW_IDS.put(R.id.container, 3);
        VIEW_IDS.put(R.id.llImageDetailsBottom, 4);
        VIEW_IDS.put(R.id.ll_image_details_love, 5);
        VIEW_IDS.put(R.id.iv_image_details_love, 6);
        VIEW_IDS.put(R.id.tv_image_details_love, 7);
        VIEW_IDS.put(R.id.ll_image_details_preview, 8);
        VIEW_IDS.put(R.id.ll_image_details_download, 9);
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
        // Returns true for every id and stores nothing.
        return true;
    }

    public ImageDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private ImageDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order container (3), back icon (2), image (1), love icon (6), bottom
        // bar (4), download (9), love row (5), preview (8), love text (7); the base constructor's
        // parameter order must match this.
        super(bindingComponent, root, 0, (StkRelativeLayout) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[6], (StkLinearLayout) bindings[4], (StkLinearLayout) bindings[9], (StkLinearLayout) bindings[5], (StkLinearLayout) bindings[8], (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
