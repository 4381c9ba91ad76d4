/*
 * Holds typed references to the avatar preview screen's views: a back button, a title, two
 * containers, and two alternative preview layouts with their own avatar images. The fields are set
 * once by the implementation's constructor.
 */
package ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Avatar preview: a WeChat/QQ layout and a Weibo layout, of which the screen shows one.
 */
public abstract class ActivityPreviewHeadBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView titleText;
    public final StkRelativeLayout rootContainer;
    public final StkRelativeLayout contentBackground;
    public final StkLinearLayout wechatLayout;
    public final ImageView avatarImage;
    public final ImageView frameImage;
    public final ImageView avatarPreviewImage;
    public final StkLinearLayout weiboLayout;
    public final ImageView weiboImage;
    public final ImageView weiboOverlayImage;

    /**
     * Arguments arrive in slot order 1 to 11 from ActivityPreviewHeadBindingImpl, matching the
     * field order, so reordering the parameters here means reordering the casts there.
     */
    public ActivityPreviewHeadBinding(Object component, View root, int fieldCount, ImageView backButton, TextView titleText, StkRelativeLayout rootContainer, StkRelativeLayout contentBackground, StkLinearLayout wechatLayout, ImageView avatarImage, ImageView frameImage, ImageView avatarPreviewImage, StkLinearLayout weiboLayout, ImageView weiboImage, ImageView weiboOverlayImage) {
        super(component, root, fieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.rootContainer = rootContainer;
        this.contentBackground = contentBackground;
        this.wechatLayout = wechatLayout;
        this.avatarImage = avatarImage;
        this.frameImage = frameImage;
        this.avatarPreviewImage = avatarPreviewImage;
        this.weiboLayout = weiboLayout;
        this.weiboImage = weiboImage;
        this.weiboOverlayImage = weiboOverlayImage;
    }
}
