/*
 * Robolectric tests that drive MainActivity from Home into the text screen and the hand-drawing
 * canvas, then into the screen that picks sketch or trace. They assert the navigation destination,
 * the DrawModel argument handed on, and the pixels that were drawn. Each test starts from
 * openHome, which makes the sketch and trace destinations build blank Fragments. openCanvas adds a
 * tap on Home's canvas button. binding<B>() reads the data binding of whatever screen is current,
 * so it is only valid once a tap or idle has let navigation settle. stroke sends a down, move and
 * up gesture and idles, so the view has drawn it before any pixel is read.
 */
package com.calsanor.drawanime.jalrilio

import android.Manifest
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import app.databinding.AbstractTitleBarBinding
import app.databinding.ChooseDrawBaseBinding
import app.databinding.FragmentDrawCanvasBinding
import app.databinding.VipPlansBaseBinding
import com.calsanor.drawanime.jalrilio.TestSupport.answerPermissions
import com.calsanor.drawanime.jalrilio.TestSupport.currentDestination
import com.calsanor.drawanime.jalrilio.TestSupport.currentScreen
import com.calsanor.drawanime.jalrilio.TestSupport.idle
import com.calsanor.drawanime.jalrilio.TestSupport.tap
import com.calsanor.drawanime.jalrilio.TestSupport.tapWord
import com.calsanor.drawanime.jalrilio.models.DrawModel
import com.calsanor.drawanime.jalrilio.models.TextModel
import com.calsanor.drawanime.jalrilio.models.TypeDrawModel
import com.calsanor.drawanime.jalrilio.models.TypeFaceModel
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import com.skydoves.colorpickerview.ColorPickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Home's text and hand-drawing screens, and the choice of sketch or trace that follows them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextCanvasTest {

    /**
     * Follows a text from entry through font, bold and colour choices to chooseDraw and then
     * trace, checking that the model is identical at both steps.
     */
    @Test
    fun styledTextReachesChooseDrawAndTrace() {
        val activity = openHome()
        tap(activity.binding<VipPlansBaseBinding>().layoutText)
        assertEquals(R.id.textFragment, activity.currentDestination())
        val text = activity.binding<AbstractTitleBarBinding>()
        val panel = text.layoutCreativeText
        // The surrounding spaces are expected to be dropped, since the preview must show "Hello
        // World" exactly.
        panel.edtTextSticker.setText("  Hello World ")
        assertEquals("Hello World", text.tvText.text.toString())
        tap(panel.llFont)
        // Picks the second font; the expected model below takes entry 1 of the assets "fonts"
        // listing, so the adapter order must match that listing.
        panel.rvFont.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        tap(panel.llStyle)
        // Bold is switched on; the expected TypeFaceModel has true as its second argument and
        // false as its third.
        tap(panel.llBold)
        tap(panel.llColor)
        tap(panel.imgBlue)
        // The blue swatch is expected to apply entry 6 of R.array.colors, which is read from
        // resources rather than written as a literal.
        val blue = activity.resources.getIntArray(R.array.colors)[6]
        assertEquals(blue, text.tvText.currentTextColor)
        tap(text.llBtnContinue)

        val font = activity.assets.list("fonts")!![1]
        // A TEXT model carries an empty path; all of its content sits in the TextModel.
        val expected = DrawModel(TypeDrawModel.TEXT, "", TextModel("Hello World", blue, TypeFaceModel(font, true, false), false))
        assertEquals(R.id.chooseDrawFragment, activity.currentDestination())
        assertEquals(expected, activity.drawModelArgument())
        val choose = activity.binding<ChooseDrawBaseBinding>()
        assertEquals("Hello World", choose.tvText.text.toString())
        assertEquals(blue, choose.tvText.currentTextColor)
        assertTrue(choose.tvText.typeface.isBold)
        // For a text model, chooseDraw hides the image view and shows only the styled text.
        assertEquals(View.GONE, choose.imgData.visibility)

        tap(choose.llBtnGotoTrace)
        assertEquals(R.id.traceNewFragment, activity.currentDestination())
        assertEquals(expected, activity.drawModelArgument())
    }

    /**
     * With nothing typed, the model still carries the colour picked in the dialog, and chooseDraw
     * shows a prompt in place of the empty text.
     */
    @Test
    fun continueWithNoTextSendsAnEmptyTextInThePickedColourShownAsThePrompt() {
        val activity = openHome()
        tap(activity.binding<VipPlansBaseBinding>().layoutText)
        val text = activity.binding<AbstractTitleBarBinding>()
        tap(text.layoutCreativeText.llColor)
        tap(text.layoutCreativeText.llMoreColor)
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.findViewById<ColorPickerView>(R.id.colorPickerView)!!.selectByHsvColor(Color.GREEN)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the positive button's colour reach the panel before Continue reads it.
        idle()
        tap(text.llBtnContinue)

        assertEquals(R.id.chooseDrawFragment, activity.currentDestination())
        assertEquals(DrawModel(TypeDrawModel.TEXT, "", TextModel("", Color.GREEN, TypeFaceModel(), false)),
            activity.drawModelArgument())
        // chooseDraw shows the enter_text string, not the empty content.
        assertEquals(activity.getString(R.string.enter_text), activity.binding<ChooseDrawBaseBinding>().tvText.text.toString())
    }

    @Test
    fun handDrawingSavesTheStrokeLeftAfterUndoAndChooseDrawShowsIt() {
        val activity = openCanvas()
        assertEquals(R.id.drawCanvasFragment, activity.currentDestination())
        val canvas = activity.binding<FragmentDrawCanvasBinding>()
        val view = canvas.drawingView
        tap(canvas.btnColor)
        // This picker is a plain Dialog with its own apply view rather than an AlertDialog button,
        // so the test taps llbtnApply.
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<ColorPickerView>(R.id.colorPickerView)!!.selectByHsvColor(Color.RED)
        tap(picker.findViewById<View>(R.id.llbtnApply)!!)
        // The colour swatch tvHieuUng has a GradientDrawable background whose colour state list
        // holds the picked red.
        assertEquals(Color.RED, (canvas.tvHieuUng.background as GradientDrawable).color!!.defaultColor)
        // A brush size of 30 is what makes the 10 px offset check below land inside the red line.
        canvas.slider.value = 30f
        stroke(view, view.height / 4f)
        // Two lines, at a quarter and at three quarters of the height; the undo that follows
        // removes only the second.
        stroke(view, view.height * 3 / 4f)
        tap(canvas.btnUndo)
        tap(canvas.btnSave)

        // Save writes a PNG under filesDir, and that file's path becomes the CANVAS model's
        // pathData.
        val file = File(activity.filesDir, "saved_canvas/name_saved_canvas.png")
        assertEquals(R.id.chooseDrawFragment, activity.currentDestination())
        assertEquals(DrawModel(TypeDrawModel.CANVAS, file.path), activity.drawModelArgument())
        val png = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The red 30 dp brush still covers a point 10 px off the first line; the undone line is gone.
        assertEquals(Color.RED, png.getPixel(view.width / 2, view.height / 4 + 10))
        assertEquals(Color.WHITE, png.getPixel(view.width / 2, view.height * 3 / 4))
        val choose = activity.binding<ChooseDrawBaseBinding>()
        // The image reaches imgData asynchronously, so this polls up to 40 times, sleeping 50 ms
        // and then idling each time, about 2 s at most.
        repeat(40) { if (choose.imgData.drawable == null) { Thread.sleep(50); idle(50) } }
        assertNotNull(choose.imgData.drawable)
        // For a canvas model the text view is hidden, which is the reverse of the text case.
        assertEquals(View.GONE, choose.tvText.visibility)
    }

    @Test
    fun canvasRedoNewStrokeClearAndTheDrawingKeptOnReturn() {
        val activity = openCanvas()
        var canvas = activity.binding<FragmentDrawCanvasBinding>()
        val view = canvas.drawingView
        // Destructures four Ints: the centre column and three rows at 1/4, 1/2 and 3/4 of the
        // height.
        val (x, top, middle, bottom) = listOf(view.width / 2, view.height / 4, view.height / 2, view.height * 3 / 4)
        stroke(view, top.toFloat())
        stroke(view, middle.toFloat())
        tap(canvas.btnUndo)
        tap(canvas.btnRedo)
        // Redo restores the middle line in the default black brush.
        assertEquals(Color.BLACK, view.drawing!!.getPixel(x, middle))
        tap(canvas.btnUndo)
        stroke(view, bottom.toFloat())
        // This redo has nothing to restore, because the new bottom stroke cleared the redo
        // history.
        tap(canvas.btnRedo)
        // A new stroke drops what could be redone.
        assertEquals(Color.WHITE, view.drawing!!.getPixel(x, middle))

        tap(canvas.btnSave)
        // Back from chooseDraw returns to the canvas, which must still hold the saved drawing.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.drawCanvasFragment, activity.currentDestination())
        // The binding is read again because the canvas view was recreated on return.
        canvas = activity.binding()
        val kept = canvas.drawingView.drawing!!
        assertEquals(Color.BLACK, kept.getPixel(x, top))
        assertEquals(Color.BLACK, kept.getPixel(x, bottom))
        // Delete-all wipes the bitmap to white.
        tap(canvas.btnDeleteAll)
        assertEquals(Color.WHITE, canvas.drawingView.drawing!!.getPixel(x, top))
    }

    @Test
    fun eraserStrokesClearTheLineUnderThemAndBrushDrawsAgain() {
        val activity = openCanvas()
        val canvas = activity.binding<FragmentDrawCanvasBinding>()
        val view = canvas.drawingView
        val (x, middle) = view.width / 2 to view.height / 2
        stroke(view, middle.toFloat())
        // tapWord finds, under the decor view, the view that shows the eraser label and taps it.
        tapWord(activity.window.decorView, activity.getString(R.string.txt_eraser))
        assertTrue(canvas.btnErase.isSelected)
        stroke(view, middle.toFloat())
        assertEquals(Color.WHITE, view.drawing!!.getPixel(x, middle))
        // Undo and redo treat the eraser pass as an ordinary stroke: the black line comes back,
        // then goes again.
        tap(canvas.btnUndo)
        assertEquals(Color.BLACK, view.drawing!!.getPixel(x, middle))
        tap(canvas.btnRedo)
        assertEquals(Color.WHITE, view.drawing!!.getPixel(x, middle))

        tapWord(activity.window.decorView, activity.getString(R.string.txt_brush))
        stroke(view, middle.toFloat())
        assertEquals(Color.BLACK, view.drawing!!.getPixel(x, middle))
    }

    /**
     * Runs three camera answers in turn: a denial with rationale, a denial without rationale, and
     * a grant.
     */
    @Test
    fun sketchAsksForTheCameraAndADenialGivesToastThenSettings() {
        val activity = openHome()
        tap(activity.binding<VipPlansBaseBinding>().layoutText)
        activity.binding<AbstractTitleBarBinding>().layoutCreativeText.edtTextSticker.setText("Hi")
        tap(activity.binding<AbstractTitleBarBinding>().llBtnContinue)
        val sketch = activity.binding<ChooseDrawBaseBinding>().llBtnGotoSketch
        val packageManager = shadowOf(activity.packageManager)

        // With rationale allowed, a denial only shows a toast and stays on chooseDraw.
        packageManager.setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        activity.answerCameraRequest(sketch, granted = false)
        assertEquals(activity.getString(R.string.you_need_to_grant_camera_permission), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.chooseDrawFragment, activity.currentDestination())

        // A denial with no rationale is answered with a dialog that leads to the app's system
        // settings.
        packageManager.setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
        activity.answerCameraRequest(sketch, granted = false)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        tap(dialog.findViewById<View>(R.id.tvGotoSetting)!!)
        // The settings intent is read from the activity's started-activity queue.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        activity.answerCameraRequest(sketch, granted = true)
        assertEquals(R.id.sketchFragment, activity.currentDestination())
        // The text typed earlier arrives at sketch inside the model.
        assertEquals("Hi", activity.drawModelArgument()!!.textModel!!.content)
    }

    /** Opens Home; the sketch and trace screens are other tests' concern, so blank ones stand in. */
    private fun openHome(): MainActivity {
        val activity = TestSupport.launchHome().get()
        // The factory must be set on the nav host's child manager, since that manager creates the
        // destination fragments; classes are matched by name suffix.
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navHost.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith(".SketchFragment") || className.endsWith(".TraceNewFragment")) Fragment()
                else super.instantiate(classLoader, className)
        }
        return activity
    }

    /** Home, then its drawing button: the canvas screen. */
    private fun openCanvas(): MainActivity = openHome().also { tap(it.binding<VipPlansBaseBinding>().layoutCanvas) }

    /**
     * Fails at once through !! if there is no current screen or its view has no data binding.
     */
    private inline fun <reified B : ViewDataBinding> MainActivity.binding(): B =
        DataBindingUtil.getBinding<B>(currentScreen()!!.requireView())!!

    /**
     * Reads the serializable "drawModel" argument of the current back-stack entry, using the
     * Bundle overload that takes a class.
     */
    private fun MainActivity.drawModelArgument(): DrawModel? =
        navController.currentBackStackEntry!!.arguments!!.getSerializable("drawModel", DrawModel::class.java)

    /** Taps Sketch and answers the camera request it makes, as the user would in the system dialog. */
    private fun MainActivity.answerCameraRequest(sketch: View, granted: Boolean) {
        tap(sketch)
        // answerPermissions returns the permissions it answered, so this also checks that Sketch
        // asked for the camera and for nothing else.
        assertEquals(listOf(Manifest.permission.CAMERA), answerPermissions(granted))
    }

    /** A finger drawn across the middle half of the view at height [y]. */
    private fun stroke(view: View, y: Float) {
        // All three events share one down time and one event time.
        val time = SystemClock.uptimeMillis()
        val xs = listOf(view.width / 4f, view.width / 2f, view.width * 3 / 4f)
        val actions = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)
        // Pairs each x with an action: down at 1/4 of the width, move to 1/2, up at 3/4, all at
        // the same height.
        xs.zip(actions).forEach { (x, action) -> view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0)) }
        idle()
    }
}
