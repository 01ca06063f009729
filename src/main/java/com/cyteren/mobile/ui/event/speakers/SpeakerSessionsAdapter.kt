/*
 * Fills RecyclerView rows with one speaker's sessions: each row shows the title, a time range, the
 * start date and a live marker, and a tap opens that session. onCreateViewHolder inflates a
 * SpeakerSessionBinding, and onBindViewHolder works out all displayed text from the session's
 * start and end values. The activity and eventId given to the constructor are only used when a row
 * is tapped.
 */
package com.cyteren.mobile.ui.event.speakers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.databinding.SpeakerSessionBinding
import com.cyteren.mobile.engine.model.data.SpeakerSession
import com.cyteren.mobile.ui.utils.Utils
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

class SpeakerSessionsAdapter(private val activity: AppCompatActivity, private val eventId: String, private val sessions: List<SpeakerSession>):
    RecyclerView.Adapter<SpeakerSessionsAdapter.AgendaSessionViewHolder>() {

    // RecyclerView.Adapter
    // **********************************************
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaSessionViewHolder {
        val binding = SpeakerSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AgendaSessionViewHolder(binding)
    }

    override fun getItemCount() = sessions.size

    override fun onBindViewHolder(holder: AgendaSessionViewHolder, position: Int) {
        val agendaSession = sessions[position]
        holder.binding.agendaSessionTitle.text = agendaSession.title
        // Start is turned into a timestamp, back into text, then parsed, so the text from Utils
        // must match "yyyy-MM-dd HH:mm:ss" or parse throws DateTimeParseException.
        var startDateTime = LocalDateTime.parse(Utils.getDateOfTimestamp(Utils.getTimestampOfDate(agendaSession.start)), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        var endDateTime = LocalDateTime.parse(Utils.getDateOfTimestamp(Utils.getTimestampOfDate(agendaSession.end)), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        // Month names use Locale.ENGLISH, so they do not follow the device language.
        var startMonth = startDateTime.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        // Zero-pads to two digits, so day 5 gives "05" and day 12 gives "12"; the hour and minute
        // below are padded the same way.
        var startDay = if (startDateTime.dayOfMonth<10) { "0" + startDateTime.dayOfMonth } else {"" + startDateTime.dayOfMonth}
        var startTime = (if(startDateTime.hour<10) { "0" + startDateTime.hour }else { "" + startDateTime.hour }) + ":" +
                        (if(startDateTime.minute<10) { "0" + startDateTime.minute } else { ""+ startDateTime.minute})
        var endTime =   (if(endDateTime.hour<10) { "0" + endDateTime.hour }else { ""+ endDateTime.hour }) + ":" +
                        (if(endDateTime.minute<10) { "0" + endDateTime.minute } else {""+ endDateTime.minute} )
        var endDay = if (endDateTime.dayOfMonth<10) { "0" + endDateTime.dayOfMonth } else {"" + endDateTime.dayOfMonth}
        val endMonth = endDateTime.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        // Chooses one of three formats: a different year shows day, month and year on both ends,
        // the same day shows only the times ("09:00 - 10:30"), and any other case shows day and
        // month on both ends without the year.
        val time = if (startDateTime.year!=endDateTime.year) {    // Different year
            startDay + " " + startMonth + " " + startDateTime.year + ", " + startTime + " - " + endDay + " " + endMonth + " " + endDateTime.year + ", " + endTime
        } else {    // Same year
            // Comparing month and day is enough here, because this branch is only reached when
            // both years are equal.
            if (startDateTime.monthValue==endDateTime.monthValue && startDateTime.dayOfMonth==endDateTime.dayOfMonth) { // Same day
                startTime + " - " + endTime
            } else { // Different day
                startDay + " " + startMonth +  ", " + startTime + " - " + endDay + " " + endMonth + ", " + endTime
            }
        }
        // Both the time and date texts start with two spaces.
        holder.binding.agendaSessionTime.text = "  " + time
        holder.binding.agendaSessionDate.text = "  " + startDay + " " + startMonth +  ", " + startDateTime.year

        // The marker is hidden when both start and end are before now, or both are after now. In
        // every other case it is shown, including when a timestamp equals the current second.
        if ((Utils.getTimestampOfDate(agendaSession.start)<Instant.now().epochSecond && Utils.getTimestampOfDate(agendaSession.end)<Instant.now().epochSecond) ||
            (Utils.getTimestampOfDate(agendaSession.start)>Instant.now().epochSecond && Utils.getTimestampOfDate(agendaSession.end)>Instant.now().epochSecond)) {
            // INVISIBLE keeps the marker's layout space, so rows keep the same size whether or not
            // a session is live.
            holder.binding.agendaSessionLive.visibility = View.INVISIBLE
        } else {
            holder.binding.agendaSessionLive.visibility = View.VISIBLE
        }

        // The listener is set again on every bind, so a recycled holder opens the session now in
        // its row.
        holder.itemView.setOnClickListener {
            Utils.startSession(activity, eventId, agendaSession.id_track, agendaSession.id, agendaSession.video, agendaSession.title, "")
        }

    }

    inner class AgendaSessionViewHolder(val binding: SpeakerSessionBinding) : RecyclerView.ViewHolder(binding.root)


}
