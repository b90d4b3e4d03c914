/*
 * Robolectric tests for the trace screen, opened directly with the "drawModel" and
 * "imageFromCamera" arguments rather than through Home. Loading and re-rendering finish
 * asynchronously, so waitFor alternates sleeping with idling the main looper until a condition
 * holds. rerender records the top layer's bitmap, runs an action, and waits until a different
 * bitmap object replaces it. The "is_show_case_trace" preference is written on launch and decides
 * whether the first-use tour runs. The tests cover line-art styles against the source's edges,
 * colour pickers, EXIF rotation, screen rotation, sticker controls, the tour, and back handling.
 */
package com.calsanor.drawanime.jalrilio

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractSketchEditorBinding
import com.calsanor.drawanime.jalrilio.TestSupport.currentDestination
import com.calsanor.drawanime.jalrilio.TestSupport.currentScreen
import com.calsanor.drawanime.jalrilio.models.DrawModel
import com.calsanor.drawanime.jalrilio.models.TextModel
import com.calsanor.drawanime.jalrilio.models.TypeDrawModel
import com.calsanor.drawanime.jalrilio.models.TypeFaceModel
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import com.skydoves.colorpickerview.ColorPickerView
import layers.ImageLayer
import layers.TextLayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import ui.dialogs.ExitAppDialog
import ui.dialogs.UseTraceDialog
import utils.PreferenceUtils
import kotlin.math.abs

/** Trace (traceNewFragment): a template or a text copied on the screen, reached from Home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TraceTest {

    /**
     * An asset path; the first test also opens it from assets to compare pixels.
     */
    private val template = DrawModel(TypeDrawModel.ASSET, "data/animals/origin/1.png")

    /**
     * The preference is written after launch but before openTrace, so the trace screen sees it
     * when it opens.
     */
    private fun launch(tour: Boolean = false): MainActivity =
        TestSupport.launchHome().get().also { PreferenceUtils.putBoolean("is_show_case_trace", tour) }

    private fun MainActivity.openTrace(model: DrawModel, fromCamera: Boolean = false): AbstractSketchEditorBinding {
        navController.navigate(R.id.traceNewFragment, bundleOf("drawModel" to model, "imageFromCamera" to fromCamera))
        TestSupport.idle()
        return DataBindingUtil.getBinding(currentScreen()!!.requireView())!!
    }

    /** Lets the screen's IO work finish and its results reach the main thread. */
    private fun waitFor(condition: () -> Boolean) {
        // Up to 250 rounds of a 20 ms sleep plus 20 ms of idle, roughly 5 s of waiting; the final
        // assert reports a timeout.
        repeat(250) {
            if (condition()) return
            Thread.sleep(20)
            TestSupport.idle(20)
        }
        assertTrue("timed out", condition())
    }

    /**
     * Takes the last sticker as the top layer; the cast fails if that sticker is not an image
     * layer.
     */
    private fun AbstractSketchEditorBinding.topBitmap(): Bitmap =
        ((stickerView.stickers.last() as ImageLayer).drawable as BitmapDrawable).bitmap

    /** Runs [action] and waits until the sticker view shows the one re-rendered layer. */
    private fun AbstractSketchEditorBinding.rerender(action: () -> Unit): Bitmap {
        // The comparison is by identity, so a new bitmap counts even with equal pixels; if the
        // count is not 1, before stays null and any single layer is accepted.
        val before = if (stickerView.stickerCount == 1) topBitmap() else null
        action()
        waitFor { stickerView.stickerCount == 1 && topBitmap() !== before }
        return topBitmap()
    }

    private fun AbstractSketchEditorBinding.pickStyle(button: View) = rerender { TestSupport.tap(button) }

    /** Every drawn pixel lies within [reach] px of an edge of the source (a dark/light border). */
    private fun assertLineArt(source: Bitmap, render: Bitmap, reach: Int) {
        val w = source.width
        val h = source.height
        // Each source pixel is classed as dark when its luminance is below 0.5, stored row-major
        // at y * w + x; render is indexed with the source's size, so both must match.
        val dark = BooleanArray(w * h) { i -> Color.luminance(source.getPixel(i % w, i / w)) < 0.5f }
        var drawn = 0
        for (y in 0 until h) for (x in 0 until w) {
            if (Color.alpha(render.getPixel(x, y)) == 0) continue
            drawn++
            val nearEdge = (maxOf(0, y - reach)..minOf(h - 1, y + reach)).any { ny ->
                (maxOf(0, x - reach)..minOf(w - 1, x + reach)).any { nx -> dark[ny * w + nx] != dark[y * w + x] }
            }
            assertTrue("pixel ($x, $y) drawn away from any edge", nearEdge)
        }
        assertTrue("no lines drawn", drawn > 0)
        // Fewer than a quarter of the pixels may be drawn, so a filled copy of the picture fails.
        assertTrue("not line art: $drawn of ${w * h} pixels drawn", drawn < w * h / 4)
    }

    private fun <T : View> View.find(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        // Depth-first, returning the first match in child order.
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(type)?.let { return it }
        return null
    }

    /** Picks [color] in the open colour picker and confirms it; returns the colour the picker hands on. */
    private fun pickColor(color: Int): Int {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val picker = dialog.window!!.decorView.find(ColorPickerView::class.java)!!
        // Setting pureColor and firing the listener as a user change imitates a pick, and the
        // colour in the envelope is what the test then expects to see.
        picker.pureColor = color
        picker.fireColorListener(color, true)
        val chosen = picker.colorEnvelope.color
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idle so the positive click's handling finishes before the caller checks anything.
        TestSupport.idle()
        return chosen
    }

    @Test
    fun templateShowsAsStickerAndSolidHollowGiveLineArtInTheLineColour() {
        val activity = launch()
        val binding = activity.openTrace(template)
        waitFor { binding.stickerView.stickerCount > 0 }
        val source = BitmapFactory.decodeStream(activity.assets.open(template.pathData))
        // sameAs compares size and pixels, so the template is shown unaltered.
        assertTrue(binding.topBitmap().sameAs(source))
        // Fitted inside the view.
        val sticker = binding.stickerView.stickers.last()
        // The sticker's own bounds are mapped through its matrix into view coordinates.
        val box = android.graphics.RectF(0f, 0f, sticker.width.toFloat(), sticker.height.toFloat())
        sticker.matrix.mapRect(box)
        assertTrue(box.left >= -1 && box.top >= -1 && box.right <= binding.stickerView.width + 1 && box.bottom <= binding.stickerView.height + 1)
        // With 1 px of tolerance, the box lies inside the view and spans its full width or its
        // full height.
        assertTrue(box.width() >= binding.stickerView.width - 1 || box.height() >= binding.stickerView.height - 1)

        // The edge bar's value sets the reach: solid lines must lie within edge + 1 px of a source
        // edge.
        val edge = binding.sketchInclude.sbEdge.progress
        assertLineArt(source, binding.pickStyle(binding.sketchInclude.tvBtnStyleSolid), edge + 1)
        assertTrue(binding.sketchInclude.tvBtnStyleSolid.isSelected)
        // Hollow outlines the 11-px-wide band around each edge, so its lines lie up to 5 px further out.
        assertLineArt(source, binding.pickStyle(binding.sketchInclude.tvBtnStyleHollow), edge + 6)

        // Line colour: the lines are re-rendered in the picked colour.
        TestSupport.tap(binding.lineColorButtonLayout)
        var line = 0
        val render = binding.rerender { line = pickColor(Color.RED) }
        // Keeps the pixels at least as opaque as the line colour's alpha minus 1; each of them
        // must match its red, green and blue within 2.
        val solid = (0 until render.height).flatMap { y -> (0 until render.width).map { x -> render.getPixel(x, y) } }
            .filter { Color.alpha(it) >= Color.alpha(line) - 1 }
        assertTrue(solid.isNotEmpty() && solid.all { p -> listOf(Color::red, Color::green, Color::blue).all { abs(it(p) - it(line)) <= 2 } })

        // Original brings the picture back.
        assertTrue(binding.pickStyle(binding.sketchInclude.tvBtnOrigin).sameAs(source))
        // The edge bar is disabled while Original is selected.
        assertFalse(binding.sketchInclude.sbEdge.isEnabled)
    }

    @Test
    fun textShowsAsStickerAndThePickersColourBackgroundAndText() {
        val activity = launch()
        val text = DrawModel(TypeDrawModel.TEXT, textModel = TextModel("Hello", Color.BLUE, TypeFaceModel()))
        val binding = activity.openTrace(text)
        waitFor { binding.stickerView.stickerCount > 0 }
        val layer = binding.stickerView.stickers.single() as TextLayer
        assertEquals("Hello", layer.text.toString())
        // Style buttons are hidden for a text layer.
        assertEquals(View.GONE, binding.sketchInclude.tvBtnStyleSolid.visibility)

        TestSupport.tap(binding.backgroundButtonLayout)
        val background = pickColor(Color.YELLOW)
        // The background colour lands on the root layout as a ColorDrawable.
        assertEquals(background, (binding.rootLayout.background as android.graphics.drawable.ColorDrawable).color)

        TestSupport.tap(binding.lineColorButtonLayout)
        val line = pickColor(Color.GREEN)
        // The picked green differs from the model's blue, so the next check shows that the colour
        // really changed.
        assertNotEquals(Color.BLUE, line)
        assertEquals(line, layer.textColor)
        // The same TextLayer object is recoloured rather than replaced.
        assertTrue(binding.stickerView.stickers.single() === layer)
    }

    @Test
    fun aPhotoFileShowsUprightAndACanvasDrawingHasNoStyleOrLineColour() {
        val activity = launch()
        // A 200x100 camera photo, dark on its left half, stored turned: EXIF says rotate by 90.
        val photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            // Fills the left 100 x 100 half with black.
            for (x in 0 until 100) for (y in 0 until 100) setPixel(x, y, Color.BLACK)
        }
        val file = java.io.File(activity.filesDir, "photo.jpg")
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        androidx.exifinterface.media.ExifInterface(file.path).apply {
            setAttribute(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        val binding = activity.openTrace(DrawModel(TypeDrawModel.NORMAL, file.path))
        waitFor { binding.stickerView.stickerCount > 0 }
        val shown = binding.topBitmap()
        // After the 90-degree rotation the image is 100 wide and 200 high.
        assertEquals(100 to 200, shown.width to shown.height)
        // The dark left half ends up on top: (50, 50) is dark and (50, 150) is light.
        assertTrue(Color.luminance(shown.getPixel(50, 50)) < 0.2f && Color.luminance(shown.getPixel(50, 150)) > 0.8f)
        assertEquals(View.VISIBLE, binding.lineColorButtonLayout.visibility)

        // A second activity opens the same file as a CANVAS model, which hides the line colour
        // button, the solid style and the edge bar.
        val canvas = TestSupport.launchHome().get().openTrace(DrawModel(TypeDrawModel.CANVAS, file.path))
        waitFor { canvas.stickerView.stickerCount > 0 }
        listOf(canvas.lineColorButtonLayout, canvas.sketchInclude.tvBtnStyleSolid, canvas.sketchInclude.llEdge)
            .forEach { assertEquals(View.GONE, it.visibility) }
    }

    @Test
    fun turningThePhoneKeepsThePicture() {
        // The ActivityController is kept so that it can recreate the activity, and the tour is
        // switched off.
        val screen = TestSupport.launchHome().also { PreferenceUtils.putBoolean("is_show_case_trace", false) }
        val binding = screen.get().openTrace(template)
        waitFor { binding.stickerView.stickerCount > 0 }
        binding.pickStyle(binding.sketchInclude.tvBtnStyleHollow)
        // The landscape qualifier takes effect when recreate rebuilds the activity and its
        // fragments.
        RuntimeEnvironment.setQualifiers("+land")
        screen.recreate()
        val turned = DataBindingUtil.getBinding<AbstractSketchEditorBinding>(screen.get().currentScreen()!!.requireView())!!
        waitFor { ShadowDialog.getLatestDialog()?.isShowing != true }
        TestSupport.idle(500)
        // After the rotation there is exactly one sticker, neither lost nor duplicated.
        assertEquals(1, turned.stickerView.stickerCount)
    }

    @Test
    fun opacityLockRemoveAndHideTheBarsActOnTheSticker() {
        val binding = launch().openTrace(template)
        waitFor { binding.stickerView.stickerCount > 0 }
        // The extra idle gives late work time to add a second sticker, which must not appear.
        TestSupport.idle(500)
        assertEquals(1, binding.stickerView.stickerCount)
        val sticker = binding.stickerView.stickers.last()
        binding.sketchInclude.sbOpacity.progress = 5
        // Progress 5 sets the sticker view's alpha to 0.5.
        assertEquals(0.5f, binding.stickerView.alpha)

        // Touches the sticker's mapped centre, moves it 30 px on both axes, and reports whether
        // its matrix changed.
        fun drag(): Boolean {
            val before = FloatArray(9).also { sticker.matrix.getValues(it) }
            val centre = floatArrayOf(sticker.width / 2f, sticker.height / 2f).also { sticker.matrix.mapPoints(it) }
            val t = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_UP to 30f).forEach { (action, d) ->
                binding.stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, centre[0] + d, centre[1] + d, 0))
            }
            val after = FloatArray(9).also { sticker.matrix.getValues(it) }
            return !before.contentEquals(after)
        }

        // The first tap locks the sticker so a drag leaves it in place; the second tap unlocks it.
        TestSupport.tap(binding.lockButtonLayout)
        assertFalse(drag())
        TestSupport.tap(binding.lockButtonLayout)
        assertTrue(drag())

        assertEquals(1, binding.stickerView.stickerCount)

        // Remove takes the picture away at once, and a later style does not bring it back.
        TestSupport.tap(binding.rotateButtonLayout)
        // Tapping rotateButtonLayout empties the sticker view at once.
        assertEquals(0, binding.stickerView.stickerCount)
        TestSupport.tap(binding.sketchInclude.tvBtnStyleSolid)
        // Waits until the style is selected and no dialog is showing, then idles, so any render
        // has had its chance to add a layer.
        waitFor { binding.sketchInclude.tvBtnStyleSolid.isSelected && ShadowDialog.getLatestDialog()?.isShowing != true }
        TestSupport.idle(500)
        assertEquals(0, binding.stickerView.stickerCount)

        TestSupport.tap(binding.hideViewCard)
        // The 500 ms idle lets the collapse finish before the heights are read.
        TestSupport.idle(500)
        assertEquals(0, binding.toolbarLayout.layoutParams.height)
        assertEquals(0, binding.contentLayout.layoutParams.height)
        TestSupport.tap(binding.hideViewCard)
        TestSupport.idle(500)
        assertTrue(binding.toolbarLayout.layoutParams.height > 0 && binding.contentLayout.layoutParams.height > 0)
    }

    @Test
    fun firstUseShowsTheTourAndHowToUseOnceThenThePicture() {
        val activity = launch(tour = true)
        val binding = activity.openTrace(template)
        // The how-to dialog opens together with the trace screen.
        assertTrue(ShadowDialog.getShownDialogs().any { it is UseTraceDialog && it.isShowing })
        val decor = activity.window.decorView
        var steps = 0
        // Clicks each GuideView until none is left; the picture must stay unloaded for the whole
        // tour, which has eight steps.
        while (true) {
            val guide = decor.find(GuideView::class.java) ?: break
            assertEquals(0, binding.stickerView.stickerCount)
            guide.performClick()
            TestSupport.idle()
            steps++
        }
        assertEquals(8, steps)
        waitFor { binding.stickerView.stickerCount > 0 }
        // The tour clears the flag, so the default true passed here is not what is returned.
        assertFalse(PreferenceUtils.getBoolean("is_show_case_trace", true))

        val shown = ShadowDialog.getShownDialogs().count { it is UseTraceDialog }
        val again = TestSupport.launchHome().get()
        val second = again.openTrace(template)
        // Opening trace a second time shows no new how-to dialog and no guide.
        assertEquals(shown, ShadowDialog.getShownDialogs().count { it is UseTraceDialog })
        assertEquals(null, again.window.decorView.find(GuideView::class.java))
        waitFor { second.stickerView.stickerCount > 0 }
    }

    /**
     * The latest dialog must be a showing ExitAppDialog.
     */
    private fun exitDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it is ExitAppDialog && it.isShowing) }

    @Test
    fun backAsksToLeaveThenReturnsToTheScreenBefore() {
        val activity = launch()
        activity.openTrace(template)
        activity.onBackPressedDispatcher.onBackPressed()
        TestSupport.tap(exitDialog().findViewById<View>(R.id.btnStay)!!)
        assertEquals(R.id.traceNewFragment, activity.currentDestination())

        activity.onBackPressedDispatcher.onBackPressed()
        TestSupport.tap(exitDialog().findViewById<View>(R.id.btnExit)!!)
        TestSupport.idle(300)
        assertEquals(R.id.homeFragment, activity.currentDestination())

        // A picture from the camera returns to the template screen, past the screens between.
        activity.navController.navigate(R.id.chooseObjectFragment)
        activity.navController.navigate(R.id.traceFragment)
        val binding = activity.openTrace(template, fromCamera = true)
        TestSupport.tap(binding.backButtonLayout)
        TestSupport.tap(exitDialog().findViewById<View>(R.id.btnExit)!!)
        TestSupport.idle(300)
        assertEquals(R.id.chooseObjectFragment, activity.currentDestination())
    }
}
