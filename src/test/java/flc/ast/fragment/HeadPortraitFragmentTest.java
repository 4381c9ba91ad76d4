/*
 * Robolectric test of the avatar section of the home screen. After TestApp.start() it builds
 * HomeActivity, switches to the avatar section with tvPortrait and waits for the category and hot
 * lists to fill. It then checks three things: a hot image opens the details screen with flag "2",
 * a category opens HeadPortraitListActivity with its name, and that list pages 18 items at a time.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapter.ClassifyListAdapter;

import flc.ast.HomeActivity;
import flc.ast.TestApp;
import flc.ast.activity.HeadPortraitListActivity;
import flc.ast.activity.ImageDetailsActivity;

import gzry.wybz.ihjdj.R;

@RunWith(RobolectricTestRunner.class)
public class HeadPortraitFragmentTest {

    @Test
    public void avatarCategoriesAndHotListsOpenTheirScreens() throws Exception {
        TestApp.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvPortrait).performClick();
        // TestApp.count must report 4 for the category list and 3 for the hot list before anything
        // is clicked.
        TestApp.waitFor(() -> TestApp.count(home, R.id.rv_head_portrait_classify) == 4 && TestApp.count(home, R.id.rv_head_portrait_hot) == 3);

        // findViewById returns the first rv_hot_resource found in the hot list's view tree, which
        // is the image list inside one hot group.
        RecyclerView hotImages = home.findViewById(R.id.rv_head_portrait_hot).findViewById(R.id.rv_hot_resource);
        // Waits for 8 image rows and a drawable on the first one, so the click below lands on a
        // bound item.
        TestApp.waitFor(() -> hotImages.getChildCount() == 8
                && ((ImageView) hotImages.getChildAt(0).findViewById(R.id.ivClassifyListImage)).getDrawable() != null);
        // Position 1 yields a URL ending in 2.png, so file numbers run one ahead of positions; the
        // same offset gives 19.png for item 18 of the category list.
        Intent details = TestApp.click(home, hotImages, 1);
        assertEquals(ImageDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("flag"));
        assertTrue(details.getStringExtra("imageUrl").endsWith("/Ht2pM7qYa5J/2.png"));

        Intent intent = TestApp.click(home, home.findViewById(R.id.rv_head_portrait_classify), 0);
        assertEquals("男生", intent.getStringExtra("classifyName"));
        // The intent the category click produced is used to build the list screen, so it receives
        // the same extras.
        HeadPortraitListActivity list = Robolectric.buildActivity(HeadPortraitListActivity.class, intent).setup().get();
        RecyclerView images = list.findViewById(R.id.rv_classify_list);
        // A page holds 18 items, so one load-more brings the count to 36, and item 18 is the first
        // of the second page.
        TestApp.waitFor(() -> images.getAdapter().getItemCount() == 18);
        TestApp.loadMore(list.findViewById(R.id.refreshView));
        TestApp.waitFor(() -> images.getAdapter().getItemCount() == 36);
        assertTrue(((ClassifyListAdapter) images.getAdapter()).getItem(18).getRead_url().endsWith("/Av3mT6wPq1E/19.png"));
        assertEquals("2", TestApp.click(list, images, 0).getStringExtra("flag"));
    }
}
