/*
 * Two small helpers. One checks whether the database version has reached a migration's target. The
 * other scans this app's manifest permissions for the install-packages request.
 */
@file:JvmName("AppUtils")

package app.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import migrations.SchemaMigration
import storage.SqlDatabase

fun SqlDatabase.isMigrationApplicable(migration: SchemaMigration): Boolean {
    // A version equal to the target counts as applicable, so version 5 with target 5 gives true
    // and version 4 gives false.
    return version >= migration.targetVersion
}

fun hasInstallPackagesPermission(context: Context): Boolean {
    val packageInfo = context.packageManager.getPackageInfo(
        context.packageName,
        PackageManager.GET_PERMISSIONS
    )
    val requestedPermissions = packageInfo.requestedPermissions
    // A manifest with no permissions gives a null array here, and that is reported as absent.
    if (requestedPermissions.isNullOrEmpty()) {
        return false
    }

    var isPermissionPresent = false
    for (permission in requestedPermissions) {

        if (permission == Manifest.permission.REQUEST_INSTALL_PACKAGES) {
            isPermissionPresent = true
            break
        }
    }
    return isPermissionPresent
}
