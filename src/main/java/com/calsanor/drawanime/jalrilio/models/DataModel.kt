/*
 * Locates one pack item's files, which are either bundled as app assets or downloaded into a
 * per-pack folder under the download directory.
 */
package com.calsanor.drawanime.jalrilio.models

import app.media.DownloadUtils
import java.io.File

class DataModel(
    val urlOrigin: String,
    val urlThumb: String,
    val namePack: String,
    var fromAsset: Boolean = false,
    var isVip: Boolean = false
) {
    fun getPathOrigin(): String {
        return if (fromAsset){
            urlOrigin
        } else {
            pathSaveLocalFolderItem()
        }
    }

    fun getPathThumb(): String {
        return if (fromAsset){
            "file:///android_asset/${urlThumb}"
        } else {
            urlThumb
        }
    }

    fun isDownloaded(): Boolean {
        return if (fromAsset){
            true
        } else {
            File(pathSaveLocalFolderItem()).exists()
        }

    }

    /**
     * Joins the pack folder with the last path segment of urlOrigin; isDownloaded checks this
     * path, and getPathOrigin returns it for non-asset items.
     */
    fun pathSaveLocalFolderItem(): String {
        val fileName = DownloadUtils.lastPathSegment(urlOrigin)
        return "${pathSaveLocalFolderPack()}/$fileName"
    }

    fun pathSaveLocalFolderPack(): String {
        return "${DownloadUtils.getDownloadDirPath()}/${namePack}"
    }
}
