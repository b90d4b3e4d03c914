/*
 * Runs the tutorial under Robolectric, tapping views by their Next and Previous text through
 * TestSupport.tapWord and reading the ViewPager2's current page after each tap. The last checks
 * use the activity's shadow to see which activity was started and whether the tutorial is
 * finishing.
 */
package com.calsanor.drawanime.jalrilio

import androidx.viewpager2.widget.ViewPager2
import com.calsanor.drawanime.jalrilio.TestSupport.tapWord
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import com.calsanor.drawanime.jalrilio.ui.activities.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The intro pages: the words Next and Previous turn them, and Next on the last page goes on. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest {

    @Test
    fun nextAndPreviousTurnThePagesAndNextOnTheLastOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        val window = activity.window.decorView
        val pager = activity.findViewById<ViewPager2>(R.id.vpTutorial)!!
        val next = activity.getString(R.string.txt_next)
        val previous = activity.getString(R.string.txt_previous)

        tapWord(window, previous)
        assertEquals(0, pager.currentItem)
        tapWord(window, next)
        assertEquals(1, pager.currentItem)
        tapWord(window, previous)
        assertEquals(0, pager.currentItem)

        // From page 0, itemCount - 1 taps of Next reach the last index; with four pages, three
        // taps land on page 3.
        repeat(pager.adapter!!.itemCount - 1) { tapWord(window, next) }
        assertEquals(pager.adapter!!.itemCount - 1, pager.currentItem)
        // No activity has been started yet, so the one checked below can only come from the final
        // Next.
        assertNull(shadowOf(activity).nextStartedActivity)
        tapWord(window, next)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
