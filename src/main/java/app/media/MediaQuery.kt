/*
 * Reads images and videos from the shared media store through ContentResolver queries and turns
 * rows into photo, library-item or album models. On newer Android versions limit, sort and
 * selection go in a Bundle; older ones put them in SQL strings. Three image queries drop paths
 * containing .gif, and queryImages, queryImagesByPath and queryRecentAlbums skip rows whose file
 * is gone. queryRecentAlbums passes its photos to groupByAlbum, which uses addToAlbum,
 * getFolderName and getParentPath to bucket them by folder name. formatFileSize and formatDuration
 * turn numbers into display strings.
 */
package app.media

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore

import com.calsanor.drawanime.jalrilio.models.AlbumPhotoModel
import com.calsanor.drawanime.jalrilio.models.ItemLibraryModel
import com.calsanor.drawanime.jalrilio.models.PhotoModel
import com.calsanor.drawanime.jalrilio.models.TypeLibrary

import utils.AppUtils

import java.io.File
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import kotlin.math.log10
import kotlin.math.pow

object MediaQuery {
    // Keeps the trailing "/" of the folder part.
    private fun getParentPath(path: String): String {
        // /a/b/c.jpg splits into "", a, b and c.jpg; dropping the last piece's 5 characters leaves
        // /a/b/. A path with no slash gives an empty string.
        val array = Regex("/").split(path).toTypedArray()
        return path.substring(0, path.length - array[array.size - 1].length)
    }
    /**
     * Pages hold 200 rows, newest modification first, and page is zero-based, so page 2 covers
     * rows 400 to 599. GIF paths and missing files are dropped after the query, so a page can hold
     * fewer than 200 items even when later pages have more.
     */
    fun queryImages(context: Context, page: Int): ArrayList<PhotoModel> {
        val list = ArrayList<PhotoModel>()

        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.TITLE
        )
        var sortOrder: String
        val numPerPage = 200
        // Strictly greater than Q, so Android 10 itself takes the string path below.
        val cursor = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            sortOrder = MediaStore.Images.Media.DATE_MODIFIED

            val queryArgs = Bundle()
            queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, numPerPage)
            queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, page * numPerPage)
            queryArgs.putStringArray(
                ContentResolver.QUERY_ARG_SORT_COLUMNS,
                arrayOf(sortOrder)
            )
            queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)

            context.contentResolver.query(collection, projection, queryArgs, null)
        } else {
            sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC LIMIT $numPerPage OFFSET ${page * numPerPage}"
            context.contentResolver.query(collection, projection, null, null, sortOrder)
        }

        if (cursor != null) {
            for (i in 0 until cursor.count) {
                cursor.moveToPosition(i)
                val dataColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                val sizeColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
                val nameColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.TITLE)
                val filePath = cursor.getString(dataColumnIndex)
                val name = cursor.getString(nameColumnIndex)
                val size = cursor.getLong(sizeColumnIndex)

                val photo = PhotoModel(name ?: "", size, filePath)
                val file = File(filePath)
                // The .gif test is case-sensitive and matches anywhere in the path, so .GIF files
                // stay and a folder named x.gifs is excluded.
                if (!filePath.contains(".gif") && file.exists())
                    list.add(photo)
            }
            cursor.close()

        }
        return list
    }

    /**
     * LIKE %path% finds path anywhere in the full file path, not only as a folder prefix, and % or
     * _ inside path act as wildcards. Android 11 and up cap the result at the 200 newest rows;
     * older versions return every match. GIFs are not filtered here.
     */
    fun queryImagesByPath(context: Context, path: String): ArrayList<ItemLibraryModel> {
        val list = ArrayList<ItemLibraryModel>()
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.TITLE
        )
        val sortOrder: String
        val selectionMatch = "%${path}%"
        val cursor = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            sortOrder = MediaStore.Images.Media.DATE_MODIFIED
            val queryArgs = Bundle()
            queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 200)
            queryArgs.putStringArray(
                ContentResolver.QUERY_ARG_SORT_COLUMNS,
                arrayOf(sortOrder)
            )
            queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, "${MediaStore.Images.Media.DATA} LIKE ?")
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, arrayOf(selectionMatch))
            context.contentResolver.query(collection, projection, queryArgs, null)
        } else {
            sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
            context.contentResolver.query(
                collection,
                projection,
                "${MediaStore.Images.Media.DATA} LIKE ?",
                arrayOf(selectionMatch),
                sortOrder
            )
        }

        if (cursor != null) {
            for (i in 0 until cursor.count) {
                cursor.moveToPosition(i)
                val dataColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                // Throws IllegalArgumentException if _ID is absent, while the other lookups return
                // -1.
                val idColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val sizeColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
                val nameColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.TITLE)
                val filePath = cursor.getString(dataColumnIndex)
                val name = cursor.getString(nameColumnIndex)
                val size = cursor.getDouble(sizeColumnIndex)
                val sizeFile = formatFileSize(size.toLong())
                // id holds the row _ID. size is the display string from formatFileSize.
                val image = ItemLibraryModel(
                    filePath,
                    name ?: "",
                    size = sizeFile,
                    id = cursor.getLong(idColumnIndex)
                )
                val file = File(filePath)
                if (file.exists())
                    list.add(image)
            }
            cursor.close()
        }
        return list
    }


    /**
     * Returns every image, newest modified first, with no paging and no check that the file
     * exists; only GIF paths are skipped. Column indexes are looked up once before the loop.
     */
    fun queryImagesSorted(mContentResolver: ContentResolver): ArrayList<PhotoModel> {
        val imageList = ArrayList<PhotoModel>()
        val projection =
            arrayOf(MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA)
        val sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        val cursor =
            mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder)

        if (cursor != null) {
            // An empty result makes moveToFirst false, leaving the list empty.
            if (cursor.moveToFirst()) {
                val sizeColumn = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
                val nameColumn = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                val pathColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                do {
                    val imageSize = cursor.getLong(sizeColumn)
                    val imageName = cursor.getString(nameColumn) ?: ""
                    val imagePath = cursor.getString(pathColumn)
                    if (!imagePath.contains(".gif"))
                        imageList.add(PhotoModel(imageName, imageSize, imagePath))
                } while (cursor.moveToNext())
            }
            cursor.close()
        }
        return imageList
    }

    /**
     * Sorted by _ID descending, so rows added to the store most recently come first and albums are
     * built in that order.
     */
    fun queryRecentAlbums(context: Context): ArrayList<AlbumPhotoModel> {
        val photos = ArrayList<PhotoModel>()
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Files.FileColumns._ID,
            MediaStore.Images.Media.DISPLAY_NAME
        )
        val queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val cursor: Cursor? = context.contentResolver.query(
            queryUri, projection, null, null,
            "${MediaStore.Files.FileColumns._ID} DESC"
        )
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                for (i in 0 until cursor.count) {
                    cursor.moveToPosition(i)
                    val columnIndexSize = cursor.getColumnIndex(projection[1])
                    // These positional reads rely on the projection order: 0 is DATA and 3 is
                    // DISPLAY_NAME.
                    val fullPath = cursor.getString(0)
                    val filename = cursor.getString(3) ?: ""
                    if (!AppUtils.isEmpty(fullPath)) {
                        val fileCheck = File(fullPath)
                        if (fileCheck.exists()){
                            val size = cursor.getLong(columnIndexSize)
                            val photo = PhotoModel(filename, size, fullPath)
                            if (!fullPath.contains(".gif")) {
                                photos.add(photo)
                            }
                        }
                    }
                }
            }
        }
        cursor?.close()
        return groupByAlbum(photos)
    }
/**
 * Groups by folder name alone, so /a/Camera/x.jpg and /b/Camera/y.jpg share one album whose parent
 * path comes from the first photo seen. Albums keep the order in which their first photo appears,
 * and each photo scans the album list, so work grows with photos times albums.
 */
private fun groupByAlbum(photos: List<PhotoModel>): ArrayList<AlbumPhotoModel> {
    val list = ArrayList<AlbumPhotoModel>()
        photos.forEach {
            val isAdd = addToAlbum(list, it)
            if (!isAdd) {
                val albumPhotos = ArrayList<PhotoModel>().also { photoList ->
                    photoList.add(it)
                }
                list.add(
                    AlbumPhotoModel(
                        getFolderName(it.dataUri),getParentPath(it.dataUri), albumPhotos
                    )
                )
            }
        }
    return list
}
    private fun getFolderName(path: String): String {
        val array = Regex("/").split(path).toTypedArray()
        // /a/b/c.jpg gives b; a bare name with no slash returns itself, and /c.jpg gives an empty
        // string.
        return if (array.size >= 2) array[array.size - 2] else array[0]
    }
    /**
     * Unlike the image queries, this has no row limit, no extension filter and no file-exists
     * check. A failing query returns an empty list; a failure while reading rows returns the rows
     * read so far.
     */
    fun queryVideos(context: Context, path: String): ArrayList<ItemLibraryModel> {
        val list = ArrayList<ItemLibraryModel>()
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DURATION,
        )
        val selectionMatch = "%$path%"

        val sortOrder: String

        val cursor = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                sortOrder = MediaStore.Video.Media.DATE_MODIFIED
                val queryArgs = Bundle()
                queryArgs.putStringArray(
                    ContentResolver.QUERY_ARG_SORT_COLUMNS,
                    arrayOf(sortOrder)
                )
                queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, "${MediaStore.Video.Media.DATA} LIKE ?")
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, arrayOf(selectionMatch))
                context.contentResolver.query(collection, projection, queryArgs, null)
            } else {
                sortOrder = "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
                context.contentResolver.query(
                    collection,
                    projection, "${MediaStore.Video.Media.DATA} LIKE ?",
                    arrayOf(selectionMatch),
                    sortOrder
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return list
        }

        try {
            // use closes the cursor even when a read throws; a null cursor yields an empty list.
            cursor?.use {
                // A missing column throws here, and the outer catch then returns an empty list.
                val idColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val dataColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val nameColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val durationColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    val filePath = it.getString(dataColumn)
                    val name = it.getString(nameColumn)
                    val size = it.getDouble(sizeColumn).toLong()
                    val durationMillis = it.getLong(durationColumn)
                    val sizeFile = formatFileSize(size)
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    val durationFile = formatDuration(durationMillis)
                    // id holds the video _ID, and time is the duration as mm:ss.
                    val video = ItemLibraryModel(
                        filePath,
                        name,
                        type = TypeLibrary.VIDEO,
                        size = sizeFile,
                        time = durationFile,
                        id = id
                    )
                    list.add(video)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return list
    }

    /**
     * True means the photo joined the first album with the same folder name; false tells
     * groupByAlbum to start a new album.
     */
    private fun addToAlbum(list: ArrayList<AlbumPhotoModel>, photo: PhotoModel): Boolean {
        var isAdd = false
        for (i in 0 until list.size) {
            if (getFolderName(photo.dataUri) == list[i].nameAlbum){
                list[i].photoList.add(photo)
                isAdd = true
                break
            }
        }
        return isAdd
    }

    /**
     * 125,000 ms gives 2 minutes and 125 - 120 = 5 seconds, so 02:05. Minutes do not roll into
     * hours: 3,725,000 ms prints 62:05.
     */
    private fun formatDuration(durationMillis: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis) -
                TimeUnit.MINUTES.toSeconds(minutes)
        return String.format("%02d:%02d", minutes, seconds)
    }
    private fun formatFileSize(size: Long): String {
        // Zero and negative sizes print 0 B, keeping log10 away from non-positive input.
        if (size <= 0) return "0 B"

        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val logSize = log10(size.toDouble())
        val logBase = log10(1024.0)
        // The unit index is floor(log1024(size)): 1,536,000 bytes gives 6.186 / 3.010 = 2.05, so
        // index 2, MB.
        var unitIndex = (logSize / logBase).toInt()

        // 1,536,000 / 1024^2 = 1.46, which the pattern rounds to 1.5 MB. Whole values drop the
        // decimal, so 2048 bytes prints 2 KB.
        val formattedSize = size / 1024.0.pow(unitIndex.toDouble())

        // Grouping and decimal separators follow the default locale.
        val df = DecimalFormat("#,##0.#")
        return "${df.format(formattedSize)} ${units[unitIndex]}"
    }
}
