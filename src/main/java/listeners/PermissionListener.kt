/*
 * Adapts PermissionCallback for camera-only users: the default bodies filter the code and forward
 * only camera results, so an implementer writes just the two camera methods.
 */
package listeners

import permission.PermissionCallback
import permission.PermissionCode

enum class PermissionType {
    CAMERA
}

/**
 * A camera-only view of MainActivity's permission callback: a granted camera request arrives in
 * onCameraPermissionGranted, a refused one in onCameraPermissionDenied.
 */
interface PermissionListener : PermissionCallback {
    fun onCameraPermissionGranted(type: PermissionType)

    fun onCameraPermissionDenied(type: PermissionType)

    override fun onPermissionGranted(code: PermissionCode) {
        // STORAGE and AUDIO results are dropped here unless an implementer overrides these
        // methods.
        if (code == PermissionCode.CAMERA) onCameraPermissionGranted(PermissionType.CAMERA)
    }

    override fun onPermissionDenied(code: PermissionCode) {
        if (code == PermissionCode.CAMERA) onCameraPermissionDenied(PermissionType.CAMERA)
    }
}
