/*
 * Abstract binding base for a tabbed pager screen that keeps its root container, back image,
 * TabLayout and ViewPager as final fields. The constructor passes component, root and field count
 * to ViewDataBinding and stores the four views in parameter order: container, back, tabs, pager.
 */
package ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final TabLayout tabLayout;
    public final StkRelativeLayout rootContainer;
    public final ViewPager viewPager;

    public TabPagerBinding(Object component, View root, int fieldCount, StkRelativeLayout rootContainer, ImageView backImage, TabLayout tabLayout, ViewPager viewPager) {
        super(component, root, fieldCount);
        this.rootContainer = rootContainer;
        this.backImage = backImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
