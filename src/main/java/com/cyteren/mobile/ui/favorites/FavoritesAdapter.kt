/*
 * Binds each favorites group to a collapsible row with a count and a nested list of its items. A
 * group with favorites starts collapsed, and tapping its container flips a tag on the toggle icon
 * that drives both the icon and the nested list's visibility. Null or empty groups show a zero
 * label, drop the listener and adapter, and stay hidden.
 */
package com.cyteren.mobile.ui.favorites

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FavoritesFavoriteBinding

/**
 * Tag values stored on the toggle icon; the click listener compares against them to decide which
 * way to toggle.
 */
private const val GROUP_CONTENT_CLOSED = "GROUP_CONTENT_CLOSED"

private const val GROUP_CONTENT_OPENED = "GROUP_CONTENT_OPENED"

class FavoritesAdapter(
    val context: Context,
    private val favoritesTypes: List<FavoritesTypeObject>,
    private val activity: AppCompatActivity,
    val eventId: String
) : RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder>() {
    inner class FavoriteViewHolder(val binding: FavoritesFavoriteBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val binding = FavoritesFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavoriteViewHolder(binding)
    }

    override fun getItemCount() = favoritesTypes.size

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val type = favoritesTypes[position]
        // Null and empty lists are both treated as an empty group.
        if(type.favorites!=null && type.favorites.isNotEmpty()){
            holder.binding.favoritesFavoriteTypeLabel.text = type.label

            //open/close view
            holder.binding.favoritesFavoriteTypeOpenClose.tag = GROUP_CONTENT_CLOSED
            // Every bind resets the group to collapsed, so a row that is recycled while open is
            // shown closed again.
            holder.binding.favoritesFavoriteTypeOpenClose.setImageResource(R.drawable.outline_add_24)
            holder.binding.favoritesItemsRecyclerView.visibility = View.GONE

            holder.binding.favoritesFavoriteOpenCloseContainer.setOnClickListener{
                if (holder.binding.favoritesFavoriteTypeOpenClose.tag == GROUP_CONTENT_CLOSED) {
                    holder.binding.favoritesFavoriteTypeOpenClose.tag = GROUP_CONTENT_OPENED
                    holder.binding.favoritesFavoriteTypeOpenClose.setImageResource(R.drawable.baseline_remove_24)
                    holder.binding.favoritesItemsRecyclerView.visibility = View.VISIBLE
                } else {
                    holder.binding.favoritesFavoriteTypeOpenClose.tag = GROUP_CONTENT_CLOSED
                    holder.binding.favoritesFavoriteTypeOpenClose.setImageResource(R.drawable.outline_add_24)
                    holder.binding.favoritesItemsRecyclerView.visibility = View.GONE
                }
            }
            //end open/close view

            holder.binding.favoritesFavoriteTypeNumber.text = "(${type.favorites.size})"

            holder.binding.favoritesItemsRecyclerView.layoutManager = LinearLayoutManager(context)
            // Disabled so the inner list scrolls with the outer list instead of on its own.
            holder.binding.favoritesItemsRecyclerView.isNestedScrollingEnabled = false

            type.favorites.let {
                val favoritesItems = if (this.activity != null) {
                    // Each group gets its own item adapter over that group's favorites list.
                    FavoritesItemsAdapter(this.activity.applicationContext, it, this.activity, eventId)
                } else {
                    null
                }
                holder.binding.favoritesItemsRecyclerView.adapter = favoritesItems!!
            }
        } else {
            // For a label of "session" this reads "0 saved sessions".
            holder.binding.favoritesFavoriteTypeLabel.text = "0 saved " + type.label + "s"
            holder.binding.favoritesFavoriteTypeNumber.text = ""
            // Clearing the listener and adapter stops a recycled holder from keeping the previous
            // group's toggle and items.
            holder.binding.favoritesFavoriteOpenCloseContainer.setOnClickListener(null)
            holder.binding.favoritesItemsRecyclerView.adapter = null
            // The empty row shows the remove icon and keeps its list hidden.
            holder.binding.favoritesFavoriteTypeOpenClose.setImageResource(R.drawable.baseline_remove_24)
            holder.binding.favoritesItemsRecyclerView.visibility = View.GONE
        }



    }
}
