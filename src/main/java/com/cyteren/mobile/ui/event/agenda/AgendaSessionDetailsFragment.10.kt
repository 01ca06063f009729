package com.cyteren.mobile.ui.event.agenda

import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentAgendaSessionDetailsBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.MyInteractionsPoll
import com.cyteren.mobile.engine.model.data.MyInteractionsPollQuestion
import com.cyteren.mobile.engine.model.data.MyInteractionsQAQuestion
import com.cyteren.mobile.ui.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgendaSessionDetailsFragment() : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentAgendaSessionDetailsBinding
    private var interactionsPoll: MyInteractionsPoll? = null
    private var isSubcribedToInteractions: Boolean = false
    private var interactionsQAQuestions: MutableList<MyInteractionsQAQuestion>? = null

    private var interactionsQALinearLayoutManager: LinearLayoutManager? = null

    private var isFirstLoadOfQAQuestions: Boolean = false

    private fun populateQa() {

        // Subscribing happens once per fragment instance; later calls only rebuild the list.
        if (!isSubcribedToInteractions) {
            getViewModel().subscribeToInteractionsQA(
                Utils.generateSocketToken(
                    Cache.getUserLogin(
                        getGeneralActivity().applicationContext
                    ), getGeneralActivity().eventId
                ),
                getGeneralActivity().eventId,
                sessionId
            )
            isSubcribedToInteractions = true
        }

        // profiles are shown unless the Q&A settings say otherwise
        var displayProfile = true

        if (getViewModel().response.value?.responseData?.eventSessionInteractions?.qa != null) {
            getViewModel().response.value?.responseData?.eventSessionInteractions!!.qa!!.show_profiles
            // Profiles are shown only when show_profiles is exactly 1; any other value hides them.
            if (getViewModel().response.value?.responseData?.eventSessionInteractions!!.qa!!.show_profiles != 1) {
                displayProfile = false
            }
        }

        if (interactionsQAQuestions != null) {

            // create an instance of the adapter to set it on the RecyclerView
            val interactionsQAQuestionsAdapter = (if (activity != null) {
                AgendaSessionInteractionsQAQuestionsAdapter(
                    getGeneralActivity() as AppCompatActivity,
                    Cache.getUserLogin(getGeneralActivity().applicationContext).id!!,
                    interactionsQAQuestions!!,
                    displayProfile,
                    { }
                )
            } else {
                null
            })!!

            if (!isFirstLoadOfQAQuestions) {
                binding.agendaSessionQaRecyclerView.layoutManager =
                    interactionsQALinearLayoutManager
            }
            isFirstLoadOfQAQuestions = false

            binding.agendaSessionQaRecyclerView.adapter = interactionsQAQuestionsAdapter
        }
    }

    // POLL

    private fun updatePollUIQuestion(
        index: Int,
        pollQuestion: MyInteractionsPollQuestion,
        pollQuestionConstraintLayout: ConstraintLayout,
        pollQuestionTitleTextView: TextView,
        pollQuestionPercentTextView: TextView,
        pollQuestionProgressBar: ProgressBar,
        pollActionLayout: ConstraintLayout,
        pollAnswerYesAction: RelativeLayout,
        pollAnswerNoAction: RelativeLayout
    ) {

        // The prompt is hidden on every refresh so a prompt opened before the update does not stay
        // open.
        pollActionLayout.visibility = View.GONE
        pollQuestionConstraintLayout.visibility = View.VISIBLE

        pollQuestionTitleTextView.text = pollQuestion.title

        // calculate total votes
        if (interactionsPoll != null) {
            var totalVotes = 0
            // Votes are summed over every question in the poll, so each row's percentage shares
            // one base.
            for (votes in interactionsPoll!!.questionsAsObject!!) {
                totalVotes += votes.votes
            }

            // votedQuestion holds the chosen row's index as text; only that row is drawn in blue.
            if (interactionsPoll!!.hasVoted == true) {

                // Blue color
                if (!interactionsPoll!!.votedQuestion.isNullOrEmpty() && interactionsPoll!!.votedQuestion!!.toInt() == index) {
                    pollQuestionTitleTextView.setTextColor(
                        ContextCompat.getColor(
                            getGeneralActivity().applicationContext,
                            R.color.interactionsBlue
                        )
                    )
                    pollQuestionPercentTextView.setTextColor(
                        ContextCompat.getColor(
                            getGeneralActivity().applicationContext,
                            R.color.interactionsBlue
                        )
                    )
                    pollQuestionProgressBar.progressDrawable =
                        ContextCompat.getDrawable(
                            getGeneralActivity(),
                            R.drawable.interactions_poll_progress_bar_blue
                        )
                }

                // percentage
                var percentVotes = 0
                // With no votes at all the percentage stays 0, which also avoids dividing by zero.
                if (totalVotes > 0) {
                    percentVotes =
                        (interactionsPoll!!.questionsAsObject!![index].votes * 100) / totalVotes
                    // Percentages are rounded half up by hand: with 2 of 3 votes, 200 / 3 gives 66
                    // and the remainder 2 / 3 ≈ 0.67 lifts it to 67, while 1 of 3 stays at 33.
                    val rest =
                        ((interactionsPoll!!.questionsAsObject!![index].votes * 100).toDouble() % totalVotes.toDouble()) / totalVotes.toDouble()
                    if (rest >= 0.5) {
                        percentVotes++
                    }
                }

                pollQuestionPercentTextView.text =
                    "${percentVotes}%"
                pollQuestionProgressBar.progress = percentVotes

                pollQuestionPercentTextView.visibility = View.VISIBLE
                pollQuestionProgressBar.visibility = View.VISIBLE

                // An empty listener replaces the voting listener set before the user voted, so
                // tapping a row no longer opens the yes/no prompt.
                pollQuestionConstraintLayout.setOnClickListener {
                }

            } else {
                // The yes/no actions are shared by all rows and are rebound on each row tap, so
                // the vote sent is for the row tapped last.
                pollQuestionConstraintLayout.setOnClickListener {
                    pollActionLayout.visibility = View.VISIBLE
                    pollAnswerYesAction.setOnClickListener {
                        updatePollAndSendQuestionToServer(index)
                    }
                    pollAnswerNoAction.setOnClickListener {
                        pollActionLayout.visibility = View.GONE
                    }
                }
            }
        }
    }
}
