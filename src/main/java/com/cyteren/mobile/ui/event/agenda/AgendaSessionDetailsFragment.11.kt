package com.cyteren.mobile.ui.event.agenda

import android.view.View
import com.cyteren.mobile.databinding.FragmentAgendaSessionDetailsBinding
import com.cyteren.mobile.engine.model.data.MyInteractionsPoll
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgendaSessionDetailsFragment : Hilt_AgendaSessionDetailsFragment(), View.OnClickListener {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. populatePoll
     * touches it only when a poll is present.
     */
    private lateinit var binding: FragmentAgendaSessionDetailsBinding

    /**
     * Stays null until a poll is assigned. While it is null, populatePoll leaves the card as it
     * is.
     */
    private var interactionsPoll: MyInteractionsPoll? = null


    // Fills the poll card: title, voted message and up to ten questions
    private fun populatePoll(){
        // Copying the property into a local lets the null check smart-cast it, which a mutable
        // property does not allow. It also means one poll is read for the whole pass.
        val interactionsPoll = interactionsPoll

        if (interactionsPoll != null) {
            binding.agendaSessionPollTitle.text = interactionsPoll.title
            // hasVoted is nullable, and null counts as not voted. This branch only ever shows the
            // message and never hides it, so a previous VISIBLE state survives.
            if(interactionsPoll.hasVoted == true){
                binding.agendaSessionPollVotedMessage.visibility = View.VISIBLE
                binding.agendaSessionPollVotedMessage.text = interactionsPoll.votedMessage
            }
            // A null question list skips this loop. If there are fewer than ten questions, the
            // unused slots are not touched.
            interactionsPoll.questionsAsObject?.forEachIndexed { index, question ->
                when (index) {
                    // Indices 0 to 9 map to the Question1 to Question10 views, so index 0 fills
                    // Question1. Any index from 10 up matches no branch and is dropped. A null
                    // question in the first ten throws NullPointerException here, but nulls beyond
                    // index 9 are never dereferenced.
                    0 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion1,
                        binding.agendaSessionPollQuestion1Title,
                        binding.agendaSessionPollQuestion1Percent,
                        binding.agendaSessionPollQuestion1ProgressBar,
                        binding.agendaSessionPollQuestion1QuestionAction,
                        binding.agendaSessionPollQuestion1VoteYes,
                        binding.agendaSessionPollQuestion1VoteNo
                    )
                    1 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion2,
                        binding.agendaSessionPollQuestion2Title,
                        binding.agendaSessionPollQuestion2Percent,
                        binding.agendaSessionPollQuestion2ProgressBar,
                        binding.agendaSessionPollQuestion2QuestionAction,
                        binding.agendaSessionPollQuestion2VoteYes,
                        binding.agendaSessionPollQuestion2VoteNo
                    )
                    2 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion3,
                        binding.agendaSessionPollQuestion3Title,
                        binding.agendaSessionPollQuestion3Percent,
                        binding.agendaSessionPollQuestion3ProgressBar,
                        binding.agendaSessionPollQuestion3QuestionAction,
                        binding.agendaSessionPollQuestion3VoteYes,
                        binding.agendaSessionPollQuestion3VoteNo
                    )
                    3 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion4,
                        binding.agendaSessionPollQuestion4Title,
                        binding.agendaSessionPollQuestion4Percent,
                        binding.agendaSessionPollQuestion4ProgressBar,
                        binding.agendaSessionPollQuestion4QuestionAction,
                        binding.agendaSessionPollQuestion4VoteYes,
                        binding.agendaSessionPollQuestion4VoteNo
                    )
                    4 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion5,
                        binding.agendaSessionPollQuestion5Title,
                        binding.agendaSessionPollQuestion5Percent,
                        binding.agendaSessionPollQuestion5ProgressBar,
                        binding.agendaSessionPollQuestion5QuestionAction,
                        binding.agendaSessionPollQuestion5VoteYes,
                        binding.agendaSessionPollQuestion5VoteNo
                    )
                    5 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion6,
                        binding.agendaSessionPollQuestion6Title,
                        binding.agendaSessionPollQuestion6Percent,
                        binding.agendaSessionPollQuestion6ProgressBar,
                        binding.agendaSessionPollQuestion6QuestionAction,
                        binding.agendaSessionPollQuestion6VoteYes,
                        binding.agendaSessionPollQuestion6VoteNo
                    )
                    6 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion7,
                        binding.agendaSessionPollQuestion7Title,
                        binding.agendaSessionPollQuestion7Percent,
                        binding.agendaSessionPollQuestion7ProgressBar,
                        binding.agendaSessionPollQuestion7QuestionAction,
                        binding.agendaSessionPollQuestion7VoteYes,
                        binding.agendaSessionPollQuestion7VoteNo
                    )
                    7 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion8,
                        binding.agendaSessionPollQuestion8Title,
                        binding.agendaSessionPollQuestion8Percent,
                        binding.agendaSessionPollQuestion8ProgressBar,
                        binding.agendaSessionPollQuestion8QuestionAction,
                        binding.agendaSessionPollQuestion8VoteYes,
                        binding.agendaSessionPollQuestion8VoteNo
                    )
                    8 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion9,
                        binding.agendaSessionPollQuestion9Title,
                        binding.agendaSessionPollQuestion9Percent,
                        binding.agendaSessionPollQuestion9ProgressBar,
                        binding.agendaSessionPollQuestion9QuestionAction,
                        binding.agendaSessionPollQuestion9VoteYes,
                        binding.agendaSessionPollQuestion9VoteNo
                    )
                    9 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion10,
                        binding.agendaSessionPollQuestion10Title,
                        binding.agendaSessionPollQuestion10Percent,
                        binding.agendaSessionPollQuestion10ProgressBar,
                        binding.agendaSessionPollQuestion10QuestionAction,
                        binding.agendaSessionPollQuestion10VoteYes,
                        binding.agendaSessionPollQuestion10VoteNo
                    )
                }
            }
        }
    }

}
