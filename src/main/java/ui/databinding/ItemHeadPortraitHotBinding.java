/*
 * Gives typed access to one row of the hot avatar lists, a title and its image list; the
 * constructor hands the first three arguments to ViewDataBinding and stores the two views.
 */
package ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * One hot avatar list: its name and the grid of its images.
 */
public abstract class ItemHeadPortraitHotBinding extends ViewDataBinding {
    public final TextView titleText;
    public final StkRecycleView recyclerView;

    public ItemHeadPortraitHotBinding(Object component, View root, int fieldCount, TextView titleText, StkRecycleView recyclerView) {
        super(component, root, fieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }
}
