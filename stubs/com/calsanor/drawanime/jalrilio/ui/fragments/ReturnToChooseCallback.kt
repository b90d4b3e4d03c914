// Stand-in for an ad SDK full-ad listener name: a listeners.FullAdListener whose result arrives
// as onResult.
package com.calsanor.drawanime.jalrilio.ui.fragments

import listeners.FullAdListener

interface ReturnToChooseCallback : FullAdListener {
    fun onResult(isShown: Boolean)

    override fun onFullAdFinished(isShown: Boolean) = onResult(isShown)
}
