/*
 * Drives the storage-write permission flow for PermissionRequestDialog: one function checks the
 * permission and requests it under code 6, the other maps the matching system result to the
 * dialog's granted, never-ask-again or denied handler.
 */
@file:JvmName("PermissionRequestDialogPermissionsDispatcher")

package com.meiqia.meiqiasdk.dialog

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_STARTWRITERSTORAGE = 6

private val PERMISSION_STARTWRITERSTORAGE = arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)


/** Attaches the onRequestPermissionsResult method with @RuntimePermissions annotations.*/
internal fun PermissionRequestDialog.onRequestPermissionsResult(
    requestCode: Int, grantResults: IntArray) {
    // Results for any other request code are ignored.
    when (requestCode) {
        REQUEST_STARTWRITERSTORAGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults))
                startWriterStorage()
            else if(!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTWRITERSTORAGE)) {
                showStorageNeverAskAgain()
            }else{
                refuseWriterStorage()
            }
        }
    }
}

/** Attaches the startWriterStorage method with an @NeedsPermission annotation.*/
internal fun PermissionRequestDialog.startWriterStorageWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTWRITERSTORAGE)) {
        startWriterStorage()
    }else{
        requestPermissions(PERMISSION_STARTWRITERSTORAGE, REQUEST_STARTWRITERSTORAGE)
    }

}
