/*
 * Groups small helpers for click timing, dates, files and views in a companion object, so callers
 * use them without an instance. Most are one-step wrappers over Android or library calls, and the
 * saved-canvas helpers build paths under app storage, creating the folder on demand. The only
 * shared state is lastClickTime, which isClickAllowed reads and updates.
 */
package app.media

import android.annotation.SuppressLint
import android.content.Context
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

import androidx.transition.TransitionManager

import com.facebook.shimmer.ShimmerFrameLayout

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import kotlin.random.Random

import extensions.ViewUtils
import utils.DeviceUtils

class AppUtils {
    companion object{
        // Rejects clicks that come within 800 ms of the last accepted one.
        fun isClickAllowed(): Boolean {
            // A refused click does not move the window: if a click was accepted at 1000 ms, one at
            // 1500 is refused and one at 1800 passes, since 1800 - 1000 is not below 800.
            if (SystemClock.elapsedRealtime() - lastClickTime < 800L) {
                return false
            }
            lastClickTime = SystemClock.elapsedRealtime()
            return true
        }
        @SuppressLint("SimpleDateFormat")
        fun parseDateTime(dateTime: String): Long {
            // Parses in the default time zone; text that does not fit the pattern makes parse
            // throw ParseException.
            val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")
            return dateFormat.parse(dateTime).time
        }

        fun rotationFromExifOrientation(exifOrientation: Int): Int {
            // Only the three rotate constants give angles. Transverse and flip-horizontal return
            // -1 and -180, and any other value, including normal, gives 0.
            return when (exifOrientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                ExifInterface.ORIENTATION_TRANSVERSE -> -1
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> -180
                else -> 0
            }
        }
        private fun firstCharWithRest(str: String): String {
            return if (str.isEmpty()) str else str[0] + str.substring(1)
        }
        @SuppressLint("SimpleDateFormat")
        fun formatDate(millis: Long): String {
            // Uses the default time zone, so the same millis can print a different day in another
            // zone.
            val formatter = SimpleDateFormat("yyyy.MM.dd")
            return formatter.format(millis)
        }
        fun formatName(input: String): String {
            // Underscores become spaces and only the first character is uppercased, so
            // my_cool_pack becomes My cool pack.
            return firstCharWithRest(input.replace("_", " ").capitalize())
        }
        fun copyUriToFile(context: Context, uri: Uri, fileName: String): File? {
            val contentResolver = context.contentResolver
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)

            try {
                val inputStream: InputStream? = contentResolver.openInputStream(uri)
                // The output file is created before the input is checked, so when openInputStream
                // returns null an empty file is returned.
                val outputStream = FileOutputStream(file)
                inputStream?.use { stream ->
                    outputStream.use { output ->
                        val buffer = ByteArray(4 * 1024) // 4KB buffer
                        var read: Int
                        while (stream.read(buffer).also { read = it } != -1) {
                            output.write(buffer, 0, read)
                        }
                        output.flush()
                    }
                }
                inputStream?.close()
                outputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
            return file
        }


        fun setViewSize(view: View, baseWidth: Int, baseHeight: Int = 0) {
            val screenWidth = DeviceUtils.getDisplayMetrics().widthPixels

            // Sizes are given for a 1080 px wide screen
            val newWidth = screenWidth * baseWidth / 1080
            // On a 720 px screen, baseWidth 540 gives 360. A zero baseHeight makes the view
            // square; otherwise the ratio is kept, so baseHeight 300 gives 300 * 360 / 540 = 200,
            // with integer truncation.
            val newHeight = if (baseHeight == 0) {
                newWidth
            } else {
                baseHeight * newWidth / baseWidth
            }

            val params = view.layoutParams
            params.width = newWidth
            params.height = newHeight
        }

        fun generateFileName(): String {
            // The random Int can be negative, adding a minus sign; no extension is appended.
            return "${System.currentTimeMillis()}${Random.nextInt()}"
        }

        fun getSavedCanvasFile(context: Context): String {
            // The name is fixed, so every call returns the same path and also creates the folder.
            return "${getSavedCanvasDir(context)}/name_saved_canvas.png"
        }

        fun getSavedCanvasDir(context: Context): String {
            val path = "${context.filesDir.absolutePath}/saved_canvas"
            val dir = File(path)
            if (!dir.exists()) dir.mkdirs()
            return path
        }

        fun applyTransition(view: ViewGroup) {
            TransitionManager.beginDelayedTransition(view);
        }

        fun hideShimmer(shimmerLayout: ShimmerFrameLayout) {
            shimmerLayout.stopShimmer()
            ViewUtils.hide(shimmerLayout)
        }
        fun showShimmer(shimmerView: ShimmerFrameLayout) {
            shimmerView.startShimmer()
            ViewUtils.show(shimmerView)
        }
        /**
         * Starts at 0, so the first click passes once the device has been up 800 ms.
         */
        private var lastClickTime: Long = 0
    }
}
