package util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves an image from the network into the device's pictures, where the gallery finds it.
 * ImageDetailsActivity fills the fields, then starts runnable on a thread of its own; the dialog is
 * dismissed and the user told the outcome on the UI thread.
 */
public class ImageSaveTask {
    public static Activity activity;
    public static String imageUrl;
    public static ProgressDialog progressDialog;

    public static final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Activity owner = activity;
            ProgressDialog dialog = progressDialog;
            boolean saved = save(owner, imageUrl);
            owner.runOnUiThread(() -> {
                dialog.dismiss();
                Toast.makeText(owner, saved ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT).show();
            });
        }
    };

    private static boolean save(Activity owner, String url) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                return false;
            }
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + (url.endsWith(".png") ? ".png" : ".jpg"));
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(response.body().bytes());
            }
            MediaScannerConnection.scanFile(owner, new String[]{file.getPath()}, null, null);
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }
}
