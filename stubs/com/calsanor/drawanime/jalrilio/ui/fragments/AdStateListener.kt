// Stand-in for an ad SDK native-ad listener name: a listeners.NativeAdLoadListener that also has
// a hidden event (never reported, since no ad is ever shown).
package com.calsanor.drawanime.jalrilio.ui.fragments

import listeners.NativeAdLoadListener

interface AdStateListener : NativeAdLoadListener {
    fun onAdHidden() = Unit
}
