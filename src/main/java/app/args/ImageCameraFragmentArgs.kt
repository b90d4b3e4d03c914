/*
 * Rebuilds two required arguments, a path string and a TypeDraw, from a Bundle. fromBundle checks
 * path first and then typeDraw, so when both are bad the exception names path, and the result is
 * built only once both are non-null. Neither argument has a default, so any Bundle missing either
 * key fails.
 */
package app.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import java.io.Serializable

data class ImageCameraFragmentArgs(
        val path: String,
        val typeDraw: TypeDraw
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageCameraFragmentArgs {
            bundle.classLoader = ImageCameraFragmentArgs::class.java.classLoader
            val __path : String?
            if (bundle.containsKey("path")) {
                // getString yields null both for a stored null and for a non-String value under
                // the key, and either way the non-null check below throws.
                __path = bundle.getString("path")
                if (__path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            val __typeDraw : TypeDraw?
            if (bundle.containsKey("typeDraw")) {
                // Checked on the class rather than the stored value, so this branch goes the same
                // way on every call.
                if (Parcelable::class.java.isAssignableFrom(TypeDraw::class.java) ||
                        Serializable::class.java.isAssignableFrom(TypeDraw::class.java)) {
                    __typeDraw = bundle.get("typeDraw") as TypeDraw?
                } else {
                    throw UnsupportedOperationException(TypeDraw::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__typeDraw == null) {
                    throw IllegalArgumentException("Argument \"typeDraw\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"typeDraw\" is missing and does not have an android:defaultValue")
            }
            return ImageCameraFragmentArgs(__path, __typeDraw)
        }
    }

}
