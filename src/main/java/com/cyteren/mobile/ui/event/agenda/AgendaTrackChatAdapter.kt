/*
 * Binds track chat messages into rows, showing the current user's own messages on one side and
 * everyone else's with a name, avatar and time. For other users, styling is applied in layers on
 * each bind. First comes an offWhite bubble with gray text. Then any matching group supervisor
 * overrides the name and applies skin colors from Cache. A match with organizerId applies the same
 * skin styling again. Supervisor markers are reset at the start of every bind because holders are
 * recycled.
 */
package com.cyteren.mobile.ui.event.agenda

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.AgendaSessionChatMessageBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.MyTrackChat
import com.cyteren.mobile.engine.model.data.TreasureHuntMember
import com.cyteren.mobile.ui.utils.Utils

/**
 * myUserId is compared as an Int, while supervisor ids and organizerId are strings compared with
 * the message id converted to text. An empty supervisor list skips the supervisor check.
 */
class AgendaTrackChatAdapter(
    val context: Context,
    val myUserId: Int,
    private val trackChats: List<MyTrackChat>,
    val groupSupervisors: List<TreasureHuntMember> = arrayListOf(),
    val organizerId: String = "",
) : RecyclerView.Adapter<AgendaTrackChatAdapter.ChatMessageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMessageViewHolder {
        return ChatMessageViewHolder(
            AgendaSessionChatMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return trackChats.size
    }

    override fun onBindViewHolder(holder: ChatMessageViewHolder, position: Int) {
        val chat = trackChats[position]
        holder.binding.run {
            // Only the other-user branch may show these markers, so they are hidden first to clear
            // state left from a recycled row.
            agendaSessionChatMessageOtherIsSupervisorLine.visibility = View.GONE
            agendaSessionChatMessageOtherIsSupervisor.visibility = View.GONE

            // Own messages leave the other container hidden and fill only the own-message views.
            if (chat.id_user == myUserId) {
                agendaSessionChatMessageOtherContainer.visibility = View.GONE
                agendaSessionChatMessageMeDescription.text = chat.message
                agendaSessionChatMessageMeTime.text = Utils.getDateOfTimestampShort(chat.date)
                agendaSessionChatMessageMeContainer.visibility = View.VISIBLE
            } else {
                // Each part is trimmed and then joined with two spaces; a firstname of "Ann " and
                // a null lastname give "Ann" followed by two trailing spaces.
                var name = (chat.userDetails.firstname ?: "").trim() + "  " + (chat.userDetails.lastname ?: "").trim()
                // Default bubble for other users; the supervisor and organizer checks below may
                // replace both the background and the text color.
                val drawable = context.resources.getDrawable(R.drawable.chat_other_background).mutate()
                DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.offWhite))
                agendaSessionChatMessageOtherDescription.background = drawable
                agendaSessionChatMessageOtherDescription.setTextColor(
                    AppCompatResources.getColorStateList(
                        context,
                        R.color.cchbcGray
                    )
                )
                // Messages from group supervisors use the supervisor's name and the skin colors
                if (groupSupervisors.isNotEmpty()) {
                    // Every matching supervisor entry overwrites the name, so if several entries
                    // share the id, the last one's name is shown.
                    groupSupervisors.forEach {
                        if (chat.id_user.toString() == it.id_user) {
                            name = (it.firstname ?: "").trim() + "  " + (it.lastname ?: "").trim()
                            agendaSessionChatMessageOtherIsSupervisorLine.visibility = View.VISIBLE
                            agendaSessionChatMessageOtherIsSupervisor.visibility = View.VISIBLE
                            val drawable1 =
                                context.resources.getDrawable(R.drawable.chat_other_background)
                                    .mutate()
                            // Color.parseColor throws IllegalArgumentException if the skin's color
                            // string cannot be parsed.
                            DrawableCompat.setTint(
                                drawable1,
                                Color.parseColor(Cache.getGeneralSkin(context).primaryAccentColor)
                            )
                            agendaSessionChatMessageOtherDescription.background = drawable1
                            agendaSessionChatMessageOtherDescription.setTextColor(
                                Color.parseColor(
                                    Cache.getGeneralSkin(context).tertiaryColor
                                )
                            )
                        }
                    }
                }
                // This runs after the supervisor loop, so an organizer who is not also a
                // supervisor keeps the userDetails name but gets the same markers and skin colors.
                if(chat.id_user.toString() == organizerId){
                    agendaSessionChatMessageOtherIsSupervisorLine.visibility = View.VISIBLE
                    agendaSessionChatMessageOtherIsSupervisor.visibility = View.VISIBLE
                    val drawable1 =
                        context.resources.getDrawable(R.drawable.chat_other_background)
                            .mutate()
                    DrawableCompat.setTint(
                        drawable1,
                        Color.parseColor(Cache.getGeneralSkin(context).primaryAccentColor)
                    )
                    agendaSessionChatMessageOtherDescription.background = drawable1
                    agendaSessionChatMessageOtherDescription.setTextColor(
                        Color.parseColor(
                            Cache.getGeneralSkin(context).tertiaryColor
                        )
                    )
                }
                // The own-message container is hidden because a recycled holder may still show it
                // from an earlier row.
                agendaSessionChatMessageMeContainer.visibility = View.GONE
                agendaSessionChatMessageOtherName.text = name
                agendaSessionChatMessageOtherDescription.text = chat.message
                agendaSessionChatMessageOtherTime.text = Utils.getDateOfTimestampShort(chat.date)
                // The same avatar is used as placeholder and error image, so a missing or failed
                // image still shows it.
                Glide.with(context)
                    .load(chat.userDetails.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(agendaSessionChatMessageOtherIcon)

                // The container is made visible only after all its views are filled.
                agendaSessionChatMessageOtherContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views directly.
     */
    inner class ChatMessageViewHolder(
        val binding: AgendaSessionChatMessageBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
