/*
 * Gives activities a shared way to turn queued Response messages into dialogs, toasts or log
 * entries, and also hides the keyboard and requests runtime permissions. onResponseReceived
 * switches on the response's UI component type. Most branches either show a MaterialDialog whose
 * button handlers call removeMessageFromStack, or pop the message at once when there is nothing to
 * show, so the stack moves forward by one entry per message. Several dialogs are stored in
 * dialogInView, and their onDismiss listeners reset it to null; onPause dismisses whichever dialog
 * is stored there. Subclasses must supply displayProgressBar, and the StateMessageCallback behind
 * the stack comes from the caller.
 */
package com.cydavia.syger_mobile.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ca.antonious.materialdaypicker.MaterialDayPicker
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.input.input
import com.eazypermissions.common.model.PermissionResult
import com.eazypermissions.coroutinespermission.PermissionManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cydavia.syger.R
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.UIComponentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity(), UICommunicationListener {

    /**
     * Tracks the dialog that onPause should dismiss. It is null when no dialog is tracked, and
     * each tracked dialog's onDismiss listener sets it back to null.
     */
    private var dialogInView: MaterialDialog? = null

    /**
     * Each concrete activity must provide this, because the base class has no progress view of its
     * own.
     */
    abstract override fun displayProgressBar(isLoading: Boolean)

    /**
     * Shows a success dialog whose buttons forward to callback.proceed or callback.cancel and then
     * close it. A null title falls back to a fixed success text. No StateMessageCallback is
     * involved, so any follow-up navigation is left to the callback.
     */
    override fun displaySuccessDialogWithNavigation(title: String?, message: String, hasNegativeButton: Boolean,
                                                    callback: OKCallback) {

        dialogInView = MaterialDialog(this)
            .show {
                icon(R.drawable.ic_check)
                title(text = title ?: "Operación Exitosa")
                message(text = message)
                if (hasNegativeButton) {
                    negativeButton(R.string.text_cancel) {
                        callback.cancel()
                        dismiss()
                    }
                }
                positiveButton(R.string.text_yes) {
                    callback.proceed()
                    dismiss()
                }
                onDismiss {
                    dialogInView = null
                }
                // cancelable(false) turns off back-press and outside-tap dismissal, so the user
                // closes the dialog by pressing one of its buttons.
                cancelable(false)
            }
    }


    /**
     * Follows the same flow as the success variant, with an error icon and a fixed error title
     * when title is null.
     */
    override fun displayErrorDialogWithNavigation(title: String?, message: String, hasNegativeButton: Boolean,
                                                  callback: OKCallback) {

        dialogInView = MaterialDialog(this)
            .show {
                icon(R.drawable.ic_close)
                title(text = title ?: "Error")
                message(text = message)
                if (hasNegativeButton) {
                    negativeButton(R.string.text_cancel) {
                        callback.cancel()
                        dismiss()
                    }
                }
                positiveButton(R.string.text_yes) {
                    callback.proceed()
                    dismiss()
                }
                onDismiss {
                    dialogInView = null
                }
                cancelable(false)
            }
    }

    override fun displayDayPickerDialog(title: String?, selectedDays: List<MaterialDayPicker.Weekday>, callback: DialogDayPickerCaptureCallback) {
        dialogInView = MaterialDialog(this)
            .show {
                // Inflates the access-days layout as the dialog body. The dialog's own title and
                // buttons are not used; the layout's two text views act as the buttons.
                customView(R.layout.dialog_capture_access_days)
                // findViewById runs on the dialog here, so it finds views inside the custom layout
                // that was just set. Both buttons only close the dialog.
                findViewById<TextView>(R.id.positive_button_dialog_teach_schedule).setOnClickListener { dismiss() }

                findViewById<TextView>(R.id.negative_button_dialog_teach_schedule).setOnClickListener { dismiss() }

                onDismiss {
                    dialogInView = null
                }
            }
    }

    /**
     * Shows a confirmation whose only button pops the current message from the stack and then
     * closes the dialog. Setting cancelOnTouchOutside(false) together with cancelable(false) means
     * that button is the only way to close it, other than onPause.
     */
    override fun displayVisitTimeDialog(title: String, message: String, backgroundColor: String, stateMessageCallback: StateMessageCallback) {

        dialogInView = MaterialDialog(this)
            .show {
                icon(R.drawable.ic_check)
                title(text = title)
                message(text = message)
                positiveButton(R.string.text_yes) {
                    stateMessageCallback.removeMessageFromStack()
                    dismiss()
                }
                onDismiss {
                    dialogInView = null
                }
                cancelable(false)
                cancelOnTouchOutside(false)
            }
    }

    /**
     * Sends one queued Response to the method that presents it. The branches that carry a message
     * use it when it is present; when the message is null, the elvis branch pops the entry right
     * away so a blank entry does not block the stack. Example: a Toast response whose message is
     * null shows nothing and only calls removeMessageFromStack.
     */
    override fun onResponseReceived(
        response: Response,
        stateMessageCallback: StateMessageCallback
    ) {

        when (response.uiComponentType) {
            is UIComponentType.AreYouSureDialog -> {
                response.message?.let { message ->
                    areYouSureDialog(
                        message,
                        callback = response.uiComponentType.callback,
                        stateMessageCallback
                    )
                } ?: stateMessageCallback.removeMessageFromStack()
            }
            is UIComponentType.Toast -> {
                response.message?.let { message ->
                    displayToast(
                        message,
                        stateMessageCallback
                    )
                } ?: stateMessageCallback.removeMessageFromStack()
            }
            is UIComponentType.Dialog -> {
                // Passes the whole Response on, because displayDialog needs both message and
                // messageType to pick the dialog.
                displayDialog(
                    response,
                    response.uiComponentType.callback,
                    stateMessageCallback
                )
            }
            is UIComponentType.UpdateDialog -> {
                response.message?.let { message ->
                    forceUpdateDialog(
                        message,
                        stateMessageCallback
                    )
                } ?: stateMessageCallback.removeMessageFromStack()
            }
            is UIComponentType.InputDialog -> {
                response.message?.let { message ->
                    displayInputCaptureDialog(
                        message,
                        response.uiComponentType.hint,
                        response.uiComponentType.inputType,
                        response.uiComponentType.callback,
                        stateMessageCallback
                    )
                } ?: stateMessageCallback.removeMessageFromStack()
            }
            is UIComponentType.None -> {
                // None shows no UI. The message is written to the Crashlytics log and to Timber,
                // then popped so the next message can be shown.
                FirebaseCrashlytics.getInstance().log("MESSAGE: " + response.message)
                Timber.i("onResponseReceived: ${response.message}")
                stateMessageCallback.removeMessageFromStack()
            }
        }
    }

    /**
     * Chooses the error, success or info dialog from messageType and stores the result in
     * dialogInView. Any other message type pops the message and sets dialogInView to null. A null
     * message skips the when block entirely and only pops the message.
     */
    private fun displayDialog(response: Response, callback: OKCallback?,
                              stateMessageCallback: StateMessageCallback) {
        Timber.d("displayDialog: ")
        response.message?.let {
            dialogInView = when (response.messageType) {
                is MessageType.Error -> {
                    displayErrorDialog(it, callback, stateMessageCallback)
                }
                is MessageType.Success -> {
                    displaySuccessDialog(it, callback, stateMessageCallback)
                }
                is MessageType.Info -> {
                    displayInfoDialog(it, callback, stateMessageCallback)
                }
                else -> {
                    stateMessageCallback.removeMessageFromStack()
                    null
                }
            }
        } ?: stateMessageCallback.removeMessageFromStack()
    }


    /**
     * Hides the keyboard only when some view has focus, because hideSoftInputFromWindow needs that
     * view's window token. The flag 0 asks for no special hide behavior.
     */
    override fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken, 0
            )
        }
    }

    /**
     * Requests the permissions through PermissionManager in a new IO coroutine and suspends on
     * join until that request resolves. Denied shows a toast, permanently denied opens the
     * manual-configuration dialog, and ShowRational shows an indefinite snackbar whose action
     * sends a fresh request. These UI calls switch to the Main dispatcher because views must be
     * touched on the main thread. Only PermissionGranted sets validation to true, so every other
     * outcome returns false.
     */
    override suspend fun isPermissionsGranted(permissions: Array<out String>, requestId: Int,
                                              container: View,
                                              permissionDeniedMessage: String?,
                                              manualConfigurationMessage: String?,
                                              rationalMessage: String?,
    ): Boolean {
        // Written inside the launched coroutine and read only after join, so the return sees the
        // value that the coroutine set.
        var validation = false
        CoroutineScope(Dispatchers.IO).launch {
            val result = PermissionManager.requestPermissions(this@BaseActivity, requestId, *permissions)
            when (result) {
                is PermissionResult.PermissionGranted -> {
                    validation = true
                }
                is PermissionResult.PermissionDenied -> {
                    //permiso denegado
                    withContext(Dispatchers.Main){
                        displayToast(
                            permissionDeniedMessage
                                ?: "ES NECESARIO ACEPTAR LOS PERMISOS SOLICITADOS PREVIAMENTE",
                            "Info"
                        )
                    }
                }
                is PermissionResult.PermissionDeniedPermanently -> {
                    //permiso denegado permanentemente
                    withContext(Dispatchers.Main) {
                        mostrarDialogoConfiguracionManualPermisos(manualConfigurationMessage)
                    }
                }

                is PermissionResult.ShowRational -> {
                    //la solicitud del permiso fue rechazada, pero no se marco la casilla de NO VOLVER A MOSTRAR EL DIALOGO, se le muestra un mensaje explicando porque se le solicita
                    withContext(Dispatchers.Main) {
                    container.showSnackbar(rationalMessage ?: "",  Snackbar.LENGTH_INDEFINITE,"ACEPTAR"){
                        // The snackbar action launches a Main coroutine because the click listener
                        // is not a suspend context, and isPermissionsGranted is a suspend
                        // function.
                        CoroutineScope(Dispatchers.Main).launch {
                            isPermissionsGranted(
                                permissions,
                                requestId,
                                container,
                                permissionDeniedMessage,
                                manualConfigurationMessage,
                                rationalMessage
                            )
                        }
                    }
                    }
                }
            }
        }.join()

        return validation
    }

    /**
     * Shows a notice under a fixed heading. noAutoDismiss keeps button presses from closing it
     * automatically, so the positive button calls dismiss explicitly, and
     * cancelOnTouchOutside(false) ignores outside taps.
     */
    fun mostrarDialogoConfiguracionManualPermisos(message: String?){
        MaterialDialog(this)
            .noAutoDismiss()
            .cancelOnTouchOutside(false)
            .show {
                title(text = "ATENCIÓN")
                message(text = message)
                positiveButton(text = "ACEPTAR") { dialog ->
                    dialog.dismiss()
                }
            }
    }

    /**
     * Dismisses the tracked dialog when the activity pauses and clears the field. This dismissal
     * skips the button handlers, so the message behind that dialog is not popped from the stack.
     */
    override fun onPause() {
        super.onPause()
        dialogInView?.let {
            it.dismiss()
            dialogInView = null
        }
    }

    /**
     * Builds the success dialog for displayDialog, which stores the returned dialog in
     * dialogInView. The OK button pops the message first, then closes the dialog, then calls the
     * optional callback, so the callback runs after the stack has moved forward.
     */
    private fun displaySuccessDialog(
        message: String,
        callback: OKCallback?,
        stateMessageCallback: StateMessageCallback
    ): MaterialDialog {
        val dialog = MaterialDialog(this)
            .show {
                icon(R.drawable.ic_check)
                title(R.string.text_success)

                message(text = message)
                positiveButton(R.string.text_ok) {
                    stateMessageCallback.removeMessageFromStack()
                    dismiss()
                    callback?.proceed()
                }
                onDismiss {
                    dialogInView = null
                }
                cancelable(false)
            }

        return dialog
    }

    /**
     * Uses the same pop, close and callback order as displaySuccessDialog, with the error icon and
     * the error title string.
     */
    private fun displayErrorDialog(
        message: String,
        callback: OKCallback?,
        stateMessageCallback: StateMessageCallback
    ): MaterialDialog {
        val dialog = MaterialDialog(this)
            .show {
                icon(R.drawable.ic_close)
                title(R.string.text_error)
                message(text = message)

                positiveButton(R.string.text_ok) {
                    stateMessageCallback.removeMessageFromStack()
                    dismiss()
                    callback?.proceed()
                }
                onDismiss {
                    dialogInView = null
                }
                cancelable(false)
            }

        return dialog
    }

    /**
     * Uses the same pop, close and callback order, with a warning icon and the info title;
     * MessageType.Info leads here.
     */
    private fun displayInfoDialog(
        message: String,
        callback: OKCallback?,
        stateMessageCallback: StateMessageCallback
    ): MaterialDialog {
        val dialog = MaterialDialog(this)
            .show {
                icon(R.drawable.ic_warning)
                title(R.string.text_info)
                message(text = message)

                positiveButton(R.string.text_ok) {
                    stateMessageCallback.removeMessageFromStack()
                    dismiss()
                    callback?.proceed()
                }
                onDismiss {
                    dialogInView = null
                }
                cancelable(false)
            }

        return dialog

    }

    /**
     * Shows an update prompt that neither the back key nor outside taps can close. Its only button
     * pops the message, closes the dialog and opens the app's store listing with an ACTION_VIEW
     * intent.
     */
    private fun forceUpdateDialog(
            message: String,
            stateMessageCallback: StateMessageCallback
    ): MaterialDialog {
        val dialog = MaterialDialog(this)
                .show {
                    title(R.string.text_new_app_version)
                    message(text = message)
                    positiveButton(text = "ACTUALIZAR") {
                        stateMessageCallback.removeMessageFromStack()
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.cydavia.syger")
                        )
                        // The dialog is dismissed before startActivity, so it is already closed
                        // when the store listing opens.
                        dismiss()
                        startActivity(intent)
                    }
                    onDismiss {
                        dialogInView = null
                    }
                    cancelable(false)
                    cancelOnTouchOutside(false)
                }

        return dialog
    }

    /**
     * Asks the user to confirm. Each button first reports the choice to callback, then pops the
     * message, then closes the dialog, so the callback always runs before the stack moves on.
     */
    private fun areYouSureDialog(
        message: String,
        callback: AreYouSureCallback,
        stateMessageCallback: StateMessageCallback
    ): MaterialDialog {
        val dialog = MaterialDialog(this)
            .show {
                title(R.string.are_you_sure)
                message(text = message)

                negativeButton(R.string.text_cancel) {
                    callback.cancel()
                    stateMessageCallback.removeMessageFromStack()
                    dismiss()
                }
                positiveButton(R.string.text_yes) {
                    callback.proceed()
                    stateMessageCallback.removeMessageFromStack()
                    dismiss()
                }
                onDismiss {
                    dialogInView = null
                }
                cancelable(false)
            }

        return dialog
    }

    /**
     * Shows a text prompt that uses the response message as its title. With waitForPositiveButton
     * = true, the input lambda runs only when the positive button is pressed; it passes the typed
     * text to callback and then pops the message.
     */
    private fun displayInputCaptureDialog(
        title: String,
        hint: String?,
        inputType : Int,
        callback: DialogInputCaptureCallback,
        stateMessageCallback: StateMessageCallback
    ) {
        dialogInView = MaterialDialog(this)
            .show {
                title(text = title)
                input(hint = hint, inputType = inputType, waitForPositiveButton = true){ _, text ->
                    callback.onTextCaptured(text.toString())
                    stateMessageCallback.removeMessageFromStack()
                    dismiss()
                }
                // This button has no handler of its own; pressing it is what fires the input
                // lambda above.
                positiveButton(R.string.text_yes)
                onDismiss {
                    dialogInView = null
                }
                // Unlike the other Response-driven dialogs, this one can be closed with back or an
                // outside tap. Doing so skips the input lambda, so the message is not popped from
                // the stack.
                cancelable(true)
            }
    }
}
