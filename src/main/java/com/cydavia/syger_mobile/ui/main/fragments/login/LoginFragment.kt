/*
 * Login screen: it reads user and password from the form and sends a login or forgot-password
 * event to the view model. It goes home once the observed auth prefs hold an id other than -1. An
 * FCM token is requested on each view creation and stored on the view model, where the next login
 * attempt picks it up. Progress and response messages go to the host through
 * uiCommunicationListener. Typed text is saved into the view model when the view is destroyed, and
 * the view-state observer writes it back into the form.
 */
package com.cydavia.syger_mobile.ui.main.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.firebase.messaging.FirebaseMessaging
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentLoginBinding
import com.cydavia.syger_mobile.ui.navigateHomeFragment
import com.cydavia.syger_mobile.ui.main.fragments.login.state.LoginFields
import com.cydavia.syger_mobile.ui.main.fragments.login.state.LoginStateEvent
import com.cydavia.syger_mobile.util.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeObservers()
        getMessageToken()

        // Fields are read at click time, not when the listener is set.
        binding.btnIngresar.setOnClickListener {
            login()
        }

        binding.textViewForgotPassword.setOnClickListener {
            // Only the user field is sent; the password is not part of this event.
            viewModel.setStateEvent(
                LoginStateEvent.ForgotPasswordEvent(
                    binding.textInputEditTextUser.text.toString()
                )
            )
        }
    }

    private fun login() {
        // Carries whatever token the view model holds at the moment of the click.
        viewModel.setStateEvent(
            LoginStateEvent.LoginAttemptEvent(
                binding.textInputEditTextUser.text.toString(),
                binding.textInputEditTextPassword.text.toString(),
                viewModel.userToken
            )
        )
    }

    private fun getMessageToken() {
        // Runs asynchronously. On failure it only logs, and the login is sent without a token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.w(task.exception, "Fetching FCM registration token failed")
                return@addOnCompleteListener
            }
            // The token is kept on the view model, so it outlives a rebuilt view.
            viewModel.userToken = task.result
        }
    }

    private fun subscribeObservers() {
        // Home is shown once the session is stored, so home reads the new user.
        viewModel.authPrefs.observe(viewLifecycleOwner, Observer { authPrefs ->
            if (authPrefs.id != -1) {
                // If stored prefs already hold a real id when the screen opens, LiveData delivers
                // them at once and the form is skipped.
                navigateHomeFragment(R.id.loginFragment)
            }
        })

        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            viewState.loginFields?.let {
                // A null user or password leaves that field's text as it is.
                it.user?.let { user -> binding.textInputEditTextUser.setText(user) }
                it.password?.let { password -> binding.textInputEditTextPassword.setText(password) }
            }
        })

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, Observer {
            uiCommunicationListener.displayProgressBar(it)
        })

        viewModel.stateMessage.observe(viewLifecycleOwner, Observer {
            it?.let { messageState ->
                uiCommunicationListener.onResponseReceived(
                    response = messageState.response,
                    stateMessageCallback = object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            // The message stays in state until the host calls this, so a new
                            // view's observer receives it again.
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        })
    }

    override fun onDestroyView() {
        // The binding is still set here and is only cleared below, so the fields must be read
        // before that line.
        super.onDestroyView()
        // Keeps what was typed for when the view is created again.
        viewModel.setLoginFields(
            LoginFields(
                binding.textInputEditTextUser.text.toString(),
                binding.textInputEditTextPassword.text.toString()
            )
        )
        _binding = null
    }
}
