/*
 * Defines what callers can ask of the host UI: progress display, permission checks, dialogs and
 * keyboard control, with dialogs reporting back through OKCallback, DialogDayPickerCaptureCallback
 * or StateMessageCallback.
 */
package com.cydavia.syger_mobile.ui

import android.view.View
import ca.antonious.materialdaypicker.MaterialDayPicker
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateMessageCallback

interface UICommunicationListener {

    fun displayProgressBar(isLoading: Boolean)

    /**
     * This is a suspend call returning a Boolean, so callers must run in a coroutine. The later
     * parameters have no defaults, so the null default of permissionDeniedMessage only takes
     * effect when the arguments after it are passed by name.
     */
    suspend fun isPermissionsGranted(
        permissions: Array<out String>,
        requestId: Int,
        container: View,
        permissionDeniedMessage: String? = null,
        manualConfigurationMessage: String?,
        rationalMessage: String?
    ): Boolean

    fun displaySuccessDialogWithNavigation(
        title: String?,
        message: String,
        hasNegativeButton: Boolean,
        callback: OKCallback
    )

    fun displayErrorDialogWithNavigation(
        title: String?,
        message: String,
        hasNegativeButton: Boolean,
        callback: OKCallback
    )

    fun onResponseReceived(
        response: Response,
        stateMessageCallback: StateMessageCallback
    )

    fun hideSoftKeyboard()

    fun displayDayPickerDialog(
        title: String?,
        selectedDays: List<MaterialDayPicker.Weekday>,
        callback: DialogDayPickerCaptureCallback
    )

    fun displayVisitTimeDialog(
        title: String,
        message: String,
        backgroundColor: String,
        stateMessageCallback: StateMessageCallback
    )
}
