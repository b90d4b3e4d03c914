/*
 * Creates DrawViewModel bound to the given activity for ViewModelProvider; any other requested
 * class makes create throw IllegalArgumentException.
 */
package app.jalrilio.viewmodel

import android.app.Activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DrawViewModelFactory(private val activity: Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DrawViewModel::class.java)) {
            return DrawViewModel(activity) as T
        }
        throw IllegalArgumentException("Unknown view model")
    }
}
