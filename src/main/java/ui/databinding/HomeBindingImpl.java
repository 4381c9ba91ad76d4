/*
 * Concrete binding for the home screen layout. The constructor maps the view tree into nine slots
 * by id, passes eight of them to HomeBinding and requests a first rebind. No variables or observed
 * fields exist, so binding work only clears the dirty flag.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gzry.wybz.ihjdj.R;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class HomeBindingImpl extends HomeBinding {
    /**
     * Slot numbers follow the put order, 1 to 8; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.flFragment, 1);
        VIEW_IDS.put(R.id.container, 2);
        VIEW_IDS.put(R.id.llBottom, 3);
        VIEW_IDS.put(R.id.tvHome, 4);
        VIEW_IDS.put(R.id.tvClassify, 5);
        VIEW_IDS.put(R.id.tvPortrait, 6);
        VIEW_IDS.put(R.id.tvMine, 7);
        VIEW_IDS.put(R.id.iv_home_my_love, 8);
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

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootContainer is slot 2, the view with id container, not the root in slot 0. tvClassify
        // (5), tvHome (4), tvMine (7) and tvPortrait (6) fill the base's classify, home, mine and
        // portrait parameters, and the icon is slot 8.
        super(bindingComponent, root, 0, (StkRelativeLayout) bindings[2], (StkFrameLayout) bindings[1], (ImageView) bindings[8], (StkLinearLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
