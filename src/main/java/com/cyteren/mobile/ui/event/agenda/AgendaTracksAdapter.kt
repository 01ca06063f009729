/*
 * Binds one row per track: a tinted title button showing the track title and its session count,
 * above a nested list of that track's sessions built by AgendaSessionsAdapter. onBindViewHolder
 * sets the title, the arrow icon and a click toggle, then calls populateRecyclerView with the
 * adapter-wide sessionsType. populateRecyclerView chooses the nested adapter's arguments from a
 * list type and installs it on the row's inner RecyclerView. Clicking the title swaps that nested
 * adapter between GROUPED_LIST and GROUPED_STACKED, tracked by a flag captured per bind. Stacked
 * adapters also get openExpandedList, a callback bound to the row, so they can reload that row
 * themselves.
 */
package com.cyteren.mobile.ui.event.agenda

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.AgendaTrackBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.Session
import com.cyteren.mobile.engine.model.data.Track
import com.cyteren.mobile.ui.utils.ListItemsType
import java.util.LinkedList

/**
 * sessionsType is the starting list type used for every row on bind, while eventId and
 * userTicketIdForEvent are passed unchanged to each nested AgendaSessionsAdapter.
 */
class AgendaTracksAdapter(
    val activity: AppCompatActivity,
    val eventId: String,
    private val tracks: List<Track>,
    private val sessionsType: ListItemsType,
    private val userTicketIdForEvent: String,
) :
    RecyclerView.Adapter<AgendaTracksAdapter.AgendaTrackViewHolder>() {

    /**
     * The extension property openExpandedList is declared on this holder type, so each callback it
     * yields captures one specific row.
     */
    inner class AgendaTrackViewHolder(val binding: AgendaTrackBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaTrackViewHolder {
        return AgendaTrackViewHolder(
            AgendaTrackBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return tracks.size
    }

    override fun onBindViewHolder(holder: AgendaTrackViewHolder, position: Int) {
        // The isGroupedView flag below is a local captured by this bind's click listener, so every
        // rebind of a recycled row starts it at true again, whatever the row showed before.
        val track = tracks[position]

        // Sessions start out grouped; the first click expands them
        var isGroupedView = true

        // Gets the list of sessions for this track
        val sessions = tracks[position].sessions

        // Sets up the sessions list for this track view
        holder.binding.agendaSessionsRecyclerView.layoutManager = LinearLayoutManager(activity)

        // mutate() gives this row its own drawable state, so tinting it with the skin's
        // primaryAccentColor does not change other users of the same resource; Color.parseColor
        // throws IllegalArgumentException if the cached colour string cannot be parsed.
        val drawable =
            activity.resources.getDrawable(R.drawable.rounded_medium_corner_blue_button).mutate()
        DrawableCompat.setTint(drawable, Color.parseColor(Cache.getGeneralSkin(activity).primaryAccentColor))

        holder.binding.agendaTitleStageTitle.background = drawable
        // For example, a track titled Main Stage holding 3 sessions shows " Main Stage (3
        // sessions)".
        holder.binding.agendaTitleStageTitle.text = " ${track.title} (${track.sessions.size} sessions)"
        // Each click builds a new nested adapter through populateRecyclerView, replacing the old
        // one rather than updating it.
        holder.binding.agendaTitleStageTitle.setOnClickListener {

            // Expands all sessions inside tracks
            if (isGroupedView) {

                // Set adapter to GROUPED_LIST type
                populateRecyclerView(holder, sessions, ListItemsType.GROUPED_LIST)

                // Sets the flag for expanded session list to the opposite
                isGroupedView = false

                // Updates title icon as down_arrow since the session list is now expanded
                holder.binding.agendaTitleStageTitle.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        activity.applicationContext, R.drawable.down_arrow
                    ), null, null, null
                )
            } else {
                // Collapsing always goes to GROUPED_STACKED, even when the row was first bound as
                // GROUPED; populateRecyclerView treats the two the same way.
                populateRecyclerView(holder, sessions, ListItemsType.GROUPED_STACKED)

                // Sets the flag for expanded session list to the opposite
                isGroupedView = true

                // Updates title icon as right_arrow since the session list is now grouped again
                holder.binding.agendaTitleStageTitle.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        activity.applicationContext, R.drawable.right_arrow
                    ), null, null, null
                )
            }
        }

        // A reused row may still carry the down arrow from another track, so grouped rows start
        // with the right arrow.
        if (sessionsType == ListItemsType.GROUPED || sessionsType == ListItemsType.GROUPED_STACKED) {
            // For ALL the down arrow is set inside populateRecyclerView instead; GROUPED_LIST and
            // LIVE_SESSIONS_LIST get no icon on bind.
            holder.binding.agendaTitleStageTitle.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    activity.applicationContext, R.drawable.right_arrow
                ), null, null, null
            )
        }

        // This runs after the icon is set above, so for ALL the down arrow set inside
        // populateRecyclerView is the one that shows.
        populateRecyclerView(holder, sessions, sessionsType)
    }

    private fun populateRecyclerView(
        holder: AgendaTrackViewHolder,
        sessions: LinkedList<Session>,
        listItemsType: ListItemsType,
    ) {
        // The when is used as an expression with no else branch, so Kotlin requires it to cover
        // every ListItemsType constant.
        val adapter = when (listItemsType) {
            ListItemsType.GROUPED, ListItemsType.GROUPED_STACKED -> {
                // isNotEmpty() is already implied by count() > 1, so only tracks with two or more
                // sessions take the stacked path; a track with 0 or 1 session gets a plain
                // GROUPED_LIST adapter with no expand callback.
                if (sessions.isNotEmpty() && sessions.count() > 1) {
                    // The stacked adapter gets GROUPED_LIST as its second type and the
                    // openExpandedList callback bound to this holder, which calls
                    // populateRecyclerView again for the same row.
                    AgendaSessionsAdapter(
                        activity,
                        eventId,
                        sessions,
                        ListItemsType.GROUPED_STACKED,
                        ListItemsType.GROUPED_LIST,
                        userTicketIdForEvent,
                        holder.openExpandedList
                    )
                } else {
                    AgendaSessionsAdapter(
                        activity,
                        eventId,
                        sessions,
                        ListItemsType.GROUPED_LIST,
                        null,
                        userTicketIdForEvent,
                        null
                    )
                }
            }
            ListItemsType.GROUPED_LIST -> {
                AgendaSessionsAdapter(
                    activity,
                    eventId,
                    sessions,
                    ListItemsType.GROUPED_LIST,
                    null,
                    userTicketIdForEvent,
                    null
                )
            }
            // ALL also forces the title's down arrow, the same icon the click toggle uses for the
            // expanded state.
            ListItemsType.ALL -> {
                val drawable = ContextCompat.getDrawable(activity.applicationContext, R.drawable.down_arrow)
                holder.binding.agendaTitleStageTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                AgendaSessionsAdapter(
                    activity,
                    eventId,
                    sessions,
                    ListItemsType.ALL,
                    null,
                    userTicketIdForEvent,
                    null
                )
            }
            // LIVE_SESSIONS_LIST builds the same adapter as ALL but leaves the title icon alone.
            ListItemsType.LIVE_SESSIONS_LIST -> {
                AgendaSessionsAdapter(
                    activity,
                    eventId,
                    sessions,
                    ListItemsType.ALL,
                    null,
                    userTicketIdForEvent,
                    null
                )
            }
        }

        // Implements adapter to the recycler view for that track
        holder.binding.agendaSessionsRecyclerView.adapter = adapter
    }

    // Reloads this track's sessions with the requested list type
    private val AgendaTrackViewHolder.openExpandedList: (LinkedList<Session>, ListItemsType) -> Unit
        get() = { sessions: LinkedList<Session>, type: ListItemsType ->
            populateRecyclerView(this, sessions, type)
        }
}
