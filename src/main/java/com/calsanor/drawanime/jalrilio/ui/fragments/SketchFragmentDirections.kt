/*
 * Offers one argument-free route from the sketch screen to the VIP screen, built from its action
 * id.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsanor.drawanime.jalrilio.R

class SketchFragmentDirections private constructor() {
  companion object {
    @JvmStatic
    fun toVipFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_sketchFragment_to_vipFragment)
  }
}
