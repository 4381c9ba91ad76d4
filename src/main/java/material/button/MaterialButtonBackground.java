package material.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import c.h_2;

import com.google.android.material.button.MaterialButton;
import com.lxj.xpopup.R;

import h0.r_2;
import h0.u_2;

import i3.f_2;
import i3.i_2;
import i3.m_2;

import java.util.WeakHashMap;

/**
 * Owns one MaterialButton's background. It is a RippleDrawable whose content is an InsetDrawable
 * around a LayerDrawable of {stroke, fill}, plus a mask layer. Every getter reads its layers back
 * out of backgroundLayers.
 */
public class MaterialButtonBackground {
    public final MaterialButton button;
    public int cornerRadius;
    public boolean checked;
    public int elevation;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public PorterDuff.Mode tintMode;
    public ColorStateList strokeColor = null;
    public int strokeWidth = 0;
    public boolean useSurfaceColor = false;
    public i_2 shapeAppearance = null;
    public boolean backgroundSet = false;
    public boolean shapeUpdatePending = false;
    public ColorStateList backgroundTint = null;
    public ColorStateList rippleColor = null;
    public Drawable rippleMask = null;
    public LayerDrawable backgroundLayers = null;

    public MaterialButtonBackground(MaterialButton materialButton, i_2 shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * Stores the model for the next createBackground and also pushes it into any layers that
     * already exist, so no rebuild is needed.
     */
    public void setShapeAppearanceModel(i_2 shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if (getFillDrawable() != null) {
            // Swap the shape on the drawable's state, then redraw
            f_2 fillDrawable = getFillDrawable();
            fillDrawable.a.a = shapeAppearanceModel;
            fillDrawable.invalidateSelf();
        }
        if (getStrokeDrawable() != null) {
            f_2 strokeDrawable = getStrokeDrawable();
            strokeDrawable.a.a = shapeAppearanceModel;
            strokeDrawable.invalidateSelf();
        }
        if (getShapeDrawable() != null) {
            getShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Re-applies strokeWidth and strokeColor to the live layers. Before createBackground has run,
     * both getters return null and nothing changes.
     */
    public final void refreshStroke() {
        f_2 fillDrawable = getFillDrawable();
        f_2 strokeDrawable = getStrokeDrawable();
        if (fillDrawable != null) {
            fillDrawable.s(this.strokeWidth, this.strokeColor);
            if (strokeDrawable != null) {
                // The stroke layer gets the theme surface color only when useSurfaceColor is set,
                // otherwise 0.
                strokeDrawable.r(this.strokeWidth, this.useSurfaceColor ? h_2.i(this.button, R.attr.colorSurface) : 0);
            }
        }
    }

    // Layer 0 of the ripple is an inset around a layer list of {stroke, fill}
    public final f_2 getBackgroundLayer(boolean stroke) {
        LayerDrawable layerDrawable = this.backgroundLayers;
        // Null until createBackground has stored the ripple.
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // Index 0 is the stroke and 1 the fill, matching the array order in createBackground.
        // Reordering either side breaks both getters.
        return (f_2) ((LayerDrawable) ((InsetDrawable) this.backgroundLayers.getDrawable(0)).getDrawable()).getDrawable(!stroke ? 1 : 0);
    }

    public f_2 getFillDrawable() {
        return getBackgroundLayer(false);
    }

    public final f_2 getStrokeDrawable() {
        return getBackgroundLayer(true);
    }

    public m_2 getShapeDrawable() {
        LayerDrawable layerDrawable = this.backgroundLayers;
        // Null with fewer than two layers. When a third layer exists, it is returned instead of
        // the second.
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.backgroundLayers.getNumberOfLayers() > 2) {
            return (m_2) this.backgroundLayers.getDrawable(2);
        }
        return (m_2) this.backgroundLayers.getDrawable(1);
    }

    /**
     * Changes the vertical insets and moves padding by the same amount, so content keeps its place
     * relative to the background. Example: paddingTop 12 with insetTop going from 6 to 10 gives
     * paddingTop 16.
     */
    public final void adjustPadding(int newInsetTop, int newInsetBottom) {
        MaterialButton materialButton = this.button;
        WeakHashMap<View, u_2> weakHashMap = r_2.a;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();
        // The old insets must be read before the fields are overwritten, because the padding delta
        // needs both.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        // The insets are fixed inside the InsetDrawable when it is built, so the background is
        // rebuilt. This is skipped once backgroundSet is true.
        if (!this.backgroundSet) {
            createBackground();
        }
        this.button.setPaddingRelative(paddingStart, (paddingTop + newInsetTop) - oldInsetTop, paddingEnd, (paddingBottom + newInsetBottom) - oldInsetBottom);
    }

    /**
     * Builds fresh drawables from the current fields on every call and replaces the previous
     * background, so state set only on old layers is lost.
     */
    public final void createBackground() {
        MaterialButton materialButton = this.button;
        f_2 fillDrawable = new f_2(this.shapeAppearance);
        fillDrawable.n(this.button.getContext());
        fillDrawable.setTintList(this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            fillDrawable.setTintMode(mode);
        }
        fillDrawable.s(this.strokeWidth, this.strokeColor);
        f_2 strokeDrawable = new f_2(this.shapeAppearance);
        // A tint of 0 is fully transparent, so this layer adds no fill color of its own.
        strokeDrawable.setTint(0);
        strokeDrawable.r(this.strokeWidth, this.useSurfaceColor ? h_2.i(this.button, R.attr.colorSurface) : 0);
        f_2 maskDrawable = new f_2(this.shapeAppearance);
        this.rippleMask = maskDrawable;
        // -1 is opaque white; a ripple mask's alpha limits where the ripple draws.
        maskDrawable.setTint(-1);
        ColorStateList rippleColors = g3.a_2.b(this.rippleColor);
        Drawable[] layers = {strokeDrawable, fillDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        Drawable mask = this.rippleMask;
        // The same assignment stores the ripple in backgroundLayers, which the getters depend on.
        materialButton.setInternalBackground(this.backgroundLayers = new RippleDrawable(rippleColors, insetDrawable, mask));
        // Elevation is applied only once the layers are reachable through backgroundLayers.
        f_2 background = getFillDrawable();
        if (background != null) {
            background.o(this.elevation);
        }
    }
}
