/*
 * Runs the third step of adding a payment: the user attaches a voucher photo from the camera or
 * gallery, and the fragment builds the payment request from the earlier steps' arguments and the
 * view model's selected items. Saving sends SavePayment first. When the view state delivers the
 * payment response, handleResponse decodes it. If an image was chosen, it encodes the image as
 * Base64 JSON on a background thread and sends SavePaymentImage. imageUri links picking and
 * uploading: camera or gallery results set it, and cancelling clears it. Both the success dialog
 * and the error dialog from handleResponse navigate to home when confirmed.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.afollestad.date.month
import com.afollestad.date.year
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentAddPaymentThreeBinding
import com.cydavia.syger_mobile.models.AgregarPago
import com.cydavia.syger_mobile.models.DetallesPago
import com.cydavia.syger_mobile.models.IdPagoVecino
import com.cydavia.syger_mobile.models.ImagenComprobante
import com.cydavia.syger_mobile.models.PagoArgs2
import com.cydavia.syger_mobile.ui.OKCallback
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentViewState
import com.cydavia.syger_mobile.util.PagoResponseDecode
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.ToSimpleString
import com.cydavia.syger_mobile.util.printLogD
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import timber.log.Timber

@AndroidEntryPoint
class AddPaymentFragmentThree : Hilt_AddPaymentFragmentThree() {

    private var _binding: FragmentAddPaymentThreeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so any access must happen while
     * the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Set by openCamera before the camera starts, or by a gallery result. Reset to null on cancel,
     * so handleResponse only uploads an image when one is still chosen.
     */
    private var imageUri: Uri? = null  //URI de la imagen seleccionada

    private lateinit var pagoArgs2: PagoArgs2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold a PagoArgs2 under this key; without it the fragment fails here
        // with a null-pointer exception.
        pagoArgs2 = requireArguments().getParcelable(getString(R.string.key_pago_args2))!!

        // On recreation, the view state saved under KEY_VIEWS_STATE in onSaveInstanceState is
        // pushed back into the view model before any observer is attached.
        if (savedInstanceState != null) {
            Timber.d("AddPaymentFragmentThree: inState is NOT null")
            val viewState =
                savedInstanceState[KEY_VIEWS_STATE] as AddPaymentViewState
            printLogD("AddPaymentFragmentThree", "Restoring view state $viewState")
            viewModel.setViewState(viewState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current view state under the same key that onCreate reads, so both sides must
        // keep using KEY_VIEWS_STATE.
        outState.putParcelable(
            KEY_VIEWS_STATE,
            viewModel.viewState.value
        )
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAddPaymentThreeBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached with viewLifecycleOwner, so they stop when the view is destroyed
        // and are attached again with each new view.
        subscribeObservers()

        binding.apply {
            // Saving builds and submits the payment; the outcome comes back asynchronously through
            // the view state observed in subscribeObservers.
            btnGuardarPago.avoidDoubleClick(hasPhoto = true) {
                guardarPago()
            }

            btnTakePhotoAddPaymentThree.avoidDoubleClick {
                takePhoto()
            }
            btnSelectPhotoAddPaymentThree.avoidDoubleClick {
                selectPhoto()
            }
        }
    }

    private fun subscribeObservers() {
        // Reacts to the two server replies. A non-null image reply means both payment and voucher
        // were stored. A non-null payment reply starts the image-upload step in handleResponse.
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            it?.let { state ->
                if (state.respuestaComprobantePago != null) {
                    displaySuccessMessage("El comprobante y el pago se han guardado correctamente")
                }

                // The payment body can be read only once, so it is dropped from the state once
                // handled.
                if (state.respuestaPago != null) {
                    handleResponse(state.respuestaPago!!)
                    state.respuestaPago = null
                }
            }
        })

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, Observer {
            uiCommunicationListener.displayProgressBar(it)
        })

        viewModel.stateMessage.observe(viewLifecycleOwner, Observer { stateMessage ->
            stateMessage?.apply {
                // The timeout message is matched by exact string equality, so the constant must
                // match the text the request layer produces. In this case the payment is treated
                // as saved but the image as lost.
                if (stateMessage.response.message == TIEMPO_ESPERA_FINALIZADO) {
                    printLogD("ErrorCode", "Entro 3")
                    displaySuccessMessage("Pago guardado. Imposible guardar imagen")
                    viewModel.clearStateMessage()
                }

                // Every state message, including the timeout one just cleared, is passed to the
                // shared listener for display.
                uiCommunicationListener.onResponseReceived(
                    response = stateMessage.response,
                    object : StateMessageCallback {
                        // Re-enables the save button once the message is dismissed, so the user
                        // can retry after an error.
                        override fun removeMessageFromStack() {
                            binding.btnGuardarPago.isEnabled = true
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        })

    }

    private fun handleResponse(pResponse: ResponseBody) {
        // string() reads the whole OkHttp body, which can be consumed only once. The text is kept
        // in the view model so later steps do not need the body again.
        viewModel.paymentResponse = pResponse.string()
        Timber.d("AddPaymentFragmentThree, paymentResponse: ${viewModel.paymentResponse}")

        // Only a body starting with "{" is decoded; any other body ends here without a dialog or
        // navigation.
        if (viewModel.paymentResponse.startsWith("{")) {
            val pagoResponseEncoded = PagoResponseDecode.decode(viewModel.paymentResponse)
            val listIdPagoVecino = pagoResponseEncoded.pagos
            // A null or empty list of payment ids counts as a failed save and shows the error
            // dialog.
            if (!listIdPagoVecino.isNullOrEmpty()) {
                if (imageUri != null) {
                    // Reading, decoding and compressing the image run on the IO dispatcher. The
                    // state event is dispatched back on Main once the JSON is ready.
                    CoroutineScope(IO).launch {
                        val json = generarJson(pagoResponseEncoded.pagos!!)
                        withContext(Main) {
                            viewModel.setStateEvent(AddPaymentStateEvent.SavePaymentImage(json))
                        }
                    }
                } else {
                    // Without an image there is nothing else to send, so the payment alone counts
                    // as success.
                    displaySuccessMessage("El Pago se ha guardado correctamente.")
                }
            } else {
                showErrorDialog()
            }
        }
    }

    private fun generarJson(pPagos: Array<IdPagoVecino>): String {
        /** OBTENER IMAGEN BITMAP DEL URI */
        val inputStream = requireActivity().contentResolver.openInputStream(imageUri!!)
        // A null stream gives a null bitmap, which encodeImageBase64 turns into an empty image
        // rather than failing.
        val imageBitmap = inputStream?.use { BitmapFactory.decodeStream(it) }
        val imagenBase64 =
            encodeImageBase64(imageBitmap)

        // username and password must already be set in the view model, or the non-null assertions
        // throw. The file name is fixed for every upload.
        val imagenComprobante = ImagenComprobante(
            viewModel.username.value!!,
            viewModel.password.value!!,
            "comprobante-seleccionado.jpg",
            imagenBase64,
            pPagos
        )


        val gson = Gson()
        return gson.toJson(imagenComprobante)
    }


    /**
     * Compresses at JPEG quality 50 of 100 to shrink the upload. With Base64.DEFAULT the output
     * contains line breaks. A null bitmap writes no bytes, so the encoded result is empty.
     */
    private fun encodeImageBase64(imageBitmap: Bitmap?): String {
        val baos = ByteArrayOutputStream()
        imageBitmap?.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        val imageBytes = baos.toByteArray()
        return Base64.encodeToString(imageBytes, Base64.DEFAULT)
    }

    /**
     * Shows a non-cancelable success dialog. Confirming it leaves the whole add-payment flow.
     */
    private fun displaySuccessMessage(message: String){
        uiCommunicationListener.displaySuccessDialogWithNavigation(
            null,
            message,
            false,
            object : OKCallback {
                override fun proceed() {
                    val action = MainNavGraphDirections.actionGlobalNavHomeFragment()
                    // Pops the back stack up to and including the first add-payment screen, so
                    // Back from home cannot return into the finished flow. Single-top avoids
                    // stacking a second home screen.
                    val navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.nav_addPaymentFragmentOne, true)
                        .setLaunchSingleTop(true)
                        .build()

                    Navigation.findNavController(
                        requireActivity(),
                        R.id.main_fragment_container
                    ).navigate(action, navOptions)
                }

                // Left empty: dismissing without confirming does not navigate.
                override fun cancel() {
                }
            },
        )
    }

    private fun showErrorDialog() {
        // noAutoDismiss keeps the dialog open until the positive button closes it explicitly,
        // which happens before navigating home.
        MaterialDialog(requireActivity()).noAutoDismiss()
            .icon(R.drawable.ic_close)
            .title(text = "Error")
            .message(text = "El pago no se ha podido guardar, vuelva a intentarlo")
            .positiveButton(text = "ACEPTAR") { dialog ->
                dialog.dismiss()
                // Unlike the success path, this navigation sets no pop-up options, so the
                // add-payment screens stay on the back stack.
                val action = MainNavGraphDirections.actionGlobalNavHomeFragment()
                Navigation.findNavController(requireActivity(), R.id.main_fragment_container)
                    .navigate(action)
            }
            .show()
    }


    /**
     * Opens the Default Camera APp of the device and saves the taken picture in a specific Uri.
     * The requestCode is 100 and the resultCode is RESULT_OK
     * In case the requestCode is 100 and the resultCode is CANCELED, no Image was taken.
     * Cuando se abre la cámara de manera nativa, el ResultCode proporcionado es -1 cuando
     * la imagen fue capturada con éxito, y 0 cuando la operación fue cancelada por el usuario
     * */
    private fun openCamera() {
        // Creates an empty MediaStore entry first, so the camera app has a destination URI. The
        // picture is written there instead of being returned as a thumbnail.
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "New Picture")
            put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
        }
        // insert can return null. In that case a RESULT_OK from the camera leaves the save button
        // as it was.
        imageUri = requireActivity().contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        }
        // The result arrives in onActivityResult under IMAGE_CAPTURE_CODE, where imageUri is
        // already set.
        startActivityForResult(intent, IMAGE_CAPTURE_CODE)
    }

    /**
     * Create an ACTION_PICK intent to pick an image from the external media storage
     * By wrapping it in a chooser Intent, the available apps to perform this action
     * are displayed in a ChooserDialog for the user to pick an App
     * */
    private fun openGallery() {
        // Restricts the picker to JPEG and PNG types. It requests read permission on the returned
        // URI, which onActivityResult opens as a stream.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            .apply {
                type = "image/*"
                putExtra(
                    Intent.EXTRA_MIME_TYPES, arrayOf(
                        "image/jpeg",
                        "image/png",
                        "image/jpg"
                    )
                )
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        // The chooser lets the user choose which app handles the pick. The result is routed by
        // IMAGE_PICK_CODE.
        val chooserIntent = Intent.createChooser(intent, "Seleccionar foto")
        startActivityForResult(chooserIntent, IMAGE_PICK_CODE)
    }

    private fun guardarPago() {
        val detallesPago = arrayListOf<DetallesPago>()

        // Each selected item becomes one payment detail. Amount and catalog id are converted with
        // toInt, as the request model expects integers.
        for (item in viewModel.getSelectedItems()) {
            detallesPago.add(
                DetallesPago(
                    item.seleccionado,
                    item.quantity,
                    item.idConcepto,
                    item.monto.toInt(),
                    item.concepto,
                    item.idCatalogoPago.toInt(),
                )
            )
        }

        for ((i, pago) in detallesPago.withIndex()) {
            Timber.d("PAGO #$i - ${pago.descripcion}")
        }

        // Arguments are positional, so their order must match the AgregarPago constructor. The
        // first one is the zero-based calendar month plus one; for example, March (2) is sent as
        // "3". Credentials and ids come from the view model and must be non-null.
        val agregarPago = AgregarPago(
            "${pagoArgs2.pagoArgs1.date.month + 1}",
            null,
            170,
            detallesPago,
            pagoArgs2.pagoArgs1.formaPago,
            pagoArgs2.montoRestante.toInt(),
            pagoArgs2.pagoArgs1.folio,
            null,
            "0",
            ToSimpleString.convertFechaCrea(Calendar.getInstance().time),
            viewModel.username.value!!,
            null,
            null,
            33067,
            null,
            false,
            null,
            viewModel.id.value.toString(),
            null,
            pagoArgs2.pagoArgs1.date.getDisplayName(
                Calendar.MONTH,
                Calendar.LONG,
                Locale.forLanguageTag("es-ES")
            )!!.toString(),
            null,
            pagoArgs2.pagoArgs1.observaciones,
            viewModel.password.value!!,
            pagoArgs2.pagoArgs1.date.year.toString(),
            viewModel.idEmpresa.value.toString(),
            ToSimpleString.convertFechaPagoVecino(pagoArgs2.pagoArgs1.date.time),
            pagoArgs2.pagoArgs1.monto
        )
        printLogD("AddPaymentFragment3", "AGREGAR PAGO: $agregarPago")
        // The server's answer comes back as respuestaPago in the view state, which leads to
        // handleResponse.
        viewModel.setStateEvent(AddPaymentStateEvent.SavePayment(agregarPago))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are routed by request code. Any code other than the two image codes is ignored.
        when (requestCode) {
            IMAGE_CAPTURE_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The camera returns no data here; the photo is already at imageUri, so
                        // only a non-null URI enables saving.
                        binding.tvComprobante.visibility = View.GONE
                        if (imageUri != null) {
                            binding.btnGuardarPago.isEnabled = true
                            binding.ivPaymentVoucher.setImageURI(imageUri)
                        }
                    }
                    // On cancel the placeholder comes back and imageUri is cleared, so a later
                    // save does not try to upload a missing photo.
                    Activity.RESULT_CANCELED -> {
                        Timber.d("IMAGE CAPTURE CANCELED...")
                        binding.tvComprobante.visibility = View.VISIBLE
                        binding.ivPaymentVoucher.setImageDrawable(
                            AppCompatResources.getDrawable(
                                requireContext(), R.drawable.image_capture_outline
                            )
                        )
                        imageUri = null
                    }
                    else -> {
                    }
                }
            }
            IMAGE_PICK_CODE -> {
                when {
                    // A pick counts only when the result is OK and the intent carries a URI. Any
                    // other outcome is handled like a cancel below.
                    resultCode == Activity.RESULT_OK && data?.data != null -> {
                        binding.tvComprobante.visibility = View.GONE
                        /**
                         * Toda la informacion, ya sea Id, Image path, etc. es almacenado dentro del uri
                         * En el File System
                         * */
                        imageUri = data.data
                        if (imageUri != null) {
                            binding.btnGuardarPago.isEnabled = true
                            // The non-null assertion throws if the content resolver cannot open
                            // the picked URI.
                            val inputStream =
                                requireActivity().contentResolver.openInputStream(imageUri!!)!!
                            val imageBitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                            binding.ivPaymentVoucher.setImageBitmap(imageBitmap)
                        }
                    }
                    else -> {
                        Timber.d("IMAGE CAPTURE CANCELED...")
                        binding.tvComprobante.visibility = View.VISIBLE
                        binding.ivPaymentVoucher.setImageDrawable(
                            AppCompatResources.getDrawable(
                                requireContext(), R.drawable.image_capture_outline
                            )
                        )
                        imageUri = null
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Implemented with coroutines since permissionRequest provides a UI Dialog to be displayed
     * while performing the main app functions
     * */
    private fun takePhoto() {
        // Runs on Main, so the permission dialogs can show while this coroutine waits for the
        // answer. The camera opens only if every listed permission is granted.
        CoroutineScope(Main).launch {
            val result = uiCommunicationListener.isPermissionsGranted(
                permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                requestId = PERMISSION_REQUEST_CAMERA,
                container = binding.container,
                rationalMessage = "ES NECESARIO ACEPTAR LOS PERMISOS SOLICITADOS PREVIAMENTE PARA " +
                        "CAPTURAR FOTOS POR MEDIO DE LA CÁMARA\"",
                manualConfigurationMessage = "DIRIJASE A AJUSTES PARA ACEPTAR LOS PERMISOS DE " +
                        "ALMACENAMIENTO Y CÁMARA DE FORMA MANUAL",
                permissionDeniedMessage = "Acceso a la cámara y al almacenamiento requerido"
            )
            if (result) {
                openCamera()
            }
        }

    }

    /**
     * Implemented with coroutines since permissionRequest provides a UI Dialog to be displayed
     * while performing the main app functions
     * */
    private fun selectPhoto() {
        // Same flow as takePhoto, but it asks for storage permissions and opens the gallery
        // instead.
        CoroutineScope(Main).launch {
            val result = uiCommunicationListener.isPermissionsGranted(
                permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                requestId = PERMISSION_REQUEST_STORAGE,
                container = binding.container,
                rationalMessage = "ES NECESARIO ACEPTAR LOS PERMISOS SOLICITADOS PREVIAMENTE PARA " +
                        "ACCEDER A LA GALERÍA",
                manualConfigurationMessage = "DIRIJASE A AJUSTES PARA ACEPTAR LOS PERMISOS DE " +
                        "ALMACENAMIENTO" + " DE FORMA MANUAL",
                permissionDeniedMessage = "Acceso al almacenamiento requerido"
            )
            if (result) {
                openGallery()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held. Anything touching binding after
        // this point throws.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Logs the selected items each time the screen returns to the foreground.
        printLogD("AddPaymentFragment3", "Detalles Pago: ${viewModel.getSelectedItems()}")
    }

    companion object {
        /**
         * Key shared by onSaveInstanceState and onCreate for the parcelable view state.
         */
        private const val KEY_VIEWS_STATE =
            "com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentViewState"
        private const val TIEMPO_ESPERA_FINALIZADO =
            "Tiempo de espera finalizado. Verifique su conexión a internet."
        /**
         * Request codes that tell camera and gallery results apart in onActivityResult; they must
         * stay distinct.
         */
        private const val IMAGE_CAPTURE_CODE = 100
        private const val IMAGE_PICK_CODE = 200
        /**
         * Request ids passed to the permission helper, one for the camera request and one for the
         * storage request.
         */
        private const val PERMISSION_REQUEST_CAMERA = 1000
        private const val PERMISSION_REQUEST_STORAGE = 2000
    }

}
