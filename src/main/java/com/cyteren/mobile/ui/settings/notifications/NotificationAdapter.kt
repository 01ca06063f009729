/*
 * Shows each event as a row with its title, a compact date range, the user's role and a past,
 * upcoming or live badge, and lets the user edit that event's notification channels. Tapping a row
 * opens a dialog whose four checkboxes are prefilled from the stored preferences map. Applying it
 * builds a request map that holds every stored event's sms, email, mobile and attendees flags as 0
 * or 1 under form-style keys, and overwrites the tapped event's flags from the checkboxes. Those
 * flags are written back into the stored map, and the whole request goes to the view model with
 * the cached login token. The stored map is the state shared by binding, dialog and save, and it
 * is created on the first save when absent.
 */
package com.cyteren.mobile.ui.settings.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.NotificationsNotificationBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.CommunicationPreferences
import com.cyteren.mobile.engine.model.data.Event
import com.cyteren.mobile.engine.model.data.UserLogin
import com.cyteren.mobile.engine.model.data.UserRole
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.settings.SettingsViewModel
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import java.util.SortedMap

/**
 * events decides the rows and their order, while communicationPreferences is keyed by event id and
 * may be null until the first save.
 */
class NotificationAdapter(
    val generalActivity: GeneralActivity,
    val viewModel: SettingsViewModel,
    private var communicationPreferences: SortedMap<String, CommunicationPreferences>?,
    private val events: List<Event>
) : RecyclerView.Adapter<NotificationAdapter.TicketViewHolder>() {

    inner class TicketViewHolder(val binding: NotificationsNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row view to the list itself.
         */
        val binding = NotificationsNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TicketViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Only events sets the count, so an event with no stored preferences still gets a row.
        return events.size
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val event = events[position]
        holder.binding.notificationEventTitle.text = event.title

        // Get the start and end dates as LocalDateTime objects
        val startDateTime = LocalDateTime.parse(
            Utils.getDateOfTimestamp(
                Utils.getTimestampOfDate(
                    event.startDate
                )
            ),
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        )
        // Each date goes to epoch seconds and back to text, and parsing needs
        // Utils.getDateOfTimestamp to produce exactly the yyyy-MM-dd HH:mm:ss pattern, or
        // LocalDateTime.parse throws.
        val endDateTime = LocalDateTime.parse(
            Utils.getDateOfTimestamp(
                Utils.getTimestampOfDate(
                    event.endDate
                )
            ),
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        )

        // English short names keep the label independent of the device locale, so March gives Mar.
        val startDateMonth = startDateTime.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        // Pads single-digit days to two characters, so day 5 becomes 05 while 12 stays 12.
        val day = if (startDateTime.dayOfMonth < 10) {
            "0" + startDateTime.dayOfMonth
        } else {
            startDateTime.dayOfMonth.toString()
        }

        val lastDay = if (endDateTime.dayOfMonth < 10) {
            "0" + endDateTime.dayOfMonth
        } else {
            endDateTime.dayOfMonth.toString()
        }
        val endDateMonth = endDateTime.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        // Check if the event spans several years, falls on a single day, or spans several days within one year
        val timeDate =
            if (startDateTime.year != endDateTime.year) {
                // Different years: each side carries its own year.
                day + " " + startDateMonth + " " + startDateTime.year + " - " + lastDay + " " + endDateMonth + " " + endDateTime.year
            } else if (startDateTime.monthValue == endDateTime.monthValue && startDateTime.dayOfMonth == endDateTime.dayOfMonth) {
                // Same month and day; the first branch already ruled out different years, so a
                // single date is shown.
                day + " " + startDateMonth + " " + startDateTime.year
            } else {

                // Same year but different days: the year is written once at the end, so days 5 and
                // 7 of March give "05 Mar - 07 Mar" followed by the year.
                day + " " + startDateMonth + " - " + lastDay + " " + endDateMonth + " " + startDateTime.year
            }
        holder.binding.notificationTime.text = "  " + timeDate

        // A null role id is shown as the visitor role.
        val role =
            if (event.userRole != null) UserRole.getUserRoleById(event.userRole).string else UserRole.VISITOR.string
        holder.binding.notificationUserRole.text = "You are $role"
        // Show whether the event is past, upcoming or live
        holder.binding.notificationStatusPast.visibility = View.GONE
        holder.binding.notificationStatusUpcoming.visibility = View.GONE
        holder.binding.notificationStatusLive.visibility = View.GONE
        // All three badges are hidden first because a recycled holder keeps the previous row's
        // visibility. Both dates must be non-null here or the !! throws. Past means start and end
        // are both before now, and upcoming means both are after. Every other case, including a
        // timestamp equal to now, shows live.
        if (Utils.getTimestampOfDate(event.startDate!!) < Instant.now().epochSecond && Utils.getTimestampOfDate(
                event.endDate!!
            ) < Instant.now().epochSecond
        ) {
            holder.binding.notificationStatusPast.visibility = View.VISIBLE
        } else if (Utils.getTimestampOfDate(event.startDate!!) > Instant.now().epochSecond && Utils.getTimestampOfDate(
                event.endDate!!
            ) > Instant.now().epochSecond
        ) {
            holder.binding.notificationStatusUpcoming.visibility = View.VISIBLE
        } else {
            holder.binding.notificationStatusLive.visibility = View.VISIBLE
        }
        // The lambda reads the communicationPreferences property when tapped, not at bind time, so
        // a map created or updated by saveChanges is seen without rebinding.
        holder.itemView.setOnClickListener {
            showNotificationsSettingsDialog(
                event.id,
                event.title,
                communicationPreferences
            )
        }
    }

    /**
     * Nothing is saved unless the positive button is pressed; cancel only dismisses.
     */
    private fun showNotificationsSettingsDialog(
        eventId: String,
        title: String?,
        communicationPreferences: Map<String, CommunicationPreferences>?
    ) {
        val builder = AlertDialog.Builder(
            generalActivity,
            R.style.AlertDialogNotificationsSettingsCustom
        )
        MycLogging.logDebug("NotificationAdapter: The Dialog is being opened.")
        val inflater = generalActivity.layoutInflater
        val notificationsSettingsView =
            inflater.inflate(R.layout.notifications_settings, null)

        // Set initial values of checkboxes based on default or saved preferences
        if (communicationPreferences != null && communicationPreferences.containsKey(eventId)) {
            val preferences = communicationPreferences[eventId]

            // A stored 1 checks the box and any other number unchecks it. A null value, or an
            // event with no entry, leaves the checkbox at the layout's default.
            if (preferences?.sms_2 != null) {
                notificationsSettingsView.findViewById<CheckBox>(R.id.notifications_settings_sms_checkbox)!!
                    .isChecked = preferences?.sms_2 == 1
            }
            if (preferences?.mobile_2 != null) {
                notificationsSettingsView.findViewById<CheckBox>(R.id.notifications_settings_push_notifications_checkbox)!!
                    .isChecked = preferences?.mobile_2 == 1
            }
            if (preferences?.email_2 != null) {
                notificationsSettingsView.findViewById<CheckBox>(R.id.notifications_settings_emails_checkbox)!!
                    .isChecked = preferences?.email_2 == 1
            }

            if (preferences?.attendees_2 != null) {
                notificationsSettingsView.findViewById<CheckBox>(R.id.notifications_settings_attendees_checkbox)!!
                    .isChecked = preferences?.attendees_2 == 1
            }
        }

        // Set the dialog title based on event information
        notificationsSettingsView.findViewById<TextView>(R.id.notifications_settings_title)!!.text =
            "$title can notify me using:"
        builder.setView(notificationsSettingsView)
            .setPositiveButton(
                "Apply Settings"
            ) { _, _ ->
                // Call the saveChanges function when the positive button is clicked
                saveChanges(eventId, notificationsSettingsView)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        builder.show()
        MycLogging.logDebug("NotificationAdapter: The Dialog is successfully being opened.")
    }

    /**
     * Only the tapped event's values come from the checkboxes. Every other stored event is resent
     * with its stored values, and nulls become 0.
     */
    private fun saveChanges(
        eventId: String,
        notificationsSettingsView: View
    ) {
        // Ensure you initialize communicationPreferences before using it
        if (communicationPreferences == null || communicationPreferences!!.isEmpty()) {
            // An empty map is also replaced by a fresh empty sorted map, so the loop below runs
            // zero times and only the tapped event is sent.
            communicationPreferences = sortedMapOf()
        }
        // This local map shadows the property, which is reached through
        // this.communicationPreferences below. Keys follow the sorted map's order, and each inner
        // map keeps the insertion order sms, email, mobile, attendees.
        val communicationPreferences = LinkedHashMap<String, HashMap<String, Int>>()
        for (key in this.communicationPreferences!!.keys) {
            val preferences = LinkedHashMap<String, Int>()

            val preference1 = "communication_preferences[$key][sms]"
            preferences[preference1] = this.communicationPreferences!![key]?.sms_2 ?: 0

            val preference2 = "communication_preferences[$key][email]"
            preferences[preference2] = this.communicationPreferences!![key]?.email_2 ?: 0

            val preference3 = "communication_preferences[$key][mobile]"
            preferences[preference3] = this.communicationPreferences!![key]?.mobile_2 ?: 0

            val preference4 = "communication_preferences[$key][attendees]"
            preferences[preference4] = this.communicationPreferences!![key]?.attendees_2 ?: 0
            communicationPreferences[key] = preferences
        }
        // put replaces an existing entry for eventId in place, or appends the event at the end
        // when it had no stored preferences. The cast holds because the returned map is a
        // LinkedHashMap.
        communicationPreferences.put(
            eventId,
            getUpdatedCommunicationPreferences(eventId, notificationsSettingsView) as HashMap<String, Int>
        )

        // Retrieve the user login information to get the token
        val userLogin: UserLogin? = Cache.getUserLogin(generalActivity.applicationContext)

        // Without a cached login, nothing is stored or sent and the dialog's choices are dropped.
        if (userLogin != null) {
            // The sent values become the stored ones, so the reopened dialog and the next save start from them.
            this.communicationPreferences!![eventId] = communicationPreferences[eventId]!!.values.toList().let {
                CommunicationPreferences(sms = it[0], email = it[1], mobile = it[2], attendees = it[3])
            }
            // The request carries every stored event's flags, not only the tapped event's.
            viewModel.saveCommunicationPreferences(
                userLogin.token!!, eventId,
                communicationPreferences
            )
        }
    }

    /**
     * Turns the four checkboxes into 1 or 0, and the view must be non-null or the !! throws. The
     * insertion order sms, email, mobile, attendees must stay as it is, because saveChanges maps
     * these values by index into the stored preferences.
     */
    private fun getUpdatedCommunicationPreferences(
        eventId: String,
        notificationsSettingsView: View?
    ): Map<String, Int> {
        val preferences = LinkedHashMap<String, Int>()
        // Update the communication preferences with new values from the dialog
        val preference1 = "communication_preferences[$eventId][sms]"
        preferences[preference1] =
            if (notificationsSettingsView?.findViewById<CheckBox>(R.id.notifications_settings_sms_checkbox)!!.isChecked) 1 else 0

        val preference2 = "communication_preferences[$eventId][email]"
        preferences[preference2] =
            if (notificationsSettingsView?.findViewById<CheckBox>(R.id.notifications_settings_emails_checkbox)!!.isChecked) 1 else 0

        val preference3 = "communication_preferences[$eventId][mobile]"
        preferences[preference3] =
            if (notificationsSettingsView?.findViewById<CheckBox>(R.id.notifications_settings_push_notifications_checkbox)!!.isChecked) 1 else 0

        val preference4 = "communication_preferences[$eventId][attendees]"
        preferences[preference4] =
            if (notificationsSettingsView?.findViewById<CheckBox>(R.id.notifications_settings_attendees_checkbox)!!.isChecked) 1 else 0

        return preferences
    }
}
