package permission

/** A screen that needs a runtime permission before it can do its work. */
interface PermissionHandler {
    /** Does the work when [permissionString] is granted, else asks for it. */
    fun checkPermissionAndPerformAction(permissionString: String)

    fun onPermissionDenied(vararg permissions: String)

    fun onPermissionPermanentlyDenied(permission: String)

    /** After the rationale, the permission is checked again, and asked for again if still missing. */
    fun onPermissionRationaleShown(permission: String) {
        checkPermissionAndPerformAction(permission)
    }
}
