/*
 * Reads two optional arguments, a nullable DrawModel and an imageFromCamera flag, from a Bundle.
 * Unlike the non-null arguments, drawModel accepts a stored null as well as an absent key, and
 * both yield null, so an empty Bundle equals SketchFragmentArgs().
 */
package app.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.calsanor.drawanime.jalrilio.models.DrawModel
import java.io.Serializable

data class SketchFragmentArgs(
        val drawModel: DrawModel? = null,
        val imageFromCamera: Boolean = false
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SketchFragmentArgs {
            bundle.classLoader = SketchFragmentArgs::class.java.classLoader
            val __drawModel : DrawModel?
            if (bundle.containsKey("drawModel")) {
                if (Parcelable::class.java.isAssignableFrom(DrawModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DrawModel::class.java)) {
                    // A value of another type under drawModel makes this cast throw
                    // ClassCastException rather than fall back to null.
                    __drawModel = bundle.get("drawModel") as DrawModel?
                } else {
                    throw UnsupportedOperationException(DrawModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __drawModel = null
            }
            val __imageFromCamera : Boolean
            // An absent key falls back to false, matching the constructor.
            if (bundle.containsKey("imageFromCamera")) {
                __imageFromCamera = bundle.getBoolean("imageFromCamera")
            } else {
                __imageFromCamera = false
            }
            return SketchFragmentArgs(__drawModel, __imageFromCamera)
        }
    }

}
