/*
 * Checks the language screen in Robolectric along two paths. The first launch opens on the screen
 * with no way back, stores the pick and the installed flag, applies the locale and goes to Home. A
 * visit from Settings has a back button and a Done that applies a new language. Each path then
 * launches a new activity to check that the choice persists.
 */
package com.calsanor.drawanime.jalrilio

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsMenuBinding
import app.databinding.VipPlansBaseBinding
import com.calsanor.drawanime.jalrilio.TestSupport.currentDestination
import com.calsanor.drawanime.jalrilio.TestSupport.currentScreen
import com.calsanor.drawanime.jalrilio.TestSupport.idle
import com.calsanor.drawanime.jalrilio.TestSupport.tap
import com.calsanor.drawanime.jalrilio.TestSupport.tapWord
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import databinding.LanguageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import utils.PreferenceUtils

/** The language screen: the first-run choice, and a change made from Settings. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    @Before
    fun freshClickGuard() = TestSupport.resetClickGuard()

    private fun MainActivity.language() =
        DataBindingUtil.getBinding<LanguageBinding>(currentScreen()!!.requireView())!!

    /**
     * The first locale of the resources' configuration, as a language code such as ja or fr.
     */
    private fun MainActivity.locale() = resources.configuration.locales[0].language

    /** The word on Home's Sketch button, as the screen shows it. */
    private fun MainActivity.homeSketchWord() =
        currentScreen()!!.requireView().findViewById<TextView>(R.id.tvSketch)!!.text.toString()

    /** Taps the word Done in the toolbar, past the click guard, as a finger would. */
    private fun MainActivity.tapDone() {
        idle(900)
        tapWord(window.decorView, getString(R.string.label_done))
    }

    @Test
    fun firstRunChoiceIsSavedAppliedAndOpensHomeFromThenOn() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(R.id.languageFragment, first.currentDestination())
        val screen = first.language()
        // On first run the back button is hidden and English is preselected. A system back press
        // must neither leave the screen nor finish the activity.
        assertEquals(View.GONE, screen.layout.llBack.visibility)
        assertTrue(screen.clEngland.isSelected)
        first.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.languageFragment, first.currentDestination())
        assertFalse(first.isFinishing)

        tap(screen.clJapan)
        assertTrue(screen.clJapan.isSelected)
        assertFalse(screen.clEngland.isSelected)
        first.tapDone()
        // The defaults are values the screen does not store, so a missing key fails the
        // assertions.
        assertEquals("ja", PreferenceUtils.getString("LANGUAGE_CODE", ""))
        assertTrue(PreferenceUtils.getBoolean("INSTALLED_SYSTEM_LANGUAGE", false))
        assertEquals("ja", first.locale())
        assertEquals(R.id.homeFragment, first.currentDestination())
        // The Home label itself must be in Japanese, not only the stored code.
        assertEquals("スケッチ", first.homeSketchWord())

        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(R.id.homeFragment, later.currentDestination())
        assertEquals("ja", later.locale())
        assertEquals("スケッチ", later.homeSketchWord())
    }

    @Test
    fun fromSettingsBackReturnsAndDoneAppliesTheNewLanguage() {
        val activity = TestSupport.launchHome().get()
        assertEquals("Sketch", activity.homeSketchWord())
        tap(DataBindingUtil.getBinding<VipPlansBaseBinding>(activity.currentScreen()!!.requireView())!!.llBtnSetting)
        // A lambda, because the settings view is created again on each return to it, so its
        // binding must be fetched at the time of use.
        val settings = { DataBindingUtil.getBinding<SettingsMenuBinding>(activity.currentScreen()!!.requireView())!! }

        tap(settings().languageLayout)
        assertEquals(R.id.languageFragment, activity.currentDestination())
        // Opened from Settings, the screen gets fromSetting true and shows its back button, which
        // returns to Settings.
        assertTrue(activity.navController.currentBackStackEntry!!.arguments!!.getBoolean("fromSetting"))
        assertEquals(View.VISIBLE, activity.language().layout.llBack.visibility)
        activity.language().layout.llBack.performClick()
        idle()
        assertEquals(R.id.settingFragment, activity.currentDestination())

        tap(settings().languageLayout)
        tap(activity.language().clFrance)
        activity.tapDone()
        assertEquals("fr", PreferenceUtils.getString("LANGUAGE_CODE", ""))
        assertEquals("fr", activity.locale())
        assertEquals(R.id.homeFragment, activity.currentDestination())
        assertEquals("Esquisse", activity.homeSketchWord())
        // A fresh activity must keep French, read back from the stored code.
        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals("Esquisse", later.homeSketchWord())
    }
}
