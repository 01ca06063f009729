package com.cyteren.mobile.ui.event.agenda

import android.view.View
import com.cyteren.mobile.databinding.FragmentAgendaSessionDetailsBinding
import dagger.hilt.android.AndroidEntryPoint

// This file is an excerpt of a larger class. It holds the tab-switching helpers that
// select one agenda section (details, chat, quiz, Q&A) and deselect the rest.
// Members used here but declared elsewhere in the class:
//   private fun populateQuizNextQuestion()
//   private fun setMenuBtnSelected(view: TextView, section: View)
//   private fun setMenuBtnUnselected(view: TextView, section: View)
//   private fun populateQa()
@AndroidEntryPoint
class AgendaSessionDetailsFragment : Hilt_AgendaSessionDetailsFragment(),
    View.OnClickListener {
    /**
     * lateinit, so calling any of these helpers before binding is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAgendaSessionDetailsBinding

    /**
     * Selects the details section and unselects the other four (chat, quiz, poll, Q&A), so exactly
     * one of the five sections is selected afterwards. The other open helpers follow the same
     * pattern for their own section.
     */
    private fun openDetails() {
        setMenuBtnSelected(
            binding.agendaSessionMenuDetails,
            binding.agendaSessionDetails
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuChat,
            binding.agendaSessionChat
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuQuiz,
            binding.agendaSessionQuiz
        )
        // The quiz voted message is hidden whenever another tab opens; openQuiz never sets it
        // here.
        binding.agendaSessionQuizVotedMessage.visibility = View.GONE
        setMenuBtnUnselected(
            binding.agendaSessionMenuPoll,
            binding.agendaSessionPoll
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuQa,
            binding.agendaSessionQa
        )
    }

    private fun openQA() {
        setMenuBtnUnselected(
            binding.agendaSessionMenuDetails,
            binding.agendaSessionDetails
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuChat,
            binding.agendaSessionChat
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuQuiz,
            binding.agendaSessionQuiz
        )
        binding.agendaSessionQuizVotedMessage.visibility = View.GONE
        setMenuBtnUnselected(
            binding.agendaSessionMenuPoll,
            binding.agendaSessionPoll
        )
        setMenuBtnSelected(
            binding.agendaSessionMenuQa,
            binding.agendaSessionQa
        )
        // Runs on every switch to this tab, after all five sections have been switched, not only
        // on the first visit.
        populateQa()
    }

    private fun openQuiz() {
        setMenuBtnUnselected(
            binding.agendaSessionMenuDetails,
            binding.agendaSessionDetails
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuChat,
            binding.agendaSessionChat
        )
        setMenuBtnSelected(
            binding.agendaSessionMenuQuiz,
            binding.agendaSessionQuiz
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuPoll,
            binding.agendaSessionPoll
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuQa,
            binding.agendaSessionQa
        )
        // Like populateQa in openQA, this runs on every switch to the quiz tab.
        populateQuizNextQuestion()
    }

    private fun openChat() {
        setMenuBtnUnselected(
            binding.agendaSessionMenuDetails,
            binding.agendaSessionDetails
        )
        setMenuBtnSelected(
            binding.agendaSessionMenuChat,
            binding.agendaSessionChat
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuQuiz,
            binding.agendaSessionQuiz
        )
        binding.agendaSessionQuizVotedMessage.visibility = View.GONE
        setMenuBtnUnselected(
            binding.agendaSessionMenuPoll,
            binding.agendaSessionPoll
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuQa,
            binding.agendaSessionQa
        )
    }

}
