/*
 * A public ImageLayer over a bitmap drawable, a type of its own apart from BitmapLayer, with no
 * added behaviour.
 */
package layers;

import android.graphics.drawable.BitmapDrawable;

/**
 * A layer showing one fixed render, added by the trace screen when its source is loaded.
 */
public class DrawableLayer extends ImageLayer {

    public DrawableLayer(BitmapDrawable drawable) {
        super(drawable);
    }
}
