/*
 * Builds the NavDirections a navigation controller follows when leaving chooseObjectFragment, one
 * per outgoing action id in the navigation graph. Callers reach them only through factory, whose
 * methods wrap their arguments in private data classes. Each class pairs a fixed actionId with an
 * arguments getter that packs its fields into a new Bundle under fixed keys ("typeDraw",
 * "namePack", "drawModel", "imageFromCamera"). Destinations must read those same keys with
 * matching types. Actions that carry no data use ActionOnlyNavDirections instead.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.DrawModel
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import java.io.Serializable

object ChooseObjectFragmentDirections {
  /**
   * Exposes the factory object so call sites write
   * ChooseObjectFragmentDirections.factory.toCameraFragment(type), because the action classes
   * themselves are private.
   */
  public val factory: ChooseObjectDirectionsFactory = ChooseObjectDirectionsFactory

  /**
   * As a data class, two instances with equal typeDraw compare equal and share a hash code.
   */
  private data class ActionChooseObjectFragmentToPickImageFragment(
    public val typeDraw: TypeDraw,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chooseObjectFragment_to_pickImageFragment

    /**
     * Rebuilt on every read, so each caller gets its own Bundle; the type check runs on TypeDraw's
     * class, not on the value held.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A type that is both Parcelable and Serializable takes this first branch; a Kotlin enum
        // lands in the Serializable branch because java.lang.Enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(TypeDraw::class.java)) {
          result.putParcelable("typeDraw", this.typeDraw as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TypeDraw::class.java)) {
          result.putSerializable("typeDraw", this.typeDraw)
        } else {
          // Thrown only when arguments is read at navigation time, not when the directions object
          // is created.
          throw UnsupportedOperationException(TypeDraw::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * toListDataFragment always passes both fields, so the defaults apply only when this class is
   * built directly; the namePack default is a two-character string of quote marks.
   */
  private data class ActionChooseObjectFragmentToListDataFragment(
    public val namePack: String = "\"\"",
    public val typeDraw: TypeDraw = TypeDraw.Sketch,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chooseObjectFragment_to_listDataFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored as given, with no check for a blank pack name.
        result.putString("namePack", this.namePack)
        // There is no else branch here: if TypeDraw were neither Parcelable nor Serializable, the
        // Bundle would carry only namePack and no exception would be raised.
        if (Parcelable::class.java.isAssignableFrom(TypeDraw::class.java)) {
          result.putParcelable("typeDraw", this.typeDraw as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TypeDraw::class.java)) {
          result.putSerializable("typeDraw", this.typeDraw)
        }
        return result
      }
  }

  private data class ActionChooseObjectFragmentToCameraFragment(
    public val typeDraw: TypeDraw,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chooseObjectFragment_to_cameraFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Packing matches the pick-image action, so for the same typeDraw both destinations
        // receive identical Bundles and differ only in actionId.
        if (Parcelable::class.java.isAssignableFrom(TypeDraw::class.java)) {
          result.putParcelable("typeDraw", this.typeDraw as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TypeDraw::class.java)) {
          result.putSerializable("typeDraw", this.typeDraw)
        } else {
          throw UnsupportedOperationException(TypeDraw::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both fields have defaults, so toSketchFragment() with no arguments gives drawModel null and
   * imageFromCamera false.
   */
  private data class ActionChooseObjectFragmentToSketchFragment(
    public val drawModel: DrawModel? = null,
    public val imageFromCamera: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chooseObjectFragment_to_sketchFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DrawModel::class.java)) {
          // The nullable cast lets a null drawModel through, so the key is written with a null
          // value rather than left out.
          result.putParcelable("drawModel", this.drawModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DrawModel::class.java)) {
          result.putSerializable("drawModel", this.drawModel)
        }
        // Written on every call, so the key is present even when the flag is false.
        result.putBoolean("imageFromCamera", this.imageFromCamera)
        return result
      }
  }

  /**
   * Carries the same fields and keys as the sketch action and differs only in actionId.
   */
  private data class ActionChooseObjectFragmentToTraceNewFragment(
    public val drawModel: DrawModel? = null,
    public val imageFromCamera: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chooseObjectFragment_to_traceNewFragment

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

  public object ChooseObjectDirectionsFactory {
    /**
     * ActionOnlyNavDirections holds just the action id and returns an empty arguments Bundle, so
     * no data reaches the vip destination.
     */
    public fun toVipFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseObjectFragment_to_vipFragment)

    public fun toPickImageFragment(typeDraw: TypeDraw): NavDirections =
        ActionChooseObjectFragmentToPickImageFragment(typeDraw)

    public fun toListDataFragment(namePack: String, typeDraw: TypeDraw): NavDirections =
        ActionChooseObjectFragmentToListDataFragment(namePack, typeDraw)

    public fun toCameraFragment(typeDraw: TypeDraw): NavDirections =
        ActionChooseObjectFragmentToCameraFragment(typeDraw)

    public fun toSketchFragment(drawModel: DrawModel? = null, imageFromCamera: Boolean = false):
        NavDirections = ActionChooseObjectFragmentToSketchFragment(drawModel, imageFromCamera)

    public fun toTraceNewFragment(drawModel: DrawModel? = null, imageFromCamera: Boolean = false):
        NavDirections = ActionChooseObjectFragmentToTraceNewFragment(drawModel, imageFromCamera)
  }
}
