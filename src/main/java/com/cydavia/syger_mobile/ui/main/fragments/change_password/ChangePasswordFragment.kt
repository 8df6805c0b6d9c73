/*
 * Lets a signed-in user change their password. The button handler reads the stored username,
 * password and id from viewModel.authPrefs and the three typed fields, then asks
 * viewModel.validFieldValues to check them. It either posts a ChangePasswordAttemptEvent or shows
 * the returned error in a warning dialog. The observers registered in onViewCreated handle the
 * outcome: passwordChanged opens a success or failure dialog and is then reset, viewState refills
 * the fields, and progress and state messages go to uiCommunicationListener. A messaging token
 * fetched asynchronously is kept in viewModel.userToken and sent with each attempt.
 */
package com.cydavia.syger_mobile.ui.main.fragments.change_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.firebase.messaging.FirebaseMessaging
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentCambioContrasenaBinding
import com.cydavia.syger_mobile.ui.displaySuccessDialog
import com.cydavia.syger_mobile.ui.displayWarningDialog
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_visits_details_photo.state.CambioContrasenaViewState
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_visits_details_photo.state.ChangePasswordStateEvent
import com.cydavia.syger_mobile.util.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    private var _binding: FragmentCambioContrasenaBinding? = null
    /**
     * Non-null access to _binding that is valid only between onCreateView and onDestroyView;
     * reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var mLastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(savedInstanceState != null) {
            // The key must match the one written in onSaveInstanceState character for character,
            // or the saved state is never found.
            val vs: CambioContrasenaViewState? = savedInstanceState.get("com.cydavia.syger_mobile.ui.main.fragments.guests_access.state.ChangePasswordViewState") as CambioContrasenaViewState?
            vs?.let{
                // This runs before the view exists, so the viewState observer registered later in
                // onViewCreated is what puts the restored field values back on screen.
                viewModel.setViewState(vs)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(
            "com.cydavia.syger_mobile.ui.main.fragments.guests_access.state.ChangePasswordViewState",
            viewModel.viewState.value
        )
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCambioContrasenaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        suscribeObservers()
        // The token arrives asynchronously, so a click made before it completes sends whatever
        // viewModel.userToken holds at that moment.
        getMessageToken()

        binding.btnChangePassword.avoidDoubleClick{

            val user = viewModel.authPrefs.value?.username
            val pass = viewModel.authPrefs.value?.password
            val id = viewModel.authPrefs.value?.id
            val currentPass = binding.textInputEditTextCurrentPassword.text.toString()
            val newPass = binding.textInputEditTextNewPassword.text.toString()
            val confirmPass = binding.textInputEditTextConfirmPassword.text.toString()

            // "None" means every field passed validation; anything else is the error to show
            val isValid = viewModel.validFieldValues(user,pass,id,currentPass,newPass,confirmPass)

            // The !! assertions below rely on validFieldValues returning "None" only when user,
            // pass and id are all non-null.
            if(isValid == "None"){
                val token = viewModel.userToken
                viewModel.setStateEvent(
                    ChangePasswordStateEvent.ChangePasswordAttemptEvent(
                        user!!,
                        pass!!,
                        id!!,
                        currentPass,
                        newPass,
                        confirmPass,
                        token
                    )
                )
            }else{
                displayErrorMessage(isValid)
            }
        }
    }

    private fun getMessageToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.w(task.exception, "Fetching FCM registration token failed")
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            Timber.d("TOKEN - $token")

            // The token is stored before the isAdded check, so the view model receives it even if
            // the fragment was detached while the request was pending; getString needs an attached
            // fragment, hence the early return.
            viewModel.userToken = token

            if (!isAdded) return@addOnCompleteListener
            val msg = getString(R.string.msg_token_fmt, token)
            Timber.d(msg)
        }
    }

    private fun displayErrorMessage(message: String){
        requireActivity().displayWarningDialog(
            message,
            false,
            requireActivity()
        )
    }

    private fun suscribeObservers(){
        viewModel.authPrefs.observe(viewLifecycleOwner, Observer{
        })

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState != null) {
                // A viewState without changePasswordFields leaves the inputs untouched; any other
                // emission overwrites all three fields, including text the user has typed.
                viewState.changePasswordFields?.let {
                    setAccountProperties(it.currentPass, it.newPass, it.confirmPass)
                }
            }
        }

        viewModel.passwordChanged.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    requireActivity().displaySuccessDialog(
                        "La contraseña fue cambiada de forma exitosa.",
                        requireActivity()
                    )
                }else{
                    requireActivity().displayWarningDialog(
                        "Error al cambiar contraseña, vuelva a intentarlo más tarde.",
                        true,
                        requireActivity()
                    )
                }
                // Called after either dialog so the view model can mark this result as handled;
                // the null check above keeps the dialogs from opening for a null value.
                viewModel.passwordChangedCompleted()
            }
        }

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, Observer {
            uiCommunicationListener.displayProgressBar(it)
        })

        viewModel.stateMessage.observe(viewLifecycleOwner, Observer {
            it?.let { messageState ->
                uiCommunicationListener.onResponseReceived(
                    response = messageState.response,
                    stateMessageCallback = object: StateMessageCallback {
                        // The listener calls this once it has dealt with the message, so the view
                        // model drops the message and it is not delivered again.
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        })
    }

    private fun setAccountProperties(currentPass: String?, newPass: String?, confirmPass: String?){
        binding.textInputEditTextCurrentPassword.setText(currentPass)
        binding.textInputEditTextNewPassword.setText(newPass)
        binding.textInputEditTextConfirmPassword.setText(confirmPass)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared to stop it holding the
        // destroyed view hierarchy.
        _binding = null
    }
}
