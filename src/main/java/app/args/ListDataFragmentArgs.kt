/*
 * Rebuilds ListDataFragmentArgs from a Bundle, where both namePack and typeDraw are optional. Each
 * key is handled on its own: absent means the constructor default, and present with null means
 * IllegalArgumentException. namePack is read before typeDraw, so a Bundle bad in both reports
 * namePack.
 */
package app.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import java.io.Serializable

data class ListDataFragmentArgs(
        val namePack: String = "\"\"",
        val typeDraw: TypeDraw = TypeDraw.Sketch
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ListDataFragmentArgs {
            bundle.classLoader = ListDataFragmentArgs::class.java.classLoader
            val __namePack : String?
            if (bundle.containsKey("namePack")) {
                // getString returns null for a stored null or a non-String value, and both end at
                // the null check below.
                __namePack = bundle.getString("namePack")
                if (__namePack == null) {
                    throw IllegalArgumentException("Argument \"namePack\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Same literal as the constructor default, so a missing key and a default-built
                // instance agree on namePack.
                __namePack = "\"\""
            }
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
                __typeDraw = TypeDraw.Sketch
            }
            return ListDataFragmentArgs(__namePack, __typeDraw)
        }
    }

}
