/*
 * Empty no-argument function object usable as a do-nothing callback.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

internal object DoNothing : () -> Unit {
    override fun invoke() {
    }
}
