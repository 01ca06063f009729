/*
 * Binds a list of agenda sessions into RecyclerView cards. Colors come from the cached general
 * skin, and each card gets a status badge and style based on the session's start and end times or
 * on its treasure hunt status. Every bind first resets colors and visibility to a baseline, then
 * overrides them in one of two branches: id_type 17 or any other type. In the second branch,
 * per-session color overrides are applied last. A click opens the treasure hunt details fragment,
 * calls the supplied callback or starts the session through Utils. The only state shared across
 * binds is the badge text colors captured when the first holder is created.
 */
package com.cyteren.mobile.ui.event.agenda

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.AgendaSessionBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.Session
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.utils.ListItemsType
import com.cyteren.mobile.ui.utils.Utils
import com.cyteren.mobile.ui.utils.safeSubList

import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.LinkedList
import java.util.Locale

/**
 * The sessions list given here is the same list handed to actionOnSessionClick. A click runs the
 * callback only when both it and nextSessionsType are non-null. idFirstUpcoming picks the one
 * session, in the id_type 17 branch with status 0, whose upcoming badge stays visible.
 */
class AgendaSessionsAdapter(private val activity: AppCompatActivity, private val eventId: String, private val sessions: LinkedList<Session>, private val currentSessionsType: ListItemsType, private val nextSessionsType: ListItemsType?, private val userTicketIdForEvent: String, private val actionOnSessionClick: ((sessions: LinkedList<Session>, type: ListItemsType) -> Unit)?, private val idFirstUpcoming : String = ""): RecyclerView.Adapter<AgendaSessionsAdapter.AgendaSessionViewHolder>(){

    // Badge text colors as inflated from the layout, restored on every bind.
    private var liveBadgeTextColors: ColorStateList? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaSessionViewHolder {
        // The binding is created detached (attachToParent false), because RecyclerView attaches
        // item views itself.
        val binding = AgendaSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Captured here, before any bind has run, so the value is the layout's own colors. Binds
        // later set the badge text to black, so it cannot be read back from a recycled holder.
        if (liveBadgeTextColors == null) liveBadgeTextColors = binding.agendaSessionLive.textColors
        return AgendaSessionViewHolder(binding)
    }

    /**
     * Grouped types count only what safeSubList(0, 1) returns, so a grouped list shows at most its
     * leading session. All other types show one row per session.
     */
    override fun getItemCount(): Int {
        return when (currentSessionsType in listOf(ListItemsType.GROUPED, ListItemsType.GROUPED_STACKED)) {
            true -> sessions.safeSubList(0, 1).size
            false -> sessions.size
        }
    }

    override fun onBindViewHolder(holder: AgendaSessionViewHolder, position: Int) {
        val idx = when (currentSessionsType in listOf(ListItemsType.GROUPED, ListItemsType.GROUPED_STACKED)) {
            true -> 0
            false -> position
        }

        // The row's session is looked up by the adapter position.
        val session = sessions[position]

        // These three list types hide both addition views. Every other type shows them. Both cases
        // are set explicitly because holders are reused across rows.
        when (currentSessionsType in listOf(ListItemsType.GROUPED_LIST, ListItemsType.LIVE_SESSIONS_LIST, ListItemsType.ALL)){
            true -> {
                holder.binding.agendaSessionAddition1st.visibility = View.GONE
                holder.binding.agendaSessionAddition2nd.visibility = View.GONE
            }

            false -> {
                holder.binding.agendaSessionAddition1st.visibility = View.VISIBLE
                holder.binding.agendaSessionAddition2nd.visibility = View.VISIBLE
            }
        }

        holder.binding.agendaSessionTitle.text = session.title

        // Converts start to a timestamp and back to text, then parses it. getDateOfTimestamp must
        // return exactly "yyyy-MM-dd HH:mm:ss", or parse throws and the bind fails.
        val dateTimeStartDate = LocalDateTime.parse(Utils.getDateOfTimestamp(Utils.getTimestampOfDate(session.start)), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val dateTimeEndDate = LocalDateTime.parse(Utils.getDateOfTimestamp(Utils.getTimestampOfDate(session.end)), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))


        val monthDate = dateTimeStartDate.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        // Zero-pads by hand: day 7 gives "07", and a start at 9:05 gives startTime "09:05". The
        // month is a short English name whatever the device locale, so a 7 March 2024 start reads
        // "07 Mar, 2024".
        val dayDate   = when (dateTimeStartDate.dayOfMonth < 10){ true -> "0" + dateTimeStartDate.dayOfMonth; false -> "" + dateTimeStartDate.dayOfMonth}
        val startTime = "" + (when (dateTimeStartDate.hour < 10) {true -> "0" + dateTimeStartDate.hour; false -> "" + dateTimeStartDate.hour}) + ":" + (when (dateTimeStartDate.minute < 10){true -> "0" + dateTimeStartDate.minute; false -> "" + dateTimeStartDate.minute})
        val endTime   = "" + (when (dateTimeEndDate.hour    < 10) {true -> "0" + dateTimeEndDate.hour; false -> "" + dateTimeEndDate.hour  }) + ":" + (when (dateTimeEndDate.minute   < 10){true -> "0" + dateTimeEndDate.minute; false -> "" + dateTimeEndDate.minute  })

        holder.binding.agendaSessionTime.text = "  $startTime"
        holder.binding.agendaSessionTimeUpper.text = startTime
        holder.binding.agendaSessionDate.text = "  $dayDate $monthDate, ${dateTimeStartDate.year}"

        val cachedGeneralSkin = Cache.getGeneralSkin(activity)
        // mutate() gives this row its own drawable state. Without it, tinting could change the
        // shared resource drawable for every other view using it.
        var unwrappedDrawable = activity.resources.getDrawable(R.drawable.rounded_corner_white_view).mutate()
        DrawableCompat.setTint(unwrappedDrawable, Color.parseColor(cachedGeneralSkin.tertiaryColor))
        holder.binding.agendaSession.background = unwrappedDrawable

        // Baseline for every bind: primary-colored text, tasks flag hidden, badge shown with its
        // layout text colors. This undoes whatever the previous row's branch set on a recycled
        // holder.
        holder.binding.agendaSessionTitle.setTextColor(Color.parseColor(Cache.getGeneralSkin(activity).primaryColor))
        holder.binding.agendaSessionDate.setTextColor(Color.parseColor(Cache.getGeneralSkin(activity).primaryColor))
        holder.binding.agendaSessionTime.setTextColor(Color.parseColor(Cache.getGeneralSkin(activity).primaryColor))
        holder.binding.agendaSessionTimeUpper.setTextColor(Color.parseColor(Cache.getGeneralSkin(activity).primaryColor))
        holder.binding.agendaSessionDescription.setTextColor(Color.parseColor(Cache.getGeneralSkin(activity).primaryColor))
        holder.binding.agendaSessionTasksFlag.visibility = View.GONE
        holder.binding.agendaSessionLive.visibility = View.VISIBLE
        // Restores the badge colors because both upcoming paths set badge text to black, and a
        // reused holder would otherwise keep black.
        liveBadgeTextColors?.let { holder.binding.agendaSessionLive.setTextColor(it) }

        // Decodes the description from HTML before showing it. A null or empty description hides
        // the view. The non-17 branch hides it again regardless.
        if (!session.description.isNullOrEmpty()){
            holder.binding.agendaSessionDescription.visibility = View.VISIBLE
            holder.binding.agendaSessionDescription.text = Utils.decodeHTMLToString(session.description)
        }else{
            holder.binding.agendaSessionDescription.visibility = View.GONE

        }

        // Sessions whose id_type is 17 are styled by treasure_hunt_start_end_status, and a click
        // opens the treasure hunt details. All other sessions are styled by comparing start and
        // end with the clock.
        if (session.id_type == 17){

            holder.binding.agendaSessionLive.visibility   = View.VISIBLE
            holder.binding.agendaSessionTime.visibility   = View.VISIBLE
            holder.binding.agendaSessionTimeUpper.visibility = View.GONE
            holder.binding.agendaSessionDescription.visibility = View.VISIBLE

            holder.binding.agendaSessionDate.visibility   = View.GONE
            // Indexing [0] takes the start drawable. The date and time views must have one, or
            // setTint is called on null. The date icon is tinted even though the date view is
            // hidden just above.
            holder.binding.agendaSessionDate.compoundDrawablesRelative[0].setTint(Color.parseColor(Cache.getGeneralSkin(activity).tertiaryAccentColor)) // calendar icon

            holder.binding.agendaSessionTime.compoundDrawablesRelative[0].setTint(Color.parseColor(Cache.getGeneralSkin(activity).tertiaryAccentColor)) // time icon

            // The tasks flag shows only when the session's outlet exists and has
            // activitiesAsObject set.
            if (session.outlet?.activitiesAsObject != null){
                holder.binding.agendaSessionTasksFlag.visibility = View.VISIBLE
            }else{
                holder.binding.agendaSessionTasksFlag.visibility = View.GONE
            }

            // Status 1 is styled as live, 2 as completed, and 0 is resolved from the clock. Any
            // other value keeps the baseline styling set above.
            when (session.treasure_hunt_start_end_status){
                1    -> {
                    holder.binding.agendaSessionContainerBorder.strokeColor = activity.resources.getColor(R.color.cchbcYellowAccent)
                    holder.binding.agendaSessionLive.text = activity.resources.getText(R.string.event_status_live)

                    unwrappedDrawable = activity.resources.getDrawable(R.drawable.rounded_corner_button_red).mutate()
                    DrawableCompat.setTint(unwrappedDrawable, Color.parseColor(Cache.getGeneralSkin(activity).tertiaryAccentColor))
                    holder.binding.agendaSessionLive.background = unwrappedDrawable
                }
                // With status 0, a session counts as completed only if both start and end are
                // already past. For example, start 10:00, end 11:00 and now 10:30 fails this test
                // but passes the next one, so it is styled as upcoming. If end equals now exactly,
                // neither test passes and the baseline stays.
                0 -> if (Utils.getTimestampOfDate(session.start) < Instant.now().epochSecond && Utils.getTimestampOfDate(session.end) < Instant.now().epochSecond){
                    holder.binding.agendaSessionContainerBorder.strokeColor = activity.resources.getColor(R.color.cchbcLightGray)

                    unwrappedDrawable = activity.resources.getDrawable(R.drawable.rounded_corner_white_view).mutate()
                    DrawableCompat.setTint(unwrappedDrawable, Color.parseColor(Cache.getGeneralSkin(activity).quinaryAccentColor))
                    holder.binding.agendaSession.background = unwrappedDrawable

                    holder.binding.agendaSessionLive.text = activity.resources.getText(R.string.event_status_completed)

                    unwrappedDrawable = activity.resources.getDrawable(R.drawable.rounded_corner_button_red).mutate()
                    DrawableCompat.setTint(unwrappedDrawable, Color.parseColor(Cache.getGeneralSkin(activity).secondaryAccentColor))
                    holder.binding.agendaSessionLive.background = unwrappedDrawable
                }else if(Utils.getTimestampOfDate(session.end) > Instant.now().epochSecond){
                    // Only the session whose id equals idFirstUpcoming keeps a visible "upcoming"
                    // badge. Every other upcoming session hides its badge but still gets the
                    // styling below.
                    when (session.id == idFirstUpcoming.toString()) {
                        true -> {holder.binding.agendaSessionLive.visibility = View.VISIBLE
                            holder.binding.agendaSessionLive.text = activity.resources.getText(R.string.event_status_upcoming)
                        }
                        false -> holder.binding.agendaSessionLive.visibility = View.GONE
                    }
                    unwrappedDrawable = activity.resources.getDrawable(R.drawable.rounded_medium_corner_blue_button).mutate()
                    DrawableCompat.setTint(unwrappedDrawable, Color.parseColor(Cache.getGeneralSkin(activity).quinaryAccentColor))
                    holder.binding.agendaSessionLive.background = unwrappedDrawable
                    holder.binding.agendaSessionLive.setTextColor(Color.BLACK)
                    // Nothing in this adapter sets agendaNextupContainer visible again.
                    holder.binding.agendaNextupContainer.visibility = View.GONE

                    unwrappedDrawable = activity.resources.getDrawable(R.drawable.rounded_medium_corner_blue_button).mutate()
                    DrawableCompat.setTint(unwrappedDrawable, Color.parseColor(Cache.getGeneralSkin(activity).quinaryAccentColor))
                    holder.binding.agendaSessionLive.background = unwrappedDrawable
                    holder.binding.agendaSessionLive.setTextColor(Color.BLACK)

                    // Upcoming cards switch text to the skin's tertiary color, a gray border and a
                    // secondary-color background, replacing the baseline.
                    holder.binding.agendaSessionTitle.setTextColor(Color.parseColor(Cache.getGeneralSkin(activity).tertiaryColor))
                    holder.binding.agendaSessionDate.setTextColor(Color.parseColor(Cache.getGeneralSkin(activity).tertiaryColor))
                    holder.binding.agendaSessionTime.setTextColor(Color.parseColor(Cache.getGeneralSkin(activity).tertiaryColor))
                    holder.binding.agendaSessionTimeUpper.setTextColor(Color.parseColor(Cache.getGeneralSkin(activity).tertiaryColor))
                    holder.binding.agendaSessionDescription.setTextColor(Color.parseColor(Cache.getGeneralSkin(activity).tertiaryColor))

                    holder.binding.agendaSessionContainerBorder.strokeColor = activity.resources.getColor(R.color.cchbcGray)

                    unwrappedDrawable = activity.resources.getDrawable(R.drawable.rounded_corner_white_view).mutate()
                    DrawableCompat.setTint(unwrappedDrawable, Color.parseColor(Cache.getGeneralSkin(activity).secondaryColor))
                    holder.binding.agendaSession.background = unwrappedDrawable
                }
                // Status 2 is styled as completed without checking the clock, using the same
                // border, background and badge as the past case of status 0.
                2    -> {
                    holder.binding.agendaSessionContainerBorder.strokeColor = activity.resources.getColor(R.color.cchbcLightGray)

                    unwrappedDrawable = activity.resources.getDrawable(R.drawable.rounded_corner_white_view).mutate()
                    DrawableCompat.setTint(unwrappedDrawable, Color.parseColor(Cache.getGeneralSkin(activity).quinaryAccentColor))
                    holder.binding.agendaSession.background = unwrappedDrawable

                    holder.binding.agendaSessionLive.text = activity.resources.getText(R.string.event_status_completed)

                    unwrappedDrawable = activity.resources.getDrawable(R.drawable.rounded_corner_button_red).mutate()
                    DrawableCompat.setTint(unwrappedDrawable, Color.parseColor(Cache.getGeneralSkin(activity).secondaryAccentColor))
                    holder.binding.agendaSessionLive.background = unwrappedDrawable
                }
            }

            // Sets the arguments on the shared fragment instance in EventMenu before switching to
            // it, so the details screen reads the sessionId of the card that was tapped.
            holder.itemView.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("sessionId", session.id)
                EventMenu.agendaTreasureHuntDetailsFragment.arguments = bundle
                EventMenu.changeMenuOption(activity, EventMenu.agendaTreasureHuntDetailsFragment)
            }

        }else{

            // Non-17 rows hide the badge and description and show the upper time instead of the
            // icon-prefixed time. The border defaults to white.
            holder.binding.agendaSessionLive.visibility   = View.GONE
            holder.binding.agendaSessionDescription.visibility = View.GONE

            holder.binding.agendaSessionTime.visibility   = View.GONE
            holder.binding.agendaSessionTimeUpper.visibility = View.VISIBLE

            holder.binding.agendaSessionDate.visibility   = View.GONE
            holder.binding.agendaSessionDate.compoundDrawablesRelative[0].setTint(Color.parseColor(Cache.getGeneralSkin(activity).primaryAccentColor))
            holder.binding.agendaSessionTime.compoundDrawablesRelative[0].setTint(Color.parseColor(Cache.getGeneralSkin(activity).primaryAccentColor))

            holder.binding.agendaSessionContainerBorder.strokeColor = activity.resources.getColor(R.color.white)

            // Because && binds tighter than ||, this reads as "both past" or "both future". A
            // session that has started but not ended, such as start 10:00, end 11:00 at 10:30,
            // falls to the live branch. So does one whose start or end equals the current second.
            if (Utils.getTimestampOfDate(session.start) < Instant.now().epochSecond && Utils.getTimestampOfDate(session.end) < Instant.now().epochSecond || Utils.getTimestampOfDate(session.start) > Instant.now().epochSecond && Utils.getTimestampOfDate(session.end) > Instant.now().epochSecond) {

                if (Utils.getTimestampOfDate(session.start) < Instant.now().epochSecond && Utils.getTimestampOfDate(session.end) < Instant.now().epochSecond){
                    holder.binding.agendaSessionContainerBorder.strokeColor = activity.resources.getColor(R.color.white)

                    unwrappedDrawable = activity.resources.getDrawable(R.drawable.rounded_corner_white_view).mutate()
                    DrawableCompat.setTint(unwrappedDrawable, Color.parseColor(Cache.getGeneralSkin(activity).tertiaryColor))
                    holder.binding.agendaSession.background = unwrappedDrawable

                    // The badge was hidden at the start of this branch, so setting the text and
                    // background here does not make it visible.
                    holder.binding.agendaSessionLive.text = activity.resources.getText(R.string.event_status_completed)

                    unwrappedDrawable = activity.resources.getDrawable(R.drawable.rounded_corner_button_red).mutate()
                    DrawableCompat.setTint(unwrappedDrawable, Color.parseColor(Cache.getGeneralSkin(activity).secondaryAccentColor))
                    holder.binding.agendaSessionLive.background = unwrappedDrawable

                }else if(Utils.getTimestampOfDate(session.end) > Instant.now().epochSecond){
                    holder.binding.agendaSessionLive.text = activity.resources.getText(R.string.event_status_upcoming)
                    holder.binding.agendaSessionLive.visibility = View.GONE

                    unwrappedDrawable = activity.resources.getDrawable(R.drawable.rounded_medium_corner_blue_button).mutate()
                    DrawableCompat.setTint(unwrappedDrawable, Color.parseColor(Cache.getGeneralSkin(activity).quinaryAccentColor))
                    holder.binding.agendaSessionLive.background = unwrappedDrawable
                    holder.binding.agendaSessionLive.setTextColor(Color.BLACK)
                    holder.binding.agendaNextupContainer.visibility = View.GONE
                }

            }else{
                // Live sessions get the live text and a tertiary-accent badge background. The
                // badge still stays hidden from the start of this branch.
                holder.binding.agendaSessionLive.text = activity.resources.getText(R.string.event_status_live)

                unwrappedDrawable = activity.resources.getDrawable(R.drawable.rounded_corner_button_red).mutate()
                DrawableCompat.setTint(unwrappedDrawable, Color.parseColor(Cache.getGeneralSkin(activity).tertiaryAccentColor))
                holder.binding.agendaSessionLive.background = unwrappedDrawable
                holder.binding.agendaNextupContainer.visibility = View.GONE
            }

            holder.itemView.setOnClickListener {
                // A stacked card of a track opens the track's whole list; other rows open the session.
                if (actionOnSessionClick != null && nextSessionsType != null) actionOnSessionClick.invoke(sessions, nextSessionsType)
                else Utils.startSession(activity, eventId, session.id_track, session.id, session.video, session.title, userTicketIdForEvent)
            }

            // The session's own background_color overrides the state-based border and card colors.
            // Any "#" is stripped and one prepended, so "FF8800" and "#FF8800" both parse.
            // parseColor is evaluated before anything is assigned, so an unparsable value changes
            // nothing and the earlier colors remain.
            if (!session.background_color.isNullOrEmpty()){
                try{
                    holder.binding.agendaSessionContainerBorder.strokeColor = Color.parseColor("#" + session.background_color.replace("#",""))

                    unwrappedDrawable = activity.resources.getDrawable(R.drawable.rounded_corner_white_view).mutate()
                    DrawableCompat.setTint(unwrappedDrawable, Color.parseColor("#" + session.background_color.replace("#","")))
                    holder.binding.agendaSession.background = unwrappedDrawable
                }catch (e: Exception){}
            }

            // Only the upper time and title take font_color. A missing or unparsable value makes
            // them black, while the date, time and description keep the colors set earlier.
            if (!session.font_color.isNullOrEmpty()){
                try {
                    val color = Color.parseColor("#" + session.font_color.replace("#",""))

                    holder.binding.agendaSessionTimeUpper.setTextColor(color)
                    holder.binding.agendaSessionTitle.setTextColor(color)
                }catch (e: Exception){
                    holder.binding.agendaSessionTimeUpper.setTextColor(Color.BLACK)
                    holder.binding.agendaSessionTitle.setTextColor(Color.BLACK)
                }
            }else{
                holder.binding.agendaSessionTimeUpper.setTextColor(Color.BLACK)
                holder.binding.agendaSessionTitle.setTextColor(Color.BLACK)
            }

            // show_time 1 shows the upper time, and any other value hides it. Because
            // agendaSessionTime was hidden above, a row with show_time 0 shows no start time at
            // all.
            when (session.show_time){
                1    -> holder.binding.agendaSessionTimeUpper.visibility = View.VISIBLE
                else -> holder.binding.agendaSessionTimeUpper.visibility = View.GONE
            }
        }
    }

    /**
     * Holds only the generated binding. Every view reached in onBindViewHolder goes through it.
     */
    inner class AgendaSessionViewHolder(val binding: AgendaSessionBinding): RecyclerView.ViewHolder(binding.root)
}
