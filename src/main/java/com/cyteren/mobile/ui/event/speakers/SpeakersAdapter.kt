/*
 * Fills RecyclerView rows with speakers, each showing the full name, job title, company and a
 * round avatar loaded by Glide. When hasOnClickAction is true, tapping a row puts the speaker id
 * on the shared EventMenu.speakerFragment and switches the menu to it.
 */
package com.cyteren.mobile.ui.event.speakers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.SpeakersSpeakerBinding
import com.cyteren.mobile.engine.model.data.Speaker
import com.cyteren.mobile.ui.event.EventMenu

class SpeakersAdapter(val context: Context, private val speakers: List<Speaker>, private val activity: AppCompatActivity, private val hasOnClickAction: Boolean, val eventId: String):
    RecyclerView.Adapter<SpeakersAdapter.SpeakerViewHolder>() {

    // RecyclerView.Adapter
    // **********************************************
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeakerViewHolder {
        val binding = SpeakersSpeakerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpeakerViewHolder(binding)
    }

    override fun getItemCount() = speakers.size

    override fun onBindViewHolder(holder: SpeakerViewHolder, position: Int) {
        val speaker = speakers[position]
        // Each name part is trimmed before they are joined with one space, so padded names do not
        // give double spaces.
        holder.binding.speakersSpeakerName.text = speaker.firstname.trim() + " " + speaker.lastname.trim()
        holder.binding.speakersSpeakerDescription.text = speaker.jobTitle
        // A null or empty company clears the text, so a recycled row does not keep the company of
        // a speaker bound earlier.
        if (speaker.company!=null && speaker.company.isNotEmpty()) holder.binding.speakersSpeakerCompany.text = speaker.company else holder.binding.speakersSpeakerCompany.text = ""
        // The avatar drawable is shown while loading and also on failure.
        Glide.with(context).load(speaker.image).placeholder(R.drawable.avatar_dark).circleCrop().error(R.drawable.avatar_dark).into(holder.binding.speakersSpeakerIcon)
        // The flag is fixed for the adapter, so either every row gets a listener or none does.
        if (hasOnClickAction) {
            holder.itemView.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("speakerId", speaker.id)
                // The bundle is attached to the shared fragment before changeMenuOption is called.
                EventMenu.speakerFragment.arguments = bundle
                EventMenu.changeMenuOption(activity, EventMenu.speakerFragment)
            }
        }
    }

    inner class SpeakerViewHolder(val binding: SpeakersSpeakerBinding) : RecyclerView.ViewHolder(binding.root)


}
