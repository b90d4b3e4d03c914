/*
 * Opens the VIP screen from home under Robolectric and checks it through its data binding: the
 * three plan prices, the saving text, the self-scrolling carousel and the looping video. Buying
 * goes through the fragment's IapConnector, reached by reflection. A completed purchase must
 * return to home and appear in the in-memory event lists of analytics.Analytics, FirebaseAnalytics
 * and AdjustTracker.
 */
package com.calsanor.drawanime.jalrilio

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentVipBinding
import app.databinding.VipPlansBaseBinding
import com.calsanor.drawanime.jalrilio.TestSupport.currentDestination
import com.calsanor.drawanime.jalrilio.TestSupport.currentScreen
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import iap.IapConnector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

/** The VIP screen: the plans and prices from billing, the carousel and video, buying a plan. */
@RunWith(RobolectricTestRunner::class)
class VipTest {

    /** Home, then its VIP button. */
    private fun openVip(): MainActivity {
        val activity = TestSupport.launchHome().get()
        // The home fragment's binding is taken from its root view to reach its VIP button, clVip.
        TestSupport.tapAfterGuard(DataBindingUtil.getBinding<VipPlansBaseBinding>(activity.currentScreen()!!.requireView())!!.clVip)
        assertEquals(R.id.vipFragment, activity.currentDestination())
        return activity
    }

    /**
     * Reads the binding attached to the current fragment's root view; the !! fails the test if
     * that view carries no binding.
     */
    private fun MainActivity.vip() = DataBindingUtil.getBinding<FragmentVipBinding>(currentScreen()!!.requireView())!!

    /** The screen's billing connection (its private field). */
    private fun MainActivity.connector(): IapConnector {
        val screen = currentScreen()!!
        // Reflection reads the private iapConnector field, so renaming that field breaks these
        // tests at run time rather than at compile time.
        return screen.javaClass.getDeclaredField("iapConnector").apply { isAccessible = true }.get(screen) as IapConnector
    }

    @Test
    fun showsThePricesTheSavingTheCarouselAndTheLoopingVideo() {
        val activity = openVip()
        val vip = activity.vip()

        assertEquals("$1.99", vip.tvWeeklyCost.text.toString())
        assertEquals("$4.99", vip.tvMonthlyCost.text.toString())
        assertEquals("$29.99", vip.tvYearlyCost.text.toString())
        assertEquals(activity.getString(R.string.save_premium, 45), vip.tvSave.text.toString())
        // Monthly is the plan already selected when the screen opens.
        assertTrue(vip.llMonth.isSelected)

        val carousel = vip.viewPagerImageVip.findViewById<RecyclerView>(R.id.rvNews)!!
        // An item count of Int.MAX_VALUE gives the carousel no reachable end to scroll to.
        assertEquals(Int.MAX_VALUE, carousel.adapter!!.itemCount)
        // The offset is sampled before and after TestSupport.idle(500); a larger offset afterwards
        // shows the carousel moves without any touch.
        val offset = carousel.computeHorizontalScrollOffset()
        TestSupport.idle(500)
        assertTrue(carousel.computeHorizontalScrollOffset() > offset)

        val video = shadowOf(vip.videoView)
        assertEquals("android.resource://${activity.packageName}/${R.raw.video}", video.videoPath)
        // The shadow never plays the file, so the test fires prepared and then completion itself;
        // ending in START shows that completion restarts the video.
        video.onPreparedListener.onPrepared(null)
        video.onCompletionListener.onCompletion(null)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
    }

    @Test
    fun buyAsksForTheChosenPlanAndOnlyACompletedPurchaseGoesBack() {
        // PremiumStatus is one object shared by the whole process, so the finally resets it and a
        // purchase here cannot leak into later tests.
        try {
            val activity = openVip()
            val vip = activity.vip()
            TestSupport.tap(vip.llYear)
            assertTrue(vip.llYear.isSelected)
            TestSupport.tapAfterGuard(vip.tvPremium)

            val connector = activity.connector()
            // Buying only records a request for the yearly product id; the screen stays open and
            // premium stays false until the purchase completes.
            assertEquals(listOf("item.pro.yearly"), connector.purchaseRequests)
            assertEquals(R.id.vipFragment, activity.currentDestination())
            assertFalse(ads.PremiumStatus.isPremium())

            // TestSupport.idle lets the work that follows the completion run before the results
            // are checked.
            connector.completePurchaseForTest("item.pro.yearly")
            TestSupport.idle()

            assertEquals(R.id.homeFragment, activity.currentDestination())
            assertEquals("purchase_yearly", analytics.Analytics.loggedEvents.last().first)
            assertEquals("IN_APP_YEAR", FirebaseAnalytics.getInstance(activity).loggedEvents.last().first)
            val event = adjust.AdjustTracker.trackedEvents.last()
            assertEquals("vgreeg", event.eventToken)
            assertEquals("TEST-ORDER-item.pro.yearly", event.orderId)
            assertEquals(1.99, event.revenue, 0.001)
            assertEquals("USD", event.currency)
        } finally {
            ads.PremiumStatus.setPremiumForTest(false)
        }
    }

    @Test
    fun backLeavesTheScreenUnpaid() {
        val activity = openVip()
        TestSupport.tap(activity.vip().layoutBack)

        // Back returns home with no purchase made, so premium is still false.
        assertEquals(R.id.homeFragment, activity.currentDestination())
        assertFalse(ads.PremiumStatus.isPremium())
    }
}
