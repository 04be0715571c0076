package unnamed

/**
 * The answer to a runtime permission request.
 */
class PermissionResult(val name: String, val granted: Boolean)
