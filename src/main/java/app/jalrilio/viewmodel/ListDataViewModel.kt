/*
 * Loads a pack's data items once a pack path is set, combining bundled assets with a list fetched
 * from a server. Setting path launches an IO coroutine that runs both queries in parallel and
 * posts their concatenation to dataItems.
 */
package app.jalrilio.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.AssetLibrary
import app.media.DataFromServer
import com.calsanor.drawanime.jalrilio.models.DataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListDataViewModel(
    @SuppressLint("StaticFieldLeak")
    private val activity: Activity,
) : ViewModel() {

    val dataItems = MutableLiveData<List<DataModel>>()

    /**
     * dataItems starts null, so a fresh instance prepares data once the screen gives it the pack
     * path; a path set again later (a recreated screen) keeps the data already loaded.
     */
    var path: String = ""
        set(value) {
            field = value
            viewModelScope.launch(Dispatchers.IO) {
                if (dataItems.value == null) {
                    prepareListData()
                }
            }
        }

    /**
     * An empty path makes both queries return empty lists, so an empty list is posted and later
     * path sets no longer trigger a load.
     */
    private fun queryLocalData(): List<DataModel> =
        if (path.isNotEmpty()) AssetLibrary.loadPackItems(activity, path) else ArrayList()

    private suspend fun queryOnlineData(): List<DataModel> =
        if (path.isNotEmpty()) DataFromServer.getListItemDataOnline(path) else ArrayList()

    private suspend fun prepareListData() = withContext(Dispatchers.IO) {
        val localItemsDeferred = async { queryLocalData() }
        val onlineItemsDeferred = async { queryOnlineData() }

        val localItems = localItemsDeferred.await()
        val onlineItems = onlineItemsDeferred.await()

        // Local items come first: 5 from assets and 3 online give 8 items, with the asset ones at
        // the front. An exception from either query propagates out of withContext, so nothing is
        // posted.
        val combinedItems = localItems + onlineItems
        dataItems.postValue(combinedItems)
    }
}
