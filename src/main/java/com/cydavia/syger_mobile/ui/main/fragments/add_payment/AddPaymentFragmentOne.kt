/*
 * Runs the first step of adding a payment. It collects the deposit date, folio, amount, an
 * optional purse balance, the payment form and notes, then passes them to the second step. On each
 * resume it asks the view model for payment data, and the observed view state fills the
 * payment-form spinner and offers the purse balance in a snackbar. The continue button sends an
 * attempt event, and a matching state message leads to an amount check and then a confirmation
 * dialog whose positive button navigates with a PagoArgs1. The snackbar flags, date and calendar
 * are kept in the view model across view recreation and reset in onDestroy, and the whole view
 * state goes into the saved-instance bundle under its class-name key.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.datetime.datePicker
import com.google.android.material.snackbar.Snackbar
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentAddPaymentOneBinding
import com.cydavia.syger.databinding.LayoutAmountConfirmationBinding
import com.cydavia.syger_mobile.api.network_responses.PagosResponse
import com.cydavia.syger_mobile.models.FormasPago
import com.cydavia.syger_mobile.models.PagoArgs1
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentViewState
import com.cydavia.syger_mobile.ui.navigateHomeFragment
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.MoneyTextWatcher
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.ToSimpleString
import com.cydavia.syger_mobile.util.UIComponentType
import com.cydavia.syger_mobile.util.printLogD
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.TreeMap

@AndroidEntryPoint
class AddPaymentFragmentOne : Hilt_AddPaymentFragmentOne() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentAddPaymentOneBinding? = null
    private val binding
    get() = _binding!!

    /**
     * Rebuilt on every showAmountDialog call and cleared in onDestroyView together with the main
     * binding.
     */
    private var _bindingAmountConfirmation: LayoutAmountConfirmationBinding? = null
    private val bindingAmountConfirmation
    get() = _bindingAmountConfirmation!!

    /**
     * Held so the purse snackbar can be dismissed in onDestroyView and onDestroy.
     */
    private var mSnackBar: Snackbar? = null

    /**
     * Used both to restore the spinner selection and to pick the key of the TreeMap from
     * fillMenuOptions. For example, with form ids 7 and 3 the keys sort as 3, 7, so position 1
     * selects id 7.
     */
    var positionSelected = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the state under the same key that onSaveInstanceState writes, so view model data
        // survives process death.
        savedInstanceState?.let { inState ->
            val viewState = inState["com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentViewState"] as AddPaymentViewState
            printLogD("AddPaymentFragmentOneProcessDeath", "Restoring view state $viewState")
            viewModel.setViewState(viewState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The value may be null, and a null parcelable is stored as it is.
        val viewState = viewModel.viewState.value
        printLogD("AddPaymentFragmentOneProcessDeath", "onSaveInstanceState $viewState")
        outState.putParcelable("com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentViewState", viewState)

        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddPaymentOneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObservers()

        setCurrencyFormat()
        // Today is filled in only when no date has been stored yet, so a date picked before a view
        // recreation is kept.
        if(viewModel.date == 0L || viewModel.calendar == null) {
            setCurrentDate()
        }

        fechaSeleccionada()

        binding.btnContinueToSecondFragment.setOnClickListener {
           passToNextFragment()
        }

        // Tapping a filled purse field removes the purse. The flag is cleared first so
        // resizeAmountField gives the amount field weight 2 again, and the snackbar is offered
        // once more.
        binding.textInputEditTextMonedero.setOnClickListener {
            if (binding.textInputEditTextMonedero.text?.isNotEmpty() == true) {
                viewModel.snackbarWasSelected = false
                showSnackBar(viewModel.getPago())
                binding.textInputEditTextMonedero.setText(null)
                resizeAmountField()
            }
        }
    }

    private fun subscribeObservers() {
        // Each emission with a non-null pago runs setFields again, which rebuilds the spinner
        // adapter and its listener.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState != null) {
                printLogD("AddPaymentFragmentOneProcessDeath", "Subscribers view state ${viewState.listaConceptoPagos}")
                viewState.pago?.let { pago: PagosResponse ->
                    setFields(pago)
                }
            }
        }
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner) { shouldDisplay ->
            uiCommunicationListener.displayProgressBar(shouldDisplay)
        }
        viewModel.stateMessage.observe(viewLifecycleOwner) { stateMessage ->
            stateMessage?.let {
                // A 401 response type sends the user back to the home fragment.
                if (it.response.responseType == 401) {
                    navigateHomeFragment(R.id.nav_addPaymentFragmentOne)
                }
                // Navigation depends on this exact message text. The dialog variant is chosen by
                // which fields are filled: both fields, amount only, or otherwise purse only.
                if (it.response.message == "Can navigate to fragment two") {
                    if (isValidAmount()) {
                        if (binding.textInputEditTextMonedero.text.toString() != "" && binding.textInputEditTextMonto.text.toString() != "") {
                            showAmountDialog(binding.textInputEditTextMonto.text.toString(), binding.textInputEditTextMonedero.text.toString())
                        }else if (binding.textInputEditTextMonto.text.toString() != ""){
                            showAmountDialog(binding.textInputEditTextMonto.text.toString(), null)
                        }else{
                            showAmountDialog(null, binding.textInputEditTextMonedero.text.toString())
                        }
                    } else {
                        showErrorDialog("Digite un monto más grande")
                    }
                    // Cleared here, not through the callback, so the same message is not handled
                    // again when the observer fires again.
                    viewModel.clearStateMessage()
                } else {
                    // Every other message goes to the activity-level listener, which clears it
                    // through the callback once it is consumed.
                    uiCommunicationListener.onResponseReceived(
                        it.response,
                        object : StateMessageCallback {
                            override fun removeMessageFromStack() {
                                viewModel.clearStateMessage()
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Builds the info dialog locally instead of routing it through the view model's state message.
     */
    private fun showErrorDialog(message: String) {
        uiCommunicationListener.onResponseReceived(
            Response(
                null,
                message,
                UIComponentType.Dialog(),
                MessageType.Info()
            ),
            object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.clearStateMessage()
                }
            },
        )
    }

    // The entered amount (plus purse) must cover the selected concepts
    private fun isValidAmount(): Boolean {
        // Strips "$" and "," before parsing, so "$1,250.50" becomes 1250.5. Each selected item's
        // monto × quantity is then subtracted. For example, 1250.5 minus 500×2 and 200×1 leaves
        // 50.5, which passes, and a result of exactly 0 also passes.
        var newMonto = 0F
        newMonto = if (binding.textInputEditTextMonedero.text.toString() != "" && binding.textInputEditTextMonto.text.toString() != "") {
            binding.textInputEditTextMonto.text.toString().replace("$", "").replace(",", "").toFloat() +
                    binding.textInputEditTextMonedero.text.toString().replace("$", "").replace(",", "").toFloat()
        }else if(binding.textInputEditTextMonto.text.toString() != ""){
            binding.textInputEditTextMonto.text.toString().replace("$", "").replace(",", "").toFloat()
        }else{
            binding.textInputEditTextMonedero.text.toString().replace("$", "").replace(",", "").toFloat()
        }


        printLogD("AddPaymentFragment", "NewMonto 1 = $newMonto")

        viewModel.getSelectedItems().forEach {
            val amount = it.monto.toFloat()
            val quantity = it.quantity.toFloat()
            val sum = amount * quantity

            newMonto -= sum.toFloat()
        }

        printLogD("AddPaymentFragment", "NewMonto 2 = $newMonto")

        return newMonto >= 0
    }

    private fun setFields(pago: PagosResponse) {
        // With no payment forms the form layout stays hidden and a dialog asks the user to contact
        // the administrator.
        if (pago.formas_pago.isEmpty()) {
            uiCommunicationListener.onResponseReceived(
                Response(
                    null,
                    "Contacte al administrador para que indique las formas de pago en la aplicación",
                    UIComponentType.Dialog(),
                    MessageType.Info()
                ),
                object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.clearStateMessage()
                    }
                },
            )
        } else {
            binding.constraintLayoutAddPayment.visibility = View.VISIBLE
            fillFields(pago)
        }
    }

    private fun showAmountDialog(amount: String?, purse: String?){

        // The activity container is given only to supply layout params. Because attachToRoot is
        // false, the view is handed to the MaterialDialog instead.
        _bindingAmountConfirmation = LayoutAmountConfirmationBinding.inflate(
            LayoutInflater.from(requireContext()),
            requireActivity().findViewById(R.id.container_amount_confirmation),
            false
        )
        // noAutoDismiss means the dialog closes only through the dismiss calls in the two button
        // listeners.
        val dialog = MaterialDialog(requireActivity()).noAutoDismiss()
            .customView(null, bindingAmountConfirmation.root, false, false, false, false)

        // Filled in by whichever branch below matches. The positive button sends it to the next
        // step as the total balance.
        var saldoTotal:Float? = null

        if (amount != null && purse != null){
            val newmonto = amount.replace("$", "").replace(",", "").toFloat()
            val newpurse = purse.replace("$", "").replace(",", "").toFloat()
            saldoTotal = newmonto + newpurse

            bindingAmountConfirmation.tvMontoIngresado.visibility = View.VISIBLE
            bindingAmountConfirmation.tvMonederoIngresado.visibility = View.VISIBLE

            bindingAmountConfirmation.tvMontoIngresado.text = getString(R.string.monto_ingresado, amount)
            bindingAmountConfirmation.tvMonederoIngresado.text = getString(R.string.monedero_ingresado, purse)

            // This branch formats the Float sum, while the single-source branches pass the already
            // formatted string to saldo_total_final.
            bindingAmountConfirmation.tvTotalIngresado.text = getString(R.string.saldo_total, saldoTotal)

        }else if (amount != null){
            val newamount = amount.replace("$", "").replace(",", "").toFloat()
            saldoTotal = newamount

            bindingAmountConfirmation.tvMontoIngresado.visibility = View.VISIBLE
            bindingAmountConfirmation.tvMontoIngresado.text = getString(R.string.monto_ingresado, amount)
            bindingAmountConfirmation.tvTotalIngresado.text = getString(R.string.saldo_total_final, amount)


        }else if (purse != null){
            val newpurse = purse.replace("$", "").replace(",", "").toFloat()
            saldoTotal = newpurse

            bindingAmountConfirmation.tvMonederoIngresado.visibility = View.VISIBLE
            bindingAmountConfirmation.tvMonederoIngresado.text = getString(R.string.monedero_ingresado, purse)
            bindingAmountConfirmation.tvTotalIngresado.text = getString(R.string.saldo_total_final, purse)

        }

        bindingAmountConfirmation.positiveButtonLayoutAmount.setOnClickListener {
            dialog.dismiss()
            // The arguments are built when the button is clicked, so they take the current field
            // text and spinner position. The payment-form id comes from the sorted map at
            // positionSelected.
            Navigation.findNavController(requireActivity(), R.id.main_fragment_container)
                .navigate(R.id.action_addPaymentFragmentOne_to_addPaymentFragmentTwo,
                    bundleOf(
                        getString(R.string.key_pago_args_1) to
                                PagoArgs1(
                                    viewModel.calendar!!,
                                    binding.textInputEditTextFolio.text.toString(),
                                    binding.textInputEditTextMonto.text.toString(),
                                    binding.textInputEditTextMonedero.text.toString(),
                                    fillMenuOptions(viewModel.getPago()!!.formas_pago).keys.elementAt(positionSelected).toString(),
                                    binding.textInputEditTexObservaciones.text.toString(),
                                    saldoTotal!!
                                ))
                )
        }

        bindingAmountConfirmation.negativeButtonLayoutAmount.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * The snackbar is offered only until the view model flag is set. After that, the purse field
     * shows whether the user accepted the purse.
     */
    private fun fillFields(pago: PagosResponse) {
        if (!viewModel.snackbarWasShowed) {
            showSnackBar(pago)
        } else {
            if (viewModel.snackbarWasSelected) {
                // Rebuilds the purse text with two zeros appended, matching the text set by the
                // snackbar action.
                binding.textInputEditTextMonedero.setText(pago.monedero?.get(0)?.monto + "00")
            } else {
                binding.textInputEditTextMonedero.setText(null)
            }
        }

        // The map is ordered by id, and the adapter lists its values in the same order, so a
        // spinner position indexes the keys directly.
        val menu = fillMenuOptions(pago.formas_pago)
        binding.spinnerFormaPago?.let {
            val adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, menu.values.toMutableList())
            binding.spinnerFormaPago.adapter = adapter
            // Restores the earlier choice, because each view-state emission creates a new adapter.
            binding.spinnerFormaPago.setSelection(positionSelected)
        }
        binding.spinnerFormaPago.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                Timber.d("ID FORMA DE PAGO SELECCIONADA: ${menu.keys.elementAt(position)}")
                Timber.d("DESCRIPCION FORMA DE PAGO SELECCIONADA: ${menu.values.elementAt(position)}")
                // Only the position is stored; the id is looked up from it when navigating.
                positionSelected = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { /* No-op */
            }

        }
    }

    private fun showSnackBar(pago: PagosResponse?) {
      // The snackbar is shown only for a positive purse amount. Its action marks the purse as
      // selected, narrows the amount field, shows the purse field and fills it.
      if (pago!= null && pago.monedero[0].monto.toFloat() > 0.0) {
          mSnackBar = Snackbar.make(
              binding.btnContinueToSecondFragment,
              "Monedero: ${pago.monedero[0].monto}",
              Snackbar.LENGTH_LONG
          ).setAction("Agregar") {
              viewModel.snackbarWasSelected = true
              resizeAmountField()
              binding.textInputLayoutMonedero.visibility = View.VISIBLE
              // The appended zeros pass through the MoneyTextWatcher attached to this field.
              binding.textInputEditTextMonedero.setText("${pago.monedero[0].monto}00")
          }
          mSnackBar!!.show()
          // Set when the snackbar is shown, not when it is accepted, so fillFields does not show
          // it again.
          viewModel.snackbarWasShowed = true

      }
    }

    private fun resizeAmountField(){
        // The width is 0 so the weight sets the width: weight 1 when the purse has been accepted,
        // weight 2 otherwise.
        val params = if (viewModel.snackbarWasSelected){
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }else{
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f)
        }

        binding.textInputLayoutMonto.setLayoutParams(params)
    }

    /**
     * Descriptions are keyed by numeric id in ascending order, and a repeated id replaces the
     * earlier description.
     */
    private fun fillMenuOptions(menu: Array<FormasPago>): TreeMap<Int, String> {
        val formas = TreeMap<Int, String>()
        for (option in menu) {
            formas[option.id.toInt()] = option.descripcion
        }
        return formas
    }

    /**
     * Both money fields get a MoneyTextWatcher, and the parsing elsewhere strips "$" and "," from
     * their text.
     */
    private fun setCurrencyFormat() = binding.apply {
        textInputEditTextMonto.addTextChangedListener(
            MoneyTextWatcher(
                textInputEditTextMonto,
            ),
        )

        textInputEditTextMonedero.addTextChangedListener(
            MoneyTextWatcher(
                textInputEditTextMonedero
            )
        )
    }

    private fun setCurrentDate() {
        binding.textInputEditTextDeposito.setText(ToSimpleString.convert(Date()))
        // Both values are stored in the view model. The calendar is later force-unwrapped when
        // PagoArgs1 is built.
        viewModel.date = Date().time
        viewModel.calendar = Calendar.getInstance()
    }

    private fun fechaSeleccionada() {
        binding.textInputEditTextDeposito.setOnClickListener {
            // The latest selectable date is now, so the picker rejects future deposit dates.
            val myCalendar = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }

            MaterialDialog(requireActivity())
                .datePicker(
                    maxDate = myCalendar,
                ) { _, datetime ->
                    binding.apply {
                        textInputEditTextDeposito.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                android.R.color.black,
                            ),
                        )
                        textInputEditTextDeposito.setText(ToSimpleString.convert(datetime.time))
                        // The millis go to the state event and the Calendar goes to PagoArgs1, so
                        // both are updated together.
                        viewModel.date = datetime.timeInMillis
                        viewModel.calendar = datetime

                    }
                }.negativeButton {
                    it.dismiss()
                }.show()
        }
    }

    /**
     * Only the date, folio, amount and purse are sent for validation, and the view model replies
     * through stateMessage.
     */
    private fun passToNextFragment(){
        viewModel.setStateEvent(
            AddPaymentStateEvent.AttemptPassToFragmentTwoEvent(
                viewModel.date,
                binding.textInputEditTextFolio.text.toString(),
                binding.textInputEditTextMonto.text.toString(),
                binding.textInputEditTextMonedero.text.toString(),
            ),
        )
    }

    override fun onResume() {
        super.onResume()
        // On return, the purse field is shown again if the purse was accepted; otherwise the
        // snackbar is offered, and showSnackBar itself checks for a null pago.
        if(viewModel.snackbarWasSelected){
            binding.textInputLayoutMonedero.visibility = View.VISIBLE
        }else{
            showSnackBar(viewModel.getPago())
        }
        resizeAmountField()

        // Sent on every resume, so payment data is requested each time the fragment becomes
        // visible.
        viewModel.setStateEvent(AddPaymentStateEvent.GetPaymentsData())

        // Shows the stored date again in the newly created field, but only when a date has been
        // set.
        if (viewModel.date > 0L){
            binding.textInputEditTextDeposito.setText(ToSimpleString.convert(Date(viewModel.date)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _bindingAmountConfirmation = null
        // Dismissed because the snackbar action writes to the binding, which has just been
        // cleared.
        mSnackBar?.dismiss()
    }

    /**
     * Resets the view model fields used by this flow, so the next payment starts without a purse
     * choice, date, pago or selected items. This runs only when the fragment itself is destroyed,
     * not when its view is recreated.
     */
    override fun onDestroy() {
        super.onDestroy()

        mSnackBar?.dismiss()
        viewModel.snackbarWasShowed = false
        viewModel.snackbarWasSelected = false
        viewModel.date = 0L
        viewModel.calendar = null
        viewModel.setPago(null)
        viewModel.setSelectedItems(null)

    }
}
