package com.cydavia.syger_mobile.ui.main.fragments.visits.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentVisitsCategoryBinding
import com.cydavia.syger_mobile.models.VisitCategoryItem
import com.cydavia.syger_mobile.models.VisitType
import com.cydavia.syger_mobile.ui.main.fragments.visits.category.adapter.VisitsMenuAdapter
import com.cydavia.syger_mobile.ui.main.fragments.visits.category.state.VisitsCategoryStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.visits.category.state.VisitsCategoryViewState
import com.cydavia.syger_mobile.ui.navigateHomeFragment
import com.cydavia.syger_mobile.util.StateMessageCallback

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VisitsCategoryFragment :Hilt_VisitsCategoryFragment(), VisitsMenuAdapter.Interaction {
    private var requestManager: RequestManager? = null
    private lateinit var visitsMenuAdapter: VisitsMenuAdapter
    private var _binding: FragmentVisitsCategoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in onSaveInstanceState.
        savedInstanceState?.let { inState ->
            (inState["com.cydavia.syger_mobile.ui.main.fragments.visits.category.VisitsCategoryViewState"] as VisitsCategoryViewState?)?.let { viewState ->
                viewModel.setViewState(viewState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("com.cydavia.syger_mobile.ui.main.fragments.visits.category.VisitsCategoryViewState", viewModel.viewState.value)
        super.onSaveInstanceState(outState)
    }



    override fun onResume() {
        super.onResume()
        // Refreshes the active status every time the fragment resumes, so the switch is updated on
        // each return to this screen.
        viewModel.setStateEvent(VisitsCategoryStateEvent.GetVisitsActiveStatus)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentVisitsCategoryBinding.inflate(inflater, container, false)
        val view = binding.root

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupGlide must run before initRecyclerView, which unwraps requestManager with !!;
        // requestManager is set only when an activity is attached.
        setupGlide()
        initRecyclerView()

        // The tap only sends the activate event; the checked state is then set from the view
        // state.
        binding.switchMaterial.setOnClickListener {
            modifyVisitsAccess()
        }

        subscribeObservers()
    }

    private fun setupGlide(){
        val requestOptions =
            RequestOptions
                .placeholderOf(R.drawable.default_image)
                .error(R.drawable.default_image)

        activity?.let {
            requestManager = Glide.with(it).applyDefaultRequestOptions(requestOptions)
        }
    }


    private fun initRecyclerView(){
        binding.recyclerViewVisitsMenu.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = VisitsMenuAdapter(
                this@VisitsCategoryFragment,
                requestManager!!
            ).also { visitsMenuAdapter = it }
        }
    }

    private fun modifyVisitsAccess(){
        viewModel.setStateEvent(VisitsCategoryStateEvent.ActivateVisitsEvent)
    }

    private fun subscribeObservers(){
        // A null isVisitsActive or menu leaves the switch or list unchanged.
        viewModel.viewState.observe(
            viewLifecycleOwner, { vs ->
                vs?.let {
                    vs.visitsCategoryFields.isVisitsActive?.let {
                        binding.switchMaterial.isChecked = it
                    }
                }

                vs?.let {
                    vs.visitsCategoryFields.menu?.let {
                        displayVisitsMenu(it)
                    }

                }
            }
        )

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, {
            uiCommunicationListener.displayProgressBar(it)
        })

        viewModel.stateMessage.observe(viewLifecycleOwner, { stateMessage ->
            stateMessage?.let {

                // 401: the user session is no longer valid
                if (stateMessage.response.responseType == 401) {
                    // After navigating home, the message is still passed to the listener below.
                    navigateHomeFragment(R.id.nav_visits_2_Fragment)
                }

                uiCommunicationListener.onResponseReceived(
                    response = it.response,
                    stateMessageCallback = object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            // Clears the message once the listener has handled it.
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }

        })
    }

    private fun displayVisitsMenu(viewStateMenu: ArrayList<VisitCategoryItem>){

        // Appends the access log entry to a copy of the view state's list before submitting it.
        val visitsMenu = ArrayList(viewStateMenu)
        visitsMenu.add(
            VisitCategoryItem(
                VisitType.ACCESS_LOG.ordinal,
                "BITÁCORA DE ACCESO",
                "https://images.example/gr/static/img/bitacora.png"
            )
        )

        visitsMenuAdapter.submitList(
            visitsMenu
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }

    override fun onItemSelected(position: Int, menuItem: VisitCategoryItem) {
        // Menu ids are compared with VisitType ordinals, so reordering VisitType changes which
        // screen opens; unmatched ids do nothing.
        when(menuItem.id){
            // FREQUENT and HOUSE_WORKER share the frequent visits screen; the passed type tells
            // them apart.
            VisitType.FREQUENT.ordinal ->{
                val action = VisitsCategoryFragmentDirections.actionVisitsCategoryFragmentToFrequentVisitsFragment(VisitType.FREQUENT)
                findNavController().navigate(action)
            }

            // NORMAL and FOOD_DELIVERY share the visits screen, told apart by the passed type.
            VisitType.NORMAL.ordinal -> {
                val action = VisitsCategoryFragmentDirections.actionVisitsCategoryFragmentToVisitsFragment(VisitType.NORMAL)
                findNavController ().navigate(action)
            }

            VisitType.HOUSE_WORKER.ordinal ->{
                val action = VisitsCategoryFragmentDirections.actionVisitsCategoryFragmentToFrequentVisitsFragment(VisitType.HOUSE_WORKER)
                findNavController().navigate(action)
            }

            VisitType.FOOD_DELIVERY.ordinal -> {
                val action = VisitsCategoryFragmentDirections.actionVisitsCategoryFragmentToVisitsFragment(VisitType.FOOD_DELIVERY)
                findNavController ().navigate(action)
            }

            VisitType.ACCESS_LOG.ordinal -> {
                val action = VisitsCategoryFragmentDirections.actionNavVisits2FragmentToAccessLogVisitsFragment()
                findNavController ().navigate(action)
            }
        }
    }
}
