/*
 * Describes the route from the trace screen to the camera screen, passing a required TypeDraw
 * under the key "typeDraw". The type is non-nullable, so the factory cannot produce a request
 * without a value. The value is turned into a Bundle on each read and decides equality and
 * hashing.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import java.io.Serializable

class TraceFragmentDirections private constructor() {
  @Suppress("ClassName")
  private class ToCameraFragmentAction(
    val typeDraw: TypeDraw,
  ) : NavDirections {
    override val actionId: Int = R.id.action_traceFragment_to_cameraFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The non-null cast is valid here because typeDraw can never be null. Parcelable is
        // checked before Serializable.
        if (Parcelable::class.java.isAssignableFrom(TypeDraw::class.java)) {
          result.putParcelable("typeDraw", this.typeDraw as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TypeDraw::class.java)) {
          result.putSerializable("typeDraw", this.typeDraw)
        } else {
          // This is reached only when TypeDraw implements neither interface, and it fails when the
          // arguments are read, not when the object is built.
          throw UnsupportedOperationException(TypeDraw::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToCameraFragmentAction) return false

      if (this.typeDraw != other.typeDraw) return false
      return true
    }

    /**
     * Uses typeDraw's own hash directly, since the field is non-null and is the only value equals
     * compares.
     */
    override fun hashCode(): Int {
      return typeDraw.hashCode()
    }

    override fun toString(): String =
      "ActionTraceFragmentToCameraFragment(typeDraw=${this.typeDraw})"
  }

  companion object {
    @JvmStatic
    fun toCameraFragment(typeDraw: TypeDraw): NavDirections = ToCameraFragmentAction(typeDraw)
  }
}
