/*
 * Lists tracks with one checkbox each and keeps the check state in stagesSelection, a list
 * parallel to tracks in which 0 means unchecked and 1 checked. Binding reads that list to set each
 * checkbox, and clicks write back into it, so whoever holds the list sees the chosen stages. Row
 * background and title colors come from the cached general skin.
 */
package com.cyteren.mobile.ui.event.agenda

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.AgendaFilterByStagesBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.Track

class AgendaFilterByStagesAdapter(
    val activity: AppCompatActivity,
    private val tracks: List<Track>,
    val stagesSelection: MutableList<Int>
) : RecyclerView.Adapter<AgendaFilterByStagesAdapter.AgendaStageViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AgendaStageViewHolder {
        val binding = AgendaFilterByStagesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return AgendaStageViewHolder(binding)
    }

    override fun getItemCount() = tracks.size

    override fun onBindViewHolder(
        holder: AgendaStageViewHolder,
        position: Int
    ) {
        val myTrack = tracks[position]

        holder.binding.agendaFilterByStagesTitle
            .text = myTrack.title

        // stagesSelection needs at least as many entries as tracks, or this index throws. post
        // defers setting the state until the view's queue runs it, and jumpDrawablesToCurrentState
        // skips the check animation on recycled rows.
        holder.binding.agendaFilterByStagesCheckbox.post {
            // when the binding is done, if the number in the same position is !=0,
            // it's checked
            // otherwise, the checkbox is not checked
            holder.binding.agendaFilterByStagesCheckbox
                .isChecked = stagesSelection[position] != 0
            holder.binding.agendaFilterByStagesCheckbox
                .jumpDrawablesToCurrentState()
        }
        // position is captured at bind time and is the index that switchCheckedBox writes.
        holder.binding.agendaFilterByStagesCheckbox.setOnClickListener {
                view -> switchCheckedBox(view, position, holder.binding)
        }

        // mutate gives this row its own drawable state, so tinting it does not recolor other views
        // using the same resource. parseColor throws IllegalArgumentException if a skin color
        // string is malformed.
        val backgroundDrawable = activity.resources
            .getDrawable(R.drawable.rounded_corner_transparent_view).mutate()
        DrawableCompat.setTint(backgroundDrawable, Color.parseColor(
            Cache.getGeneralSkin(activity).secondaryColor))
        holder.binding.agendaFilterByStagesContainer
            .background = backgroundDrawable
        holder.binding.agendaFilterByStagesTitle
            .setTextColor(Color.parseColor(
                Cache.getGeneralSkin(activity).tertiaryColor))
    }

    inner class AgendaStageViewHolder(val binding: AgendaFilterByStagesBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A CheckBox toggles its state before its click listener runs, so this reads the new state:
     * checked writes 1 and unchecked writes 0.
     */
    private fun switchCheckedBox(
        v: View,
        position: Int,
        binding: AgendaFilterByStagesBinding
    ) {
        if (v.id == R.id.agenda_filter_by_stages_checkbox) {
            if (!binding.agendaFilterByStagesCheckbox.isChecked) {
                stagesSelection[position] = 0
            } else if (binding.agendaFilterByStagesCheckbox.isChecked) {
                stagesSelection[position] = 1
            }
        }
    }

}
