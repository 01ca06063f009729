/*
 * Lists gamification tasks as cards, each showing the trigger's point value and its HTML-decoded
 * title and description. The first card gets a wider start margin from a dimension resource. Every
 * other card goes back to the margin its layout declared, which each view holder records once when
 * it is created so a recycled holder can return to it.
 */
package com.cyteren.mobile.ui.event.gamification

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.GamificationTaskBinding
import com.cyteren.mobile.engine.model.data.GamificationSettingsModuleTrigger
import com.cyteren.mobile.ui.utils.Utils

class GamificationTasksAdapter(
    private val tasks: List<GamificationSettingsModuleTrigger>
) : RecyclerView.Adapter<GamificationTasksAdapter.GamificationUserActiveQuestViewHolder>() {

    inner class GamificationUserActiveQuestViewHolder(val binding: GamificationTaskBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * This is read at construction, before any bind has changed the margin, so it holds the
         * layout's own left margin.
         */
        val defaultLeftMargin = (binding.gamificationTaskContent.layoutParams as RelativeLayout.LayoutParams).leftMargin
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GamificationUserActiveQuestViewHolder {
        val gamificationTaskBinding = GamificationTaskBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GamificationUserActiveQuestViewHolder(gamificationTaskBinding)
    }

    override fun getItemCount(): Int {
        return tasks.size
    }

    override fun onBindViewHolder(holder: GamificationUserActiveQuestViewHolder, position: Int) {
        val currentQuest = tasks[position]

        // Position 0 gets the first-item dimension converted to pixels. Positions 1 and up get
        // defaultLeftMargin back, which undoes the wider margin if this holder was last bound at
        // position 0.
        if (position == 0) {
            val params = holder.binding.gamificationTaskContent.layoutParams as RelativeLayout.LayoutParams
            params.leftMargin = holder.itemView.context.resources.getDimensionPixelSize(
                R.dimen.event_layout_testimonial_horizontal_recycler_view_margin_start_first
            )
        } else {
            val params = holder.binding.gamificationTaskContent.layoutParams as RelativeLayout.LayoutParams
            params.leftMargin = holder.defaultLeftMargin
            // Assigning layoutParams again asks the view to lay itself out, so the restored margin
            // takes effect.
            holder.binding.gamificationTaskContent.layoutParams = params
        }

        holder.binding.gamificationTaskPoints.text = " + ${currentQuest.value} pts"
        // A null title or description sets null text, which a TextView shows as empty.
        holder.binding.gamificationTaskTitle.text = currentQuest.title?.let { Utils.decodeHTMLToString(it) }
        holder.binding.gamificationTaskJobDescription.text = currentQuest.description?.let { Utils.decodeHTMLToString(it) }
    }
}
