/*
 * Displays event attendees in a RecyclerView, one row per Attendee, with name, job title, company
 * and a circular avatar loaded with Glide. onCreateViewHolder inflates the row binding and
 * onBindViewHolder fills it for the given position. Because RecyclerView reuses rows, each bind
 * sets every field, including the bottom margin. When hasOnClickAction is true, tapping a row
 * hands the attendee id to the shared networking attendee fragment in EventMenu and switches the
 * menu to it.
 */
package com.cyteren.mobile.ui.event.networking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.NetworkingAttendeesAttendeeBinding
import com.cyteren.mobile.engine.model.data.Attendee
import com.cyteren.mobile.ui.event.EventMenu

class NetworkingAttendeesAdapter(  val context: Context,
                                   private val attendees: List<Attendee>,
                                   private val activity: AppCompatActivity,
                                   private val hasOnClickAction: Boolean,
                                   private val eventId: String) :
        RecyclerView.Adapter<NetworkingAttendeesAdapter.NetworkingAttendeeViewHolder>() {


    inner class NetworkingAttendeeViewHolder(val binding: NetworkingAttendeesAttendeeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() =  attendees.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetworkingAttendeeViewHolder {
        val binding = NetworkingAttendeesAttendeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NetworkingAttendeeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NetworkingAttendeeViewHolder, position: Int) {
        val attendee = attendees[position]

        // Null names become empty strings around the single space. Both missing yields a lone
        // space, which the next line replaces with "Participant", while only a first name "Ann"
        // yields "Ann " with a trailing space.
        val fullName = "${attendee.firstname?.trim() ?: ""} ${attendee.lastname?.trim() ?: ""}"
        holder.binding.networkingAttendeeName.text = if(fullName == "" || fullName == " ") "Participant" else fullName
        holder.binding.networkingAttendeeDescription.text = attendee.jobTitle
        // A null company and an empty company both clear the text explicitly, so a reused row
        // never keeps the previous attendee's company.
        if( attendee.company != null ){
            if( attendee.company!!.length > 0 ){
                holder.binding.networkingAttendeeCompany.text = attendee.company
            }else{
                holder.binding.networkingAttendeeCompany.text = ""
            }
        }else{
            holder.binding.networkingAttendeeCompany.text = ""
        }
        // The same avatar drawable is shown while the image loads and when loading fails.
        Glide.with(context).load(attendee.image)
                .placeholder(R.drawable.avatar_dark)
                .circleCrop()
                .error(R.drawable.avatar_dark)
                .into(holder.binding.networkingAttendeeIcon)

        if (hasOnClickAction) {
            holder.itemView.setOnClickListener {
                val args: Bundle = Bundle()
                args.putString("networkingAttendeeId", attendee.idUser)
                args.putString("title", "Participant profile")
                // The arguments are put on the one shared fragment instance before
                // changeMenuOption shows it, so the fragment receives this attendee's id and
                // title.
                EventMenu.networkingAttendeeFragment.arguments = args
                EventMenu.changeMenuOption(activity, EventMenu.networkingAttendeeFragment, false)
            }
        }

        // The last row gets a 450-pixel bottom margin, leaving space below the end of the list.
        // Every other row is reset to 0, because a recycled holder may have been the last row
        // earlier.
        if (position == attendees.lastIndex){
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            params.bottomMargin = 450
            holder.itemView.layoutParams = params
        }
        else {
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            params.bottomMargin = 0
            holder.itemView.layoutParams = params
        }
    }

}
