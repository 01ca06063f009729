/*
 * Binds a list of ePosters to RecyclerView rows that show a title, a description and an image.
 * Tapping a row opens the ePoster screen for that poster. Each click puts the poster's id in a
 * Bundle on the shared EventMenu.ePosterFragment, then asks EventMenu to switch to that fragment.
 */
package com.cyteren.mobile.ui.event.eposters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.EpostersEposterBinding
import com.cyteren.mobile.engine.model.data.EPoster
import com.cyteren.mobile.ui.event.EventMenu

/**
 * context is used for Glide image loading, and activity is passed to EventMenu for navigation.
 */
class EPostersAdapter (val context: Context, private val ePosters: List<EPoster>, private val activity: AppCompatActivity, val eventId: String) : RecyclerView.Adapter<EPostersAdapter.EPosterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EPosterViewHolder {
        val binding = EpostersEposterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EPosterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return ePosters.size
    }

    override fun onBindViewHolder(holder: EPosterViewHolder, position: Int) {
        val ePoster = ePosters[position]
        holder.binding.epostersEposterName.text = ePoster.title
        holder.binding.epostersEposterDescription.text = ePoster.description
        // The default_logo drawable is shown while the poster image loads.
        Glide.with(context)
            .load(ePoster.image)
            .placeholder(R.drawable.default_logo)
            .into(holder.binding.epostersEposterImage)
        // Every click reuses the same fragment instance and replaces its arguments. The id must
        // therefore be set before changeMenuOption shows the fragment.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("ePosterId", ePoster.id)
            EventMenu.ePosterFragment.arguments = bundle
            EventMenu.changeMenuOption(activity, EventMenu.ePosterFragment)
        }
    }

    /**
     * Holds the inflated row binding so onBindViewHolder can reach the row's views directly.
     */
    inner class EPosterViewHolder(val binding: EpostersEposterBinding) : RecyclerView.ViewHolder(binding.root)
}
