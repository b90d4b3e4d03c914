/*
 * Pairs a code enum with the two outcome callbacks through which every permission result is
 * reported.
 */
package permission

enum class PermissionCode {
    CAMERA,
    STORAGE,
    AUDIO
}

/**
 * Told by MainActivity how the runtime permission request for [PermissionCode] ended.
 */
interface PermissionCallback {
    fun onPermissionGranted(code: PermissionCode)

    fun onPermissionDenied(code: PermissionCode)
}
