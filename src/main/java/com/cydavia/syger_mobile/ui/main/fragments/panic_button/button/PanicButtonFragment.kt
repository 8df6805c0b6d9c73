/*
 * Shows a panic button that sends an alert after being held, plus links to emergency contacts and
 * invitations unless the screen is opened in safe-guard mode. Touches on the button drive the view
 * model: pressing starts progress updates, and releasing or cancelling resets them. An observer
 * sends the alert event once progress reaches 100. View-model state is written to the
 * instance-state bundle and restored in onCreate, so it survives the fragment being recreated. The
 * binding exists only between onCreateView and onDestroyView, and every observer is tied to the
 * view lifecycle so none runs after the binding is cleared.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.button

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.state.PanicButtonStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.state.PanicButtonViewState
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.printLogD
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import com.cydavia.syger.databinding.FragmentPanicButtonBinding

@AndroidEntryPoint
class PanicButtonFragment : Hilt_PanicButtonFragment(), View.OnTouchListener {

    private var _binding: FragmentPanicButtonBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding: FragmentPanicButtonBinding
        get() = _binding!!

    /**
     * Filled from the fragment arguments through PanicButtonFragmentArgs.fromBundle, which throws
     * if isSafeGuard is missing.
     */
    private val args: PanicButtonFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on recreation. The key must match the one written in onSaveInstanceState, and
        // a missing or null entry leaves the view model unchanged.
        savedInstanceState?.let { bundle ->
            (bundle["com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.state.PanicButtonViewState"] as PanicButtonViewState?)?.let { viewState ->
                printLogD(
                    "PanicButtonFragmentOneProcessDeath",
                    "onCreate, viewState: $viewState"
                )
                viewModel.setViewState(viewState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // May be null. putParcelable then stores null, and the restore in onCreate skips it.
        val viewState = viewModel.viewState.value
        printLogD("PanicButtonFragmentOneProcessDeath", "onSaveInstanceState $viewState")
        outState.putParcelable(
            "com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.state.PanicButtonViewState",
            viewState
        )
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPanicButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        displayUI()

        subscribeObservers()

        binding.btnPanicButton.performClick()

        // A touch listener rather than a click listener, so press and release are handled as
        // separate events.
        binding.btnPanicButton.setOnTouchListener(this)

        binding.btnEmergencyContacts.setOnClickListener {
            val action =
                PanicButtonFragmentDirections.actionNavPanicButtonFragmentToEmergencyContactsFragment()
            findNavController().navigate(action)
        }

        binding.btnMyInvitations.setOnClickListener {
            val action =
                PanicButtonFragmentDirections.actionNavPanicButtonFragmentToMyInvitationsFragment()
            findNavController().navigate(action)
        }
    }

    private fun displayUI() {
        binding.apply {
            // With isSafeGuard true, the committee wording is shown and the second description and
            // both navigation buttons are hidden. With false, all of them are shown.
            textViewDescription.text =
                if (args.isSafeGuard) "Para enviar la alerta al comit\u00e9 mantenga presionado durante 3 segundos"
                else "Para enviar la alerta mantenga presionado durante 3 segundos"
            textViewDescription2.isVisible = !args.isSafeGuard
            btnMyInvitations.isVisible = !args.isSafeGuard
            btnEmergencyContacts.isVisible = !args.isSafeGuard
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            // Cancel is handled like release, so a gesture taken over by a parent view also stops
            // and resets the progress.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                viewModel.isButtonPressed = false
                viewModel.restartProgress()
            }
            MotionEvent.ACTION_DOWN -> {
                Timber.d("PanicButton, onUpdateProgress2, Entro 0")
                viewModel.isButtonPressed = true
                viewModel.onUpdateProgress()
            }
        }
        // Returning true consumes every event, so the button's own click and long-click handling
        // never runs for touches.
        return true
    }

    private fun subscribeObservers() {

        lifecycleScope.launch {
            viewModel.progress.observe(viewLifecycleOwner, { progress ->
                Timber.d("PanicButtonFragment, Progress2: $progress")

                binding.progressCircular.progress = progress
                // Only an emitted value of exactly 100 sends the alert, and each emission of 100
                // sends it again. For example, 99 only moves the circular bar.
                if (progress == 100) {
                    sendAlertNotification()
                }
            })
        }

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, { shouldDisplay ->
            uiCommunicationListener.displayProgressBar(shouldDisplay)
        })

        // Null means no pending message. When the listener calls removeMessageFromStack, the view
        // model clears the message.
        viewModel.stateMessage.observe(viewLifecycleOwner, { stateMessage ->
            stateMessage?.let { message ->

                uiCommunicationListener.onResponseReceived(
                    response = message.response,
                    stateMessageCallback = object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )

            }
        })
    }

    private fun sendAlertNotification() {
        viewModel.setStateEvent(PanicButtonStateEvent.SendAlertEvent)
    }

    override fun onDestroyView() {
        Timber.d("PanicButtonFragment, onDestroyView...")
        super.onDestroyView()
        // Cleared after super.onDestroyView, so the destroyed view is no longer referenced. From
        // here on the binding getter throws.
        _binding = null
    }
}
