package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the tag API stand-in of stubs/ once per JVM, points the app at it, and drives the app. */
public final class TestApp {
    private TestApp() {
    }

    public static synchronized void start() throws Exception {
        if (System.getProperty("tagapi.url") != null) {
            return;
        }
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/tagserver/TagApiServer.java", "0").redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        System.setProperty("tagapi.url", line.substring(line.indexOf("http")));
    }

    /** The address of an image the stand-in serves. */
    public static String image(String hashid, int index) {
        return System.getProperty("tagapi.url").replace("api/tag/", "img/" + hashid + "/" + index + ".png");
    }

    /** Runs the main looper, while the app's requests run on their threads, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    public static void idle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Pulls up for the next page, as a user does once the last pull has settled. */
    public static void loadMore(SmartRefreshLayout refreshLayout) throws InterruptedException {
        waitFor(() -> refreshLayout.getState() == RefreshState.None);
        refreshLayout.autoLoadMore();
    }

    /** Pulls down for page 1, as a user does once the last pull has settled. */
    public static void refresh(SmartRefreshLayout refreshLayout) throws InterruptedException {
        waitFor(() -> refreshLayout.getState() == RefreshState.None);
        refreshLayout.autoRefresh();
    }

    public static int count(Activity activity, int recyclerViewId) {
        RecyclerView recyclerView = activity.findViewById(recyclerViewId);
        return recyclerView == null || recyclerView.getAdapter() == null ? -1 : recyclerView.getAdapter().getItemCount();
    }

    /** Clicks an item of a list, as a user taps it, and returns the screen it started. */
    public static Intent click(Activity activity, RecyclerView recyclerView, int position) {
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
