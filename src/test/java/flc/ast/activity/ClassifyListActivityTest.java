/*
 * Checks the category list screen end to end against the tag server. It covers opening a category
 * from the home tab, paging 18 items at a time, refreshing back to page 1 and opening an item's
 * details. It also checks that a failed request surfaces as an error and leaves both list screens'
 * pulls idle with their page unchanged.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapter.ClassifyListAdapter;

import flc.ast.HomeActivity;
import flc.ast.TestApp;
import flc.ast.model.ClassifyListViewModel;

import gzry.wybz.ihjdj.R;

@RunWith(RobolectricTestRunner.class)
public class ClassifyListActivityTest {

    @Test
    public void categoryOpensItsListWhichRefreshesAndLoadsMore() throws Exception {
        TestApp.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvClassify).performClick();
        // Four categories come back from the server; the test waits for all of them before
        // clicking the first.
        TestApp.waitFor(() -> TestApp.count(home, R.id.rvWallpaper) == 4);
        Intent intent = TestApp.click(home, home.findViewById(R.id.rvWallpaper), 0);
        assertEquals(ClassifyListActivity.class.getName(), intent.getComponent().getClassName());

        ClassifyListActivity activity = Robolectric.buildActivity(ClassifyListActivity.class, intent).setup().get();
        // The title is the first category's name, carried in the intent.
        assertEquals("风景", ((TextView) activity.findViewById(R.id.tv_image_list_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_classify_list);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshView);
        // Page 1 alone gives 18 items; each load-more adds 18, making 36 and then 54.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 18);
        TestApp.loadMore(refresh);
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 36);
        TestApp.loadMore(refresh);
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 54);
        TestApp.idle();
        // Pages 1, 2 and 3 once each, in order.
        ClassifyListAdapter adapter = (ClassifyListAdapter) list.getAdapter();
        assertEquals(54, adapter.getItemCount());
        for (int i = 0; i < 54; i++) {
            // Item i must be image i+1 of that category: for example, item 0 is 1.png and item 53
            // is 54.png, so a repeated or skipped page breaks the run.
            assertTrue(adapter.getItem(i).getRead_url().endsWith("/Wp4kR8sLm2A/" + (i + 1) + ".png"));
        }
        TestApp.refresh(refresh);
        // A refresh replaces the 54 items with page 1's 18 rather than appending to them.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 18);

        Intent details = TestApp.click(activity, list, 2);
        // Opening from this list passes flag "1" and the tapped item's image; position 2 is 3.png.
        assertEquals("1", details.getStringExtra("flag"));
        assertTrue(details.getStringExtra("imageUrl").endsWith("/Wp4kR8sLm2A/3.png"));
    }

    @Test
    public void failedRequestReachesTheErrorAndEndsThePull() throws Exception {
        TestApp.start();
        // A hash the server does not know makes the list request fail.
        Intent intent = new Intent().putExtra("classifyName", "?").putExtra("classifyHashid", "unknownHash");
        ClassifyListActivity activity = Robolectric.buildActivity(ClassifyListActivity.class, intent).setup().get();
        ClassifyListViewModel model = new ViewModelProvider(activity).get(ClassifyListViewModel.class);
        TestApp.waitFor(() -> model.mError.getValue() != null);
        assertEquals("发生错误了", model.mError.getValue());
        // The count is 0, not -1: the adapter is in place and only empty.
        assertEquals(0, TestApp.count(activity, R.id.rv_classify_list));
        // Neither a failed refresh nor a failed load-more leaves its pull spinning, and the next
        // load-more asks again for the page that failed.
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshView);
        // The same failing intent makes the avatar list screen fail the same way.
        HeadPortraitListActivity portraits = Robolectric.buildActivity(HeadPortraitListActivity.class, intent).setup().get();
        SmartRefreshLayout portraitsRefresh = portraits.findViewById(R.id.refreshView);
        TestApp.loadMore(refresh);
        TestApp.loadMore(portraitsRefresh);
        TestApp.idle();
        TestApp.waitFor(() -> refresh.getState() == RefreshState.None && portraitsRefresh.getState() == RefreshState.None);
        // A load-more that failed leaves the page at 1 instead of advancing it.
        assertEquals(1, activity.page);
        assertEquals(1, portraits.page);
    }
}
