/*
 * Two-value enum distinguishing Sketch from Trace, carrying no data.
 */
package com.calsanor.drawanime.jalrilio.models

enum class TypeDraw {
    Sketch,
    Trace
}
