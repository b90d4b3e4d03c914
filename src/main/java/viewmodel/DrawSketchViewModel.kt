/*
 * Loads the bundled and the server template packs side by side on the IO dispatcher as soon as the
 * ViewModel is created. It merges them once both have finished and posts the merged map to the
 * LiveData that getPackData exposes, so observers receive nothing until then.
 */
package viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.AssetLibrary
import app.media.DataFromServer
import com.calsanor.drawanime.jalrilio.models.DataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The template packs of the choose-object screen: the bundled packs and the server's, by pack
 * name. A pack on both sides lists its bundled items first, as the list screen does.
 */
class DrawSketchViewModel(
    @SuppressLint("StaticFieldLeak")
    private val activity: Activity,
) : ViewModel() {

    private val packData = MutableLiveData<Map<String, List<DataModel>>>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val localPacks = async { AssetLibrary.loadAllPacks(activity) }
            val onlinePacks = async { DataFromServer.getListItemDataOnlineMap() }

            // Starting from a copy of the bundled packs keeps their order. A server pack with a
            // known name is appended to that pack's list, and a new name goes to the end: bundled
            // {A=[a1]} and server {A=[o1], B=[o2]} give {A=[a1, o1], B=[o2]}.
            val packs = LinkedHashMap<String, List<DataModel>>(localPacks.await())
            for ((name, items) in onlinePacks.await()) {
                packs[name] = packs[name].orEmpty() + items
            }
            // postValue rather than setting value, because this runs on an IO thread.
            packData.postValue(packs)
        }
    }

    fun getPackData(): LiveData<Map<String, List<DataModel>>> = packData
}
