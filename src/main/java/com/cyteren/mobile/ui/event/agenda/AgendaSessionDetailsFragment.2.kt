package com.cyteren.mobile.ui.event.agenda

import android.net.Uri
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyteren.mobile.databinding.FragmentAgendaSessionDetailsBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.AgendaSession
import com.cyteren.mobile.engine.model.data.MyInteractionsPinPoll
import com.cyteren.mobile.engine.model.data.MyInteractionsQA
import com.cyteren.mobile.engine.model.data.MyInteractionsQuiz
import com.cyteren.mobile.engine.model.data.MyInteractionsReactionType
import com.cyteren.mobile.engine.model.data.MyInteractionsReactions
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.MycLogging
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgendaSessionDetailsFragment : BaseEventFragment(), View.OnClickListener {

    private lateinit var binding: FragmentAgendaSessionDetailsBinding
    private val args: AgendaSessionDetailsFragmentArgs by navArgs()
    private val viewModel: AgendaViewModel by viewModels()
    private var firstTimePopulatingUser = true
    private var firstTimePopulatingFavorite = true
    private var favorite = false
    private var scaleFactor = 1f
    private var fileUri: Uri? = null
    private lateinit var session: AgendaSession
    private var interactionsQA: MyInteractionsQA? = null
    private var interactionsQuiz: MyInteractionsQuiz? = null
    private var interactionsReactions: MyInteractionsReactions? = null
    private var interactionsPinPoll: MyInteractionsPinPoll? = null
    /**
     * Insertion order keeps reaction types in first-seen order when they are passed to Reactions.
     */
    private var completeInteractionsReactions = LinkedHashMap<MyInteractionsReactionType, Int>()
    private var currentInteractionsQuizQuestionIndex = 0
    private var currentInteractionsPinPollQuestionIndex = 0
    private val MINIMUM_ANSWERS_PER_QUESTION = 1

    val newInteractionsReactions = HashMap<MyInteractionsReactionType, Int>()

    override fun onResume() {
        super.onResume()
        generalActivity.eventKeepHorizontalMenuSelection()
        viewModel.response.observe(viewLifecycleOwner)
        {
            MycLogging.logDebug("AgendaSessionDetailsFragment: State + " + it.uiState)
            when (it.uiState) {
                UiState.LOADING -> {
                    binding.agendaSessionProgressBarArea.visibility = View.VISIBLE
                }
                UiState.OK_GET_EVENT, UiState.OK_LOGGED_IN -> {
                    // This throws if the response carries no user login.
                    Cache.setUserLogin(
                        generalActivity.applicationContext,
                        it.responseData?.user?.userLogin!!
                    )
                }
                UiState.OK_AGENDA_SESSION -> {
                    populateScreen()
                    populateDetails()
                }

                UiState.OK_AGENDA_SESSION_INTERACTIONS -> {
                    populateInteractions()
                }

                UiState.OK_AGENDA_SESSION_INTERACTIONS_QA_QUESTIONS -> {
                    populateInteractionsQAQuestions()
                }

                UiState.OK_AGENDA_SESSION_INTERACTIONS_REACTIONS -> {
                    populateInteractionsReactions()
                }

                UiState.OK_AGENDA_TRACK_CHAT -> {
                    populateTrackChat()
                }

                else -> {
                }
            }
        }

        viewModel.trackChatItem.observe(viewLifecycleOwner)
        {
            // Reload the track chat
            viewModel.getTrackChat(Cache.getUserLogin(generalActivity.applicationContext).token!!, generalActivity.eventId, getTrackId())
            MycLogging.logDebug("AgendaSessionDetailsFragment: message sent successfully.")
        }

        viewModel.interactionsReactions.observe(viewLifecycleOwner){
                it?.let { it1 ->
                    it1.updateReactions()
                    interactionsReactions = it1
                    // Cleared so the animation shows only the increases from this emission.
                    newInteractionsReactions.clear()

                    interactionsReactions!!.reactions?.let { reactions ->
                        // Compare new reactions with the previous ones to show animation
                        reactions.forEach { reaction ->
                            val diff = reaction.total.toInt().minus(completeInteractionsReactions[reaction.type!!]!!)
                            // Only increases are animated. A total that stays the same or drops
                            // adds nothing.
                            if (diff > 0) newInteractionsReactions[reaction.type!!] = diff

                            // This is stored after the diff so that the next emission is compared
                            // against this total.
                            completeInteractionsReactions[reaction.type!!] = reaction.total.toInt()
                        }

                        // The composable is redrawn with the new totals before the animation
                        // starts.
                        updateReactions()
                        showReactionsAnimation()
                    }
                }
        }

        viewModel.updateQA.observe(viewLifecycleOwner)
        {
            // Update QA list of questions
            populateInteractions()
            MycLogging.logDebug("AgendaSessionDetailsFragment: updateQA sent successfully.")
        }
    }

    private fun showReactionsAnimation() {
        newInteractionsReactions.forEach {
            // Each type's view gets the count of reactions added since the previous emission.
            moveView(it.key.getViewId(), it.value)
        }
    }

    private fun sendInteractionsReaction(type: String) {
        viewModel.sendAgendaSessionInteractionsReaction(Cache.getUserLogin(generalActivity.applicationContext).token!!, generalActivity.eventId, getSessionId(), type)
    }

    private fun updateReactions() {
        binding.agendaSessionComposeView.setContent {
            AgendaSessionComposables.Reactions(completeInteractionsReactions, ::sendInteractionsReaction)
        }
    }

    private fun submitQuizAnswer() {
        interactionsQuiz?.let {
            when (it.answerBehaviour) {
                1 /*(Show correct and wrong response and keep participant on screen)*/ -> {
                    updateQuizUIWithCorrectnessOfAnswers()
                    sendQuizAnswerToServer()

                    // The answer is sent before the index moves, since sending reads the question
                    // at the current index. No next question is shown here, so the participant
                    // stays on the graded screen.
                    currentInteractionsQuizQuestionIndex = currentInteractionsQuizQuestionIndex.inc()
                }

                2 /*(Let participant try again in case of wrong answer)*/ -> {
                    // Validate if answers can pass
                    updateQuizUIWithIncorrectAnswerMessage(false)
                    if (validateQuizAnswer()) {
                        sendQuizAnswerToServer()

                        currentInteractionsQuizQuestionIndex = currentInteractionsQuizQuestionIndex.inc()
                        populateQuizNextQuestion()
                    } else {
                        // On a wrong answer the index stays the same, so the participant answers
                        // the same question again with cleared boxes.
                        resetQuizCheckedAnswers()
                        updateQuizUIWithIncorrectAnswerMessage(true)
                    }
                }

                // Any other behaviour value leaves the quiz and the index untouched.
                4 /*(Record answer silently and move on)*/ -> {
                    sendQuizAnswerToServer()

                    currentInteractionsQuizQuestionIndex = currentInteractionsQuizQuestionIndex.inc()
                    populateQuizNextQuestion()
                }
            }
        }
    }

    private fun updateQuizUIWithIncorrectAnswerMessage(show: Boolean) {
        if (show) binding.agendaSessionQuizIncorrectAnswersMessage.visibility = View.VISIBLE else binding.agendaSessionQuizIncorrectAnswersMessage.visibility = View.GONE
    }

    private fun sendQuizAnswerToServer() {
        interactionsQuiz?.let {
            // Session and event ids are converted to Int for this call.
            viewModel.sendAnswerForInteractionsQuiz(getSessionId().toInt(), it.id, generalActivity.eventId.toInt(),
                currentInteractionsQuizQuestionIndex, getQuizCheckedAnswers())
        }
    }

    private fun getQuizCheckedAnswers() : List<Int> {
        val checkedAnswersList = ArrayList<Int>()
        interactionsQuiz?.apply {
            // Only as many boxes as the question has answers are read, up to ten. The result holds
            // zero-based answer positions: first and third checked gives [0, 2].
            this.questions[currentInteractionsQuizQuestionIndex].answers.forEachIndexed { index, _ ->
                when (index) {
                    0 -> { if (binding.agendaSessionQuizAnswer1Title.isChecked) checkedAnswersList.add(0)}
                    1 -> { if (binding.agendaSessionQuizAnswer2Title.isChecked) checkedAnswersList.add(1)}
                    2 -> { if (binding.agendaSessionQuizAnswer3Title.isChecked) checkedAnswersList.add(2)}
                    3 -> { if (binding.agendaSessionQuizAnswer4Title.isChecked) checkedAnswersList.add(3)}
                    4 -> { if (binding.agendaSessionQuizAnswer5Title.isChecked) checkedAnswersList.add(4)}
                    5 -> { if (binding.agendaSessionQuizAnswer6Title.isChecked) checkedAnswersList.add(5)}
                    6 -> { if (binding.agendaSessionQuizAnswer7Title.isChecked) checkedAnswersList.add(6)}
                    7 -> { if (binding.agendaSessionQuizAnswer8Title.isChecked) checkedAnswersList.add(7)}
                    8 -> { if (binding.agendaSessionQuizAnswer9Title.isChecked) checkedAnswersList.add(8)}
                    9 -> { if (binding.agendaSessionQuizAnswer10Title.isChecked) checkedAnswersList.add(9)}
                }
            }
        }

        return checkedAnswersList
    }

}
