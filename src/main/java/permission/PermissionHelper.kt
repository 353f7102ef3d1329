package permission

import toast.ToastUtils

/**
 * Receives the results of the system permission requests that an activity forwards to it.
 */
class PermissionHelper private constructor() {

    /** Logs each permission with whether it was granted. */
    fun onRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray) {
        permissions.forEachIndexed { index, permission ->
            ToastUtils.log("permission", "$permission granted=${grantResults.getOrNull(index) == 0}")
        }
    }

    companion object {
        @get:JvmName("instanceLazy") private val instance by lazy { PermissionHelper() }

        @JvmStatic
        fun getInstance(): PermissionHelper = instance
    }
}
