/*
 * A touch-driven drawing surface. Each finger gesture becomes a Stroke, holding a smoothed Path
 * and a Paint built from the brush settings at touch-down. Finished strokes are kept on one stack,
 * and undo and redo move them between that stack and a second one. onDraw paints the restored
 * bitmap, the finished strokes and the stroke in progress into one offscreen layer. The drawing
 * property renders that same picture back into a bitmap, and exportToFile writes it as PNG.
 * Setting drawing or calling reset empties both stacks.
 */
package com.calsanor.drawanime.jalrilio.custom.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import app.media.AppUtils
import java.io.FileOutputStream
import java.io.IOException

/** The freehand drawing canvas of the draw-canvas screen. */
class DrawingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** One line drawn with the finger, with the colour and width the brush had when it began. */
    private class Stroke(val path: Path, val paint: Paint)

    /**
     * Finished strokes in drawing order; undo takes the last one.
     */
    private val strokes = ArrayList<Stroke>()
    /**
     * Strokes taken by undo, newest last, so redo puts back the most recent one first.
     */
    private val undoneStrokes = ArrayList<Stroke>()
    /**
     * Non-null only between ACTION_DOWN and ACTION_UP or ACTION_CANCEL.
     */
    private var currentStroke: Stroke? = null
    /**
     * The previous touch point, used as the control point of the next curve segment.
     */
    private var lastX = 0f
    private var lastY = 0f

    private var brushColor = Color.BLACK
    /**
     * The default is 10 dp, which is 20 px at a density of 2.0.
     */
    private var brushWidth = toPixels(DEFAULT_BRUSH_SIZE)

    /** While true, new strokes erase what lies under them instead of drawing. */
    var isErasing = false

    /** A drawing put back on the canvas; the strokes are drawn over it. */
    private var restoredDrawing: Bitmap? = null

    /**
     * What the canvas shows, as a bitmap of the view's size (the restored drawing as it is while
     * the view has no size yet). Setting it puts that drawing back and starts a new list of strokes.
     */
    var drawing: Bitmap?
        get() {
            // Without a size there is nothing to render, so the restored bitmap is returned as it
            // is, possibly null.
            if (width == 0 || height == 0) return restoredDrawing
            // Each read makes a new ARGB_8888 bitmap of 4 bytes a pixel: 1080 by 1920 is about 8.3
            // MB.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // draw() paints the background and then onDraw, so the bitmap also holds the stroke in
            // progress if a finger is down.
            draw(Canvas(bitmap))
            return bitmap
        }
        set(value) {
            // The bitmap is drawn at 0,0 without scaling, so a larger one is cropped and a smaller
            // one leaves the rest of the canvas empty.
            restoredDrawing = value
            strokes.clear()
            undoneStrokes.clear()
            currentStroke = null
            invalidate()
        }

    /** A null colour draws in black. Lines already drawn keep their colour. */
    fun setBrushColor(color: Int?) {
        brushColor = color ?: Color.BLACK
    }

    /** [size] is in dp; it applies to the next lines. */
    fun setSizeForBrush(size: Int) {
        // toPixels converts dp to pixels: 5 dp at density 3.0 is 15 px.
        brushWidth = toPixels(size)
    }

    fun undo() {
        if (strokes.isEmpty()) return
        // The stroke keeps its own Path and Paint, so redo brings it back exactly as it was.
        undoneStrokes.add(strokes.removeAt(strokes.lastIndex))
        invalidate()
    }

    fun redo() {
        if (undoneStrokes.isEmpty()) return
        strokes.add(undoneStrokes.removeAt(undoneStrokes.lastIndex))
        invalidate()
    }

    /** Clears the canvas: the strokes, the ones to redo and a restored drawing. */
    fun reset() {
        restoredDrawing = null
        strokes.clear()
        undoneStrokes.clear()
        currentStroke = null
        invalidate()
    }

    /**
     * Writes what the canvas shows as a PNG to the saved-canvas file. False when there is nothing
     * to write (no size and no restored drawing) or the file cannot be written.
     */
    fun exportToFile(activity: Activity): Boolean {
        // This reads the drawing getter, which renders a new bitmap at the view's current size.
        val bitmap = drawing ?: return false
        return try {
            // use closes the stream even if compress throws, and the function returns compress's
            // own Boolean.
            FileOutputStream(AppUtils.getSavedCanvasFile(activity)).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
        } catch (e: IOException) {
            // FileNotFoundException is an IOException, so a file that cannot be opened also ends
            // here.
            false
        }
    }

    /**
     * Returning true keeps the gesture's later events coming to this view. Unlisted actions return
     * false and change nothing.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A new line drops the lines that could still be redone.
                undoneStrokes.clear()
                // The paint is built now, so later changes to colour, width or eraser mode leave
                // this stroke alone.
                currentStroke = Stroke(Path().apply { moveTo(x, y) }, newPaint())
            }

            MotionEvent.ACTION_MOVE -> {
                // Curves from the last point toward the midpoint of the last and new points. From
                // 10,10 to 20,30 the segment ends at 15,20, with 10,10 as its control point.
                currentStroke?.path?.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            }

            MotionEvent.ACTION_UP -> {
                currentStroke?.let {
                    // Fills the gap from the last midpoint to where the finger lifted.
                    it.path.lineTo(x, y)
                    strokes.add(it)
                }
                currentStroke = null
            }

            // A cancelled gesture is dropped, not kept as a stroke.
            MotionEvent.ACTION_CANCEL -> currentStroke = null
            else -> return false
        }
        // Stored for every handled action, so the first move after a down uses the down point as
        // its control point.
        lastX = x
        lastY = y
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A layer of its own, so that erasing strokes clear the drawing and not the background.
        val layer = canvas.saveLayer(null, null)
        restoredDrawing?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        strokes.forEach { canvas.drawPath(it.path, it.paint) }
        // Drawn last, so the line in progress shows on top of everything.
        currentStroke?.let { canvas.drawPath(it.path, it.paint) }
        canvas.restoreToCount(layer)
    }

    private fun newPaint() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = brushColor
        strokeWidth = brushWidth
        // STROKE outlines the path instead of filling it; the round joins and caps give rounded
        // corners and ends.
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // CLEAR ignores the colour and makes the covered pixels of the layer transparent.
        if (isErasing) xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /**
     * Multiplies by the display density: dp times density.
     */
    private fun toPixels(dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

    private companion object {
        /** The size slider's starting value. */
        const val DEFAULT_BRUSH_SIZE = 10
    }
}
