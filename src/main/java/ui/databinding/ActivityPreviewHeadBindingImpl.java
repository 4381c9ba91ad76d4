/*
 * Builds the avatar preview binding by mapping eleven view ids into slots 1 to 11. It passes them,
 * cast to their widget types, to the abstract binding's constructor in that order. There are no
 * variables or observable fields, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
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

public class ActivityPreviewHeadBindingImpl extends ActivityPreviewHeadBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // Slot numbers must match the bindings[] indexes used in the constructor; for example,
        // iv_preview_head_weibo_avatar is slot 11 and becomes weiboOverlayImage.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_preview_head_back, 1);
        VIEW_IDS.put(R.id.tv_preview_head_title, 2);
        VIEW_IDS.put(R.id.container, 3);
        VIEW_IDS.put(R.id.rl_preview_head_content, 4);
        VIEW_IDS.put(R.id.ll_preview_head_wechat, 5);
        VIEW_IDS.put(R.id.iv_preview_head_avatar, 6);
        VIEW_IDS.put(R.id.iv_preview_head_frame, 7);
        VIEW_IDS.put(R.id.iv_preview_head_avatar_small, 8);
        VIEW_IDS.put(R.id.ll_preview_head_weibo, 9);
        VIEW_IDS.put(R.id.iv_preview_head_weibo, 10);
        VIEW_IDS.put(R.id.iv_preview_head_weibo_avatar, 11);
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

    /**
     * mapBindings walks the root's view tree, with slot 0 for the root and slots 1 to 11 filled
     * from VIEW_IDS; an id missing from the layout leaves its slot null.
     */
    public ActivityPreviewHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private ActivityPreviewHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout has a different widget type in any slot, this call fails with a
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (StkRelativeLayout) bindings[3], (StkRelativeLayout) bindings[4], (StkLinearLayout) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (StkLinearLayout) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11]);
        // The flag is nonzero from the start, so the binding reports pending work throughout
        // construction; it becomes 1 before the rebind request.
        this.dirtyFlags = -1L;
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which then sets the flag back to 0.
        requestRebind();
    }
}
