/*
 * Shows a fixed list of partners as RecyclerView rows, each with a title decoded from HTML and a
 * logo fitted into its view by Glide. A tap stores the partner's id under "partnerId" in the
 * arguments of the single partner fragment held by EventMenu, then switches the event menu to that
 * fragment. Rows are looked up by position, so the list must not change size or order while it is
 * shown.
 */
package com.cyteren.mobile.ui.event.expoarea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.databinding.PartnersItemBinding
import com.cyteren.mobile.engine.model.data.Partner
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.utils.Utils

class PartnersItemsAdapter(
    private val activity: AppCompatActivity,
    private val eventId: String,
    private val partners: List<Partner>,
) :
    RecyclerView.Adapter<PartnersItemsAdapter.PartnersItemViewHolder>() {

    inner class PartnersItemViewHolder(val binding: PartnersItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnersItemViewHolder {
        val binding =
            PartnersItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PartnersItemViewHolder(binding)
    }

    override fun getItemCount() = partners.size

    override fun onBindViewHolder(holder: PartnersItemViewHolder, position: Int) {
        val partnerSelected: Partner = partners[position]

        // A null title sets the row's text to null, which a TextView shows as empty, and the
        // decoder is never called.
        holder.binding.partnersItemTitle.text = partnerSelected.title?.let {
            Utils.decodeHTMLToString(
                it
            )
        }
        Glide.with(activity).load(partnerSelected.image).fitCenter()
            .into(holder.binding.partnersItemLogo)

        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("partnerId", partnerSelected.id)
            EventMenu.partnerFragment.arguments = bundle
            EventMenu.changeMenuOption(activity, EventMenu.partnerFragment)
        }

    }
}
