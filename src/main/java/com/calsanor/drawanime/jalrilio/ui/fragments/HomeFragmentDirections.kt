/*
 * Supplies the directions out of homeFragment. Five actions carry no data and use
 * ActionOnlyNavDirections, while the choose-object action puts a TypeDraw into its Bundle. All are
 * obtained through factory, and each call returns a new NavDirections object.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import java.io.Serializable

object HomeFragmentDirections {
  public val factory: HomeDirectionsFactory = HomeDirectionsFactory

  /**
   * toChooseObjectFragment requires typeDraw, so the Sketch default applies only when this class
   * is built directly.
   */
  private data class ActionHomeFragmentToChooseObjectFragment(
    public val typeDraw: TypeDraw = TypeDraw.Sketch,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_chooseObjectFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable; with no else branch, a TypeDraw that
        // implements neither yields an empty Bundle instead of an exception.
        if (Parcelable::class.java.isAssignableFrom(TypeDraw::class.java)) {
          result.putParcelable("typeDraw", this.typeDraw as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TypeDraw::class.java)) {
          result.putSerializable("typeDraw", this.typeDraw)
        }
        return result
      }
  }

  public object HomeDirectionsFactory {
    /**
     * Each action-only direction returns an empty arguments Bundle, so the destination receives
     * nothing beyond the action id.
     */
    public fun toLibraryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_libraryFragment)

    public fun toSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment)

    public fun toExitFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_exitFragment)

    public fun toTextFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_textFragment)

    public fun toChooseObjectFragment(typeDraw: TypeDraw): NavDirections =
        ActionHomeFragmentToChooseObjectFragment(typeDraw)

    public fun toDrawCanvasFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_drawCanvasFragment)
  }
}
