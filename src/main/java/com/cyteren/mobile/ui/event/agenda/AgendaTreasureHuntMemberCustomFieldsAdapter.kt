/*
 * Shows a member's custom fields as label and value rows, one per key in the customFields map.
 * Each label gets a trailing colon.
 */
package com.cyteren.mobile.ui.event.agenda

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.databinding.TreasureHuntMemberCustomFieldsBinding

class AgendaTreasureHuntMemberCustomFieldsAdapter(
    val generalActivity: AppCompatActivity,
    private val customFields: HashMap<String, String>
) : RecyclerView.Adapter<AgendaTreasureHuntMemberCustomFieldsAdapter.AgendaTreasureHuntMemberCustomFieldsViewHolder>() {

    inner class AgendaTreasureHuntMemberCustomFieldsViewHolder(val binding: TreasureHuntMemberCustomFieldsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaTreasureHuntMemberCustomFieldsViewHolder {
        val binding = TreasureHuntMemberCustomFieldsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AgendaTreasureHuntMemberCustomFieldsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return customFields.size
    }

    /**
     * Row order follows the HashMap's iteration order, not insertion order. The key list is
     * rebuilt on every bind, so the map must not change between getItemCount and binding, or
     * position can fall outside the list.
     */
    override fun onBindViewHolder(holder: AgendaTreasureHuntMemberCustomFieldsViewHolder, position: Int) {
        val key = customFields.keys.toList()[position]
        holder.binding.treasureHuntMemberCustomFieldLabel.text = "$key:"
        // key comes from the map's own keys, so the lookup finds an entry here, and toString turns
        // its value into the shown text.
        holder.binding.treasureHuntMemberCustomFieldValue.text = customFields[key].toString()

    }
}
