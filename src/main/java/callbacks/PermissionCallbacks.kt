package callbacks

/**
 * The same permission callback MainActivity reports to (onPermissionGranted/onPermissionDenied).
 */
typealias PermissionCallbacks = permission.PermissionCallback

typealias PermissionCode = permission.PermissionCode
