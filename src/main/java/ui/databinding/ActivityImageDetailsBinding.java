/*
 * Holds typed references to the image details screen's views. They are filled once by the binding
 * implementation's constructor and stay fixed for the binding's life.
 */
package ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Image details: the image, a back button and the favourite, download and preview actions.
 */
public abstract class ActivityImageDetailsBinding extends ViewDataBinding {
    public final StkRelativeLayout rootContainer;
    public final ImageView backImage;
    public final ImageView detailImage;
    public final ImageView loveIcon;
    public final StkLinearLayout downloadLayout;
    public final StkLinearLayout loveLayout;
    public final StkLinearLayout previewLayout;
    public final TextView loveText;

    /**
     * Arguments come in the order of ImageDetailsBindingImpl's slots 3, 2, 1, 6, 4, 9, 5, 8, 7; the
     * bottom bar (slot 4) is not kept.
     */
    public ActivityImageDetailsBinding(Object component, View root, int fieldCount, StkRelativeLayout rootContainer, ImageView backImage, ImageView detailImage, ImageView loveIcon, StkLinearLayout bottomLayout, StkLinearLayout downloadLayout, StkLinearLayout loveLayout, StkLinearLayout previewLayout, TextView loveText) {
        // The component, root and field count go to ViewDataBinding unchanged, and each view
        // argument is stored as given, with no null checks.
        super(component, root, fieldCount);
        this.rootContainer = rootContainer;
        this.backImage = backImage;
        this.detailImage = detailImage;
        this.loveIcon = loveIcon;
        // Code that needs the bottom bar itself must look it up from the root view, since only its
        // children are reachable through these fields.
        this.downloadLayout = downloadLayout;
        this.loveLayout = loveLayout;
        this.previewLayout = previewLayout;
        this.loveText = loveText;
    }
}
