/*
 * Routes runtime permission requests for PermissionRequestActivity. Each WithPermissionCheck
 * extension runs the matching start method at once when the permissions are already held;
 * otherwise it asks the system for them under a fixed request code. The system's answer must be
 * passed to the onRequestPermissionsResult extension. That extension uses the code to run the same
 * start method on success, or, on denial, a never-ask-again handler or a refuse handler. Each
 * request code is paired with the permission array declared beside it, so the two must change
 * together.
 */
@file:JvmName("PermissionRequestActivityPermissionsDispatcher")

package com.meiqia.meiqiasdk.activity

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Request codes 0 to 5 must stay distinct, because the result dispatcher tells requests apart by
 * this value alone.
 */
private const val REQUEST_STARTAUDIOPERMISS = 0
private val PERMISSION_STARTAUDIOPERMISS = arrayOf(Manifest.permission.RECORD_AUDIO)

private const val REQUEST_STARTCAMERAPERMISS = 1
private val PERMISSION_STARTCAMERAPERMISS = arrayOf(Manifest.permission.CAMERA)

private const val REQUEST_STARTCANERAPICPERMISS = 2
/**
 * Camera and storage are asked for together, and the result counts as granted only when both are,
 * so a single denial sends the case to the denied branch.
 */
private val PERMISSION_STARTCANERAPICPERMISS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

private const val REQUEST_STARTPHONEPERMISS = 3
private val PERMISSION_STARTPHONEPERMISS = arrayOf(Manifest.permission.READ_PHONE_STATE)

private const val REQUEST_STARTRILIPERMISS = 4
private val PERMISSION_STARTRILIPERMISS = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

private const val REQUEST_STARTWRITERSTORAGE = 5
private val PERMISSION_STARTWRITERSTORAGE = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * Calls startAudioPermiss synchronously when recording is already allowed; otherwise this returns
 * at once and the outcome arrives later through onRequestPermissionsResult with code 0.
 */
fun PermissionRequestActivity.startAudioPermissWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTAUDIOPERMISS)) {
        startAudioPermiss()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTAUDIOPERMISS, REQUEST_STARTAUDIOPERMISS)
    }
}

fun PermissionRequestActivity.startCameraPermissWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTCAMERAPERMISS)) {
        startCameraPermiss()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTCAMERAPERMISS, REQUEST_STARTCAMERAPERMISS)
    }
}

/**
 * Same pattern for the camera-and-storage pair: code 2 leads back to startCaneraPicPermiss on
 * success or, on denial, to showCaneraPicPermissNeverAskAgain or refuseCameraPicPermiss.
 */
fun PermissionRequestActivity.startCaneraPicPermissWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTCANERAPICPERMISS)) {
        startCaneraPicPermiss()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTCANERAPICPERMISS, REQUEST_STARTCANERAPICPERMISS)
    }
}

fun PermissionRequestActivity.startPhonePermissWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTPHONEPERMISS)) {
        startPhonePermiss()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTPHONEPERMISS, REQUEST_STARTPHONEPERMISS)
    }
}

fun PermissionRequestActivity.startRiLiPermissWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTRILIPERMISS)) {
        startRiLiPermiss()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTRILIPERMISS, REQUEST_STARTRILIPERMISS)
    }
}

fun PermissionRequestActivity.startWriterStorageWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTWRITERSTORAGE)) {
        startWriterStorage()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTWRITERSTORAGE, REQUEST_STARTWRITERSTORAGE)
    }
}

/**
 * Expects the request code and grant results the system handed to the activity; a code outside 0
 * to 5 matches no branch and is ignored.
 */
fun PermissionRequestActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTAUDIOPERMISS -> {
            // verifyPermissions requires every entry of grantResults to be granted before the
            // start method runs.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startAudioPermiss()
            } else {
                // Checked only after a denial: no rationale to show means the user chose not to be
                // asked again, so the never-ask-again handler runs instead of the plain refuse
                // handler.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTAUDIOPERMISS)) {
                    showAudioPermissNeverAskAgain()
                } else {
                    refuseAudioPermiss()
                }
            }
        }
        REQUEST_STARTCAMERAPERMISS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startCameraPermiss()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTCAMERAPERMISS)) {
                    showCameraPermissNeverAskAgain()
                } else {
                    refuseCameraPermiss()
                }
            }
        }
        REQUEST_STARTCANERAPICPERMISS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startCaneraPicPermiss()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTCANERAPICPERMISS)) {
                    showCaneraPicPermissNeverAskAgain()
                } else {
                    refuseCameraPicPermiss()
                }
            }
        }
        REQUEST_STARTPHONEPERMISS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startPhonePermiss()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTPHONEPERMISS)) {
                    showPhonePermissNeverAskAgain()
                } else {
                    refusePhonePermiss()
                }
            }
        }
        REQUEST_STARTRILIPERMISS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startRiLiPermiss()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTRILIPERMISS)) {
                    showRiLiPermissNeverAskAgain()
                } else {
                    refuseRiLiPermiss()
                }
            }
        }
        // Storage alone uses code 5, and its never-ask-again handler is showStorageNeverAskAgain
        // rather than a name built from the start method.
        REQUEST_STARTWRITERSTORAGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startWriterStorage()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTWRITERSTORAGE)) {
                    showStorageNeverAskAgain()
                } else {
                    refuseWriterStorage()
                }
            }
        }
    }
}
