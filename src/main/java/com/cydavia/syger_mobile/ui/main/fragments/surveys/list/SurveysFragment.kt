/*
 * Shows the user's surveys in a RecyclerView and opens a survey's details when it is tapped. The
 * view model's view state drives the list: onResume requests GetSurveyList, and the observer in
 * subscribeObservers renders any non-null list. onSaveInstanceState and onCreate carry the rest of
 * the state across recreation, with the list removed. Progress and response messages go to the
 * UICommunicationListener.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydavia.syger.databinding.FragmentSurveysBinding
import com.cydavia.syger_mobile.models.Survey
import com.cydavia.syger_mobile.ui.main.fragments.surveys.list.adapter.SurveysRecyclerAdapter
import com.cydavia.syger_mobile.ui.main.fragments.surveys.list.state.SurveysStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.surveys.list.state.SurveysViewState
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.printLogD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurveysFragment : Hilt_SurveysFragment(), SurveysRecyclerAdapter.Interaction {

    private var _binding: FragmentSurveysBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    private lateinit var surveysAdapter: SurveysRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        printLogD("SurveyFragmentProcessDeath", "onCreate...")
        // Reads the bundle written by onSaveInstanceState under the same key, so the two strings
        // must stay identical. A missing entry leaves the view model's state as it is.
        savedInstanceState?.let { inState ->
            (inState["com.cydavia.syger_mobile.ui.main.fragments.surveys.list.SurveysViewState"] as SurveysViewState?)?.let { viewState ->
                printLogD("SurveyFragmentProcessDeath", "onCreate, viewState: $viewState")
                viewModel.setViewState(viewState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val viewState = viewModel.viewState.value
        // Drops the list before parceling, so the bundle holds only the other fields. onResume
        // fetches the list again.
        viewState?.surveyFields?.surveyList = null
        outState.putParcelable("com.cydavia.syger_mobile.ui.main.fragments.surveys.list.SurveysViewState", viewState)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        printLogD("SurveyFragmentProcessDeath", "onResume...")
        // Fires on every resume, including the return from the details screen, so the list is
        // requested again each time.
        viewModel.setStateEvent(SurveysStateEvent.GetSurveyList)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSurveysBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        subscribeObservers()
    }

    private fun initRecyclerView(){
        binding.recyclerViewSurveys.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            surveysAdapter = SurveysRecyclerAdapter(this@SurveysFragment)
            adapter = surveysAdapter
        }
    }

    private fun subscribeObservers() {
        // Null states and states with a null list are ignored, which leaves the last rendered list
        // on screen.
        viewModel.viewState.observe(viewLifecycleOwner, {
            it?.let {
                it.surveyFields.surveyList?.let { surveys ->
                    displaySurveyList(surveys)
                }
            }
        })
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, {
            uiCommunicationListener.displayProgressBar(it)
        })

            viewModel.stateMessage.observe(viewLifecycleOwner, {
                it?.let { stateMessage ->
                    uiCommunicationListener.onResponseReceived(stateMessage.response, object :
                        StateMessageCallback {
                        // Dismissing any response message pops this screen off the back stack and
                        // then clears the message in the view model.
                        override fun removeMessageFromStack() {
                            findNavController().popBackStack()
                            viewModel.clearStateMessage()
                        }
                    })
                }
            })
    }

    private fun displaySurveyList(list: ArrayList<Survey>) {
        // An empty list switches to the empty-list layout without touching the adapter, which
        // keeps its previous items behind the hidden RecyclerView.
        if(list.isNotEmpty()){
            binding.recyclerViewSurveys.visibility = View.VISIBLE
            binding.layoutSurveyEmptyList.visibility = View.GONE
            surveysAdapter.submitList(list)
            surveysAdapter.notifyDataSetChanged()
        }else{
            binding.recyclerViewSurveys.visibility = View.GONE
            binding.layoutSurveyEmptyList.visibility = View.VISIBLE
        }
    }

    /**
     * Passes the tapped Survey as the navigation argument. The position is not used.
     */
    override fun onItemSelected(position: Int, survey: Survey) {
        val action = SurveysFragmentDirections
            .actionSurveysFragmentToSurveyDetailsFragment(survey)
        findNavController().navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
