/*
 * Rebuilds the required typeDraw navigation argument from a Bundle, so the receiving screen gets a
 * non-null TypeDraw or an exception naming what went wrong. The single fromBundle factory pins the
 * class loader, checks the key is present, reads and casts the value, and rejects null.
 */
package app.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import java.io.Serializable

data class CameraFragmentArgs(
        val typeDraw: TypeDraw
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraFragmentArgs {
            // Pinned before reading so Parcelable or Serializable values stored in the Bundle are
            // unmarshalled with this app's class loader.
            bundle.classLoader = CameraFragmentArgs::class.java.classLoader
            val __typeDraw : TypeDraw?
            if (bundle.containsKey("typeDraw")) {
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
            return CameraFragmentArgs(__typeDraw)
        }
    }

}
