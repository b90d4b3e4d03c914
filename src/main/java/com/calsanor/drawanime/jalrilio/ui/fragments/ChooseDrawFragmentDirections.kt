/*
 * Builds two navigation actions from the draw chooser, one to the sketch screen and one to the
 * trace screen, and each carries an optional DrawModel and an imageFromCamera flag. The public
 * factories default to no model and false, and they return private data classes. Each class builds
 * a new arguments Bundle every time the property is read. Both classes use the same keys and pack
 * them the same way, so a change to one should be made to the other.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.DrawModel
import java.io.Serializable

class ChooseDrawFragmentDirections private constructor() {
  companion object {

    fun toSketchFragment(drawModel: DrawModel? = null, imageFromCamera: Boolean = false):
        NavDirections = ActionChooseDrawFragmentToSketchFragment(drawModel, imageFromCamera)

    fun toTraceNewFragment(drawModel: DrawModel? = null, imageFromCamera: Boolean = false): NavDirections =
        ActionChooseDrawFragmentToTraceNewFragment(drawModel, imageFromCamera)

    private data class ActionChooseDrawFragmentToSketchFragment(
      val drawModel: DrawModel? = null,
      val imageFromCamera: Boolean = false
    ) : NavDirections {
      override val actionId: Int = R.id.action_chooseDrawFragment_to_sketchFragment

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // The way the value is stored is chosen from DrawModel's declared class. If that class
          // is neither Parcelable nor Serializable, the drawModel key is left out and no error is
          // raised, while imageFromCamera is still added.
          if (Parcelable::class.java.isAssignableFrom(DrawModel::class.java)) {
            // The nullable cast lets the default null model be stored as a null value under the
            // drawModel key.
            result.putParcelable("drawModel", this.drawModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(DrawModel::class.java)) {
            result.putSerializable("drawModel", this.drawModel)
          }
          result.putBoolean("imageFromCamera", this.imageFromCamera)
          return result
        }
    }

    private data class ActionChooseDrawFragmentToTraceNewFragment(
      val drawModel: DrawModel? = null,
      val imageFromCamera: Boolean = false
    ) : NavDirections {
      override val actionId: Int = R.id.action_chooseDrawFragment_to_traceNewFragment

      override val arguments: Bundle
        get() {
          val result = Bundle()
          if (Parcelable::class.java.isAssignableFrom(DrawModel::class.java)) {
            result.putParcelable("drawModel", this.drawModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(DrawModel::class.java)) {
            result.putSerializable("drawModel", this.drawModel)
          }
          result.putBoolean("imageFromCamera", this.imageFromCamera)
          return result
        }
    }
  }
}
