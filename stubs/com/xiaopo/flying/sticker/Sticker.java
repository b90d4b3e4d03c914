// Stand-in for StickerView's Sticker (com.xiaopo.flying.sticker): one item on a StickerView, drawn in
// its own coordinates (0..width, 0..height) and placed on the view by its own matrix.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class Sticker {

    private final Matrix matrix = new Matrix();

    public Matrix getMatrix() {
        return matrix;
    }

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);
}
