/*
 * Abstract binding base for an item with one rounded image; it stores neither that view nor the
 * variant, passing only component, root and field count up.
 */
package ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ClassifyListItemBinding extends ViewDataBinding {
    public ClassifyListItemBinding(Object component, View root, int fieldCount, RoundImageView imageView, int variant) {
        // Every variant builds the same base binding
        super(component, root, fieldCount);
    }
}
