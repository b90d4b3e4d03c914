/*
 * Offers the one argument-free direction from languageFragment to homeFragment, reached through
 * factory.toHomeFragment(), whose arguments Bundle is empty.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsanor.drawanime.jalrilio.R

object LanguageFragmentDirections {
  public val factory: LanguageDirectionsFactory = LanguageDirectionsFactory

  public object LanguageDirectionsFactory {
    public fun toHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_languageFragment_to_homeFragment)
  }
}
