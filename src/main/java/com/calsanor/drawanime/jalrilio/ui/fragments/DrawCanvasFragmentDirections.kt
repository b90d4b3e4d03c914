/*
 * Builds the single direction from drawCanvasFragment to chooseDrawFragment, which carries an
 * optional DrawModel; callers get it through factory.toChooseDrawFragment.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.DrawModel
import java.io.Serializable

object DrawCanvasFragmentDirections {
  public val factory: DrawCanvasDirectionsFactory = DrawCanvasDirectionsFactory

  /**
   * drawModel has no default, so every caller must pass it explicitly, even though null is
   * allowed.
   */
  private data class ActionDrawCanvasFragmentToChooseDrawFragment(
    public val drawModel: DrawModel?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_drawCanvasFragment_to_chooseDrawFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DrawModel::class.java)) {
          // A null model is stored under "drawModel" as a null entry rather than omitted.
          result.putParcelable("drawModel", this.drawModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DrawModel::class.java)) {
          result.putSerializable("drawModel", this.drawModel)
        } else {
          // Raised only when arguments is read, so an unsupported DrawModel type fails at
          // navigation time, not at construction.
          throw UnsupportedOperationException(DrawModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public object DrawCanvasDirectionsFactory {
    public fun toChooseDrawFragment(drawModel: DrawModel?): NavDirections =
        ActionDrawCanvasFragmentToChooseDrawFragment(drawModel)
  }
}
