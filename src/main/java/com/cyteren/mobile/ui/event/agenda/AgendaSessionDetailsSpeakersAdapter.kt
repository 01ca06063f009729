/*
 * Shows a list of speakers, each row with name, job title, company and a round avatar, and opens
 * the speaker screen when a row is tapped. Rows are inflated from a view binding and kept in the
 * inner holder. Binding reads the speaker at the row's position from the list given at
 * construction.
 */
package com.cyteren.mobile.ui.event.agenda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.AgendaSessionDetailsSpeakerBinding
import com.cyteren.mobile.engine.model.data.Speaker
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

class AgendaSessionDetailsSpeakersAdapter(val generalActivity: AppCompatActivity, private val speakers: List<Speaker>) : RecyclerView.Adapter<AgendaSessionDetailsSpeakersAdapter.SpeakerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeakerViewHolder {
        val binding: AgendaSessionDetailsSpeakerBinding = AgendaSessionDetailsSpeakerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return  SpeakerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return speakers.size
    }

    override fun onBindViewHolder(holder: SpeakerViewHolder, position: Int) {
        val speaker = speakers[position]
        // First and last names are trimmed separately, so " Ann " and "Lee" show as "Ann Lee".
        holder.binding.agendaSessionDetailsSpeakerName.text =
            speaker.firstname.trim() + " " + speaker.lastname.trim()
        holder.binding.agendaSessionDetailsSpeakerTitle.text = speaker.jobTitle
        // A null or empty company still writes an empty string, so a recycled row never keeps the
        // previous speaker's company.
        if (speaker.company != null && speaker.company.isNotEmpty()) {
            holder.binding.agendaSessionDetailsSpeakerCompany.text = speaker.company
        }
        else {
            holder.binding.agendaSessionDetailsSpeakerCompany.text = ""
        }

        // The same avatar drawable is shown while loading and when the image fails.
        Glide.with(generalActivity)
            .load(speaker.image)
            .placeholder(R.drawable.avatar_dark)
            .circleCrop()
            .error(R.drawable.avatar_dark)
            .into(holder.binding.agendaSessionDetailsSpeakerIcon);

        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            // Only the part before the first dot is passed, so "42.7" becomes "42".
            bundle.putString("speakerId", speaker.id!!.split(".")[0])
            EventMenu.speakerFragment.arguments = bundle
            // The shared speaker fragment gets its arguments first. If the activity is not a
            // GeneralActivity, the menu switch is skipped.
            EventMenu.changeMenuOption(generalActivity as? GeneralActivity ?: return@setOnClickListener, EventMenu.speakerFragment);
        }
    }

    inner class SpeakerViewHolder(val binding: AgendaSessionDetailsSpeakerBinding) : RecyclerView.ViewHolder(binding.root)
}
