/*
 * Makes the fragment's photo capture button visible through the show extension.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import extensions.show

internal fun SketchFragment.showCapturePhotoButton() {
    binding.llBtnCapturePhoto.show()
}
