/*
 * Renders a vertical list of partner collections, each row holding a title that toggles a content
 * area and its own nested list of projects. onBindViewHolder fills the title, hides the close
 * control and hands the collection's projects to populateRecyclerView in grouped-stacked mode.
 * When a row has more than one project, its nested adapter gets a callback from
 * getOpenExpandedList; calling it shows the close control and rebuilds that row with whatever list
 * and type it is given. In grouped-list mode, the close control's click rebuilds the row as
 * stacked again, so the two modes alternate on one holder.
 */
package com.cyteren.mobile.ui.event.expoarea

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.PartnerCollectionBinding
import com.cyteren.mobile.engine.model.data.PartnerCollection
import com.cyteren.mobile.engine.model.data.PartnerProject
import com.cyteren.mobile.ui.utils.ListItemsType
import com.cyteren.mobile.ui.utils.Utils

/**
 * activity is the Context for every nested layout manager and is passed with eventId to each
 * nested adapter; collections is only read by position.
 */
class PartnerCollectionsAdapter (
    private val activity: AppCompatActivity,
    private val eventId: String,
    private val collections: List<PartnerCollection>
): RecyclerView.Adapter<PartnerCollectionsAdapter.PartnersItemViewHolder>() {

    /**
     * Keeps the binding so that binding and the expand and collapse callbacks can reach this row's
     * views.
     */
    inner class PartnersItemViewHolder(val binding: PartnerCollectionBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnersItemViewHolder {
        val itemBinding = PartnerCollectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return PartnersItemViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return collections.size
    }

    override fun onBindViewHolder(holder: PartnersItemViewHolder, position: Int) {
        val collection = collections[position]
        // A new layout manager is attached on each bind, so a recycled row never keeps the
        // previous row's one.
        holder.binding.partnersCollectionProjectsRecyclerView.layoutManager = LinearLayoutManager(activity)
        holder.binding.partnersCollectionTitle.text = collection.title
        // A recycled row starts collapsed, without the previous collection's close control.
        holder.binding.partnersCollectionTitleCloseExpandedList.visibility = View.GONE

        // Wires the title to the content and close-control areas, passing the down and up arrow
        // drawables used for the collapsed and open states.
        Utils.setOpenCloseTitle(activity, holder.binding.partnersCollectionTitle,
            R.drawable.down_arrow_black, R.drawable.up_arrow_black,
            holder.binding.partnersCollectionProjectsContentArea,
            holder.binding.partnersCollectionTitleCloseExpandedListArea)

        // Projects are taken from the map's values in its iteration order. A null map shows an
        // empty nested list, not the previous row's.
        (collection.items?.values?.toList() ?: emptyList()).let {
            populateRecyclerView(
                holder, it, ListItemsType.GROUPED_STACKED
            )
        }
    }

    private fun setOpenExpandedList(holder: PartnersItemViewHolder, value: (list: List<PartnerProject>, type: ListItemsType) -> Unit) {
        throw NotImplementedError()
    }
    /**
     * The closure captures this holder, so the nested adapter can only switch its own row: it
     * shows the close control first, then rebuilds the nested list.
     */
    private fun getOpenExpandedList(holder: PartnersItemViewHolder): (list: List<PartnerProject>, type: ListItemsType) -> Unit {
        return { list, type ->
            holder.binding.partnersCollectionTitleCloseExpandedList.visibility = View.VISIBLE
            populateRecyclerView(holder, list, type)
        }
    }

    /**
     * Picks the nested adapter for a row and installs it, replacing any earlier one. Grouped types
     * with two or more projects get a stacked adapter plus the expand callback. With zero or one
     * project, for example a single-project collection, they get a plain list adapter with no
     * callback. The grouped-list type also sets up the close control.
     */
    internal fun populateRecyclerView(
        holder: PartnersItemViewHolder,
        list: List<PartnerProject>,
        type: ListItemsType
    )
    {
        lateinit var adapter: PartnerCollectionsProjectsAdapter

        when(type)
        {
            ListItemsType.GROUPED_STACKED, ListItemsType.GROUPED -> {
                if (list.isNotEmpty() && list.size > 1) {
                    adapter = PartnerCollectionsProjectsAdapter(
                        activity, eventId, list,
                        ListItemsType.GROUPED_STACKED, ListItemsType.GROUPED_LIST,
                        getOpenExpandedList(holder)
                    )
                } else {
                    adapter = PartnerCollectionsProjectsAdapter(
                        activity, eventId, list,
                        ListItemsType.GROUPED_LIST, null, null
                    )
                }
            }
            ListItemsType.GROUPED_LIST -> {
                // Collapsing runs this method again with GROUPED_STACKED and the same list. For 3
                // projects, the row goes back to the stacked adapter with its expand callback.
                holder.binding.partnersCollectionTitleCloseExpandedList.setOnClickListener {
                    holder.binding.partnersCollectionTitleCloseExpandedList.visibility = View.GONE
                    populateRecyclerView(holder, list, ListItemsType.GROUPED_STACKED)
                }

                adapter = PartnerCollectionsProjectsAdapter(
                    activity, eventId, list, ListItemsType.GROUPED_LIST,
                    null, null
                )
            }
            else -> {}
        }

        holder.binding.partnersCollectionProjectsRecyclerView.adapter = adapter
    }
}
