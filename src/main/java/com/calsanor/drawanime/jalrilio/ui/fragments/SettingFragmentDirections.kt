/*
 * Describes the single route from the settings screen to the language screen. The route carries
 * one Boolean under the key "fromSetting", packed into a new Bundle whenever its arguments are
 * read. Two requests compare equal when their flags match.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsanor.drawanime.jalrilio.R

class SettingFragmentDirections private constructor() {
  @Suppress("ClassName")
  private class ToLanguageFragmentAction @JvmOverloads constructor(
    val fromSetting: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_settingFragment_to_languageFragment

    /**
     * Only the Boolean is stored, so the Bundle always holds exactly one entry.
     */
    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("fromSetting", this.fromSetting)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToLanguageFragmentAction) return false

      if (this.fromSetting != other.fromSetting) return false
      return true
    }

    /**
     * Maps true to 1 and false to 0, which agrees with equals because the flag is the only field.
     */
    override fun hashCode(): Int {
      return if (fromSetting) 1 else 0
    }

    override fun toString(): String =
      "ActionSettingFragmentToLanguageFragment(fromSetting=${this.fromSetting})"
  }

  companion object {
    /**
     * Unlike the constructor, this factory has no default, so every caller must state fromSetting.
     */
    @JvmStatic
    fun toLanguageFragment(fromSetting: Boolean): NavDirections =
        ToLanguageFragmentAction(fromSetting)
  }
}
