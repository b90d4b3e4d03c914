/*
 * Counts down a capture time limit in one-second ticks, copying the remaining time into the
 * fragment and its label.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.os.CountDownTimer

class CaptureCountdownTimer internal constructor(
    millisInFuture: Long,
    private val fragment: SketchFragment
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        fragment.timeLimitMillis = millisUntilFinished
        // For example, 125000 ms gives 125 s, which is 2 minutes and 5 seconds and is shown as
        // "02:05".
        val minutes = millisUntilFinished / 1000 / 60
        val seconds = millisUntilFinished / 1000 % 60
        val timeText = String.format("%02d:%02d", minutes, seconds)
        fragment.binding.tvTimeCountDown.text = timeText
    }

    override fun onFinish() {
        // When the fragment is detached, neither the review nor the menu appears.
        if (fragment.isAdded) {
            fragment.requestReview()
            fragment.menuDialog?.show()
        }
    }
}
