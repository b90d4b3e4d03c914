/*
 * Adapts a Drawable to the sticker base class. Width and height come from the drawable, and draw
 * paints the drawable in a box of exactly that size.
 */
package layers;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.xiaopo.flying.sticker.Sticker;

/**
 * A sticker layer that shows a drawable at the drawable's own size. Changing the drawable shows
 * the new one at the layer's current place.
 */
public class ImageLayer extends Sticker {

    private Drawable drawable;

    protected ImageLayer(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        // A drawable with no intrinsic size reports -1, which is clamped to 0, and a null drawable
        // gives 0 by 0.
        return drawable == null ? 0 : Math.max(0, drawable.getIntrinsicWidth());
    }

    @Override
    public int getHeight() {
        return drawable == null ? 0 : Math.max(0, drawable.getIntrinsicHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            // The bounds are reset on every draw, so a swapped drawable is painted at its own
            // size.
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
    }
}
