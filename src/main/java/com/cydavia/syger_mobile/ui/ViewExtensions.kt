/*
 * Extension functions that give the UI its feedback and navigation helpers: toasts, modal dialogs,
 * snackbars, jumps to the home or login screen, EXIF-based bitmap rotation and sharing a QR
 * bitmap. Each dialog uses the same pattern: it cannot be dismissed except by its button, which
 * closes it and then acts on the NavController in main_fragment_container, logging rather than
 * throwing if none is found. The snackbar overloads all funnel into the four-argument version. The
 * Activity toast overloads show the toast first and then tell the callback to drop the current
 * message.
 */
package com.cydavia.syger_mobile.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.shashank.sony.fancytoastlib.FancyToast
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger_mobile.util.StateMessageCallback
import java.io.InputStream
import timber.log.Timber

// Shows a long FancyToast; unknown styles fall back to the default style
fun Context.displayToast(message: String, style: String) {
    // The match is exact and case-sensitive, so "warning" or "ERROR" falls to the else branch and
    // shows in the default style.
    when (style) {
        "Warning" -> {
            FancyToast.makeText(
                this, message,
                FancyToast.LENGTH_LONG, FancyToast.WARNING, false
            ).show()
        }
        "Default" -> {
            FancyToast.makeText(
                this, message,
                FancyToast.LENGTH_LONG, FancyToast.DEFAULT, false
            ).show()
        }
        "Success" -> {
            FancyToast.makeText(
                this, message,
                FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false
            ).show()
        }
        "Info" -> {
            FancyToast.makeText(
                this, message,
                FancyToast.LENGTH_LONG, FancyToast.INFO, false
            ).show()
        }
        "Error" -> {
            FancyToast.makeText(
                this, message,
                FancyToast.LENGTH_LONG, FancyToast.ERROR, false
            ).show()
        }
        else -> {
            FancyToast.makeText(
                this, message,
                FancyToast.LENGTH_LONG, FancyToast.DEFAULT, false
            ).show()
        }
    }
}

fun Context.displayErrorDialog(message: String, activity: Activity){
    // noAutoDismiss stops the button from closing the dialog, hence the explicit dismiss call, and
    // cancelable(false) blocks back-press and outside taps, so the button is the only way out.
    MaterialDialog(this)
        .noAutoDismiss()
        .cancelable(false)
        .icon(res = R.drawable.ic_close)
        .title(text = "Error")
        .message(text = message)
        .positiveButton(text = "ACEPTAR") { materialDialog ->
            materialDialog.dismiss()
            try {
                // Pops one destination. findNavController throws IllegalStateException when the
                // container has no NavController, and the catch only logs it, leaving the user on
                // the current screen with the dialog already gone.
                Navigation.findNavController(activity, R.id.main_fragment_container).popBackStack()
            } catch (e: IllegalStateException) {
                Timber.e("Error trying to navigate")
            }
        }
        .show()
}

fun Context.displayWarningDialog(
    message: String,
    popBackStack: Boolean = false,
    activity: Activity
){
    MaterialDialog(this)
        .noAutoDismiss()
        .cancelable(false)
        .icon(res = R.drawable.ic_warning)
        .title(text = "Atención")
        .message(text = message)
        .positiveButton(text = "ACEPTAR") { materialDialog ->
            materialDialog.dismiss()
            // With the default false, the dialog only closes and navigation is untouched.
            if (popBackStack){
                try {
                    Navigation.findNavController(activity, R.id.main_fragment_container).popBackStack()
                } catch (e: IllegalStateException) {
                    Timber.e("Error trying to navigate")
                }
            }
        }
        .show()
}

fun Context.displaySuccessDialog(
    message: String,
    activity: Activity
){
    // Same flow as the error dialog, but the title comes from a string resource rather than
    // literal text.
    MaterialDialog(this)
        .noAutoDismiss()
        .cancelable(false)
        .icon(res = R.drawable.ic_check)
        .title(R.string.text_success)
        .message(text = message)
        .positiveButton(text = "ACEPTAR") { materialDialog ->
            materialDialog.dismiss()
            try {
                Navigation.findNavController(activity, R.id.main_fragment_container).popBackStack()
            } catch (e: IllegalStateException) {
                Timber.e("Error trying to navigate")
            }
        }
        .show()
}

/**
 * A null message shows the fixed fallback text instead.
 */
fun Activity.displayCloseSessionDialog(message: String?){
    MaterialDialog(this)
        .noAutoDismiss()
        .cancelable(false)
        .icon(res = R.drawable.ic_close)
        .title(R.string.text_error)
        .message(text = message ?: "Credenciales Incorrectas")
        .positiveButton(text = "ACEPTAR") { materialDialog ->
            materialDialog.dismiss()
            try {
                val directions = MainNavGraphDirections.actionGlobalLoginFragment()
                // Inclusive popUpTo clears nav_homeFragment and everything above it before login
                // is pushed. Single-top avoids stacking a second login if it is already on top.
                val options = NavOptions.Builder()
                    .setPopUpTo(R.id.nav_homeFragment, true)
                    .setLaunchSingleTop(true)
                    .build()
                findNavController(R.id.main_fragment_container)
                    .navigate(directions, options)
            } catch (e: IllegalStateException) {
                Timber.e("Error trying to navigate")
            }
        }
        .show()
}

/**
 * Inclusive pop: if the stack is home, A, B and B is passed, only B is removed before home is
 * pushed. Passing the home id clears home and everything above it.
 */
fun Fragment.navigateHomeFragment(popUpToDestination: Int){
    val directions = MainNavGraphDirections.actionGlobalNavHomeFragment()
    val options = NavOptions.Builder()
        .setPopUpTo(popUpToDestination, true)
        .setLaunchSingleTop(true)
        .build()
    findNavController().navigate(directions, options)
}

// Show a Snackbar from a string resource
fun View.showSnackbar(msgId: Int, length: Int) {
    showSnackbar(context.getString(msgId), length)
}

// Show a Snackbar without an action button
fun View.showSnackbar(msg: String, length: Int) {
    // A null action message means no button is added, so the empty lambda is never invoked.
    showSnackbar(msg, length, null) {}
}

// Show a Snackbar with and action button
fun View.showSnackbar(msgId: Int, length: Int, actionMessageId: Int, action: (View) -> Unit) {
    showSnackbar(
        context.getString(msgId), length, context.getString(actionMessageId),
        action
    )
}

// Show a Snackbar with and action button
fun View.showSnackbar(
    msg: String,
    length: Int,
    actionMessage: CharSequence?,
    action: (View) -> Unit
) {
    val snackbar = Snackbar.make(this, msg, length)
    if (actionMessage != null) {
        snackbar.setAction(actionMessage) {
            // Inside the lambda, this is still the receiver View, so action gets the view the
            // snackbar was anchored to, not the clicked button.
            action(this)
        }
    }
    snackbar.show()
}

fun Activity.displayToast(
    message: Int,
    stateMessageCallback: StateMessageCallback
) {
    Toast.makeText(
        this,
        message,
        Toast.LENGTH_LONG
    ).show()
    // Runs right after show(), without waiting for the toast to disappear.
    stateMessageCallback.removeMessageFromStack()
}

fun Activity.displayToast(
    message: String,
    stateMessageCallback: StateMessageCallback
) {
    Toast.makeText(
        this,
        message,
        Toast.LENGTH_LONG
    ).show()
    stateMessageCallback.removeMessageFromStack()
}

// Rotates the bitmap according to its EXIF orientation
fun Bitmap.rotateImageCaptured(imageStream: InputStream?): Bitmap? {

    // A null stream gives a null orientation, and a missing tag gives ORIENTATION_UNDEFINED; both
    // reach the else branch and return the bitmap unrotated.
    val exifInterface = imageStream?.let { ExifInterface(it) }

    val orientation = exifInterface?.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_UNDEFINED
    )
    // Flipped and transposed orientations also fall to else, so mirrored images are left as they
    // are. NORMAL returns the same instance, not a copy.
    return when (orientation) {
        ExifInterface.ORIENTATION_NORMAL -> this
        ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(this, 90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(this, 180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(this, 270f)
        else -> this
    }
}

private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
    val matrix = Matrix()
    // createBitmap fits the output to the rotated bounds, so rotating a 400x300 bitmap by 90 gives
    // 300x400. The true flag filters the resampled pixels.
    matrix.postRotate(angle)
    return Bitmap.createBitmap(
        source, 0, 0, source.width, source.height,
        matrix, true
    )

}

fun <T> Fragment.shareQR(qrBitmap: Bitmap, init: Intent.() -> Unit = {}) {

    // insertImage saves the bitmap to the shared image store and returns its content URI string.
    // On null the function returns early and no chooser appears. The millisecond timestamp gives
    // each saved image a distinct title.
    val bitmapPath: String = MediaStore.Images.Media.insertImage(requireContext().contentResolver, qrBitmap, "QR_CODE_${System.currentTimeMillis()}", null) ?: return
    val uri: Uri = Uri.parse(bitmapPath)
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND;
    shareIntent.type = "message/rfc822"
    shareIntent.putExtra(Intent.EXTRA_TEXT, "Código Acceso Residencial.")
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Visita generada SYGER de acceso residencial")
    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
    // Assignment replaces any existing flags. The grant lets the receiving app read the
    // EXTRA_STREAM URI.
    shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    // init runs after everything set above, so the caller can override the type or any extra.
    init(shareIntent)
    // Wrapping the intent in a chooser shows the app picker each time instead of reusing a default
    // handler.
    startActivity(Intent.createChooser(shareIntent, "Compartir por:"))
}
