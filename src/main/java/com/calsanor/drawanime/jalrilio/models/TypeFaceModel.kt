/*
 * Serializable font settings: a font path plus bold and italic flags.
 */
package com.calsanor.drawanime.jalrilio.models

import java.io.Serializable

data class TypeFaceModel(
    var pathFont : String = "",
    var isBold : Boolean = false,
    var isItalic : Boolean = false
) : Serializable
