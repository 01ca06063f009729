/*
 * Shows filter day cards laid out like the agenda day list, but with the full month name and a
 * light gray unselected style. Tapping a card tints it red at once, stores the day in the public
 * selectedDate and rebinds all rows, so the old selection returns to gray. No callback is fired,
 * so the choice is held only in selectedDate.
 */
package com.cyteren.mobile.ui.event.agenda

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.AgendaDayBinding
import com.cyteren.mobile.ui.utils.Utils
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

class AgendaFilterByDaysAdapter(
    val activity: AppCompatActivity,
    private val days: List<String>,
    var selectedDate: String
) : RecyclerView.Adapter<AgendaFilterByDaysAdapter.AgendaDayViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AgendaDayViewHolder {
        val binding = AgendaDayBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return AgendaDayViewHolder(binding)
    }

    /**
     * days is non-null, so an empty list simply shows no cards.
     */
    override fun getItemCount() = days.size

    override fun onBindViewHolder(
        holder: AgendaDayViewHolder,
        position: Int
    ) {
        val day = days[position]
        val formatterUsed = DateTimeFormatter
            .ofPattern("yyyy-MM-dd HH:mm:ss")
        // The day string gets " 00:00:00" appended and goes through Utils to a timestamp and back;
        // the result must match formatterUsed or LocalDateTime.parse throws
        // DateTimeParseException.
        val dayTimestamp = Utils.getTimestampOfDate("$day 00:00:00")
        val dayStr = Utils.getDateOfTimestamp(dayTimestamp)
        val dayOfDate = LocalDateTime.parse(dayStr, formatterUsed)
        holder.binding.agendaDayDateDay.text =
            dayOfDate.dayOfMonth.toString()
        // Days 1, 21 and 31 take "st", 2 and 22 take "nd", and 3 and 23 take "rd"; 11 to 13 and
        // all other days take "th".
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
        // TextStyle.FULL gives the whole month name in capitals, such as "JANUARY", while the
        // weekday stays short, such as "Mon".
        holder.binding.agendaDayDateMonth.text = dayOfDate.month
            .getDisplayName(TextStyle.FULL, Locale.ENGLISH)
            .uppercase(Locale.ENGLISH)
        holder.binding.agendaDayDateWeekday.text = dayOfDate.dayOfWeek
            .getDisplayName(TextStyle.SHORT, Locale.ENGLISH)

        if (selectedDate == day) {
            holder.binding.agendaDayContainer
                .backgroundTintList = AppCompatResources.getColorStateList(activity,
                R.color.cchbcRedAccent
            )
            holder.binding.agendaDayContainer.strokeColor = activity
                .resources.getColor(R.color.cchbcRedAccent)
        } else {
            holder.binding.agendaDayContainer
                .backgroundTintList = AppCompatResources.getColorStateList(activity,
                R.color.cchbcLightGray
            )
            holder.binding.agendaDayContainer.strokeColor = activity
                .resources.getColor(R.color.cchbcLightGray)
        }

        // The listener sits on the card container rather than itemView. The red tint set here
        // shows at once, and the rebind from notifyDataSetChanged then applies it again through
        // the selectedDate check above.
        holder.binding.agendaDayContainer.setOnClickListener {
            holder.binding.agendaDayContainer
                .backgroundTintList = AppCompatResources.getColorStateList(activity,
                R.color.cchbcRedAccent
            )
            holder.binding.agendaDayContainer.strokeColor = activity
                .resources.getColor(R.color.cchbcRedAccent)
            selectedDate = day
            notifyDataSetChanged()
        }
    }

    inner class AgendaDayViewHolder(val binding: AgendaDayBinding) :
        RecyclerView.ViewHolder(binding.root)

}
