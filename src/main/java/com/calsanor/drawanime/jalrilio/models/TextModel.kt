/*
 * Stores text content, color, an underline flag and font settings, and builds a Typeface from them
 * by loading an optional asset font and applying bold and italic.
 */
package com.calsanor.drawanime.jalrilio.models

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import java.io.Serializable

data class TextModel(
    var content: String = "",
    var color: Int = Color.BLACK,
    var typeFaceModel: TypeFaceModel,
    var isUnder: Boolean = false
) : Serializable {

    fun getTypeFace(context: Context): Typeface {
        // An empty pathFont leaves typeface null, so Typeface.create falls back to the default
        // family; otherwise the font is read from the fonts folder in assets.
        val typeface: Typeface? = if (typeFaceModel.pathFont.isEmpty()) {
            null
        } else {
            Typeface.createFromAsset(context.resources.assets, "fonts/${typeFaceModel.pathFont}")
        }

        // Picks the style from the two flags; for example, isBold true and isItalic false selects
        // BOLD.
        return when {
            typeFaceModel.isBold && typeFaceModel.isItalic -> Typeface.create(
                typeface,
                Typeface.BOLD_ITALIC
            )
            !typeFaceModel.isBold && typeFaceModel.isItalic -> Typeface.create(
                typeface,
                Typeface.ITALIC
            )
            typeFaceModel.isBold && !typeFaceModel.isItalic -> Typeface.create(
                typeface,
                Typeface.BOLD
            )
            else -> Typeface.create(typeface, Typeface.NORMAL)
        }
    }
}
