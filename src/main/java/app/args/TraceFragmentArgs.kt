/*
 * Rebuilds three optional arguments, the chosen image path and two flags, from a Bundle. Each key
 * is read on its own and, when absent, takes the same value as the constructor default; only
 * pathImageChoose can make this throw, when its key holds null.
 */
package app.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class TraceFragmentArgs(
        val pathImageChoose: String = "",
        val fromAsset: Boolean = false,
        val imageFromCamera: Boolean = false
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TraceFragmentArgs {
            bundle.classLoader = TraceFragmentArgs::class.java.classLoader
            val __pathImageChoose : String?
            if (bundle.containsKey("pathImageChoose")) {
                // A present key with a non-String value also comes back null from getString here,
                // and so is rejected.
                __pathImageChoose = bundle.getString("pathImageChoose")
                if (__pathImageChoose == null) {
                    throw IllegalArgumentException("Argument \"pathImageChoose\" is marked as non-null but was passed a null value.")
                }
            } else {
                __pathImageChoose = ""
            }
            val __fromAsset : Boolean
            // Both flags test containsKey so an absent key maps to the false default.
            if (bundle.containsKey("fromAsset")) {
                __fromAsset = bundle.getBoolean("fromAsset")
            } else {
                __fromAsset = false
            }
            val __imageFromCamera : Boolean
            if (bundle.containsKey("imageFromCamera")) {
                __imageFromCamera = bundle.getBoolean("imageFromCamera")
            } else {
                __imageFromCamera = false
            }
            return TraceFragmentArgs(__pathImageChoose, __fromAsset, __imageFromCamera)
        }
    }

}
