/*
 * Turns an inflated layout id into the binding object for its views. Several layouts share one
 * binding class, so a layout's binding type does not always match its name. Any layout not listed
 * fails at once instead of yielding a null binding.
 */
package androidx.databinding;

import android.view.View;

import gzry.wybz.ihjdj.R;

import ui.databinding.ActivityPreviewDesktopBindingImpl;
import ui.databinding.ActivityPreviewHeadBindingImpl;
import ui.databinding.ClassifyItemBindingImpl;
import ui.databinding.ClassifyListItemBindingImpl;
import ui.databinding.FragmentHeadPortraitBindingImpl;
import ui.databinding.FragmentHomeBindingImpl;
import ui.databinding.HomeBindingImpl;
import ui.databinding.ImageDetailsBindingImpl;
import ui.databinding.ImageListBindingImpl;
import ui.databinding.ItemHeadPortraitHotBindingImpl;
import ui.databinding.TabPagerBindingImpl;
import ui.databinding.TabRefreshBindingImpl;
import ui.databinding.WallpaperListBindingImpl;

/**
 * The app's table from layout to binding, as the data-binding compiler generates it in the app.
 */
public class DataBinderMapperImpl {

    /**
     * The component and view pass unchanged to the chosen binding's constructor, which maps the
     * view tree into that binding's fields.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_home:
                return new HomeBindingImpl(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, view);
            case R.layout.fragment_tab:
                return new TabRefreshBindingImpl(component, view);
            case R.layout.activity_classify_list:
                return new ImageListBindingImpl(component, view);
            case R.layout.activity_image_details:
                return new ImageDetailsBindingImpl(component, view);
            case R.layout.activity_my_love:
                return new TabPagerBindingImpl(component, view);
            // Desktop and lock-screen previews share one binding, so both layouts must hold the
            // same view ids in the same roles.
            case R.layout.activity_preview_desktop:
            case R.layout.activity_preview_lock_screen:
                return new ActivityPreviewDesktopBindingImpl(component, view);
            case R.layout.activity_preview_head:
                return new ActivityPreviewHeadBindingImpl(component, view);
            // Three list fragments share WallpaperListBindingImpl, so changing the ids in one of
            // these layouts affects the binding the others get.
            case R.layout.fragment_classify:
            case R.layout.fragment_head:
            case R.layout.fragment_wallpaper:
                return new WallpaperListBindingImpl(component, view);
            case R.layout.fragment_head_portrait:
                return new FragmentHeadPortraitBindingImpl(component, view);
            case R.layout.item_classify:
                return new ClassifyItemBindingImpl(component, view);
            case R.layout.item_classify_list:
                return new ClassifyListItemBindingImpl(component, view);
            case R.layout.item_head_portrait_hot:
                return new ItemHeadPortraitHotBindingImpl(component, view);
            // An unmapped layout, such as a new one added without a case here, throws with its id
            // in the message.
            default:
                throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
    }
}
