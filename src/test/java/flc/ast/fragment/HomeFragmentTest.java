/*
 * Robolectric tests of the home screen's recommendation section and its tab pages. The first test
 * waits for the banner, category and newest lists and the three tabs to fill. It then pages the
 * first tab's list in steps of 15, refreshes it back to one page, and checks that a newest item
 * opens the details screen with flag "1". The second test hosts a lone TabFragment in a plain
 * FragmentActivity and requires a failing load-more to return the refresh layout to its idle
 * state.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapter.ClassifyListAdapter;

import flc.ast.HomeActivity;
import flc.ast.TestApp;
import flc.ast.activity.ImageDetailsActivity;

import gzry.wybz.ihjdj.R;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void sectionsFillAndATabPages() throws Exception {
        TestApp.start();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_home);
        // All four counts (5 banners, 4 categories, 12 newest items, 3 tabs) must be reached
        // together before any check runs.
        TestApp.waitFor(() -> TestApp.count(activity, R.id.rv_home_banner) == 5 && TestApp.count(activity, R.id.rv_home_classify) == 4
                && TestApp.count(activity, R.id.rv_home_newest) == 12 && tabs.getTabCount() == 3);
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());

        // findViewById returns the view itself when its own id matches, so tab and list are the
        // same RecyclerView: the first rv_tab inside the pager. Its parent is the
        // SmartRefreshLayout that the paging helpers drive.
        View tab = activity.findViewById(R.id.vp_home).findViewById(R.id.rv_tab);
        RecyclerView list = tab.findViewById(R.id.rv_tab);
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        // One page holds 15 items. Load-more appends a second page (30 items, with item 15 ending
        // in 16.png), and refresh replaces everything with the first page again.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 15);
        TestApp.loadMore(refresh);
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 30);
        assertTrue(((ClassifyListAdapter) list.getAdapter()).getItem(15).getRead_url().endsWith("/Tb4xE1yQd9M/16.png"));
        TestApp.refresh(refresh);
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 15);

        // Newest item 0 maps to 1.png and opens the details screen with flag "1", the same flag
        // the wallpaper favourites use.
        Intent details = TestApp.click(activity, activity.findViewById(R.id.rv_home_newest), 0);
        assertEquals(ImageDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("flag"));
        assertTrue(details.getStringExtra("imageUrl").endsWith("/HmNw5KpTa8c/1.png"));
    }

    @Test
    public void aFailedTabPageEndsItsPull() throws Exception {
        TestApp.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction synchronously, so the fragment's view already exists for
        // the lookup on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, TabFragment.newInstance("unknownHash")).commitNow();
        SmartRefreshLayout refresh = (SmartRefreshLayout) host.findViewById(R.id.rv_tab).getParent();
        TestApp.loadMore(refresh);
        TestApp.idle();
        // Passes only once the layout is back in RefreshState.None, its idle state, after the
        // load-more on this argument fails.
        TestApp.waitFor(() -> refresh.getState() == RefreshState.None);
    }
}
