/*
 * Reads the optional fromSetting flag from a Bundle, defaulting to false when the key is absent,
 * so an empty Bundle equals LanguageFragmentArgs().
 */
package app.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class LanguageFragmentArgs(
        val fromSetting: Boolean = false
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): LanguageFragmentArgs {
            bundle.classLoader = LanguageFragmentArgs::class.java.classLoader
            val __fromSetting : Boolean
            // Presence is tested so that absence maps to the declared default.
            if (bundle.containsKey("fromSetting")) {
                __fromSetting = bundle.getBoolean("fromSetting")
            } else {
                __fromSetting = false
            }
            return LanguageFragmentArgs(__fromSetting)
        }
    }

}
