/*
 * Gives typed access to the avatar tab's views: two headings, each paired with a list. The
 * constructor hands the component, root and field count to ViewDataBinding and stores each view as
 * passed in, so these fields are set once and never reassigned.
 */
package ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Avatar tab: the category grid and the hot lists, each under its heading.
 */
public abstract class FragmentHeadPortraitBinding extends ViewDataBinding {
    public final TextView classifyView;
    public final StkRecycleView classifyRecyclerView;
    public final TextView hotView;
    public final StkRecycleView hotRecyclerView;

    public FragmentHeadPortraitBinding(Object component, View root, int fieldCount, TextView classifyView, StkRecycleView classifyRecyclerView, TextView hotView, StkRecycleView hotRecyclerView) {
        super(component, root, fieldCount);
        this.classifyView = classifyView;
        this.classifyRecyclerView = classifyRecyclerView;
        this.hotView = hotView;
        this.hotRecyclerView = hotRecyclerView;
    }
}
