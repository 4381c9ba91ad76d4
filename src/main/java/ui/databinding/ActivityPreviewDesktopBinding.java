package ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;


/**
 * Full-screen wallpaper preview: the image and a back button. Both the desktop and the
 * lock-screen previews use it.
 */
public abstract class ActivityPreviewDesktopBinding extends ViewDataBinding {
    public final ImageView wallpaperImage;
    public final ImageView backButton;

    public ActivityPreviewDesktopBinding(Object component, View root, int fieldCount, ImageView wallpaperImage, ImageView backButton) {
        super(component, root, fieldCount);
        this.wallpaperImage = wallpaperImage;
        this.backButton = backButton;
    }
}
