/*
 * Runs the screen where a resident creates a normal visit or a food-delivery visit and then shares
 * its access QR code. The user picks a date from a date picker and, for normal visits only, a
 * validity from a spinner. After a storage permission check, generarVisita copies these inputs
 * into the view model and sends a GenerateNewNormalVisitEvent. subscribeObservers watches the view
 * state, and each emission that carries a QR image opens a dialog that loads the image with Glide,
 * lets the user share it and goes home on accept. onPause and onSaveInstanceState keep the typed
 * fields in the view state, and onCreate restores a parcelled state under the same key.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.datetime.datePicker
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentResidentNewVisitBinding
import com.cydavia.syger.databinding.LayoutShareQrDialogBinding
import com.cydavia.syger_mobile.models.VisitType
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.state.NewNormalVisitStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.state.NewNormalVisitViewState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.ToSimpleString
import com.cydavia.syger_mobile.util.UIComponentType
import com.cydavia.syger_mobile.util.printLogD
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class NewNormalVisitFragment : Hilt_NewNormalVisitFragment() {

    /**
     * View binding that is valid only between onCreateView and onDestroyView; reading binding
     * outside that window throws, because of the !! on a null field.
     */
    private var _binding: FragmentResidentNewVisitBinding? = null
    private val binding get() = _binding!!

    /**
     * Binding of the QR dialog's custom view; it is nulled in onDestroyView so a late Glide
     * callback finds null and does nothing.
     */
    private var _bindingQRDialog: LayoutShareQrDialogBinding? = null
    private val bindingQRDialog get() = _bindingQRDialog!!

    /**
     * The open QR dialog, kept so onDestroyView can dismiss it.
     */
    private var qrDialog: MaterialDialog? = null

    @Inject
    lateinit var requestManager: RequestManager

    /**
     * Navigation arguments; args.visitType chooses every branch between normal and food-delivery
     * behaviour.
     */
    private val args: NewNormalVisitFragmentArgs by navArgs()

    /**
     * Validity choices shown in the spinner; a choice of N is sent as N - 1, so 1 means "today".
     */
    private val lista: List<Int> = listOf(1, 2, 3, 4, 5, 6, 7)

    /**
     * Chosen spinner value, or null while nothing has been picked or for food deliveries, whose
     * spinner has no adapter.
     */
    private var vigencia: Int? = null
    /**
     * Date picked in the dialog; its null check is the only required-field check in generarVisita.
     */
    private var date: Calendar? = null
    /**
     * Milliseconds of the picked day with hour, minute and second set to zero; it is assigned in
     * fechaSeleccionada.
     */
    private var longDate: Long = 0

    /**
     * Launches the share chooser; the result is ignored because the callback body is empty.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the view state written by onSaveInstanceState; the two keys must stay identical
        // or nothing is restored.
        savedInstanceState?.let { inState ->
            (inState["com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.ResidentNewVisitViewState"] as NewNormalVisitViewState?)?.let { viewState ->
                viewModel.setViewState(viewState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Parcels the current view state, which holds the fields that onPause stored through
        // setVisitFields.
        outState.putParcelable(
            "com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.ResidentNewVisitViewState",
            viewModel.viewState.value
        )
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResidentNewVisitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeObservers()

        fechaSeleccionada()

        //Tipos de vigencia
        populateSpinner()
        binding.spinnerAddNewVisit.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // p2 is the spinner position, so position 0 gives vigencia 1 and position 6 gives
                // 7.
                vigencia = lista[p2]
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}

        }

        // Runs the permission check before any visit is created; the request id 4000 and the three
        // messages go to the UI listener.
        binding.btnGenerarVisitaResidente.avoidDoubleClick {
            CoroutineScope(Dispatchers.Main).launch {
                val permissionGranted = uiCommunicationListener.isPermissionsGranted(
                    permissions = arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    requestId = 4000,
                    container = binding.btnGenerarVisitaResidente,
                    permissionDeniedMessage = "ES NECESARIO ACEPTAR LOS PERMISOS SOLICITADOS PREVIAMENTE PARA PODER CREAR NUEVAS VISITAS",
                    manualConfigurationMessage = "DIRIJASE A AJUSTES PARA ACEPTAR LOS PERMISOS DE ALMACENAMIENTO DE FORMA MANUAL",
                    rationalMessage = "Acceso al almacenamiento requerido"
                )
                // generarVisita runs only when the check reports true; otherwise the click does
                // nothing more here.
                if (permissionGranted) {
                    generarVisita()
                }
            }
        }
    }

    /**
     * Validates the date, stores the current inputs in the view model, then sends the generate
     * event with name, date, duration and a visit-kind string chosen from args.visitType.
     */
    fun generarVisita() {

        // Only the date is checked; an empty name still passes, and the toast message is cleared
        // through clearStateMessage when it is removed.
        if (date == null) {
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

            // Fields are stored before the event is built, so they are saved even if an unknown
            // visit type ends the method below.
            setVisitFields()
            viewModel.setStateEvent(
                NewNormalVisitStateEvent.GenerateNewNormalVisitEvent(binding.textInputEditTextVisitName.text.toString(),
                    date!!.time,
                    when (args.visitType) {
                        VisitType.NORMAL -> {
                            // Duration sent is one less than the choice, for example 3 becomes 2,
                            // and it stays null if the spinner never reported a selection.
                            vigencia?.minus(1)
                        }
                        VisitType.FOOD_DELIVERY -> {
                            // Food deliveries carry no duration.
                            null
                        }
                        else -> {
                            showErrorDialog(
                                message = "Error creando visita.\n\nTipo de visita inválido"
                            )
                            // Returns from generarVisita itself, so no event is sent for an
                            // unknown visit type.
                            return
                        }
                    },
                    when (args.visitType) {
                        // Each visit type maps to its own string, and an unknown type shows the
                        // same error and returns, as in the duration branch.
                        VisitType.NORMAL -> {
                            "visitaNormal"
                        }
                        VisitType.FOOD_DELIVERY -> {
                            "visitaServicio"
                        }
                        else -> {
                            showErrorDialog(
                                message = "Error creando visita.\n\nTipo de visita inválido"
                            )
                            return
                        }
                    }
                ))
        }
    }

    private fun subscribeObservers() {
        // Every emission with a non-null qrCodeImage opens a new QR dialog, so the same image can
        // open it again until the response is cleared.
        viewModel.viewState.observe(viewLifecycleOwner, {
            it?.let {
                it.qrCodeImage?.let { qr ->
                    Timber.d("QR CODE: $qr")
                    showQRDialog(qr)
                }
            }
        })
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, {
            uiCommunicationListener.displayProgressBar(it)
        })

        // Forwards any state message to the UI listener; on removal the generate button is enabled
        // again before the message is cleared.
        viewModel.stateMessage.observe(viewLifecycleOwner, {
            it?.let { stateMessage ->
                uiCommunicationListener.onResponseReceived(
                    response = stateMessage.response,
                    stateMessageCallback = object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            binding.btnGenerarVisitaResidente.isEnabled = true
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        })
    }

    /**
     * Builds a non-auto-dismissing QR dialog whose share button stays disabled until Glide
     * delivers the bitmap, then saves and shares that bitmap or navigates home on accept.
     */
    private fun showQRDialog(qrCodeImage: String) {

        // Reads the fields stored by setVisitFields, which fill the summary text for normal
        // visits.
        val newNormalVisitFields = viewModel.getCurrentViewStateOrNew().newNormalVisitFields

        // The activity container is passed only as the inflation parent with attachToRoot false,
        // so the view is not added to it.
        _bindingQRDialog = LayoutShareQrDialogBinding.inflate(
            LayoutInflater.from(requireContext()),
            requireActivity().findViewById(R.id.container_dialog_share_qr),
            false
        )

        var qrBitmap: Bitmap? = null

        // noAutoDismiss and cancelOnTouchOutside(false) leave the accept button as the only way to
        // close the dialog.
        val dialog = MaterialDialog(requireActivity())
            .noAutoDismiss()
            .cancelOnTouchOutside(false)
            .customView(
                R.layout.layout_share_qr_dialog,
                bindingQRDialog.root
            )

        val tvBodyShareQR = bindingQRDialog.tvBodyShareQR
        tvBodyShareQR.text = "QR para compartir con sus visitantes:"

        // Stays disabled until onResourceReady sets qrBitmap, so the share click never runs
        // without an image.
        bindingQRDialog.shareQrButton.isEnabled = false

        // Food deliveries hide the details text; other visits show name, formatted date and
        // validity text.
        if (args.visitType == VisitType.FOOD_DELIVERY) {
            val tvBodyInfoShareQR = bindingQRDialog.tvBodyInfoShareQR
            tvBodyInfoShareQR.visibility = View.GONE
        } else {
            bindingQRDialog.tvBodyInfoShareQR.apply {
                visibility = View.VISIBLE
                // The duration 0 prints "Hoy" and 2 prints "2 días", as mapped by getVigencia.
                text = "Visitante: ${newNormalVisitFields.name}" +
                        "\n\nFecha de Visita: ${ToSimpleString.convertFechaCrea(newNormalVisitFields.date)}" +
                        "\n\nVigencia: ${
                            getVigencia(newNormalVisitFields.duration)
                        }"
            }
        }

        // Glide loads asynchronously, so this catch only covers errors raised while the request is
        // being set up.
        try {
            requestManager
                .asBitmap()
                .load(qrCodeImage)
                .into(object : CustomTarget<Bitmap>() {

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        // Both the share handler and the image view depend on this bitmap.
                        qrBitmap = resource
                        // Uses the nullable field, so a bitmap that arrives after onDestroyView is
                        // dropped without touching the view.
                        _bindingQRDialog?.let {
                            it.shareQrButton.isEnabled = true
                            it.ivQR.setImageBitmap(resource)
                        }
                    }

                    // Nothing holds the bitmap except qrBitmap, so clearing needs no view update
                    // here.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
        } catch (e: Exception) {
            Timber.e("showQRDialog error: ${e.message}")
        }

        bindingQRDialog.shareQrButton.setOnClickListener {
            qrBitmap?.let {
                viewModel.clearNewVisitResponse()
                // Saves the bitmap to the shared media store under a name with the current time; a
                // null result ends the handler without sharing.
                val pathOfImage = MediaStore.Images.Media.insertImage(
                    requireContext().contentResolver,
                    it,
                    "QR_CODE_" + System.currentTimeMillis(),
                    null
                ) ?: return@let
                val uri = Uri.parse(pathOfImage)
                val sharingIntent = Intent()
                sharingIntent.action = Intent.ACTION_SEND
                // The email MIME type limits the chooser to apps that handle it, and EXTRA_STREAM
                // carries the saved image URI.
                sharingIntent.type = "message/rfc822"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Código Acceso Residencial.")
                sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Visita generada SYGER de acceso residencial"
                )
                sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
                // Lets the receiving app read the media URI.
                sharingIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                resultLauncher.launch(Intent.createChooser(sharingIntent, "Compartir por:"))
            }
        }

        // Dismissing first fires the onDismiss listener, then navigation goes home, popping the
        // visits destination inclusively and reusing a single top instance.
        bindingQRDialog.positiveButtonLayoutShareQr.setOnClickListener {
            dialog.dismiss()
            val navDirections = MainNavGraphDirections.actionGlobalNavHomeFragment()
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.nav_visits_2_Fragment, true)
                .setLaunchSingleTop(true)
                .build()
            findNavController().navigate(navDirections, navOptions)
        }

        // Clears the response whenever the dialog closes, unless onDestroyView has removed this
        // listener.
        dialog.onDismiss { viewModel.clearNewVisitResponse() }
        qrDialog = dialog
        dialog.show()

        // Consume back key presses so the dialog can only be closed with its button
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(
                dialog: DialogInterface?,
                keyCode: Int,
                event: KeyEvent?
            ): Boolean {
                // Only the key-down of the back key is consumed; every other key event is passed
                // on.
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * Formats a duration in days: null gives an empty string, 0 gives "Hoy" and any other n gives
     * "n días".
     */
    private fun getVigencia(vigencia: Int?): String {
        return if (vigencia != null) {
            if (vigencia == 0)
                "Hoy"
            else
                "$vigencia días"
        } else {
            ""
        }
    }

    /**
     * Opens a date picker from today on; for food deliveries it is capped at now plus two days.
     */
    private fun fechaSeleccionada() {
        binding.tvVisitDate.setOnClickListener {
            val currentDate = Calendar.getInstance()
            currentDate.timeInMillis = System.currentTimeMillis()
            var maxDate: Calendar? = null
            // Food deliveries can only be scheduled up to two days ahead
            if (args.visitType == VisitType.FOOD_DELIVERY) {
                maxDate = Calendar.getInstance()
                // 60 * 60 * 24 * 2 * 1000 is 172,800,000 ms, which is 48 hours and fits in an Int.
                maxDate.timeInMillis = System.currentTimeMillis() + (60 * 60 * 24 * 2 * 1000)
            }
            val dialog = MaterialDialog(requireActivity())
            dialog.datePicker(
                minDate = currentDate,
                maxDate = maxDate
            ) { _, datetime ->
                binding.tvVisitDate.run {
                    setTextColor(ContextCompat.getColor(requireActivity(), android.R.color.black))
                    text = ToSimpleString.convert(datetime.time)
                }

                // Copies the picked time so the day-start value can be built without changing
                // datetime.
                val calendar = Calendar.getInstance()
                calendar.time = datetime.time
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                longDate = calendar.timeInMillis
                // The picked Calendar itself is kept, and its time is what generarVisita sends.
                this.date = datetime
            }
            dialog.negativeButton {
                it.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Only non-food visits show the validity section and get an adapter, so the listener never
     * fires for food deliveries.
     */
    private fun populateSpinner() {
        printLogD("ResidentNewVisit", "Args: ${args.visitType}")
        if (args.visitType != VisitType.FOOD_DELIVERY) {
            binding.constraintLayoutVigencia.visibility = View.VISIBLE
            printLogD("ResidentNewVisit", "Lista: $lista")
            val adapter = ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                lista
            )
            binding.spinnerAddNewVisit.adapter = adapter
        }
    }

    /**
     * Shows an error dialog through the UI listener and clears the state message when it is
     * removed.
     */
    private fun showErrorDialog(message: String) {
        uiCommunicationListener.onResponseReceived(
            response = Response(
                message = message,
                uiComponentType = UIComponentType.Dialog(),
                messageType = MessageType.Error()
            ),
            stateMessageCallback = object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.clearStateMessage()
                }
            }
        )
    }

    /**
     * Clears any pending visit response and stores the inputs, so onSaveInstanceState parcels the
     * latest values.
     */
    override fun onPause() {
        super.onPause()
        Timber.d("NewNormalVisit, onPause...")
        viewModel.clearNewVisitResponse()
        setVisitFields()
    }

    /**
     * Stores name, date and duration in the view model, using the same minus-one duration rule as
     * generarVisita.
     */
    private fun setVisitFields() {
        viewModel.setNormalVisitFields(
            name = binding.textInputEditTextVisitName.text.toString(),
            date = date?.time,
            duration = when (args.visitType) {
                // Only normal visits keep a duration; all other types store null.
                VisitType.NORMAL -> {
                    vigencia?.minus(1)
                }
                else -> {
                    null
                }
            }
        )
    }

    /**
     * Clears the visit response once the fragment itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        Timber.d("NewNormalVisit, onDestroy...")
        viewModel.clearNewVisitResponse()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("NewNormalVisit, onDestroyView...")
        // The response stays, so the next view shows the QR again.
        qrDialog?.setOnDismissListener(null)
        qrDialog?.dismiss()
        qrDialog = null
        // Both bindings are released so they do not outlive the destroyed view.
        _binding = null
        _bindingQRDialog = null
    }
}
