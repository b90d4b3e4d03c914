/*
 * Supplies ViewModelProvider with a ListDataViewModel bound to the given activity and throws
 * IllegalArgumentException for any other requested class.
 */
package app.jalrilio.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ListDataViewModelFactory(
    private val activity: Activity
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ListDataViewModel::class.java))
            return ListDataViewModel(activity) as T
        throw IllegalArgumentException("Unknown view model")
    }
}
