/*
 * Shows treasure-hunt media uploads, one row per entry in media, with the uploader's name, the
 * upload date and time, and a thumbnail loaded by Glide. Tapping a row passes the upload's file to
 * listenerOnClick, so the caller decides what happens next and the adapter opens nothing itself.
 */
package com.cyteren.mobile.ui.event.agenda

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.AgendaTreasureHuntMediaBinding
import com.cyteren.mobile.engine.model.data.SessionTreasureHuntOutletMediaUpload
import com.cyteren.mobile.ui.utils.Utils
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

class AgendaTreasureHuntMediaAdapter(
    val activity: AppCompatActivity,
    private val media: List<SessionTreasureHuntOutletMediaUpload>,
    private val listenerOnClick: (String) -> Unit
) : RecyclerView.Adapter<AgendaTreasureHuntMediaAdapter.AgendaStageViewHolder>() {

    inner class AgendaStageViewHolder(val binding: AgendaTreasureHuntMediaBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaStageViewHolder {
        val binding = AgendaTreasureHuntMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AgendaStageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return media.size
    }

    override fun onBindViewHolder(holder: AgendaStageViewHolder, position: Int) {
        val mediaUpload = media[position]
        holder.binding.agendaTreasureHuntMediaName.text = mediaUpload.firstname.trim() + " " + mediaUpload.lastname.trim()
        // Same name as the row title, but prefixed with two spaces, as the time and date texts
        // are.
        holder.binding.agendaTreasureHuntMediaAuthor.text = "  " + mediaUpload.firstname.trim() + " " + mediaUpload.lastname.trim()

        // created_at is turned into a timestamp and back into a string by Utils. That string must
        // match yyyy-MM-dd HH:mm:ss, or LocalDateTime.parse throws and the bind fails.
        val dateTime = LocalDateTime.parse(Utils.getDateOfTimestamp(Utils.getTimestampOfDate(mediaUpload.created_at)), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val month = dateTime.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        // Zero-pads the day: 7 becomes "07", while 23 stays 23. The branches yield a String and an
        // Int, which meet only in the string concatenation below.
        val day = if (dateTime.dayOfMonth < 10) {
            "0" + dateTime.dayOfMonth
        } else {
            dateTime.dayOfMonth
        }
        // Builds HH:mm by padding the hour and minute separately. For example, hour 9 and minute 5
        // give "09:05", and 14 and 30 give "14:30".
        val time = (if (dateTime.hour < 10) {
            "0" + dateTime.hour
        } else {
            dateTime.hour
        }).toString() + ":" + if (dateTime.minute < 10) {
            "0" + dateTime.minute
        } else {
            dateTime.minute
        }.toString()
        holder.binding.agendaSessionContentTime.text = "  " + time
        // The month is the English short name, so day 7 of March shows as "  Mar 07, " followed by
        // the year.
        holder.binding.agendaSessionContentDate.text = "  " + month + " " + day + ", " + dateTime.year

        // The same red drawable covers both the loading state and a failed load of file.
        Glide.with(activity)
            .load(mediaUpload.file)
            .placeholder(R.drawable.cchbc_background_red)
            .error(R.drawable.cchbc_background_red)
            .into(holder.binding.agendaTreasureHuntMediaIcon)

        holder.itemView.setOnClickListener {
            listenerOnClick(mediaUpload.file)
        }
    }
}
