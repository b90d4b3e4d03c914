/*
 * Builds the navigation action from the camera screen to the image screen, which carries an image
 * path and a TypeDraw. The public factory returns a private data class, and that class builds a
 * new arguments Bundle each time the property is read. The Bundle stores TypeDraw as Parcelable or
 * Serializable, chosen from its declared class at runtime.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import java.io.Serializable

class CameraFragmentDirections private constructor() {
  companion object {

    fun toImageCameraFragment(path: String, typeDraw: TypeDraw): NavDirections =
        ActionCameraFragmentToImageCameraFragment(path, typeDraw)

    private data class ActionCameraFragmentToImageCameraFragment(
      val path: String,
      val typeDraw: TypeDraw
    ) : NavDirections {
      override val actionId: Int = R.id.action_cameraFragment_to_imageCameraFragment

      override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putString("path", this.path)
          if (Parcelable::class.java.isAssignableFrom(TypeDraw::class.java)) {
            result.putParcelable("typeDraw", this.typeDraw as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(TypeDraw::class.java)) {
            result.putSerializable("typeDraw", this.typeDraw)
          } else {
            // The exception is thrown only when arguments is read, so the failure appears at
            // navigation time and not when the action is created.
            throw UnsupportedOperationException(TypeDraw::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
    }
  }
}
