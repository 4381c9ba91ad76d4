/*
 * Gives typed access to the home tab's views: three lists, a TabLayout and a ViewPager. The
 * constructor passes the component, root and field count to ViewDataBinding, then stores each view
 * exactly as given, so a null passed in stays null.
 */
package ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Home tab: banner, categories, newest images, and the tag tabs with their pager.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final StkRecycleView bannerRecyclerView;
    public final StkRecycleView classifyRecyclerView;
    public final StkRecycleView newestRecyclerView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * The argument order fixes which view lands in which field.
     */
    public FragmentHomeBinding(Object component, View root, int fieldCount, StkRecycleView bannerRecyclerView, StkRecycleView classifyRecyclerView, StkRecycleView newestRecyclerView, TabLayout tabLayout, ViewPager viewPager) {
        super(component, root, fieldCount);
        this.bannerRecyclerView = bannerRecyclerView;
        this.classifyRecyclerView = classifyRecyclerView;
        this.newestRecyclerView = newestRecyclerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
