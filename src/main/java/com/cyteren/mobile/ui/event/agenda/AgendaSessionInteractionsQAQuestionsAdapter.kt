/*
 * Binds a list of Q&A questions into chat-style rows, drawing each as the current user's own
 * bubble or as another attendee's bubble. The branch is chosen by comparing the question's
 * id_user, as a string, with myUserId. Rows are reused by RecyclerView, so every bind first hides
 * both containers and both answered markers, then shows only what the chosen branch needs.
 * Answered questions show an answered marker and switch the text to an accent color. Other
 * attendees' rows also show a name and a Glide-loaded circular avatar, and showProfiles can hide
 * both.
 */
package com.cyteren.mobile.ui.event.agenda

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.AgendaSessionInteractionsQaQuestionBinding
import com.cyteren.mobile.engine.model.data.MyInteractionsQAQuestion
import com.cyteren.mobile.ui.utils.Utils

/**
 * showProfiles affects only rows from other users: when false, their name and avatar views are
 * hidden.
 */
class AgendaSessionInteractionsQAQuestionsAdapter(
    private val activity: AppCompatActivity,
    private val myUserId: String,
    private val questions: List<MyInteractionsQAQuestion>,
    private val showProfiles: Boolean = true,
    private val listener: (String)-> Unit
): RecyclerView.Adapter<AgendaSessionInteractionsQAQuestionsAdapter.QAQuestionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QAQuestionViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return QAQuestionViewHolder(
                AgendaSessionInteractionsQaQuestionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        )
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: QAQuestionViewHolder, position: Int) {
        val question = questions[position]
        holder.binding.run {
            // All four views are hidden first because a recycled holder keeps the visibility set
            // for its previous row.
            agendaSessionQaQuestionMeAnswered.visibility = View.GONE
            agendaSessionQaQuestionOtherAnswered.visibility = View.GONE
            agendaSessionQaQuestionMeContainer.visibility = View.GONE
            agendaSessionQaQuestionOtherContainer.visibility = View.GONE
            // The id is compared as a string, so id_user 42 matches "42" but not " 42" or "042".
            val isMyQuestion = question.id_user.toString() == myUserId

            if(isMyQuestion) {
                agendaSessionQaQuestionMeContainer.visibility = View.VISIBLE
                // mutate() keeps this tint from spreading to other drawables loaded from the same
                // resource.
                val drawable = activity.resources.getDrawable(R.drawable.chat_me_background).mutate()
                DrawableCompat.setTint(drawable, ContextCompat.getColor(activity, R.color.offWhite))
                agendaSessionQaQuestionMeDescription.background = drawable
                // Black text is the default for unanswered questions; the answered branch below
                // replaces it.
                agendaSessionQaQuestionMeDescription.setTextColor(ContextCompat.getColor(activity, R.color.black))
                agendaSessionQaQuestionMeAnswered.visibility = View.GONE

                if(question.answered){
                    agendaSessionQaQuestionMeAnswered.visibility = View.VISIBLE
                    agendaSessionQaQuestionMeDescription.setTextColor(ContextCompat.getColor(activity, R.color.cchbcRedAccent))
                }

                agendaSessionQaQuestionMeDescription.text = question.question
                // If date is null, the time text is set to null, so the time view shows no text.
                agendaSessionQaQuestionMeTime.text = question.date?.let { Utils.getDateOfTimestampForInteractionQA(it) }
            }else {
                agendaSessionQaQuestionOtherContainer.visibility = View.VISIBLE
                val drawable = activity.resources.getDrawable(R.drawable.chat_other_background).mutate()
                DrawableCompat.setTint(drawable, ContextCompat.getColor(activity, R.color.cchbcGray))
                agendaSessionQaQuestionOtherDescription.background = drawable
                agendaSessionQaQuestionOtherDescription.setTextColor(ContextCompat.getColor(activity, R.color.white))
                agendaSessionQaQuestionOtherAnswered.visibility = View.GONE

                if(question.answered){
                    agendaSessionQaQuestionOtherAnswered.visibility = View.VISIBLE
                    // An answered question from someone else swaps the gray bubble for an offWhite
                    // one, so it looks like answered own questions.
                    val drawable = activity.resources.getDrawable(R.drawable.chat_other_background).mutate()
                    DrawableCompat.setTint(drawable, ContextCompat.getColor(activity, R.color.offWhite))
                    agendaSessionQaQuestionOtherDescription.background = drawable
                    agendaSessionQaQuestionOtherDescription.setTextColor(ContextCompat.getColor(activity, R.color.cchbcRedAccent))
                }

                // Each part is trimmed and a missing part becomes empty; with both names missing
                // the text is a single space.
                agendaSessionQaQuestionOtherName.text = (question.user?.firstname?.trim() ?: "") + " " + (question.user?.lastname?.trim() ?: "")
                // Hiding the name and avatar does not skip the Glide load below.
                agendaSessionQaQuestionOtherName.visibility = if (showProfiles) View.VISIBLE else View.GONE
                agendaSessionQaQuestionOtherIcon.visibility = if (showProfiles) View.VISIBLE else View.GONE
                // Placeholder and error share one avatar, so a slow, missing or failed image still
                // shows that avatar.
                Glide.with(activity)
                        .load(question.user?.image)
                        .placeholder(R.drawable.avatar_dark)
                        .circleCrop()
                        .error(R.drawable.avatar_dark)
                        .into(agendaSessionQaQuestionOtherIcon)

                agendaSessionQaQuestionOtherDescription.text = question.question
                agendaSessionQaQuestionOtherTime.text = question.date?.let { Utils.getDateOfTimestampForInteractionQA(it) }
            }
        }
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views without lookups.
     */
    inner class QAQuestionViewHolder(
            val binding: AgendaSessionInteractionsQaQuestionBinding): RecyclerView.ViewHolder(binding.root)
}
