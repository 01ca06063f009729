/*
 * Lists a session's treasure hunt activities as rows, each with a title and a checkbox image
 * loaded with Glide. A row whose is_finished equals 1 shows the checked image and cannot be
 * tapped. Any other row shows the unchecked image and passes its activity to onActivityClicked
 * when tapped.
 */
package com.cyteren.mobile.ui.event.agenda

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.AgendaTreasureHuntActivityBinding
import com.cyteren.mobile.engine.model.data.SessionTreasureHuntOutletTeam

/**
 * generalActivity is only used as the Glide request context, so image loads follow that activity's
 * lifecycle.
 */
class AgendaTreasureHuntActivityAdapter(
    val generalActivity: AppCompatActivity,
    private val onActivityClicked: (SessionTreasureHuntOutletTeam) -> Unit,
    private val activities: List<SessionTreasureHuntOutletTeam>
) :
    RecyclerView.Adapter<AgendaTreasureHuntActivityAdapter.AgendaStageViewHolder>() {

    inner class AgendaStageViewHolder(val binding: AgendaTreasureHuntActivityBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaStageViewHolder {
        return AgendaStageViewHolder(
            AgendaTreasureHuntActivityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return activities.size
    }

    override fun onBindViewHolder(holder: AgendaStageViewHolder, position: Int) {
        val activity = activities[position]

        // Set title
        holder.binding.agendaTreasureHuntActivityTitle.text = activity.title

        // Only the value 1 counts as finished; 0 or any other value takes the clickable branch.
        // Both branches set the listener and the image, so a recycled row never keeps the state of
        // the activity it showed before.
        if (activity.is_finished == 1) {  //finished
            // The click listener is cleared on this path.
            holder.binding.agendaTreasureHuntActivityContainer.setOnClickListener(null)
            holder.binding.agendaTreasureHuntActivityContainer.isClickable = false
            Glide.with(generalActivity).load(R.drawable.activity_checked)
                .into(holder.binding.agendaTreasureHuntActivityCheckbox)
        } else {  //not finished

            //Container onClickListener
            holder.binding.agendaTreasureHuntActivityContainer.setOnClickListener {
                // This indexes the list again with the position captured at bind time, so it gets
                // the same item as activity as long as the list is not changed without a rebind.
                onActivityClicked(activities[position])
            }

            Glide.with(generalActivity).load(R.drawable.activity_unchecked)
                .into(holder.binding.agendaTreasureHuntActivityCheckbox)
        }
    }
}
