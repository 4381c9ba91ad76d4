/*
 * Abstract binding base that holds a recycler view and a text view as final fields, stored after
 * component, root and field count go to ViewDataBinding.
 */
package ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class WallpaperListBinding extends ViewDataBinding {
    public final StkRecycleView recyclerView;
    public final TextView textView;

    public WallpaperListBinding(Object component, View root, int fieldCount, StkRecycleView recyclerView, TextView textView) {
        super(component, root, fieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
