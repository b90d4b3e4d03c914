/*
 * Drives the choose-object, list and drawing screens of MainActivity against a TemplateServer
 * serving dataDir. Each test first calls openChooseObject, which stores the activity and waits for
 * the pack sections. The helpers then read rows through their data bindings and wait on conditions
 * that settle only after server replies. Before and After bracket every test with a fresh server,
 * the URL property and a reset premium flag. Tests that stop or replace the server change what the
 * next screen sees, so the order of steps inside them matters.
 */
package com.calsanor.drawanime.jalrilio

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractChooseObjectBinding
import app.databinding.HomeActivityBinding
import app.databinding.ItemSectionBinding
import app.databinding.ToolItemBinding
import app.databinding.VipPlansBaseBinding
import com.calsanor.drawanime.jalrilio.TestSupport.currentDestination
import com.calsanor.drawanime.jalrilio.TestSupport.currentScreen
import com.calsanor.drawanime.jalrilio.TestSupport.idle
import com.calsanor.drawanime.jalrilio.TestSupport.tap
import com.calsanor.drawanime.jalrilio.models.DrawModel
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import com.calsanor.drawanime.jalrilio.models.TypeDrawModel
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import templateserver.TemplateServer
import ui.dialogs.DownloadDialog
import ui.dialogs.LoadingAdDialog
import ui.dialogs.WatchVideoDialog
import java.io.File
import java.nio.file.Files

/**
 * Templates: bundled and server packs on the choose-object screen, a whole pack on the list screen,
 * picking bundled, server and VIP items, unlock all. The stand-in template server runs on a free port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class TemplatesTest {

    /**
     * Both the server's content and the reference bytes for downloaded files come from this
     * directory.
     */
    private val dataDir = File("stubs/templateserver/data")
    /**
     * The property is nullable and var because tests stop the server or swap in one on other data.
     */
    private var server: TemplateServer? = null
    /**
     * Set only by openChooseObject, so every helper that reads activity needs that call first.
     */
    private lateinit var activity: MainActivity

    @Before
    fun startServer() {
        // Port 0 lets the OS pick the port; the real one comes from port() below.
        server = TemplateServer.start(0, dataDir)
        // The base URL ends in a slash; aServerErrorIsNotKeptSoTheNextVisitAsksAgain sets this
        // same property to a wrong path to make the server answer with errors.
        System.setProperty("template.server.url", "http://127.0.0.1:${server!!.port()}/")
    }

    @After
    fun stopServer() {
        // The ?. covers a test whose server has already been stopped; calling stop twice is left
        // to TemplateServer.
        server?.stop()
        System.clearProperty("template.server.url")
        // The premium flag is turned back off, so a test that turns premium on does not carry it
        // into the next one.
        ads.PremiumStatus.setPremiumForTest(false)
    }

    /** Home, then its Sketch or Trace button, until the packs are shown. */
    private fun openChooseObject(typeDraw: TypeDraw, packs: Int = 3) {
        // A fresh MainActivity every call; calling it twice in one test, as the server-error test
        // does, starts over from Home.
        activity = TestSupport.launchHome().get()
        val home = DataBindingUtil.getBinding<VipPlansBaseBinding>(activity.currentScreen()!!.requireView())!!
        // tap sends down and up events rather than performClick, because these buttons react to
        // touch.
        tap(if (typeDraw == TypeDraw.Sketch) home.llBtnSketch else home.llBtnTrace)
        assertEquals(R.id.chooseObjectFragment, activity.currentDestination())
        // The default of 3 is the two bundled packs plus the server's Chibi; with the server down
        // or failing only 2 appear.
        waitUntil { sections().size == packs }
    }

    /**
     * At most 200 rounds: 4 s of real time through the sleeps and 10 s of looper time through
     * idle. The real sleep gives work running off the main looper time to progress, and idle then
     * runs what it posted back.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            Thread.sleep(20)
            idle(50)
        }
        // fail runs only when all 200 rounds find the condition false.
        fail("timed out")
    }

    /**
     * Only children currently laid out count, so a pack list longer than the screen would give
     * fewer sections; the class runs at h1400dp.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    private fun sections(): List<ItemSectionBinding> {
        // An empty list instead of an exception while the screen or its binding is not there yet
        // keeps waitUntil polling.
        val screen = activity.currentScreen()?.view ?: return emptyList()
        val packList = DataBindingUtil.getBinding<AbstractChooseObjectBinding>(screen)?.packRecyclerView ?: return emptyList()
        return rows(packList).map { DataBindingUtil.getBinding<ItemSectionBinding>(it)!! }
    }

    /**
     * first throws NoSuchElementException when no section has that title, so a missing pack fails
     * the test here.
     */
    private fun section(title: String) = sections().first { it.txvSectionName.text == title }

    /** The item row at [position], scrolled into view. */
    private fun item(list: RecyclerView, position: Int): ToolItemBinding {
        // After the scroll the idle lets the layout place the row;
        // findViewHolderForAdapterPosition gives null for a row not laid out, which the !! turns
        // into a failure.
        list.scrollToPosition(position)
        idle()
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /** [read] of each item row, read while that row is in view. */
    private fun <T> eachItem(list: RecyclerView, read: (ToolItemBinding) -> T) =
        (0 until list.adapter!!.itemCount).map { read(item(list, it)) }

    private fun listScreen() = DataBindingUtil.getBinding<HomeActivityBinding>(activity.currentScreen()!!.requireView())!!

    /** Taps an item and waits for the drawing screen; gives the DrawModel it was opened with. */
    private fun pickAndReach(item: ToolItemBinding, destination: Int): DrawModel {
        item.root.performClick()
        waitUntil { activity.currentDestination() == destination }
        // The drawing screen's drawModel argument is read from the back stack entry navigation
        // created for it.
        return activity.navController.currentBackStackEntry!!.arguments!!.getSerializable("drawModel") as DrawModel
    }

    private fun back() {
        activity.navController.popBackStack()
        // The 900 ms run the looper past the app's 800 ms click guard, so the next pick is not
        // dropped.
        idle(900)
    }

    /**
     * Downloads of the Chibi pack are looked for under download/chibi in the app's files
     * directory.
     */
    private fun downloaded(name: String) = File(activity.filesDir, "download/chibi/$name")

    private fun visible(view: View) = view.visibility == View.VISIBLE

    @Test
    fun chooseObjectShowsBundledAndServerPacksWithPopularAnimeFirst() {
        openChooseObject(TypeDraw.Sketch)
        val titles = sections().map { it.txvSectionName.text.toString() }
        assertEquals("Popular anime", titles[0])
        assertEquals(setOf("Popular anime", "Animals", "Chibi"), titles.toSet())
        // popular_anime has 5 bundled items, animals 4, the server's chibi 4 (indexes 4..7): 4 each
        sections().forEach { assertEquals(4, it.rvSection.adapter!!.itemCount) }
        // VIP badge and download icon of each item
        val badges = { row: ToolItemBinding -> visible(row.imgVip) to visible(row.imgDownload) }
        // Chibi rows 0 and 1 are free and rows 2 and 3 VIP, and all four show the download icon
        // because none is on the device yet.
        assertEquals(listOf(false to true, false to true, true to true, true to true), eachItem(section("Chibi").rvSection, badges))
        // Bundled rows show neither badge.
        assertEquals(List(4) { false to false }, eachItem(section("Popular anime").rvSection, badges))
    }

    @Test
    fun seeMoreListsTheWholePack() {
        openChooseObject(TypeDraw.Sketch)
        section("Popular anime").seeMore.performClick()
        idle(1000)
        assertEquals(R.id.listDataFragment, activity.currentDestination())
        val arguments = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals("popular_anime", arguments.getString("namePack"))
        assertEquals(TypeDraw.Sketch, arguments.getSerializable("typeDraw"))
        // The list screen shows all 5 bundled items, where the choose-object section shows only 4.
        waitUntil { listScreen().recyclerList.adapter!!.itemCount == 5 }
        assertEquals("Popular anime", listScreen().tvNamePack.text.toString())
        assertFalse(visible(listScreen().llNoImage))
        tap(listScreen().llBtnBack)
        assertEquals(R.id.chooseObjectFragment, activity.currentDestination())
    }

    @Test
    fun pickingABundledItemOrAServerItemReachesSketchWithItsDrawModel() {
        openChooseObject(TypeDraw.Sketch)
        val bundled = pickAndReach(item(section("Popular anime").rvSection, 0), R.id.sketchFragment)
        // A bundled item opens as an ASSET model with its path inside the assets.
        assertEquals(DrawModel(TypeDrawModel.ASSET, "data/popular_anime/origin/1.png"), bundled)

        back()
        val serverItem = pickAndReach(item(section("Chibi").rvSection, 0), R.id.sketchFragment)
        // The download dialog shows for a server item before the sketch screen opens.
        assertTrue(ShadowDialog.getShownDialogs().any { it is DownloadDialog })
        val file = downloaded("chibi_4.png")
        assertEquals(DrawModel(TypeDrawModel.NORMAL, file.absolutePath), serverItem)
        // The saved file must match the served one byte for byte.
        assertArrayEquals(File(dataDir, "download/chibi/chibi_4.png").readBytes(), file.readBytes())
    }

    @Test
    fun aVipItemShowsTheWatchVideoDialogFirstThenDownloadsAndReachesTraceNew() {
        openChooseObject(TypeDraw.Trace)
        section("Chibi").seeMore.performClick()
        idle(1000)
        waitUntil { listScreen().recyclerList.adapter!!.itemCount == 4 }
        // Position 2 of the Chibi list is chibi_6, the first VIP item, since Chibi's shown items
        // run from index 4 to 7.
        val vipItem = item(listScreen().recyclerList, 2)
        assertTrue(visible(vipItem.imgVip))
        vipItem.root.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as WatchVideoDialog
        // Before the dialog is answered nothing has been downloaded.
        assertFalse(downloaded("chibi_6.png").exists())
        // Watch video: the reward-ad stand-in fails to show, so the dialog goes on to the download
        dialog.findViewById<View>(R.id.clWatchVideo)!!.performClick()
        // Trace was chosen on Home, so the item opens traceNewFragment rather than sketchFragment.
        waitUntil { activity.currentDestination() == R.id.traceNewFragment }
        val drawModel = activity.navController.currentBackStackEntry!!.arguments!!.getSerializable("drawModel")
        assertEquals(DrawModel(TypeDrawModel.NORMAL, downloaded("chibi_6.png").absolutePath), drawModel)
        assertTrue(downloaded("chibi_6.png").isFile)
    }

    @Test
    fun unlockAllOpensTheVipScreen() {
        openChooseObject(TypeDraw.Sketch)
        // Row 3 is chibi_7, a VIP item, so the watch-video dialog opens instead of a download.
        item(section("Chibi").rvSection, 3).root.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as WatchVideoDialog).findViewById<View>(R.id.clBecomeVip)!!.performClick()
        idle()
        assertEquals(R.id.vipFragment, activity.currentDestination())
        // Going to the VIP screen does not download the item.
        assertFalse(downloaded("chibi_7.png").exists())
    }

    @Test
    fun withTheServerDownTheBundledPacksStillShowAndListFully() {
        // The server is stopped before Home opens, so only the two bundled packs can appear.
        server!!.stop()
        openChooseObject(TypeDraw.Sketch, packs = 2)
        assertEquals(listOf("Popular anime", "Animals"), sections().map { it.txvSectionName.text.toString() })
        section("Animals").seeMore.performClick()
        idle(1000)
        // The ?. lets the wait go on while the list's adapter is not set yet.
        waitUntil { listScreen().recyclerList.adapter?.itemCount == 4 }
    }

    @Test
    fun aServerErrorIsNotKeptSoTheNextVisitAsksAgain() {
        // A wrong path makes the server answer with errors, so only the bundled packs show.
        System.setProperty("template.server.url", "http://127.0.0.1:${server!!.port()}/missing/")
        openChooseObject(TypeDraw.Sketch, packs = 2)
        System.setProperty("template.server.url", "http://127.0.0.1:${server!!.port()}/")
        // Waiting for 3 packs after the property is restored passes only if the failed answer was
        // not reused.
        openChooseObject(TypeDraw.Sketch)
    }

    @Test
    fun aFailedDownloadClosesItsDialogAndSaysSo() {
        openChooseObject(TypeDraw.Sketch)
        // The server is stopped after the packs are shown, so the listing works but the item's
        // download fails.
        server!!.stop()
        item(section("Chibi").rvSection, 0).root.performClick()
        // The wait needs both a download dialog that was shown and a toast, since the dialog may
        // close before the toast appears.
        waitUntil { ShadowDialog.getShownDialogs().any { it is DownloadDialog } && ShadowToast.getTextOfLatestToast() != null }
        // getShownDialogs also keeps dialogs already closed, so isShowing tells whether it is
        // still up.
        assertFalse(ShadowDialog.getShownDialogs().any { it is DownloadDialog && it.isShowing })
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.chooseObjectFragment, activity.currentDestination())
    }

    @Test
    fun aPackWithNoItemsShowsItsEmptyPictureAndNoWaitingDialog() {
        val data = Files.createTempDirectory("packs").toFile()
        // The new data holds a single file, download/tiny/tiny_3.png, copied from chibi_4.png;
        // with it the server offers a Tiny pack.
        File(dataDir, "download/chibi/chibi_4.png").copyTo(File(data, "download/tiny/tiny_3.png"))
        server!!.stop()
        server = TemplateServer.start(0, data)
        System.setProperty("template.server.url", "http://127.0.0.1:${server!!.port()}/")
        // The default of 3 packs waits for the two bundled ones plus Tiny.
        openChooseObject(TypeDraw.Sketch)
        section("Tiny").seeMore.performClick()
        idle(1000)
        waitUntil { visible(listScreen().llNoImage) }
        assertFalse(ShadowDialog.getShownDialogs().any { it is LoadingAdDialog && it.isShowing })
    }

    @Test
    fun premiumSkipsTheVipDialogAndADownloadedItemOpensWithoutDownloading() {
        ads.PremiumStatus.setPremiumForTest(true)
        openChooseObject(TypeDraw.Sketch)
        // As a premium user no Chibi row shows the VIP badge.
        assertEquals(List(4) { false }, eachItem(section("Chibi").rvSection) { visible(it.imgVip) })
        pickAndReach(item(section("Chibi").rvSection, 3), R.id.sketchFragment)
        assertFalse(ShadowDialog.getShownDialogs().any { it is WatchVideoDialog })
        // Picking the VIP item downloads it without the dialog.
        assertTrue(downloaded("chibi_7.png").isFile)

        back()
        val chibi7 = item(section("Chibi").rvSection, 3)
        // Once chibi_7 is on the device its row drops the download icon.
        assertFalse(visible(chibi7.imgDownload))
        // Only dialogs shown after this count are checked, since the first pick already showed a
        // download dialog.
        val shownBefore = ShadowDialog.getShownDialogs().size
        pickAndReach(chibi7, R.id.sketchFragment)
        assertFalse(ShadowDialog.getShownDialogs().drop(shownBefore).any { it is DownloadDialog })
    }
}
