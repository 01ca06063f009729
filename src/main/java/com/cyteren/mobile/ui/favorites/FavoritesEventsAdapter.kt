/*
 * Binds each favorited event to a row with its title, a compact date range and a logo loaded by
 * Glide. onBindViewHolder normalises both dates, then picks one of four range formats by comparing
 * day, month and year.
 */
package com.cyteren.mobile.ui.favorites

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FavoritesEventBinding
import com.cyteren.mobile.ui.utils.Utils
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

class FavoritesEventsAdapter(
    val context: Context,
    private val favoritesTypes: List<FavoritesFilterEvent>,
    private val activity: AppCompatActivity,
    val eventId: String
) : RecyclerView.Adapter<FavoritesEventsAdapter.FavoriteViewHolder>() {
    inner class FavoriteViewHolder(val binding: FavoritesEventBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val binding = FavoritesEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavoriteViewHolder(binding)
    }

    override fun getItemCount() = favoritesTypes.size

    /**
     * java.time parsing and formatting need API level 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val event = favoritesTypes[position]

        holder.binding.favoritesEventTitle.text = event.title

        // The date string is turned into a timestamp and back so it can be parsed with this fixed
        // pattern; a result in any other shape makes parse throw.
        var startDate = LocalDateTime.parse(Utils.getDateOfTimestamp(Utils.getTimestampOfDate(event.startDate)), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        var endDate = LocalDateTime.parse(Utils.getDateOfTimestamp(Utils.getTimestampOfDate(event.endDate)), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

        val startMonth: String = startDate.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        // Pads single-digit days, so day 5 becomes "05".
        val day: String = if (startDate.dayOfMonth < 10) {
            "0" + startDate.dayOfMonth
        } else {
            startDate.dayOfMonth.toString()
        }

        val day2: String = if (endDate.dayOfMonth < 10) {
            "0" + endDate.dayOfMonth
        } else {
            endDate.dayOfMonth.toString()
        }
        val endMonth: String = endDate.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)

        // Same day gives "dd MMM yyyy", same month and year gives "dd - dd MMM yyyy", different
        // months in one year give "dd MMM - dd MMM yyyy", and anything else spells out both years.
        val finalString: String = if(startDate.monthValue == endDate.monthValue && startDate.dayOfMonth == endDate.dayOfMonth && startDate.year == endDate.year) {
            day + " " +  startMonth + " " + startDate.year

        } else if (startDate.monthValue == endDate.monthValue && startDate.dayOfMonth != endDate.dayOfMonth && startDate.year == endDate.year){
            day + " - " + day2 + " " + startMonth + " " + startDate.year

        } else if(startDate.monthValue != endDate.monthValue && startDate.year == endDate.year){
            day + " " + startMonth + " - " + day2 + " " + endMonth + " " + startDate.year

        } else{
            day + " " + startMonth + " " + startDate.year + " - " + day2 + " " + endMonth + " " + endDate.year
        }
        // The two leading spaces are part of the displayed text.
        holder.binding.favoritesEventDate.text = "  $finalString"

        val eventTitleImage: String = event.image

        // The default logo shows while loading and replaces any image that fails to load.
        Glide.with(activity)
            .load(eventTitleImage)
            .placeholder(R.drawable.default_logo)
            .error(R.drawable.default_logo)
            .into(holder.binding.favoritesEventLogo)

    }
}
