package com.cyteren.mobile.ui.event.agenda

import android.view.View
import com.cyteren.mobile.databinding.FragmentAgendaSessionDetailsBinding
import com.cyteren.mobile.engine.model.data.MyInteractionsQuiz
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgendaSessionDetailsFragment : Hilt_AgendaSessionDetailsFragment(), View.OnClickListener {

    private lateinit var binding: FragmentAgendaSessionDetailsBinding

    /**
     * When null, populateQuizNextQuestion changes nothing.
     */
    private var interactionsQuiz: MyInteractionsQuiz? = null


    /**
     * The index of the question to show next. Reaching the question count marks the quiz finished.
     */
    private var currentInteractionsQuizQuestionIndex = 0

    /**
     * It populates the next question of the current session quiz
     */
    private fun populateQuizNextQuestion() {

        // Read before the quiz is hidden below, so the voted message appears only when the quiz
        // was on screen as the last question was finished. If it was already hidden, nothing else
        // changes.
        val isVisible = binding.agendaSessionQuiz.visibility == View.VISIBLE

        val questions = interactionsQuiz
        questions?.let {
            // An index equal to the question count means every question is done. With an empty
            // question list this is true at once, so no question is ever shown.
            if (currentInteractionsQuizQuestionIndex == questions.questions.size) {
                //we are done
                binding.agendaSessionQuiz.visibility = View.GONE
                if (isVisible) {
                    //we completed it so show the message saying vote has been sent
                    binding.agendaSessionQuizVotedMessage.visibility = View.VISIBLE
                    binding.agendaSessionQuizVotedMessage.text = interactionsQuiz!!.votedMessage
                }
            } else {
                // Runs before the rows below are filled, so the visibility and titles set there
                // win for every answer present.
                resetQuizAnswers()
                // The index is zero-based and the label is one-based. Index 0 of 3 questions shows
                // "1/3".
                binding.agendaSessionQuizQuestionNumber.text =
                    "${currentInteractionsQuizQuestionIndex + 1}/${interactionsQuiz!!.questions.size}"
                //Show next question
                binding.agendaSessionQuizQuestionTitle.text =
                    interactionsQuiz!!.questions[currentInteractionsQuizQuestionIndex].title
                binding.agendaSessionQuizSubmitAnswer.text =
                    "Submit answer (${(currentInteractionsQuizQuestionIndex + 1)}/${interactionsQuiz!!.questions.size})"
                // Only the first ten answers get a row. Answers from index 10 on are silently left
                // out.
                interactionsQuiz!!.questions[currentInteractionsQuizQuestionIndex].answers.forEachIndexed { index, item ->
                    when (index) {
                        0 -> {
                            binding.agendaSessionQuizAnswer1.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer1Title.text = item.title
                        }
                        1 -> {
                            binding.agendaSessionQuizAnswer2.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer2Title.text = item.title
                        }
                        2 -> {
                            binding.agendaSessionQuizAnswer3.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer3Title.text = item.title
                        }
                        3 -> {
                            binding.agendaSessionQuizAnswer4.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer4Title.text = item.title
                        }
                        4 -> {
                            binding.agendaSessionQuizAnswer5.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer5Title.text = item.title
                        }
                        5 -> {
                            binding.agendaSessionQuizAnswer6.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer6Title.text = item.title
                        }
                        6 -> {
                            binding.agendaSessionQuizAnswer7.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer7Title.text = item.title
                        }
                        7 -> {
                            binding.agendaSessionQuizAnswer8.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer8Title.text = item.title
                        }
                        8 -> {
                            binding.agendaSessionQuizAnswer9.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer9Title.text = item.title
                        }
                        9 -> {
                            binding.agendaSessionQuizAnswer10.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer10Title.text = item.title
                        }
                    }
                }
            }
        }
    }

}
