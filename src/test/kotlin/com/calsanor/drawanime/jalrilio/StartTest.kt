/*
 * Walks the app from its launcher entry as a user would: each activity is built and brought up,
 * then the main looper runs until the app starts the next one. The loop ends once ten seconds of
 * app time pass with no new start. The activity names gathered on the way, the fragment under the
 * last activity's nav host and a PNG of its window are what the test reports and checks.
 */
package com.calsanor.drawanime.jalrilio

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import com.calsanor.drawanime.jalrilio.ui.activities.SplashActivity
import com.calsanor.drawanime.jalrilio.ui.activities.TutorialActivity
import com.calsanor.drawanime.jalrilio.ui.fragments.LanguageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start: launches the manifest's launcher activity the way Android does, lets the app run on,
 * starts each activity the app asks for, prints each activity and fragment shown and saves a
 * screenshot of the last screen as target/start-screen.png. On the tutorial it taps Skip, as the
 * user would. Run alone with `mvn -B test -Dtest=StartTest`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun launcherLeadsThroughTheTutorialToTheLanguageScreen() {
        val context = RuntimeEnvironment.getApplication()
        // The launch intent resolves the manifest's launcher entry, so the first activity is
        // whatever the manifest names, not a class chosen here.
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val shown = mutableListOf<String>()
        var current: Activity? = null
        while (intent != null) {
            // Each intent the app starts must carry an explicit component; an implicit one fails
            // here on the !!.
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            current = Robolectric.buildActivity(activityClass, intent).setup().get()
            println("activity shown: ${activityClass.simpleName}")
            shown += activityClass.simpleName
            if (current is TutorialActivity) {
                println("user taps: Skip")
                current.findViewById<android.view.View>(R.id.tvSkip)!!.performClick()
            }
            // A null result ends the loop, leaving current as the last activity reached.
            intent = runUntilNextActivity(current)
        }
        // The casts throw if the last activity is not a FragmentActivity hosting navHostFragment;
        // primaryNavigationFragment is the destination the nav host shows.
        val fragment = ((current as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment
        println("fragment shown: ${fragment?.javaClass?.simpleName}")
        // The screenshot is saved before the asserts, so the picture exists even when they fail.
        saveScreenshot(current, File("target/start-screen.png"))

        assertEquals(listOf("SplashActivity", "TutorialActivity", "MainActivity"), shown)
        assertTrue(current is MainActivity)
        assertTrue(fragment is LanguageFragment)
    }

    /** Lets the main looper run on for up to 10 s of app time, until the app starts another activity. */
    private fun runUntilNextActivity(activity: Activity): Intent? {
        // 20 rounds of 500 ms give the 10 s budget; the first start found ends the wait early, so
        // at most one 500 ms step runs past it.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // nextStartedActivity takes the intent off the shadow's queue, so each start is
            // returned only once.
            shadowOf(activity).nextStartedActivity?.let { return it }
        }
        return null
    }

    private fun saveScreenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // Bitmap.createBitmap throws on a zero width or height, which a window not yet laid out
        // would give; the floor of 1 turns that into a 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect; use closes the stream even if
        // compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.path}")
    }
}
