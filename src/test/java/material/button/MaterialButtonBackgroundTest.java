/*
 * Robolectric test of MaterialButtonBackground, which builds a MaterialButton's layered background
 * from its public fields and keeps its fill, stroke and shape drawables in step. The fields are
 * set before createBackground(), which installs backgroundLayers as the button's background. Later
 * calls change the shape, refresh the stroke and adjust padding while that same background stays
 * installed.
 */
package material.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.ShapeAppearanceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gzry.wybz.ihjdj.R;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonBackgroundTest {

    @Test
    public void buildsAndUpdatesTheButtonsBackground() {
        // MaterialButton's constructor requires a Material Components theme, hence the context
        // wrapped in the app theme.
        MaterialButton button = new MaterialButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        MaterialButtonBackground background = new MaterialButtonBackground(button, ShapeAppearanceModel.builder().setAllCornerSizes(4).build());
        // Set before createBackground so they are in place when it runs; the fill drawable must
        // then carry stroke width 3 and elevation 6.
        background.strokeWidth = 3;
        background.strokeColor = ColorStateList.valueOf(Color.RED);
        background.elevation = 6;
        background.createBackground();
        assertSame(background.backgroundLayers, button.getBackground());
        assertNotSame(background.getFillDrawable(), background.getStrokeDrawable());
        assertEquals(3f, background.getFillDrawable().getStrokeWidth(), 0f);
        assertEquals(6f, background.getFillDrawable().getElevation(), 0f);

        ShapeAppearanceModel rounder = ShapeAppearanceModel.builder().setAllCornerSizes(20).build();
        // The one model instance must reach the fill, stroke and shape drawables, checked by
        // identity.
        background.setShapeAppearanceModel(rounder);
        assertSame(rounder, background.getFillDrawable().getShapeAppearanceModel());
        assertSame(rounder, background.getStrokeDrawable().getShapeAppearanceModel());
        assertSame(rounder, background.getShapeDrawable().getShapeAppearanceModel());

        // After strokeWidth changes, the test relies on refreshStroke to apply the value 5 to the
        // stroke drawable.
        background.strokeWidth = 5;
        background.refreshStroke();
        assertEquals(5f, background.getStrokeDrawable().getStrokeWidth(), 0f);

        button.setPaddingRelative(0, 12, 0, 0);
        background.insetTop = 6;
        // With top padding 12, insetTop 6 and first argument 10, the expected top padding is 12 +
        // 10 − 6 = 16; the background must still be the same layer drawable afterwards.
        background.adjustPadding(10, 0);
        assertEquals(16, button.getPaddingTop());
        assertSame(background.backgroundLayers, button.getBackground());
    }
}
