/*
 * Builds and updates a MaterialButton's background from the style values held in its fields.
 * createBackground reads them to build a RippleDrawable whose content is an InsetDrawable around a
 * LayerDrawable of a stroke shape and a fill shape, with a white shape as the ripple mask,
 * installs it on the button and keeps it in backgroundLayers. The getters dig the shapes back out
 * of that structure, and setShapeAppearanceModel and refreshStroke push later changes into them.
 * Before createBackground has run the getters return null, so setShapeAppearanceModel only stores
 * the model and refreshStroke does nothing. adjustPadding changes the vertical insets and shifts
 * the padding to match.
 */
package material.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.R;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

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
    public ShapeAppearanceModel shapeAppearance = null;
    public boolean backgroundSet = false;
    public boolean shapeUpdatePending = false;
    public ColorStateList backgroundTint = null;
    public ColorStateList rippleColor = null;
    public Drawable rippleMask = null;
    /**
     * Null until createBackground assigns the RippleDrawable it installs; every getter returns
     * null while it is null or has too few layers.
     */
    public LayerDrawable backgroundLayers = null;

    public MaterialButtonBackground(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * The model is stored first so a later createBackground builds with it. The fill and stroke
     * layers are redrawn at once, while the shape drawable, which for the background built here is
     * the ripple mask, only receives the model.
     */
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if (getFillDrawable() != null) {
            // Swap the shape on the drawable's state, then redraw
            MaterialShapeDrawable fillDrawable = getFillDrawable();
            fillDrawable.setShapeAppearanceModel(shapeAppearanceModel);
            fillDrawable.invalidateSelf();
        }
        if (getStrokeDrawable() != null) {
            MaterialShapeDrawable strokeDrawable = getStrokeDrawable();
            strokeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
            strokeDrawable.invalidateSelf();
        }
        if (getShapeDrawable() != null) {
            getShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Re-applies strokeWidth and strokeColor to the fill layer and the same width to the stroke
     * layer. Both layers come from one layer list, so before createBackground neither exists and
     * nothing happens.
     */
    public final void refreshStroke() {
        MaterialShapeDrawable fillDrawable = getFillDrawable();
        MaterialShapeDrawable strokeDrawable = getStrokeDrawable();
        if (fillDrawable != null) {
            fillDrawable.setStroke(this.strokeWidth, this.strokeColor);
            if (strokeDrawable != null) {
                // The stroke layer gets the theme surface color only when useSurfaceColor is set,
                // otherwise none.
                strokeDrawable.setStroke(this.strokeWidth, this.useSurfaceColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : Color.TRANSPARENT);
            }
        }
    }

    // Layer 0 of the ripple is an inset around a layer list of {stroke, fill}
    public final MaterialShapeDrawable getBackgroundLayer(boolean stroke) {
        if (this.backgroundLayers == null || this.backgroundLayers.getNumberOfLayers() <= 0) {
            return null;
        }
        // Index 0 is the stroke and index 1 the fill because createBackground lists them as
        // {stroke, fill}; the casts require exactly that structure.
        return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.backgroundLayers.getDrawable(0)).getDrawable()).getDrawable(stroke ? 0 : 1);
    }

    public MaterialShapeDrawable getFillDrawable() {
        return getBackgroundLayer(false);
    }

    public final MaterialShapeDrawable getStrokeDrawable() {
        return getBackgroundLayer(true);
    }

    /**
     * A RippleDrawable built with content and mask has two layers, so for the background from
     * createBackground this returns layer 1, the mask; a third layer, when present, is taken
     * instead.
     */
    public Shapeable getShapeDrawable() {
        if (this.backgroundLayers == null || this.backgroundLayers.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.backgroundLayers.getNumberOfLayers() > 2) {
            return (Shapeable) this.backgroundLayers.getDrawable(2);
        }
        return (Shapeable) this.backgroundLayers.getDrawable(1);
    }

    /**
     * Example: top padding 10, old insetTop 4 and new insetTop 6 give top padding 10 + 6 - 4 = 12,
     * so the content keeps its distance from the background's inset edge. Start and end padding
     * pass through unchanged.
     */
    public final void adjustPadding(int newInsetTop, int newInsetBottom) {
        int paddingStart = this.button.getPaddingStart();
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        // The background is rebuilt with the new insets only while backgroundSet is false.
        if (!this.backgroundSet) {
            createBackground();
        }
        this.button.setPaddingRelative(paddingStart, (paddingTop + newInsetTop) - oldInsetTop, paddingEnd, (paddingBottom + newInsetBottom) - oldInsetBottom);
    }

    public final void createBackground() {
        MaterialShapeDrawable fillDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        fillDrawable.initializeElevationOverlay(this.button.getContext());
        fillDrawable.setTintList(this.backgroundTint);
        if (this.tintMode != null) {
            fillDrawable.setTintMode(this.tintMode);
        }
        fillDrawable.setStroke(this.strokeWidth, this.strokeColor);
        MaterialShapeDrawable strokeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // A transparent tint: this layer adds no fill color of its own.
        strokeDrawable.setTint(Color.TRANSPARENT);
        strokeDrawable.setStroke(this.strokeWidth, this.useSurfaceColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : Color.TRANSPARENT);
        MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        this.rippleMask = maskDrawable;
        // Opaque white; a ripple mask's alpha limits where the ripple draws.
        maskDrawable.setTint(Color.WHITE);
        ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
        // Order matters: getBackgroundLayer reads index 0 as the stroke and index 1 as the fill.
        Drawable[] layers = {strokeDrawable, fillDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        // backgroundLayers is assigned within this call, before getFillDrawable below reads it.
        this.button.setBackground(this.backgroundLayers = new RippleDrawable(rippleColors, insetDrawable, this.rippleMask));
        MaterialShapeDrawable background = getFillDrawable();
        if (background != null) {
            background.setElevation(this.elevation);
        }
    }
}
