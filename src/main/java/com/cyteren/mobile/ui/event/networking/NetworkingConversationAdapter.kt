/*
 * Shows the messages of one conversation as chat bubbles. For each message it picks either the
 * layout for messages sent by the current user or the one for messages from the other person. The
 * choice compares the message's idSender with myUserId. The text and a short timestamp from Utils
 * go into whichever container is shown.
 */
package com.cyteren.mobile.ui.event.networking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.databinding.NetworkingConversationMessageBinding
import com.cyteren.mobile.engine.model.data.MyConversation
import com.cyteren.mobile.ui.utils.Utils

class NetworkingConversationAdapter(val context: Context,
                                    val myUserId: Int,
                                    private val conversationMessages: List<MyConversation>) :
        RecyclerView.Adapter<NetworkingConversationAdapter.ConversationMessageViewHolder>() {

    override fun getItemCount() = conversationMessages.size
    inner class ConversationMessageViewHolder(val binding: NetworkingConversationMessageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationMessageViewHolder {
        val binding = NetworkingConversationMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,false)
        return ConversationMessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConversationMessageViewHolder, position: Int) {
        val conversation = conversationMessages[position]

        // A null sender counts as the other party. Both branches hide the opposite container and
        // show their own, since a recycled row may still have the other one visible.
        if( conversation.idSender == null || conversation.idSender != myUserId){
            holder.binding.networkingConversationMeContainer.visibility = View.GONE
            holder.binding.networkingConversationOtherDescription.text = conversation.message
            // date must be non-null here, because the !! assertion throws otherwise.
            holder.binding.networkingConversationOtherTime.text = Utils.getDateOfTimestampShort( conversation.date!! )
            holder.binding.networkingConversationOtherContainer.visibility = View.VISIBLE
        }else{
            holder.binding.networkingConversationOtherContainer.visibility = View.GONE
            holder.binding.networkingConversationMeDescription.text = conversation.message
            holder.binding.networkingConversationMeTime.text = Utils.getDateOfTimestampShort( conversation.date!! )
            holder.binding.networkingConversationMeContainer.visibility = View.VISIBLE
        }
    }

}
