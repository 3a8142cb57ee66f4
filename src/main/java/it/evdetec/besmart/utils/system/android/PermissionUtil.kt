package it.evdetec.besmart.utils.system.android

import android.content.pm.PackageManager

object PermissionUtil {

    /**
     * True when at least one result came back and every requested permission was granted.
     */
    fun verifyPermissions(grantResults: IntArray): Boolean =
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
}
