/*
 * Shows one treasure hunt session with four tabs (details, group chat, media and documents), plus
 * a feedback popup that lives in the host GeneralActivity's layout. onCreate reads sessionId and
 * openedFromSystem from the arguments and asks the activity-scoped AgendaViewModel to load the
 * session. onViewCreated observes viewModel.response and reacts to each UiState by filling the
 * screen, reloading the session, redrawing the chat or handling uploads. Photos come from the
 * camera or the gallery through startActivityForResult. onActivityResult sends them either to the
 * group's media upload (camera shots are cropped first) or to the feedback image upload, whose
 * URLs are collected until the feedback is sent.
 */
package com.cyteren.mobile.ui.event.agenda

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentAgendaTreasureHuntDetailsBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.MyTrackChat
import com.cyteren.mobile.engine.model.data.SessionDetails
import com.cyteren.mobile.engine.model.data.TreasureHuntMember
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.InputStream
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import java.util.UUID

const private val TYPE = "treasure_hunt"

@AndroidEntryPoint(Fragment::class)
class AgendaTreasureHuntDetailsFragment : Hilt_AgendaTreasureHuntDetailsFragment(), View.OnClickListener {

    private lateinit var binding: FragmentAgendaTreasureHuntDetailsBinding

    /**
     * Both values come from the fragment arguments in onCreate; openedFromSystem decides where
     * Back leads.
     */
    lateinit var sessionId: String
    var openedFromSystem: Boolean = false

    /**
     * These arrays are read only by requestStoragePermission and requestCameraPermission, and must
     * be assigned before either is called or the lateinit access throws.
     */
    lateinit var cameraPermission: Array<String>
    lateinit var storagePermission: Array<String>
    /**
     * This is the content URI of the file the camera app writes to. It is set before the camera
     * intent starts and read back in onActivityResult, so it must hold until the result arrives.
     */
    var imageuri: Uri? = null
    /**
     * URLs returned by feedback image uploads pile up here until the feedback is sent or the popup
     * is closed; both of those clear the list.
     */
    private val feedbackDocuments = mutableListOf<String>()
    /**
     * Request codes tell results apart in onActivityResult; the media gallery pick uses the
     * literal 700 instead of a named constant.
     */
    private val PICK_IMAGE_MULTIPLE_FOR_FEEDBACK = 300

    private val CAMERA_REQUEST_FOR_FEEDBACK = 400
    private val CAMERA_REQUEST = 100
    private val STORAGE_REQUEST = 200
    var numberOfMediaFilesToOpen = 0
    var numberOfMediaFilesToOpenCounter = 0
    var isUploadForMedia = false

    /**
     * This is the host activity cast in onCreate; the cast throws ClassCastException if the
     * fragment sits in any other activity type.
     */
    lateinit var generalActivity: GeneralActivity
    /**
     * activityViewModels scopes AgendaViewModel to the host activity, so its response LiveData and
     * trackChat list are shared with that activity's other fragments and outlive this fragment's
     * view.
     */
    internal val viewModel: AgendaViewModel by activityViewModels()

    /**
     * These fields are filled from the loaded session by populateTreasureHunt. groupId addresses
     * the group chat, its socket and media uploads, and stays empty until the first
     * OK_AGENDA_SESSION response.
     */
    var groupId = ""
    var groupSupervisors = mutableListOf<TreasureHuntMember>()
    var isSubscribedToTrackChat = false
    var organizerId = ""

    /**
     * This relevancy score goes out with the feedback only when the category row is shown; the
     * radio listeners in openFeedbackPopup set it to a value from 2 to 5.
     */
    var relevancy: Int = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generalActivity = activity as GeneralActivity

        // arguments!! throws if the fragment was created without a bundle. A missing sessionId key
        // yields null, which toString turns into the text "null".
        sessionId = (arguments!!.getString("sessionId")).toString()
        openedFromSystem = arguments!!.getBoolean("openedFromSystem")

        // The callback is tied to this fragment's lifecycle, so it only takes Back while the
        // fragment is started. When openedFromSystem is set, Back goes to the event info section
        // instead of the previous screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = {
                if (openedFromSystem) {
                    SectionsRedirectEngine.redirectTo(Section.EVENT_INFO, generalActivity)
                } else {
                    generalActivity.onBackPressed()
                }
            })
            .isEnabled = true

        // With no cached event, the view model logs in, loads the profile, and fetches the event
        // and session together. Otherwise only the session is fetched and the session socket
        // subscription is made. In both paths token!! throws if the cached login has no token.
        if (viewModel.response.value == null || viewModel.response.value?.responseData?.event == null) {
            viewModel.login(Cache.getUserLogin(generalActivity.applicationContext))
            viewModel.getUserProfile(Cache.getUserLogin(generalActivity.applicationContext))
            viewModel.getEventAndAgendaSession(
                Cache.getUserLogin(generalActivity.applicationContext).token!!,
                generalActivity.eventId,
                sessionId, ""
            )
        } else {
            viewModel.getAgendaSession(
                Cache.getUserLogin(generalActivity.applicationContext).token!!,
                generalActivity.eventId,
                sessionId
            )
            viewModel.subscribeToSession(
                Utils.generateSocketToken(
                    Cache.getUserLogin(generalActivity.applicationContext),
                    generalActivity.eventId
                ), generalActivity.eventId, sessionId
            )
        }
        // Tags are loaded on every create, with an empty token when none is cached.
        viewModel.getTagsList(Cache.getUserLogin(generalActivity.applicationContext).token ?: "", generalActivity.eventId)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A new binding is inflated for each view creation, so the click listeners must be
        // attached here every time.
        binding = FragmentAgendaTreasureHuntDetailsBinding.inflate(inflater, container, false)
        binding.agendaSessionMenuDetails.setOnClickListener(this)
        binding.agendaTreasureHuntMediaUploadContainer.setOnClickListener(this)
        binding.agendaSessionMenuChat.setOnClickListener(this)
        binding.agendaSessionMenuMedia.setOnClickListener(this)
        binding.agendaSessionMenuDocs.setOnClickListener(this)
        binding.agendaSessionMedia.setOnClickListener(this)
        binding.agendaSessionChatSendMessage.setOnClickListener(this)
        binding.agendaSessionCloseIcon.setOnClickListener(this)
        binding.agendaSessionProfileIcon.setOnClickListener(this)
        binding.agendaTreasureHuntFeedback.setOnClickListener(this)

        // Each list gets its own layout manager, since a RecyclerView shows nothing without one.
        val manager: RecyclerView.LayoutManager =
            LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL,
                false
            )
        binding.agendaTreasureHuntActivitiesRecyclerView.layoutManager = manager
        binding.agendaTreasureHuntActivitiesRecyclerView.isNestedScrollingEnabled = false
        binding.agendaTreasureHuntSupervisorRecyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.agendaTreasureHuntSupervisorRecyclerView.isNestedScrollingEnabled = false
        binding.agendaTreasureHuntMembersRecyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.agendaTreasureHuntMembersRecyclerView.isNestedScrollingEnabled = false
        // Media thumbnails are laid out two per row.
        binding.agendaSessionMediaRecyclerView.layoutManager =
            GridLayoutManager(generalActivity, 2)
        binding.agendaSessionMediaRecyclerView.isNestedScrollingEnabled = false

        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // stackFromEnd fills the chat from the bottom, so the newest messages at the end of
        // trackChat sit nearest the input field.
        linearLayoutManager.stackFromEnd = true
        binding.agendaSessionChatRecyclerView.layoutManager = linearLayoutManager
        binding.agendaTreasureHuntDocsRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission replaces the compose content. A null activity id renders nothing, so a
        // null emission clears the dialog.
        viewModel.showFinishActivityModal.observe(viewLifecycleOwner) {
            binding.completeTaskDialogComposeView.setContent(AgendaTreasureHuntDetailsFragmentOnViewCreatedComposable(it, this))
        }

        // This observer is the central dispatcher. Because response is shared by the activity, a
        // state may come from calls made here or by other screens. Observing with
        // viewLifecycleOwner stops delivery after onDestroyView, when the binding would be stale.
        viewModel.response.observe(viewLifecycleOwner) { response ->
            MycLogging.logDebug("AgendaTreasureHuntDetailsFragment: State + " + response?.uiState)

            when (response.uiState) {
                UiState.LOADING -> binding.agendaSessionProgressBarArea.visibility =
                    View.VISIBLE
                // After a login or event load, the returned user login is cached so later calls
                // read the fresh token; the !! throws if the response has no user login.
                UiState.OK_LOGGED_IN, UiState.OK_GET_EVENT -> {
                    Cache.setUserLogin(
                        generalActivity.applicationContext, response.responseData?.user?.userLogin!!
                    )
                }
                // populateScreen draws the header, logo and avatar, then populateTreasureHunt sets
                // groupId and fills the tabs from the session.
                UiState.OK_AGENDA_SESSION -> {
                    populateScreen()
                    populateTreasureHunt()
                }
                // The rebuild resets to the details tab, because populateSessionDetails calls
                // personalizeUI, which calls openDetails. After that the media grid is refreshed
                // and the media tab is selected again.
                UiState.OK_AGENDA_SESSION_FROM_MEDIA -> {
                    populateScreen()
                    populateTreasureHunt()
                    updatePopulateTreasureHuntMedia()
                    openMedia()
                }
                UiState.OK_AGENDA_TRACK_CHAT -> {
                    populateTrackChat()
                }
                UiState.OK_UPLOAD_TREASURE_HUNT_MEDIA -> {
                    // A finished media upload triggers a session reload with the "media" argument,
                    // so the new upload shows up in the grid.
                    viewModel.getAgendaSession(
                        Cache.getUserLogin(generalActivity.applicationContext).token!!,
                        generalActivity.eventId,
                        sessionId,
                        "media"
                    )
                }
                UiState.OK_UPLOAD_IMAGE_BY_INPUT_STREAM -> {
                    // Only a non-empty url is kept. The map is cleared afterwards so a later
                    // re-emission of the same response does not add the URL twice.
                    if (viewModel.response.value?.responseData?.uploadedImage?.get("url") != null && viewModel.response.value?.responseData?.uploadedImage?.get("url")!!.isNotEmpty()) {
                        feedbackDocuments.add(viewModel.response.value?.responseData?.uploadedImage?.get("url").toString())
                        viewModel.response.value?.responseData?.uploadedImage?.clear()
                        generalActivity.displayCustomDialog(generalActivity.supportFragmentManager, "Image added.")

                        // After one image is added, taps on the upload area show a notice instead
                        // of opening the picker; reopening the popup restores the picker listener.
                        generalActivity.findViewById<ConstraintLayout>(R.id.feedback_upload_container)!!.setOnClickListener {
                            generalActivity.displayCustomDialog(generalActivity.supportFragmentManager, "Image already added.")
                        }
                    }
                }
                // A successful send empties and hides the popup and enables the send button again,
                // which was disabled while the request ran.
                UiState.OK_SEND_FEEDBACK -> {
                    generalActivity.displayCustomDialog(generalActivity.supportFragmentManager, "Your feedback was successfully sent.")
                    feedbackDocuments.clear()
                    generalActivity.findViewById<TextView>(R.id.feedback_title)!!.text = ""
                    generalActivity.findViewById<TextView>(R.id.feedback_content)!!.text = ""
                    generalActivity.findViewById<CardView>(R.id.feedback_popup)!!.visibility = View.GONE
                    generalActivity.closeNotificationsMenu()
                    generalActivity.findViewById<ConstraintLayout>(R.id.feedback_send_container)!!.isEnabled = true
                }
                else -> {
                }
            }
        }

        viewModel.updateSession.observe(viewLifecycleOwner) {
            // updateSession works as a one-shot flag: after the reload it is set back to false so
            // the reload does not repeat when the observer sees the value again; it!! throws if
            // the value is null.
            if (it!!) {
                MycLogging.logDebug("AgendaTreasureHuntDetailsFragment: Reload session.")

                viewModel.getAgendaSession(
                    Cache.getUserLogin(generalActivity.applicationContext).token!!,
                    generalActivity.eventId,
                    sessionId
                )
                viewModel.updateSession.value = false
            }
        }

        // Each incoming socket chat item causes a full refetch of the group chat instead of
        // appending the item itself.
        viewModel.trackChatItem.observe(viewLifecycleOwner) { websocketResponseMyTrackChat ->
            viewModel.getTrackChat(
                Cache.getUserLogin(generalActivity.applicationContext).token!!,
                generalActivity.eventId,
                groupId,
                "treasure_hunt"
            )
            MycLogging.logDebug("AgendaTreasureHuntDetailsFragment: message sent successfully.")
        }
    }

    override fun onResume() {
        super.onResume()
        generalActivity.eventKeepHorizontalMenuSelection()
        generalActivity.eventKeepHorizontalMenuSelection()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsubscribing and resetting the flag lets the next created view subscribe again in
        // populateTrackChat.
        viewModel.unsubscribeFromTrackChat(groupId)
        isSubscribedToTrackChat = false
        viewModel.unsubscribeFromAgenda()
    }

    private fun populateTreasureHunt() {
        viewModel.response.value?.responseData?.also { data ->
            data?.also { data ->
                data.event?.also { event ->
                    binding.agendaTreasureHuntTeamContainer.visibility = if (viewModel.response.value?.responseData?.eventTreasureHuntSettings != null && viewModel.response.value?.responseData?.eventTreasureHuntSettings!!.outletDisplayTeamInformation == 0) View.GONE else View.VISIBLE
                    binding.agendaSessionContentDetails.visibility = if (viewModel.response.value?.responseData?.eventTreasureHuntSettings != null && viewModel.response.value?.responseData?.eventTreasureHuntSettings!!.outletDisplayAddressInformation == 0) View.GONE else View.VISIBLE

                    // session!! throws if the event has no session. groupId must be set here,
                    // before the chat fetch below and before any later upload or post uses it.
                    groupId = event.session!!.id_group

                    // The chat tab appears only when the event's interactions_chat module equals
                    // 1; any other value, or no modules at all, hides it.
                    if (event.modules?.get("interactions_chat") == 1) {
                        viewModel.getTrackChat(
                            Cache.getUserLogin(generalActivity.applicationContext).token!!,
                            generalActivity.eventId,
                            groupId,
                            "treasure_hunt"
                        )
                        binding.agendaSessionMenuChat.visibility = View.VISIBLE
                    } else {
                        binding.agendaSessionMenuChat.visibility = View.GONE
                    }
                    organizerId = event.idOrganizer ?: ""
                    val outlet = event.session
                    outlet?.also {
                        // Supervisors are kept for the chat adapter, and missing group details
                        // give an empty list.
                        groupSupervisors = it.groupDetails?.supervisors?.toMutableList() ?: mutableListOf()
                    }

                    // populateTreasureHuntDocs and populateTreasureHuntMedia make their own
                    // sections visible, so the hides that follow must come after those calls to
                    // leave only the details section showing.
                    if (outlet != null) {
                        populateSessionDetails(outlet)
                        populateTreasureHuntDocs(outlet)
                        populateTreasureHuntMedia(outlet)
                        binding.agendaSessionDetails.visibility = View.VISIBLE
                        binding.agendaSessionChat.visibility = View.GONE
                        binding.agendaSessionMedia.visibility = View.GONE
                        binding.agendaSessionDocs.visibility = View.GONE
                    }
                }
            }
        }

        viewModel.response.value?.responseData?.also { data ->
            data?.also { data ->
                data.event?.also { event ->
                    event.session?.also {
                        populateSessionDetails(it)
                    }
                }
            }
        }
    }

    private fun updatePopulateTreasureHuntMedia() {
        // Only the media grid is refreshed from the latest response, and the loading overlay that
        // LOADING showed is hidden.
        viewModel.response.value?.responseData?.also { data ->
            data?.also { data ->
                data.event?.also { event ->
                    event.session?.also {
                        populateTreasureHuntMedia(it)
                    }
                }
            }
        }
        binding.agendaSessionProgressBarArea.visibility =
            View.GONE
    }

    private fun populateScreen() {

        // Glide loads are skipped when context is null, which means the fragment is detached.
        viewModel.response.value?.responseData?.also { data ->
            data?.also { data ->
                data.user?.also { user ->
                    user.userProfile?.also { fetchedProfile ->
                        MycLogging.logDebug("AgendaSessionFragment: userProfile is received.")
                        context?.let {
                            Glide.with(it).load(fetchedProfile.image)
                                .placeholder(R.drawable.avatar_dark).circleCrop()
                                .error(R.drawable.avatar_dark).into(binding.agendaSessionProfileIcon)
                        }
                    }
                }
            }
        }

        viewModel.response.value?.responseData?.also { data ->
            data?.also { data ->
                data.event?.also { event ->
                    binding.agendaSessionHeader.setBackgroundColor(Color.parseColor(event.skin.primaryColor))

                    context?.let {
                        // The avatar and the logo fall back to bundled drawables both while
                        // loading and on error.
                        Glide.with(it).load(event.logo)
                            .placeholder(R.drawable.logo).fitCenter()
                            .error(R.drawable.logo).error(R.drawable.logo)
                            .into(binding.agendaSessionLogo)
                    }
                }
            }
        }
    }

    /**
     * Fills the details tab from one SessionDetails. Each optional field switches its view between
     * VISIBLE and GONE, so redrawing never leaves stale content from an earlier session.
     * personalizeUI first resets the tabs to details. When reactions are enabled, it loads them
     * and subscribes to their socket.
     */
    private fun populateSessionDetails(session: SessionDetails) {

        personalizeUI()
        binding.sessionRestriction.visibility = View.GONE

        // Reactions are fetched and subscribed only when enable_reactions is 1. The reactions view
        // is never hidden here, so once shown it stays visible.
        if (session.enable_reactions == 1) {
            viewModel.getAgendaSessionInteractionsReactions(
                Cache.getUserLogin(generalActivity.applicationContext).token!!,
                generalActivity.eventId,
                sessionId
            )

            viewModel.subscribeToInteractionsReactions(
                sessionId,
                Utils.generateSocketToken(
                    Cache.getUserLogin(generalActivity.applicationContext),
                    generalActivity.eventId
                ), generalActivity.eventId
            )

            binding.agendaSessionReactions.visibility = View.VISIBLE
        }

        // The session title is decoded from HTML first; the outlet title below is shown as it is.
        if (!session.title.isNullOrEmpty()) {
            binding.agendaSessionDescriptionTitle.text =
                Utils.decodeHTMLToString(session.title)
            binding.agendaSessionDescriptionTitle.visibility = View.VISIBLE
        } else {
            binding.agendaSessionDescriptionTitle.visibility = View.GONE
        }

        if (!session.outlet?.title.isNullOrEmpty()) {
            binding.agendaSessionTitle.text = session.outlet?.title
            binding.agendaSessionTitle.visibility = View.VISIBLE
        } else {
            binding.agendaSessionTitle.visibility = View.GONE
        }

        if (!session.content.isNullOrEmpty()) {
            populateWebViewWithContent(session.content)
            binding.agendaSessionContentWebview.visibility = View.VISIBLE
        } else {
            binding.agendaSessionContentWebview.visibility = View.GONE
        }

        val sessionStart = session.start
        val sessionEnd = session.end
        // Start and end go through a Utils timestamp round trip and are then parsed with the
        // pattern yyyy-MM-dd HH:mm:ss.
        val dateStart = Utils.getDateOfTimestamp(Utils.getTimestampOfDate(sessionStart))
        val dateEnd = Utils.getDateOfTimestamp(Utils.getTimestampOfDate(sessionEnd))
        val formatterStart = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val timeStart = LocalDateTime.parse(dateStart, formatterStart)
        val timeEnd = LocalDateTime.parse(dateEnd, formatterStart)
        val month = timeStart.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        // Hours and minutes are padded to two digits by hand. For example, a start of 9:05 and an
        // end of 10:30 produce "  09:05 - 10:30".
        val day = if (timeStart.dayOfMonth < 10) "0" + timeStart.dayOfMonth else "" + timeStart.dayOfMonth
        val hour = if (timeStart.hour < 10) "0" + timeStart.hour else "" + timeStart.hour
        var minute = timeStart.minute
        val startTime = "$hour:${if (minute < 10) "0$minute" else "$minute"}"
        val hour2 = if (timeEnd.hour < 10) "0" + timeEnd.hour else "" + timeEnd.hour
        var minute2 = timeEnd.minute
        val endTime = "$hour2:${if (minute2 < 10) "0$minute2" else "$minute2"}"

        // Only start is checked before showing the time line, and the date line is always hidden.
        if (!session.start.isNullOrEmpty()) {
            binding.agendaSessionContentTime.text = "  $startTime - $endTime"
            binding.agendaSessionContentTime.visibility = View.VISIBLE
        } else {
            binding.agendaSessionContentTime.visibility = View.GONE
        }
        binding.agendaSessionContentDate.visibility = View.GONE

        if (!session.outlet?.address.isNullOrEmpty()) {
            binding.agendaSessionContentAddress.text = "  " + session.outlet?.address
            binding.agendaSessionContentAddress.visibility = View.VISIBLE
        } else {
            binding.agendaSessionContentAddress.visibility = View.GONE
        }

        if (!session.outlet?.contact_person_phone.isNullOrEmpty()) {
            binding.agendaSessionContentPhone.text = "  " + session.outlet?.contact_person_phone
            binding.agendaSessionContentPhone.visibility = View.VISIBLE
        } else {
            binding.agendaSessionContentPhone.visibility = View.GONE
        }

        if (!session.video.isNullOrEmpty()) {
            populateVideoWebView(session.video)
        }

        // An image source is chosen in this order: the session's preview_image, then the outlet's
        // file, otherwise the image view is hidden.
        if (!session.preview_image.isNullOrEmpty()) {
            context?.let {
                Glide.with(it)
                    .load(session.preview_image)
                    .into(binding.agendaSessionImage)
            }
            binding.agendaSessionImage.visibility = View.VISIBLE
        } else if (!session.outlet?.file.isNullOrEmpty()) {
            context?.let {
                Glide.with(it)
                    .load(session.outlet?.file)
                    .into(binding.agendaSessionImage)
            }
            binding.agendaSessionImage.visibility = View.VISIBLE
        } else {
            binding.agendaSessionImage.visibility = View.GONE
        }

        val adapter: AgendaTreasureHuntActivityAdapter?
        if (!session.outlet?.activitiesAsObject.isNullOrEmpty()) {
            // The activity adapter gets the view model click reference, so tapping an unfinished
            // activity calls viewModel.onActivityClicked.
            adapter =
                if (activity != null) AgendaTreasureHuntActivityAdapter(
                    (generalActivity as AppCompatActivity),
                    AgendaTreasureHuntDetailsFragmentActivityClickReference(viewModel),
                    session.outlet!!.activitiesAsObject!!
                ) else null
            binding.agendaTreasureHuntActivitiesRecyclerView.adapter = adapter!!
            binding.agendaSessionActivitiesContainer.visibility = View.VISIBLE
        } else {
            binding.agendaSessionActivitiesContainer.visibility = View.GONE
        }

        val transition = session.groupDetails
        if (!transition?.supervisors.isNullOrEmpty()) {
            // Supervisors and members share one adapter class; the third argument is false for
            // supervisors and true for members.
            val adapterSupervisions = AgendaTreasureHuntTeamAdapter(
                generalActivity,
                transition?.supervisors!!,
                false
            )
            binding.agendaTreasureHuntSupervisorRecyclerView.adapter = adapterSupervisions
            binding.agendaTreasureHuntSupervisorRecyclerViewContainer.visibility = View.VISIBLE
            binding.agendaTreasureHuntSupervisorTitle.visibility = View.VISIBLE
        } else {
            binding.agendaTreasureHuntSupervisorRecyclerViewContainer.visibility = View.GONE
            binding.agendaTreasureHuntSupervisorTitle.visibility = View.GONE
        }
        if (!transition?.members.isNullOrEmpty()) {
            val adapterMembers = AgendaTreasureHuntTeamAdapter(
                generalActivity,
                transition?.members!!,
                true
            )
            binding.agendaTreasureHuntMembersRecyclerView.adapter = adapterMembers
            binding.agendaTreasureHuntMembersRecyclerViewContainer.visibility = View.VISIBLE
            binding.agendaTreasureHuntMembersTitle.visibility = View.VISIBLE
        } else {
            binding.agendaTreasureHuntMembersRecyclerViewContainer.visibility = View.GONE
            binding.agendaTreasureHuntMembersTitle.visibility = View.GONE
        }

        // The loading overlay is hidden once the details are drawn.
        binding.agendaSessionProgressBarArea.visibility=View.GONE
    }

    private fun populateTreasureHuntMedia(session: SessionDetails) {
        // The counter is reset to 0 first. The grid adapter is replaced only when uploads exist,
        // so with no uploads the grid keeps its earlier adapter. For example, 3 uploads show
        // "Uploaded media:3".
        binding.agendaTreasureHuntMediaCounter.text = "Uploaded media: 0"

        if (session.outlet != null && session.outlet?.media_uploads != null && session.outlet?.media_uploads!!.isNotEmpty()) {
            val adapterMediaFiles = if (activity != null) AgendaTreasureHuntMediaAdapter(
                (generalActivity as AppCompatActivity),
                session.outlet!!.media_uploads!!
            ) { file -> openFullMediaImage(file) } else null
            binding.agendaSessionMediaRecyclerView.adapter = adapterMediaFiles!!

            binding.agendaTreasureHuntMediaCounter.text = "Uploaded media:" + session.outlet!!.media_uploads!!.size
        }

        binding.agendaSessionMedia.visibility = View.VISIBLE
    }

    private fun openFullMediaImage(file: String) {
        // The file URL goes into the "file" argument of the shared agendaMediaFullImageFragment
        // instance, replacing any earlier arguments, and the event menu then switches to that
        // fragment.
        val args = Bundle()
        args.putString("file", file)
        EventMenu.agendaMediaFullImageFragment.arguments = args
        EventMenu.changeMenuOption(
            (generalActivity as AppCompatActivity),
            EventMenu.agendaMediaFullImageFragment
        )
    }

    private fun populateTreasureHuntDocs(session: SessionDetails) {

        // Documents whose file is null or empty are dropped before display. The tab still shows
        // when the list is non-empty, even if every entry lacks a file.
        if (session.outlet != null && !session.outlet?.documents.isNullOrEmpty()) {
            if (session.outlet!!.documents!!.size > 0) {
                val adapterDocs = if (activity != null) AgendaTreasureHuntDocsAdapter(
                    (generalActivity as AppCompatActivity),
                    session.outlet!!.documents!!.filter { !it.file.isNullOrEmpty() }
                ) else null
                binding.agendaTreasureHuntDocsRecyclerView.adapter = adapterDocs!!

                binding.agendaSessionDocs.visibility = View.VISIBLE
                binding.agendaSessionMenuDocs.visibility = View.VISIBLE
            }
        } else {
            binding.agendaSessionDocs.visibility = View.GONE
            binding.agendaSessionMenuDocs.visibility = View.GONE
        }
    }

    private fun populateVideoWebView(videoToPlay: String?) {

        if (!videoToPlay.isNullOrEmpty()) {
            // A YouTube link is reduced to its last path segment before Utils.getYoutubeContent
            // wraps it; any other link goes whole to Utils.getVimeoContent. For example, a link
            // ending in /abc123 passes abc123. Both paths render the returned HTML with a null
            // base URL.
            if (videoToPlay.contains("youtube")) {
                binding.agendaSessionVideoWv.visibility = View.VISIBLE
                binding.agendaSessionVideoWv.settings.javaScriptEnabled = true
                binding.agendaSessionVideoWv.settings.allowContentAccess = true
                binding.agendaSessionVideoWv.settings.allowFileAccess = true
                binding.agendaSessionVideoWv.settings.domStorageEnabled = true
                binding.agendaSessionVideoWv.settings.loadWithOverviewMode = true
                binding.agendaSessionVideoWv.setBackgroundColor(Color.TRANSPARENT)
                binding.agendaSessionVideoWv.setBackgroundResource(R.drawable.cchbc_background)

                val code = videoToPlay.split("/").last()
                val encodedLink = Utils.getYoutubeContent(code)
                binding.agendaSessionVideoWv.loadDataWithBaseURL(
                    null,
                    encodedLink, "text/html", "UTF-8", null
                )
            } else {
                binding.agendaSessionVideoWv.visibility = View.VISIBLE
                binding.agendaSessionVideoWv.settings.javaScriptEnabled = true
                binding.agendaSessionVideoWv.settings.allowContentAccess = true
                binding.agendaSessionVideoWv.settings.allowFileAccess = true
                binding.agendaSessionVideoWv.settings.domStorageEnabled = true
                binding.agendaSessionVideoWv.settings.loadWithOverviewMode = true
                binding.agendaSessionVideoWv.setBackgroundColor(Color.TRANSPARENT)
                binding.agendaSessionVideoWv.setBackgroundResource(R.drawable.cchbc_background)

                binding.agendaSessionVideoWv.loadDataWithBaseURL(
                    null,
                    Utils.getVimeoContent(videoToPlay), "text/html", "UTF-8", null
                )
            }
        }
    }

    private fun populateWebViewWithContent(content: String?) {

        // Caching is off and cached data is cleared, so content edited on the server is not served
        // from an old copy.
        binding.agendaSessionContentWebview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.agendaSessionContentWebview.clearFormData()
        binding.agendaSessionContentWebview.clearCache(true)
        binding.agendaSessionContentWebview.settings.javaScriptEnabled = true
        binding.agendaSessionContentWebview.settings.allowContentAccess = true
        binding.agendaSessionContentWebview.settings.allowFileAccess = true
        binding.agendaSessionContentWebview.settings.domStorageEnabled = true
        binding.agendaSessionContentWebview.setBackgroundColor(Color.TRANSPARENT)


        // Link taps never navigate inside the WebView, because both overloads return true after
        // handing the URL on.
        binding.agendaSessionContentWebview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A URL containing app_url is routed inside the app as a deep link by
                // SectionsRedirectEngine, and any other URL opens through Utils.openURL.
                if (request?.url
                    .toString().contains("app_url")
                ) {
                    val deepLink = request?.url?.toString() ?: ""
                    SectionsRedirectEngine.redirectTo(
                        Section.NONE,
                        generalActivity,
                        contentPageLink = deepLink,
                        isAppUrl = true
                    )
                } else {
                    Utils.openURL(generalActivity.applicationContext, request?.url?.toString())
                }
                return true
            }

            // This String overload is the one older WebView versions call, and it applies the same
            // routing.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if ((url ?: "").contains("app_url")) {
                    SectionsRedirectEngine.redirectTo(
                        Section.NONE,
                        generalActivity,
                        contentPageLink = url ?: "",
                        isAppUrl = true
                    )
                } else {
                    Utils.openURL(generalActivity.applicationContext, url)
                }
                return true
            }
        }
        binding.agendaSessionContentWebview.loadDataWithBaseURL(
            null,
            content.orEmpty(),
            "text/html",
            "utf-8",
            null
        )
        binding.agendaSessionContentWebview.visibility = View.GONE
    }

    private fun personalizeUI() {
        // Every call resets the tabs to details before anything else.
        openDetails()

        // context!! throws if this runs while the fragment is detached.
        context!!.apply {
            val circleDotDrawable =
                resources.getDrawable(R.drawable.ic_circle_24_blue).mutate()
            DrawableCompat.setTint(
                circleDotDrawable,
                Color.parseColor(Cache.getGeneralSkin(this).primaryAccentColor)
            )

            val backgroundDrawable =
                resources.getDrawable(R.drawable.rounded_corner_grey_light_view).mutate()
            DrawableCompat.setTint(
                backgroundDrawable,
                Color.parseColor(Cache.getGeneralSkin(this).secondaryColor)
            )

            // One drawable instance is shared by both upload containers, so tinting it colours
            // both.
            val btnDrawable = resources.getDrawable(R.drawable.rounded_corner_transparent_view).mutate()
            DrawableCompat.setTint(btnDrawable, Color.parseColor(Cache.getGeneralSkin(this).primaryAccentColor))
            binding.agendaTreasureHuntDocUploadContainer.background = btnDrawable
            binding.agendaTreasureHuntMediaUploadContainer.background = btnDrawable
        }
        binding.agendaSessionMenu.visibility = View.VISIBLE
    }

    private fun populateTrackChat() {
        // Replaces viewModel.trackChat with a fresh copy of the fetched messages, so local echoes
        // added by the send button give way to the server's list. It then rebuilds the chat
        // adapter and scrolls to the newest message.
        viewModel.response.value?.responseData?.also { data ->
            data?.eventTrackChat?.also { eventChat ->
                viewModel.trackChat = mutableListOf()
                viewModel.trackChat.addAll(eventChat)

                // The socket subscription for the group chat is made only once per fragment
                // view. Later fetches only refresh the list.
                if (!isSubscribedToTrackChat) {
                    viewModel.subscribeToTrackChat(
                        groupId,
                        Utils.generateSocketToken(
                            Cache.getUserLogin(generalActivity.applicationContext),
                            generalActivity.eventId
                        ), generalActivity.eventId, "treasure_hunt"
                    )
                    isSubscribedToTrackChat = true
                }

                val adapter = if (activity != null) AgendaTrackChatAdapter(
                    generalActivity.applicationContext,
                    Cache.getUserLogin(generalActivity.applicationContext).id!!.toInt(),
                    viewModel.trackChat, groupSupervisors, organizerId
                ) else null
                binding.agendaSessionChatRecyclerView.adapter = adapter!!
                binding.agendaSessionChatRecyclerView.smoothScrollToPosition(adapter.itemCount)
            }
        }
    }

    /**
     * A selected tab gets an accent-coloured background, tertiary-coloured text and icon, and its
     * section shown. compoundDrawablesRelative[0] is the start drawable; it must exist, or setTint
     * throws NullPointerException.
     */
    private fun setMenuBtnSelected(btn: TextView, section: View) {
        context!!.apply {
            val menuBtnDrawable = resources.getDrawable(R.drawable.rounded_medium_corner_blue_button).mutate()
            DrawableCompat.setTint(menuBtnDrawable, Color.parseColor(Cache.getGeneralSkin(this).primaryAccentColor))

            section.visibility = View.VISIBLE
            btn.background = menuBtnDrawable
            btn.compoundDrawablesRelative[0].setTint(
                Color.parseColor(Cache.getGeneralSkin(this).tertiaryColor)
            )
            btn.setTextColor(Color.parseColor(Cache.getGeneralSkin(this).tertiaryColor))
        }
    }

    /**
     * The unselected look is the mirror image: a tertiary background, primary-coloured text and
     * icon, and the section hidden. Every tab switch calls one of these two methods for each of
     * the four tabs.
     */
    private fun setMenuBtnUnselected(btn: TextView, section: View) {
        context!!.apply {
            val menuBtnDrawable = resources.getDrawable(R.drawable.rounded_medium_corner_blue_button).mutate()
            DrawableCompat.setTint(menuBtnDrawable, Color.parseColor(Cache.getGeneralSkin(this).tertiaryColor))

            section.visibility = View.GONE
            btn.background = menuBtnDrawable
            btn.compoundDrawablesRelative[0].setTint(
                Color.parseColor(Cache.getGeneralSkin(this).primaryColor)
            )
            btn.setTextColor(Color.parseColor(Cache.getGeneralSkin(this).primaryColor))
        }
    }

    override fun onClick(view: View?) {
        // view!! expects a non-null view, and any id not listed here is ignored.
        when (view!!.id) {
            R.id.agenda_session_menu_details -> openDetails()
            R.id.agenda_session_menu_chat -> openChat()
            R.id.agenda_session_menu_media -> {
                setMenuBtnUnselected(binding.agendaSessionMenuDetails, binding.agendaSessionDetails)
                setMenuBtnUnselected(binding.agendaSessionMenuChat, binding.agendaSessionChat)
                setMenuBtnSelected(binding.agendaSessionMenuMedia, binding.agendaSessionMedia)
                setMenuBtnUnselected(binding.agendaSessionMenuDocs, binding.agendaSessionDocs)
            }
            R.id.agenda_session_menu_docs -> {
                setMenuBtnUnselected(binding.agendaSessionMenuDetails, binding.agendaSessionDetails)
                setMenuBtnUnselected(binding.agendaSessionMenuChat, binding.agendaSessionChat)
                setMenuBtnUnselected(binding.agendaSessionMenuMedia, binding.agendaSessionMedia)
                setMenuBtnSelected(binding.agendaSessionMenuDocs, binding.agendaSessionDocs)
            }
            // The message is echoed locally first. A MyTrackChat with id "0" and the current epoch
            // seconds is appended to trackChat and the list is redrawn, and only then is the text
            // posted. Both steps read the input field, so clearing it must stay last.
            R.id.agenda_session_chat_send_message -> {
                // Input that is empty or only whitespace is ignored.
                if (binding.agendaSessionChatMessage.text.trim().isNotEmpty()) {
                    val copyOfCurrentElements =
                        MyTrackChat(
                            "0",
                            Cache.getUserLogin(generalActivity).id!!.toInt(),
                            Cache.getUserLogin(generalActivity).firstname ?: "",
                            Cache.getUserLogin(generalActivity).lastname ?: "",
                            Cache.getUserLogin(generalActivity).image,
                            null,
                            0,
                            0,
                            0,
                            binding.agendaSessionChatMessage.text.toString(),
                            Instant.now().epochSecond
                        )

                    viewModel.trackChat.add(copyOfCurrentElements)
                    val adapter = if (activity != null) AgendaTrackChatAdapter(
                        generalActivity.applicationContext,
                        Cache.getUserLogin(generalActivity).id!!.toInt(),
                        viewModel.trackChat,
                        groupSupervisors,
                        organizerId
                    ) else null
                    binding.agendaSessionChatRecyclerView.adapter = adapter!!
                    binding.agendaSessionChatRecyclerView.smoothScrollToPosition(adapter.itemCount)

                    viewModel.postTrackChatMessage(
                        Cache.getUserLogin(generalActivity.applicationContext).token!!,
                        generalActivity.eventId,
                        groupId,
                        binding.agendaSessionChatMessage.text.toString(),
                        "treasure_hunt"
                    )

                    binding.agendaSessionChatMessage.text.clear()
                    hideKeyboard(this)
                }
            }
            // The media tab's upload button picks photos from the camera or the gallery.
            R.id.agenda_treasure_hunt_media_upload_container -> showImagePicDialog()
            R.id.agenda_session_close_icon -> generalActivity.onBackPressed()
            R.id.agenda_session_profile_icon -> {
                SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity)
            }
            R.id.agenda_treasure_hunt_feedback -> {
                openFeedbackPopup()
            }
        }
    }

    /**
     * Each tab opener selects one tab and unselects the other three.
     */
    private fun openChat() {
        setMenuBtnUnselected(binding.agendaSessionMenuDetails, binding.agendaSessionDetails)
        setMenuBtnSelected(binding.agendaSessionMenuChat, binding.agendaSessionChat)
        setMenuBtnUnselected(binding.agendaSessionMenuMedia, binding.agendaSessionMedia)
        setMenuBtnUnselected(binding.agendaSessionMenuDocs, binding.agendaSessionDocs)
    }

    private fun openMedia() {
        setMenuBtnUnselected(binding.agendaSessionMenuDetails, binding.agendaSessionDetails)
        setMenuBtnUnselected(binding.agendaSessionMenuChat, binding.agendaSessionChat)
        setMenuBtnSelected(binding.agendaSessionMenuMedia, binding.agendaSessionMedia)
        setMenuBtnUnselected(binding.agendaSessionMenuDocs, binding.agendaSessionDocs)
    }

    private fun openDetails() {
        setMenuBtnSelected(binding.agendaSessionMenuDetails, binding.agendaSessionDetails)
        setMenuBtnUnselected(binding.agendaSessionMenuChat, binding.agendaSessionChat)
        setMenuBtnUnselected(binding.agendaSessionMenuMedia, binding.agendaSessionMedia)
        setMenuBtnUnselected(binding.agendaSessionMenuDocs, binding.agendaSessionDocs)
    }

    /**
     * Opens the feedback card that lives in the host activity's layout. It dims the event
     * container, shows the card, checks the relevancy-5 button, shows the relevancy row only when
     * feedbackShowCategory is 1, and attaches all listeners again. Every view is found with
     * findViewById and !!, so the host layout must contain each id or this throws.
     */
    private fun openFeedbackPopup() {
        generalActivity.closeAllMenus()

        generalActivity.findViewById<LinearLayout>(R.id.event_container)!!.alpha = 0.4F
        generalActivity.findViewById<ConstraintLayout>(R.id.event_container_root)!!.background = ContextCompat.getDrawable(generalActivity, R.drawable.gray_bg)

        val popup = generalActivity.findViewById<CardView>(R.id.feedback_popup)!!
        popup.visibility = View.VISIBLE

        val feedbackRelevancy5Radio = generalActivity.findViewById<RadioButton>(R.id.feedback_relevancy_5)!!
        feedbackRelevancy5Radio.isChecked = true

        generalActivity.findViewById<ConstraintLayout>(R.id.feedback_relevancy_container)!!.visibility =
            if (viewModel.response.value?.responseData?.eventTreasureHuntSettings?.feedbackShowCategory == 1) View.VISIBLE else View.GONE

        generalActivity.findViewById<RadioButton>(R.id.feedback_relevancy_2)!!.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                relevancy = 2
            }
        }
        generalActivity.findViewById<RadioButton>(R.id.feedback_relevancy_3)!!.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                relevancy = 3
            }
        }
        generalActivity.findViewById<RadioButton>(R.id.feedback_relevancy_4)!!.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                relevancy = 4
            }
        }
        generalActivity.findViewById<RadioButton>(R.id.feedback_relevancy_5)!!.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                relevancy = 5
            }
        }

        // A successful upload makes the response observer replace this listener with an "already
        // added" notice, and the next time the popup opens this listener is set again.
        generalActivity.findViewById<ConstraintLayout>(R.id.feedback_upload_container)!!.setOnClickListener {
            showImagePicDialogForFeedback()
        }

        // Closing discards any collected image URLs and the typed text.
        generalActivity.findViewById<ImageView>(R.id.feedback_close_icon)!!.setOnClickListener {
            feedbackDocuments.clear()
            generalActivity.findViewById<TextView>(R.id.feedback_title)!!.text = ""
            generalActivity.findViewById<TextView>(R.id.feedback_content)!!.text = ""
            generalActivity.findViewById<CardView>(R.id.feedback_popup)!!.visibility = View.GONE
            generalActivity.closeNotificationsMenu()
        }

        // Send checks the title, then the content. It disables itself so repeated taps do nothing
        // while the request runs, until OK_SEND_FEEDBACK enables it again. Relevancy is sent only
        // when the category row is shown; otherwise an empty string is sent.
        generalActivity.findViewById<ConstraintLayout>(R.id.feedback_send_container)!!
            .setOnClickListener {
                val feedbackTitle =
                    generalActivity.findViewById<TextView>(R.id.feedback_title)!!.text
                if (!feedbackTitle.isNullOrEmpty()) {
                    val feedbackContent =
                        generalActivity.findViewById<TextView>(R.id.feedback_content)!!.text
                    if (!feedbackContent.isNullOrEmpty()) {
                        generalActivity.findViewById<ConstraintLayout>(R.id.feedback_send_container)!!
                            .isEnabled = false
                        viewModel.sendFeedback(
                            Cache.getUserLogin(generalActivity.applicationContext).token!!,
                            generalActivity.eventId,
                            if (viewModel.response.value?.responseData?.eventTreasureHuntSettings?.feedbackShowCategory == 1) relevancy.toString() else "",
                            generalActivity.findViewById<TextView>(R.id.feedback_title)!!.text.toString(),
                            generalActivity.findViewById<TextView>(R.id.feedback_content)!!.text.toString(),
                            if (!feedbackDocuments.isNullOrEmpty()) feedbackDocuments.toList() else emptyList()
                        )
                    } else {
                        generalActivity.displayCustomDialog(
                            generalActivity.supportFragmentManager,
                            "Content must not be empty."
                        )
                    }

                } else {
                    generalActivity.displayCustomDialog(
                        generalActivity.supportFragmentManager,
                        "Title must not be empty."
                    )
                }
            }
    }

    private fun requestStoragePermission() {
        this.requestPermissions(storagePermission, STORAGE_REQUEST)
    }

    private fun requestCameraPermission() {
        this.requestPermissions(cameraPermission, CAMERA_REQUEST)
    }

    private fun showImagePicDialogForFeedback() {
        val options = arrayOf<CharSequence>("Camera", "Gallery")
        val builder = AlertDialog.Builder(generalActivity, R.style.customDialog)
        builder.setTitle("Pick Image From")
        // Index 0 is Camera and index 1 is Gallery, following the order of options.
        builder.setItems(options) { _, which ->
            when (which) {
                0 -> {
                    pickFromCameraForFeedback()
                }
                1 -> {
                    pickMultipleFromGalleryForFeedback()
                }
            }
        }
        builder.show()
    }

    private fun showImagePicDialog() {
        val options = arrayOf<CharSequence>("Camera", "Gallery")
        val builder = AlertDialog.Builder(generalActivity, R.style.customDialog)
        builder.setTitle("Pick Image From")
        // Camera starts only with permission; otherwise the CAMERA permission is requested with
        // the CAMERA_REQUEST code.
        builder.setItems(options) { _, which ->
            when (which) {
                0 -> {
                    if (Utils.hasCameraPermission(generalActivity.applicationContext)) pickFromCamera()
                    else requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
                }
                1 -> {
                    pickFromGallery()
                }
            }
        }
        builder.show()
    }

    /**
     * This pick allows several images. Its result comes back under code 700 and is uploaded as
     * group media in onActivityResult.
     */
    private fun pickFromGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 700)
    }

    /**
     * EXTRA_ALLOW_MULTIPLE is not set here. The result branch still handles clipData as well as a
     * single data URI.
     */
    private fun pickMultipleFromGalleryForFeedback() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(intent, "Select Picture"),
            PICK_IMAGE_MULTIPLE_FOR_FEEDBACK
        )
    }

    /**
     * The camera writes a full-size photo into a new file, exposed through the FileProvider
     * authority packageName + ".provider". The grant flags let the camera app write to that URI,
     * and imageuri keeps the URI for the result.
     */
    private fun pickFromCameraForFeedback() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val tempImageFile = createImageFileInAppDir()
        if (tempImageFile != null) {
            imageuri = FileProvider.getUriForFile(
                generalActivity.applicationContext,
                generalActivity.packageName + ".provider",
                tempImageFile
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageuri)
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, CAMERA_REQUEST_FOR_FEEDBACK)
    }

    /**
     * This works like the feedback capture but uses CAMERA_REQUEST, whose result is sent to
     * cropping before it is uploaded.
     */
    private fun pickFromCamera() {

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val tempImageFile = createImageFileInAppDir()
        if (tempImageFile != null) {
            imageuri = FileProvider.getUriForFile(
                generalActivity.applicationContext,
                generalActivity.packageName + ".provider",
                tempImageFile
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageuri)
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, CAMERA_REQUEST)
    }

    /**
     * A random UUID name gives each capture its own JPEG file under the app's external Pictures
     * directory.
     */
    private fun createImageFileInAppDir(): File? {
        val storageDir =
            generalActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File(storageDir, UUID.randomUUID().toString() + ".jpg")
    }

    /**
     * Routes each result by request code. Crop results and gallery code 700 upload to the group
     * media through uploadTreasureHuntMediaFile. CAMERA_REQUEST results go to cropping first.
     * Feedback camera and gallery results go to uploadImageByInputStream, and the response
     * observer collects the URL that comes back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The cropper reports back to this fragment under
        // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE because start was given this fragment.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {

                val imageStream: InputStream? =
                    result.uri?.let {
                        generalActivity.contentResolver.openInputStream(it)
                    }
                if (imageStream != null) {
                    viewModel.uploadTreasureHuntMediaFile(
                        Cache.getUserLogin(generalActivity.applicationContext).token!!,
                        generalActivity.eventId, groupId, sessionId, imageStream
                    )
                }
            }
        }

        if (requestCode == 700) {
            // A multi-select comes back as clipData, with one upload per item; a single pick may
            // arrive only as data.
            if (data?.clipData != null) {

                val clipData: ClipData = data.clipData!!
                numberOfMediaFilesToOpen = clipData.itemCount
                for (i in 0 until clipData.itemCount) {
                    if (i > 0) {
                        Thread.sleep(1000)
                    }

                    val item = clipData.getItemAt(i)
                    val imageStream: InputStream? =
                        item?.uri?.let { generalActivity.contentResolver.openInputStream(it) }
                    if (imageStream != null) {
                        viewModel.uploadTreasureHuntMediaFile(
                            Cache.getUserLogin(generalActivity.applicationContext).token!!,
                            generalActivity.eventId,
                            groupId,
                            sessionId,
                            imageStream
                        )
                    }
                }
            } else if (data?.data != null) {
                generalActivity.contentResolver.openInputStream(data.data!!)?.let {
                    viewModel.uploadTreasureHuntMediaFile(
                        Cache.getUserLogin(generalActivity.applicationContext).token!!,
                        generalActivity.eventId,
                        groupId,
                        sessionId,
                        it
                    )
                }
            }
        }

        if (requestCode == this.CAMERA_REQUEST && resultCode == RESULT_OK) {
            // The crop uses a rectangle with a fixed aspect ratio, no guidelines, and a requested
            // size of 500 by 500. Its result returns on a later call to the
            // CROP_IMAGE_ACTIVITY_REQUEST_CODE branch above.
            CropImage.activity(imageuri)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setFixAspectRatio(true)
                .setAutoZoomEnabled(true)
                .setRequestedSize(500, 500)
                .setAutoZoomEnabled(false)
                .start(this.context!!, this)
        }

        if (requestCode == this.CAMERA_REQUEST_FOR_FEEDBACK && resultCode == RESULT_OK) {
            // The camera wrote the photo to imageuri, so the result intent's data is not needed
            // here.
            val imageStream: InputStream? =
                imageuri?.let { generalActivity.contentResolver.openInputStream(it) }
            if (imageStream != null) {
                viewModel.uploadImageByInputStream(
                    Cache.getUserLogin(generalActivity.applicationContext).token!!,
                    imageStream
                )
            }
        }

        // Gallery picks for feedback are handled only while isUploadForMedia is false.
        if (requestCode == PICK_IMAGE_MULTIPLE_FOR_FEEDBACK && !isUploadForMedia) {
            if (data?.clipData != null) {

                val clipData: ClipData = data.clipData!!
                // Each selected image is uploaded on its own, and each success adds one URL
                // through the response observer.
                for (i in 0 until clipData.itemCount) {
                    val item = clipData.getItemAt(i)
                    val imageStream: InputStream? =
                        item?.uri?.let { generalActivity.contentResolver.openInputStream(it) }
                    if (imageStream != null) {
                        viewModel.uploadImageByInputStream(
                            Cache.getUserLogin(generalActivity.applicationContext).token!!,
                            imageStream
                        )
                    }
                }
            } else if (data?.data != null) {
                // A single picked image comes back as the result's data, without clipData.
                generalActivity.contentResolver.openInputStream(data.data!!)?.let {
                    viewModel.uploadImageByInputStream(Cache.getUserLogin(generalActivity.applicationContext).token!!, it)
                }
            }
        }
    }

    /**
     * Uses the window token of the fragment's root view, and does nothing when the view or the
     * activity is gone.
     */
    private fun hideKeyboard(context: Fragment) {
        val view = context.view
        if (view != null) {
            context.activity?.let { hideKeyboard(it, view) }
        }
    }

    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With flags 0 the hide request is not limited to a keyboard that was shown implicitly.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
