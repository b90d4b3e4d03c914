/*
 * Tests the sketch screen over a live CameraX session, with Robolectric drawing natively. Setup
 * gives the host a back camera with stream sizes and an H.264 encoder, and grants camera and audio
 * permission, so CameraX really binds. openSketch then navigates from Home to the sketch
 * destination with a DrawModel. The tests read the screen's binding, its private fields through
 * reflection, and the last sticker's bitmap. Because work runs on the app's own threads, waitFor
 * alternates real sleeps with advancing the looper clock. Photo and video results come from
 * MediaStore rows inserted from the app's own output options and handed to the captured callbacks.
 * Teardown waits for binding and shuts the camera provider down.
 */
package com.calsanor.drawanime.jalrilio

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.os.bundleOf
import androidx.core.util.Consumer
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import app.databinding.EditorScreenBinding
import com.calsanor.drawanime.jalrilio.TestSupport.currentDestination
import com.calsanor.drawanime.jalrilio.TestSupport.currentScreen
import com.calsanor.drawanime.jalrilio.TestSupport.tap
import com.calsanor.drawanime.jalrilio.models.DrawModel
import com.calsanor.drawanime.jalrilio.models.TextModel
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import com.calsanor.drawanime.jalrilio.models.TypeDrawModel
import com.calsanor.drawanime.jalrilio.models.TypeFaceModel
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import com.skydoves.colorpickerview.ColorPickerView
import dialogs.PreviewMediaDialog
import dialogs.TutorialDialog
import layers.ImageLayer
import layers.TextLayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import ui.dialogs.ExitAppDialog
import ui.dialogs.PlusTimeDialog
import ui.dialogs.WatchVideoDialog
import utils.PreferenceUtils
import java.io.File

/**
 * The sketch screen over the live camera. The host gets a back camera and a video encoder, so
 * CameraX binds preview, photo and video for real; as the host's camera delivers no frame, the
 * tests hand the app's own photo callback and recording listener what CameraX would: a MediaStore
 * entry made from the app's own output options.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1080dp-h1920dp")
class SketchTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by openSketch so teardown can wait for the camera on the last opened screen. It stays
     * null in a test that launches Home itself, since each test gets a fresh instance.
     */
    private var opened: MainActivity? = null

    @Before
    fun giveTheHostACamera() {
        // The camera feature flag and the runtime permissions are in place before any screen
        // opens, so the sketch screen's permission checks pass straight away.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Characteristics for camera "0": back-facing, LIMITED hardware level, sensor turned 90
        // degrees and realtime timestamps. Every listed output format is offered at 1920 x 1080.
        // CameraX reads these when it enumerates the cameras and picks stream sizes.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.YUV_420_888, Size(1920, 1080))
                .addOutputSize(0x21, Size(1920, 1080))
                .addOutputSize(0x22, Size(1920, 1080)).build())
        }
        // Registered under id "0" with the shadow camera manager, so CameraX finds exactly one
        // back camera.
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("0", characteristics)
        // An H.264 encoder, from which CameraX derives the video qualities the recorder may use.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("host.avc.encoder").setIsEncoder(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080)).setIsEncoder(true)
                .setProfileLevels(arrayOf(MediaCodecInfo.CodecProfileLevel().apply {
                    profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh
                    level = MediaCodecInfo.CodecProfileLevel.AVCLevel51
                }))
                .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)).build())
            .build())
    }

    @After
    fun releaseTheCamera() {
        // Sets 1000 ms back. The field is static and lives beyond this test, and the video test
        // raises it to an hour.
        recorderRetryDelay.setLong(null, 1000L) // CameraX's own, for the next test
        // If the test ended on the sketch screen, this waits until its ImageCapture is attached to
        // a camera, so the shutdown below starts after binding has finished.
        opened?.let { if (it.currentDestination() == R.id.sketchFragment) waitFor { it.cameraBound() } }
        val provider = ProcessCameraProvider.getInstance(app)
        waitFor { provider.isDone }
        // CameraX's last callbacks (a recording the host never ran ends) reach the app while it is open.
        val shutdown = provider.get().shutdownAsync()
        waitFor { shutdown.isDone }
        // Ten rounds of 10 ms real sleep and 100 ms of looper time let callbacks posted during
        // shutdown run before the next test starts.
        repeat(10) { Thread.sleep(10); TestSupport.idle(100) }
    }

    /**
     * The host has no working video encoder: CameraX's recorder retries setting one up three times,
     * this many ms of app time apart, then ends a pending recording with an error of its own.
     */
    private val recorderRetryDelay = Recorder::class.java.getDeclaredField("sRetrySetupVideoDelayMs").apply { isAccessible = true }

    /** Opens Sketch from Home with [model], with or without the first-use tour. */
    private fun openSketch(model: DrawModel, tour: Boolean = false): MainActivity {
        // Written before launch so the screen reads it on creation. With false, the tutorial and
        // the tour are skipped.
        PreferenceUtils.putBoolean("is_show_case_sketch", tour)
        val activity = TestSupport.launchHome().get().also { opened = it }
        // Goes straight to the sketch destination with the two arguments it reads: the model, and
        // imageFromCamera set to false.
        activity.navController.navigate(R.id.sketchFragment, bundleOf("drawModel" to model, "imageFromCamera" to false))
        TestSupport.idle()
        return activity
    }

    private val MainActivity.sketch: EditorScreenBinding
        get() = DataBindingUtil.getBinding(currentScreen()!!.requireView())!!

    /** The field of the sketch screen (not compiled into every build, so reached by name). */
    private fun MainActivity.screenField(name: String): Any? {
        val screen = currentScreen()!!
        // Private field read through reflection. A field the screen class lacks throws
        // NoSuchFieldException and fails the test.
        return screen.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(screen)
    }

    private fun MainActivity.cameraBound() =
        (screenField("imageCapture") as ImageCapture?)?.camera != null

    /** Lets the app's own threads (CameraX, Dispatchers.IO) work while the clock runs on. */
    private fun waitFor(done: () -> Boolean) {
        // At most 400 rounds of 10 ms real sleep plus 100 ms of looper time. That is about 4 s of
        // wall time and 40 s of app time before the test fails.
        repeat(400) {
            if (done()) return
            Thread.sleep(10)
            TestSupport.idle(100)
        }
        // One last check after the loop, so a condition met during the final round still passes.
        assertTrue("timed out", done())
    }

    private fun MainActivity.stickerBitmap(): Bitmap? =
        ((sketch.stickerView.stickers.lastOrNull() as ImageLayer?)?.drawable as BitmapDrawable?)?.bitmap

    private fun writePicture(name: String, bitmap: Bitmap, format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG) =
        File(app.cacheDir, name).apply { outputStream().use { bitmap.compress(format, 95, it) } }

    /** A white picture with a black 40 x 40 square (30..69) in its middle. */
    private fun squarePicture(): File = writePicture("square.png",
        Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            // 30 until 70 covers 30 to 69, so the square is 40 px wide and its outline lies on x
            // or y equal to 30 and 69.
            for (x in 30 until 70) for (y in 30 until 70) setPixel(x, y, Color.BLACK)
        })

    private fun drag(view: View, dx: Float) {
        // Down, move and up at the view's centre, 20 ms apart, shifting dx pixels horizontally.
        // The idle afterwards lets the sticker view apply the move.
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, y, 0))
        TestSupport.idle()
    }

    /**
     * getValues fills the 3 x 3 matrix row by row. MTRANS_X is the horizontal translation, and
     * MSCALE_X turns negative after a flip.
     */
    private fun matrixOf(layer: Any) = FloatArray(9).also { (layer as ImageLayer).matrix.getValues(it) }

    @Test
    fun templateShowsOverTheCameraAndOpacityLockFlipAndHideChangeIt() {
        val activity = openSketch(DrawModel(TypeDrawModel.ASSET, "data/animals/origin/1.png"))
        waitFor { activity.cameraBound() && activity.stickerBitmap() != null }
        val binding = activity.sketch
        assertEquals(200, activity.stickerBitmap()!!.width)
        assertEquals(View.VISIBLE, binding.tvTimeCountDown.visibility)

        binding.layoutBottomSheet.sbOpacity.progress = 5
        // Opacity applies to the whole sticker view, not to the layer: progress 5 gives alpha 0.5.
        assertEquals(0.5f, binding.stickerView.alpha)

        val sticker = binding.stickerView.stickers.single()
        tap(binding.llBtnLock)
        // With the lock on, a 100 px drag leaves the translation unchanged. Unlocked, the same
        // drag moves it by exactly 100 px.
        val before = matrixOf(sticker)[Matrix.MTRANS_X]
        drag(binding.stickerView, 100f)
        assertEquals(before, matrixOf(sticker)[Matrix.MTRANS_X])
        tap(binding.llBtnLock)
        drag(binding.stickerView, 100f)
        assertEquals(before + 100f, matrixOf(sticker)[Matrix.MTRANS_X])

        tap(binding.llBtnRotate)
        assertTrue(matrixOf(sticker)[Matrix.MSCALE_X] < 0)

        tap(binding.btnSheet)
        // 500 ms of looper time lets the hide finish, so the toolbar and bottom bar heights read
        // their final value of 0.
        TestSupport.idle(500)
        assertEquals(0, binding.ctToolbar.layoutParams.height)
        assertEquals(0, binding.llBottomLayout.layoutParams.height)

        // The host camera has no flash unit.
        binding.llBtnFlash.performClick()
        assertEquals(activity.getString(R.string.flash_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun galleryPhotoIsTurnedUprightByItsExifOrientation() {
        val photo = writePicture("photo.jpg", Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) },
            Bitmap.CompressFormat.JPEG)
        ExifInterface(photo).apply {
            // The JPEG is 40 wide and 20 tall, with EXIF rotate-90. An upright result must come
            // out 20 wide and 40 tall.
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        val activity = openSketch(DrawModel(TypeDrawModel.NORMAL, photo.path))
        waitFor { activity.stickerBitmap() != null }
        assertEquals(20 to 40, activity.stickerBitmap()!!.let { it.width to it.height })
    }

    @Test
    fun solidAndHollowDrawOnlyTheEdgesAndOriginalThePicture() {
        val activity = openSketch(DrawModel(TypeDrawModel.NORMAL, squarePicture().path))
        waitFor { activity.stickerBitmap() != null }
        val panel = activity.sketch.layoutBottomSheet
        // Both line styles go through the same checks. Each tap replaces the sticker bitmap, so
        // the wait compares by identity with the one shown before.
        for (style in listOf(panel.tvBtnStyleSolid, panel.tvBtnStyleHollow)) {
            val shown = activity.stickerBitmap()
            tap(style)
            waitFor { activity.stickerBitmap() !== shown }
            val lines = activity.stickerBitmap()!!
            var drawn = 0
            for (x in 0 until 100) for (y in 0 until 100) if (Color.alpha(lines.getPixel(x, y)) > 0) {
                drawn++
                // Every line pixel lies along the square's outline, a few pixels off it at most.
                val outside = maxOf(30 - x, x - 69, 30 - y, y - 69)
                assertTrue("($x,$y)", if (outside > 0) outside <= 10 else minOf(x - 30, 69 - x, y - 30, 69 - y) <= 10)
            }
            // More than 150 drawn pixels keeps an almost empty result from passing the position
            // check.
            assertTrue(drawn > 150)
            // A line style stays selected and turns the edge slider on. Origin turns it off again
            // below.
            assertTrue(style.isSelected && panel.sbEdge.isEnabled)
        }
        val shown = activity.stickerBitmap()
        tap(panel.tvBtnOrigin)
        waitFor { activity.stickerBitmap() !== shown }
        // Origin brings back the picture itself: black at the centre of the square, white in the
        // corner.
        assertEquals(Color.BLACK, activity.stickerBitmap()!!.getPixel(50, 50))
        assertEquals(Color.WHITE, activity.stickerBitmap()!!.getPixel(5, 5))
        assertFalse(panel.sbEdge.isEnabled)
    }

    @Test
    fun linesTakeTheColourPickedInThePicker() {
        val activity = openSketch(DrawModel(TypeDrawModel.NORMAL, squarePicture().path))
        waitFor { activity.stickerBitmap() != null }
        var shown = activity.stickerBitmap()
        tap(activity.sketch.layoutBottomSheet.tvBtnStyleSolid)
        waitFor { activity.stickerBitmap() !== shown }
        shown = activity.stickerBitmap()

        tap(activity.sketch.llBtnLineColor)
        val picker = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Depth-first search of the dialog's view tree. It returns the first ColorPickerView
        // found, or null.
        fun find(view: View): ColorPickerView? = view as? ColorPickerView
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // The colour the picker holds when it opens, confirmed as is with the positive button.
        val picked = find(picker.window!!.decorView)!!.color
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.stickerBitmap() !== shown }
        val lines = activity.stickerBitmap()!!
        // The line colour is the picked one, its alpha included; only the lines' smoothed rims differ.
        val cores = (0 until 100).flatMap { x -> (0 until 100).map { y -> lines.getPixel(x, y) } }
            .filter { Color.alpha(it) == Color.alpha(picked) }
        // More than 100 cores are needed, so an empty filter cannot pass all() by default.
        assertTrue(cores.size > 100)
        assertTrue(cores.all { it == picked })
    }

    /** What CameraX does with output options: a MediaStore entry named by them, holding [bytes]. */
    private fun insertLikeCameraX(resolver: android.content.ContentResolver, collection: Uri, values: ContentValues, bytes: ByteArray): Uri {
        // Insert uses a copy of the values, leaving the app's options object unchanged. The bytes
        // are then written through the returned uri.
        val uri = resolver.insert(collection, ContentValues(values))!!
        resolver.openOutputStream(uri)!!.use { it.write(bytes) }
        return uri
    }

    private fun savedRow(collection: Uri): Pair<String, String> =
        app.contentResolver.query(collection, arrayOf("_display_name", "relative_path"), null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            it.getString(0) to it.getString(1)
        }

    @Test
    fun photoLandsInMediaStoreAndShowsTheSavedDialog() {
        FakeMediaStore.install()
        val activity = openSketch(DrawModel(TypeDrawModel.ASSET, "data/animals/origin/1.png"))
        waitFor { activity.cameraBound() && activity.stickerBitmap() != null }
        tap(activity.sketch.llBtnCapturePhoto)
        // 500 ms of app time lets the capture tap reach ImageCapture before the pending photo is
        // read.
        TestSupport.idle(500)

        val (options, callback) = TestSupport.pendingPhoto(activity.screenField("imageCapture") as ImageCapture)
        val uri = insertLikeCameraX(options.contentResolver!!, options.saveCollection!!, options.contentValues!!, byteArrayOf(1, 2, 3))
        // The callback gets the new uri, as CameraX would report a finished save.
        callback.onImageSaved(ImageCapture.OutputFileResults(uri))
        TestSupport.idle()

        val (name, folder) = savedRow(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        assertTrue(name, name.startsWith("DrawSketch_") && name.endsWith(".jpg"))
        // The app's content values put photos under Pictures, in a folder of their own.
        assertEquals("Pictures/Draw Sketch", folder)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PreviewMediaDialog && dialog.isShowing)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.imgPreview)!!.visibility)
    }

    @Test
    fun videoRecordsWithATimerAndEndsInMediaStoreAndTheSavedDialog() {
        // Keeps the host's recorder retrying, so that only the events this test hands the app reach it.
        recorderRetryDelay.setLong(null, 3_600_000L)
        FakeMediaStore.install()
        val activity = openSketch(DrawModel(TypeDrawModel.ASSET, "data/animals/origin/1.png"))
        waitFor { activity.cameraBound() && activity.stickerBitmap() != null }
        val binding = activity.sketch
        tap(binding.llBtnCaptureVideo)
        TestSupport.idle()

        // The recording the app started is pending in the recorder: the host camera sends no frame.
        val recorder = (activity.screenField("videoCapture") as VideoCapture<*>).output as Recorder
        // The pending record is read first, then the active one if the recorder has already moved
        // it on. Both are private fields reached through reflection.
        val record = Recorder::class.java.getDeclaredField("mPendingRecordingRecord").apply { isAccessible = true }.get(recorder)
            ?: Recorder::class.java.getDeclaredField("mActiveRecordingRecord").apply { isAccessible = true }.get(recorder)
        val recordClass = Class.forName("androidx.camera.video.Recorder\$RecordingRecord")
        // Calls a private getter with no arguments on that record.
        fun call(name: String) = recordClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(record)
        val options = call("getOutputOptions") as MediaStoreOutputOptions
        @Suppress("UNCHECKED_CAST") val listener = call("getEventListener") as Consumer<VideoRecordEvent>
        // The app asked for audio, which the RECORD_AUDIO grant in setup allows.
        assertTrue(call("hasAudioEnabled") as Boolean)
        fun event(name: String, vararg args: Any): VideoRecordEvent {
            // Recording stats with zero duration and zero bytes, wrapping audio stats with zeroed
            // values. The event factories need stats, though the app's listener is checked only
            // through the UI.
            val stats = Class.forName("androidx.camera.video.RecordingStats").getDeclaredMethods().first { it.name == "of" }
                .apply { isAccessible = true }.invoke(null, 0L, 0L,
                    Class.forName("androidx.camera.video.AudioStats").getDeclaredMethods().first { it.name == "of" }
                        .apply { isAccessible = true }.invoke(null, 0, null, 0.0, 0L))
            // The factory is picked by name and by parameter count: options and stats, plus any
            // extra arguments. So "start" takes two, and "finalize" with results takes three.
            return VideoRecordEvent::class.java.getDeclaredMethods().first { it.name == name && it.parameterCount == 2 + args.size }
                .apply { isAccessible = true }.invoke(null, options, stats, *args) as VideoRecordEvent
        }

        listener.accept(event("start"))
        // 2100 ms of app time after the start event shows "00:02" on the recording timer, and the
        // back button is hidden.
        TestSupport.idle(2100)
        assertEquals("00:02", binding.tvTimeRecord.text.toString())
        assertEquals(View.VISIBLE, binding.llTimeRecord.visibility)
        assertEquals(View.GONE, binding.llBtnBack.visibility)
        // While recording, neither leaving nor a photo is allowed.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(activity.getString(R.string.no_back_when_recording), ShadowToast.getTextOfLatestToast())
        tap(binding.llBtnCapturePhoto)
        assertEquals(activity.getString(R.string.you_cant_capture_photo_when_recording), ShadowToast.getTextOfLatestToast())

        // Same output options the app gave the recorder, so the row carries the app's own name and
        // folder.
        val uri = insertLikeCameraX(options.contentResolver, options.collectionUri, options.contentValues, byteArrayOf(4, 5, 6))
        val results = Class.forName("androidx.camera.video.OutputResults").getDeclaredMethod("of", Uri::class.java)
            .apply { isAccessible = true }.invoke(null, uri)
        // The finalize event carries the uri as its output result, which the app turns into the
        // saved dialog.
        listener.accept(event("finalize", results!!))
        TestSupport.idle()

        val (name, folder) = savedRow(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        assertTrue(name, name.startsWith("DrawSketch_"))
        assertEquals("Movies/Draw Sketch", folder)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PreviewMediaDialog && dialog.isShowing)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.vvPreview)!!.visibility)
        assertEquals(View.VISIBLE, binding.llBtnBack.visibility)
        // After finalizing, back is shown again and the timer is reset.
        assertEquals("00:00", binding.tvTimeRecord.text.toString())

        // A tap stops the app's recording; the host's recorder, which never got a frame, drops it.
        tap(binding.llBtnCaptureVideo)
        // After the stop tap the screen keeps no active recording.
        assertEquals(null, activity.screenField("activeRecording"))
    }

    @Test
    fun countdownAtZeroOffersAVideoForMoreTimeAndTheTimeLeftIsKept() {
        // One second left on the stored countdown, so the offer to watch a video appears soon
        // after setup.
        PreferenceUtils.putLong("time_draw_countdown", 1000L)
        val activity = openSketch(DrawModel(TypeDrawModel.ASSET, "data/animals/origin/1.png"))
        waitFor { activity.cameraBound() && ShadowDialog.getLatestDialog() is WatchVideoDialog }
        val offer = ShadowDialog.getLatestDialog() as WatchVideoDialog
        assertTrue(offer.isShowing)

        // The reward-ad stand-in is never shown, so the extra ten minutes are given at once.
        offer.findViewById<View>(R.id.clWatchVideo)!!.performClick()
        TestSupport.idle()
        assertTrue(ShadowDialog.getLatestDialog() is PlusTimeDialog)
        // Five seconds after ten minutes were added, the countdown reads "09:5x".
        TestSupport.idle(5000)
        assertTrue(activity.sketch.tvTimeCountDown.text.toString(), activity.sketch.tvTimeCountDown.text.startsWith("09:5"))

        tap(activity.sketch.llBtnBack)
        val exit = ShadowDialog.getLatestDialog() as ExitAppDialog
        tap(exit.findViewById<View>(R.id.btnExit)!!)
        TestSupport.idle(500)
        assertEquals(R.id.homeFragment, activity.currentDestination())
        // The time left is stored on leaving. That is 600,000 ms less the roughly 5.5 s of app
        // time run since, so it must lie between 590,000 and 596,000.
        assertTrue(PreferenceUtils.getLong("time_draw_countdown", 0L) in 590_000L..596_000L)
    }

    @Test
    fun backAsksToLeaveAndAPictureFromTheCameraLeavesToTheTemplates() {
        PreferenceUtils.putBoolean("is_show_case_sketch", false)
        val activity = TestSupport.launchHome().get()
        // The back stack runs Home, choose object, language, sketch. With imageFromCamera true,
        // exiting lands on choose object, not on language.
        activity.navController.navigate(R.id.chooseObjectFragment, bundleOf("typeDraw" to TypeDraw.Sketch))
        activity.navController.navigate(R.id.languageFragment)
        activity.navController.navigate(R.id.sketchFragment, bundleOf(
            "drawModel" to DrawModel(TypeDrawModel.NORMAL, squarePicture().path), "imageFromCamera" to true))
        TestSupport.idle()
        waitFor { activity.cameraBound() && activity.stickerBitmap() != null }

        tap(activity.sketch.llBtnBack)
        val ask = ShadowDialog.getLatestDialog() as ExitAppDialog
        assertTrue(ask.isShowing)
        tap(ask.findViewById<View>(R.id.btnStay)!!)
        assertFalse(ask.isShowing)
        // Stay closes the dialog and keeps the sketch screen.
        assertEquals(R.id.sketchFragment, activity.currentDestination())

        tap(activity.sketch.llBtnBack)
        // The second back tap shows the same dialog instance held in ask, so its exit button is
        // tapped directly.
        tap(ask.findViewById<View>(R.id.btnExit)!!)
        TestSupport.idle(500)
        assertEquals(R.id.chooseObjectFragment, activity.currentDestination())
    }

    @Test
    fun firstUseShowsTheTutorialAndTheTourThenSetsUp() {
        val activity = openSketch(DrawModel(TypeDrawModel.ASSET, "data/animals/origin/1.png"), tour = true)
        assertTrue(ShadowDialog.getLatestDialog() is TutorialDialog)
        // Until the tour ends nothing is set up: no countdown runs.
        assertTrue(activity.sketch.tvTimeCountDown.text.isEmpty())
        val decor = activity.window.decorView as android.view.ViewGroup
        var steps = 0
        while (true) {
            // Each tour step is a GuideView added to the decor view. Clicking one moves on, and
            // the loop ends when none is left.
            val guide = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<GuideView>().firstOrNull() ?: break
            guide.performClick()
            TestSupport.idle()
            steps++
        }
        assertEquals(8, steps)
        // Finishing the tour stores false, so the next visit skips it.
        assertFalse(PreferenceUtils.getBoolean("is_show_case_sketch", true))
        waitFor { activity.cameraBound() && activity.stickerBitmap() != null }
        assertEquals(View.GONE, activity.sketch.rlShowCaseObject.visibility)
        // Setup runs only after the tour, and then the countdown shows nine-something minutes.
        assertTrue(activity.sketch.tvTimeCountDown.text.startsWith("09:"))
    }

    @Test
    fun textModeAddsTheTextAndCanvasModeHidesStyleEdgeAndColour() {
        // The TEXT model carries the text, colour, typeface and a true flag, which shows up as an
        // underlined paint on the layer.
        val text = DrawModel(TypeDrawModel.TEXT, textModel = TextModel("Hello", Color.BLUE, TypeFaceModel(), true))
        val textScreen = openSketch(text)
        waitFor { textScreen.cameraBound() }
        val layer = textScreen.sketch.stickerView.stickers.single() as TextLayer
        assertEquals("Hello", layer.text.toString())
        assertEquals(Color.BLUE, layer.textColor)
        assertTrue(layer.paint.isUnderlineText)
        // Text mode hides the edge control but keeps the line colour button.
        assertEquals(View.GONE, textScreen.sketch.layoutBottomSheet.llEdge.visibility)
        assertEquals(View.VISIBLE, textScreen.sketch.llBtnLineColor.visibility)

        val canvas = openSketch(DrawModel(TypeDrawModel.CANVAS, squarePicture().path))
        waitFor { canvas.stickerBitmap() != null }
        val binding = canvas.sketch
        // A CANVAS model hides these five style and colour controls, yet photo capture stays
        // available.
        for (hidden in listOf(binding.layoutBottomSheet.tvBtnOrigin, binding.layoutBottomSheet.tvBtnStyleSolid,
                binding.layoutBottomSheet.tvBtnStyleHollow, binding.layoutBottomSheet.llEdge, binding.llBtnLineColor)) {
            assertEquals(View.GONE, hidden.visibility)
        }
        assertNotEquals(View.GONE, binding.llBtnCapturePhoto.visibility)
    }
}
