/*
 * Rebuilds the required typeDraw argument from a Bundle for PickImageFragmentArgs. There is no
 * default: a missing key or a stored null each raises IllegalArgumentException with its own
 * message, and a TypeDraw class that is neither Parcelable nor Serializable raises
 * UnsupportedOperationException before anything is read.
 */
package app.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import java.io.Serializable

data class PickImageFragmentArgs(
        val typeDraw: TypeDraw
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PickImageFragmentArgs {
            // Set first so custom Parcelable or Serializable values resolve against this app's
            // classes when the Bundle unmarshals.
            bundle.classLoader = PickImageFragmentArgs::class.java.classLoader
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
            return PickImageFragmentArgs(__typeDraw)
        }
    }

}
