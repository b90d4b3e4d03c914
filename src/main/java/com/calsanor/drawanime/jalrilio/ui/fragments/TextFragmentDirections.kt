/*
 * Describes the route from the text screen to the draw-choosing screen, passing one nullable
 * DrawModel under the key "drawModel". The factory only wraps the model. The model's type is
 * checked when the arguments are read, so a serialization problem appears then, not at
 * construction.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.DrawModel
import java.io.Serializable

class TextFragmentDirections private constructor() {
  @Suppress("ClassName")
  private class ToChooseDrawFragmentAction(
    val drawModel: DrawModel?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_textFragment_to_chooseDrawFragment

    /**
     * Tries Parcelable first and Serializable second. If DrawModel implements neither, this getter
     * throws UnsupportedOperationException, so the request can be created but reading its
     * arguments fails.
     */
    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DrawModel::class.java)) {
          result.putParcelable("drawModel", this.drawModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DrawModel::class.java)) {
          result.putSerializable("drawModel", this.drawModel)
        } else {
          throw UnsupportedOperationException(DrawModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToChooseDrawFragmentAction) return false

      if (this.drawModel != other.drawModel) return false
      return true
    }

    /**
     * A null model hashes to 0, which matches equals treating two null models as equal.
     */
    override fun hashCode(): Int {
      return drawModel?.hashCode() ?: 0
    }

    override fun toString(): String =
      "ActionTextFragmentToChooseDrawFragment(drawModel=${this.drawModel})"
  }

  companion object {
    @JvmStatic
    fun toChooseDrawFragment(drawModel: DrawModel?): NavDirections =
        ToChooseDrawFragmentAction(drawModel)
  }
}
