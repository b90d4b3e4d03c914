/*
 * Builds the navigation requests that leave the list screen. The companion's factory methods wrap
 * their arguments in small private NavDirections classes, and each class pairs a fixed action id
 * with an argument Bundle that is rebuilt every time it is read. The sketch and trace actions
 * carry an optional DrawModel and a camera flag under the keys "drawModel" and "imageFromCamera",
 * while the VIP action carries only its id. Equality and hashing compare argument values rather
 * than identity, so two requests built with the same values are equal.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.DrawModel
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so it only groups the
 * companion's factories.
 */
class ListDataFragmentDirections private constructor() {
  @Suppress("ClassName")
  private class ToSketchFragmentAction @JvmOverloads constructor(
    val drawModel: DrawModel? = null,
    val imageFromCamera: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_listDataFragment_to_sketchFragment

    /**
     * A new Bundle is created on each read, so editing one returned Bundle has no effect on later
     * reads. Parcelable is tested before Serializable, so a DrawModel implementing both is stored
     * with putParcelable, and a null drawModel stays null through the nullable cast.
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
        // The flag is written in every case, with false when the factory was called without it.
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
     * Combines both fields with the multiplier 31. For example, a null drawModel with
     * imageFromCamera true gives 31 * 0 + 1 = 1.
     */
    override fun hashCode(): Int {
      var result = drawModel?.hashCode() ?: 0
      result = 31 * result + if (imageFromCamera) 1 else 0
      return result
    }

    override fun toString(): String =
      "ActionListDataFragmentToSketchFragment(drawModel=${this.drawModel}, imageFromCamera=${this.imageFromCamera})"
  }

  /**
   * Builds the same Bundle layout as the sketch action and differs only in its action id and
   * toString text.
   */
  @Suppress("ClassName")
  private class ToTraceNewFragmentAction @JvmOverloads constructor(
    val drawModel: DrawModel? = null,
    val imageFromCamera: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_listDataFragment_to_traceNewFragment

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
      "ActionListDataFragmentToTraceNewFragment(drawModel=${this.drawModel}, imageFromCamera=${this.imageFromCamera})"
  }

  companion object {
    @JvmStatic
    @JvmOverloads
    fun toSketchFragment(drawModel: DrawModel? = null, imageFromCamera: Boolean = false):
        NavDirections = ToSketchFragmentAction(drawModel, imageFromCamera)

    @JvmStatic
    @JvmOverloads
    fun toTraceNewFragment(drawModel: DrawModel? = null, imageFromCamera: Boolean = false):
        NavDirections = ToTraceNewFragmentAction(drawModel, imageFromCamera)

    /**
     * ActionOnlyNavDirections supplies this action id with an empty argument set.
     */
    @JvmStatic
    fun toVipFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_listDataFragment_to_vipFragment)
  }
}
