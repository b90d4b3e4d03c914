/*
 * Casts the wrapped provider's result to ViewModelStoreOwner; any other type throws
 * ClassCastException.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
