/*
 * Resolves a colour resource id to its colour int for this context.
 */
package utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getColorById(@ColorRes colorId: Int): Int = ContextCompat.getColor(this, colorId)
