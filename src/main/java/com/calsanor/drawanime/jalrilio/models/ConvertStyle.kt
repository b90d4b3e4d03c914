/*
 * Enumerates three named conversion styles: Original, Hollow and Solid.
 */
package com.calsanor.drawanime.jalrilio.models

enum class ConvertStyle {
    Original, Hollow, Solid
}
