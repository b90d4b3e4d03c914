// Stand-in for StickerView (com.xiaopo.flying.sticker): a FrameLayout that draws its stickers over
// its children, each through its own matrix, and lets one finger drag the handled sticker (the
// last one added or touched) unless the view is locked.
package com.xiaopo.flying.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StickerView extends FrameLayout {

    public static final int FLIP_HORIZONTALLY = 1;
    /**
     * Private here, unlike StickerView, where FLIP_VERTICALLY is public, so code outside this
     * class has to pass 2 for a top-bottom flip.
     */
    private static final int FLIP_VERTICALLY = 2;

    private final List<Sticker> stickers = new ArrayList<>();
    /** Stickers added before the view had a size; they are fitted in onSizeChanged. */
    private final List<Sticker> unplaced = new ArrayList<>();
    private Sticker handlingSticker;
    private boolean locked;
    private boolean dragging;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds the sticker on top, fitted and centred in the view, and makes it the handled one. A
     * sticker that is already shown only becomes the handled one again.
     */
    public void addSticker(Sticker sticker) {
        if (!stickers.contains(sticker)) {
            stickers.add(sticker);
            if (getWidth() > 0 && getHeight() > 0) {
                fit(sticker);
            } else {
                unplaced.add(sticker);
            }
        }
        handlingSticker = sticker;
        invalidate();
    }

    /**
     * Puts the sticker in the handled sticker's place, keeping its position. With no handled
     * sticker it is added; when it already is the handled one, it is only redrawn.
     */
    public void replace(Sticker sticker) {
        if (handlingSticker == null) {
            addSticker(sticker);
            return;
        }
        if (handlingSticker != sticker) {
            sticker.getMatrix().set(handlingSticker.getMatrix());
            stickers.remove(sticker);
            unplaced.remove(sticker);
            stickers.set(stickers.indexOf(handlingSticker), sticker);
            if (unplaced.remove(handlingSticker)) {
                unplaced.add(sticker);
            }
            handlingSticker = sticker;
        }
        invalidate();
    }

    public void remove(Sticker sticker) {
        stickers.remove(sticker);
        unplaced.remove(sticker);
        if (handlingSticker == sticker) {
            handlingSticker = stickers.isEmpty() ? null : stickers.get(stickers.size() - 1);
        }
        invalidate();
    }

    /** Mirrors the sticker about its centre: direction 1 left-right, 2 top-bottom, 3 both. */
    public void flip(Sticker sticker, int direction) {
        float sx = (direction & FLIP_HORIZONTALLY) != 0 ? -1f : 1f;
        float sy = (direction & FLIP_VERTICALLY) != 0 ? -1f : 1f;
        sticker.getMatrix().preScale(sx, sy, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        invalidate();
    }

    public List<Sticker> getStickers() {
        return Collections.unmodifiableList(stickers);
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            for (Sticker sticker : unplaced) {
                fit(sticker);
            }
            unplaced.clear();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.getMatrix());
            sticker.draw(canvas);
            canvas.restore();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        // Only a one-finger drag is handled, unlike StickerView, which also zooms and rotates the
        // handled sticker with two fingers and through its corner icons.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Sticker touched = findStickerAt(event.getX(), event.getY());
                if (touched == null) {
                    return false;
                }
                handlingSticker = touched;
                dragging = true;
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging && handlingSticker != null) {
                    handlingSticker.getMatrix().postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            default:
                // A second finger, a lift or a cancel ends the drag until the next first touch.
                dragging = false;
                return true;
        }
    }

    private Sticker findStickerAt(float x, float y) {
        Matrix inverse = new Matrix();
        float[] point = new float[2];
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            if (!sticker.getMatrix().invert(inverse)) {
                continue;
            }
            point[0] = x;
            point[1] = y;
            inverse.mapPoints(point);
            if (point[0] >= 0 && point[1] >= 0
                    && point[0] <= sticker.getWidth() && point[1] <= sticker.getHeight()) {
                return sticker;
            }
        }
        return null;
    }

    private void fit(Sticker sticker) {
        float w = sticker.getWidth();
        float h = sticker.getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        float scale = Math.min(getWidth() / w, getHeight() / h);
        Matrix matrix = sticker.getMatrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - w * scale) / 2f, (getHeight() - h * scale) / 2f);
    }
}
