package com.cyteren.mobile.ui.event.agenda

import android.view.View
import androidx.core.content.ContextCompat
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentAgendaSessionDetailsBinding
import com.cyteren.mobile.engine.model.cache.Cache
import dagger.hilt.android.AndroidEntryPoint

/**
 * Quiz answers use ten fixed slots numbered 1 to 10 in the layout. A question with more answers
 * has no slot to show them.
 */
@AndroidEntryPoint
class AgendaSessionDetailsFragment : Hilt_AgendaSessionDetailsFragment(),
    View.OnClickListener {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAgendaSessionDetailsBinding

    // Methods
    private fun resetQuizAnswers() {
        // Hides and blanks all ten answer slots, so the next question shows only the slots it
        // fills.
        resetQuizCheckedAnswers()
        resetQuizAnswersBackgroundColor()
        binding.agendaSessionQuizAnswer1.visibility = View.GONE
        binding.agendaSessionQuizAnswer1Title.isChecked = false
        binding.agendaSessionQuizAnswer1Title.text = ""
        binding.agendaSessionQuizAnswer2.visibility = View.GONE
        binding.agendaSessionQuizAnswer2Title.isChecked = false
        binding.agendaSessionQuizAnswer2Title.text = ""
        binding.agendaSessionQuizAnswer3.visibility = View.GONE
        binding.agendaSessionQuizAnswer3Title.isChecked = false
        binding.agendaSessionQuizAnswer3Title.text = ""
        binding.agendaSessionQuizAnswer4.visibility = View.GONE
        binding.agendaSessionQuizAnswer4Title.isChecked = false
        binding.agendaSessionQuizAnswer4Title.text = ""
        binding.agendaSessionQuizAnswer5.visibility = View.GONE
        binding.agendaSessionQuizAnswer5Title.isChecked = false
        binding.agendaSessionQuizAnswer5Title.text = ""
        binding.agendaSessionQuizAnswer6.visibility = View.GONE
        binding.agendaSessionQuizAnswer6Title.isChecked = false
        binding.agendaSessionQuizAnswer6Title.text = ""
        binding.agendaSessionQuizAnswer7.visibility = View.GONE
        binding.agendaSessionQuizAnswer7Title.isChecked = false
        binding.agendaSessionQuizAnswer7Title.text = ""
        binding.agendaSessionQuizAnswer8.visibility = View.GONE
        binding.agendaSessionQuizAnswer8Title.isChecked = false
        binding.agendaSessionQuizAnswer8Title.text = ""
        binding.agendaSessionQuizAnswer9.visibility = View.GONE
        binding.agendaSessionQuizAnswer9Title.isChecked = false
        binding.agendaSessionQuizAnswer9Title.text = ""
        binding.agendaSessionQuizAnswer10.visibility = View.GONE
        binding.agendaSessionQuizAnswer10Title.isChecked = false
        binding.agendaSessionQuizAnswer10Title.text = ""
    }

    /**
     * Unchecks all ten answers but leaves their text and visibility unchanged.
     */
    private fun resetQuizCheckedAnswers() {
        binding.agendaSessionQuizAnswer1Title.isChecked = false
        binding.agendaSessionQuizAnswer2Title.isChecked = false
        binding.agendaSessionQuizAnswer3Title.isChecked = false
        binding.agendaSessionQuizAnswer4Title.isChecked = false
        binding.agendaSessionQuizAnswer5Title.isChecked = false
        binding.agendaSessionQuizAnswer6Title.isChecked = false
        binding.agendaSessionQuizAnswer7Title.isChecked = false
        binding.agendaSessionQuizAnswer8Title.isChecked = false
        binding.agendaSessionQuizAnswer9Title.isChecked = false
        binding.agendaSessionQuizAnswer10Title.isChecked = false
    }

    /**
     * Every slot goes back to white. Colours resolve through generalActivity, so this needs the
     * fragment attached.
     */
    private fun resetQuizAnswersBackgroundColor() {
        binding.agendaSessionQuizAnswer1.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
        binding.agendaSessionQuizAnswer2.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
        binding.agendaSessionQuizAnswer3.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
        binding.agendaSessionQuizAnswer4.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
        binding.agendaSessionQuizAnswer5.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
        binding.agendaSessionQuizAnswer6.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
        binding.agendaSessionQuizAnswer7.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
        binding.agendaSessionQuizAnswer8.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
        binding.agendaSessionQuizAnswer9.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
        binding.agendaSessionQuizAnswer10.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsubscribe from the chat and interaction channels
        viewModel.unsubscribeFromTrackChat(getTrackId())
        viewModel.unsubscribeFromInteractionsQuiz(getSessionId())
        viewModel.unsubscribeFromInteractionsPoll(getSessionId())
        viewModel.unsubscribeFromInteractionsQA(getSessionId())
    }

    private fun populateDetails() {
        // Does nothing until the response has loaded. A null event leaves the chat menu at its
        // layout default.
        viewModel.response.value?.responseData?.event?.also { event ->
            // Check if has enabled Interactions Chat
            if (event.modules?.get("interactions_chat") == 1) {
                viewModel.getTrackChat(
                    Cache.getUserLogin(generalActivity.applicationContext).token!!,
                    generalActivity.eventId,
                    getTrackId()
                )
                binding.agendaSessionMenuChat.visibility = View.VISIBLE
            } else binding.agendaSessionMenuChat.visibility = View.GONE
            // Check if is to populate session
            event.session?.also { populateSessionDetails(it) }
        }
        viewModel.response.value?.responseData?.event?.session?.also { sessionDetails ->
            populateSessionDetails(sessionDetails)
        }
    }
}
