/*
 * Base for the app's font text views. Each subclass passes a system family name and a style. The
 * init block runs after the AppCompatTextView constructor has read the XML attributes, so this
 * face replaces any typeface the layout set.
 */
package com.calsanor.drawanime.jalrilio.custom.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view in the system face [family] with [style], standing for one of the app's faces. */
open class FontTextView(context: Context, attrs: AttributeSet?, family: String, style: Int) :
    AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.create(family, style)
    }
}
