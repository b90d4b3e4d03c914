/*
 * Sets up process-wide state when the app starts. onCreate stores the Application in instance,
 * then sends one broadcast to the reminder receiver. CameraX asks this class for its
 * configuration. Reading instance before onCreate has run throws, because the property is
 * lateinit.
 */
package com.calsanor.drawanime.jalrilio.base

import android.app.Application
import android.content.Intent
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import com.calsanor.drawanime.jalrilio.notification.JalriLioNotification

/**
 * The application. Helpers that are called without a Context (preferences, toasts, downloads) reach
 * the app through [instance]. It is also CameraX's config provider, since no library manifest is
 * merged into this app's.
 */
class GlobalApp : Application(), CameraXConfig.Provider {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // First trigger of the daily reminders: NOTIFICATION_ID 123 only schedules the next slot.
        sendBroadcast(Intent(this, JalriLioNotification::class.java).putExtra("NOTIFICATION_ID", 123))
    }

    /**
     * Uses the Camera2 backend with its default settings.
     */
    override fun getCameraXConfig(): CameraXConfig = Camera2Config.defaultConfig()

    companion object {
        // The setter is private, so only onCreate assigns it.
        lateinit var instance: GlobalApp
            private set
    }
}
