package com.cyteren.mobile.ui.event.agenda

import android.view.View
import androidx.core.content.ContextCompat
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentAgendaSessionDetailsBinding
import com.cyteren.mobile.engine.model.data.MyInteractionsQuiz
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgendaSessionDetailsFragment : Hilt_AgendaSessionDetailsFragment(), View.OnClickListener {

    private lateinit var binding: FragmentAgendaSessionDetailsBinding
    private var interactionsQuiz: MyInteractionsQuiz? = null
    /**
     * Indexes quiz.questions and must stay below its size, or the questions lookup throws.
     */
    private var currentInteractionsQuizQuestionIndex = 0

    // An answer is correct only if every answer's checked state matches its validity.
    private fun validateQuizAnswer(): Boolean {
        // With no quiz loaded, nothing is compared and the result is true. Only the first ten
        // answers are checked, one per answer view; any answer past index 9 is ignored.
        interactionsQuiz?.let { quiz ->
            quiz.questions[currentInteractionsQuizQuestionIndex].answers.forEachIndexed { i, answer ->
                when(i){
                    // A null validAsObject never equals a Boolean isChecked, so an answer with
                    // unknown validity always fails the question.
                    0-> if(binding.agendaSessionQuizAnswer1Title.isChecked != answer.validAsObject) return false
                    1-> if(binding.agendaSessionQuizAnswer2Title.isChecked != answer.validAsObject) return false
                    2-> if(binding.agendaSessionQuizAnswer3Title.isChecked != answer.validAsObject) return false
                    3-> if(binding.agendaSessionQuizAnswer4Title.isChecked != answer.validAsObject) return false
                    4-> if(binding.agendaSessionQuizAnswer5Title.isChecked != answer.validAsObject) return false
                    5-> if(binding.agendaSessionQuizAnswer6Title.isChecked != answer.validAsObject) return false
                    6-> if(binding.agendaSessionQuizAnswer7Title.isChecked != answer.validAsObject) return false
                    7-> if(binding.agendaSessionQuizAnswer8Title.isChecked != answer.validAsObject) return false
                    8-> if(binding.agendaSessionQuizAnswer9Title.isChecked != answer.validAsObject) return false
                    9-> if(binding.agendaSessionQuizAnswer10Title.isChecked != answer.validAsObject) return false
                }
            }
        }
        return true
    }

    /**
     * Always returns true. The submit button is relabelled even when no quiz is loaded. Only the
     * first ten answers get a colour, the same limit as validateQuizAnswer.
     */
    private fun updateQuizUIWithCorrectnessOfAnswers(): Boolean {
        binding.agendaSessionQuizSubmitAnswer.text = "Next question"
        interactionsQuiz?.let { quiz ->
            quiz.questions[currentInteractionsQuizQuestionIndex].answers.forEachIndexed { i, answer ->
                when(i){
                    0-> binding.agendaSessionQuizAnswer1.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                    1-> binding.agendaSessionQuizAnswer2.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                    2-> binding.agendaSessionQuizAnswer3.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                    3-> binding.agendaSessionQuizAnswer4.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                    4-> binding.agendaSessionQuizAnswer5.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                    5-> binding.agendaSessionQuizAnswer6.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                    6-> binding.agendaSessionQuizAnswer7.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                    7-> binding.agendaSessionQuizAnswer8.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                    8-> binding.agendaSessionQuizAnswer9.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                    9-> binding.agendaSessionQuizAnswer10.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                }
            }
        }
        return true
    }

    /**
     * Only an explicit true counts as correct; null or false both give quizRed.
     */
    private fun getQuizAnswerBackgroundColorByCorrectness(isValid: Boolean?): Int {
        return ContextCompat.getColor(
            generalActivity, if (isValid == true) R.color.quizGreen else R.color.quizRed
        )
    }
}
