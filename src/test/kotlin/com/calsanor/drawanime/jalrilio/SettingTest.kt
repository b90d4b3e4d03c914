/*
 * Drives the Settings screen opened from Home and checks each row through its data-binding views.
 * A row passes by the dialog it shows, the activity it starts or the destination it navigates to.
 * openSettings launches Home, taps its settings button and stores the activity that settings() and
 * every later assertion read from. The click guard is reset before each test, and the banner test
 * taps through tapAfterGuard for each of its three cases. The premium flag is set back in a
 * finally block, so the remaining cases and other tests see a non-premium user.
 */
package com.calsanor.drawanime.jalrilio

import android.content.Intent
import android.net.ConnectivityManager
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsMenuBinding
import app.databinding.VipPlansBaseBinding
import com.calsanor.drawanime.jalrilio.TestSupport.currentDestination
import com.calsanor.drawanime.jalrilio.TestSupport.currentScreen
import com.calsanor.drawanime.jalrilio.TestSupport.idle
import com.calsanor.drawanime.jalrilio.TestSupport.tap
import com.calsanor.drawanime.jalrilio.TestSupport.tapAfterGuard
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.dialogs.BecomeVipDialog
import ui.dialogs.RateAppDialog

/** Settings, opened from Home: each row and back. (The language row: LanguageTest.) */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @Before
    fun freshClickGuard() = TestSupport.resetClickGuard()

    private lateinit var activity: MainActivity

    private fun openSettings(): SettingsMenuBinding {
        activity = TestSupport.launchHome().get()
        // Home's binding is a VipPlansBaseBinding. Settings is reached through its settings
        // button, as a user would, and not by a direct navigate call.
        tap(DataBindingUtil.getBinding<VipPlansBaseBinding>(activity.currentScreen()!!.requireView())!!.llBtnSetting)
        // Confirms the tap navigated before any row is touched, so later failures point at the row
        // and not at the way in.
        assertEquals(R.id.settingFragment, activity.currentDestination())
        return settings()
    }

    /**
     * Re-reads the binding from whatever screen is current, so it follows the screen after
     * navigation. The banner test calls it again after every return to Settings.
     */
    private fun settings() = DataBindingUtil.getBinding<SettingsMenuBinding>(activity.currentScreen()!!.requireView())!!

    @Test
    fun rateShareAndMoreAppsRows() {
        val settings = openSettings()
        tap(settings.rateUsLayout)
        assertTrue(ShadowDialog.getLatestDialog() is RateAppDialog)
        ShadowDialog.getLatestDialog().dismiss()

        tap(settings.shareAppLayout)
        // nextStartedActivity takes the recorded intent off the queue, so the store check below
        // reads the intent started by the more-apps row, not the chooser.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(
            "https://play.google.com/store/apps/details?id=${activity.packageName}",
            share.getStringExtra(Intent.EXTRA_TEXT)
        )

        tap(settings.moreAppLayout)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://search?q=pub:Example%20Apps%20Inc.", store.dataString)
    }

    @Test
    fun vipBannerOpensTheVipScreenOrTheDialogWhenPremiumOrAToastWhenOffline() {
        openSettings()
        tapAfterGuard(settings().bannerSettingImage)
        assertEquals(R.id.vipFragment, activity.currentDestination())
        // Pops the VIP screen and drains the queue so Settings is current again before the premium
        // case.
        activity.navController.popBackStack()
        idle()

        ads.PremiumStatus.setPremiumForTest(true)
        // The finally block sets the flag back even if the tap throws, so a failure here does not
        // leave premium on for later cases.
        try {
            tapAfterGuard(settings().bannerSettingImage)
        } finally {
            ads.PremiumStatus.setPremiumForTest(false)
        }
        assertTrue(ShadowDialog.getLatestDialog() is BecomeVipDialog)
        // A premium user stays on Settings: only the dialog appears, with no navigation.
        assertEquals(R.id.settingFragment, activity.currentDestination())
        ShadowDialog.getLatestDialog().dismiss()

        // A null active network makes the device look offline for the third case. It stays that
        // way for the rest of this test.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tapAfterGuard(settings().bannerSettingImage)
        assertEquals(activity.getString(R.string.network_not_available), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.settingFragment, activity.currentDestination())
    }

    @Test
    fun backReturnsHome() {
        tap(openSettings().backLayout)
        assertEquals(R.id.homeFragment, activity.currentDestination())
        tap(DataBindingUtil.getBinding<VipPlansBaseBinding>(activity.currentScreen()!!.requireView())!!.llBtnSetting)
        // The system back path must also return to Home, not only the screen's own back row.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, activity.currentDestination())
    }
}
