/*
 * Joins the platform's standard Pictures or Movies folder name with one app folder, giving paths
 * such as "Pictures/Draw Sketch" with no trailing slash.
 */
package app.storage

import android.os.Environment

/**
 * Where the app's captured photos and recorded videos go, as MediaStore RELATIVE_PATH values.
 * The library finds them again by matching these paths inside MediaStore's DATA column.
 */
object StoragePaths {
    private const val APP_FOLDER = "Draw Sketch"

    fun photoPath(): String = Environment.DIRECTORY_PICTURES + "/" + APP_FOLDER

    fun videoPath(): String = Environment.DIRECTORY_MOVIES + "/" + APP_FOLDER
}
