/*
 * Shows one visit's details in a bottom sheet and lets the user share the visit's QR image. Each
 * onResume sends a details request for the visit ID from the navigation arguments. The view-state
 * observer then fills the provider and asks for the visit info. The info observer fills the text
 * fields and starts a Glide load of the QR image. That load stores the bitmap, shows it and
 * enables the share button, which, once storage permission is granted, writes the bitmap to the
 * media store and opens a share chooser.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cydavia.syger.R
import com.cydavia.syger.databinding.BottomSheetLayoutVisitDetailsBinding
import com.cydavia.syger_mobile.models.InfoVisita
import com.cydavia.syger_mobile.models.Registro
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details.state.VisitsBottomSheetStateEvent
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.ToSimpleString
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class VisitsBottomSheetDialog : Hilt_VisitsBottomSheetDialog() {

    /**
     * Set in onCreateView and cleared in onDestroyView; code that can run after the view is gone
     * reads this field instead of binding.
     */
    private var _binding: BottomSheetLayoutVisitDetailsBinding? = null
    /**
     * Registered in the initializer, so it is in place before the fragment starts, as the Activity
     * Result API requires; the returned result is ignored.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    /**
     * Filled only by the Glide callback; shareQRCode does nothing while it is still null.
     */
    private var qrBitmap: Bitmap? = null

    /**
     * Throws NullPointerException outside the span between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private val args: VisitsBottomSheetDialogArgs by navArgs()

    @Inject
    lateinit var requestManager: RequestManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetLayoutVisitDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Selecting these TextViews lets an ellipsize marquee scroll long date text.
        binding.tvFechaVisitaEntrada.isSelected = true
        binding.tvVigenciaQREntrada.isSelected = true

        subscribeObservers()

        binding.btnShareQR.setOnClickListener {
            CoroutineScope(Dispatchers.Main).launch {
                val permissions = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                // Sharing runs only when this returns true; a refusal just ends the click.
                val readStorageOK = uiCommunicationListener.isPermissionsGranted(
                    permissions,
                    4000,
                    binding.btnShareQR,
                    "ES NECESARIO ACEPTAR LOS PERMISOS SOLICITADOS PREVIAMENTE PARA PODER COMPARTIR QR",
                    "DIRIJASE A AJUSTES PARA ACEPTAR LOS PERMISOS DE ALMACENAMIENTO DE FORMA MANUAL",
                    "Acceso al almacenamiento requerido"
                )
                if (readStorageOK) shareQRCode()
            }
        }

    }

    private fun shareQRCode() {
        val qrBitmap = this.qrBitmap
        // A click before the QR image has loaded has no effect.
        if (qrBitmap != null) {
            // Storing the QR bitmap in the media store to obtain a shareable path
            val bitmapPath: String = MediaStore.Images.Media.insertImage(
                requireContext().contentResolver,
                qrBitmap,
                "QR_CODE_${System.currentTimeMillis()}",
                null
            ) ?: return

            val imageUri = Uri.parse(bitmapPath) // Parsing a string to URI

            // Creating intent to send the QRCode
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_TEXT, "Código Acceso Residencial.")
            intent.putExtra(Intent.EXTRA_SUBJECT, "Visita generada SYGER de acceso residencial")
            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            // Grants the receiving app read access to the media store URI in EXTRA_STREAM.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // The intent launcher
            resultLauncher.launch(Intent.createChooser(intent, "Compartir por:"))
        }
    }

    private fun subscribeObservers() {
        // Every view state that carries a visit asks for its info again, which then reaches the
        // infoVisit observer below.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            viewState?.normalVisitDetailsFields?.let { normalVisitDetailsFields ->
                normalVisitDetailsFields.visit?.let { visit ->
                    setProviderData(visit.provider)
                    viewModel.getInfoVisit(visit)
                }
            }
        }

        viewModel.infoVisit.observe(viewLifecycleOwner) { infoVisit ->
            infoVisit?.let {
                Timber.d("INFOVISITA: $it")
                initValues(it)
            }
        }

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner) {
            uiCommunicationListener.displayProgressBar(it)
        }

        viewModel.stateMessage.observe(viewLifecycleOwner) { stateMessage ->
            stateMessage?.let {
                // The callback lets the listener clear the message once it has been shown, so the
                // observer does not deliver it again.
                uiCommunicationListener.onResponseReceived(
                    response = stateMessage.response,
                    stateMessageCallback = object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        }
    }

    private fun setProviderData(provider: String) {
        // An empty provider leaves whatever text the layout already holds.
        if (provider != "") {
            binding.tvProviderEntrada.text = provider
        }
    }

    private fun initValues(infoVisita: InfoVisita?) {
        Timber.d("VISIT, INIT VALUES")
        val fechaVisita = Date()
        val fechaVencimiento = Date()

        infoVisita?.also {
            // Server times are in seconds and Date expects milliseconds, so 60 becomes 60000.
            fechaVisita.time = it.visita.fechaVisita * 1000
            fechaVencimiento.time = it.vigenciaQR.fechaVencimiento * 1000
            binding.tvVisitanteEntrada.text = getVisitanteEntrada(it)
            binding.tvFechaVisitaEntrada.text = ToSimpleString.convert(fechaVisita)
            binding.tvVigenciaQREntrada.text = ToSimpleString.convert(fechaVencimiento)
            // The tag field is overwritten only when the value is non-empty, so an empty value
            // keeps the layout's text.
            if (it.visita.visitantes.marbete!!.isNotEmpty()) binding.tvMarbeteEntrada.text =
                it.visita.visitantes.marbete

            if (!it.visita.visitantes.registros.isNullOrEmpty()) {
                // Only the list's last registro supplies plates and entry and exit times.
                val registro: Registro? = it.visita.visitantes.registros?.last()
                if (!registro?.placas.isNullOrEmpty()) {
                    binding.tvPlacasEntrada.text = registro?.placas.toString()
                } else {
                    binding.tvPlacasEntrada.text = getString(R.string.placas_no_registradas)
                }
                val fechaEntrada = Date()
                val fechaSalida = Date()
                // A missing entry time shows "No registrada" instead of a date.
                binding.tvEntradaEntrada.text = registro?.fechaEntrada?.let { entrada ->
                    fechaEntrada.time = entrada * 1000
                    ToSimpleString.convertFechaCrea(fechaEntrada)
                } ?: kotlin.run { "No registrada" }

                binding.tvSalidaEntrada.text = registro?.fechaSalida?.let { salida ->
                    fechaSalida.time = salida * 1000
                    ToSimpleString.convertFechaCrea(fechaSalida)
                } ?: kotlin.run { "No registrada" }

            } else {
                binding.tvPlacasEntrada.text = getString(R.string.placas_no_registradas)
            }
        }

        // Starts the QR load only while the view still exists, since the info can arrive after
        // onDestroyView.
        _binding?.also {
            getQRCodeSharable()
        }
    }

    /**
     * Returns "Error" only for a null argument; initValues always passes a non-null value.
     */
    private fun getVisitanteEntrada(infoVisita: InfoVisita?) = infoVisita?.let {
        it.visita.visitantes.nombre
    } ?: kotlin.run {
        "Error"
    }

    private fun getQRCodeSharable() {
        // On the main thread: Glide hands a QR it holds in memory over at once, on the calling thread.
        lifecycleScope.launch {
            // The QR link is read from the current view state's visit, not from the InfoVisita
            // passed to initValues.
            val visit = viewModel.getCurrentViewStateOrNew().normalVisitDetailsFields.visit
            val qrLink = visit?.visitQRImage
            Timber.d("QR LINK: $qrLink")
            qrLink?.also { urlPath ->
                requestManager.asBitmap().load(urlPath).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        qrBitmap = resource
                        // The binding getter throws NullPointerException if the view was destroyed
                        // before the image arrived; that case is caught and logged.
                        try {
                            binding.ivQR.setImageBitmap(resource)
                            CoroutineScope(Dispatchers.Main).launch {
                                // The safe call on _binding skips enabling the button if the view
                                // is gone by the time this coroutine runs.
                                _binding?.btnShareQR?.isEnabled = true
                            }
                        } catch (ex: NullPointerException) {
                            Timber.e("getQRCodeSharable error: ${ex.message}")
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Left empty
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the share chooser, so the details are
        // requested again each time.
        getVisitDetails()
    }

    private fun getVisitDetails() {
        Timber.d("VISIT, GET VISIT DETAILS...")
        // visitID is converted to a String because the state event takes the ID as text.
        viewModel.setStateEvent(
            VisitsBottomSheetStateEvent.GetNormalVisitDetails(
                visitId = args.visitID.toString()
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView...")
        // Clearing the binding here makes the later null checks on _binding skip view updates.
        _binding = null
        // Clears the stored visit details once this sheet's view is destroyed.
        viewModel.clearVisitDetailsFields()
    }
}
