/*
 * Backs MediaStore calls in tests: once installed, content resolver calls on MediaStore URIs land
 * in insert, query, update, delete and openFile here. insert fills in the derived columns a reader
 * of the store finds set. Both query forms funnel into select, and openFile opens the file named
 * by a row's _data column. Rows refer to files by absolute paths under root, so tests write the
 * file before inserting (add does this) and may later delete or read it directly.
 */
package com.calsanor.drawanime.jalrilio

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The device's media store for tests: Robolectric has none. Images and videos are rows of an
 * in-memory SQLite table per kind, with the MediaStore columns the app reads; their files live
 * under a temporary folder that stands for external storage.
 */
class FakeMediaStore : ContentProvider() {

    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives an in-memory database, so every installed provider starts with empty
        // tables.
        db = SQLiteDatabase.create(null)
        for (table in TABLES) {
            db.execSQL(
                "CREATE TABLE $table (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, " +
                    "title TEXT, relative_path TEXT, mime_type TEXT, _size INTEGER DEFAULT 0, duration INTEGER DEFAULT 0, " +
                    "date_added INTEGER, date_modified INTEGER, bucket_display_name TEXT, is_pending INTEGER DEFAULT 0)"
            )
        }
        return true
    }

    /**
     * Any URI with a path segment exactly equal to video goes to the video table; every other URI
     * goes to images.
     */
    private fun table(uri: Uri) = if (uri.pathSegments.contains("video")) "video" else "images"

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Works on a copy, so the caller's ContentValues stay unchanged. A missing name becomes
        // media_ followed by nanoTime, and a missing relative path puts the file straight under
        // root.
        val row = ContentValues(values ?: ContentValues())
        val name = row.getAsString("_display_name") ?: "media_${System.nanoTime()}"
        val relative = row.getAsString("relative_path") ?: ""
        // _data is derived only when the caller gave none: relative path Pictures/Screens and name
        // dog.png give root/Pictures/Screens/dog.png.
        if (!row.containsKey("_data")) row.put("_data", File(root, "$relative/$name").path)
        val data = File(row.getAsString("_data"))
        // title drops the last extension (dog.png gives dog, and a name without a dot stays
        // whole). The bucket is the parent folder's name, which is Screens in the example above.
        row.put("title", name.substringBeforeLast('.'))
        row.put("bucket_display_name", data.parentFile?.name)
        // counter is shared by all instances and grows with every insert, so rows inserted within
        // one second still get strictly increasing dates. Two inserts at second 1000 with counter
        // 0 and 1 get 1000 and 1001, so a newest-first sort follows insertion order.
        val now = System.currentTimeMillis() / 1000 + (counter++)
        if (!row.containsKey("date_added")) row.put("date_added", now)
        if (!row.containsKey("date_modified")) row.put("date_modified", now)
        // The size is taken from the file as it is at insert time, so a file written after the
        // insert keeps size 0; add writes the file first.
        if (!row.containsKey("_size")) row.put("_size", if (data.exists()) data.length() else 0L)
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, row))
    }

    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val args = queryArgs ?: Bundle()
        // A raw SQL sort order wins. Otherwise each sort column gets the one shared direction, so
        // columns date_added and _id sorted descending give "date_added DESC, _id DESC".
        val sort = args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER)
            ?: args.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS)?.joinToString { column ->
                column + if (args.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION) == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING) " DESC" else ""
            }
        // Uses SQLite's "offset, count" form, so offset 200 with limit 200 gives "200, 200". A
        // limit without an offset gets offset 0, since getInt returns 0 for a missing key.
        val limit = if (args.containsKey(ContentResolver.QUERY_ARG_LIMIT))
            "${args.getInt(ContentResolver.QUERY_ARG_OFFSET)}, ${args.getInt(ContentResolver.QUERY_ARG_LIMIT)}" else null
        return select(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), sort, limit)
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        select(uri, projection, selection, selectionArgs, sortOrder, null)

    private fun select(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?, limit: String?): Cursor {
        val id = uri.lastPathSegment?.toLongOrNull()
        // A numeric last segment is a single row's id and is ANDed with any selection. A
        // collection URI ends in a non-numeric segment and adds no condition, and with neither
        // part where is null and every row matches.
        val where = listOfNotNull(selection, id?.let { "_id = $it" }).joinToString(" AND ").ifEmpty { null }
        return db.query(table(uri), projection, where, args, null, null, sort, limit)
    }

    /**
     * Both ignore the selection and act only on the row whose id ends the URI. On a collection URI
     * the comparison matches nothing and 0 rows change.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        db.update(table(uri), values, "_id = ?", arrayOf(uri.lastPathSegment))

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        db.delete(table(uri), "_id = ?", arrayOf(uri.lastPathSegment))

    override fun getType(uri: Uri): String? = null

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // Reads the row's _data path. The parent folders are made so a write mode can create the
        // file, and parseMode turns a mode string such as r or w into open flags.
        val file = select(uri, arrayOf("_data"), null, null, null, null).use { it.moveToFirst(); File(it.getString(0)) }
        file.parentFile?.mkdirs()
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    companion object {
        private val TABLES = listOf("images", "video")
        /**
         * Is never reset, so its value carries over from test to test and from provider to
         * provider.
         */
        private var counter = 0L

        /** Stands for the device's external storage. */
        val root: File get() = File(RuntimeEnvironment.getApplication().cacheDir, "external")

        /**
         * Registers under the media authority, the one MediaStore URIs use, so the app's media
         * reads and writes reach this provider. setupContentProvider also runs onCreate, so the
         * tables exist on return.
         */
        fun install(): FakeMediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")

        /** Puts a file of [bytes] into the store under [relativePath], as another app would. */
        fun add(store: FakeMediaStore, collection: Uri, relativePath: String, name: String, bytes: ByteArray): Uri {
            // The file is written before the insert so that insert finds it and records its real
            // length as _size.
            val file = File(root, "$relativePath/$name").apply { parentFile?.mkdirs(); writeBytes(bytes) }
            return store.insert(collection, ContentValues().apply {
                put("_display_name", name)
                put("relative_path", relativePath)
                put("_data", file.path)
            })
        }
    }
}
