/*
 * Returns the owner's ViewModelStore, resolving the lazy owner first if it has not been resolved
 * yet.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazyOwner.value.viewModelStore
    }
}
