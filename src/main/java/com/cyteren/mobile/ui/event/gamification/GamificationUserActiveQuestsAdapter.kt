/*
 * Lists the user's active quests as cards, each with the quest's point value, its HTML-decoded
 * title and description, and a badge image. Glide loads that image from the resources base URL
 * joined with the quest's badge path. As in the tasks list, the first card takes a wider start
 * margin from a dimension resource. The other cards return to the layout's own margin, which each
 * view holder captures once.
 */
package com.cyteren.mobile.ui.event.gamification

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.GamificationUserActiveQuestBinding
import com.cyteren.mobile.engine.model.data.GamificationSettingsActiveQuest
import com.cyteren.mobile.ui.utils.Utils

class GamificationUserActiveQuestsAdapter(
    private val activity: AppCompatActivity,
    private val activeQuests: List<GamificationSettingsActiveQuest>
) : RecyclerView.Adapter<GamificationUserActiveQuestsAdapter.GamificationUserActiveQuestViewHolder>() {

    inner class GamificationUserActiveQuestViewHolder(val binding: GamificationUserActiveQuestBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * This is captured when the holder is created, before any bind alters the margin.
         */
        val defaultLeftMargin = (binding.gamificationUserActiveQuestContent.layoutParams as RelativeLayout.LayoutParams).leftMargin
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GamificationUserActiveQuestViewHolder {
        val gamificationUserActiveQuestBinding = GamificationUserActiveQuestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GamificationUserActiveQuestViewHolder(gamificationUserActiveQuestBinding)
    }

    override fun getItemCount(): Int {
        return activeQuests.size
    }

    override fun onBindViewHolder(holder: GamificationUserActiveQuestViewHolder, position: Int) {
        val currentQuest = activeQuests[position]

        // Position 0 uses the first-item dimension converted to pixels, and any other position
        // gets defaultLeftMargin. A holder that moves away from position 0 therefore loses the
        // wider margin.
        if (position == 0) {
            val params = holder.binding.gamificationUserActiveQuestContent.layoutParams as RelativeLayout.LayoutParams
            params.leftMargin = holder.itemView.context.resources.getDimensionPixelSize(
                R.dimen.event_layout_testimonial_horizontal_recycler_view_margin_start_first
            )
        } else {
            val params = holder.binding.gamificationUserActiveQuestContent.layoutParams as RelativeLayout.LayoutParams
            params.leftMargin = holder.defaultLeftMargin
        }

        holder.binding.gamificationUserActiveQuestPoints.text = " + ${currentQuest.value} pts"
        // A null title or description becomes null text, which a TextView shows as empty.
        holder.binding.gamificationUserActiveQuestTitle.text = currentQuest.title?.let { Utils.decodeHTMLToString(it) }
        holder.binding.gamificationUserActiveQuestJobDescription.text = currentQuest.description?.let { Utils.decodeHTMLToString(it) }
        // Unlike the badges adapter, badgeUrl is not checked before loading. The avatar_dark
        // drawable is shown while the image loads and again if the load fails.
        Glide.with(activity)
            .load(Utils.getResourcesUrl() + currentQuest.badgeUrl)
            .placeholder(R.drawable.avatar_dark)
            .error(R.drawable.avatar_dark)
            .into(holder.binding.gamificationUserActiveQuestIcon)
    }
}
