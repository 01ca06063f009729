/*
 * Shows one row per filter type object, with its label as the title and an icon loaded by Glide.
 * The icon comes from FavoritesType by exact label match, so labels must equal the enum's display
 * labels.
 */
package com.cyteren.mobile.ui.favorites

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FavoritesTypeBinding

class FavoritesTypesAdapter(
    val context: Context,
    private val favoritesTypes: List<FavoritesFilterTypeObject>,
    private val activity: AppCompatActivity,
    val eventId : String
) :
    RecyclerView.Adapter<FavoritesTypesAdapter.FavoriteViewHolder>() {
    /**
     * Holds the row binding so binding a row is a direct field access.
     */
    inner class FavoriteViewHolder(val binding: FavoritesTypeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavoriteViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself.
         */
        val binding = FavoritesTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FavoriteViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return favoritesTypes.size
    }

    override fun onBindViewHolder(
        holder: FavoriteViewHolder,
        position: Int
    ) {
        val item: FavoritesFilterTypeObject = favoritesTypes[position]
        val itemLabel = item.label
        holder.binding.favoritesTypeTitle.text = itemLabel

        // The request is tied to the activity's lifecycle. The placeholder shows while the icon
        // loads, and avatar_dark is shown if the load fails.
        Glide.with(activity)
            .load(FavoritesType.getSessionLabelByLabel(itemLabel))
            .placeholder(R.drawable.default_logo)
            .error(R.drawable.avatar_dark)
            .into(holder.binding.favoritesTypeLogo)
    }
}
