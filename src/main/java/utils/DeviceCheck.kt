/*
 * Three independent checks that read only Build fields and the file system, and keep no state.
 */
package utils

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Plain device checks; callers only log what they find.
 */
object DeviceCheck {
    /**
     * Locations where a su binary or a superuser app is commonly found on rooted devices.
     */
    private val suPaths = arrayOf(
        "/system/bin/su",
        "/system/xbin/su",
        "/sbin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
        "/data/local/bin/su",
        "/data/local/xbin/su",
        "/su/bin/su",
        "/system/app/Superuser.apk"
    )

    fun isRooted(context: Context): Boolean {
        // A build signed with test keys counts as rooted. A null TAGS only skips this check and
        // does not count.
        if (Build.TAGS?.contains("test-keys") == true) return true
        return suPaths.any { File(it).exists() }
    }

    fun isEmulator(): Boolean {
        // Any one marker is enough: generic or unknown fingerprints, SDK model and product names,
        // the listed manufacturer, or goldfish and ranchu emulator hardware.
        return Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for x86") ||
            Build.MANUFACTURER.contains("Genymotion") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            Build.PRODUCT.contains("sdk") ||
            Build.HARDWARE.contains("goldfish") ||
            Build.HARDWARE.contains("ranchu")
    }

    fun isPixel(): Boolean {
        // Both the manufacturer and the model must match, ignoring case.
        return Build.MANUFACTURER.equals("Google", ignoreCase = true) &&
            Build.MODEL.contains("Pixel", ignoreCase = true)
    }
}
