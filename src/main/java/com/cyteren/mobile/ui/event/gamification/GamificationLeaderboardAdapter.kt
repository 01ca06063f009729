/*
 * Shows the leaderboard, where each row renders one GamificationItem's rank, name, job title,
 * points and avatar. Each row also hosts a nested horizontal RecyclerView that lists that user's
 * badges through a new GamificationBadgesAdapter. Because rows are recycled, each bind resets all
 * row state, so nothing from an earlier user stays in the row. That includes the avatar when there
 * is no image and the badge adapter when there are no badges.
 */
package com.cyteren.mobile.ui.event.gamification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.GamificationLeaderboardBinding
import com.cyteren.mobile.engine.model.data.GamificationItem
import com.cyteren.mobile.ui.general.GeneralActivity

class GamificationLeaderboardAdapter(
    private val activity: GeneralActivity,
    private val items: List<GamificationItem>
) : RecyclerView.Adapter<GamificationLeaderboardAdapter.GamificationLeaderboardViewHolder>() {

    inner class GamificationLeaderboardViewHolder(val binding: GamificationLeaderboardBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GamificationLeaderboardViewHolder {
        val gamificationLeaderboardBinding = GamificationLeaderboardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GamificationLeaderboardViewHolder(gamificationLeaderboardBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: GamificationLeaderboardViewHolder, position: Int) {
        val currentUser = items[position]

        // A new horizontal LinearLayoutManager is built on every bind so the badges run across the
        // row. Nested scrolling is turned off so the inner list does not take part in the outer
        // list's scrolling.
        holder.binding.gamificationLeaderboardBadgesRecyclerView.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        holder.binding.gamificationLeaderboardBadgesRecyclerView.isNestedScrollingEnabled = false

        // Example: rank 3 shows as "3." and value 120 shows as " + 120 pts". A missing first or
        // last name falls back to the literal text Firstname or Lastname.
        holder.binding.gamificationLeaderboardRank.text = "${currentUser.rank}."
        holder.binding.gamificationLeaderboardName.text = "${currentUser.firstname ?: "Firstname"} ${currentUser.lastname ?: "Lastname"}"
        holder.binding.gamificationLeaderboardDescription.text = currentUser.jobTitle
        holder.binding.gamificationLeaderboardPoints.text = " + ${currentUser.value} pts"
        if (!currentUser.image.isNullOrEmpty()) {
            Glide.with(activity)
                .load(currentUser.image)
                .circleCrop()
                .into(holder.binding.gamificationLeaderboardIcon)
        } else {
            // Clearing first cancels any Glide load still pending for this recycled view, so an
            // earlier user's avatar cannot arrive after the default drawable is set.
            Glide.with(activity).clear(holder.binding.gamificationLeaderboardIcon)
            holder.binding.gamificationLeaderboardIcon.setImageResource(R.drawable.avatar_dark)
        }

        // This stays null when there are no badges. Assigning null below detaches the adapter a
        // previous user left on the row, so the badge list shows nothing.
        var gamificationBadgesAdapter: GamificationBadgesAdapter? = null
        if (activity != null && currentUser.badges?.values != null) {
            gamificationBadgesAdapter = GamificationBadgesAdapter(
                activity,
                currentUser.badges.values.toList(),
                25
            )
        }

        holder.binding.gamificationLeaderboardBadgesRecyclerView.adapter = gamificationBadgesAdapter
    }
}
