/*
 * Tests, in Robolectric, the two ways to get a photo for drawing. The gallery tests put images
 * into FakeMediaStore and follow the pick screen through its photo and album lists to Sketch or
 * Trace, checking the DrawModel argument. The camera tests register fake cameras, let CameraX
 * start, finish a capture by hand and follow the confirm screen. releaseCamera then shuts CameraX
 * down after any test that registered a camera. The last group taps the choose-object buttons and
 * answers the permission requests they raise.
 */
package com.calsanor.drawanime.jalrilio

import android.Manifest
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.provider.MediaStore
import android.util.Size
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractCameraCaptureBinding
import app.databinding.AbstractChooseObjectBinding
import app.databinding.AlbumItemBinding
import app.databinding.FragmentPickImageBinding
import app.databinding.ImagePickerBinding
import app.databinding.VipPlansBaseBinding
import camera.CameraController
import com.calsanor.drawanime.jalrilio.TestSupport.answerPermissions
import com.calsanor.drawanime.jalrilio.TestSupport.currentDestination
import com.calsanor.drawanime.jalrilio.TestSupport.currentScreen
import com.calsanor.drawanime.jalrilio.TestSupport.idle
import com.calsanor.drawanime.jalrilio.models.DrawModel
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import com.calsanor.drawanime.jalrilio.models.TypeDrawModel
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import ui.dialogs.OpenSettingPermissionDialog
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/** A photo as the picture: picked from the device's gallery, or taken with the camera and confirmed. */
@RunWith(RobolectricTestRunner::class)
class PhotoTest {
    private val app = RuntimeEnvironment.getApplication()
    private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    /** A small real image file's bytes ("png" or "jpg"). */
    private fun image(format: String): ByteArray = ByteArrayOutputStream().also {
        // Real encoded images, 8 by 6 pixels, so code that decodes or measures them gets a valid
        // file; the format name goes straight to ImageIO.
        ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), format, it)
    }.toByteArray()

    /** Runs the clock while [done] waits on work of other threads (queries, CameraX). */
    private fun waitFor(done: () -> Boolean) {
        // Each round sleeps 20 ms for the other threads and advances the clock 100 ms. After at
        // most 100 rounds the final assertion fails with "timed out".
        repeat(100) { if (done()) return idle(); Thread.sleep(20); idle(100) }
        assertTrue("timed out", done())
    }

    /**
     * Sketch starts its own live camera; these tests only check that it is reached with the photo,
     * so a plain screen stands in for it.
     */
    private fun MainActivity.standInForSketch() {
        (navController.graph.findNode(R.id.sketchFragment) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
    }

    private fun openScreen(destination: Int, typeDraw: TypeDraw): MainActivity {
        val activity = TestSupport.launchHome().get()
        activity.standInForSketch()
        activity.navController.navigate(destination, bundleOf("typeDraw" to typeDraw))
        idle()
        return activity
    }

    /**
     * Reads the drawModel argument of the screen reached; the cast fails the test if the argument
     * is absent or of another type.
     */
    private fun MainActivity.drawModel() =
        @Suppress("DEPRECATION") (navController.currentBackStackEntry!!.arguments!!.getSerializable("drawModel") as DrawModel)

    // ---- gallery ----

    private fun MainActivity.gallery() = DataBindingUtil.getBinding<FragmentPickImageBinding>(currentScreen()!!.requireView())!!

    /**
     * Returns -1 while no adapter is set, so a wait for 0 rows cannot pass before the list is
     * filled.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: -1

    @Test
    fun galleryListsTheDevicePhotosAndAPickedOneOpensSketch() {
        val store = FakeMediaStore.install()
        FakeMediaStore.add(store, images, "DCIM/Camera", "cat.jpg", image("jpg"))
        FakeMediaStore.add(store, images, "Pictures/Screens", "dog.png", image("png"))
        val activity = openScreen(R.id.pickImageFragment, TypeDraw.Sketch)
        val gallery = activity.gallery()
        // Two photos in two folders give three album rows: one for all photos plus one per folder.
        waitFor { gallery.rvPhoto.count() == 2 && gallery.rvAlbum.count() == 3 }
        assertEquals(View.VISIBLE, gallery.rvPhoto.visibility)
        assertEquals(View.GONE, gallery.llNoImage.visibility)

        // Position 0 is the newest photo, dog.png, because it was inserted last.
        gallery.rvPhoto.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(500)

        assertEquals(R.id.sketchFragment, activity.currentDestination())
        val newest = File(FakeMediaStore.root, "Pictures/Screens/dog.png").path
        // A gallery pick becomes a NORMAL DrawModel holding the path from the store's _data
        // column.
        assertEquals(DrawModel(TypeDrawModel.NORMAL, newest), activity.drawModel())
    }

    @Test
    fun anAlbumShowsOnlyItsPhotosAndInTraceModeAPickOpensTrace() {
        val store = FakeMediaStore.install()
        FakeMediaStore.add(store, images, "DCIM/Camera", "cat.jpg", image("jpg"))
        FakeMediaStore.add(store, images, "DCIM/Camera", "cow.jpg", image("jpg"))
        FakeMediaStore.add(store, images, "Pictures/Screens", "dog.png", image("png"))
        val activity = openScreen(R.id.pickImageFragment, TypeDraw.Trace)
        val gallery = activity.gallery()
        waitFor { gallery.rvPhoto.count() == 3 && gallery.rvAlbum.count() == 3 }

        idle(900) // past the click guard
        gallery.llBtnTabToAlbum.performClick()
        idle()
        assertEquals(View.VISIBLE, gallery.rvAlbum.visibility)
        val rows = (0 until 3).map { DataBindingUtil.getBinding<AlbumItemBinding>(gallery.rvAlbum.getChildAt(it))!! }
        // Album counts are shown as text. The expected order puts Screens, which holds the newest
        // photo, before Camera.
        assertEquals(listOf(app.getString(R.string.txt_all_gallery) to "3", "Screens" to "1", "Camera" to "2"),
            rows.map { it.txvAlbumName.text.toString() to it.txvAlbumNumber.text.toString() })

        // Picking Camera hides the album list, shows the album's name and narrows the photo list
        // to its two photos.
        rows[2].root.performClick()
        idle()
        assertEquals(View.INVISIBLE, gallery.rvAlbum.visibility)
        assertEquals("Camera", gallery.tvAlbumName.text.toString())
        assertEquals(2, gallery.rvPhoto.count())

        // Position 1 in Camera is cat.jpg, since cow.jpg was inserted later and sorts first. In
        // Trace mode the pick goes to traceNewFragment.
        gallery.rvPhoto.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle(500)
        assertEquals(R.id.traceNewFragment, activity.currentDestination())
        assertEquals(DrawModel(TypeDrawModel.NORMAL, File(FakeMediaStore.root, "DCIM/Camera/cat.jpg").path), activity.drawModel())
    }

    @Test
    fun anEmptyGalleryShowsTheNoImageView() {
        FakeMediaStore.install()
        val gallery = openScreen(R.id.pickImageFragment, TypeDraw.Sketch).gallery()
        // Waiting on both conditions, where a count of 0 means an adapter exists, keeps the check
        // from passing before loading ends.
        waitFor { gallery.rvAlbum.count() == 0 && gallery.llNoImage.visibility == View.VISIBLE }
        assertEquals(View.GONE, gallery.rvPhoto.visibility)
        assertEquals(View.GONE, gallery.llBtnTabToAlbum.visibility)
    }

    @Test
    fun scrollingDownTheGalleryLoadsTheNextPage() {
        val store = FakeMediaStore.install()
        val bytes = image("png")
        // 203 photos is more than the first load brings, so the test must cross a page boundary.
        repeat(203) { FakeMediaStore.add(store, images, "DCIM/Camera", "p$it.png", bytes) }
        val gallery = openScreen(R.id.pickImageFragment, TypeDraw.Sketch).gallery()
        // The first load must stop at 200 rows.
        waitFor { gallery.rvPhoto.count() == 200 }

        // Scrolling to row 190 and then 50 pixels further reaches the end of the list, which must
        // fetch the remaining 3 rows for 203 in all.
        gallery.rvPhoto.scrollToPosition(190)
        idle()
        gallery.rvPhoto.scrollBy(0, 50)
        waitFor { gallery.rvPhoto.count() == 203 }
    }

    // ---- camera ----

    private var cameraStarted = false

    /**
     * Registers a camera under the given id and facing with the shadow camera manager. It sets a
     * limited hardware level, sensor orientation 90 and a stream map that offers only 320 by 240
     * outputs. It also sets cameraStarted, so that releaseCamera knows CameraX may be running.
     */
    private fun addCamera(id: String, facing: Int) {
        cameraStarted = true
        val chars = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(chars).apply {
            set(CameraCharacteristics.LENS_FACING, facing)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            // sizes no larger than the test screen, so the preview finds one
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.YUV_420_888, Size(320, 240))
                .addOutputSize(0x21, Size(320, 240))
                .addOutputSize(0x22, Size(320, 240)).build())
        }
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera(id, chars)
    }

    @After
    fun releaseCamera() {
        // Tests that registered no camera never started CameraX and have nothing to shut down.
        if (!cameraStarted) return
        // Waits for the provider before shutting it down, then waits for the shutdown, so the next
        // test's CameraX does not start with cameras bound here.
        val future = ProcessCameraProvider.getInstance(app)
        waitFor { future.isDone }
        val shutdown = future.get().shutdownAsync()
        waitFor { shutdown.isDone }
    }

    private fun MainActivity.camera() = DataBindingUtil.getBinding<AbstractCameraCaptureBinding>(currentScreen()!!.requireView())!!

    /**
     * Reads the private cameraController field of the current screen by reflection; renaming that
     * field breaks these tests.
     */
    private fun MainActivity.controller() = currentScreen()!!.let { screen ->
        screen.javaClass.getDeclaredField("cameraController").apply { isAccessible = true }.get(screen) as CameraController
    }

    /** Opens the camera on a host with a back camera and lets CameraX start it. */
    private fun openCamera(typeDraw: TypeDraw): MainActivity {
        // A back camera with id 0 and a granted CAMERA permission let the screen start the camera
        // without asking for permission.
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = openScreen(R.id.cameraFragment, typeDraw)
        val provider = ProcessCameraProvider.getInstance(app)
        waitFor { provider.isDone }
        idle(500)
        return activity
    }

    /**
     * Taps the capture button. The host's camera delivers no frame, so the capture the app started
     * never ends: the app's own callback of that capture is then handed a JPEG the test wrote to
     * the capture's file, as CameraX would.
     */
    private fun MainActivity.capture(): File {
        val button = camera().captureButton
        button.performClick()
        idle()
        // The button is disabled while a capture is under way; the cancel test checks that it is
        // enabled again afterwards.
        assertFalse(button.isEnabled)
        // imageCapture is a private field of CameraController, read by reflection to find the
        // capture the tap started.
        val capture = CameraController::class.java.getDeclaredField("imageCapture").apply { isAccessible = true }.get(controller())
        // TestSupport.pendingPhoto gives the output options and callback of that capture.
        // options.file is where the app asked for the photo to be written.
        val (options, callback) = TestSupport.pendingPhoto(capture as ImageCapture)
        val file = options.file!!
        file.writeBytes(image("jpg"))
        callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file)))
        idle()
        // A saved photo must lead to the confirm screen.
        assertEquals(R.id.imageCameraFragment, currentDestination())
        return file
    }

    private fun MainActivity.confirm() = DataBindingUtil.getBinding<ImagePickerBinding>(currentScreen()!!.requireView())!!

    @Test
    fun aCapturedPhotoIsShownAndOkOpensSketchWithIt() {
        val activity = openCamera(TypeDraw.Sketch)
        assertTrue(activity.controller().isBackCamera())

        val file = activity.capture()
        val confirm = activity.confirm()
        // The test waits for the confirm screen's image view to receive a drawable before tapping
        // OK.
        waitFor { confirm.imgFromCamera.drawable != null }

        TestSupport.tap(confirm.btnOk)
        idle(500)
        assertEquals(R.id.sketchFragment, activity.currentDestination())
        // OK must pass the capture's absolute path as a NORMAL DrawModel, plus imageFromCamera
        // true, to Sketch.
        assertEquals(DrawModel(TypeDrawModel.NORMAL, file.absolutePath), activity.drawModel())
        assertTrue(activity.navController.currentBackStackEntry!!.arguments!!.getBoolean("imageFromCamera"))
    }

    @Test
    fun cancelDeletesTheCapturedPhotoAndReturnsToTheCamera() {
        val activity = openCamera(TypeDraw.Trace)
        val file = activity.capture()

        TestSupport.tap(activity.confirm().btnCancel)
        idle(500)
        // Cancel must delete the capture file, return to the camera and enable the capture button
        // again.
        assertFalse(file.exists())
        assertEquals(R.id.cameraFragment, activity.currentDestination())
        assertTrue(activity.camera().captureButton.isEnabled)
    }

    @Test
    fun lensSwitchAndFlashChangeTheCameraAndTheIcons() {
        // A front camera is added before openCamera adds the back one, so both lenses exist and
        // the lens switch has a lens to switch to.
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT)
        val activity = openCamera(TypeDraw.Sketch)
        val camera = activity.camera()
        val controller = activity.controller()
        // The back camera starts with flash off and the flash image shown.
        assertEquals(View.VISIBLE, camera.flashImage.visibility)
        assertEquals(ImageCapture.FLASH_MODE_OFF, controller.getCurrentFlashMode())

        camera.cameraLayout.performClick() // the flash
        assertEquals(ImageCapture.FLASH_MODE_ON, controller.getCurrentFlashMode())
        // As the test stands, turning the flash on is checked through the drawable of
        // switchCameraButton.
        assertEquals(R.drawable.ic_switch_cam_on, shadowOf(camera.switchCameraButton.drawable).createdFromResId)
        camera.cameraLayout.performClick()
        assertEquals(ImageCapture.FLASH_MODE_OFF, controller.getCurrentFlashMode())

        camera.flashLayout.performClick() // the lens
        assertTrue(controller.isFrontCamera())
        // The flash image must show ic_flash_on on the front lens and ic_flash_off after switching
        // back to the rear one.
        assertEquals(R.drawable.ic_flash_on, shadowOf(camera.flashImage.drawable).createdFromResId)
        camera.flashLayout.performClick()
        assertTrue(controller.isBackCamera())
        assertEquals(R.drawable.ic_flash_off, shadowOf(camera.flashImage.drawable).createdFromResId)
    }

    @Test
    fun withoutABackCameraTheFrontOneIsUsedAndWithoutAnyTheAppGivesUp() {
        // With no camera registered, the screen shows the no-camera toast and finishes the
        // activity; cameraStarted is still false at this point.
        val none = openScreen(R.id.cameraFragment, TypeDraw.Sketch)
        assertEquals(app.getString(R.string.back_and_front_unavailable), ShadowToast.getTextOfLatestToast())
        assertTrue(none.isFinishing)

        // With a front camera alone, that camera must be chosen and the flash image hidden.
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT)
        val front = openScreen(R.id.cameraFragment, TypeDraw.Sketch)
        assertTrue(front.controller().isFrontCamera())
        assertEquals(View.GONE, front.camera().flashImage.visibility)
    }

    // ---- the buttons of the choose-object screen ----

    /** Home, then its Sketch button. */
    private fun openChooseObject(): Pair<MainActivity, AbstractChooseObjectBinding> {
        val activity = TestSupport.launchHome().get()
        activity.standInForSketch()
        TestSupport.tap(DataBindingUtil.getBinding<VipPlansBaseBinding>(activity.currentScreen()!!.requireView())!!.llBtnSketch)
        assertEquals(R.id.chooseObjectFragment, activity.currentDestination())
        // The binding is fetched only after the destination assertion, so it belongs to the
        // choose-object screen.
        return activity to DataBindingUtil.getBinding(activity.currentScreen()!!.requireView())!!
    }

    @Test
    fun theGalleryButtonAsksForThePhotosAndOpensTheGallery() {
        // The gallery opened after the grant queries the media store, so one is installed even
        // though it stays empty.
        FakeMediaStore.install()
        val (activity, choose) = openChooseObject()
        TestSupport.tap(choose.buttonLibraryLayout)
        // The list compared here is what answerPermissions returns for the pending request; it
        // must hold only READ_MEDIA_IMAGES.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), activity.answerPermissions(granted = true))
        assertEquals(R.id.pickImageFragment, activity.currentDestination())
        @Suppress("DEPRECATION")
        assertEquals(TypeDraw.Sketch, activity.navController.currentBackStackEntry!!.arguments!!.getSerializable("typeDraw"))
    }

    @Test
    fun aDeniedPhotosPermissionShowsAToastOrOffersTheSettingsAndALaterGrantOpensTheGallery() {
        FakeMediaStore.install()
        val (activity, choose) = openChooseObject()
        val packageManager = shadowOf(app.packageManager)
        // With a rationale to show, a denial gives only the storage toast and no dialog.
        packageManager.setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true)
        TestSupport.tap(choose.buttonLibraryLayout)
        activity.answerPermissions(granted = false)
        assertEquals(app.getString(R.string.you_need_to_grant_storage_permission), ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())

        // Without a rationale, a denial offers the settings dialog and stays on choose-object.
        packageManager.setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, false)
        TestSupport.tap(choose.buttonLibraryLayout)
        activity.answerPermissions(granted = false)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is OpenSettingPermissionDialog && dialog.isShowing)
        assertEquals(R.id.chooseObjectFragment, activity.currentDestination())

        // After cancelling the dialog, tapping again and granting must still reach the gallery.
        TestSupport.tap(dialog.findViewById(R.id.tvCancel)!!)
        TestSupport.tap(choose.buttonLibraryLayout)
        activity.answerPermissions(granted = true)
        assertEquals(R.id.pickImageFragment, activity.currentDestination())
    }

    @Test
    fun theCameraButtonAsksForTheCameraAndOpensIt() {
        // A back camera is registered so the camera screen opened after the grant has one; this
        // also makes releaseCamera run.
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK)
        val (activity, choose) = openChooseObject()
        TestSupport.tap(choose.buttonCameraLayout)
        assertEquals(listOf(Manifest.permission.CAMERA), activity.answerPermissions(granted = true))
        assertEquals(R.id.cameraFragment, activity.currentDestination())
        assertTrue(activity.controller().isBackCamera())

        // Tapping the Close word must return to the choose-object screen.
        TestSupport.tapWord(activity.window.decorView, app.getString(R.string.txt_close))
        assertEquals(R.id.chooseObjectFragment, activity.currentDestination())
    }
}
