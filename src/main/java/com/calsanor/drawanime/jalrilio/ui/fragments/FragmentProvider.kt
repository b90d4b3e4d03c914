/*
 * Returns the same fragment instance it was built with on every call.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import androidx.fragment.app.Fragment

class FragmentProvider<T : Fragment>(private val fragment: T) : Function0<T> {
    override fun invoke(): T {
        return fragment
    }
}
