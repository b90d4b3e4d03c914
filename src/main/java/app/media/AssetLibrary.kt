/*
 * Builds DataModel lists from images bundled in the app's assets, one list per folder under data.
 * loadAllPacks lists those folders and calls loadPackItems for each, which pairs every file in a
 * pack's thumb folder with a same-named path in its origin folder.
 */
package app.media

import android.content.Context

import com.calsanor.drawanime.jalrilio.models.DataModel

object AssetLibrary {
    fun loadAllPacks(context: Context): Map<String, List<DataModel>> {
        val packsMap = HashMap<String, List<DataModel>>()

        val dataDirs = listMediasFolder(context, "data")

        dataDirs?.forEach { packName ->
            packsMap[packName] = loadPackItems(context, packName)
        }

        return packsMap
    }
    fun loadPackItems(context: Context, namePack: String): List<DataModel> {
        val results = mutableListOf<DataModel>()

        val packDir = "data/$namePack/"

        // Each thumbnail has a matching full image under "origin"
        val thumbDir = "${packDir}thumb"
        val imageFiles = listMediasFolder(context, thumbDir)

        imageFiles?.forEach { fileName ->
            val fullPath = "${packDir}origin/$fileName"
            val model = DataModel(
                urlOrigin = fullPath,
                urlThumb = "${thumbDir}/$fileName",
                namePack = namePack,
                fromAsset = true,
                isVip = false
            )
            results.add(model)
        }
        return results
    }


    private fun listMediasFolder(context: Context, path: String): Array<out String>? {
        return context.assets.list(path)
    }
}
