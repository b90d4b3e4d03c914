/*
 * Provides the two directions leaving imageCameraFragment, one to sketchFragment and one to
 * traceNewFragment, each carrying an optional DrawModel and an imageFromCamera flag. Both private
 * data classes pack the same keys into a new Bundle on every read of arguments and differ only in
 * actionId, so both destinations can read them the same way. Callers reach them only through
 * factory.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.DrawModel
import java.io.Serializable

object ImageCameraFragmentDirections {
  public val factory: ImageCameraDirectionsFactory = ImageCameraDirectionsFactory

  /**
   * The defaults make both fields optional for direct construction, but the factory methods
   * require both values, for example toSketchFragment(model, true).
   */
  private data class ActionImageCameraFragmentToSketchFragment(
    public val drawModel: DrawModel? = null,
    public val imageFromCamera: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_imageCameraFragment_to_sketchFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // No else branch: if DrawModel were neither Parcelable nor Serializable, only
        // imageFromCamera would be written.
        if (Parcelable::class.java.isAssignableFrom(DrawModel::class.java)) {
          result.putParcelable("drawModel", this.drawModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DrawModel::class.java)) {
          result.putSerializable("drawModel", this.drawModel)
        }
        // Written on every call, so the destination can read the flag without checking whether the
        // key is present.
        result.putBoolean("imageFromCamera", this.imageFromCamera)
        return result
      }
  }

  private data class ActionImageCameraFragmentToTraceNewFragment(
    public val drawModel: DrawModel? = null,
    public val imageFromCamera: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_imageCameraFragment_to_traceNewFragment

    public override val arguments: Bundle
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

  public object ImageCameraDirectionsFactory {
    /**
     * Unlike the choose-object factory, these methods declare no defaults, so callers must always
     * state both the model and the flag.
     */
    public fun toSketchFragment(drawModel: DrawModel?, imageFromCamera: Boolean):
        NavDirections = ActionImageCameraFragmentToSketchFragment(drawModel, imageFromCamera)

    public fun toTraceNewFragment(drawModel: DrawModel?, imageFromCamera: Boolean):
        NavDirections = ActionImageCameraFragmentToTraceNewFragment(drawModel, imageFromCamera)
  }
}
