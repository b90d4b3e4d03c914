/*
 * Holds the steps the screen tests share: launching MainActivity straight to Home, finger taps,
 * advancing the main looper's clock, answering permission requests and reaching into app and
 * CameraX state through reflection. Nearly every step ends with idle, so callers see the screen
 * after the tap or result has been handled. launchHome clears the click guard, and tapAfterGuard
 * waits past it for taps that follow closely.
 */
package com.calsanor.drawanime.jalrilio

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.camera.core.ImageCapture
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import utils.PreferenceUtils
import java.time.Duration

/** Shared steps of the screen tests: open the app's main screen, tap like a finger, let time pass. */
object TestSupport {

    /** Opens MainActivity as after the first run (a language chosen), so Home is the first screen. */
    fun launchHome(): ActivityController<MainActivity> {
        // Both preferences are written before the activity is built, because its first screen is
        // chosen as it starts.
        PreferenceUtils.putBoolean("INSTALLED_SYSTEM_LANGUAGE", true)
        PreferenceUtils.putBoolean("is_show_case_home", false)
        // The reset comes before the launch, so the first guarded click of this test is never
        // blocked by a time left from the one before.
        resetClickGuard()
        // After setup, an idle runs what the activity posted while starting.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    /** Runs the main looper on for [millis] of app time. */
    fun idle(millis: Long = 300) {
        // idleFor moves the looper's clock forward and runs every task due by then, including
        // delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** A finger tap: down then up on the view, as the app's touch listeners expect. */
    fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        // Both events use the point (1, 1) in the view's own coordinates and the same down time;
        // the up comes 50 ms later, as a short press.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    /**
     * A finger tap at the centre of the word [text] shown in [window] (an activity's or a dialog's
     * decor view): the window hands it to whatever view lies under that point, as on a phone.
     */
    fun tapWord(window: View, text: String) {
        val found = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the word, ignoring case.
        window.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // single keeps only visible TextViews whose text equals the word exactly, and throws when
        // none or more than one remains.
        val word = found.single { it.isShown && (it as TextView).text.toString() == text }
        val at = IntArray(2).also { word.getLocationInWindow(it) }
        // getLocationInWindow gives the top-left in window coordinates; a 100×20 word at (40, 300)
        // is tapped at (90, 310).
        val x = at[0] + word.width / 2f
        val y = at[1] + word.height / 2f
        val time = SystemClock.uptimeMillis()
        // Dispatching to the window rather than the word lets the touch reach whichever view is on
        // top at that point.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /**
     * The user answers the system's dialog for the permissions the app asked for last. The answer
     * comes back as Android sends it: as the result of the permission request the activity started.
     * Gives the permissions that were asked for.
     */
    fun Activity.answerPermissions(granted: Boolean): List<String> {
        val shadow = shadowOf(this)
        var request = shadow.nextStartedActivityForResult!!.intent
        // Other activities started for a result are skipped; the !! fails if the queue runs out
        // before a permission request.
        while (request.action != PackageManager.ACTION_REQUEST_PERMISSIONS) request = shadow.nextStartedActivityForResult!!.intent
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // Only a grant changes the application's permissions; a denial leaves them as they were.
        if (granted) shadowOf(application).grantPermissions(*names)
        val answer = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val result = Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { answer })
        // The result goes back against the request intent, so it reaches the request the activity
        // made.
        shadow.receiveResult(request, Activity.RESULT_OK, result)
        idle()
        return names.toList()
    }

    /** Waits past the app's 800 ms click guard before the next tap. */
    fun tapAfterGuard(view: View) {
        // 900 ms is more than the 800 ms guard, so the tap always lands after it.
        idle(900)
        tap(view)
    }

    /**
     * The app's 800 ms click guard keeps its last accepted time in a static field, while Robolectric
     * starts each test's clock afresh, so a click accepted late in one test would block the guarded
     * clicks of the next. Clears it, as on a fresh start of the app (then use [tapAfterGuard]).
     */
    fun resetClickGuard() {
        // The field is static, so null stands for the instance; 0 puts the last accepted click at
        // the start of the clock.
        app.media.AppUtils::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }
            .setLong(null, 0L)
    }

    /**
     * The photo request the app made to [capture]: it waits in CameraX for a frame the host camera
     * never sends. Gives the app's output options and its own callback, to be handed what CameraX would.
     */
    fun pendingPhoto(capture: ImageCapture): Pair<ImageCapture.OutputFileOptions, ImageCapture.OnImageSavedCallback> {
        // getTakePictureManager is not public, so it is opened through reflection.
        val manager = ImageCapture::class.java.getDeclaredMethod("getTakePictureManager").apply { isAccessible = true }.invoke(capture)
        val capturing = manager.javaClass.getMethod("getCapturingRequest").invoke(manager)
        // The request being captured is taken when there is one; otherwise the first of the new
        // requests still queued, which throws if the queue is empty.
        val request = capturing?.javaClass?.getDeclaredField("mTakePictureRequest")?.apply { isAccessible = true }?.get(capturing)
            ?: (manager.javaClass.getDeclaredField("mNewRequests").get(manager) as java.util.Deque<*>).first
        val requestClass = Class.forName("androidx.camera.core.imagecapture.TakePictureRequest")
        // The same request gives both values, so the options and callback belong together.
        return requestClass.getMethod("getOutputFileOptions").invoke(request) as ImageCapture.OutputFileOptions to
            requestClass.getMethod("getOnDiskCallback").invoke(request) as ImageCapture.OnImageSavedCallback
    }

    /**
     * Null when the nav controller has no current destination yet.
     */
    fun MainActivity.currentDestination(): Int? = navController.currentDestination?.id

    /**
     * The cast throws if navHostFragment is not a NavHostFragment; the result is null before the
     * nav host shows a destination.
     */
    fun MainActivity.currentScreen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
}
