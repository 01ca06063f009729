/*
 * Lists a partner's active representatives, each row showing the trimmed name, the job title and a
 * fixed dark avatar. Tapping a row builds a Bundle that identifies the current user and the
 * representative. It stores that Bundle as the arguments of the shared EventMenu conversation
 * fragment, then switches the event menu to that fragment.
 */
package com.cyteren.mobile.ui.event.expoarea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.PartnerActiveRepresentativesItemBinding
import com.cyteren.mobile.engine.model.data.PartnerActiveRepresentative
import com.cyteren.mobile.ui.event.EventMenu

class PartnerActiveRepresentativesAdapter(
    private val activity: AppCompatActivity,
    val eventId: String,
    private val userId: String,
    private val activeRepresentative: List<PartnerActiveRepresentative>
) :
    RecyclerView.Adapter<PartnerActiveRepresentativesAdapter.NetworkingConversationsMessageViewHolder>() {

    inner class NetworkingConversationsMessageViewHolder(val binding: PartnerActiveRepresentativesItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NetworkingConversationsMessageViewHolder {
        val layoutBinding =
            PartnerActiveRepresentativesItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        val binding = layoutBinding

        return NetworkingConversationsMessageViewHolder(binding)
    }






    override fun getItemCount(): Int {
        return activeRepresentative.size
    }

    override fun onBindViewHolder(holder: NetworkingConversationsMessageViewHolder, position: Int) {
        val currentRepresentative = activeRepresentative[position]

        holder.binding.apply {
            with(partnersActiveRepresentativesItemName) {
                // Missing first or last names become empty strings, so a representative with
                // neither name shows as a single space.
                text = "${currentRepresentative.firstname?.trim() ?: ""} ${currentRepresentative.lastname?.trim() ?: ""}"
            }

            with(partnersActiveRepresentativesItemPosition) {
                // A null jobTitle leaves the text null, which the TextView displays as empty.
                text = currentRepresentative.jobTitle?.trim()
            }

            // The avatar always loads the local avatar_dark drawable, cropped to a circle; the
            // representative's own photo is not requested.
            Glide.with(activity)
                .load(R.drawable.avatar_dark)
                .placeholder(R.drawable.avatar_dark)
                .circleCrop()
                .error(R.drawable.avatar_dark)
                .into(partnersActiveRepresentativesItemIcon)
        }

        //link to Chat
        holder.itemView.setOnClickListener {

            val bundle = Bundle()
            bundle.putString("meId", userId)
            bundle.putString("otherId", currentRepresentative.id)
            bundle.putString("otherName", "${currentRepresentative.firstname?.trim() ?: ""} ${currentRepresentative.lastname?.trim() ?: ""}")
            // otherPhoto is sent as an empty string rather than left out.
            bundle.putString("otherPhoto", "")
            bundle.putString("openedFrom", "partner")
            // Arguments are assigned on the shared fragment instance before changeMenuOption is
            // called, replacing whatever a previous tap stored.
            EventMenu.networkingConversationFragment.arguments = bundle

            EventMenu.changeMenuOption(
                activity,
                EventMenu.networkingConversationFragment
            )

        }
        }


}
