/*
 * Abstract binding base for a titled list screen that keeps its root container, back image,
 * pull-to-refresh layout, recycler view and title text as final fields.
 */
package ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ImageListBaseBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView recyclerView;
    public final TextView titleText;
    public final StkRelativeLayout rootContainer;

    /**
     * Parameters come as container, back, refresh, recycler, title, and subclasses must order
     * their mapped views to fit.
     */
    public ImageListBaseBinding(Object component, View root, int fieldCount, StkRelativeLayout rootContainer, ImageView backImage, SmartRefreshLayout refreshLayout, StkRecycleView recyclerView, TextView titleText) {
        super(component, root, fieldCount);
        this.rootContainer = rootContainer;
        this.backImage = backImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
