/*
 * Lists the user's conversations, one row per MyConversation. Each row shows the other
 * participant's name and avatar, the last message, a short timestamp, an unread badge and a
 * new-message marker. onBindViewHolder compares the conversation's idSender with the numeric
 * userId to decide whether the other participant is the sender or the receiver. Tapping a row
 * fills the shared conversation fragment's arguments with both ids, the other person's name and
 * photo and an origin tag, then switches EventMenu to that fragment.
 */
package com.cyteren.mobile.ui.event.networking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.NetworkingConversationsConversationBinding
import com.cyteren.mobile.engine.model.data.MyConversation
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.utils.Utils

class NetworkingConversationsAdapter(private val activity: AppCompatActivity,
                                     val eventId: String,
                                     private val userId: String,
                                     private val conversations: List<MyConversation>) :
    RecyclerView.Adapter<NetworkingConversationsAdapter.NetworkingConversationsMessageViewHolder>() {

    override fun getItemCount() = conversations.size
    inner class NetworkingConversationsMessageViewHolder(val binding:
                                                         NetworkingConversationsConversationBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetworkingConversationsMessageViewHolder {
        val binding = NetworkingConversationsConversationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,false)
        return NetworkingConversationsMessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NetworkingConversationsMessageViewHolder, position: Int) {
        val conversation = conversations[position]

        // userId must be a decimal integer string, or parseInt throws NumberFormatException. It is
        // parsed again on every bind.
        val userIdInt = Integer.parseInt(userId)
        // If the current user did not send the message, or the sender is unknown, the sender is
        // the other person. For example, with userId "7" and idSender 12, this branch shows the
        // sender's name and photo.
        if( conversation.idSender == null || userIdInt != conversation.idSender ){
            val fullName = "${conversation.sender?.firstname?.trim() ?: ""} ${conversation.sender?.lastname?.trim() ?: ""}"
            holder.binding.networkingConversationsConversationName.text = fullName
            Glide.with(activity).load(conversation.sender?.image)
                .placeholder(R.drawable.avatar_dark)
                .circleCrop()
                .error(R.drawable.avatar_dark)
                .into(holder.binding.networkingConversationsConversationIcon)
            holder.itemView.setOnClickListener {
                val args: Bundle = Bundle()
                // Here the receiver is taken to be the current user, so meId is idReceiver and
                // otherId is idSender. A string template turns a null id into the text "null".
                args.putString("meId", "${conversation.idReceiver}")
                args.putString("otherId", "${conversation.idSender}")
                val fullName = "${conversation.sender?.firstname?.trim() ?: ""} ${conversation.sender?.lastname?.trim() ?: ""}"
                args.putString("otherName", fullName)
                args.putString("otherPhoto", conversation.sender?.image)
                args.putString("openedFrom", "conversations")
                EventMenu.networkingConversationFragment.arguments = args
                EventMenu.changeMenuOption(activity, EventMenu.networkingConversationFragment, false)
            }
        }else{
            // The current user sent this message, so the row shows the receiver's name and avatar
            // instead.
            val fullName = "${conversation.receiver?.firstname?.trim() ?: ""} ${conversation.receiver?.lastname?.trim() ?: ""}"
            holder.binding.networkingConversationsConversationName.text = fullName
            Glide.with(activity).load(conversation.receiver?.image)
                .placeholder(R.drawable.avatar_dark)
                .circleCrop()
                .error(R.drawable.avatar_dark)
                .into(holder.binding.networkingConversationsConversationIcon)
            holder.itemView.setOnClickListener {
                val args: Bundle = Bundle()
                // The roles are swapped relative to the other branch: meId is the sender and
                // otherId is the receiver.
                args.putString("meId", "${conversation.idSender}")
                args.putString("otherId", "${conversation.idReceiver}")
                val fullName = "${conversation.receiver?.firstname?.trim() ?: ""} ${conversation.receiver?.lastname?.trim() ?: ""}"
                args.putString("otherName", fullName)
                args.putString("otherPhoto", conversation.receiver?.image)
                args.putString("openedFrom", "conversations")
                EventMenu.networkingConversationFragment.arguments = args
                EventMenu.changeMenuOption(activity, EventMenu.networkingConversationFragment, false)
            }
        }

        holder.binding.networkingConversationsConversationDescription.text = conversation.message

        // date must be non-null here, because the !! assertion throws otherwise.
        holder.binding.networkingConversationsConversationTime.text = Utils.getDateOfTimestampShort( conversation.date!! )

        // The badge appears only for a positive count, padded by two spaces on each side, so 3
        // shows as "  3  ". Zero or a negative count hides it.
        if( conversation.unreadCounter > 0 ){
            holder.binding.networkingConversationsConversationUnreadCounter.visibility = View.VISIBLE
            holder.binding.networkingConversationsConversationUnreadCounter.text = "  ${conversation.unreadCounter}  "
        }else{
            holder.binding.networkingConversationsConversationUnreadCounter.visibility = View.GONE
        }

        // The new marker shows while received is false and is hidden once received is true.
        if( !conversation.received ){
            holder.binding.networkingConversationsConversationNew.visibility = View.VISIBLE
        }else{
            holder.binding.networkingConversationsConversationNew.visibility = View.GONE
        }
    }

}
