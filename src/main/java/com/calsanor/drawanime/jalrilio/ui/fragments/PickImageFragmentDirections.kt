/*
 * Creates the navigation requests that leave the image-picking screen, toward the sketch and trace
 * screens. Each companion factory returns a private NavDirections object that holds a nullable
 * DrawModel and a camera flag. The object turns these values into a Bundle only when its arguments
 * are read, and it compares and hashes by those values. The keys "drawModel" and "imageFromCamera"
 * are the same for both destinations, so only the action id tells them apart.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.DrawModel
import java.io.Serializable

/**
 * The class cannot be instantiated and exists only to hold the companion factories.
 */
class PickImageFragmentDirections private constructor() {
  @Suppress("ClassName")
  private class ToSketchFragmentAction @JvmOverloads constructor(
    val drawModel: DrawModel? = null,
    val imageFromCamera: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_pickImageFragment_to_sketchFragment

    /**
     * Returns a fresh Bundle on every access. Parcelable is checked before Serializable, so
     * putParcelable wins when DrawModel implements both interfaces.
     */
    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToSketchFragmentAction) return false

      if (this.drawModel != other.drawModel) return false
      if (this.imageFromCamera != other.imageFromCamera) return false
      return true
    }

    /**
     * Starts from the drawModel hash, or 0 when it is null, then adds the flag. For example, a
     * model hashing to 2 with the flag true gives 31 * 2 + 1 = 63.
     */
    override fun hashCode(): Int {
      var result = drawModel?.hashCode() ?: 0
      result = 31 * result + if (imageFromCamera) 1 else 0
      return result
    }

    override fun toString(): String =
      "ActionPickImageFragmentToSketchFragment(drawModel=${this.drawModel}, imageFromCamera=${this.imageFromCamera})"
  }

  /**
   * Mirrors the sketch action apart from its destination id and string form.
   */
  @Suppress("ClassName")
  private class ToTraceNewFragmentAction @JvmOverloads constructor(
    val drawModel: DrawModel? = null,
    val imageFromCamera: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_pickImageFragment_to_traceNewFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToTraceNewFragmentAction) return false

      if (this.drawModel != other.drawModel) return false
      if (this.imageFromCamera != other.imageFromCamera) return false
      return true
    }

    override fun hashCode(): Int {
      var result = drawModel?.hashCode() ?: 0
      result = 31 * result + if (imageFromCamera) 1 else 0
      return result
    }

    override fun toString(): String =
      "ActionPickImageFragmentToTraceNewFragment(drawModel=${this.drawModel}, imageFromCamera=${this.imageFromCamera})"
  }

  companion object {
    /**
     * Both parameters have defaults, so a call with no arguments produces a null model and a false
     * flag.
     */
    @JvmStatic
    @JvmOverloads
    fun toSketchFragment(drawModel: DrawModel? = null, imageFromCamera: Boolean = false):
        NavDirections = ToSketchFragmentAction(drawModel, imageFromCamera)

    @JvmStatic
    @JvmOverloads
    fun toTraceNewFragment(drawModel: DrawModel? = null, imageFromCamera: Boolean = false):
        NavDirections = ToTraceNewFragmentAction(drawModel, imageFromCamera)
  }
}
