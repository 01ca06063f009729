/*
 * Binds partner projects into RecyclerView rows, where currentProjectsType decides both how many
 * rows appear and what a tap does. In GROUPED and GROUPED_STACKED modes the rows come from
 * projects.safeSubList(0,1). In GROUPED_LIST, LIVE_SESSIONS_LIST and ALL modes a tap opens a
 * details fragment for that project. Any other mode hands the list and nextProjectsType to
 * actionOnProjectClick.
 */
package com.cyteren.mobile.ui.event.expoarea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.databinding.PartnerCollectionsCollectionProjectBinding
import com.cyteren.mobile.engine.model.data.PartnerProject
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.utils.ListItemsType
import com.cyteren.mobile.ui.utils.Utils
import com.cyteren.mobile.ui.utils.safeSubList

class PartnerCollectionsProjectsAdapter(
    private val activity: AppCompatActivity,
    private val eventId: String,
    private val projects: List<PartnerProject>,
    private val currentProjectsType: ListItemsType,
    private val nextProjectsType: ListItemsType?,
    private val actionOnProjectClick: ((List<PartnerProject>, ListItemsType)->Unit)?
) : RecyclerView.Adapter<PartnerCollectionsProjectsAdapter.PartnerCollectionsCollectionProjectViewHolder>() {

    inner class PartnerCollectionsCollectionProjectViewHolder(val binding: PartnerCollectionsCollectionProjectBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PartnerCollectionsCollectionProjectViewHolder {
        val binding = PartnerCollectionsCollectionProjectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PartnerCollectionsCollectionProjectViewHolder(binding)
    }

    /**
     * The count must use the same slice as the lookup in onBindViewHolder. For example, five
     * projects give the slice's size in GROUPED mode and 5 in ALL mode.
     */
    override fun getItemCount() = if(listOf(ListItemsType.GROUPED, ListItemsType.GROUPED_STACKED).contains(currentProjectsType)) projects.safeSubList(0,1).size else projects.size

    override fun onBindViewHolder(
        holder: PartnerCollectionsCollectionProjectViewHolder,
        position: Int
    ){
        val project = if(listOf(ListItemsType.GROUPED, ListItemsType.GROUPED_STACKED).contains(currentProjectsType)) projects.safeSubList(0,1)[position] else projects[position]

        holder.binding.partnersCollectionsCollectionProjectTitle.text = project.title
        holder.binding.partnersCollectionsCollectionProjectDescription.text =
            if(project.caption != null) Utils.decodeHTMLToString(project.caption!!) else null

        // Detail modes hide both addition views and set a 15-pixel bottom margin on the project
        // view.
        if(listOf(ListItemsType.GROUPED_LIST, ListItemsType.LIVE_SESSIONS_LIST, ListItemsType.ALL).contains(currentProjectsType)){
            holder.binding.partnersCollectionsCollectionProjectAddition1st.visibility = View.GONE
            holder.binding.partnersCollectionsCollectionProjectAddition2nd.visibility = View.GONE
            (holder.binding.partnersCollectionsCollectionProject.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 15

            // The listener captures this row's project. The arguments are set on the shared
            // EventMenu fragment before changeMenuOption, so the fragment opens with this
            // project's data.
            holder.itemView.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("title",project.title)
                bundle.putString("description",project.description)
                bundle.putString("url",project.url)
                bundle.putString("file",project.file)
                bundle.putString("image",project.image)

                EventMenu.partnerCollectionProjectFragment.arguments = bundle
                EventMenu.changeMenuOption(activity, EventMenu.partnerCollectionProjectFragment)
            }
        }else{
            // The whole projects list is passed rather than this row's project, so a grouped row
            // opens its group in nextProjectsType mode. With no callback, the tap does nothing.
            holder.itemView.setOnClickListener {
                this.actionOnProjectClick?.let {
                    it.invoke(projects, nextProjectsType!!)
                }
            }
        }
    }


}
