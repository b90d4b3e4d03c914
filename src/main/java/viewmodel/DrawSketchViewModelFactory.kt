/*
 * Builds DrawSketchViewModel with the given activity, which the model passes to AssetLibrary to
 * read the bundled packs; any other requested class throws IllegalArgumentException.
 */
package viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DrawSketchViewModelFactory(
    private val activity: Activity
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DrawSketchViewModel::class.java))
            return DrawSketchViewModel(activity) as T
        throw IllegalArgumentException("Unknown view model")
    }
}
