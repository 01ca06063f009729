package com.cyteren.mobile.ui.event.agenda

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.animation.doOnEnd
import androidx.fragment.app.Fragment
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.MyInteractionsPoll
import com.cyteren.mobile.engine.model.data.MyInteractionsPollQuestion
import android.animation.ObjectAnimator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgendaSessionDetailsFragment : BaseMyFragment(), View.OnClickListener {

    private var interactionsPoll: MyInteractionsPoll? = null

    lateinit var sessionId: String

    private fun updatePollAndSendQuestionToServer(idQuestion: Int) {
        interactionsPoll?.let { poll ->
            poll.hasVoted = true
            poll.votedQuestion = idQuestion.toString()
            // The question for idQuestion must exist, because the cast on the next line needs a
            // non-null question.
            val question = poll.questionsAsObject?.get(idQuestion)
            (question as MyInteractionsPollQuestion).votes += 1
            // The vote is counted and shown locally before the server call, and it is not undone
            // if that call is skipped.
            populatePoll()
            sendPollQuestionToServer(idQuestion)
        }
    }

    private fun sendPollQuestionToServer(idQuestion: Int) {
        if(interactionsPoll == null) { return }
        // With no ticket for this event, nothing is sent to the server.
        val ticketId = getViewModel().response.value?.responseData?.user?.userProfile?.roles?.tickets?.get(generalActivity.eventId)?.id ?: return
        getViewModel().sendAnswerForInteractionsPoll(
            Cache.getUserLogin(generalActivity.applicationContext).token!!,
            generalActivity.eventId,
            sessionId,
            interactionsPoll!!._id,
            idQuestion.toString(),
            ticketId)
    }

    private fun hideKeyboard(fragment: Fragment) {
        // Does nothing when the fragment has no view or no activity.
        fragment.view?.let { view ->
            fragment.activity?.let { hideKeyboard(it, view) }
        }
    }

    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Each repetition slides the view up 300px in 2s, so numberOfTimes = 3 runs for about 6s and
     * leaves the view invisible. Zero or less does nothing.
     */
    internal fun moveView(viewToMoveId: Int, numberOfTimes: Int) {
        if (numberOfTimes > 0) {
            val viewToMove = activity!!.findViewById<ImageView>(viewToMoveId)
            viewToMove.visibility = View.VISIBLE
            val animation = ObjectAnimator.ofFloat(viewToMove, "translationY", 300f, 0f)
            animation.duration = 2000
            animation.start()

            // Once the slide finishes, hide the view and run the remaining repetitions
            animation.doOnEnd {
                viewToMove.visibility = View.INVISIBLE
                moveView(viewToMoveId, numberOfTimes - 1)
            }
        }
    }
}
