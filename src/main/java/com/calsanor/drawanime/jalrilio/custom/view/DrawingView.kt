package com.calsanor.drawanime.jalrilio.custom.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View

/** The freehand drawing canvas of the draw-canvas screen. */
class DrawingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var drawing: Bitmap? = null

    fun setBrushColor(color: Int?) {
    }

    fun setSizeForBrush(size: Int) {
    }

    fun undo() {
    }

    fun redo() {
    }

    fun reset() {
    }

    fun onExport(activity: Activity): Boolean {
        return false
    }
}
