/*
 * Reads the drawModel argument out of a Bundle into a ChooseDrawFragmentArgs. The key itself is
 * mandatory, but the value under it may be null, so callers must put drawModel in the Bundle even
 * when they have no model.
 */
package app.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.calsanor.drawanime.jalrilio.models.DrawModel
import java.io.Serializable

data class ChooseDrawFragmentArgs(
        val drawModel: DrawModel?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseDrawFragmentArgs {
            bundle.classLoader = ChooseDrawFragmentArgs::class.java.classLoader
            val __drawModel : DrawModel?
            if (bundle.containsKey("drawModel")) {
                if (Parcelable::class.java.isAssignableFrom(DrawModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DrawModel::class.java)) {
                    // A null stored under the key passes through unchanged, while a value of
                    // another type makes this cast throw ClassCastException.
                    __drawModel = bundle.get("drawModel") as DrawModel?
                } else {
                    throw UnsupportedOperationException(DrawModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"drawModel\" is missing and does not have an android:defaultValue")
            }
            return ChooseDrawFragmentArgs(__drawModel)
        }
    }

}
