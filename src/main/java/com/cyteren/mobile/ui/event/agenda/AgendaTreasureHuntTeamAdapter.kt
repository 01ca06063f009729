/*
 * Lists treasure-hunt team members with a trimmed name and a circular Glide avatar, and makes each
 * row navigate to a profile screen. The isPlainMember flag, fixed at construction, decides which
 * EventMenu fragment a tap opens and under which key the member id travels. In both paths the
 * arguments are put on the shared fragment held by EventMenu before EventMenu.changeMenuOption
 * switches to it.
 */
package com.cyteren.mobile.ui.event.agenda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.AgendaTreasureHuntTeamMemberBinding
import com.cyteren.mobile.engine.model.data.TreasureHuntMember
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

class AgendaTreasureHuntTeamAdapter(
    val generalActivity: GeneralActivity,
    private val members: List<TreasureHuntMember>,
    private val isPlainMember: Boolean = false
) : RecyclerView.Adapter<AgendaTreasureHuntTeamAdapter.AgendaStageViewHolder>() {

    inner class AgendaStageViewHolder(val binding: AgendaTreasureHuntTeamMemberBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaStageViewHolder {
        val binding = AgendaTreasureHuntTeamMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AgendaStageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return members.size
    }

    override fun onBindViewHolder(holder: AgendaStageViewHolder, position: Int) {
        val member = members[position]
        holder.binding.agendaTreasureHuntMemberName.text = member.firstname.trim() + " " + member.lastname.trim()
        generalActivity?.let {
            // avatar_dark is shown while loading and when member.image fails to load, and
            // circleCrop gives a round icon.
            Glide.with(generalActivity)
                .load(member.image)
                .placeholder(R.drawable.avatar_dark)
                .circleCrop()
                .error(R.drawable.avatar_dark)
                .into(holder.binding.agendaTreasureHuntMemberIcon)

            // Plain members open their attendee profile.
            if(isPlainMember)
                holder.itemView.setOnClickListener {

                    // The arguments are set before changeMenuOption, so the fragment has
                    // networkingAttendeeId and title when shown. Each tap replaces any bundle left
                    // by an earlier tap.
                    val bundle = Bundle()
                    bundle.putString("networkingAttendeeId", member.id)
                    bundle.putString("title", "Member profile")
                    EventMenu.networkingAttendeeFragment.arguments = bundle

                    EventMenu.changeMenuOption(generalActivity as AppCompatActivity, EventMenu.networkingAttendeeFragment)
                }
            // Supervisors open their team member profile.
            else holder.itemView.setOnClickListener {
                // Only memberId is passed here, under a different key than in the attendee path.
                val bundle = Bundle()
                bundle.putString("memberId", member.id)
                EventMenu.treasureHuntMemberFragment.arguments = bundle
                EventMenu.changeMenuOption(generalActivity as AppCompatActivity, EventMenu.treasureHuntMemberFragment)
            }
        }

    }
}
