/*
 * Drives MainActivity in Robolectric from Home into the exit screen through the back dispatcher,
 * then checks that screen's buttons. The five answers act as a single choice, and the send button
 * reports once and then switches itself off. The two bottom buttons either return to Home or
 * finish the activity. Each call to openExit launches a new activity and stores it in the activity
 * field that the assertions read.
 */
package com.calsanor.drawanime.jalrilio

import androidx.databinding.DataBindingUtil
import app.databinding.FragmentExitBinding
import com.calsanor.drawanime.jalrilio.TestSupport.currentDestination
import com.calsanor.drawanime.jalrilio.TestSupport.currentScreen
import com.calsanor.drawanime.jalrilio.TestSupport.idle
import com.calsanor.drawanime.jalrilio.TestSupport.tap
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The exit screen, opened by back on Home. */
@RunWith(RobolectricTestRunner::class)
class ExitTest {

    private lateinit var activity: MainActivity

    /**
     * Asserts the exit destination before returning, so a test fails here rather than on a null
     * binding. The binding is the one data binding attached to the screen's root view, and !!
     * throws if there is none.
     */
    private fun openExit(): FragmentExitBinding {
        activity = TestSupport.launchHome().get()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.exitFragment, activity.currentDestination())
        return DataBindingUtil.getBinding(activity.currentScreen()!!.requireView())!!
    }

    @Test
    fun theFiveAnswersSelectOneAtATime() {
        val exit = openExit()
        // Each tap must leave exactly the tapped answer selected. Comparing against listOf(answer)
        // fails both when that answer stays unselected and when the one tapped before it stays
        // selected.
        val answers = listOf(exit.btnGift, exit.btnBuck, exit.btnShare, exit.btnContact, exit.btnRating)
        for (answer in answers) {
            tap(answer)
            assertEquals(listOf(answer), answers.filter { it.isSelected })
        }
    }

    @Test
    fun sentLogsOnceThanksAndDisablesItself() {
        val exit = openExit()
        // Counts the events rather than checking that one exists, so events logged before the taps
        // do not matter. The second tap must add nothing, which matches the button being disabled
        // after the first.
        val logged = { FirebaseAnalytics.getInstance(activity).loggedEvents.count { it.first == "EXIT_SENT_REVIEW" } }
        val before = logged()
        tap(exit.btnSent)
        tap(exit.btnSent)
        assertEquals(before + 1, logged())
        assertEquals(activity.getString(R.string.exit_rate_string_thank), ShadowToast.getTextOfLatestToast())
        assertFalse(exit.btnSent.isEnabled)
        assertFalse(exit.tvOh.isEnabled)
    }

    @Test
    fun exitAppFinishesAndBackReturnsHome() {
        // openExit relaunches and reassigns activity, so the second half runs on a fresh activity.
        // Back must leave the activity running, while exit must finish it.
        tap(openExit().btnBack)
        assertEquals(R.id.homeFragment, activity.currentDestination())
        assertFalse(activity.isFinishing)

        tap(openExit().btnExit)
        assertTrue(activity.isFinishing)
    }
}
