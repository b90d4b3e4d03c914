/*
 * The single activity behind the navigation graph. onCreate picks the start screen from a saved
 * preference, and each back press goes to a method of the fragment shown at that moment. All
 * permission requests share one launcher: a request stores its PermissionCode, and when the system
 * answers, the launcher passes that code to the registered PermissionCallback. A screen sets the
 * callback before asking and clears it when it leaves; a later call to setPermissionCallback
 * replaces the earlier callback.
 */
package com.calsanor.drawanime.jalrilio.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseActivity
import com.calsanor.drawanime.jalrilio.ui.fragments.HomeFragment
import com.calsanor.drawanime.jalrilio.ui.fragments.LanguageFragment
import com.calsanor.drawanime.jalrilio.ui.fragments.SettingFragment
import com.calsanor.drawanime.jalrilio.ui.fragments.SketchFragment
import com.calsanor.drawanime.jalrilio.ui.fragments.TraceNewFragment
import com.calsanor.drawanime.jalrilio.ui.fragments.VipFragment
import permission.PermissionCallback
import permission.PermissionCode
import utils.PreferenceUtils

/**
 * Hosts every screen in one navigation graph. It asks for the permissions the screens need and
 * hands each result to the one callback a screen set last.
 */
class MainActivity : BaseActivity() {

    /**
     * True until Home has run its first-entry consent step.
     */
    var isFirstHomeEntry = true

    /**
     * When this is null, results still arrive but no screen is told.
     */
    private var permissionCallback: PermissionCallback? = null
    /**
     * The code of the latest request, stored just before launch so its result can be tagged with
     * it.
     */
    private var requestedCode: PermissionCode? = null

    /**
     * Registered as a field initializer, before the activity starts, which the result API
     * requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val code = requestedCode ?: return@registerForActivityResult
            // Granted only when every requested permission came back true. An empty map, as when
            // the request is cancelled, counts as denied, and so does read granted with write
            // refused below Android 13.
            if (result.isNotEmpty() && result.values.all { it }) {
                permissionCallback?.onPermissionGranted(code)
            } else {
                permissionCallback?.onPermissionDenied(code)
            }
        }

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var navController: NavController
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setupFullscreen()
        val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHost.navController
        // The language screen comes first until a language has been chosen there.
        val graph = navController.navInflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(
            if (PreferenceUtils.getBoolean("INSTALLED_SYSTEM_LANGUAGE", false)) R.id.homeFragment
            else R.id.languageFragment
        )
        navController.setGraph(graph, null)
        // Tied to this activity's lifecycle, so the callback is active only while the activity is
        // started.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackFromScreen()
            }
        })
    }

    /**
     * Back goes through the current screen's own entry point; other screens go up one step.
     */
    private fun onBackFromScreen() {
        // Looked up on each press, so the child manager reports the screen shown at that moment.
        val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // primaryNavigationFragment is the fragment the host shows now; null and other screens
        // fall through to the else branch.
        when (val screen = navHost.childFragmentManager.primaryNavigationFragment) {
            is LanguageFragment -> screen.onBack()
            is HomeFragment -> screen.navigateToExit()
            is SettingFragment -> screen.navigateBack()
            is VipFragment -> screen.navigateBack()
            is SketchFragment -> screen.showExitDialog()
            is TraceNewFragment -> screen.showExitDialog()
            else -> if (!navController.navigateUp()) finish()
        }
    }

    fun setPermissionCallback(callback: PermissionCallback) {
        permissionCallback = callback
    }

    fun clearPermissionCallback() {
        permissionCallback = null
        requestedCode = null
    }

    fun hasCameraPermission(): Boolean = isGranted(Manifest.permission.CAMERA)

    fun requestCameraPermission() = request(PermissionCode.CAMERA, Manifest.permission.CAMERA)

    fun hasAudioPermission(): Boolean = isGranted(Manifest.permission.RECORD_AUDIO)

    fun requestAudioPermission() = request(PermissionCode.AUDIO, Manifest.permission.RECORD_AUDIO)

    /**
     * The spread operator turns the chosen array into the vararg list.
     */
    fun requestStoragePermission() = request(
        PermissionCode.STORAGE,
        *if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13, reading images has its own permission; older versions ask for the
            // read and write storage pair.
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    )

    /**
     * Opens this app's page in the system settings, where permissions refused for good can still
     * be granted.
     */
    fun openAppSettings() {
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        )
    }

    fun exitApp() {
        // Finishes this activity and every activity below it in the same task.
        finishAffinity()
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Only the latest code is kept, and each result is reported with whatever code is stored when
     * it arrives.
     */
    private fun request(code: PermissionCode, vararg permissions: String) {
        requestedCode = code
        permissionLauncher.launch(arrayOf(*permissions))
    }
}
