/*
 * Lists a session's treasure-hunt outlet documents in a RecyclerView, one row per entry of docs in
 * list order. Each row shows a title and opens the document's file through Utils.openURL when
 * tapped.
 */
package com.cyteren.mobile.ui.event.agenda

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.databinding.AgendaTreasureHuntDocBinding
import com.cyteren.mobile.engine.model.data.SessionTreasureHuntOutletDocument
import com.cyteren.mobile.ui.utils.Utils

/**
 * activity is used only as the context handed to Utils.openURL when a row is tapped.
 */
class AgendaTreasureHuntDocsAdapter(
    val activity: AppCompatActivity,
    private val docs: List<SessionTreasureHuntOutletDocument>
) : RecyclerView.Adapter<AgendaTreasureHuntDocsAdapter.AgendaStageViewHolder>() {

    inner class AgendaStageViewHolder(val binding: AgendaTreasureHuntDocBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaStageViewHolder {
        val binding = AgendaTreasureHuntDocBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AgendaStageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return docs.size
    }

    override fun onBindViewHolder(holder: AgendaStageViewHolder, position: Int) {
        val doc = docs[position]
        // When file_name is null the raw file value is shown instead, so a row without a name
        // still displays something.
        holder.binding.agendaTreasureHuntDocTitle.text = doc.file_name ?: doc.file
        holder.itemView.setOnClickListener {
            Utils.openURL(activity, doc.file)
        }
    }
}
