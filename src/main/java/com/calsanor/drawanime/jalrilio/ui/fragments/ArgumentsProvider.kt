/*
 * Supplies the fragment's arguments Bundle on each call, throwing IllegalStateException when the
 * fragment has none.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider<T : Fragment>(private val fragment: T) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
