/*
 * Shows one visit, looked up from the visitId navigation argument, and lets the guard record an
 * entry ("entrada") or exit ("salida") with vehicle data and an optional ID photo taken with the
 * camera. Control runs in a loop. onResume sends SearchVisitById. The view-state observer asks for
 * getInfoVisita once a visit is present. The infoVisit observer calls initValues, which picks the
 * frequent-visit or normal-visit form and enables either the input or the output buttons. A button
 * tap sets checkin, then attemptToModifyRegisters validates the fields, may ask for confirmation,
 * and generateVisit sends ModifyRegisters. The stateMessage observer reacts to the save result
 * with dialogs and navigation home. The fragment and view model share the identification and
 * imageHasBeenCaptured fields and the outDateDialogWasShowed flag.
 */
package com.cydavia.syger_mobile.ui.main.fragments.guest_access_details

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.net.toFile
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.github.dhaval2404.imagepicker.ImagePicker
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentGuestAccessDetailsBinding
import com.cydavia.syger_mobile.models.ConsultaVisita
import com.cydavia.syger_mobile.models.InfoVisita
import com.cydavia.syger_mobile.ui.AreYouSureCallback
import com.cydavia.syger_mobile.ui.displaySuccessDialog
import com.cydavia.syger_mobile.ui.navigateHomeFragment
import com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.adapter.GuestAccessRecyclerAdapter
import com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.state.GuestAccessDetailsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.state.GuestAccessDetailsViewState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.ToSimpleString
import com.cydavia.syger_mobile.util.UIComponentType
import com.cydavia.syger_mobile.util.printLogD
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

/**
 * Hilt injects requestManager. The viewModel and uiCommunicationListener used throughout come from
 * the base class.
 */
@AndroidEntryPoint
class GuestAccessDetailsFragment : Hilt_GuestAccessDetailsFragment() {

    /**
     * Used only to load the frequent visitor's profile photo, with a cross-fade, into
     * imageViewVisitPhoto.
     */
    @Inject
    lateinit var requestManager: RequestManager

    /**
     * visitId is read on every onResume, so the visit search reruns each time the fragment comes
     * back to the foreground.
     */
    private val args: GuestAccessDetailsFragmentArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView. binding throws if it is read outside that
     * window, for example from a callback that fires after the view is gone.
     */
    private var _binding: FragmentGuestAccessDetailsBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in initRecyclerView. It must exist before the infoVisit observer reaches
     * displayNormalVisitUI, which calls setData on it.
     */
    private lateinit var guestAccessAdapter: GuestAccessRecyclerAdapter

    /**
     * Each of the four action buttons sets this just before attemptToModifyRegisters.
     * generateVisit reads it when it runs, including when it runs later from the confirmation
     * dialog, so it holds the choice of the last button tapped.
     */
    private var checkin: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the view state that onSaveInstanceState stored under the same key string. When
        // nothing was saved, the view model keeps its current state.
        savedInstanceState?.let { inState ->
            (inState["com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.state.GuestAccessDetailsViewState"] as GuestAccessDetailsViewState?)?.let { viewState ->
                viewModel.setViewState(viewState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        printLogD("VisitDetailsFragmentProcessDeath", "onSaveInstanceState...")
        // The key must match the string read back in onCreate character for character, or the
        // state is silently not restored.
        outState.putParcelable(
            "com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.state.GuestAccessDetailsViewState",
            viewModel.viewState.value
        )
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentGuestAccessDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before subscribeObservers, because the observers lead to displayNormalVisitUI,
        // which uses guestAccessAdapter.
        initRecyclerView()
        subscribeObservers()

        // Tapping the capture icon asks for camera and storage permission, then opens a
        // camera-only picker. The result is stored in the view model, not shown directly.
        binding.ivIdentificacionAccessDetails.setOnClickListener {

            CoroutineScope(Dispatchers.Main).launch {
                // The result is awaited inside the coroutine. The picker opens only when it is
                // true; otherwise this handler does nothing more.
                val permissionsGranted = uiCommunicationListener.isPermissionsGranted(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    1000,
                    binding.containerGuestAccessDetails,
                    "ES NECESARIO ACEPTAR LOS PERMISOS SOLICITADOS PREVIAMENTE PARA CAPTURAR FOTOS POR MEDIO DE LA CÁMARA\"",
                    "DIRIJASE A AJUSTES PARA ACEPTAR LOS PERMISOS DE ALMACENAMIENTO Y CÁMARA DE FORMA MANUAL",
                    "Acceso a la cámara y al almacenamiento requerido"
                )
                if (permissionsGranted) {
                    // compress limits the file size (in KB for this picker) and maxResultSize caps
                    // the pixels. When getExternalFilesDir returns null, File(null, "Syger")
                    // resolves to the relative path "Syger", because a null parent is ignored.
                    ImagePicker.with(this@GuestAccessDetailsFragment)
                        .cameraOnly()
                        .compress(2048)
                        .maxResultSize(1080, 1920)
                        .saveDir(
                            requireContext().getExternalFilesDir(
                                Environment.DIRECTORY_PICTURES
                            ) ?: File(
                                requireContext().getExternalFilesDir(
                                    Environment.DIRECTORY_PICTURES
                                ), "Syger"
                            )
                        )
                        .start { resultCode, data ->
                            when (resultCode) {
                                // data?.data may be null, and that null is passed on as is. The
                                // imageHasBeenCaptured flag set here is what makes generateVisit
                                // attach the file as a multipart part.
                                Activity.RESULT_OK -> {
                                    val fileUri = data?.data
                                    viewModel.setVisitDetailsFields(
                                        identification = fileUri,
                                        imageHasBeenCaptured = true
                                    )
                                }
                                // The picker's own error text is shown, and nothing is stored.
                                ImagePicker.RESULT_ERROR -> {
                                    Toast.makeText(
                                        requireContext(),
                                        ImagePicker.getError(data),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                else -> {
                                    // Any other result code, such as the user backing out of the
                                    // camera, is only logged.
                                    Timber.d("Task Cancelled")
                                }
                            }
                        }
                }
            }
        }

        binding.tvIdentificacionAccessDetails.setOnClickListener {
            // Reads the visit's stored identificacion string and opens it full screen. When the
            // visit or its identificacion is null, an error dialog appears instead.
            val fullScreenDialogArgs = viewModel.getCurrentViewStateOrNew().guestAccessDetailsFields.visit?.identificacion
            printLogD("GADFragment", "URL: $fullScreenDialogArgs")
            if (fullScreenDialogArgs != null) {
                val action = MainNavGraphDirections.actionGlobalFullScreenImage(
                    keyIdentificationPhoto = fullScreenDialogArgs
                )
                findNavController().navigate(action)
            } else {
                showDialog(
                    "Error cargando identificación",
                    MessageType.Error()
                )
            }
        }

        // The normal and frequent forms each have an input and an output button. Both pairs share
        // the same handler, and only the checkin flag tells entrada from salida.
        binding.btnGenerateInputNormaltVisit.setOnClickListener {
            checkin = true
            attemptToModifyRegisters()
        }
        binding.btnGenerateOutputNormaltVisit.setOnClickListener {
            checkin = false
            attemptToModifyRegisters()
        }
        binding.btnGenerateInputFrequentVisit.setOnClickListener {
            checkin = true
            attemptToModifyRegisters()
        }
        binding.btnGenerateOutputFrequentVisit.setOnClickListener {
            checkin = false
            attemptToModifyRegisters()
        }

        // Navigates home without the popUpTo options that showDialog's popBack path uses.
        binding.btnCancel.setOnClickListener {
            val action = MainNavGraphDirections.actionGlobalNavHomeFragment()
            findNavController().navigate(action)
        }

    }

    private fun subscribeObservers() {
        // Every view-state emission that carries a visit calls getInfoVisita again, so the info is
        // reloaded on each such change, not only the first one.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            viewState?.let { state ->
                state.guestAccessDetailsFields.visit?.let { visit ->
                    viewModel.getInfoVisita(visit)
                }
            }
        }

        // Each non-null info value rebuilds the form through initValues.
        viewModel.infoVisit.observe(viewLifecycleOwner) { infoVisit ->
            Timber.d("INFOVISITA: $infoVisit")
            infoVisit?.let { visitInfo ->
                initValues(visitInfo)
            }
        }

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner) { shouldDisplay ->
            uiCommunicationListener.displayProgressBar(shouldDisplay)
        }

        // The three checks below are independent ifs, not else-ifs. After them the response is
        // always forwarded to onResponseReceived, so more than one dialog can be queued for one
        // message.
        viewModel.stateMessage.observe(viewLifecycleOwner) { stateMessage ->
            stateMessage?.let {

                // A 401 response type navigates to nav_outdated_visits, but handling of this
                // message continues below without returning.
                if (it.response.responseType == 401) {
                    navigateHomeFragment(R.id.nav_outdated_visits)
                }

                // Success is detected by exact match on the server message text. Any change in
                // wording means none of the success dialogs below appear.
                if (it.response.message.equals("La visita se guardo correctamente")) {
                    val currentVisit = viewModel.getCurrentViewStateOrNew().guestAccessDetailsFields.visit
                    if (currentVisit == null) {
                        showDialog("La visita se guardo correctamente", MessageType.Success(), popBack = true)
                    } else {
                        // For visitType 4 with visitHasEntered 1, the minutes elapsed since the
                        // last register's fechaEntrada are shown instead of the plain success
                        // dialog.
                        if (currentVisit.visitType == 4 && currentVisit.visitHasEntered == 1) {
                            val archivos = this.viewModel.infoVisit.value?.visita?.visitantes?.registros
                            archivos?.let { itArchivos ->
                                val entrada = viewModel.getVisitTimeElapsed(itArchivos.last().fechaEntrada)
                                // getVisitTimeElapsed returning null falls back to the success
                                // dialog with an error note. That dialog still pops back home.
                                entrada?.let { itEntrada ->
                                    showTimeDialog(itEntrada)
                                } ?: run {
                                    showDialog("La visita se guardo correctamente\nError calculando tiempo de visita transcurrido", MessageType.Success(), popBack = true)
                                }
                            } ?: run {
                                showDialog("La visita se guardo correctamente\nError calculando tiempo de visita transcurrido", MessageType.Success(), popBack = true)
                            }
                        } else {
                            showDialog("La visita se guardo correctamente", MessageType.Success(), popBack = true)
                        }
                    }
                    // Reset so that the expired-QR notice is shown again for the next visit
                    // rendered.
                    viewModel.outDateDialogWasShowed = false
                }

                // On this timeout text an extra dialog says the data was saved but the image was
                // not. The response is still forwarded below.
                if (it.response.message.equals("Tiempo de espera finalizado. Verifique su conexión a internet.")) {
                    requireActivity().displaySuccessDialog("Datos de la visita guardados. Imposible guardar imagen", requireActivity())
                }

                uiCommunicationListener.onResponseReceived(
                    it.response,
                    object : StateMessageCallback {
                        // Dismissing the forwarded message clears it in the view model, so the
                        // observer does not handle it again.
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        }
    }

    /**
     * Reads both forms' inputs and chooses one path. With everything required present, the visit
     * is generated directly; otherwise a confirmation dialog lists what is missing and still lets
     * the user proceed.
     */
    private fun attemptToModifyRegisters() {
        val visita = viewModel.getCurrentViewStateOrNew().guestAccessDetailsFields.visit
        // Text fields are upper-cased with Locale.ROOT, so the result does not depend on the
        // device language. Passengers is left as typed because it is parsed as a number later.
        val placasGAD =
            binding.textInputEditTextPlacasGAD.text.toString().uppercase(Locale.ROOT)
        val marbeteGAD =
            binding.textInputEditTextMarbeteGAD.text.toString().uppercase(Locale.ROOT)
        val colorGAD =
            binding.textInputEditTextVehicleColor.text.toString().uppercase(Locale.ROOT)
        val modelGAD =
            binding.textInputEditTextVehicleModel.text.toString().uppercase(Locale.ROOT)
        val passengersVehicleGAD =
            binding.textInputEditTextVehiclePassengers.text.toString()
        val providerGAD =
            binding.textInputEditTextVehicleProvider.text.toString().uppercase(Locale.ROOT)

        // A URI string for the captured or saved ID photo. It may be null or empty.
        val identificacion =
            viewModel.getCurrentViewStateOrNew().guestAccessDetailsFields.identification

        // The frequent form has its own plate and tag fields, separate from the normal form's
        // placasGAD and marbeteGAD.
        val placasETMNVisits =
            binding.textInputEditTextPlacas.text.toString().uppercase(Locale.ROOT)
        val marbeteETMNVisits =
            binding.textInputEditTextMarbete.text.toString().uppercase(Locale.ROOT)

        // Without a loaded visit nothing is sent and only an error dialog appears.
        if (visita == null) {
            showDialog("Error al intentar modificar visita", MessageType.Error())
        } else {
            if (visita.visitType == 2 || visita.visitType == 3) {
                // Visits of type 2 or 3 with a profile photo use the frequent-visit form
                if (visita.visitProfileImage.isNotEmpty()) {

                    // The frequent form needs only marbete and placas. Identification and vehicle
                    // details are passed as null.
                    if (marbeteETMNVisits.isNotEmpty() && placasETMNVisits.isNotEmpty()) {
                        generateVisit(
                            visita,
                            marbeteETMNVisits,
                            placasETMNVisits,
                            null,
                            null,
                            null,
                            null
                        )
                    } else {
                        // verifyFrequentVisitFields builds the text describing the missing fields.
                        // Missing fields do not block the save, because the dialog's proceed still
                        // calls generateVisit.
                        val message =
                            viewModel.verifyFrequentVisitFields(marbeteETMNVisits, placasETMNVisits)
                        showConfirmationDialog(
                            message,
                            visita,
                            marbeteETMNVisits,
                            placasETMNVisits,
                            null,
                            null,
                            null,
                            null
                        )
                    }

                } else {
                    // The normal form skips confirmation only when plates, tag and a non-empty
                    // identification are all present. Color, model, passengers and provider are
                    // never required here.
                    if (placasGAD.isNotEmpty() && marbeteGAD.isNotEmpty() && !identificacion.isNullOrEmpty()) {
                        generateVisit(
                            visita,
                            marbeteGAD,
                            placasGAD,
                            colorGAD,
                            modelGAD,
                            passengersVehicleGAD,
                            providerGAD
                        )
                    } else {
                        // Both null and "" become a null Uri, so verifyFields treats them alike as
                        // no ID photo.
                        val filesURI: Uri? = if (identificacion.isNullOrEmpty()) {
                            null
                        } else {
                            Uri.parse(identificacion)
                        }

                        val message = viewModel.verifyFields(
                            marbeteGAD,
                            placasGAD,
                            colorGAD,
                            modelGAD,
                            passengersVehicleGAD,
                            providerGAD,
                            filesURI
                        )
                        // On proceed, exactly the values read above are sent, even if some are
                        // blank.
                        showConfirmationDialog(
                            message,
                            visita,
                            marbeteGAD,
                            placasGAD,
                            colorGAD,
                            modelGAD,
                            passengersVehicleGAD,
                            providerGAD
                        )
                    }
                }
            } else {
                // Every other visit type uses the normal-visit form
                if (placasGAD.isNotEmpty() && marbeteGAD.isNotEmpty() && !identificacion.isNullOrEmpty()) {
                    // Same normal-visit path as in the type 2/3 branch without a profile photo.
                    generateVisit(
                        visita,
                        marbeteGAD,
                        placasGAD,
                        colorGAD,
                        modelGAD,
                        passengersVehicleGAD,
                        providerGAD
                    )
                } else {
                    val filesURI: Uri? = if (identificacion.isNullOrEmpty()) {
                        null
                    } else {
                        Uri.parse(identificacion)
                    }

                    val message = viewModel.verifyFields(
                        marbeteGAD,
                        placasGAD,
                        colorGAD,
                        modelGAD,
                        passengersVehicleGAD,
                        providerGAD,
                        filesURI
                    )
                    showConfirmationDialog(
                        message,
                        visita,
                        marbeteGAD,
                        placasGAD,
                        colorGAD,
                        modelGAD,
                        passengersVehicleGAD,
                        providerGAD
                    )
                }
            }
        }
    }

    /**
     * Shows a yes/no dialog carrying the verification message, which may be null. Cancel leaves
     * everything as it was, and the buttons stay enabled because only generateVisit disables them.
     */
    private fun showConfirmationDialog(
        message: String?,
        visita: ConsultaVisita,
        marbete: String,
        placas: String,
        color: String?,
        model: String?,
        passengers: String?,
        provider: String?
    ) {
        uiCommunicationListener.onResponseReceived(
            Response(
                message = message,
                uiComponentType = UIComponentType.AreYouSureDialog(object : AreYouSureCallback {
                    override fun proceed() {
                        //Continuar con la generacion de la visita segun el flujo de entrada o salida.
                        generateVisit(visita, marbete, placas, color, model, passengers, provider)
                    }

                    //NADA
                    override fun cancel() {}

                }),
                messageType = MessageType.Info()
            ),
            object : StateMessageCallback {
                // Clears the state message once the dialog is gone, whichever choice was made.
                override fun removeMessageFromStack() {
                    viewModel.clearStateMessage()
                }
            }
        )
    }

    /**
     * Builds the request and sends ModifyRegisters. The buttons stay disabled until initValues
     * enables them again after new info arrives.
     */
    private fun generateVisit(
        visita: ConsultaVisita?,
        marbete: String,
        placas: String,
        color: String?,
        model: String?,
        passengers: String?,
        provider: String?
    ) {

        //Evitar que presione dos veces antes de generar la visita
        disableButtons()

        // Stays null unless a photo was captured in this session, so an identification that was
        // already saved is not uploaded again.
        var identificacionRequestBody: MultipartBody.Part? = null

        val imageCaptured =
            viewModel.getCurrentViewStateOrNew().guestAccessDetailsFields.imageHasBeenCaptured

        // imageHasBeenCaptured is a nullable Boolean. Comparing with true treats null as false.
        if (imageCaptured == true) {

            val identificacionImageURI =
                viewModel.viewState.value?.guestAccessDetailsFields?.identification

            // Needs identification to be a file-style URI with a non-null path. The path!! throws
            // otherwise.
            val file = File(Uri.parse(identificacionImageURI).path!!)
            val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())

            identificacionRequestBody =
                MultipartBody.Part.createFormData("identificacion", file.name, requestFile)
        }

        // When visita is null, the buttons stay disabled, because disableButtons already ran.
        if (visita != null) {
            // "" becomes 0, "3" becomes 3, and null (the frequent form) stays null. toInt throws
            // on anything that is not an integer.
            val passengersInt: Int? = if (passengers == "") {
                0
            } else {
                passengers?.toInt()
            }

            // Maps the flag to the strings the event carries: true gives "entrada", false gives
            // "salida".
            val checkinBoolean: String = if (checkin) "entrada" else "salida"

            viewModel.setStateEvent(
                GuestAccessDetailsStateEvent.ModifyRegisters(
                    visita,
                    marbete,
                    placas,
                    identificacionRequestBody,
                    color,
                    model,
                    passengersInt,
                    provider,
                    checkinBoolean
                )
            )
        } else {
            showDialog("Error intentando modificar visita", MessageType.Error())
        }
    }

    private fun initRecyclerView() {
        // A fresh adapter is created each time the view is created, because onDestroyView detaches
        // the previous one.
        guestAccessAdapter = GuestAccessRecyclerAdapter()
        binding.rvGuestAccess.apply {
            fitsSystemWindows = true
            adapter = guestAccessAdapter
        }
    }

    /**
     * Applies gates in a fixed order before any form is shown: missing visit, no permission to
     * create visits (canGenerateVisit 0), a day check for type 3, and a last-register check for
     * type 4 with visitHasEntered 1. Each failing gate shows a dialog that pops back home.
     */
    private fun initValues(visitInfo: InfoVisita) {

        val visitDetails = viewModel.getCurrentViewStateOrNew().guestAccessDetailsFields.visit

        if (visitDetails == null) {
            showDialog("Error intentando mostrar Detalles de Visita", MessageType.Error(), popBack = true)
        } else {

            Timber.d("Visita Tipo: ${visitDetails.visitType}")
            Timber.d("visita PP: ${visitDetails.visitProfileImage}")
            Timber.d("visita ENTRO?: ${visitDetails.visitHasEntered}")

            if (visitDetails.canGenerateVisit == 0) {
                showDialog("No tiene permisos para crear visitas en este domicilio", MessageType.Info(), popBack = true)
            } else {

                if (visitDetails.visitType == 3) {
                    // todayIsValidDay checks today against visitDays. Returning stops before
                    // either form is made visible.
                    val today = viewModel.todayIsValidDay(visitDetails.visitDays)
                    if (!today) {
                        showDialog("No autorizado para ingresar hoy", MessageType.Info(), popBack = true)
                        return
                    }
                }

                if (visitDetails.visitType == 4 && visitDetails.visitHasEntered == 1) {
                    val visitsArray = visitInfo.visita.visitantes.registros
                    // With no registers an error dialog is queued but execution continues, so a
                    // form is still built behind it until the dialog's popBack navigates away.
                    if (visitsArray != null && visitsArray.isNotEmpty()) {
                        // The visit is rejected when its last register still allows a new input.
                        if (viewModel.isValidForGenerateInput(visitsArray.last())) {
                            showDialog("Visita Inválida", MessageType.Info(), popBack = true)
                            return
                        }
                    } else {
                        showDialog("Error verificando visita de sevicio valida", MessageType.Error(), popBack = true)
                    }
                }

                // The early return keeps the normal layout hidden. Both layouts are only ever made
                // visible here, never hidden again.
                if (visitDetails.visitType == 2 || visitDetails.visitType == 3) {
                    if (visitDetails.visitProfileImage.isNotEmpty()) {
                        // Visit with a profile photo: show the frequent-visit form
                        binding.constraintLayoutFrequentVisits.visibility = View.VISIBLE
                        displayFrequentVisitUI(visitDetails, visitInfo)
                        return
                    }
                }

                binding.constraintLayoutNormalVisits.visibility = View.VISIBLE
                displayNormalVisitUI(visitDetails, visitInfo)
            }
        }
    }

    /**
     * Fills the normal form: resident, visitor, visit date, address and QR due date. It then sets
     * the ID-photo state, pre-fills vehicle fields and enables input or output.
     */
    private fun displayNormalVisitUI(visitDetails: ConsultaVisita, visitInfo: InfoVisita) {
        binding.tvResidenteGuestAccessDetailsEntrada.text = visitInfo.residente.nombre
        binding.tvVisitanteGuestAccessDetailsEntrada.text = visitInfo.visita.visitantes.nombre
        // fechaVisita is in seconds and Date takes milliseconds, so for example 86400 becomes
        // Date(86400000), one day after the epoch.
        binding.tvFechaVisitaGuestAccessDetailsEntrada.text =
            ToSimpleString.convert(Date(visitInfo.visita.fechaVisita*1000))
        binding.tvDomicilioGuestAccessDetailsEntrada.text = visitInfo.residente.direccion
        // getDueDate may return null. In that case none of the button-enabling branches below run,
        // and the buttons keep their layout state.
        val vigenciaQr = viewModel.getDueDate(visitInfo.vigenciaQR.fechaVencimiento)
        binding.tvVigenciaGuestAccessDetailsEntrada.text = ToSimpleString.convert(vigenciaQr)

        val logMessage = "GuestAccessDetailsFragment, hasDebit: ${visitDetails.hasDebit}, message: ${visitDetails.debitMessage}"
        Timber.d(logMessage)

        // The debit message is only ever made visible here, never hidden again.
        if (visitDetails.hasDebit == 1) {
            binding.textViewDebitMessageNormalVisit.visibility = View.VISIBLE
            binding.textViewDebitMessageNormalVisit.text = visitDetails.debitMessage
        }

        val currentDate = viewModel.getCurrentDate()

        printLogD(
            "GuestAccessDetailsFragment",
            "DATES: \nCurrentDate: $currentDate\nDueDate: $vigenciaQr"
        )


        val identificacion =
            viewModel.getCurrentViewStateOrNew().guestAccessDetailsFields.identification

        val imageHasBeenCaptured =
            viewModel.getCurrentViewStateOrNew().guestAccessDetailsFields.imageHasBeenCaptured

        Timber.d("GuestAccessDetails, Identificacion: $identificacion")
        Timber.d("GuestAccessDetails, ImageHasBeenCaptured: $imageHasBeenCaptured")

        // Chooses one of three identification states: captured in this session, saved before
        // (non-blank), or still pending (blank). A null identification leaves the views as the
        // layout defines them.
        identificacion?.let {
            if (imageHasBeenCaptured == true) {
                showIdentificationCapturedUI()
            } else {
                if (it.isNotBlank()) {
                    showIdentificationSavedUI()
                } else {
                    showIdentificationPendingCapture()
                }
            }
        }

        // The tag is pre-filled only further down, when output is enabled.
        val marbete = visitInfo.visita.visitantes.marbete

        viewModel.getCurrentViewStateOrNew().guestAccessDetailsFields.visit?.color?.let { color ->
            if (color.isNotEmpty()) binding.textInputEditTextVehicleColor.setText(color)
        }
        viewModel.getCurrentViewStateOrNew().guestAccessDetailsFields.visit?.model?.let { model ->
            if (model.isNotEmpty()) binding.textInputEditTextVehicleModel.setText(model)
        }
        // Passengers is pre-filled only when above zero, so an empty field later maps back to 0.
        viewModel.getCurrentViewStateOrNew().guestAccessDetailsFields.visit?.passengers?.let { passengers ->
            if (passengers > 0) binding.textInputEditTextVehiclePassengers.setText(passengers.toString())
        }
        viewModel.getCurrentViewStateOrNew().guestAccessDetailsFields.visit?.provider?.let { provider ->
            if (provider.isNotEmpty()) binding.textInputEditTextVehicleProvider.setText(provider)
        }

        val registros = visitInfo.visita.visitantes.registros
        // The last register is treated as the latest. The adapter receives a reversed copy so that
        // it appears first.
        if (registros != null && registros.isNotEmpty()){

            val lastPlacas: String? = registros.last().placas
            guestAccessAdapter.setData(registros.reversedArray())
            guestAccessAdapter.notifyDataSetChanged()
            lastPlacas?.let {
                if (it.isNotEmpty()) {
                    binding.textInputEditTextPlacasGAD.setText(it)
                }
            }

            // An expired QR allows only output. Otherwise input and output are checked
            // independently, and since enableOutputButton disables input, output wins when both
            // checks pass.
            if (vigenciaQr != null) {
                if (vigenciaQr.before(currentDate)) {
                    if (!viewModel.outDateDialogWasShowed) {
                        // dialogShowed true makes the dialog's dismissal set
                        // outDateDialogWasShowed, so later re-renders of the same visit do not
                        // repeat the notice.
                        showDialog("El QR se encuentra vencido. Unicamente puede dar salida.", MessageType.Info(), dialogShowed = true)
                    }
                    enableOutputButton()
                } else {
                    if (viewModel.isValidForGenerateInput(registros.last())) {
                        enableInputButton()
                    }
                    if (viewModel.isValidForGenerateOutput(registros.last())) {
                        enableOutputButton()
                        marbete?.let {
                            if (it.isNotEmpty()) {
                                binding.textInputEditTextMarbeteGAD.setText(marbete)
                            }
                        }
                    }
                }
            }
        } else {
            // With no registers, the QR date alone decides the buttons: expired gives output only,
            // otherwise input only.
            if (vigenciaQr != null) {
                if (vigenciaQr.before(currentDate)) {
                    if (!viewModel.outDateDialogWasShowed) {
                        showDialog("El QR se encuentra vencido. Unicamente puede dar salida.", MessageType.Info(), dialogShowed = true)
                    }
                    enableOutputButton()
                } else {
                    enableInputButton()
                }
            }
        }
    }

    /**
     * Fills the frequent form with resident, address, debit message, profile photo and visitor
     * name. It pre-fills plate and tag into the frequent fields. Unlike the normal form, it shows
     * no expired-QR dialog and no vehicle details.
     */
    private fun displayFrequentVisitUI(visitDetails: ConsultaVisita, visitInfo: InfoVisita) {
        binding.textViewResidentAddress.text =
            buildString {
                append("Dirección: ")
                append(visitInfo.residente.direccion)
            }
        binding.textViewResidentName.text =
            buildString {
                append("Residente: ")
                append(visitInfo.residente.nombre)
            }

        val logMessage = "GuestAccessDetailsFragment, hasDebit: ${visitDetails.hasDebit}, message: ${visitDetails.debitMessage}"
        Timber.d(logMessage)

        if (visitDetails.hasDebit == 1) {
            binding.textViewDebitMessageFrequent.visibility = View.VISIBLE
            binding.textViewDebitMessageFrequent.text = visitDetails.debitMessage
        }

        requestManager
            .load(visitDetails.visitProfileImage)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imageViewVisitPhoto)
        binding.textViewVisitName.text =
            buildString {
                append("Visitante: ")
                append(visitInfo.visita.visitantes.nombre)
            }

        val marbete = visitInfo.visita.visitantes.marbete

        val vigenciaQr: Date? = viewModel.getDueDate(visitInfo.vigenciaQR.fechaVencimiento)

        val currentDate = viewModel.getCurrentDate()


        val archivos = visitInfo.visita.visitantes.registros
        // contentToString accepts a null array and prints "null", so this log line is safe before
        // the null check.
        Timber.d("REGISTROS: ${archivos.contentToString()}")
        if (archivos != null && archivos.isNotEmpty()) {

            if (vigenciaQr != null) {
                // The last plate is pre-filled only when a due date exists, because this block is
                // inside the vigenciaQr check.
                val lastPlacas: String? = archivos.last().placas

                lastPlacas?.let {
                    if (it.isNotEmpty()) {
                        binding.textInputEditTextPlacas.setText(it)
                    }
                }

                // Same decision rules as the normal form. Output wins when both checks pass, and
                // an expired QR allows output only.
                if (vigenciaQr.before(currentDate)) {
                    enableOutputButton()
                } else {
                    if (viewModel.isValidForGenerateInput(archivos.last())) {
                        enableInputButton()
                    }
                    if (viewModel.isValidForGenerateOutput(archivos.last())) {
                        enableOutputButton()
                        marbete?.let {
                            if (it.isNotEmpty()) {
                                binding.textInputEditTextMarbete.setText(marbete)
                            }
                        }
                    }
                }
            }
        } else {
            if (vigenciaQr != null) {
                if (vigenciaQr.before(currentDate)) {
                    enableOutputButton()
                } else {
                    enableInputButton()
                }
            }
        }
    }

    /**
     * Shows the camera icon and caption and hides the identification link.
     */
    private fun showIdentificationPendingCapture() {
        binding.ivIdentificacionAccessDetails.visibility = View.VISIBLE
        binding.tvComprobanteAccessDetails.visibility = View.VISIBLE
        binding.tvIdentificacionAccessDetails.visibility = View.GONE
    }

    /**
     * Replaces the camera icon with a disabled text confirming the capture, so the full-screen
     * viewer cannot be opened for an unsaved photo.
     */
    private fun showIdentificationCapturedUI() {
        binding.tvComprobanteAccessDetails.visibility = View.GONE
        binding.ivIdentificacionAccessDetails.visibility = View.GONE
        binding.tvIdentificacionAccessDetails.visibility = View.VISIBLE
        binding.tvIdentificacionAccessDetails.text = getString(R.string.imagen_capturada_correctamente)
        binding.tvIdentificacionAccessDetails.isEnabled = false
    }

    /**
     * Shows the identification link, whose tap opens the stored image full screen.
     */
    private fun showIdentificationSavedUI() {
        binding.ivIdentificacionAccessDetails.visibility = View.GONE
        binding.tvComprobanteAccessDetails.visibility = View.GONE
        binding.tvIdentificacionAccessDetails.visibility = View.VISIBLE
    }

    /**
     * Each helper sets all four buttons at once, so both forms always agree on which action is
     * available.
     */
    private fun enableOutputButton() {
        binding.btnGenerateInputNormaltVisit.isEnabled = false
        binding.btnGenerateOutputNormaltVisit.isEnabled = true
        binding.btnGenerateInputFrequentVisit.isEnabled = false
        binding.btnGenerateOutputFrequentVisit.isEnabled = true
    }

    private fun enableInputButton() {
        binding.btnGenerateInputNormaltVisit.isEnabled = true
        binding.btnGenerateOutputNormaltVisit.isEnabled = false
        binding.btnGenerateInputFrequentVisit.isEnabled = true
        binding.btnGenerateOutputFrequentVisit.isEnabled = false
    }

    private fun disableButtons() {
        binding.btnGenerateInputNormaltVisit.isEnabled = false
        binding.btnGenerateOutputNormaltVisit.isEnabled = false
        binding.btnGenerateInputFrequentVisit.isEnabled = false
        binding.btnGenerateOutputFrequentVisit.isEnabled = false
    }

    /**
     * Shows a one-button dialog. On dismissal, popBack deletes the local ID photo and goes home,
     * popping nav_outdated_visits inclusive and using single top. A non-null dialogShowed is
     * copied into outDateDialogWasShowed, and the state message is always cleared.
     */
    private fun showDialog(message: String, messageType: MessageType, dialogShowed: Boolean? = null, popBack: Boolean = false) {
        uiCommunicationListener.onResponseReceived(
            response = Response(
                message = message,
                uiComponentType = UIComponentType.Dialog(),
                messageType = messageType
            ),
            stateMessageCallback = object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    if (popBack) {
                        val action = MainNavGraphDirections.actionGlobalNavHomeFragment()
                        val options =
                            NavOptions.Builder()
                                .setPopUpTo(R.id.nav_outdated_visits, true)
                                .setLaunchSingleTop(true)
                                .build()

                        val identificacionImageURI =
                            viewModel.getCurrentViewStateOrNew().guestAccessDetailsFields.identification
                        identificacionImageURI?.let {
                            Timber.d("IMAGE URI DELETE: $it")
                            try {
                                // toFile accepts only file-scheme URIs. Any other URI throws, and
                                // the exception is caught and logged so navigation still happens.
                                val file = Uri.parse(it).toFile()
                                file.delete()
                            } catch (e: Exception) {
                                Timber.d("IMAGE URI EXCEPTION: ${e.localizedMessage}")
                                e.printStackTrace()
                            }
                        }
                        findNavController().navigate(action, options)
                    }
                    dialogShowed?.let { viewModel.outDateDialogWasShowed = it }
                    viewModel.clearStateMessage()
                }
            }
        )
    }

    /**
     * The text states elapsedTime as minutes. Dismissal goes home without popUpTo options and
     * clears the state message.
     */
    private fun showTimeDialog(elapsedTime: Long) {
        uiCommunicationListener.displayVisitTimeDialog(
            title = "La visita se guardo correctamente",
            message = "Tiempo dentro del fraccionamiento: $elapsedTime minutos",
            backgroundColor = "",
            stateMessageCallback = object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    val action = MainNavGraphDirections.actionGlobalNavHomeFragment()
                    findNavController().navigate(action)
                    viewModel.clearStateMessage()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        Timber.d("VISIT ID: ${args.visitId}")
        // Runs on every resume, such as on return from the camera or the full-screen image, so the
        // visit and its info are reloaded each time.
        viewModel.setStateEvent(GuestAccessDetailsStateEvent.SearchVisitById(args.visitId))
    }

    override fun onDestroyView() {
        // The adapter is detached while the binding is still valid. The binding is dropped only
        // after super, and then the view model's visit fields are cleared.
        binding.rvGuestAccess.adapter = null
        super.onDestroyView()
        _binding = null
        viewModel.clearVisitDetailsFields()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset here as well, so a new instance starts without the expired-QR notice marked as
        // seen.
        viewModel.outDateDialogWasShowed = false
    }
}
