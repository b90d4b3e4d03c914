/*
 * Tests the library screen against a FakeMediaStore installed fresh before each test. saveMedia
 * inserts rows with their files, and openLibrary goes to the library from Home. The lists are
 * filled off the main thread, so tests wait for the adapter to reach a row count before asserting.
 * Tabs are pages of a pager whose fragments are found by tag. Taps on rows are checked through the
 * intent the app starts or the toast it shows.
 */
package com.calsanor.drawanime.jalrilio

import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentViewpagerLibraryBinding
import app.databinding.ItemLibraryBinding
import app.databinding.LibraryActivityBinding
import app.databinding.VipPlansBaseBinding
import com.calsanor.drawanime.jalrilio.TestSupport.currentDestination
import com.calsanor.drawanime.jalrilio.TestSupport.currentScreen
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The library: the photos and videos Sketch saved, listed from the media store, opened in another app. */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {

    private lateinit var store: FakeMediaStore
    private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    @Before
    fun setUp() {
        store = FakeMediaStore.install()
    }

    /** Two photos and a 2:05 video in the app's folders, one image of another app. */
    private fun saveMedia() {
        // Inserted in this order, so DrawSketch_2 gets a later date than DrawSketch_1 and counts
        // as newest; holiday.jpg lies outside the app's folders.
        FakeMediaStore.add(store, images, "Pictures/Draw Sketch", "DrawSketch_1.jpg", ByteArray(1536))
        FakeMediaStore.add(store, images, "DCIM/Camera", "holiday.jpg", ByteArray(10))
        FakeMediaStore.add(store, images, "Pictures/Draw Sketch", "DrawSketch_2.jpg", ByteArray(2048))
        val video = FakeMediaStore.add(store, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/Draw Sketch", "DrawSketch_3.mp4", ByteArray(4096))
        // The duration is set by an update on the returned row URI because add sets none: 125,000
        // ms is 2 min 5 s, shown as 02:05.
        store.update(video, ContentValues().apply { put("duration", 125_000L) }, null, null)
    }

    /** Home, then its library button. */
    private fun openLibrary(): MainActivity {
        val activity = TestSupport.launchHome().get()
        TestSupport.tap(DataBindingUtil.getBinding<VipPlansBaseBinding>(activity.currentScreen()!!.requireView())!!.llBtnLibrary)
        assertEquals(R.id.libraryFragment, activity.currentDestination())
        return activity
    }

    private fun MainActivity.library() = DataBindingUtil.getBinding<LibraryActivityBinding>(currentScreen()!!.requireView())!!

    /**
     * ViewPager2's fragment adapter tags each page fragment f plus its item id, which here equals
     * the position, so f0 is the photo page and f1 the video page.
     */
    private fun MainActivity.page(position: Int) = DataBindingUtil.getBinding<FragmentViewpagerLibraryBinding>(
        currentScreen()!!.childFragmentManager.findFragmentByTag("f$position")!!.requireView()
    )!!

    /** The list is read on a worker thread: lets it finish and the result reach the screen. */
    private fun waitForRows(list: RecyclerView, count: Int) {
        // Runs up to 100 rounds of a 20 ms sleep and a clock advance. It returns as soon as the
        // count matches; otherwise the final assertion reports the count that was reached.
        repeat(100) {
            if (list.adapter!!.itemCount == count) return TestSupport.idle()
            Thread.sleep(20)
            TestSupport.idle(50)
        }
        assertEquals(count, list.adapter!!.itemCount)
    }

    /**
     * getChildAt counts attached child views, so position is the row's place among those on
     * screen, not an adapter position.
     */
    private fun RecyclerView.row(position: Int) = DataBindingUtil.getBinding<ItemLibraryBinding>(getChildAt(position))!!

    @Test
    fun photoTabListsTheSavedPhotosNewestFirst() {
        saveMedia()
        val page = openLibrary().page(0)
        waitForRows(page.recyclerLibrary, 2)

        val newest = page.recyclerLibrary.row(0)
        // Photos show their name without the extension and a 2048-byte file as 2 KB. The time
        // field is hidden for them.
        assertEquals("DrawSketch_2", newest.nameText.text.toString())
        assertEquals("2 KB", newest.sizeText.text.toString())
        assertEquals(View.GONE, newest.timeText.visibility)
        assertEquals("DrawSketch_1", page.recyclerLibrary.row(1).nameText.text.toString())
        assertEquals(View.GONE, page.tvLibraryEmpty.visibility)
    }

    @Test
    fun videoTabListsTheSavedVideoWithItsDuration() {
        saveMedia()
        val activity = openLibrary()
        // Tapping the second tab opens the video page, where the asserted name keeps its extension
        // and 4096 bytes show as 4 KB.
        TestSupport.tap(activity.library().tabLibrary.getTabAt(1)!!.view)
        val page = activity.page(1)
        waitForRows(page.recyclerView, 1)

        val video = page.recyclerView.row(0)
        assertEquals("DrawSketch_3.mp4", video.nameText.text.toString())
        assertEquals("02:05", video.timeText.text.toString())
        assertEquals(View.VISIBLE, video.timeText.visibility)
        assertEquals("4 KB", video.sizeText.text.toString())
    }

    @Test
    fun emptyLibraryShowsTheEmptyState() {
        FakeMediaStore.add(store, images, "DCIM/Camera", "holiday.jpg", ByteArray(10))
        val page = openLibrary().page(0)
        Thread.sleep(200) // the query on the worker thread finds nothing of the app's
        TestSupport.idle()

        // Only the other app's photo is in the store, so the list must stay empty and both parts
        // of the empty state must show.
        assertEquals(0, page.recyclerLibrary.adapter!!.itemCount)
        assertEquals(View.VISIBLE, page.imgLibraryEmpty.visibility)
        assertEquals(View.VISIBLE, page.tvLibraryEmpty.visibility)
    }

    @Test
    fun tappingAPhotoOpensItInAViewerChosenByTheUser() {
        saveMedia()
        // Registers an activity for ACTION_CHOOSER so the app's chooser intent resolves. The test
        // below registers none and expects the error toast instead.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER), chooser())
        val activity = openLibrary()
        val list = activity.page(0).recyclerLibrary
        waitForRows(list, 2)

        // Row 0 is the newest photo, DrawSketch_2, whose file path the wrapped view intent must
        // carry.
        TestSupport.tap(list.getChildAt(0))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        val view = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("image/*", view.type)
        // The expected data is the plain file path parsed as a Uri, not a content URI of the
        // store.
        assertEquals(Uri.parse(File(FakeMediaStore.root, "Pictures/Draw Sketch/DrawSketch_2.jpg").path), view.data)
    }

    @Test
    fun onlyPhotosStillOnDiskAreListedAndWithoutAViewerAnErrorShows() {
        saveMedia()
        // The file is deleted while its row stays, so the list must drop that row and leave
        // DrawSketch_1 alone.
        File(FakeMediaStore.root, "Pictures/Draw Sketch/DrawSketch_2.jpg").delete()
        val activity = openLibrary()
        val list = activity.page(0).recyclerLibrary
        waitForRows(list, 1)
        assertEquals("DrawSketch_1", list.row(0).nameText.text.toString())

        TestSupport.tap(list.getChildAt(0))

        // No chooser is registered here, so the tap must start nothing and show the error toast.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withPremiumTheAdAreaStaysHiddenBesideTheList() {
        // Premium is reset in finally, so later tests see the default even if an assertion fails.
        ads.PremiumStatus.setPremiumForTest(true)
        try {
            saveMedia()
            val activity = openLibrary()
            waitForRows(activity.page(0).recyclerLibrary, 2)
            // With premium, the ad area stays gone even after the list has loaded.
            assertEquals(View.GONE, activity.library().adsLayout.visibility)
        } finally {
            ads.PremiumStatus.setPremiumForTest(false)
        }
    }

    /** The system's app chooser, which every device has. */
    private fun chooser() = ResolveInfo().apply {
        activityInfo = ActivityInfo().apply { packageName = "android"; name = "com.android.internal.app.ChooserActivity" }
    }
}
