/*
 * Shows a copilot chat as a list with one row per activity, drawing each row either as the user's
 * own message or as a copilot reply. Every row layout holds both a "me" and an "other" container.
 * Binding shows one of them, hides the other, and fills the visible side's Compose view. Replies
 * with suggested actions get a plain white bubble whose content is built from the whole activity
 * and the hosting fragment. Other replies show only their text in the copilot bubble style.
 */
package com.cyteren.mobile.ui.event.copilot

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.CopilotActivityBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.CopilotActivity
import com.cyteren.mobile.ui.event.EventFragment
import com.squareup.picasso.Picasso

/**
 * The activities list is only read by position here, so the item count and the rows follow it
 * exactly as it was passed in.
 */
class CopilotActivitiesAdapter(val context: Context,
                               private val activities: List<CopilotActivity>,
                               val fragment: EventFragment
) : RecyclerView.Adapter<CopilotActivitiesAdapter.CopilotActivityViewHolder>() {

    inner class CopilotActivityViewHolder(val binding: CopilotActivityBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CopilotActivityViewHolder {
        val binding = CopilotActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CopilotActivityViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        return activities.size
    }

    override fun onBindViewHolder(holder: CopilotActivityViewHolder, position: Int) {
        val activity = activities[position]
        // Only an activity whose sender role is not "bot" and whose recipient is "LC24Copilot"
        // counts as the user's own. For example, sender role "user" with recipient "LC24Copilot"
        // gives "notbot", while a missing sender with any other recipient falls back to "bot".
        val replierRole = if (activity.from?.role == "bot") "bot"
        else if (activity.recipient?.name == "LC24Copilot") "notbot"
        else "bot"

        if (replierRole != "bot") {
            // Hide bot layout
            holder.binding.copilotActivityOtherContainer.visibility = View.GONE
            // Own messages use the same text composable as plain replies, passing true where
            // replies pass false.
            holder.binding.copilotActivityMeComposeView.setContent {
                CopilotComposables.CopilotActivityText(activity.text!!, true)
            }
            // The avatar comes from the cached login. An empty image string skips the load and
            // leaves the icon view as it is.
            val image = Cache.getUserLogin(context.applicationContext).image!!
            if (image.isNotEmpty()) {
                Picasso.get()
                    .load(image)
                    .into(holder.binding.copilotActivityMeIcon)
            }
            holder.binding.copilotActivityMeContainer.visibility = View.VISIBLE
        } else {
            // Hide me layout
            holder.binding.copilotActivityOtherDescription.setPadding(40, 40, 40, 40)
            holder.binding.copilotActivityOtherDescription.backgroundTintList = null
            holder.binding.copilotActivityOtherDescription.background = ContextCompat.getDrawable(context, R.drawable.copilot_other_background)
            holder.binding.copilotActivityMeContainer.visibility = View.GONE
            // With at least one suggested action the bubble loses its padding and turns white, and
            // the Compose view gets the whole activity plus the fragment instead of just the text.
            if (!activity.suggestedActions?.actions.isNullOrEmpty()) {
                holder.binding.copilotActivityOtherDescription.setPadding(0, 0, 0, 0)
                holder.binding.copilotActivityOtherDescription.backgroundTintList = AppCompatResources.getColorStateList(context, R.color.white)
                holder.binding.copilotActivityOtherDescription.background = ContextCompat.getDrawable(context, R.drawable.white_background)
                holder.binding.copilotActivityOtherComposeView.setContent {
                    CopilotComposables.CopilotActivityWithSuggestedActions(activity, fragment)
                }
            } else {
                holder.binding.copilotActivityOtherComposeView.setContent {
                    CopilotComposables.CopilotActivityText(activity.text!!, false)
                }
            }
            holder.binding.copilotActivityOtherContainer.visibility = View.VISIBLE
        }
    }
    fun isNumeric(toCheck: String): Boolean {
        return toCheck.all { char -> char.isDigit() }
    }
}
