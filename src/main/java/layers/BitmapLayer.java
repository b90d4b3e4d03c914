/*
 * Opens ImageLayer's protected constructor to bitmap drawables; ImageLayer does all sizing and
 * drawing.
 */
package layers;

import android.graphics.drawable.BitmapDrawable;

/**
 * The layer of a converted drawing, kept by the view models and given each new render.
 */
public class BitmapLayer extends ImageLayer {

    public BitmapLayer(BitmapDrawable drawable) {
        super(drawable);
    }
}
