/*
 * Robolectric tests of the preview flow. choose() opens the details screen for a flag, opens its
 * preview sheet and clicks one item; the first test checks which preview activity and headFlag
 * each item starts. The other two tests call TestApp.start() and then start each preview activity
 * directly with an image URL from TestApp. They wait until the image view has a drawable, check
 * the layout that headFlag selects, and check that the back button finishes the activity.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.TestApp;

import gzry.wybz.ihjdj.R;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    /** Opens the preview sheet of the details screen and clicks one of its items. */
    private static Intent choose(String flag, int item) {
        // Flag "1" brings up the wallpaper sheet (desktop, lock screen, cancel) and flag "2" the
        // avatar sheet (WeChat, Weibo, QQ, cancel), as the item ids used with each flag show.
        Intent intent = new Intent().putExtra("imageUrl", "http://127.0.0.1:1/x.png").putExtra("flag", flag);
        ImageDetailsActivity activity = Robolectric.buildActivity(ImageDetailsActivity.class, intent).setup().get();
        activity.findViewById(R.id.ll_image_details_preview).performClick();
        // ShadowDialog.getLatestDialog() is the dialog shown most recently, so each choose call
        // reads the sheet of the new activity it just built.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(item).performClick();
        // Robolectric gives null here when the click started nothing; the cancel calls ignore the
        // result and only check that the sheet was dismissed.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void sheetsOpenThePreviewOfTheirKind() {
        assertEquals(PreviewDesktopActivity.class.getName(), choose("1", R.id.tv_wallpaper_desktop).getComponent().getClassName());
        assertEquals(PreviewLockScreenActivity.class.getName(), choose("1", R.id.tv_wallpaper_local_screen).getComponent().getClassName());
        // The avatar items map to headFlag "1" for WeChat, "2" for Weibo and "3" for QQ, which are
        // the values preview() passes in the avatar test.
        assertEquals("1", choose("2", R.id.tv_head_portrait_weChat).getStringExtra("headFlag"));
        assertEquals("2", choose("2", R.id.tv_head_portrait_micro_blog).getStringExtra("headFlag"));
        Intent qq = choose("2", R.id.tv_head_portrait_qq);
        assertEquals(PreviewHeadActivity.class.getName(), qq.getComponent().getClassName());
        assertEquals("3", qq.getStringExtra("headFlag"));
        assertEquals("http://127.0.0.1:1/x.png", qq.getStringExtra("imageUrl"));
        choose("1", R.id.tv_wallpaper_cancel);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        choose("2", R.id.tv_head_portrait_cancel);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static Activity preview(Class<? extends Activity> type, String headFlag) throws Exception {
        TestApp.start();
        // headFlag is null in the wallpaper test, which stores a null string extra.
        Intent intent = new Intent().putExtra("imageUrl", TestApp.image("Av8hL2nRs4F", 3)).putExtra("headFlag", headFlag);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static boolean loaded(Activity activity, int imageId) {
        // True once any drawable has been set on the view; it is used only as a TestApp.waitFor
        // condition.
        return ((ImageView) activity.findViewById(imageId)).getDrawable() != null;
    }

    @Test
    public void avatarPreviewsShowTheirLayout() throws Exception {
        // Index i holds the expected title and frame drawable for headFlag i + 1. frames[1] is 0
        // and never read, because the Weibo case (i == 1) skips the frame check.
        String[] titles = {"微信头像预览", "微博头像预览", "QQ头像预览"};
        int[] frames = {R.drawable.aajtcsm, 0, R.drawable.aaqq};
        for (int i = 0; i < 3; i++) {
            Activity activity = preview(PreviewHeadActivity.class, String.valueOf(i + 1));
            assertEquals(titles[i], ((TextView) activity.findViewById(R.id.tv_preview_head_title)).getText().toString());
            // headFlag "2" swaps the WeChat-style layout for the Weibo one, so both the visible
            // container and the avatar view to wait on depend on it.
            boolean weibo = i == 1;
            assertEquals(weibo ? View.GONE : View.VISIBLE, activity.findViewById(R.id.ll_preview_head_wechat).getVisibility());
            assertEquals(weibo ? View.VISIBLE : View.GONE, activity.findViewById(R.id.ll_preview_head_weibo).getVisibility());
            int image = weibo ? R.id.iv_preview_head_weibo_avatar : R.id.iv_preview_head_avatar_small;
            TestApp.waitFor(() -> loaded(activity, image));
            if (!weibo) {
                ImageView frame = activity.findViewById(R.id.iv_preview_head_frame);
                // getCreatedFromResId is the resource id Robolectric recorded when the drawable
                // was loaded, so this checks which frame image the WeChat and QQ previews use.
                assertEquals(frames[i], shadowOf(frame.getDrawable()).getCreatedFromResId());
            }
            activity.findViewById(R.id.iv_preview_head_back).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void wallpaperPreviewsShowTheImage() throws Exception {
        // Both wallpaper previews use the same ids, iv_preview_wallpaper and iv_preview_back, so
        // one loop body checks both; they get no headFlag.
        for (Class<? extends Activity> type : java.util.Arrays.asList(PreviewDesktopActivity.class, PreviewLockScreenActivity.class)) {
            Activity activity = preview(type, null);
            TestApp.waitFor(() -> loaded(activity, R.id.iv_preview_wallpaper));
            activity.findViewById(R.id.iv_preview_back).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
