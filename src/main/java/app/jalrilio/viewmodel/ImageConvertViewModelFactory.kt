/*
 * Supplies ViewModelProvider with an ImageConvertViewModel bound to the given activity and throws
 * IllegalArgumentException for any other requested class.
 */
package app.jalrilio.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ImageConvertViewModelFactory(
    private val activity: Activity
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ImageConvertViewModel::class.java))
            // The unchecked cast holds because the class check has passed.
            return ImageConvertViewModel(activity) as T
        throw IllegalArgumentException("Unknown view model")
    }
}
