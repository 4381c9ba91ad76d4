/*
 * Abstract binding base for an image-and-name item; its constructor passes component, root and
 * field count up and keeps neither view.
 */
package ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClassifyItemBinding extends ViewDataBinding {
    public ClassifyItemBinding(Object component, View root, int fieldCount, ImageView classifyImage, TextView classifyName) {
        super(component, root, fieldCount);
    }
}
