/*
 * Launches MainActivity to Home in Robolectric and checks where each Home control leads. It covers
 * navigation with the right typeDraw argument, the VIP branches that depend on premium status and
 * connectivity, the how-to-use and rating dialogs, the four-step guide shown only on a first
 * visit, and back. Tests that leave Home return through backToHome, and Home's binding is fetched
 * again after every return.
 */
package com.calsanor.drawanime.jalrilio

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.databinding.VipPlansBaseBinding
import com.calsanor.drawanime.jalrilio.TestSupport.currentDestination
import com.calsanor.drawanime.jalrilio.TestSupport.currentScreen
import com.calsanor.drawanime.jalrilio.TestSupport.idle
import com.calsanor.drawanime.jalrilio.TestSupport.tap
import com.calsanor.drawanime.jalrilio.TestSupport.tapAfterGuard
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import com.willy.ratingbar.ScaleRatingBar
import dialogs.HowToUseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import ui.dialogs.BecomeVipDialog
import ui.dialogs.RateAppDialog
import utils.PreferenceUtils

/** Home: its buttons, the VIP branches, the two dialogs, the first-visit tour and back. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Resets TestSupport's click guard before every test, so no test starts with state left by
     * another.
     */
    @Before
    fun freshClickGuard() = TestSupport.resetClickGuard()

    private lateinit var activity: MainActivity

    private fun openHome() {
        activity = TestSupport.launchHome().get()
    }

    /**
     * Looked up anew on each call because leaving Home and popping back gives Home a new view. An
     * earlier binding would point at views no longer shown.
     */
    private fun home() =
        DataBindingUtil.getBinding<VipPlansBaseBinding>(activity.currentScreen()!!.requireView())!!

    private fun backToHome() {
        activity.navController.popBackStack()
        idle()
    }

    @Test
    fun eachButtonReachesItsDestinationWithTheGraphArguments() {
        openHome()
        // Each case holds how to find the button on the current binding, the expected destination,
        // and the typeDraw argument expected on arrival, which is null where the destination gets
        // none.
        val cases = listOf<Triple<(VipPlansBaseBinding) -> View, Int, TypeDraw?>>(
            Triple({ it.llBtnSketch }, R.id.chooseObjectFragment, TypeDraw.Sketch),
            Triple({ it.llBtnTrace }, R.id.chooseObjectFragment, TypeDraw.Trace),
            Triple({ it.layoutText }, R.id.textFragment, null),
            Triple({ it.layoutCanvas }, R.id.drawCanvasFragment, null),
            Triple({ it.llBtnLibrary }, R.id.libraryFragment, null),
            Triple({ it.llBtnSetting }, R.id.settingFragment, null),
        )
        for ((button, destination, typeDraw) in cases) {
            tap(button(home()))
            assertEquals(destination, activity.currentDestination())
            // arguments can be null for a destination without arguments; the safe call then yields
            // a null typeDraw, matching the null cases.
            val arguments = activity.navController.currentBackStackEntry!!.arguments
            assertEquals(typeDraw, arguments?.getSerializable("typeDraw"))
            backToHome()
        }
    }

    @Test
    fun vipOpensTheVipScreenOrTheDialogWhenPremiumOrAToastWhenOffline() {
        openHome()
        tapAfterGuard(home().clVip)
        assertEquals(R.id.vipFragment, activity.currentDestination())
        backToHome()

        // Premium is switched on only around this one tap and switched off in finally, so a
        // failing tap cannot leave later tests premium.
        ads.PremiumStatus.setPremiumForTest(true)
        try {
            tapAfterGuard(home().llBtnPremium)
        } finally {
            ads.PremiumStatus.setPremiumForTest(false)
        }
        // With premium, the premium button shows BecomeVipDialog over Home instead of navigating.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is BecomeVipDialog && dialog.isShowing)
        assertEquals(R.id.homeFragment, activity.currentDestination())
        dialog.dismiss()

        // With no active network, the same VIP entry that opened the VIP screen above must show
        // the no-network toast and stay on Home.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tapAfterGuard(home().clVip)
        assertEquals(activity.getString(R.string.network_not_available), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.homeFragment, activity.currentDestination())
    }

    @Test
    fun howToUseShowsThePagedGuideThatCloses() {
        openHome()
        tap(home().llBtnUse)
        val dialog = ShadowDialog.getLatestDialog() as HowToUseDialog
        assertTrue(dialog.isShowing)
        // The guide's pager must hold four pages, and its close button must dismiss the dialog.
        assertEquals(4, dialog.requireViewById<ViewPager2>(R.id.vpUseApp).adapter!!.itemCount)
        tap(dialog.requireViewById(R.id.llBtnClose))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun rateOpensTheStoreListingFromFourStarsAndThanksBelow() {
        openHome()
        // This first tap keeps the dialog's starting rating, which the test expects to open the
        // store listing for the app's own package with ACTION_VIEW. nextStartedActivity takes that
        // intent off the queue, so the later null check sees only new starts.
        tap(home().ctRate)
        var dialog = ShadowDialog.getLatestDialog() as RateAppDialog
        dialog.requireViewById<View>(R.id.tvRateNow).performClick()
        val listing = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, listing.action)
        assertEquals("market://details?id=${activity.packageName}", listing.dataString)
        assertFalse(dialog.isShowing)

        tap(home().ctRate)
        dialog = ShadowDialog.getLatestDialog() as RateAppDialog
        // At 3.5 stars the same button must start nothing and show the thanks toast instead; both
        // branches close the dialog.
        dialog.requireViewById<ScaleRatingBar>(R.id.scaleRatingBar).rating = 3.5f
        dialog.requireViewById<View>(R.id.tvRateNow).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.thanks_for_using_our_app), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theTourWalksTheFourButtonsOnFirstVisitOnly() {
        // Marks the language as already chosen so the launch skips the language screen; the later
        // launch's check below relies on this.
        PreferenceUtils.putBoolean("INSTALLED_SYSTEM_LANGUAGE", true)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Each tap on the guide must bring the next title in the order Sketch, Trace, How to use,
        // Become VIP; after the fourth tap no guide is left.
        for (title in listOf(R.string.sketch, R.string.trace, R.string.how_to_use, R.string.become_vip)) {
            val guide = guideOn(first)!!
            assertTrue(guide.showsText(first.getString(title)))
            tap(guide)
        }
        assertNull(guideOn(first))
        // Read with default true, so the assertion fails unless the guide actually stored false
        // when it finished.
        assertFalse(PreferenceUtils.getBoolean("is_show_case_home", true))

        // A second launch, with the stored flag, must open on Home without a guide.
        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(R.id.homeFragment, later.currentDestination())
        assertNull(guideOn(later))
    }

    /** Needs MainActivity's back dispatch to Home's entry point (`is HomeFragment -> screen.navigateToExit()`). */
    @Test
    fun backOnHomeOpensTheExitScreen() {
        openHome()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.exitFragment, activity.currentDestination())
        assertFalse(activity.isFinishing)
    }

    /**
     * Searches only the direct children of the window's decor view; a guide nested deeper would
     * not be found.
     */
    private fun guideOn(activity: MainActivity): GuideView? {
        val decor = activity.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<GuideView>().firstOrNull()
    }

    /**
     * Depth-first search: true if this view or any descendant is a TextView whose text equals the
     * given text exactly. Other leaf views never match.
     */
    private fun View.showsText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is ViewGroup -> (0 until childCount).any { getChildAt(it).showsText(text) }
        else -> false
    }
}
