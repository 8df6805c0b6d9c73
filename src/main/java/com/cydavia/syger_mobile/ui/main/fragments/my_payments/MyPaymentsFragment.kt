/*
 * Shows the user's payments filtered by year. On resume it either rebuilds the year spinner from
 * the view model's cached year map or asks the view model for the year list. The view-state
 * observer fills the spinner once, shows the payment list and keeps the payment methods. Choosing
 * a spinner position requests that year's payments, and tapping a payment opens a bottom sheet
 * carrying that payment and the payment methods. The cached year fields on the view model outlive
 * the view and are reset only in onDestroy.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentMyPaymentsBinding
import com.cydavia.syger_mobile.models.FormasPago
import com.cydavia.syger_mobile.models.Pago
import com.cydavia.syger_mobile.models.Year
import com.cydavia.syger_mobile.ui.main.fragments.my_payments.adapter.MyPaymentsRecyclerAdapter
import com.cydavia.syger_mobile.ui.main.fragments.my_payments.state.MyPaymentsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.my_payments.state.MyPaymentsViewState
import com.cydavia.syger_mobile.ui.navigateHomeFragment
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.printLogD
import dagger.hilt.android.AndroidEntryPoint
import java.util.TreeMap

@AndroidEntryPoint
class MyPaymentsFragment : Hilt_MyPaymentsFragment(),
    MyPaymentsRecyclerAdapter.Interaction
{
    private var _binding: FragmentMyPaymentsBinding? = null
    // Valid only between onCreateView and onDestroyView; reading it outside that window throws
    // because _binding is null.
    private val binding get() = _binding!!
    private lateinit var myPaymentsAdapter: MyPaymentsRecyclerAdapter
    // Set only when a view state with a payment method list arrives; if a payment is tapped before
    // then, the read in onItemSelected throws and the catch there logs it.
    private lateinit var paymentMethodList: Array<FormasPago>
    private var bundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the state stored by onSaveInstanceState, so the key string must match the one
        // used there exactly.
        savedInstanceState?.let{ inState ->
            (inState["com.cydavia.syger_mobile.ui.main.fragments.my_payments.state.MyPaymentsViewState"] as MyPaymentsViewState?)?.let { myPaymentsViewState ->
                viewModel.setViewState(myPaymentsViewState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(
            "com.cydavia.syger_mobile.ui.main.fragments.my_payments.state.MyPaymentsViewState",
            viewModel.viewState.value
        )
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyPaymentsBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        subscribeObservers()
        binding.spinnerMyPayments.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Kept on the view model so onResume can restore the same spinner selection
                    // after the view is recreated.
                    viewModel.spinnerPositionSelected = position
                    // Spinner positions are the keys of yearsList, so the position maps straight
                    // to a year string; "1" is sent when the map is null or lacks that position.
                    viewModel.setStateEvent(
                        MyPaymentsStateEvent.GetListPayments(
                            viewModel.yearsList?.get(position) ?: "1"
                        )
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // do nothing
                }
            }

    }

    private fun initRecyclerView(){
        binding.rvMyPayments.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            myPaymentsAdapter =
                MyPaymentsRecyclerAdapter(
                    this@MyPaymentsFragment
                )
            adapter = myPaymentsAdapter
        }
    }

    private fun subscribeObservers(){
        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            viewState?.let{
                it.years?.let { incomingYears ->
                    if(!viewModel.spinnerWasFilled){
                        if(incomingYears.isNotEmpty()){
                            binding.layoutPaymentsEmptyList.visibility = View.GONE
                            binding.tvSeleccionarAnio.visibility = View.VISIBLE
                            binding.spinnerMyPayments.visibility = View.VISIBLE
                            binding.rvMyPayments.visibility = View.VISIBLE
                            fillYearsOptions(incomingYears)
                            fillYearsSpinner()
                            viewModel.spinnerWasFilled = true
                        }else{
                            binding.layoutPaymentsEmptyList.visibility = View.VISIBLE
                            binding.tvSeleccionarAnio.visibility = View.GONE
                            binding.spinnerMyPayments.visibility = View.GONE
                            binding.rvMyPayments.visibility = View.GONE
                        }
                    }
                }

                it.listaPagos?.let { listaPagos ->
                    showPaymentsList(listaPagos)
                }

                it.paymentMethodList?.let { paymentMethodList ->
                    this.paymentMethodList = paymentMethodList
                }
            }
        })

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, { shouldDisplay ->
            uiCommunicationListener.displayProgressBar(shouldDisplay)
        })

        viewModel.stateMessage.observe(viewLifecycleOwner, {
            it?.let { stateMessage ->
                if (stateMessage.response.responseType == 401) {
                    navigateHomeFragment(R.id.nav_myPaymentsFragment)
                }
                uiCommunicationListener.onResponseReceived(
                    response = stateMessage.response,
                    stateMessageCallback = object: StateMessageCallback {
                        // Clears the message once it has been handled, so re-observing
                        // stateMessage does not show it again.
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        })
    }

    private fun showPaymentsList(pagos: ArrayList<Pago>){
        binding.layoutPaymentsEmptyList.visibility = View.GONE
        myPaymentsAdapter.submitList(pagos)
        // Forces a full rebind of the list after submitting the new data.
        myPaymentsAdapter.notifyDataSetChanged()
    }

    private fun fillYearsSpinner(){
        // Built from the map values in ascending key order, so spinner position i shows the year
        // stored under key i; yearsList is non-null here because both callers run only after it
        // has been set.
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            viewModel.yearsList!!.values.toMutableList()
        )
        binding.spinnerMyPayments.adapter = adapter
    }

    private fun fillYearsOptions(incomingYears: Array<Year>){
        val years = TreeMap<Int, String>()
        // Keys are assigned in reverse, so the spinner lists the years in the opposite order from
        // the array. For example, "2021", "2022" and "2023" get keys 2, 1 and 0, so position 0 is
        // "2023".
        for ((index, year) in incomingYears.withIndex()) {
            years[incomingYears.size - 1 - index] = year.year
        }
        viewModel.yearsList = years
    }

    override fun onResume() {
        super.onResume()
        printLogD("MyPaymentsFragment", "onResume")

        // A non-null map means the view model kept its years while the view was recreated, so the
        // spinner is rebuilt locally instead of requesting the years again.
        if(viewModel.yearsList != null){
            printLogD("MyPaymentsFragment", "Lista años NO limpia")
            fillYearsSpinner()
            binding.tvSeleccionarAnio.visibility = View.VISIBLE
            binding.spinnerMyPayments.visibility = View.VISIBLE
            binding.rvMyPayments.visibility = View.VISIBLE
            binding.spinnerMyPayments.setSelection(viewModel.spinnerPositionSelected)
        }else{
            printLogD("MyPaymentsFragment", "Lista años limpia")
            // With no cached years, the request goes to the view model, and the view-state
            // observer fills the spinner when the years arrive.
            viewModel.setStateEvent(
                MyPaymentsStateEvent.GetListYears
            )
        }
    }

    override fun onItemSelected(payment: Pago) {
        try {
            // Skips navigation when the bottom sheet is already the current destination, which
            // stops repeated taps from opening it twice.
            if (isValidDestination(R.id.myPaymentsBottomSheetDialog)) {
                val dialog = MyPaymentsBottomSheetDialog()

                // The payment and the payment method array go under string-resource keys that the
                // bottom sheet must read back.
                bundle = bundleOf(
                    getString(R.string.key_pagos_details) to payment,
                    getString(R.string.key_pagos_formas_pago) to paymentMethodList
                )
                dialog.arguments = bundle

                findNavController().navigate(
                    R.id.action_myPaymentsFragment_to_myPaymentsBottomSheetDialog,
                    bundle
                )
            }
        } catch (e: Exception) {
            printLogD("MyPaymentsFragment", e.toString())
        }
    }

    override fun onDestroyView() {
        // Clears the adapter, which holds this fragment as its Interaction, before the binding is
        // dropped.
        binding.rvMyPayments.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        printLogD("MyPaymentsFragment", "onDestroy...")
        super.onDestroy()
        // Resetting the cached year state makes the next instance start from an empty map and
        // request the years in onResume.
        viewModel.years = null
        viewModel.yearsList = null
        viewModel.spinnerPositionSelected = 0
        viewModel.spinnerWasFilled = false
    }

    private fun isValidDestination(destination: Int):Boolean{
        // Uses the nav controller hosted in main_fragment_container; if that controller has no
        // current destination, the assertion throws.
        return destination != Navigation
            .findNavController(requireActivity(), R.id.main_fragment_container)
            .currentDestination!!
            .id
    }
}
