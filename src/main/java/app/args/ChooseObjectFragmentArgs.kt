/*
 * Turns a Bundle into ChooseObjectFragmentArgs, where typeDraw is optional and falls back to
 * TypeDraw.Sketch. An absent key takes the default, but a key present with a null value is
 * rejected, so callers building the Bundle must keep those two cases apart.
 */
package app.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import java.io.Serializable

data class ChooseObjectFragmentArgs(
        val typeDraw: TypeDraw = TypeDraw.Sketch
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseObjectFragmentArgs {
            bundle.classLoader = ChooseObjectFragmentArgs::class.java.classLoader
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
                // Mirrors the constructor default, so fromBundle on an empty Bundle equals
                // ChooseObjectFragmentArgs().
                __typeDraw = TypeDraw.Sketch
            }
            return ChooseObjectFragmentArgs(__typeDraw)
        }
    }

}
