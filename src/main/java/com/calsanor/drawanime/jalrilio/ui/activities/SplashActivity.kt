/*
 * Launch screen that posts one delayed Runnable. After two seconds it starts TutorialActivity and
 * finishes itself, so pressing back in the tutorial does not return here. onDestroy removes the
 * pending Runnable, so leaving the splash early starts nothing.
 */
package com.calsanor.drawanime.jalrilio.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.BannerAdsBinding
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseActivity

/**
 * The launcher: shows the app's name for a moment, then leads on to the tutorial.
 */
class SplashActivity : BaseActivity() {

    /**
     * Uses the main looper, so the Runnable runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val openTutorial = Runnable {
        startActivity(Intent(this, TutorialActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<BannerAdsBinding>(this, R.layout.activity_splash)
        setupFullscreen()
        binding.appNameText.text = getString(R.string.app_name)
        handler.postDelayed(openTutorial, SPLASH_DELAY_MS)
    }

    override fun onDestroy() {
        // Without this the tutorial could still open after this activity has been destroyed.
        handler.removeCallbacks(openTutorial)
        super.onDestroy()
    }

    companion object {
        private const val SPLASH_DELAY_MS = 2000L
    }
}
