// Stand-in for the coroutine permission library's PermissionResult (com.eazypermissions.common.model),
// which no registry serves. Written from BaseActivity.isPermissionsGranted, whose `when` tells apart the
// four outcomes below by type (it reads no member); each carries the request id it answers.
package com.eazypermissions.common.model

sealed class PermissionResult(val requestCode: Int) {
    /** Every permission asked for is granted. */
    class PermissionGranted(requestCode: Int) : PermissionResult(requestCode)

    /** The request ended with no answer (the platform's empty result: the request was interrupted). */
    class PermissionDenied(requestCode: Int) : PermissionResult(requestCode)

    /** Refused, and the platform will ask no more (no rationale to show: "don't ask again"). */
    class PermissionDeniedPermanently(requestCode: Int) : PermissionResult(requestCode)

    /** Refused, and the platform may ask again: the app should explain why it needs them. */
    class ShowRational(requestCode: Int) : PermissionResult(requestCode)
}
