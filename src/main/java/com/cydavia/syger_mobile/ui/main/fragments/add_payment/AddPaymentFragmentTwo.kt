/*
 * Lets the user choose payment concepts against a total received from the previous screen, and
 * keeps the remaining amount in the view model as items are selected or deselected. onCreate
 * subtracts the already selected items from the total. showRecyclerView merges the catalog list
 * with those items. onItemSelected opens a free-amount or quantity dialog, which feeds
 * addToSelectedItemsList; deselecting calls removeFromSelectedItemsList. Both helpers adjust the
 * remaining amount and refresh its label, and the adapter is then given the new amount. Continuing
 * sends an event to the view model, and navigation to the third screen happens only when the
 * returned state message carries a specific text.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentAddPaymentTwoBinding
import com.cydavia.syger_mobile.models.ConceptoPagos
import com.cydavia.syger_mobile.models.PagoArgs1
import com.cydavia.syger_mobile.models.ListaPagos
import com.cydavia.syger_mobile.models.PagoArgs2
import com.cydavia.syger_mobile.ui.DialogInputCaptureCallback
import com.cydavia.syger_mobile.ui.displayToast
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.adapter.AddPaymentRecyclerAdapter
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentViewState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.UIComponentType
import com.cydavia.syger_mobile.util.printLogD

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddPaymentFragmentTwo : Hilt_AddPaymentFragmentTwo(),
    AddPaymentRecyclerAdapter.Interaction {
    /**
     * Holds a value only between onCreateView and onDestroyView, so reading binding outside that
     * window throws.
     */
    private var _binding: FragmentAddPaymentTwoBinding? = null
    private val binding get() = _binding!!
    private lateinit var pagoArgs1: PagoArgs1
    private lateinit var addPaymentRecyclerAdapter: AddPaymentRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The argument must be present under this key, otherwise the !! throws while the fragment
        // is being created.
        pagoArgs1 = requireArguments().getParcelable<PagoArgs1>(getString(R.string.key_pago_args_1))!!
        // The remaining amount is rebuilt from the total on every creation. For example, a total
        // of 100 with one selected item of monto "30" and quantity 2 gives 100 - 60 = 40, so
        // selections kept in the view model are counted again.
        viewModel.setMontoRestante(pagoArgs1.total)
        var newMontoRestante = viewModel.getMontoRestante()
        viewModel.getSelectedItems().forEach {
            newMontoRestante -= (it.monto.toFloat() * it.quantity)
        }
        viewModel.setMontoRestante(newMontoRestante)

        // Reads the view state under the same literal key that onSaveInstanceState writes, and
        // hands it back to the view model after the recompute above.
        savedInstanceState?.let { inState ->
            (inState["com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentViewState"] as AddPaymentViewState).let { viewState ->
                printLogD(
                    "AddPaymentFragmentTwo",
                    "Restoring view state $viewState"
                )
                viewModel.setViewState(viewState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(
            "com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentViewState",
            viewModel.viewState.value
        )
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddPaymentTwoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The order matters: the adapter must exist before showRecyclerView submits to it, and
        // setInitialValues reads the remaining amount that onCreate already computed.
        setupOnBackPressDispatcher()
        setInitialValues()
        initRecyclerView()
        subscribeObservers()
        showRecyclerView(viewModel.getCurrentViewStateOrNew().listaConceptoPagos)
        binding.btnContinueToThirdFragment.setOnClickListener {
            passToNextFragment()
        }
    }

    private fun setInitialValues() {
        binding.tvSaldo.setText(getString(R.string.payment_indicated, pagoArgs1.total))
        // A negative remaining amount means the selected items already exceed the indicated total.
        if (viewModel.getMontoRestante() < 0) {
            showErrorDialog("Digite un monto más grande")
        }
        binding.tvSaldoRestante.setText(
            getString(R.string.monto_restante, viewModel.getMontoRestante())
        )
    }

    private fun initRecyclerView() {
        val itemDecoration =
            DividerItemDecoration(binding.rvAddPayment.context, DividerItemDecoration.VERTICAL)
        val divider = ContextCompat.getDrawable(requireActivity(), R.drawable.divider)
        itemDecoration.setDrawable(divider!!)
        binding.rvAddPayment.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            addItemDecoration(itemDecoration)
            addPaymentRecyclerAdapter = AddPaymentRecyclerAdapter(
                montoRestante = viewModel.getMontoRestante(),
                interaction = this@AddPaymentFragmentTwo
            )
            adapter = addPaymentRecyclerAdapter
        }
    }

    private fun subscribeObservers() {
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, {
            uiCommunicationListener.displayProgressBar(it)
        })
        viewModel.stateMessage.observe(viewLifecycleOwner, {
            if (it != null) {
                // Navigation is triggered by an exact message text. Clearing the message
                // afterwards stops a redelivered value from navigating again.
                if (it.response.message == "Can navigate to fragment three") {
                    moveNextFragment()
                    viewModel.clearStateMessage()
                } else {
                    uiCommunicationListener.onResponseReceived(
                        response = it.response,
                        stateMessageCallback = object : StateMessageCallback {
                            override fun removeMessageFromStack() {
                                viewModel.clearStateMessage()
                            }
                        })
                }
            }
        })
    }

    private fun moveNextFragment() {
        val pagoArgs2 = PagoArgs2(
            pagoArgs1 = pagoArgs1,
            montoRestante = viewModel.getMontoRestante()
        )
        val bundle = bundleOf(
            getString(R.string.key_pago_args2) to pagoArgs2,
            "key_pago_args2_items" to ListaPagos().apply { addAll(viewModel.getSelectedItems()) }
        )
        // Navigating only while this fragment is the current destination avoids calling the action
        // from another destination, which the navigation library rejects.
        if (Navigation.findNavController(requireActivity(), R.id.main_fragment_container)
                .currentDestination?.id == R.id.addPaymentFragmentTwo
        ) {
            Navigation.findNavController(requireActivity(), R.id.main_fragment_container)
                .navigate(
                    R.id.action_addPaymentFragmentTwo_to_addPaymentFragmentThree,
                    bundle
                )
        }
    }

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

    private fun showRecyclerView(lista: ArrayList<ConceptoPagos>?) {
        printLogD(
            "AddPaymentFragment2",
            "LISTA: $lista\n\n"
        )
        printLogD(
            "AddPaymentFragment2",
            "SELECCIONADOS: ${viewModel.getSelectedItems()}\n\n"
        )
        // A null list shows nothing and leaves recyclerViewWasFilled unchanged.
        lista?.let { list ->
            val listSolid: ArrayList<ConceptoPagos> = ArrayList()
            listSolid.addAll(list)
            listSolid.addAll(viewModel.getSelectedItems())
            // Catalog and selected entries are grouped by id, and only groups of size one are
            // kept. With catalog A and B and selected B, group B has two entries and is dropped.
            // The selected B is re-added below, so the list becomes A plus the selected B, which
            // keeps its quantity and monto.
            val arrayMap = listSolid.groupBy { it.idCatalogoPago }.mapValues { it.value }
            // Keep only the entries whose id appears exactly once
            val arrayDouble = mutableMapOf<String, List<ConceptoPagos>>()
            arrayMap.onEachIndexed { index, mutableEntry ->
                if (mutableEntry.value.size == 1) {
                    arrayDouble[mutableEntry.key] = mutableEntry.value
                }
            }
            val newArrayList = ArrayList<ConceptoPagos>()
            arrayDouble.onEachIndexed { index, mutableEntry ->
                newArrayList.addAll(mutableEntry.value)
            }
            printLogD(
                "AddPaymentFragment2",
                "NewArrayList = $newArrayList"
            )
            val finalArrayList = ArrayList<ConceptoPagos>()
            finalArrayList.addAll(newArrayList)
            finalArrayList.addAll(viewModel.getSelectedItems())

            // Sorting uses ConceptoComparator, which orders entries by their concepto text.
            if (finalArrayList.size > 1)
                finalArrayList.sortWith(ConceptoComparator())

            printLogD(
                "AddPaymentFragment2",
                "FinalArrayList = $finalArrayList"
            )

            addPaymentRecyclerAdapter.submitList(finalArrayList)
            addPaymentRecyclerAdapter.notifyDataSetChanged()
            viewModel.recyclerViewWasFilled = true
        }
    }

    private fun passToNextFragment() {
        viewModel.setStateEvent(
            AddPaymentStateEvent.AttemptPassToFragmentThreeEvent(
                saldoRestante = viewModel.getMontoRestante(),
                listaConceptoPagos = viewModel.getSelectedItems()
            )
        )
    }

    override fun onItemSelected(item: ConceptoPagos) {
        (if (item.seleccionado) {
            item.seleccionado = false
            removeFromSelectedItemsList(item)
            // Resetting happens after the removal because removeFromSelectedItemsList reads
            // item.monto to restore the remaining amount. Reversing the order would restore zero.
            if (item.freePayment == "1") {
                item.monto = "0"
            }
        } else {
            // The flag is set before the dialog opens, and each dialog sets it back to false when
            // it rejects the choice or is cancelled.
            item.seleccionado = true
            if (item.freePayment == "1")
                showFreePaymentDialog(item)
            else
                showMontlyPaymentDialog(item)
        })

        // This runs right after a dialog is shown, before any input. The dialog callbacks push the
        // amount again once the user confirms.
        addPaymentRecyclerAdapter.apply {
            actualizarMonto(viewModel.getMontoRestante())
        }
        addPaymentRecyclerAdapter.notifyDataSetChanged()
    }

    private fun showFreePaymentDialog(item: ConceptoPagos) {
        val captureCallback = object : DialogInputCaptureCallback {
            override fun onTextCaptured(text: String) {
                // An amount above the remaining balance is rejected. For example, with 40
                // remaining, an entry of "50" deselects the item and shows a warning.
                if (text.toFloat() > viewModel.getMontoRestante()) {
                    item.seleccionado = false
                    requireActivity().displayToast(
                        message = "Digite un monto válido",
                        style = "Warning"
                    )
                } else {
                    item.monto = text
                    // A quantity of 1 makes monto times quantity equal the entered amount in later
                    // arithmetic.
                    item.quantity = 1
                    addToSelectedItemsList(item)
                    addPaymentRecyclerAdapter.actualizarMonto(viewModel.getMontoRestante())
                }
                addPaymentRecyclerAdapter.notifyDataSetChanged()
            }

        }
        uiCommunicationListener.onResponseReceived(
            response = Response(
                message = "Indique el monto a pagar",
                uiComponentType = UIComponentType.InputDialog(
                    hint = "Monto",
                    inputType = InputType.TYPE_CLASS_NUMBER,
                    captureCallback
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

    private fun showMontlyPaymentDialog(item: ConceptoPagos) {
        // The integer quotient is how many units fit in the balance. For example, 100 remaining
        // and a monto of "30" gives 3; a result below 1 silently deselects the item without
        // opening a dialog.
        if (viewModel.getMontoRestante().div(item.monto.toFloat()).toInt() < 1) {
            item.seleccionado = false
            return
        }
        var cantidad = 1
        // With noAutoDismiss and cancelable(false) the dialog closes only through the two buttons,
        // and each of them dismisses it explicitly.
        val dialog = MaterialDialog(requireActivity())
            .noAutoDismiss()
            .customView(R.layout.layout_montly_payment_quantity)
        val numberPicker = dialog.findViewById<NumberPicker>(R.id.npMontlyPatyment)
        numberPicker.apply {
            minValue = 1
            // The picker's maximum is the same quotient, so the chosen quantity times monto never
            // exceeds the remaining balance.
            maxValue = (viewModel.getMontoRestante().div(item.monto.toFloat()).toInt())
            // cantidad starts at 1, matching minValue, so confirming without moving the picker
            // selects one unit.
            setOnValueChangedListener { picker, oldVal, newVal -> cantidad = newVal }
            dialog.cancelable(false)
            dialog.findViewById<TextView>(R.id.positive_button_layout_montly_payment)
                .setOnClickListener {
                    item.quantity = cantidad
                    addToSelectedItemsList(item)
                    addPaymentRecyclerAdapter.apply {
                        actualizarMonto(newAmount = viewModel.getMontoRestante())
                    }
                    addPaymentRecyclerAdapter.notifyDataSetChanged()
                    dialog.dismiss()
                }
            dialog.findViewById<TextView>(R.id.negative_button_layout_montly_payment)
                .setOnClickListener {
                    // Cancelling only clears the flag; the selected list and the remaining amount
                    // are left untouched.
                    item.seleccionado = false
                    cantidad = 0
                    addPaymentRecyclerAdapter.notifyDataSetChanged()
                    dialog.dismiss()
                }
        }
        dialog.show()

    }

    private fun removeFromSelectedItemsList(item: ConceptoPagos) {
        with(viewModel.getSelectedItems()) {
            if (this.isNotEmpty()) {
                val iterator = this.iterator()
                while (iterator.hasNext()) {
                    // Every entry with the same id is removed, not only this instance.
                    if (iterator.next().idCatalogoPago == item.idCatalogoPago) {
                        iterator.remove()
                    }
                }
            }
        }
        // Adds back monto times quantity. For example, 40 remaining plus an item of "30" x 2 gives
        // 100.
        val newMontoRestante = viewModel.getMontoRestante() + (item.monto.toFloat() * item.quantity)
        viewModel.setMontoRestante(newMontoRestante)
        binding.tvSaldoRestante.setText(
            getString(R.string.monto_restante, viewModel.getMontoRestante())
        )
    }

    private fun addToSelectedItemsList(item: ConceptoPagos) {
        // The list from the view model is changed in place and then set back on the view model.
        viewModel.getSelectedItems().apply {
            add(
                element = item
            )
            viewModel.setSelectedItems(this)
        }
        // This subtracts monto times quantity, the same product that removeFromSelectedItemsList
        // adds back, so selecting and then deselecting returns the balance to its previous value.
        val monto = item.monto.toFloat() * item.quantity
        val newMontoRestante = viewModel.getMontoRestante() - monto
        viewModel.setMontoRestante(newMontoRestante)
        binding.tvSaldoRestante.setText(
            getString(R.string.monto_restante, viewModel.getMontoRestante())
        )
    }

    private fun setupOnBackPressDispatcher() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so it
        // cannot fire for a dead view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onBackPressed() {
        // Clearing the selections before popping means that a later visit starts again from the
        // full total in onCreate.
        viewModel.clearSelectedItems()
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        // The adapter is detached while the binding is still set, because afterwards binding would
        // throw.
        binding.rvAddPayment.adapter = null
        super.onDestroyView()
        _binding = null
        // Marks the list as not filled again for the next view.
        viewModel.recyclerViewWasFilled = false
    }
}
