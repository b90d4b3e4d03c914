/*
 * Values read by the sketch screen. The photo and video name prefixes are fixed here. The folders
 * and the refresh delay come from other objects and are read again on every call.
 */
package config

import app.storage.StoragePaths

/**
 * Settings for the sketch screen's saved media (file name prefixes and folders, the same folders
 * the library reads through app.storage.StoragePaths) and its banner refresh interval.
 */
object Analytics {
    private const val PHOTO_PREFIX = "DrawSketch_"
    /**
     * Unlike the photo prefix, this one has no trailing underscore.
     */
    private const val VIDEO_PREFIX = "DrawSketch"

    fun refreshIntervalMillis(): Long = ads.AdConfig.getRefreshDelay()

    fun photoPrefix(): String = PHOTO_PREFIX

    fun imagePath(): String = StoragePaths.photoPath()

    fun videoPrefix(): String = VIDEO_PREFIX

    fun videoPath(): String = StoragePaths.videoPath()
}
