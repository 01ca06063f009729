/*
 * Shows an event's home screen and, once the event data arrives, syncs the user's step count from
 * Health Connect. onCreate reads the fragment arguments and builds the steps coroutine scope.
 * onCreateView then asks the activity-scoped EventInfoViewModel for the event and any
 * notification. Every result comes back through that model's response LiveData, and onViewCreated
 * dispatches on its uiState. When the event layouts arrive, the screen is filled and a steps
 * aggregation is launched. That aggregation posts a total for the window from the cached last-sync
 * time to now, then moves the cached time forward to the window's end.
 */
package com.cyteren.mobile.ui.event.eventinfo

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.time.TimeRangeFilter

import com.bumptech.glide.Glide
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentEventInfoBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.EventDetailsMarketplaceConfig
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.healthconnect.HealthConnectManager
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils

import java.time.Instant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

class EventInfoFragment : GeneralFragment(), View.OnClickListener {
    private var infoView: View? = null
    private lateinit var binding: FragmentEventInfoBinding
    var marketplaceConfig: EventDetailsMarketplaceConfig? = null
    val infoViewModel: EventInfoViewModel by activityViewModels()
    /**
     * Empty means there is no notification to fetch; it is only replaced by a non-empty argument.
     */
    var notificationId = ""

    var hasSessionsTemplate = false
    /**
     * Copied from the event in populateScreen and left empty until the layouts result arrives.
     */
    var eventLogo: String? = ""
    var eventTitle: String? = ""
    var eventDate: String? = ""
    var eventCurrency: String? = ""
    /**
     * When set, the screen shows this restriction text and requests no data.
     */
    private var menuRestriction: String? = ""

    /**
     * Steps reads run on one dedicated thread, off the main thread, from onCreate to onDestroy
     * (EventMenu adds this same instance again).
     */
    private lateinit var stepsContext: ExecutorCoroutineDispatcher
    private lateinit var scope: CoroutineScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stepsContext = newSingleThreadContext("name")
        scope = CoroutineScope(stepsContext)
        generalActivity = activity as GeneralActivity
        MycLogging.logDebug("EventInfoFragment: onCreate")
        if (arguments != null) {
            if (arguments!!.getString("notificationId").isNullOrEmpty().not()) {
                notificationId = arguments!!.getString("notificationId").toString()
            }
            // toString() turns a missing argument into the text "null", which onCreateView checks
            // for.
            menuRestriction = arguments?.getString("menuRestriction").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The !! throws if the persistent binding comes back null.
        binding = getPersistentEventInfoBinding(inflater, container)!!

        // In the restriction branch no event or notification request is sent from here.
        if (menuRestriction.isNullOrEmpty().not() && menuRestriction.toString() != "null") {
            binding.eventInfoRestriction.visibility = View.VISIBLE
            binding.eventInfoRestrictionDescription.text = menuRestriction
        } else {
            MycLogging.logDebug("EventInfoFragment: onCreateView")
            // Requests go out only while eventInfoHasInitializedBinding is false, and the
            // observer's first when checks the same flag.
            if (eventInfoHasInitializedBinding == false) {
                // The !! throws if no login token is cached.
                val token = Cache.getUserLogin(generalActivity!!.applicationContext).token!!
                infoViewModel.getEvent(token, generalActivity!!.eventId)
                // The notification result shares the response LiveData with the event result and
                // is told apart by UiState.OK_EVENT_NOTIFICATION.
                if (notificationId.isNullOrEmpty().not() && notificationId.toString() != "null") {
                    val token = Cache.getUserLogin(generalActivity!!.applicationContext).token!!
                    infoViewModel.getNotification(token, generalActivity!!.eventId, notificationId)
                }
            }
        }
        binding.eventCloseIcon.setOnClickListener(this)
        binding.eventProfileIcon.setOnClickListener(this)
        // Asks the root's parent views not to intercept touch events.
        binding.eventInfoRoot.requestDisallowInterceptTouchEvent(true)
        return binding.root
    }


    /**
     * Writes the seed only the first time; once the initialised flag is set, the start time comes
     * from the end time saved after each sync.
     */
    private fun setInitialStepsStartTime(initial: String) {
        if (Cache.isLastStepsSyncInitialised(context!!).not()) {
            Cache.setLastStepsSync(generalActivity!!.applicationContext, initial)
            Cache.setLastStepsSyncInitialised(generalActivity!!.applicationContext, true)
        }
    }

    fun processSteps() {
        // Runs on the single-thread dispatcher, and cancelling the scope in onDestroy stops any
        // pending read.
        scope.launch {
            readStepsByTimeRange()
        }
    }

    private suspend fun readStepsByTimeRange() {

        try {
            // Only the read permission for StepsRecord is required.
            val permissions = setOf(
                StepsRecord::class
            ).map { HealthPermission.getReadPermission(it) }.toSet()

            val manager = HealthConnectManager(generalActivity!!)
            // Returning here leaves the cached sync time unchanged, so the window is kept for a
            // later call.
            if (manager.hasAllPermissions(permissions) == false) {
                MycLogging.logDebug("steps: permissions not granted")
                return
            }

            setInitialStepsStartTime("2024-04-16 00:00:00")

            val healthConnectClient = manager.healthConnectClient
            // The !! throws if the cached value does not convert; the catch below handles it.
            val startTime = Utils.getInstantOfDate(Cache.getLastStepsSync(generalActivity!!.applicationContext))!!
            MycLogging.logDebug("steps: startTime: " + startTime)
            val endTime = Instant.now()

            // Health Connect sums COUNT_TOTAL over the window from the last sync to now.
            val response = healthConnectClient.aggregate(
                AggregateRequest(
                    metrics = setOf(StepsRecord.COUNT_TOTAL),
                    timeRangeFilter = TimeRangeFilter.between(startTime, endTime)
                )
            )

            // Null when the window holds no step data.
            val stepsInRange = response[StepsRecord.COUNT_TOTAL]

            if (stepsInRange != null) {
                val token = Cache.getUserLogin(generalActivity!!.applicationContext).token!!
                infoViewModel.healthConnectSync(
                    token = token, eventId = generalActivity!!.eventId,
                    start = Utils.getDateOfTimestamp(startTime.epochSecond)!!,
                    end = Utils.getDateOfTimestamp(endTime.epochSecond)!!,
                    value = stepsInRange.toString()
                )
            } else {
                MycLogging.logDebug("steps: no data in range")
            }
            // The window advances even when there was no data. For example, runs at 10:00 and then
            // 12:00 make the second request cover 10:00 to 12:00.
            val newStartTime = Utils.getDateOfInstant(endTime)

            if (newStartTime !=null)
                Cache.setLastStepsSync(generalActivity!!.applicationContext, newStartTime)
        }
        catch (ex: Exception)
        {
            MycLogging.logDebug("steps err: permissions not granted")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        infoView = view

        MycLogging.logDebug("EventInfoFragment: onViewCreated")

        val infoResponse = infoViewModel.response

        infoResponse.observe(viewLifecycleOwner) { response ->
            MycLogging.logDebug("EventInfoFragment: Event details are received and title and icon are being updated set.")

            // This block handles event loading only while eventInfoHasInitializedBinding is false.
            // Session results below are handled every time.
            if (eventInfoHasInitializedBinding == false) {
                when (response.uiState) {
                    UiState.LOADING -> binding.eventInfoProgressBarArea.visibility = View.VISIBLE

                    // Reads the LiveData's current value rather than the response parameter, and
                    // passes empty content when the notification has none.
                    UiState.OK_EVENT_NOTIFICATION -> infoViewModel.response.value?.responseData?.eventNotification?.let {
                        generalActivity!!.openPopup("", it.notification_actions?.content ?: "")
                    }
                    // populateScreenWithLayout hides the progress bar, and the steps sync starts
                    // only after the event data is shown.
                    UiState.OK_EVENT_LIST_LAYOUTS -> {
                        populateScreen()
                        populateScreenWithLayout()
                        populatePopupOnlyOnInstallWebView()
                        processSteps()
                    }
                    UiState.NO_INTERNET, UiState.NOT_LOGGED_IN_BAD_CREDENTIALS -> {
                        binding.eventInfoProgressBarArea.visibility = View.GONE
                        generalActivity!!.displayCustomDialog(generalActivity!!.supportFragmentManager, getString(R.string.errorNoInternetConnection))
                    }

                    else -> {}
                }

            }

            // An OK_AGENDA_SESSION result comes from getSessionDetails and opens the session.
            when (response.uiState) {
                UiState.OK_AGENDA_SESSION -> startSession()

                else -> {}
            }
        }
    }

    private fun startSession() {
        // Nothing happens when the response carries no session.
        val session = infoViewModel.response.value?.responseData?.event?.session
        if (session != null) {
            val activity = generalActivity as AppCompatActivity
            Utils.startSession(activity, generalActivity!!.eventId, session.id_track, session.id, session.video, session.title)
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks "home" as the current button so the activity's horizontal menu keeps that
        // selection.
        generalActivity!!.eventCurrentOpenedCustomizableButton = "home"
        generalActivity!!.eventKeepHorizontalMenuSelection()
        generalActivity!!.firebaseAnalytics.logEvent("EVENTS_SCREEN_ON_RESUME", ParametersBuilder().bundle)
    }

    override fun onDestroy() {
        // The scope is cancelled before its dispatcher closes, so no coroutine is sent to a closed
        // thread.
        scope.cancel()
        stepsContext.close()
        super.onDestroy()
    }

    private fun populatePopupOnlyOnInstallWebView() {
        // The flag is set even when contentPage is null, so this popup is tried only on the first
        // layouts result after install.
        if (Cache.isNotFreshInstall(context!!) == false) {
            val contentPage = infoViewModel.response.value?.responseData?.event?.contentPage
            if (contentPage != null)
                generalActivity!!.openPopup("", contentPage.content)
            Cache.setIsNotFreshInstall(generalActivity!!.applicationContext, true)
        }
    }

    private fun populateScreen() {
        infoViewModel.response.value?.responseData?.user?.userProfile?.let {
            MycLogging.logDebug("EventFragment: userProfile is received.")
            context?.let { it1 ->
                Glide.with(it1)
                    .load(it.image) //image url
                    .placeholder(R.drawable.avatar_light) //placeholder if url is empty
                    .circleCrop()
                    .error(R.drawable.avatar_light) //if error
                    .into(binding.eventProfileIcon)
            }
        }

        infoViewModel.response.value?.responseData?.event?.let { response ->
            MycLogging.logDebug("EventInfoFragment: populateScreen")
            // Color.parseColor throws IllegalArgumentException if tertiaryColor is not a valid
            // color string.
            binding.eventInfoHeader.setBackgroundColor(Color.parseColor(response.skin.tertiaryColor))

            eventLogo = response.logo
            eventTitle = response.title
            eventDate = response.date
            eventCurrency = response.currency
            marketplaceConfig = response.marketplaceConfigAsObject

            context?.let {
                Glide.with(it)
                    .load(response.logo)
                    .fitCenter()
                    .into(binding.eventLogo)
            }
            MycLogging.logDebug("EventInfoFragment: after populateScreen")
        }
    }

    private fun populateScreenWithLayout() {
        MycLogging.logDebug("EventInfoFragment: populateScreenWithLayout")
        // With no layouts the progress bar stays visible.
        infoViewModel.response.value?.responseData?.eventLayouts?.let { response ->
            binding.eventInfoLayoutsRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.eventInfoLayoutsRecyclerView.adapter = EventInfoLayoutsAdapter(generalActivity!!, this, response)

            binding.eventInfoProgressBarArea.visibility = View.GONE
        }
    }


    override fun onClick(view: View?) {
        // The !! throws on a null view.
        when (view!!.id) {
            R.id.event_close_icon -> generalActivity?.exitEvent()
            R.id.event_profile_icon -> SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity!!)
        }
    }

    /**
     * The result arrives as OK_AGENDA_SESSION, and the observer in onViewCreated then calls
     * startSession.
     */
    fun getSessionDetails(id: String) {
        val token = Cache.getUserLogin(generalActivity!!.applicationContext).token!!
        infoViewModel.getAgendaSession(token, generalActivity!!.eventId, id)
    }


}

const val POPUP_ONLY_ON_INSTALL = "95"
