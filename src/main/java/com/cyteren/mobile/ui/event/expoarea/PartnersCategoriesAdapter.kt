/*
 * Binds partner categories into collapsible sections, each holding a two-column grid of its
 * partners. For every category, the title is decoded and hidden when empty.
 * Utils.setOpenCloseTitle then wires the title to open and close the content area, and a new
 * PartnersItemsAdapter is attached to the nested RecyclerView.
 */
package com.cyteren.mobile.ui.event.expoarea

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.PartnersCategoryBinding
import com.cyteren.mobile.engine.model.data.Partner
import com.cyteren.mobile.engine.model.data.PartnerCategory
import com.cyteren.mobile.ui.utils.Utils

class PartnersCategoriesAdapter(
    val activity: AppCompatActivity,
    val eventId: String,
    private val partners: List<PartnerCategory>
) : RecyclerView.Adapter<PartnersCategoriesAdapter.PartnersCategoriesViewHolder>() {

    inner class PartnersCategoriesViewHolder(val binding: PartnersCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnersCategoriesViewHolder {
        val binding = PartnersCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PartnersCategoriesViewHolder(binding)
    }

    override fun getItemCount() = partners.size

    override fun onBindViewHolder(holder: PartnersCategoriesViewHolder, position: Int) {
        val partnerCategory = partners[position]

        // A new GridLayoutManager and a new adapter are created on each bind, so a recycled holder
        // never keeps the previous category's grid.
        holder.binding.partnersCategoryItemsRecyclerView.layoutManager = GridLayoutManager(activity, 2)

        // Visibility is reset first, because the branch below may have hidden this view for an
        // earlier category bound to the same holder.
        holder.binding.partnersCategoryTitleStageTitle.visibility = View.VISIBLE
        // A null or empty decoded title hides the title view and sets empty text.
        holder.binding.partnersCategoryTitleStageTitle.text = partnerCategory.title?.let {
            Utils.decodeHTMLToString(it)
        }.takeUnless { it.isNullOrEmpty() } ?: run {
            holder.binding.partnersCategoryTitleStageTitle.visibility = View.GONE
            ""
        }

        // This runs even when the title is hidden, passing the down and up arrow drawables and the
        // two views the title opens and closes.
        Utils.setOpenCloseTitle(activity, holder.binding.partnersCategoryTitleStageTitle, drawable = R.drawable.down_arrow_black, drawableSelected = R.drawable.up_arrow_black, relatedViews = arrayOf(
            holder.binding.partnersCategoryItemsContentArea,
            holder.binding.partnersCategoryTitleStageCloseExpandedListArea
        ))

        populateRecyclerView(holder, partnerCategory.partners)
    }

    private fun populateRecyclerView(holder: PartnersCategoriesViewHolder, partners: List<Partner>) {
        val adapter = PartnersItemsAdapter(activity, eventId, partners)
        holder.binding.partnersCategoryItemsRecyclerView.adapter = adapter
    }


}
