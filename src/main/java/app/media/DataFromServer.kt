/*
 * Loads the catalog item list either from the server or from a JSON copy cached in preferences,
 * and turns each item into DataModels that carry a download URL and a thumbnail URL. Both public
 * functions share the same fetch-or-cache step on the IO dispatcher. When the
 * KEY_CHANGE_DATA_FROM_SERVER flag is set or nothing is cached, they fetch from the network and
 * store any response body as JSON; otherwise they parse the cached JSON. One function returns the
 * models for a single named item, the other a map of every item keyed by name. Any exception is
 * logged and ends in an empty result.
 */
package app.media

import com.calsanor.drawanime.jalrilio.api.ApiService
import com.calsanor.drawanime.jalrilio.models.DataModel
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.ListItemInfo
import remote.ListResponse
import remote.RetrofitClient
import utils.AppUtils
import utils.LogUtils
import utils.PreferenceUtils

object DataFromServer {
    /**
     * Indices run from 4 up to count inclusive, so a count below 4 gives an empty list; a count of
     * 6 gives three models for indices 4, 5 and 6. The two URLs differ only in the download or
     * thumb path segment.
     */
    private fun buildDataModels(item: ListItemInfo): List<DataModel> {
        val models = mutableListOf<DataModel>()
        val downloaded = item.vipIndexes
        for (i in 4..item.count) {
            val url = "${RetrofitClient.baseUrl}app/data/download/${item.folder}/${item.filePrefix}$i.png"
            val thumb = "${RetrofitClient.baseUrl}app/data/thumb/${item.folder}/${item.filePrefix}$i.png"
            // Each model is marked VIP when its index appears in the item's vipIndexes.
            models.add(DataModel(url, thumb, item.name, false, i in downloaded))
        }
        return models
    }

    /**
     * Items are keyed by name in a HashMap, so a later item with the same name replaces the
     * earlier item's list.
     */
    private fun buildDataModelMap(list: List<ListItemInfo>): Map<String, List<DataModel>> {
        val map = HashMap<String, List<DataModel>>()
        for (item in list) {
            map[item.name] = buildDataModels(item)
        }
        return map
    }
    /**
     * The flag is read before switching to the IO dispatcher. The result is an empty list when no
     * item has this name, when there is no body or when an exception is thrown.
     */
    suspend fun getListItemDataOnline(name: String): List<DataModel> {
        var listData: List<DataModel> = emptyList()
        val useNetwork = PreferenceUtils.getBoolean("KEY_CHANGE_DATA_FROM_SERVER", false)
        withContext(Dispatchers.IO) {
            try {
                // The same Gson instance both writes the cache and reads it back, so the stored
                // JSON keeps the shape that fromJson expects; lenient mode lets it accept loosely
                // formed JSON.
                val gson = GsonBuilder().setLenient().create()
                val json = PreferenceUtils.getString("key_data_server", "")
                // The cached JSON is used unless a refresh is forced or nothing is cached yet
                val dataObject = if (useNetwork || AppUtils.isEmpty(json)) {
                    LogUtils.debug("AppDebug", "change")
                    val client = RetrofitClient.instance.create(ApiService::class.java)
                    val response = client.getListData()
                    val data = response.body()
                    // A fetched body replaces the cache, so later calls without the flag read this
                    // response; an error status gives no body, and the next call fetches again.
                    if (data != null) PreferenceUtils.putString("key_data_server", gson.toJson(data))
                    data
                } else {
                    LogUtils.debug("AppDebug", "change false")
                    gson.fromJson(json, ListResponse::class.java)
                }

                // This is null when the fetch returned no body or when the cached JSON parsed to
                // null.
                val items = dataObject?.items
                if (items != null) {
                    for (item in items) {
                        // The loop never breaks, so if several items share the name, the models of
                        // the last one are returned.
                        if (item.name == name) listData = buildDataModels(item)
                    }
                }
            } catch (e: Exception) {
                LogUtils.debug("AppDebug", e.message.toString())
            }
        }
        return listData
    }

    /**
     * This uses the same fetch-or-cache step as getListItemDataOnline, but builds models for every
     * item rather than one.
     */
    suspend fun getListItemDataOnlineMap(): Map<String, List<DataModel>> {
        val out = HashMap<String, List<DataModel>>()
        val useNetwork = PreferenceUtils.getBoolean("KEY_CHANGE_DATA_FROM_SERVER", false)
        withContext(Dispatchers.IO) {
            try {
                val gson = GsonBuilder().setLenient().create()
                val json = PreferenceUtils.getString("key_data_server", "")
                val dataObject = if (useNetwork || AppUtils.isEmpty(json)) {
                    LogUtils.debug("AppDebug", "change")
                    val client = RetrofitClient.instance.create(ApiService::class.java)
                    val response = client.getListData()
                    val data = response.body()
                    if (data != null) PreferenceUtils.putString("key_data_server", gson.toJson(data))
                    data
                } else {
                    LogUtils.debug("AppDebug", "change false")
                    gson.fromJson(json, ListResponse::class.java)
                }
                val items = dataObject?.items
                if (items != null) {
                    val result = buildDataModelMap(items)
                    // The entries are copied into out, which is declared outside withContext, so
                    // they survive the block and are returned after it.
                    for ((k, v) in result) out[k] = v
                }
            } catch (e: Exception) {
                // On failure the error is logged and the map may be empty or only partly filled.
                LogUtils.e("AppDebug", "getListItemDataOnlineMap: error  ${e.message}")
            }
        }
        return out
    }

}
