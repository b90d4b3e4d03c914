/*
 * Gives ViewModelProvider a DrawCanvasViewModel when asked for that class or a supertype of it,
 * since isAssignableFrom checks whether the requested class can hold one.
 */
package viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds a DrawCanvasViewModel; the model needs nothing from the activity. Any other requested
 * class throws IllegalArgumentException.
 */
class DrawCanvasViewModelFactory(activity: Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DrawCanvasViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DrawCanvasViewModel() as T
        }
        throw IllegalArgumentException("Unknown view model")
    }
}
