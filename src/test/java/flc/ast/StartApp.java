/*
 * Launches the home screen against the local tag server and waits for the banner to fill and
 * images to arrive. It then prints every visible non-empty text and saves a PNG of the whole
 * window. The 360 by 760 dp Chinese-locale qualifiers fix the screen size and language the drawing
 * uses.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The start: runs the launcher under Robolectric against the tag API stand-in, prints the texts on
 * its screen and draws it to target/home.png. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-w360dp-h760dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        TestApp.start();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView banner = activity.findViewById(gzry.wybz.ihjdj.R.id.rv_home_banner);
        // Waits until the server's reply has reached the banner adapter.
        TestApp.waitFor(() -> banner.getAdapter().getItemCount() > 0);
        long end = System.currentTimeMillis() + 3000;
        // Waits a fixed three seconds more, with the looper still running, so images requested
        // after the lists filled can load before drawing.
        TestApp.waitFor(() -> System.currentTimeMillis() > end);
        View root = activity.getWindow().getDecorView();
        print(root);
        // The bitmap is sized from the decor view as laid out, so the file matches the configured
        // screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen drawn to target/home.png");
    }

    private static void print(View view) {
        // A hidden view stops the walk, so none of its children print even if they are marked
        // visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
