/*
 * Binds each notification into a card row. Read state picks gray or green styling from skin
 * colors, the icon name is resolved to a string resource by reflection, and business-card requests
 * get accept and deny buttons. Delete, read-state changes, closing the action menu and
 * business-card answers all go to the constructor callbacks, so the host does the work. The field
 * selected marks the one row whose action menu is open; opening a menu sets it and rebinds every
 * row, and each bind shows the menu only on that row.
 */
package com.cyteren.mobile.ui.event

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.EventNotificationBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.utils.MyNotification
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.Utils

class EventNotificationsAdapter(
        private val generalActivity: GeneralActivity,
        private var notifications: List<MyNotification>,
        eventId: String,
        private val listenerOnDelete: (String) -> Unit,
        private val listenerOnRead: (String, String) -> Unit,
        private val listenerOnCloseActions: (String) -> Unit,
        private val listenerOnBusinessCard: (MyNotification, Boolean) -> Unit
) : RecyclerView.Adapter<EventNotificationsAdapter.EventNotificationViewHolder>() {
    inner class EventNotificationViewHolder(val binding: EventNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Adapter position of the row whose action menu is open, or -1 for none. It is shared by all
     * holders and read at the end of every bind.
     */
    var selected = -1

    override fun getItemCount(): Int {
        return notifications.size
    }

    // Looks up a static int field (e.g. a resource id) by name, or -1 if it does not exist
    fun <T: Class<*>>T.getId(resourceName: String): Int {
        // getDeclaredField finds the field on the receiver class and getInt reads it; for a static
        // field the argument passed is ignored. Any failure, such as a missing name, prints the
        // stack trace and yields -1, which callers treat as not found.
        return try {
            val idField = getDeclaredField(resourceName)
            idField.getInt(idField)
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventNotificationViewHolder {
        val binding = EventNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EventNotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EventNotificationViewHolder, position: Int) {
        val notification = notifications[position]

        // Holders are recycled, so the menu is hidden first. Its final visibility is set again
        // from selected near the end of the bind.
        holder.binding.eventNotificationActionMenu.visibility = View.GONE

        // Drop the selection once the bound row is more than 3 positions away from it
        if ((position > selected + 3 || selected > position + 3)) selected = -1

        // The read flag is a string, and only "1" or "true" counts as read. Null or any other
        // value gets the unread green styling.
        if (notification.is_read == "1" || notification.is_read == "true") {
            holder.binding.eventNotificationContainer.backgroundTintList =
                    AppCompatResources.getColorStateList(generalActivity, R.color.cchbcLightGray)
            holder.binding.eventNotificationTitle.setTextColor(
                    Color.parseColor(Cache.getGeneralSkin(generalActivity).secondaryColor))
            holder.binding.eventNotificationContent.setTextColor(
                    Color.parseColor(Cache.getGeneralSkin(generalActivity).secondaryColor))
            holder.binding.eventNotificationDate.setTextColor(
                    generalActivity.resources.getColor(R.color.cchbcTextLightGray))
            holder.binding.eventNotificationContainerBorder.strokeColor =
                    generalActivity.resources.getColor(R.color.cchbcLightGray)
        } else {
            holder.binding.eventNotificationContainer.backgroundTintList =
                    AppCompatResources.getColorStateList(generalActivity, R.color.cchbcGreenAccent)
            holder.binding.eventNotificationTitle.setTextColor(
                    Color.parseColor(Cache.getGeneralSkin(generalActivity).tertiaryColor))
            holder.binding.eventNotificationContent.setTextColor(
                    Color.parseColor(Cache.getGeneralSkin(generalActivity).tertiaryColor))
            holder.binding.eventNotificationDate.setTextColor(
                    Color.parseColor(Cache.getGeneralSkin(generalActivity).tertiaryColor))
            holder.binding.eventNotificationContainerBorder.strokeColor =
                    generalActivity.resources.getColor(R.color.cchbcGreenBorderAccent)
        }
        holder.binding.eventNotificationTitle
                .text = notification.title?.let { Utils.decodeHTMLToString(it) }
        holder.binding.eventNotificationContent.text = notification.content?.let { Utils.decodeHTMLToString(it) }

        // All six action buttons are reset because a recycled holder may still show buttons from
        // an earlier row. In this bind only accept and deny can become visible again.
        holder.binding.notificationsAccept.visibility = View.GONE
        holder.binding.notificationsDeny.visibility = View.GONE
        holder.binding.notificationsIgnore.visibility = View.GONE
        holder.binding.notificationsDelete.visibility = View.GONE
        holder.binding.notificationsMarkAsRead.visibility = View.GONE
        holder.binding.notificationsMarkAsUnread.visibility = View.GONE
        // A business-card request is answered here: accept shares my card, deny refuses.
        if (notification.type == "business_card" && notification.id_sender != null && notification._id != null) {
            holder.binding.notificationsAccept.visibility = View.VISIBLE
            holder.binding.notificationsDeny.visibility = View.VISIBLE
            holder.binding.notificationsAccept.setOnClickListener { listenerOnBusinessCard(notification, true) }
            holder.binding.notificationsDeny.setOnClickListener { listenerOnBusinessCard(notification, false) }
        }

        // The icon's last word names a string resource (dashes mapped to underscores)
        val icon = notification.icon?.split(" ")
        // Example: "fa fa-bell" splits into two tokens, index 1 gives "fa-bell", and the replace
        // makes "fa_bell". With three or more tokens it is still the second one, a single token is
        // used as is, and a null icon leaves id at -1 so fa_bell is shown.
        val icons: String? = if (icon != null && icon.size > 1) icon[1] else icon?.get(0)
        val id = icons?.replace("-", "_")?.let { R.string::class.java.getId(it) } ?: -1

        if (id != -1) holder.binding.eventNotificationType.text = generalActivity.getString(id)
        else holder.binding.eventNotificationType.text = generalActivity.getString(R.string::class.java.getId("fa_bell"))
        holder.binding.eventNotificationType.setTextColor(Color.parseColor(Cache.getGeneralSkin(generalActivity).tertiaryColor))
        // Opening dims event_container to 40% opacity, gives event_container_root a gray
        // background, records this position and rebinds all rows so any other open menu hides.
        // Closing only hides the menu and clears selected, then passes the id, or an empty string,
        // to listenerOnCloseActions. It does not undo the dimming itself.
        holder.binding.eventNotificationOpenActionMenu.setOnClickListener {
            if (holder.binding.eventNotificationActionMenu.visibility == View.GONE) {
                holder.binding.eventNotificationActionMenu.visibility = View.VISIBLE
                generalActivity.findViewById<LinearLayout>(R.id.event_container)!!.alpha = 0.4f
                generalActivity.findViewById<ConstraintLayout>(R.id.event_container_root)!!.background = ContextCompat.getDrawable(generalActivity, R.drawable.gray_bg)
                selected = position
                notifyDataSetChanged()
            } else {
                holder.binding.eventNotificationActionMenu.visibility = View.GONE
                selected = -1
                listenerOnCloseActions(notification._id ?: "")
            }
        }

        // A read row offers "unread" and an unread row offers "read". Rows without an _id do
        // nothing when tapped.
        if (notification.is_read == "1" || notification.is_read == "true") {
            holder.binding.eventNotificationActionMenuRead.text = "Mark as unread"
            holder.binding.eventNotificationActionMenuRead.setOnClickListener {
                if (notification._id != null)
                    listenerOnRead(notification._id!!, "unread")
            }
        } else {
            holder.binding.eventNotificationActionMenuRead.text = "Mark as read"
            holder.binding.eventNotificationActionMenuRead.setOnClickListener {
                if (notification._id != null)
                    listenerOnRead(notification._id!!, "read")
            }
        }

        // A content-page type opens its page only when the action mode is "url". A popup shows the
        // action content with an empty title, and any other type maps to a Section and redirects
        // with id_post. A set type is reported read afterwards even without an action; a null or
        // empty type only runs the default redirect.
        holder.binding.eventNotificationContainer.setOnClickListener {
            generalActivity.closeNotificationsMenu()
            if (notification.type?.isNotEmpty() == true) {
                when (notification.type) {
                    Section.CONTENT_PAGES.id -> {
                        if (notification.notification_actions?.mode == "url") {
                            generalActivity.openContentPage(pageId =
                                    notification.notification_actions?.id_object.toString())
                        }
                    }
                    Section.POPUP.id -> {
                        notification.notification_actions?.let {
                            generalActivity.openPopup(title = "", content = it.content
                                    ?: "")
                        }
                    }
                    else -> {
                        notification.notification_actions?.let {
                            SectionsRedirectEngine.redirectTo(
                                    Section.getSectionById(notification.type
                                            ?: ""), generalActivity, it.id_post.toString())
                        }
                    }
                }
                if (notification._id != null)
                    listenerOnRead(notification._id!!, "read")
            } else {
                SectionsRedirectEngine.redirectTo(
                        generalActivity = generalActivity)
            }
        }

        holder.binding.eventNotificationActionMenuDelete.setOnClickListener {
            if (notification._id != null)
                listenerOnDelete(notification._id!!)
        }

        // Only the row at selected shows its menu, so after notifyDataSetChanged the menus on all
        // other rows are hidden.
        if (selected != position) holder.binding.eventNotificationActionMenu.visibility = View.GONE
        else holder.binding.eventNotificationActionMenu.visibility = View.VISIBLE

        // Shows the sender image as a circle, with avatar_dark while loading and on failure.
        Glide.with(generalActivity)
                .load(notification.image)
                .placeholder(R.drawable.avatar_dark)
                .circleCrop()
                .error(R.drawable.avatar_dark)
                .into(holder.binding.eventNotificationFrom)

        // Formats created_at through Utils.getDateOfTimestamp and prefixes a space.
        holder.binding.eventNotificationDate.text = " ${notification.created_at?.let { Utils.getDateOfTimestamp(it) }}"
    }
}
