/*
 * Adapter that shows each EventLayoutElement as one row; every row inflates the same
 * EventLayoutBinding, and binding looks up the element's template and hands the filling of the row
 * to EventLayoutUtils.populateLayout, together with the activity and fragment.
 */
package com.cyteren.mobile.ui.event.eventinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.databinding.EventLayoutBinding
import com.cyteren.mobile.engine.model.data.EventLayoutElement
import com.cyteren.mobile.engine.model.data.EventLayoutTemplate
import com.cyteren.mobile.ui.general.GeneralActivity

class EventInfoLayoutsAdapter(private val generalActivity: GeneralActivity, private var fragment: EventInfoFragment, private var layouts: List<EventLayoutElement>) :
    RecyclerView.Adapter<EventInfoLayoutsAdapter.EventLayoutViewHolder>() {

    inner class EventLayoutViewHolder(val binding: EventLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventLayoutViewHolder {

        val binding =
            EventLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return EventLayoutViewHolder((binding))
    }

    override fun getItemCount(): Int {
        return layouts.size
    }

    override fun onBindViewHolder(holder: EventLayoutViewHolder, position: Int) {
        val layoutElement = layouts[position]
        // idTemplate must be non-null here, because a null value throws NullPointerException
        // during binding.
        val template = EventLayoutTemplate.getTemplateById(layoutElement.idTemplate!!)

        // The template is used only for its id, which populateLayout receives along with the
        // element's raw content.
        EventLayoutUtils.populateLayout(template.id, layoutElement.content, generalActivity, fragment, holder.binding)
    }
}
