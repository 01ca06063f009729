/*
 * Shows each author in a horizontal card list, taking the name from the first value of that
 * author's string map. The holder records the card's right margin as inflated, and binding
 * restores it only on the last card.
 */
package com.cyteren.mobile.ui.event.eposters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.databinding.EpostersEposterAuthorBinding
import java.util.LinkedList

class EPosterAuthorsAdapter(
    val context: Context,
    private val ePosterAuthors: LinkedList<HashMap<String, String>>,
) : RecyclerView.Adapter<EPosterAuthorsAdapter.EPosterAuthorViewHolder>() {

    inner class EPosterAuthorViewHolder(val binding: EpostersEposterAuthorBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once when the holder is created, before any bind changes it, so recycled holders
         * can still restore the inflated margin.
         */
        val defaultRightMargin = (binding.eposterAuthorCardView.layoutParams as ConstraintLayout.LayoutParams).rightMargin
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EPosterAuthorViewHolder {
        val binding = EpostersEposterAuthorBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return EPosterAuthorViewHolder(binding)
    }

    override fun getItemCount() = ePosterAuthors.size

    override fun onBindViewHolder(holder: EPosterAuthorViewHolder, position: Int) =
        with(holder.binding) {
            val ePosterAuthor = ePosterAuthors[position]
            // first() throws on an empty map; with several entries the value depends on HashMap
            // iteration order.
            eposterAuthorName.text = ePosterAuthor.values.first()

            val layoutParams = eposterAuthorCardView.layoutParams as ConstraintLayout.LayoutParams
            // Both branches are set because holders are recycled: with 3 authors, positions 0 and
            // 1 get 0 and position 2 gets the default back.
            layoutParams.rightMargin = if(position != ePosterAuthors.size - 1) 0 else holder.defaultRightMargin
        }
}
