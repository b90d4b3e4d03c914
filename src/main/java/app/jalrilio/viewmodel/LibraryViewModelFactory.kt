/*
 * Supplies ViewModelProvider with a LibraryViewModel built from the application and library type,
 * so that type decides which query runs at creation; any other class is rejected with
 * IllegalArgumentException.
 */
package app.jalrilio.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calsanor.drawanime.jalrilio.models.TypeLibrary

class LibraryViewModelFactory(
    private val app: Application,
    private val type: TypeLibrary
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LibraryViewModel::class.java)) return LibraryViewModel(
            app,
            type
        ) as T

        throw IllegalArgumentException("Unknown view model")

    }
}
