/*
 * Drives the launcher through its bottom bar under Robolectric. Each tab click must swap the
 * fragment held in the flFragment container and mark only the clicked tab selected, and the heart
 * icon must start the favourites screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.MyLoveActivity;
import flc.ast.fragment.ClassifyFragment;
import flc.ast.fragment.HeadPortraitFragment;
import flc.ast.fragment.HomeFragment;

import gzry.wybz.ihjdj.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void bottomTabsSwitchFragmentsAndHeartOpensFavourites() throws Exception {
        TestApp.start();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets fragment transactions and any network replies settle before checking which fragment
        // is shown.
        TestApp.idle();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertTrue(activity.findViewById(R.id.tvHome).isSelected());

        activity.findViewById(R.id.tvClassify).performClick();
        TestApp.idle();
        assertTrue(shown(activity) instanceof ClassifyFragment);
        assertTrue(activity.findViewById(R.id.tvClassify).isSelected());
        // Selection moves rather than adds: the old tab is cleared.
        assertFalse(activity.findViewById(R.id.tvHome).isSelected());

        activity.findViewById(R.id.tvPortrait).performClick();
        TestApp.idle();
        assertTrue(shown(activity) instanceof HeadPortraitFragment);

        activity.findViewById(R.id.iv_home_my_love).performClick();
        // getNextStartedActivity returns the intent the click started, without running that
        // screen.
        assertEquals(MyLoveActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns whatever fragment currently sits in the container, or null if there is none.
     */
    private static Fragment shown(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.flFragment);
    }
}
