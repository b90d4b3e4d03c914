package com.calsanor.drawanime.jalrilio

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsMenuBinding
import app.databinding.VipPlansBaseBinding
import com.calsanor.drawanime.jalrilio.TestSupport.currentDestination
import com.calsanor.drawanime.jalrilio.TestSupport.currentScreen
import com.calsanor.drawanime.jalrilio.TestSupport.idle
import com.calsanor.drawanime.jalrilio.TestSupport.tap
import com.calsanor.drawanime.jalrilio.TestSupport.tapAfterGuard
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

    private fun MainActivity.locale() = resources.configuration.locales[0].language

    @Test
    fun firstRunChoiceIsSavedAppliedAndOpensHomeFromThenOn() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(R.id.languageFragment, first.currentDestination())
        val screen = first.language()
        assertEquals(View.GONE, screen.layout.llBack.visibility)
        assertTrue(screen.clEngland.isSelected)
        first.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.languageFragment, first.currentDestination())
        assertFalse(first.isFinishing)

        tap(screen.clJapan)
        assertTrue(screen.clJapan.isSelected)
        assertFalse(screen.clEngland.isSelected)
        tapAfterGuard(screen.layout.ltDone)
        assertEquals("ja", PreferenceUtils.getString("LANGUAGE_CODE", ""))
        assertTrue(PreferenceUtils.getBoolean("INSTALLED_SYSTEM_LANGUAGE", false))
        assertEquals("ja", first.locale())
        assertEquals(R.id.homeFragment, first.currentDestination())

        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(R.id.homeFragment, later.currentDestination())
        assertEquals("ja", later.locale())
    }

    @Test
    fun fromSettingsBackReturnsAndDoneAppliesTheNewLanguage() {
        val activity = TestSupport.launchHome().get()
        tap(DataBindingUtil.getBinding<VipPlansBaseBinding>(activity.currentScreen()!!.requireView())!!.layoutBuyButton)
        val settings = { DataBindingUtil.getBinding<SettingsMenuBinding>(activity.currentScreen()!!.requireView())!! }

        tap(settings().languageLayout)
        assertEquals(R.id.languageFragment, activity.currentDestination())
        assertTrue(activity.navController.currentBackStackEntry!!.arguments!!.getBoolean("fromSetting"))
        assertEquals(View.VISIBLE, activity.language().layout.llBack.visibility)
        activity.language().layout.llBack.performClick()
        idle()
        assertEquals(R.id.settingFragment, activity.currentDestination())

        tap(settings().languageLayout)
        tap(activity.language().clFrance)
        tapAfterGuard(activity.language().layout.ltDone)
        assertEquals("fr", PreferenceUtils.getString("LANGUAGE_CODE", ""))
        assertEquals("fr", activity.locale())
        assertEquals(R.id.homeFragment, activity.currentDestination())
    }
}
