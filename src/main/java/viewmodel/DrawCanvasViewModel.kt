/*
 * Holds the drawing screen's state in a ViewModel, so it outlives the view. The brush colour and
 * width are LiveData the view observes. The last drawing is a plain field the view reads back.
 * Each setter replaces the old value.
 */
package viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * What the freehand drawing screen keeps while its view is gone: the picked brush colour, the
 * brush size and the last drawing.
 */
class DrawCanvasViewModel : ViewModel() {

    /** Null until a colour is picked. */
    private val colorSelected = MutableLiveData<Int?>()
    val observeColorSelected: LiveData<Int?> = colorSelected

    /**
     * Has no initial value, so observers of observeBrushWidth get nothing until updateBrushSize is
     * first called.
     */
    private val brushWidth = MutableLiveData<Int>()
    val observeBrushWidth: LiveData<Int> = brushWidth

    private var lastDrawing: Bitmap? = null

    fun selectColor(color: Int) {
        colorSelected.value = color
    }

    fun updateBrushSize(size: Int) {
        brushWidth.value = size
    }

    fun saveDrawing(drawing: Bitmap?) {
        lastDrawing = drawing
    }

    /** The drawing given to saveDrawing last, or null before the first save. */
    fun loadLastDrawing(): Bitmap? = lastDrawing
}
