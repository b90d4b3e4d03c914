/*
 * Turns the underline paint flag on or off and leaves every other paint flag as it was.
 */
package com.calsanor.drawanime.jalrilio.base.ext

import android.graphics.Paint
import android.widget.TextView

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.removeUnderline() {
    // inv() clears only the underline bit, so this does nothing to text that has no underline.
    paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
}
