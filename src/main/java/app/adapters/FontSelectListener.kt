/*
 * Callback that receives a chosen typeface, its index and its path.
 */
package app.adapters

import android.graphics.Typeface

fun interface FontSelectListener {
    fun onFontSelected(font: Typeface, position: Int,path : String)
}
