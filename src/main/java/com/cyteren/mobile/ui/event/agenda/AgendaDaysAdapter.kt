/*
 * Binds a list of day strings to agenda day cards that show the day of the month, its ordinal
 * suffix, the short month and the weekday, and highlights the card equal to selectedDate. A tap
 * makes that day the selection, reports it through listenerOnSelect and rebinds every row, so only
 * the new day stays highlighted.
 */
package com.cyteren.mobile.ui.event.agenda

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.AgendaDayBinding
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.Utils
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

class AgendaDaysAdapter(
    val generalActivity: GeneralActivity,
    private val agendaDays: List<String>?,
    var selectedDate: String,
    private val listenerOnSelect: (String) -> Unit
) : RecyclerView.Adapter<AgendaDaysAdapter.AgendaDaysViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AgendaDaysViewHolder {
        val binding = AgendaDayBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return AgendaDaysViewHolder(binding)
    }

    /**
     * agendaDays must not be null here; a null list throws NullPointerException as soon as the
     * count is asked for.
     */
    override fun getItemCount() = agendaDays!!.size

    override fun onBindViewHolder(
        holder: AgendaDaysViewHolder,
        position: Int
    ) {
        val day = agendaDays!![position]
        val formatterUsed = DateTimeFormatter
            .ofPattern("yyyy-MM-dd HH:mm:ss")
        // Each day is expected in yyyy-MM-dd form and gets " 00:00:00" appended before going
        // through Utils to a timestamp and back; the returned text must match formatterUsed or
        // LocalDateTime.parse throws DateTimeParseException.
        val dayTimestamp = Utils.getTimestampOfDate("$day 00:00:00")
        val dayStr = Utils.getDateOfTimestamp(dayTimestamp)
        val dayOfDate = LocalDateTime.parse(dayStr, formatterUsed)
        // Shows the day of the month, e.g. "5".
        holder.binding.agendaDayDateDay.text =
            "${dayOfDate.dayOfMonth}"
        // Days 1, 21 and 31 take "st", 2 and 22 take "nd", and 3 and 23 take "rd"; 11, 12 and 13
        // fall to "th" like every other day.
        holder.binding.agendaDayDateDayEnding.text =
            when (dayOfDate.dayOfMonth) {
                1 -> { "st" }
                2 -> { "nd" }
                3 -> { "rd" }
                21 -> { "st" }
                22 -> { "nd" }
                23 -> { "rd" }
                31 -> { "st" }
                else -> { "th" }
            }
        // Month and weekday names are fixed to English whatever the device locale, so the month
        // shows as "JAN" and the weekday as "Mon".
        holder.binding.agendaDayDateMonth.text = dayOfDate.month
            .getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
            .uppercase(Locale.ENGLISH)
        holder.binding.agendaDayDateWeekday.text = dayOfDate.dayOfWeek
            .getDisplayName(TextStyle.SHORT, Locale.ENGLISH)

        if (selectedDate == day) {
            holder.binding.agendaDayContainer
                .backgroundTintList = AppCompatResources.getColorStateList(generalActivity,
                R.color.cchbcRedAccent
            )
            holder.binding.agendaDayContainer.strokeColor = generalActivity
                .resources.getColor(R.color.cchbcRedAccent)
        } else {
            holder.binding.agendaDayContainer
                .backgroundTintList = AppCompatResources.getColorStateList(generalActivity,
                R.color.agendaFilterGray
            )
            holder.binding.agendaDayContainer.strokeColor = generalActivity
                .resources.getColor(R.color.agendaFilterGray)
        }

        // day is captured at bind time; notifyDataSetChanged rebinds all rows, so the previously
        // selected card drops its red tint.
        holder.itemView.setOnClickListener {
            selectedDate = day
            listenerOnSelect(day)
            notifyDataSetChanged()
        }
    }

    inner class AgendaDaysViewHolder(val binding: AgendaDayBinding) :
        RecyclerView.ViewHolder(binding.root)

}
