/*
 * Shows an event's agenda: a header with title, logo and profile picture, a strip of agenda days,
 * and lists of sessions grouped by track. onCreate reads the arguments and asks the
 * activity-scoped view model for event data. The response observer set in onResume moves through
 * LOADING, then the OK states (fill the header, then request the agenda for the selected date),
 * then OK_GET_AGENDA (show the sessions). Choosing a day, a view tab or the filter dialog changes
 * shared state: viewModel.selectedDate, stagesSelection, isLiveFilter and
 * filterFromEventInfoTrackId. populateSessionsRecyclerView then uses that state to rebuild the
 * tracks list. onDestroyView resets the date and stage selection and drops the socket
 * subscription.
 */
package com.cyteren.mobile.ui.event.agenda

import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentAgendaBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.Session
import com.cyteren.mobile.engine.model.data.Track
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.ListItemsType
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils
import java.time.Instant
import java.util.LinkedList

/**
 * Also serves as the click listener for the view tabs, icons and filter button; onClick tells them
 * apart by view id.
 */
class AgendaFragment : GeneralFragment(), View.OnClickListener {

    private lateinit var binding: FragmentAgendaBinding
    /**
     * Scoped to the activity, so its selectedDate and LiveData outlive this fragment's view;
     * onDestroyView resets the date for that reason.
     */
    private val viewModel: AgendaViewModel by activityViewModels()

    /**
     * Day strip adapter; showFiltersDialog reads its selectedDate so the dialog opens on the day
     * chosen on the strip.
     */
    var daysAdapterOnListPage: AgendaDaysAdapter? = null

    /**
     * Filled in populateScreen and passed to AgendaTracksAdapter; when the profile has no ticket
     * for this event, toString on null stores the text "null".
     */
    private var userTicketIdForEvent : String = ""
    /**
     * True only while the live tab is active; applyFilters and populateSessionsRecyclerView branch
     * on it.
     */
    var isLiveFilter = false
    private var agendaTitle = ""
    /**
     * Non-empty text shows a restriction banner and skips the socket subscription in onCreateView.
     */
    private var menuRestriction = ""
    // track chosen with the Agenda button of a track on the event info screen
    private var filterFromEventInfoTrackId = ""
    // forces the initialization of the binding regardless of the value of agendaHasInitializedBinding
    var overrideAgendaHasInitializedBinding = ""
    /**
     * One entry per track, where 1 is selected and 0 is not; populateSessionsRecyclerView reads it
     * by index, in parallel with the track list.
     */
    var stagesSelection: MutableList<Int> = mutableListOf()
    /**
     * Output of filterSessionsByDate: copies of every track, each holding only the sessions whose
     * start begins with the selected date.
     */
    var filteredTracksSessionsByDate: MutableList<Track> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the host activity is not a GeneralActivity; every later use of
        // generalActivity depends on it.
        generalActivity = activity as GeneralActivity
        val bundle = arguments
        bundle?.let {
            // Falls back to "Agenda" when the argument is absent.
            agendaTitle = it.getString("agendaTitle") ?: "Agenda"
            menuRestriction = it.getString("menuRestriction") ?: ""
            filterFromEventInfoTrackId = it.getString("trackId") ?: ""
            // a missing track id may arrive as the string "null"
            if(filterFromEventInfoTrackId == "null"){
                filterFromEventInfoTrackId = ""
            }
            overrideAgendaHasInitializedBinding = (it.getString("overrideAgendaHasInitializedBinding").toString())
        }
        // a missing value arrives as the string "null"
        if(overrideAgendaHasInitializedBinding == "null") {
            overrideAgendaHasInitializedBinding = ""
        }
        // Starts the event/user load; the result reaches this fragment only through the response
        // observer registered in onResume.
        viewModel.getResponse()
        // The callback is bound to this fragment's lifecycle, so back presses go to the activity's
        // onBackPressed only while the fragment exists.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            generalActivity.onBackPressed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {

        // reuse the binding kept across loads
        binding  = getPersistentAgendaBinding(inflater, container)!!

        // set the layout managers only once per binding, unless forced
        val agendaHasInitializedBinding = this.agendaHasInitializedBinding
        // Only the exact text "yes" forces the layout managers to be set again on an already
        // initialized binding.
        if(!agendaHasInitializedBinding || overrideAgendaHasInitializedBinding == "yes"){
            binding.agendaTracksRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.agendaSessionsRecyclerView.layoutManager = LinearLayoutManager(context)
        }

        // The text "null" counts as no restriction, just like an empty string.
        if(menuRestriction.isNotEmpty() && menuRestriction != "null"){
            binding.agendaRestriction.visibility = View.VISIBLE
            binding.agendaRestrictionDescription.text = menuRestriction
        } else{
            // Builds the socket token from the cached login and the event id; the subscription is
            // undone in onDestroyView.
            viewModel.subscribeToAgenda(
                Utils.generateSocketToken(Cache.getUserLogin(generalActivity.applicationContext),
                    generalActivity.eventId),
                generalActivity.eventId
            )
        }

        // define the click listeners
        binding.agendaFilterViewLiveSessions.setOnClickListener(this)
        binding.agendaFilterViewViewAll.setOnClickListener(this)
        binding.agendaFilterViewGroupedView.setOnClickListener(this)
        binding.agendaTracksContentArea.setOnClickListener(this)
        binding.agendaCloseIcon.setOnClickListener(this)
        binding.agendaProfileIcon.setOnClickListener(this)
        binding.agendaFilter.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tints the filter button with the skin's secondary colour; Color.parseColor throws if
        // that value is not a valid colour string.
        personalizeUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives this view, so clearing the date here makes populateScreen pick
        // the first agenda day next time.
        viewModel.selectedDate = ""
        stagesSelection = mutableListOf()
        // Pairs with subscribeToAgenda in onCreateView.
        viewModel.unsubscribeFromAgenda()
    }

    override fun onResume() {
        super.onResume()
        generalActivity.eventKeepHorizontalMenuSelection()

        // Round the top corners of the title
        val curveRadius = 60.0f
        binding.agendaMainTitle.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // The rectangle is extended below the view by the radius, so only the top corners
                // appear rounded. For example, with height 100 the outline runs to 160, and the
                // bottom curves fall outside the view.
                outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(),
                    curveRadius
                )
            }
        }
        binding.agendaMainTitle.clipToOutline = true

        // Removing first stops observers piling up on each onResume; with duplicates, one socket
        // update would send several getAgenda requests.
        viewModel.updateAgenda.removeObservers(viewLifecycleOwner)
        viewModel.updateAgenda.observe(viewLifecycleOwner) { refreshAgendaBasedOnSocketUpdate ->
            if(refreshAgendaBasedOnSocketUpdate) {
                MycLogging.logDebug("AgendaFragment: Reload request again .")
                // token!! throws if the cached login has no token.
                viewModel.getAgenda(Cache.getUserLogin(generalActivity.applicationContext).token!!,
                    generalActivity.eventId, viewModel.selectedDate)
                // Resetting to false keeps one update from causing repeated reloads; the observer
                // then runs again with false and does nothing.
                viewModel.updateAgenda.value = false
            }
        }

        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner) { response ->
            MycLogging.logDebug("AgendaFragment: Event details are received and title and icon are being updated set. + "
                +response.uiState)
            when (response.uiState) {
                UiState.LOADING -> {
                    // The spinner is shown only on a first build or a forced one; a reused binding
                    // keeps its old content visible instead.
                    if (!agendaHasInitializedBinding || overrideAgendaHasInitializedBinding == "yes") {
                        binding.agendaProgressBarArea.visibility = View.VISIBLE
                    }
                }
                UiState.OK_NOT_LOGGED_IN, UiState.OK_LOGGED_IN -> {
                    // Fills the header from the loaded event, then asks for the agenda. That
                    // result returns through this same observer as OK_GET_AGENDA.
                    populateScreen()
                    viewModel.getAgenda(Cache.getUserLogin(generalActivity.applicationContext).token!!,
                        generalActivity.eventId, viewModel.selectedDate)

                }
                UiState.OK_GET_AGENDA -> {
                    // Shows the sessions once the agenda for the selected date has arrived.
                    refreshSessions()
                }
                else -> {
                    // nothing to be done
                }
            }
        }
    }

    private fun personalizeUI() {
        binding.agendaFilter.setBackgroundColor(
            Color.parseColor(Cache.getGeneralSkin(context!!).secondaryColor))
    }

    override fun onPause() {
        super.onPause()
        filterFromEventInfoTrackId = ""
    }

    private fun populateScreen(){
        // The text "null" is treated as no title, which leaves the layout's default text in place.
        if(agendaTitle.isNotEmpty() && agendaTitle != "null") {
            binding.agendaMainTitle.text = agendaTitle
        }

        // Filter by days
        if (!viewModel.response.value?.responseData?.event?.agendaDays.isNullOrEmpty()) {
            viewModel.response.value?.responseData?.event?.agendaDays?.let {
                // The first day is chosen only when no date is set, so a date kept in the view
                // model survives a reload.
                if (viewModel.selectedDate.isNullOrEmpty()) {
                    viewModel.selectedDate = it[0]
                }
                updateDaysFilter(it, viewModel.selectedDate)
            }
        }

        // Populate header (profile & logo)
        viewModel.response.value?.responseData?.user?.userProfile?.let { profile ->
            MycLogging.logDebug("AgendaFragment: userProfile is received.")

            // ticket id of the user for the current event
            userTicketIdForEvent = profile.roles?.tickets?.get(generalActivity.eventId)?.idTicket.toString()

            // Set the user profile picture
            context?.let { ctx ->
                Glide.with(ctx)
                    .load(profile.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.agendaProfileIcon)
            }
        }

        // Colours the header from the event skin and loads the event logo, with the bundled logo
        // as placeholder and error image.
        viewModel.response.value?.responseData?.event?.let { event ->
            // Set the agenda header background color
            binding.agendaHeader.setBackgroundColor(
                Color.parseColor(event.skin.primaryColor)
            )
            // Set the agenda logo
            context?.let { ctx ->
                Glide.with(ctx)
                    .load(event.logo)
                    .placeholder(R.drawable.logo)
                    .fitCenter()
                    .error(R.drawable.logo)
                    .into(binding.agendaLogo)
            }
        }
    }

    private fun refreshSessions() {
        // show the sessions of the first track, marking the first one not yet ended
        if (!viewModel.response.value?.responseData?.event?.tracks.isNullOrEmpty()) {
            viewModel.response.value?.responseData?.event?.tracks?.get(0)?.sessions?.let {
                // Takes the first session in list order whose status field is 0 and whose end is
                // later than the current epoch second, or "0" if there is none. Example: with
                // sessions ending at 10:00 and 12:00 and the time now 11:00, the second session's
                // id is chosen.
                val idFirstUpcoming = it.find { session ->
                    session.treasure_hunt_start_end_status == 0 &&
                    Utils.getTimestampOfDate(session.end) > Instant.now().getEpochSecond()
                }?.id ?: "0"
                // Only the first track's sessions are shown on this initial list.
                val adapter = AgendaSessionsAdapter(
                    generalActivity as AppCompatActivity,
                    generalActivity.eventId,
                    it, ListItemsType.ALL, null, "", null, idFirstUpcoming
                )
                binding.agendaSessionsRecyclerView.adapter = adapter
            }
        }
        // Hidden even when there are no tracks, so the spinner never stays up after an agenda
        // result.
        binding.agendaProgressBarArea.visibility = View.GONE
    }

    private fun filterSessions(selectedDate: String){
        // Stored before the request, so later socket-driven reloads in onResume ask for the same
        // date.
        viewModel.selectedDate = selectedDate
        val userLogin = Cache.getUserLogin(generalActivity.applicationContext)
        viewModel.getAgenda(userLogin.token!!, generalActivity.eventId, selectedDate)
    }

    private fun updateDaysFilter(agendaDays: List<String>, selected: String) {
        // Set the horizontal layout manager
        binding.agendaDatesRecyclerView.layoutManager =
            LinearLayoutManager(generalActivity, RecyclerView.HORIZONTAL, false)
        daysAdapterOnListPage = generalActivity?. let{
            // Tapping a day stores it and reloads the agenda; the reply comes back as
            // OK_GET_AGENDA.
            AgendaDaysAdapter(generalActivity, agendaDays, selected) { date ->
                filterSessions(date)
            }
        }

        // show/hide Dates View according to the existence of values/dates
        binding.agendaDates.visibility = if(agendaDays.isEmpty()) View.GONE else View.VISIBLE

        daysAdapterOnListPage?.let{
            binding.agendaDatesRecyclerView.adapter = it
        }
    }

    /**
     * Sends an agenda request for the date, and at once filters the tracks already in the
     * response. The filtering therefore works on the data held before the new reply arrives.
     */
    private fun filterSessionsByDate(date: String){
        // set the selected date
        viewModel.selectedDate = date

        // Query server to get the update for this current date option
        val userLogin = Cache.getUserLogin(generalActivity.applicationContext)
        viewModel.getAgenda(userLogin.token!!, generalActivity.eventId, viewModel.selectedDate)

        // Keep, for each track, only the sessions starting on the selected date
        val listOfAllTracks = viewModel.response.value?.responseData?.event?.tracks
        val filteredTracksSessions: MutableList<Track> = mutableListOf()
        if (listOfAllTracks != null) {
            for (t in listOfAllTracks) {
                // A new Track with a fresh empty list, so the tracks in the response are not
                // changed.
                var sessionsFoundMatchingByDate = Track(t.id,
                    t.order,
                    t.title,
                    t.description,
                    "", LinkedList()
                )
                var sessions: MutableList<Session> = mutableListOf()
                t.sessions?.forEach {
                    // A prefix match, so the selected date text must be a leading part of the
                    // session's start text.
                    if (it.start.startsWith(viewModel.selectedDate)) {
                        sessions.add(it.copy())
                    }
                }
                sessionsFoundMatchingByDate.sessions?.clear()
                sessionsFoundMatchingByDate.sessions?.addAll(sessions)
                filteredTracksSessions.add(sessionsFoundMatchingByDate)
            }
        }
        filteredTracksSessionsByDate = filteredTracksSessions
    }

    /**
     * Rebuilds the tracks list from the date filter, then the live filter, then the stage
     * selection, and finally drops empty tracks.
     */
    private fun populateSessionsRecyclerView(sessionsType: ListItemsType){
        // Based on the current filter, determine which sessions should be displayed
        filterSessionsByDate(viewModel.selectedDate)

        // deep copy of the filtered tracks
        val type = object : TypeToken<ArrayList<Track>>() {}.getType()
        val jsonOriginal = Gson().toJson(filteredTracksSessionsByDate, type)
        val filteredTracksSessionsByDate_c : ArrayList<Track>? = Gson().fromJson(jsonOriginal, type)
        var filteredSessions: MutableList<Track> = mutableListOf()

        filteredTracksSessionsByDate_c?.forEach { track ->
            var sessions: MutableList<Session> = mutableListOf()
            track.sessions.forEach {
                sessions.add(it)
            }
            track.sessions.clear()
            track.sessions.addAll(sessions)
            filteredSessions.add(track)
        }

        // check whether only live sessions are the target
        if(isLiveFilter){
            // Filter the session list to include only the live sessions
            filteredSessions.clear()
            // Get tracks with all sessions
            filteredTracksSessionsByDate_c?.forEach { t ->
                val sessions: MutableList<Session> = mutableListOf()
                // A session is kept only if it has started and has not ended. Example: start
                // 10:00, end 11:00, time now 10:30; the start is past but the end is not, so
                // neither excluded case matches and the session is kept.
                t.sessions.forEach{ s ->
                    if((Utils.getTimestampOfDate(s.start) < Instant.now().getEpochSecond()
                                && Utils.getTimestampOfDate(s.end) < Instant.now().getEpochSecond()) ||
                        (Utils.getTimestampOfDate(s.start) > Instant.now().getEpochSecond()
                                && Utils.getTimestampOfDate(s.end) > Instant.now().getEpochSecond())
                    ){
                        // session already over or not started yet
                    }
                    else{
                        sessions.add(s)
                    }
                }
                // Tracks that end up with no sessions are still added here; the empty ones are
                // removed further down.
                t.sessions.clear()
                if(sessions.isNotEmpty()){
                    t.sessions.addAll(sessions)
                }
                filteredSessions.add(t)
            }
        }

        // select only the track chosen on the event info screen, if any
        if(filterFromEventInfoTrackId.isNotEmpty()){
                // Adds one entry per track, marking only the matching one. The entries are
                // appended after any already in stagesSelection.
                filteredSessions.forEachIndexed { index, filteredTrack ->
                    if(filteredTrack.id == filterFromEventInfoTrackId){
                        stagesSelection.add(1)
                    }
                    else{
                        stagesSelection.add(0)
                    }
                }
            // apply the track chosen on the event info screen only once
            filterFromEventInfoTrackId = ""
        }

        // updating list visible to the user checking from stages selection and/or dates selection
        if(viewModel.selectedDate.length > 0
            && stagesSelection.isNotEmpty()
            && (viewModel.selectedDate.length > 0 || stagesSelection.contains(1))){
            if(stagesSelection.isNotEmpty()){
                var tmpList: MutableList<Track> = mutableListOf()
                filteredSessions.forEachIndexed { index, filteredTrack ->
                    if(stagesSelection[index] == 1)
                    tmpList.add(filteredTrack)
                }
                filteredSessions = tmpList
            }
        }
        else{
            // The live step edited these same track objects in place, so live filtering still
            // holds after this assignment.
            filteredSessions = filteredTracksSessionsByDate_c as MutableList<Track>
        }

        // remove empty tracks from the list in the live view
        if(isLiveFilter){
            // Drops tracks whose sessions were all removed by the live filter.
            filteredSessions = filteredSessions.filter{it.sessions.isNotEmpty()}.toMutableList()
        }

        // keep only the track chosen on the event info screen, if any
        if(filterFromEventInfoTrackId.isNotEmpty()){
            val tmpList: MutableList<Track> = mutableListOf()
            filteredSessions.forEach{
                // Only the part of the chosen id before its first "." is compared with the track
                // id.
                if(it.id == filterFromEventInfoTrackId.split(".")[0])  tmpList.add(it)
            }
            filteredSessions = tmpList
        }

        // Set the adapter for the RecyclerViews
        val adapter = getActivity()?.let {
            AgendaTracksAdapter(generalActivity as AppCompatActivity, generalActivity.eventId,
                filteredSessions.filter { it.sessions.isNotEmpty() }.toMutableList(), sessionsType, userTicketIdForEvent
            )
        }!!
        binding.agendaTracksRecyclerView.adapter = adapter
        binding.agendaProgressBarArea.visibility = View.GONE
    }

    private fun showFiltersDialog() {
        // Build the dialog
        val builder = AlertDialog.Builder(generalActivity, R.style.customDialog)
        MycLogging.logDebug("AgendaFragment: The filter Dialog is being opened.")
        val inflater = layoutInflater
        // Inflated with no parent; the dialog builder attaches it through setView.
        val dialogView = inflater.inflate(R.layout.agenda_filter, null)

        // Layout manager orientation and direction
        val recyclerViewDates = dialogView.findViewById<RecyclerView>(R.id.agenda_filter_by_days_recycler_view)!!
        val layoutManagerDates = LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false)
        recyclerViewDates.layoutManager = layoutManagerDates

        var adapterFilterByDays: AgendaFilterByDaysAdapter? = null
        var adapterFilterByStages: AgendaFilterByStagesAdapter? = null

        // Retrieve date selection from the days filter on the Agenda screen, if any
        daysAdapterOnListPage?.selectedDate?.let {
            viewModel.selectedDate = it
        }

        viewModel.response.value?.responseData?.event?.let { event ->
            if(!event.agendaDays.isNullOrEmpty()){
                // The day adapter is created only when the event has agenda days; otherwise the
                // days list gets a null adapter.
                adapterFilterByDays = getActivity()?.let {
                    AgendaFilterByDaysAdapter(generalActivity as AppCompatActivity,
                        event.agendaDays!!, viewModel.selectedDate
                    )
                }!!
            }

            // RecyclerView for days
            recyclerViewDates.adapter = adapterFilterByDays

            // RecyclerView for Stages
            val recyclerViewStages = dialogView.findViewById<RecyclerView>(R.id.agenda_filter_by_stages_recycler_view)!!
            recyclerViewStages.layoutManager = LinearLayoutManager(context)
            val listOfAllTracks = viewModel.response.value?.responseData?.event?.tracks

            if(listOfAllTracks != null) {
                // preselect the track chosen on the event info screen, otherwise select all tracks
                if(filterFromEventInfoTrackId.isNotEmpty()){
                    // Adds one entry per track to stagesSelection, in track order, so indexes
                    // match the track list.
                    listOfAllTracks.forEach { track ->
                        if(track.id == filterFromEventInfoTrackId){
                            stagesSelection.add(1)
                        }
                        else{
                            stagesSelection.add(0)
                        }
                    }
                }
                else{
                    // With no preselected track, every track starts as selected.
                    listOfAllTracks.forEach { track ->
                        stagesSelection.add(1)
                    }
                }
            }

            adapterFilterByStages = getActivity()?.let {
                // Gets the current stagesSelection list; on Apply, the adapter's own
                // stagesSelection replaces the fragment's list.
                AgendaFilterByStagesAdapter(generalActivity as AppCompatActivity,
                    listOfAllTracks ?: emptyList(), stagesSelection
                )
            }!!
            recyclerViewStages.adapter = adapterFilterByStages
        }

        builder.setView(dialogView)
            .setPositiveButton("Apply Filter") { _, _ ->
                adapterFilterByDays?.selectedDate?.let {
                    viewModel.selectedDate = it
                }

                adapterFilterByStages?.stagesSelection?.let {
                    stagesSelection = it
                }

                // refresh the days filter and the sessions of the selected date
                viewModel.response.value?.responseData?.event?.agendaDays?.let {
                    updateDaysFilter(it, viewModel.selectedDate)
                    filterSessionsByDate(viewModel.selectedDate)
                }
                applyFilters()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
        MycLogging.logDebug("AgendaFragment: The filter Dialog is successfully being opened.")
    }

    // apply the current filters to the active view
    private fun applyFilters() {
        // Redraws whichever tab is active, so applying filters does not switch views.
        if(isLiveFilter)
            showLiveSessions()
        else
            showListSessions()
    }

    override fun onClick(clickedView: View?) {
        // The assertion throws on a null view; ids not listed here are ignored.
        when (clickedView!!.id) {
            R.id.agenda_filter_view_grouped_view -> {
                showGroupedSessions()
            }

            R.id.agenda_filter_view_live_sessions -> {
                showLiveSessions()
            }

            R.id.agenda_filter_view_view_all -> {
                showListSessions()
            }

            R.id.agenda_close_icon -> {
                generalActivity.onBackPressed()
            }

            R.id.agenda_profile_icon -> {
                SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity)
            }
            R.id.agenda_filter -> {
                // Create the dialog for filters
                showFiltersDialog()
            }
        }
    }

    private fun showLiveSessions(){
        // Update UI elements
        isLiveFilter = true
        // Resource id 0 removes the background, marking this tab as not selected.
        binding.agendaFilterViewGroupedView.setBackgroundResource(0)
        binding.agendaFilterViewGroupedView.setTextColor(ContextCompat.getColor(generalActivity.applicationContext,
            R.color.light_gray
        ))
        binding.agendaFilterViewViewAll.setBackgroundResource(0)
        binding.agendaFilterViewViewAll.setTextColor(ContextCompat.getColor(generalActivity.applicationContext,
            R.color.light_gray
        ))
        // mutate gives this button its own copy of the drawable state, so the tint does not affect
        // other views using the same resource.
        var background = context!!.resources.getDrawable(R.drawable.rounded_corner_transparent_view_with_border).mutate()
        DrawableCompat.setTint(background, Color.parseColor(Cache.getGeneralSkin(context!!).secondaryColor))
        binding.agendaFilterViewLiveSessions.background = background
        binding.agendaFilterViewLiveSessions.setTextColor(ContextCompat.getColor(generalActivity.applicationContext,
            R.color.white
        ))
        // isLiveFilter is set before this call, so the list build applies the
        // started-and-not-ended filter.
        populateSessionsRecyclerView(ListItemsType.LIVE_SESSIONS_LIST)
    }

    private fun showGroupedSessions(){
        // Update UI elements
        isLiveFilter = false
        binding.agendaFilterViewLiveSessions.setBackgroundResource(0)
        binding.agendaFilterViewLiveSessions.setTextColor(ContextCompat.getColor(generalActivity.applicationContext,
            R.color.light_gray
        ))
        binding.agendaFilterViewViewAll.setBackgroundResource(0)
        binding.agendaFilterViewViewAll.setTextColor(ContextCompat.getColor(generalActivity.applicationContext,
            R.color.light_gray
        ))
        val background = context!!.resources.getDrawable(R.drawable.rounded_corner_transparent_view_with_border).mutate()
        DrawableCompat.setTint(background, Color.parseColor(Cache.getGeneralSkin(context!!).secondaryColor))
        binding.agendaFilterViewGroupedView.background = background
        binding.agendaFilterViewGroupedView.setTextColor(ContextCompat.getColor(generalActivity.applicationContext,
            R.color.white
        ))
        // Grouped view uses the date and stage filters only, with no live filtering.
        populateSessionsRecyclerView(ListItemsType.GROUPED)
    }

    private fun showListSessions(){
        // Update UI elements
        isLiveFilter = false
        binding.agendaFilterViewGroupedView.setBackgroundResource(0)
        binding.agendaFilterViewGroupedView.setTextColor(ContextCompat.getColor(generalActivity.applicationContext,
            R.color.light_gray
        ))
        binding.agendaFilterViewLiveSessions.setBackgroundResource(0)
        binding.agendaFilterViewLiveSessions.setTextColor(ContextCompat.getColor(generalActivity.applicationContext,
            R.color.light_gray
        ))
        var background = context!!.resources.getDrawable(R.drawable.rounded_corner_transparent_view_with_border).mutate()
        DrawableCompat.setTint(background, Color.parseColor(Cache.getGeneralSkin(context!!).secondaryColor))
        binding.agendaFilterViewViewAll.background = background
        binding.agendaFilterViewViewAll.setTextColor(ContextCompat.getColor(generalActivity.applicationContext,
            R.color.white
        ))
        // The all-sessions view uses the date and stage filters only, with no live filtering.
        populateSessionsRecyclerView(ListItemsType.ALL)
    }
}
