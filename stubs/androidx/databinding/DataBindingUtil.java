// Stand-in for the data-binding runtime (androidx.databinding, not served): inflates a layout, or
// takes one inflated elsewhere, and hands it to the app's own layout-to-binding table,
// DataBinderMapperImpl.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0), layoutId);
    }

    /**
     * Binds a root that was inflated elsewhere, such as a list item. The layout is named by the tag
     * on a binding layout's root, "layout/<name>_0".
     */
    public static <T extends ViewDataBinding> T bind(View root) {
        String tag = (String) root.getTag();
        String layout = tag.substring(0, tag.lastIndexOf('_'));
        return bind(root, root.getResources().getIdentifier(layout, null, root.getContext().getPackageName()));
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return (T) sMapper.getDataBinder(null, root, layoutId);
    }
}
