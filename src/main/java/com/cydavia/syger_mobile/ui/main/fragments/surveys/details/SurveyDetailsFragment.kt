/*
 * Shows one survey's title, description and options, lets the user pick an option and optionally
 * write a comment, and submits the vote through the view model. The survey comes from the
 * navigation arguments on a first start, or from the saved bundle after recreation, which also
 * pushes the saved view state back into the view model. Each resume requests the survey details by
 * id. The view-state observer then rebuilds the option list and switches the send button, the
 * voted, status and results sections, and the comment field on or off. The adapter reports taps
 * through onItemSelected, which stores a 1-based option number that the send button checks before
 * asking for confirmation.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentSurveyDetailsBinding
import com.cydavia.syger_mobile.models.Survey
import com.cydavia.syger_mobile.models.SurveyOption
import com.cydavia.syger_mobile.ui.AreYouSureCallback
import com.cydavia.syger_mobile.ui.main.fragments.surveys.adapter.SurveyOptionRecyclerAdapter
import com.cydavia.syger_mobile.ui.main.fragments.surveys.details.state.SurveyDetailsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.surveys.details.state.SurveyDetailsViewState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateMessage
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.UIComponentType
import com.cydavia.syger_mobile.util.printLogD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurveyDetailsFragment() : Hilt_SurveyDetailsFragment(R.layout.fragment_survey_details), SurveyOptionRecyclerAdapter.Interaction {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentSurveyDetailsBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onCreate from the saved bundle or from args. If the bundle lacks a survey, the
     * fragment pops back and leaves this unset, which onResume checks.
     */
    private lateinit var survey: Survey
    private lateinit var surveyOptionsAdapter: SurveyOptionRecyclerAdapter
    private val args: SurveyDetailsFragmentArgs by navArgs()

    /**
     * Holds the selected option as a 1-based number, with -1 meaning none. For example, tapping
     * the first row stores 1. sendSurveyFilled resets it.
     */
    private var mOptionSelected: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        printLogD("SurveyDetailsFragmentProcessDeath", "onCreate...")

        // This is null only when there is no saved bundle. With a bundle, the inner block yields
        // Unit from the survey assignment or a Boolean from popBackStack, so args are skipped
        // either way.
        val doNotRestoreViewOrInitialize = savedInstanceState?.let { bundle ->
            printLogD("SurveyDetailsFragmentProcessDeath", "Restoring view $bundle")
            (bundle.get("com.cydavia.syger_mobile.ui.main.fragments.surveys.details.SurveyDetailsViewState") as SurveyDetailsViewState?)?.let {
                printLogD("SurveyDetailsFragmentProcessDeath", "Restoring SurveyDetailsViewState $it")
                viewModel.setViewState(it)
            }

            bundle.getParcelable<Survey>("KEY_SURVEY_DETAILS")?.let {
                printLogD("SurveyDetailsFragmentProcessDeath", "Restoring Survey: $it")
                survey = it
            } ?: run {
                printLogD("SurveyDetailsFragmentProcessDeath", "Error restoring view")
                // Without a saved survey the screen cannot be rebuilt, so it leaves the back
                // stack.
                findNavController().popBackStack()
            }

        }

        // Only a first launch, with no saved bundle, reads the survey from the navigation
        // arguments.
        if (doNotRestoreViewOrInitialize == null) {
            survey = args.survey
        }



    }

    override fun onSaveInstanceState(outState: Bundle) {

        printLogD("SurveyDetailsFragmentProcessDeath", "onSaveInstanceState...")

        val oldViewState = viewModel.viewState.value

        // This nulls the comment on the object held by viewState itself, so the saved copy carries
        // no comment.
        oldViewState?.comment = null

        // These keys must match the ones read back in onCreate.
        outState.putParcelable("KEY_SURVEY_DETAILS", survey)
        outState.putParcelable("com.cydavia.syger_mobile.ui.main.fragments.surveys.details.SurveyDetailsViewState", oldViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // If onCreate popped back without a survey, nothing is requested.
        if (!::survey.isInitialized) return

        printLogD("SurveyDetailsFragmentProcessDeath", "onResume...")
        printLogD("SurveyDetailsFragmentProcessDeath", "surveyId: ${survey.surveyId}")


        // This runs on every resume, so the details are fetched again each time the screen
        // returns.
        viewModel.setStateEvent(
            SurveyDetailsStateEvent.GetSurveyDetails(
                survey.surveyId
            )
        )


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentSurveyDetailsBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        printLogD("SurveyDetailsFragmentProcessDeath", "onViewCreated...")

        // This relies on survey already being set in onCreate and on the binding already being
        // inflated.
        initUI()
        subscribeObservers()

        binding.buttonSendSurveyResponse.setOnClickListener {

            // Because the stored value is 1-based, any value above 0 means an option was picked.
            if (mOptionSelected > 0) {
                val callback = object : AreYouSureCallback {
                    override fun proceed() {
                        sendSurveyFilled()
                    }

                    override fun cancel() {

                    }

                }

                // Asks for confirmation first. Only proceed sends the vote, and cancel does
                // nothing.
                uiCommunicationListener.onResponseReceived(
                    response = Response(
                        message = "Una vez votado no podrá cambiar su voto, ¿Votar?",
                        uiComponentType = UIComponentType.AreYouSureDialog(callback),
                        messageType = MessageType.Info()
                    ),
                    stateMessageCallback = object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            } else {
                // The toast goes through the view model as a state event, so it reaches the
                // stateMessage observer below.
                viewModel.setStateEvent(
                    SurveyDetailsStateEvent.CreateStateMessageEvent(
                        stateMessage = StateMessage(
                            response = Response(
                                message = "Seleccione una opción",
                                uiComponentType = UIComponentType.Toast,
                                messageType = MessageType.Info()
                            )
                        )
                    )
                )
            }
        }
    }

    fun sendSurveyFilled() {

        // Only non-blank text is stored. Blank input keeps whatever comment the view model already
        // holds, and the event reads that back through getUserComment.
        binding.textInputEditTextSurveyComment.text.toString().let {
            if (!it.isBlank()) {

                viewModel.setComment(
                    comment = it
                )
            }
        }

        viewModel.setStateEvent(
            SurveyDetailsStateEvent.SendSurveyFilled(
                surveyId = survey.surveyId,
                selectedOption = mOptionSelected,
                comment = viewModel.getUserComment()
            )
        )

        // Selection and text are reset right after the event is queued. A second tap without a new
        // pick therefore shows the select-an-option toast.
        mOptionSelected = -1
        binding.textInputEditTextSurveyComment.setText("")

    }

    private fun initUI() {
        binding.textViewSurveyTitle.text = survey.title
        binding.textViewSurveyDescription.text = survey.description


    }

    private fun subscribeObservers() {
        // Every emission that carries fields rebuilds the adapter and list through
        // updateSurveyDetailsFields.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            viewState?.let { state ->
                state.surveyDetailsFields?.let { fields ->
                    printLogD("SurveyDetailsFragment", "SubscribeObservers...")
                    updateSurveyDetailsFields(fields)
                }
            }
        }

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner) {
            uiCommunicationListener.displayProgressBar(it)
        }

        viewModel.stateMessage.observe(viewLifecycleOwner) { stateMessage ->
            if (stateMessage != null) {
                // The host calls removeMessageFromStack once it has handled the message, which
                // clears it from the view model.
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


    private fun updateSurveyDetailsFields(surveyDetailsFields: SurveyDetailsViewState.SurveyDetailsFields) {

        // Voting is enabled only when there is no vote and the status equals "EN PROCESO". For
        // example, that status with a null vote gives true, while any other status gives false
        // whatever the vote.
        val isVoted = surveyDetailsFields.vote != null
        val areEqualSurveyStatus = survey.status == "EN PROCESO"
        val enableOptionSelection = !isVoted && areEqualSurveyStatus

        // A stored vote's comment is shown; otherwise the field is emptied.
        surveyDetailsFields.vote?.comment?.let {
            binding.textInputEditTextSurveyComment.setText(it)
        } ?: binding.textInputEditTextSurveyComment.setText("")


        if (areEqualSurveyStatus) {

            if (isVoted) {
                //Mostrar los resultados de lo que me votaron
                binding.buttonSendSurveyResponse.visibility = View.GONE
                binding.cardViewSurveyVoted.visibility = View.VISIBLE


            } else {
                //Puedo votar la encuesta
                binding.buttonSendSurveyResponse.visibility = View.VISIBLE
                binding.cardViewSurveyVoted.visibility = View.GONE

            }

        } else {
            //No mostrar las opciones ni el boton de votar, mostrar el resultado, "Q los votantes eligieron".
            binding.cardViewSurveyStatus.visibility = View.VISIBLE
            binding.buttonSendSurveyResponse.visibility = View.GONE
            binding.cardViewSurveyVoted.visibility = View.GONE

        }

        printLogD("SurveyOptionRecycler", "RecyclerEnable: $enableOptionSelection")
        // Results are shown only when the status is not "EN PROCESO", matching the else branch
        // above.
        binding.linearLayoutSurveysResults.visibility = if (!areEqualSurveyStatus) View.VISIBLE else View.GONE
        binding.textInputLayoutSurveyComment.isEnabled = enableOptionSelection


        // The voted option number, if any, is handed to the adapter along with the flags.
        val optionSelected = surveyDetailsFields.vote?.optionSelected?.toInt()
        printLogD("SurveyOptionRecycler", "OptionSelected: ${optionSelected?.toString()}")


        binding.recyclerViewSurveyOptions.apply {
            layoutManager = LinearLayoutManager(activity)
            // A new adapter is built on each update because its constructor flags depend on the
            // current vote and status.
            surveyOptionsAdapter = SurveyOptionRecyclerAdapter(
                this@SurveyDetailsFragment,
                isVoted,
                areEqualSurveyStatus,
                enableOptionSelection,
                optionSelected
            )

            adapter = surveyOptionsAdapter

        }

        var options = listOf<SurveyOption>()
        surveyDetailsFields.surveyDetails?.let { surveyDetails ->
            options = surveyDetails.options.filter { surveyOption ->
                return@filter !surveyOption.option.isNullOrBlank()
            }
            surveyOptionsAdapter.submitList(options)

            // A survey comment flag of "0" hides the comment input; any other value shows it.
            if (surveyDetails.comment == "0") {
                binding.textInputLayoutSurveyComment.visibility = View.GONE
            } else {
                binding.textInputLayoutSurveyComment.visibility = View.VISIBLE
            }

        }


        // The final result is read as a 1-based option number, so 2 shows options[1].option. Zero
        // or below shows the no-definition string, and an empty list leaves the text unchanged.
        surveyDetailsFields.finalResult?.toInt()?.let { result ->
            if (result > 0) {
                //Si el resultado puede ser mayor a la cantidad de opciones, ojo con las excepciones
                if (options.isNotEmpty()) {
                    binding.textViewFinalResult.text = options[result - 1].option
                }
            } else {
                binding.textViewFinalResult.setText(getString(R.string.textView_without_definition))
            }

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This releases the view references while the fragment itself may stay on the back stack.
        _binding = null
    }

    override fun onItemSelected(position: Int) {
        // Converts the adapter's 0-based position to the 1-based number sent with the vote, so
        // position 0 becomes 1.
        mOptionSelected = position + 1
    }
}
