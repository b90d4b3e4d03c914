/*
 * Creates FontViewModel bound to the given activity for ViewModelProvider; any other requested
 * class makes create throw IllegalArgumentException.
 */
package app.jalrilio.viewmodel

import android.app.Activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FontViewModelFactory(private val activity: Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FontViewModel::class.java)) {
            return FontViewModel(activity) as T
        }
        throw IllegalArgumentException("Unknown view model")
    }
}
