/*
 * Abstract binding base that exposes a home screen's root container, its home, classify, portrait
 * and mine tab texts, and an icon as final fields; the frame layout and linear layout it also
 * receives are not kept.
 */
package ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class HomeBinding extends ViewDataBinding {
    public final TextView classifyTab;
    public final TextView homeTab;
    public final ImageView myLoveIcon;
    public final TextView mineTab;
    public final TextView portraitTab;
    public final StkRelativeLayout rootContainer;

    /**
     * The text views arrive in the order classify, home, mine, portrait, and subclasses must pass
     * them in that order.
     */
    public HomeBinding(Object component, View root, int fieldCount, StkRelativeLayout rootContainer, StkFrameLayout frameLayout, ImageView myLoveIcon, StkLinearLayout linearLayout, TextView classifyTab, TextView homeTab, TextView mineTab, TextView portraitTab) {
        super(component, root, fieldCount);
        this.rootContainer = rootContainer;
        this.myLoveIcon = myLoveIcon;
        this.classifyTab = classifyTab;
        this.homeTab = homeTab;
        this.mineTab = mineTab;
        this.portraitTab = portraitTab;
    }
}
