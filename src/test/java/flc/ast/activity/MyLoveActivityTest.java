/*
 * Robolectric tests of the favourites screen. Favourites are written to shared preferences through
 * SPUtil before the activity is built. Each test then finds each tab's fragment, reads its list,
 * and checks which stored entries each tab shows and what a click starts. The seeding has to
 * happen before Robolectric.buildActivity, and TestApp.idle() runs after setup and before any
 * assertion on the lists.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import adapter.WallpaperAdapter;

import flc.ast.TestApp;
import flc.ast.bean.MyLoveBean;
import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.WallpaperFragment;

import gzry.wybz.ihjdj.R;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class MyLoveActivityTest {

    /** Stores favourites of the given types the way the details screen does. */
    private static void store(String... types) {
        // Entry i gets a URL ending in i.png, so a test can tell from a started intent's imageUrl
        // which stored entry was clicked; the boolean argument is false for every entry.
        List<MyLoveBean> beans = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            beans.add(new MyLoveBean("http://127.0.0.1:1/" + i + ".png", false, types[i]));
        }
        // The anonymous TypeToken subclass keeps the full List<MyLoveBean> type, which a plain
        // class literal would lose to erasure.
        SPUtil.putObject(RuntimeEnvironment.getApplication(), beans, new TypeToken<List<MyLoveBean>>() {
        }.getType());
    }

    /**
     * Returns the root view of the first attached fragment of the given class. Optional.get throws
     * NoSuchElementException if no such fragment is attached, and requireView throws
     * IllegalStateException if its view does not exist yet.
     */
    private static View tab(MyLoveActivity activity, Class<?> type) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get().requireView();
    }

    @Test
    public void tabsFilterByTypeAndOpenDetails() throws Exception {
        // Type "1" sits at indices 2, 4 and 5 and type "2" at indices 0, 1 and 3, so each tab must
        // end up with three items.
        store("2", "2", "1", "2", "1", "1");
        MyLoveActivity activity = Robolectric.buildActivity(MyLoveActivity.class).setup().get();
        TestApp.idle();
        // Both fragments give their list the id rvWallpaper, so each list is looked up inside its
        // own fragment's view rather than in the whole activity.
        RecyclerView wallpapers = tab(activity, WallpaperFragment.class).findViewById(R.id.rvWallpaper);
        RecyclerView heads = tab(activity, HeadFragment.class).findViewById(R.id.rvWallpaper);
        WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) wallpapers.getAdapter();
        WallpaperAdapter headAdapter = (WallpaperAdapter) heads.getAdapter();
        // The wallpaper tab must list only type "1" entries and the head tab only type "2"
        // entries, in stored order.
        assertEquals(3, wallpaperAdapter.getItemCount());
        assertEquals(3, headAdapter.getItemCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("1", wallpaperAdapter.getItem(i).getMyLoveType());
            assertEquals("2", headAdapter.getItem(i).getMyLoveType());
        }
        assertEquals("壁纸", ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(0).getText());

        // Position 1 of the wallpaper tab is the second type "1" entry, stored index 4, hence the
        // 4.png URL below; the details screen gets flag "1".
        Intent details = TestApp.click(activity, wallpapers, 1);
        assertEquals(ImageDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("flag"));
        assertEquals("http://127.0.0.1:1/4.png", details.getStringExtra("imageUrl"));
    }

    @Test
    public void emptyTabShowsItsText() throws Exception {
        // Only type "2" is stored, so the wallpaper tab has nothing to list and must show tvNoData
        // in place of its list, while the head tab shows both entries.
        store("2", "2");
        MyLoveActivity activity = Robolectric.buildActivity(MyLoveActivity.class).setup().get();
        TestApp.idle();
        View wallpapers = tab(activity, WallpaperFragment.class);
        assertEquals(View.VISIBLE, wallpapers.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, wallpapers.findViewById(R.id.rvWallpaper).getVisibility());
        View heads = tab(activity, HeadFragment.class);
        assertEquals(View.GONE, heads.findViewById(R.id.tvNoData).getVisibility());
        assertTrue(((RecyclerView) heads.findViewById(R.id.rvWallpaper)).getAdapter().getItemCount() == 2);
    }
}
