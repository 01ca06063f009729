/*
 * Renders a row of badge icons: each bound item is sized from a dp value converted to pixels and,
 * when it has a badge path, loaded by Glide from the resources base URL joined with that path. The
 * leaderboard adapter builds one of these for every leaderboard row.
 */
package com.cyteren.mobile.ui.event.gamification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.databinding.GamificationBadgeBinding
import com.cyteren.mobile.engine.model.data.GamificationBadge
import com.cyteren.mobile.ui.utils.Utils

/**
 * iconSize is one dp value shared by every item, and activity supplies both the display density
 * and the Glide lifecycle.
 */
class GamificationBadgesAdapter(
    private val activity: AppCompatActivity,
    private val badge: List<GamificationBadge>,
    private val iconSize: Int
) : RecyclerView.Adapter<GamificationBadgesAdapter.GamificationBadgeViewHolder>() {

    inner class GamificationBadgeViewHolder(val binding: GamificationBadgeBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GamificationBadgeViewHolder {
        val gamificationBadgeBinding = GamificationBadgeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GamificationBadgeViewHolder(gamificationBadgeBinding)
    }

    override fun getItemCount(): Int {
        return badge.size
    }

    override fun onBindViewHolder(holder: GamificationBadgeViewHolder, position: Int) {
        val currentBadge = badge[position]
        // iconSize is given in dp
        val gamificationBadgeSize = (iconSize * activity.resources.displayMetrics.density).toInt()
        holder.binding.gamificationBadgeIcon.layoutParams.width = gamificationBadgeSize
        holder.binding.gamificationBadgeIcon.layoutParams.height = gamificationBadgeSize

        val badgeUrl = currentBadge.badgeUrl
        // A null or empty path starts no request, and unlike the leaderboard avatar the icon view
        // is not cleared here.
        if (!badgeUrl.isNullOrEmpty()) {
            // The badge path is joined to Utils.getResourcesUrl() as it is, with no separator
            // inserted between them.
            Glide.with(activity)
                .load(Utils.getResourcesUrl() + currentBadge.badgeUrl)
                .into(holder.binding.gamificationBadgeIcon)
        }
    }
}
