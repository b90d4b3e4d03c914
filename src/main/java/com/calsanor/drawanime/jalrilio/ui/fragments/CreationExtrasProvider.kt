/*
 * Resolves CreationExtras in order: the optional provider's result, then the owner's default
 * extras, then CreationExtras.Empty.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val provider: Function0<*>?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing provider or a null result falls through. A non-null result of another type
        // makes the cast throw.
        val extrasFromProvider = provider?.invoke() as CreationExtras?
        if (extrasFromProvider != null) {
            return extrasFromProvider
        }
        // The owner is resolved lazily, only after the provider gives nothing.
        val owner = lazyOwner.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
