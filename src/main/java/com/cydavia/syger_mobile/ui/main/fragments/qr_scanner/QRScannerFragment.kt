/*
 * Turns a scanned visit QR code into navigation to that visit's details. CodeScanner decodes
 * camera frames; the callback parses the text with QRDecode, rejects unreadable, expired or
 * not-yet-active codes with a dialog that also pops the scanner, and otherwise asks the ViewModel
 * for the visit by id. Observers on viewState, the progress flag and state messages then navigate,
 * toggle progress or report errors. The camera preview runs between onResume and onPause.
 */
package com.cydavia.syger_mobile.ui.main.fragments.qr_scanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.cydavia.syger.databinding.FragmentQrscannerBinding
import com.cydavia.syger_mobile.ui.main.fragments.qr_scanner.state.QRStateEvent
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.QRDecode
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.ToSimpleString
import com.cydavia.syger_mobile.util.UIComponentType

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date

import timber.log.Timber

@AndroidEntryPoint
class QRScannerFragment : Hilt_QRScannerFragment() {
    /**
     * Backing field for the view binding; set in onCreateView and cleared in onDestroyView, so
     * binding may only be read while the view exists, else the !! throws.
     */
    private var _binding: FragmentQrscannerBinding? = null
    private val binding
        get() = _binding!!

    private lateinit var codeScanner: CodeScanner

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentQrscannerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the base class sets up the ViewModel channel before the observers
        // below subscribe.
        super.onViewCreated(view, savedInstanceState)
        subscribeObservers()

        val activity = requireActivity()
        codeScanner = CodeScanner(activity, binding.scannerView)
        codeScanner.decodeCallback = DecodeCallback { _qr_code_result ->
            activity.runOnUiThread {
                Timber.d("QR Text: ${_qr_code_result.text}")
                val _qr_text = _qr_code_result.text
                val _decoded_qr = QRDecode.decode(_qr_text)
                Timber.d("QR Text Decoded: $_decoded_qr")
                if (_decoded_qr == null) {
                    displayErrorDialog(
                        "Error intentando escanear código QR de visita",
                        MessageType.Error()
                    )
                } else {
                    // Se verifica que el código QR sea válido
                    val _currentTime = Date() // Date actual
                    val _qr_expirationDate = Date() // Fecha de vencimiento del QR
                    // vencimiento and fechaVisita are read as seconds since the epoch and scaled
                    // by 1000 to the milliseconds Date expects.
                    _qr_expirationDate.time = _decoded_qr.vencimiento.toLong() * 1000L
                    val _qr_visitDate = Date() // Fecha visita
                    _qr_visitDate.time = _decoded_qr.fechaVisita.toLong() * 1000L
                    val _cal = Calendar.getInstance()
                    // The cutoff is six days before now, set to 23:59:59 with milliseconds left as
                    // they are. With today on the 10th the cutoff is the 4th at 23:59:59, so an
                    // expiration on the 4th is rejected while one on the 5th is still accepted.
                    _cal.add(Calendar.DATE, -6) // Restamos 6 días
                    _cal.set(Calendar.HOUR_OF_DAY, 23)
                    _cal.set(Calendar.MINUTE, 59)
                    _cal.set(Calendar.SECOND, 59)
                    if (_qr_expirationDate.before(_cal.time)) {
                        displayErrorDialog(
                            "La visita ya está vencida",
                            MessageType.Info()
                        )
                    } else if (_qr_visitDate.after(_currentTime)) {
                        displayErrorDialog(
                            "QR inactivo. La visita fue programada para el ${
                                ToSimpleString.convert(
                                    _qr_visitDate
                                )
                            }.",
                            MessageType.Info()
                        )
                    } else {
                        viewModel.setStateEvent(QRStateEvent.GetVisitById(_decoded_qr.visitaId))
                    }
                }
            }
        }
        binding.scannerView.setOnClickListener {
            codeScanner.startPreview()
        }
    }

    /**
     * Shows the message as a dialog through the listener and then, through also, pops the scanner
     * off the back stack, so every dialog here also leaves the scanner; dismissing it clears the
     * ViewModel's state message.
     */
    private fun displayErrorDialog(message: String, messageType: MessageType) =
        uiCommunicationListener.onResponseReceived(
            response = Response(
                message = message,
                uiComponentType = UIComponentType.Dialog(),
                messageType = messageType
            ),
            stateMessageCallback = object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.clearStateMessage()
                }
            }
        ).also { findNavController().popBackStack() }

    private fun subscribeObservers() {
        viewModel.viewState.observe(viewLifecycleOwner, { state ->
            if (state != null) {
                // Navigates only when both the visit and its inner visit are present; a null inner
                // visit shows an error dialog, and a null state.visit does nothing.
                state.visit?.let { visitaTotal ->
                    visitaTotal.visit?.let { visita ->
                        val action =
                            QRScannerFragmentDirections.actionQRScannerFragmentToGuestAccessVisitDetails(
                                visita.visitId
                            )
                        findNavController().navigate(action)
                    } ?: displayErrorDialog(
                        "Error obteniedno información de visita",
                        MessageType.Error()
                    )
                }
            }
        })

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, {
            uiCommunicationListener.displayProgressBar(it)
        })

        viewModel.stateMessage.observe(viewLifecycleOwner, { stateMessage ->
            stateMessage?.let {
                // Only this exact message is shown as an Info dialog and closes the scanner. Every
                // other message goes to the listener below.
                if (stateMessage.response.message == "Visita no registrada.") {
                    // The equality check only passes for a non-null message, so the !! below
                    // cannot throw.
                    displayErrorDialog(
                        message = stateMessage.response.message!!,
                        messageType = MessageType.Info()
                    )
                } else uiCommunicationListener.onResponseReceived(
                    stateMessage.response,
                    object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        })
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // LiveData hands its latest value to each new observer, so a visit left in viewState would
        // navigate straight away when the view is recreated; clearVisit is called as the view goes
        // away.
        viewModel.clearVisit()
    }
}
