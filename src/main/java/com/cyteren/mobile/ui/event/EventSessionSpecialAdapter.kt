/*
 * Lists an event's special sessions as rows showing title and start. Tapping a row starts that
 * session through Utils.startSession, using the event id and the user's ticket id given at
 * construction.
 */
package com.cyteren.mobile.ui.event

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.cyteren.mobile.databinding.EventSessionSpecialBinding
import com.cyteren.mobile.engine.model.data.Session
import com.cyteren.mobile.ui.utils.Utils

/**
 * eventId and userTicketIdForEvent are never shown; they are only forwarded when a row is tapped.
 * The sessions list is held as given and no notify call is made here.
 */
class EventSessionSpecialAdapter(
        private val activity: AppCompatActivity,
        private val eventId: String,
        private val sessions: List<Session>,
        private val userTicketIdForEvent: String
) : RecyclerView.Adapter<EventSessionSpecialAdapter.EventSessionSpecialViewHolder>() {

    inner class EventSessionSpecialViewHolder(val binding: EventSessionSpecialBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return sessions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventSessionSpecialViewHolder {
        val binding = EventSessionSpecialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EventSessionSpecialViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EventSessionSpecialViewHolder, position: Int) {
        val session = sessions[position]
        holder.binding.eventSessionSpecialTitle.text = session.title
        holder.binding.eventSessionSpecialDate.text = "  ${session.start}"
        // The listener captures this row's session and passes its track id, id and video. Its
        // title is also passed as trackTitle.
        holder.itemView.setOnClickListener {
            Utils.startSession(
                    activity = activity,
                    eventId = eventId,
                    idTrack = session.id_track,
                    sessionId = session.id,
                    videoUrl =  session.video,
                    trackTitle = session.title,
                    userTicketIdForEvent = userTicketIdForEvent
            )
        }
    }
}
