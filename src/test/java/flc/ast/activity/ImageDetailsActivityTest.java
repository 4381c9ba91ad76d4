/*
 * Exercises the image details screen's two actions. Toggling a favourite must update the
 * favourites screen that is already open and persist for later opens. Downloading asks through a
 * reason dialog and then the storage permission before saving. On grant, the saved file must match
 * the served bytes and a toast reports success; on refusal, nothing is written and no toast or
 * dialog remains.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import flc.ast.TestApp;

import gzry.wybz.ihjdj.R;

@RunWith(RobolectricTestRunner.class)
public class ImageDetailsActivityTest {

    private static ImageDetailsActivity open(String url, String flag) {
        Intent intent = new Intent().putExtra("imageUrl", url).putExtra("flag", flag);
        return Robolectric.buildActivity(ImageDetailsActivity.class, intent).setup().get();
    }

    private static int loveIcon(ImageDetailsActivity activity) {
        // Returns the resource id the heart icon's drawable was created from, so tests compare
        // icons by id.
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_image_details_love)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void favouriteIsKeptAndReloadsTheOpenFavourites() throws Exception {
        TestApp.start();
        String url = TestApp.image("Wp7nQ3tHx5B", 4);
        // The favourites screen is opened first and left running, so the favourite change must
        // reach a screen that is already live.
        MyLoveActivity love = Robolectric.buildActivity(MyLoveActivity.class).setup().get();
        TestApp.idle();
        ImageDetailsActivity details = open(url, "1");
        TestApp.waitFor(() -> ((ImageView) details.findViewById(R.id.iv_image_details_image)).getDrawable() != null);
        // The heart shows the unfavoured icon until the click below.
        assertEquals(R.drawable.aaxihuan, loveIcon(details));

        details.findViewById(R.id.ll_image_details_love).performClick();
        assertEquals(R.drawable.aaxihuanh, loveIcon(details));
        // The open favourites list gains the item without being reopened.
        TestApp.waitFor(() -> TestApp.count(love, R.id.rvWallpaper) == 1);
        assertEquals(View.GONE, love.findViewById(R.id.tvNoData).getVisibility());

        ImageDetailsActivity again = open(url, "1");
        // A fresh details screen reads the stored favourite.
        assertEquals(R.drawable.aaxihuanh, loveIcon(again));
        again.findViewById(R.id.ll_image_details_love).performClick();
        assertEquals(R.drawable.aaxihuan, loveIcon(again));
        TestApp.waitFor(() -> TestApp.count(love, R.id.rvWallpaper) == 0);
        // Removal is stored too: a third opening shows the plain heart.
        assertEquals(R.drawable.aaxihuan, loveIcon(open(url, "1")));
    }

    /** Clicks download, confirms the reason, and answers Android's request for the storage permission. */
    private static ImageDetailsActivity download(String url, int answer) {
        ImageDetailsActivity activity = open(url, "1");
        activity.findViewById(R.id.ll_image_details_download).performClick();
        AlertDialog reason = (AlertDialog) ShadowDialog.getLatestDialog();
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted work so that the permission request is actually made.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // The permission is granted in the shadow application only when the answer is yes, so
            // the activity's own permission checks agree with the answer sent below.
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // No system dialog appears under Robolectric, so the answer is delivered by calling the
        // callback with the recorded request code.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{answer});
        return activity;
    }

    @Test
    public void downloadSavesThePictureOnceGranted() throws Exception {
        TestApp.start();
        String url = TestApp.image("Wp4kR8sLm2A", 7);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        download(url, PackageManager.PERMISSION_GRANTED);
        // After the grant, the latest dialog is the progress dialog shown while saving.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The progress dialog stays up until the save finishes on its worker thread and is
        // dismissed on the UI thread.
        TestApp.waitFor(() -> !progress.isShowing());
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        File[] saved = pictures.listFiles();
        // Exactly one file is present, so this save wrote once.
        assertEquals(1, saved.length);
        try (InputStream served = new URL(url).openStream()) {
            assertTrue(java.util.Arrays.equals(readAll(served), Files.readAllBytes(saved[0].toPath())));
        }
    }

    @Test
    public void refusedPermissionSavesNothing() throws Exception {
        TestApp.start();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        download(TestApp.image("Wp4kR8sLm2A", 8), PackageManager.PERMISSION_DENIED);
        TestApp.idle();
        // Whatever dialog came last is closed, so no save is in progress.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        File[] saved = pictures.listFiles();
        // listFiles gives null when the directory was never created.
        assertTrue(saved == null || saved.length == 0);
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Copies until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
