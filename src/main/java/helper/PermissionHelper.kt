package helper

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Storage access for saving the sketch's photos and videos.
 */
object PermissionHelper {

    /**
     * From API 29 the app writes its own files through MediaStore without any permission; before
     * that, writing to shared storage needs WRITE_EXTERNAL_STORAGE.
     */
    fun hasStoragePermission(activity: Activity): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(
                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
}
