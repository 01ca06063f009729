/*
 * Lists e-poster collections as cards showing title, description and a cover image, and opens the
 * e-posters screen for the tapped collection. On a tap, the collection's id, title and description
 * go into a Bundle. That Bundle becomes the arguments of the single EventMenu.ePostersFragment
 * instance, and then EventMenu.changeMenuOption shows that fragment in the activity. The arguments
 * must be set before the switch so the fragment sees the selected collection.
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
import com.cyteren.mobile.databinding.EpostersCollectionBinding
import com.cyteren.mobile.engine.model.data.EPosterCollection
import com.cyteren.mobile.ui.event.EventMenu

class EPosterCollectionsAdapter(
    val context: Context,
    private val ePosterCollections: List<EPosterCollection>,
    private val activity: AppCompatActivity,
    val eventId: String
) : RecyclerView.Adapter<EPosterCollectionsAdapter.EPosterCollectionViewHolder>() {

    inner class EPosterCollectionViewHolder(val binding: EpostersCollectionBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EPosterCollectionViewHolder {
        val binding = EpostersCollectionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return EPosterCollectionViewHolder(binding)
    }

    override fun getItemCount() = ePosterCollections.size

    override fun onBindViewHolder(holder: EPosterCollectionViewHolder, position: Int) =
        with(holder.binding) {
            val ePosterCollection = ePosterCollections[position]
            eposterCollectionName.text = ePosterCollection.title
            eposterCollectionDescription.text = ePosterCollection.description

            // Glide shows default_logo until the cover image loads, and keeps it if loading fails.
            Glide.with(context).load(ePosterCollection.coverImage)
                .placeholder(R.drawable.default_logo).into(eposterCollectionImage)

            //set onclick listener for collection - load ePostersFragment with the selected collection
            root.setOnClickListener {

                // A new Bundle on each tap replaces the shared fragment's earlier arguments, so
                // only the last tapped collection is passed on.
                val bundle = Bundle()
                bundle.putString("ePosterCollectionId", ePosterCollection.id)
                bundle.putString("ePosterCollectionTitle", ePosterCollection.title)
                bundle.putString("ePosterCollectionDescription", ePosterCollection.description)

                EventMenu.ePostersFragment.arguments = bundle
                EventMenu.changeMenuOption(
                    activity, EventMenu.ePostersFragment
                )
            }

        }
}
