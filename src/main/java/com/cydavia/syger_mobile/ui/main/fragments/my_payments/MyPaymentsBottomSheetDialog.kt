/*
 * Shows the details of one payment in a bottom sheet. onCreate reads a Pago and an array of
 * FormasPago from the fragment arguments, and onViewCreated writes them into the views. If either
 * argument is missing, the sheet shows an error toast and pops the back stack, and both lifecycle
 * methods then return early because the lateinit fields stay unset. The payment's method id is
 * matched against the array to show its description, and the payment date is reformatted into a
 * long Spanish form. A voucher button opens the payment photo in a full-screen image destination.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger.databinding.BottomSheetLayoutMyPaymentsBinding
import com.cydavia.syger_mobile.models.FormasPago
import com.cydavia.syger_mobile.models.Pago
import com.cydavia.syger_mobile.ui.displayToast
import com.cydavia.syger_mobile.util.ToSimpleString
import com.cydavia.syger_mobile.util.printLogD
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

class MyPaymentsBottomSheetDialog : BottomSheetDialogFragment() {
    private var _binding : BottomSheetLayoutMyPaymentsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between those two calls.
     */
    private val binding get() = _binding!!

    private lateinit var payment : Pago
    private lateinit var paymentMethodList : Array<FormasPago>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument key comes from a string resource. On null, payment stays uninitialized, and
        // that state is what the later guards check.
        requireArguments().getParcelable<Pago>(getString(R.string.key_pagos_details)).let {
            if(it == null){
                requireActivity().displayToast(
                    "Error al mostrar detalles de pago",
                    "Error"
                )
                findNavController().popBackStack()
            } else {
                payment = it
            }
        }
        requireArguments().getParcelableArray(getString(R.string.key_pagos_formas_pago)).let { parcelablePaymentMethods ->
            if(parcelablePaymentMethods != null){
                // Each element is cast, so a non-FormasPago element would throw ClassCastException
                // here.
                paymentMethodList = parcelablePaymentMethods.map { it as FormasPago }.toTypedArray()
            } else {
                requireActivity().displayToast("Error al mostrar detalles de pago", "Error")
                findNavController().popBackStack()
            }
        }
        // popBackStack only queues the pop and does not stop this lifecycle call, so the code must
        // check the fields explicitly before using them.
        if (!::payment.isInitialized || !::paymentMethodList.isInitialized) return
        printLogD("MyPaymentsBottomSheet", "PAGO DETAILS: $payment")
        printLogD("MyPaymentsBottomSheet", "FormasPago: $paymentMethodList")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetLayoutMyPaymentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Repeats the onCreate guard, because onViewCreated still runs after a failed argument
        // read. The views keep their layout defaults while the pop completes.
        if (!::payment.isInitialized || !::paymentMethodList.isInitialized) return

        // "0" is shown as pending and "1" as validated. Any other value, including null, shows the
        // validation-error text in black.
        when(payment.valido){
            "0" -> {
                binding.tvPaymentValidDetails.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.invalidPayment
                    )
                )
                binding.tvPaymentValidDetails.text = getString(R.string.pago_pendiente_por_validar)
            }
            "1" -> {
                binding.tvPaymentValidDetails.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.validPayment
                    )
                )
                binding.tvPaymentValidDetails.text = getString(R.string.pago_validado)
            }
            else -> {
                binding.tvPaymentValidDetails.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        android.R.color.black
                    )
                )
                binding.tvPaymentValidDetails.text = getString(R.string.error_validacion_pago)
            }
        }
        binding.tvPaymentPeriodDetails.text = payment.periodo
        binding.tvPaymentFolioDetails.text = payment.folioPago
        // For example, monto 150 is shown as "$ 150".
        binding.tvPaymentAmountDetails.text = "$ ${payment.monto}"
        binding.tvPaymentMethod.text = getPaymentMethod(payment.formaPago, paymentMethodList)
        // This if controls only the next line. The voucher button is made visible only when foto
        // is not the empty string; otherwise it keeps the visibility set in the layout.
        if(payment.foto != "")
        binding.btnPaymentVoucherDetails.visibility = View.VISIBLE
        binding.tvPaymentDescriptionDetails.text = payment.descripcion
        binding.tvPaymentObservationsDetails.text = payment.observaciones
        val fechaOPago: String? = payment.fechaPago
        // Both a null and a blank date show the same error text as a failed parse.
        if(fechaOPago.isNullOrBlank()){
            binding.tvPaymentDateDetails.text = "Error obteniendo fecha"
        } else {
            // Parses yyyy-MM-dd and formats it as weekday, day, "de", month name, "de", year in
            // Spanish. A null result falls through to the error text.
            ToSimpleString.fromStringToStringDate(
                dateStr = payment.fechaPago,
                parser = SimpleDateFormat("yyyy-MM-dd"),
                formatter = SimpleDateFormat("EEEE d 'de' MMMM 'de' yyyy", Locale.forLanguageTag("es-ES"))
            )?.let { binding.tvPaymentDateDetails.text = it } ?: run { binding.tvPaymentDateDetails.text = "Error obteniendo fecha" }
        }

        // Passes the photo value as keyPaymentPhoto to the global full-screen image action.
        binding.btnPaymentVoucherDetails.setOnClickListener {
            Timber.d("PAYMENT PHOTO: ${payment.foto}")
            val navigation = MainNavGraphDirections.actionGlobalFullScreenImage(keyPaymentPhoto = payment.foto)
            // Only navigate while this sheet is still the current destination
            if (Navigation.findNavController(
                    requireActivity(),
                    R.id.main_fragment_container
                ).currentDestination?.id == R.id.myPaymentsBottomSheetDialog
            )
                // After the first navigation, the current destination is no longer this sheet.
                // That means a quick second tap fails the check above and does not navigate a
                // second time.
                Navigation.findNavController(
                    requireActivity(),
                    R.id.main_fragment_container
                ).navigate(navigation)
        }
    }

    /**
     * Returns the descripcion of the first entry whose id equals formaPagoId, or an empty string
     * if no entry matches.
     */
    private fun getPaymentMethod(formaPagoId : String?, paymentMethodList : Array<FormasPago>) : String {
        return paymentMethodList.find { it.id == formaPagoId }?.descripcion ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not referenced after the view is
        // gone.
        _binding = null
    }
}
