/*
 * Records a new visit at a resident's address. The guard picks the address from a spinner filled
 * from a catalogue that is reloaded on each resume, types visitor and vehicle data, can capture an
 * ID photo, and submits a GenerateNewVisit event to the view model. Form state lives in the view
 * model's view state, which is written to the instance-state bundle and read back in onCreate;
 * onPause copies the typed text into that state. A submission passes through
 * attemptToGenerateVisit, then an optional confirmation dialog, then generateVisit. Observers on
 * view state, progress and state messages rebuild the spinner, drive the loader and show dialogs,
 * some of which navigate home when dismissed.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.net.toFile
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.github.dhaval2404.imagepicker.ImagePicker
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentGuardNewVisitBinding
import com.cydavia.syger_mobile.models.CatalogoDomicilios
import com.cydavia.syger_mobile.models.Residente
import com.cydavia.syger_mobile.ui.AreYouSureCallback
import com.cydavia.syger_mobile.ui.displaySuccessDialog
import com.cydavia.syger_mobile.ui.navigateHomeFragment
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit.state.SafeguardNewVisitStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit.state.SafeguardNewVisitViewState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.UIComponentType
import com.cydavia.syger_mobile.util.printLogD
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

@AndroidEntryPoint
class SafeguardNewVisitFragment : Hilt_SafeguardNewVisitFragment() {
    /**
     * Set only between onCreateView and onDestroyView; binding throws outside that window, which
     * is why the state-message callback reads _binding? instead.
     */
    private var _binding: FragmentGuardNewVisitBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        printLogD("SafeguardNewVisitFragmentProcessDeath", "onCreate...")
        // The key must match the one used in onSaveInstanceState exactly. Restoring here, before
        // the view exists, means the observers set up in onViewCreated already see the restored
        // catalogue and spinner position.
        savedInstanceState?.let { bundle ->
            (bundle["com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit.state.SafeguardNewVisitViewState"] as SafeguardNewVisitViewState?)?.let { safeguardNewVisitViewState ->
                printLogD("SafeguardNewVisitFragmentProcessDeath", "Restoring SafeguardNewVisitViewState: $safeguardNewVisitViewState")
                viewModel.setViewState(safeguardNewVisitViewState)
            }
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        printLogD("SafeguardNewVisitFragmentProcessDeath", "onSaveInstanceState...")
        // The view state is stored as a Parcelable and may be null, in which case onCreate
        // restores nothing.
        outState.putParcelable("com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit.state.SafeguardNewVisitViewState", viewModel.viewState.value)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGuardNewVisitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Read-only: its text is filled only from the address picked in the spinner.
            textInputEditTextResidente.isEnabled = false

            spinnerDomicilioResidentes.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Position 0 is the placeholder that populateSpinner inserts, so catalogue
                        // entries sit at position - 1; for example, position 3 reads
                        // domicilios[2].
                        if (position > 0) {
                            viewModel.getCurrentViewStateOrNew().domicilios?.takeIf { it.isNotEmpty() }
                                ?.let {
                                    // Only entries with canGenerateVisit == 1 set a resident; any
                                    // other value leaves the resident already stored in the view
                                    // state untouched.
                                    if (it[position - 1].canGenerateVisit == 1) {
                                        // idUsuario is converted with toInt(), and the address
                                        // joins calle and numero with a space, the same text the
                                        // spinner shows for that entry.
                                        val newResidente = Residente(
                                            id = it[position - 1].idUsuario.toInt(),
                                            nombre = it[position - 1].nombre,
                                            direccion = "${it[position - 1].calle} ${it[position - 1].numero}"
                                        )
                                        // Saving the position lets populateSpinner select this
                                        // entry again after the spinner is rebuilt.
                                        viewModel.setSafeguardNewVisitFields(
                                            spinnerPosition = position,
                                            resident = newResidente
                                        )
                                        textInputEditTextResidente.setText(it[position - 1].nombre)
                                        textViewDebitMessage.text =
                                            it[position - 1].debitMessage.uppercase()
                                        // The debit text is always set, but it is visible only
                                        // when hasDebit == 1.
                                        textViewDebitMessage.visibility =
                                            if (it[position - 1].hasDebit == 1) View.VISIBLE else View.GONE
                                    } else {
                                        // The flag lives in the view model, so it survives view
                                        // recreation and limits the denial dialog to one showing
                                        // until onDestroy resets it. That dialog goes through
                                        // displayMessage, so dismissing it navigates home.
                                        if (!viewModel.dialogWasShowed) {
                                            viewModel.dialogWasShowed = true
                                            displayMessage(
                                                "No tiene permisos para crear visitas en este domicilio",
                                                MessageType.Info()
                                            )
                                        }
                                    }
                                }
                        } else {
                            // Choosing the placeholder empties the resident and the saved
                            // position, so the submit check fails until a permitted address is
                            // chosen.
                            textViewDebitMessage.text = ""
                            textViewDebitMessage.visibility = View.GONE
                            textInputEditTextResidente.setText("")
                            viewModel.clearSpinnerPosition()
                            viewModel.clearResidente()
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

            spinnerDomicilioResidentes.apply {
                setDialogTitle("Seleccionar domicilio de residente")
                setDismissText("Cerrar")
            }
            subscribeObservers()
            // The camera opens only when isPermissionsGranted returns true for both camera and
            // external-storage permissions. The call is given 1000, the container view and three
            // message texts.
            constraintLayoutAddIdentificationSafeguard.avoidDoubleClick {
                CoroutineScope(Dispatchers.Main).launch {
                    if (uiCommunicationListener.isPermissionsGranted(
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            1000,
                            containerSafeguardNewVisit,
                            "ES NECESARIO ACEPTAR LOS PERMISOS SOLICITADOS PREVIAMENTE PARA CAPTURAR FOTOS POR MEDIO DE LA CÁMARA\"",
                            "DIRIJASE A AJUSTES PARA ACEPTAR LOS PERMISOS DE ALMACENAMIENTO Y CÁMARA DE FORMA MANUAL",
                            "Acceso a la cámara y al almacenamiento requerido"
                        )
                    ) {
                        // Camera capture only; the library compresses to about 2048 KB and caps
                        // the image at 1080x1920. The file is saved in the app's external Pictures
                        // directory.
                        ImagePicker.with(this@SafeguardNewVisitFragment)
                            .cameraOnly()
                            .compress(2048)
                            .maxResultSize(1080, 1920)
                            .saveDir(
                                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                    ?: File(
                                        requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                        "Syger"
                                    )
                            )
                            .start { resultCode, data ->
                                when (resultCode) {
                                    // The returned URI is shown in the preview, replaces the hint
                                    // and is stored as identificacion. generateVisit later reads
                                    // its path, and displayMessage deletes the file.
                                    Activity.RESULT_OK -> {
                                        val imagePicked: Uri? = data?.data
                                        tvComprobante.visibility = View.GONE
                                        ivIdentificacion.setImageURI(imagePicked)
                                        Timber.d("IMAGE URI: $imagePicked")
                                        viewModel.setSafeguardNewVisitFields(identification = imagePicked)
                                    }
                                    // Errors show the library's message in a toast. A cancelled
                                    // capture is only logged and keeps any earlier photo.
                                    ImagePicker.RESULT_ERROR -> {
                                        Toast.makeText(
                                            requireContext(),
                                            ImagePicker.getError(data),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                    else -> {
                                        Timber.d("Task Cancelled")
                                    }
                                }
                            }
                    }
                }
            }

            btnGenerarVisitaSafeguard.setOnClickListener {
                // Only the resident and a non-blank visitor name are required; whitespace alone
                // counts as blank. The vehicle fields and the photo are checked later in
                // attemptToGenerateVisit.
                if (viewModel.getCurrentViewStateOrNew().safeguardNewVisitFields.residente == null ||
                    textInputEditTextVisitante.text.toString()
                        .isBlank()
                ) {
                    uiCommunicationListener.onResponseReceived(
                        response = Response(
                            message = "Complete los campos obligatorios",
                            uiComponentType = UIComponentType.Toast,
                            messageType = MessageType.Info()
                        ),
                        stateMessageCallback = object : StateMessageCallback {
                            override fun removeMessageFromStack() {
                                viewModel.clearStateMessage()
                            }
                        }
                    )
                } else {
                    attemptToGenerateVisit()
                }
            }

        }

    }

    /**
     * Vehicle fields are uppercased with Locale.ROOT so the result does not vary with device
     * language, such as Turkish dotted and dotless i. The visitor name and passenger count are
     * sent as typed.
     */
    private fun attemptToGenerateVisit() {
        val visitante: String = binding.textInputEditTextVisitante.text.toString()
        val marbete: String = binding.textInputEditTextMarbeteSafeguard.text.toString().uppercase(
            Locale.ROOT
        )
        val placas: String =
            binding.textInputEditTextPlacasSafeguard.text.toString().uppercase(Locale.ROOT)
        val vehicleColor: String =
            binding.textInputEditTextVehicleColor.text.toString().uppercase(Locale.ROOT)
        val vehicleModel: String =
            binding.textInputEditTextVehicleModel.text.toString().uppercase(Locale.ROOT)
        val vehiclePassengers: String = binding.textInputEditTextVehiclePassengers.text.toString()
        val vehicleProvider: String =
            binding.textInputEditTextVehicleProvider.text.toString().uppercase(Locale.ROOT)
        val identificacion: Uri? =
            viewModel.getCurrentViewStateOrNew().safeguardNewVisitFields.identificacion

        when {
            // If any optional value is empty or no photo was taken, verifyFields builds a message
            // from the same values and the user must confirm; otherwise the visit is sent at once.
            marbete.isEmpty() || placas.isEmpty() || vehicleColor.isEmpty() || vehicleModel.isEmpty() || vehiclePassengers.isEmpty() || vehicleProvider.isEmpty() || identificacion == null -> {
                showConfirmationDialog(
                    viewModel.verifyFields(
                        marbete,
                        placas,
                        vehicleColor,
                        vehicleModel,
                        vehiclePassengers,
                        vehicleProvider,
                        identificacion
                    ),
                    visitante,
                    marbete,
                    placas,
                    vehicleColor,
                    vehicleModel,
                    vehiclePassengers,
                    vehicleProvider
                )
            }
            else -> {
                generateVisit(
                    visitante,
                    marbete,
                    placas,
                    vehicleColor,
                    vehicleModel,
                    vehiclePassengers,
                    vehicleProvider
                )
            }
        }
    }


    /**
     * The callback captures the values read at click time, so proceed sends exactly those even if
     * the fields are edited while the dialog is open. Cancel leaves the form as it is.
     */
    private fun showConfirmationDialog(
        message: String,
        visitante: String,
        marbete: String,
        placas: String,
        vehicleColor: String,
        vehicleModel: String,
        vehiclePassengers: String,
        vehicleProvider: String
    ) {

        val callback: AreYouSureCallback = object : AreYouSureCallback {
            override fun proceed() {
                generateVisit(
                    visitante,
                    marbete,
                    placas,
                    vehicleColor,
                    vehicleModel,
                    vehiclePassengers,
                    vehicleProvider
                )
            }
            override fun cancel() {
            }
        }
        uiCommunicationListener.onResponseReceived(
            response = Response(
                message = message,
                uiComponentType = UIComponentType.AreYouSureDialog(
                    callback = callback
                ),
                messageType = MessageType.Info()
            ),
            stateMessageCallback = object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.clearStateMessage()
                }
            }
        )
    }

    private fun generateVisit(
        visitante: String,
        marbete: String,
        placas: String,
        vehicleColor: String,
        vehicleModel: String,
        vehiclePassengers: String,
        vehicleProvider: String
    ) {
        // A var, because it is assigned inside the nested lambdas below.
        var identification: MultipartBody.Part? = null
        val viewState = viewModel.viewState.value

        // This reads viewState.value directly, so when no state has been emitted yet, no photo is
        // attached.
        viewState?.safeguardNewVisitFields?.identificacion?.let { identificationFile ->
            identificationFile.path?.let { path ->
                val file = File(path)
                val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                identification = MultipartBody.Part.createFormData("identificacion", file.name, requestBody)
            }
        }
        viewModel.getCurrentViewStateOrNew().safeguardNewVisitFields.residente?.let { residente ->
            viewModel.setStateEvent(
                SafeguardNewVisitStateEvent.GenerateNewVisit(
                    residente = residente,
                    visitante = visitante,
                    marbete = marbete,
                    placas = placas,
                    color = vehicleColor,
                    model = vehicleModel,
                    passengers = if (vehiclePassengers == "") 0 else vehiclePassengers.toInt(),
                    provider = vehicleProvider,
                    identification = identification
                )
            )
        }
    }

    private fun subscribeObservers() {
        // Bound to viewLifecycleOwner, so observation stops with the view and starts again when
        // the view is recreated.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState != null) {
                // The spinner is rebuilt only for a newly loaded catalogue (the view's tag holds the
                // one shown): its selection's emission would otherwise rebuild it again, endlessly.
                viewState.domicilios?.takeIf { it !== binding.spinnerDomicilioResidentes.tag }?.let {
                    binding.spinnerDomicilioResidentes.tag = it
                    Timber.d("SafeguardNewVisitFragment: ViewState: $it")
                    populateSpinner(it)
                }
            }
        }

        // The loader is shown or hidden with each value the view model emits.
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner) {
            uiCommunicationListener.displayProgressBar(it)
        }

        viewModel.stateMessage.observe(viewLifecycleOwner) { message ->
            message?.let { stateMessage ->
                if (stateMessage.response.responseType == 401) {
                    // On a 401 response the fragment navigates home, and the same message is still
                    // passed to onResponseReceived below.
                    navigateHomeFragment(R.id.nav_register_new_visit)
                }
                // These branches match exact message texts, so changing the wording where a
                // message is produced disables them. The success dialog uses displayMessage, whose
                // dismissal deletes the photo and navigates home.
                if (stateMessage.response.message == "La visita se creó correctamente") {
                    displayMessage("La visita se creó correctamente", MessageType.Success())
                    viewModel.clearStateMessage()
                }

                // A timeout message is reported as the visit data saved without the image. Both
                // branches clear the state message, and the stateMessage captured here is still
                // forwarded below.
                if (stateMessage.response.message == "Tiempo de espera finalizado. Verifique su conexión a internet.") {
                    requireActivity().displaySuccessDialog("Datos de la visita guardados. Imposible guardar imagen", requireActivity())
                    viewModel.clearStateMessage()
                }

                uiCommunicationListener.onResponseReceived(
                    response = stateMessage.response,
                    stateMessageCallback = object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            // Uses _binding? because the dismissal callback can run after
                            // onDestroyView has cleared the binding.
                            _binding?.btnGenerarVisitaSafeguard?.isEnabled = true
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        }
    }


    /**
     * Every dialog shown through this method, including the permission denial, does three things
     * when dismissed: it clears the message, deletes the captured photo and navigates home,
     * popping nav_register_new_visit inclusively with single-top launch.
     */
    private fun displayMessage(
        message: String,
        messageType: MessageType
    ) {
        uiCommunicationListener.onResponseReceived(
            response = Response(
                message = message,
                uiComponentType = UIComponentType.Dialog(),
                messageType = messageType
            ),
            stateMessageCallback = object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.clearStateMessage()
                    val action =
                        MainNavGraphDirections.actionGlobalNavHomeFragment()
                    val navBuilder = NavOptions.Builder()
                        .setPopUpTo(R.id.nav_register_new_visit, true)
                        .setLaunchSingleTop(true)
                    val navOptions = navBuilder.build()

                    val imageToDelete = viewModel.getCurrentViewStateOrNew().safeguardNewVisitFields.identificacion
                    imageToDelete?.let {
                        Timber.d("IMAGE URI DELETE: $it")
                        try {
                            // toFile throws for any URI whose scheme is not file. The exception is
                            // logged, and navigation below still happens.
                            val file = it.toFile()
                            file.delete()
                        } catch (e: Exception) {
                            Timber.d("IMAGE URI EXCEPTION: ${e.localizedMessage}")
                            e.printStackTrace()
                        }
                    }

                    findNavController().navigate(action, navOptions)

                }
            }
        )
    }

    /**
     * Integer keys in a sorted map fix the order as placeholder first, then the catalogue order.
     * For two addresses the labels are placeholder, domicilios[0], domicilios[1] at positions 0,
     * 1, 2, the mapping the selection listener relies on.
     */
    private fun populateSpinner(domicilios: ArrayList<CatalogoDomicilios>) {
        var position = 1
        val map = sortedMapOf<Int, String>()
        map[0] = "Domicilio Residente"
        domicilios.forEach {
            map[position] = "${it.calle} ${it.numero}"
            position++
        }
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            map.values.toMutableList()
        )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerDomicilioResidentes.adapter = adapter

        // Selecting the saved position again makes the listener rebuild the resident, name and
        // debit text from the new catalogue.
        viewModel.getCurrentViewStateOrNew().safeguardNewVisitFields.spinnerPosition?.let { spinnerPosition ->
            binding.spinnerDomicilioResidentes.setSelection(spinnerPosition)
        }

    }

    /**
     * Reloads the catalogue on each resume. The tag check in subscribeObservers rebuilds the
     * spinner only when a different list instance arrives.
     */
    override fun onResume() {
        super.onResume()
        printLogD("SafeguardNewVisitFragmentProcessDeath", "onResume...")
        viewModel.setStateEvent(SafeguardNewVisitStateEvent.GetCatalogoDomicilio)
    }


    /**
     * Copies the raw, not uppercased, text into the view state, so the bundle written in
     * onSaveInstanceState carries it.
     */
    override fun onPause() {
        super.onPause()
        Timber.d("SafeguardNewVisitFragmentProcessDeath onPause...")

        viewModel.setSafeguardNewVisitFields(
            visitName = binding.textInputEditTextVisitante.text.toString(),
            marbete = binding.textInputEditTextMarbeteSafeguard.text.toString(),
            placas = binding.textInputEditTextPlacasSafeguard.text.toString(),
            color = binding.textInputEditTextVehicleColor.text.toString(),
            model = binding.textInputEditTextVehicleModel.text.toString(),
            passengers = binding.textInputEditTextVehiclePassengers.text.toString(),
            provider = binding.textInputEditTextVehicleProvider.text.toString()
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("SafeguardNewVisitFragmentProcessDeath onDestroyView...")
        // Releases the view hierarchy, which the fragment can outlive.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("SafeguardNewVisitFragmentProcessDeath onDestroy...")
        // Resets the resident, spinner position, photo and denial flag when the fragment instance
        // ends rather than when its view does, so they survive view recreation. The typed text
        // fields stay in the view model.
        viewModel.clearSpinnerPosition()
        viewModel.dialogWasShowed = false
        viewModel.clearResidente()
        viewModel.clearIdentificacion()
    }

}
