/*
 * Loads one media library in the background and exposes photos and videos as LiveData lists. The
 * constructor's type picks which query runs, once, at creation. Its result is appended to the list
 * already held and then posted. Each end flag turns true when a query returns fewer than 300
 * items, and the reset methods set it back to false.
 */
package app.jalrilio.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.MediaQuery
import app.storage.StoragePaths
import com.calsanor.drawanime.jalrilio.models.ItemLibraryModel
import com.calsanor.drawanime.jalrilio.models.TypeLibrary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LibraryViewModel(
    @SuppressLint("StaticFieldLeak")
    val context: Application,
    private val libraryType: TypeLibrary
) : ViewModel() {

    /**
     * Both lists start empty, so plus in the loaders never meets a null value.
     */
    val photoItems = MutableLiveData<List<ItemLibraryModel>>(ArrayList())
    val videoItems = MutableLiveData<List<ItemLibraryModel>>(ArrayList())

    var photoEnd = false
    var videoEnd = false

    init {
        if (libraryType == TypeLibrary.VIDEO)
            loadVideoLibrary()
        else
            loadPhotoLibrary()
    }

    private fun loadPhotoLibrary() =
        viewModelScope.launch(Dispatchers.IO) {
            MediaQuery.queryImagesByPath(
                context,
                StoragePaths.photoPath()
            ).apply {
                photoItems.postValue(photoItems.value?.plus(this))
                // For example, 120 items sets photoEnd, while exactly 300 leaves it false.
                if (this.size < 300) photoEnd = true
            }
        }

    private fun loadVideoLibrary() =
        viewModelScope.launch(Dispatchers.IO) {
            MediaQuery.queryVideos(
                context,
                StoragePaths.videoPath()
            ).apply {
                videoItems.postValue(videoItems.value?.plus(this))
                if (this.size < 300) videoEnd = true
            }
        }

    fun resetPhotoEnd() {
        photoEnd = false
    }

    fun resetVideoEnd() {
        videoEnd = false
    }
}
