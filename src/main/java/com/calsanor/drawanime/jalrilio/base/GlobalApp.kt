package com.calsanor.drawanime.jalrilio.base

import android.app.Application
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig

/**
 * The application. Helpers that are called without a Context (preferences, toasts, downloads) reach
 * the app through [instance]. It is also CameraX's config provider, since no library manifest is
 * merged into this app's.
 */
class GlobalApp : Application(), CameraXConfig.Provider {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun getCameraXConfig(): CameraXConfig = Camera2Config.defaultConfig()

    companion object {
        lateinit var instance: GlobalApp
            private set
    }
}
