/*
 * Drives the event screen. onCreate fires the event, treasure-hunt, agenda, notification and
 * QR-code loads plus three subscribe calls on the activity-shared EventViewModel. onViewCreated
 * then renders every result from one response LiveData, whose uiState picks the branch. The bottom
 * bar, extended menu, notifications panel, copilot chat and feedback popup live in this fragment's
 * binding or in GeneralActivity; openers dim the content (alpha 0.4, gray background) and
 * resetBackground undoes that. Notification edits go to the server and to localEventNotifications
 * at once, then re-render from that map. The copilot socket opens only in the COPILOT_OK_CONNECTED
 * branch and closes on popup close or on an app command.
 */
package com.cyteren.mobile.ui.event

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentEventBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.EventDetails
import com.cyteren.mobile.engine.model.data.MobileMenuItem
import com.cyteren.mobile.engine.model.data.Track
import com.cyteren.mobile.engine.model.utils.MyLiveNotification
import com.cyteren.mobile.engine.model.utils.MyNotification
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.copilot.CopilotActivitiesAdapter
import com.cyteren.mobile.ui.event.copilot.CopilotWebSocketListener
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.io.File
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID

/**
 * Longest label shown on a customizable bottom-bar button; the OK_GET_EVENT branch cuts longer
 * names to this many characters.
 */
private const val EVENT_HORIZONTAL_MENU_TITLE_MAX_LENGTH = 10

private const val NOTIFICATION_STATUS_UNREAD = "unread"

/**
 * The only status that changeNotificationStatusOnLocalEventNotifications stores as is_read "true";
 * every other status string becomes "false".
 */
private const val NOTIFICATION_STATUS_READ = "read"

/**
 * Also the click listener for the bottom-bar buttons, the QR container, mark-all-as-read and the
 * copilot button, all registered in onCreateView; onClick tells them apart by view id.
 */
class EventFragment : GeneralFragment(), View.OnClickListener {

    // Binding
    private lateinit var binding: FragmentEventBinding

    private lateinit var fragmentEventLiveSessions: View
    /**
     * Panel holding the notifications RecyclerView; setupNotifications puts a new adapter on that
     * list at every re-render.
     */
    lateinit var fragmentEventNotifications: View

    /**
     * Content URI of the file the camera app writes to; set just before the capture intent starts
     * and read back in onActivityResult under CAMERA_REQUEST_FOR_FEEDBACK.
     */
    var imageuri: Uri? = null

    //Image picking
    lateinit var storagePermission: Array<String>
    lateinit var cameraPermission: Array<String>
    /**
     * URLs of uploaded feedback images: appended on OK_UPLOAD_IMAGE_BY_INPUT_STREAM, sent as a
     * copy with sendFeedback, and cleared after a successful send or when the popup is closed.
     */
    private val feedbackDocuments: ArrayList<String> = ArrayList()
    /**
     * QR hash from the latest scanQR call, kept because the OK_SCAN_QR reply passes it on to the
     * redirect.
     */
    private var hash = ""

    /**
     * Request codes for startActivityForResult and requestPermissions; onActivityResult acts on
     * the two feedback codes and tells results apart by code alone.
     */
    private val PICK_IMAGE_MULTIPLE_FOR_FEEDBACK: Int = 300
    private val CAMERA_REQUEST_FOR_FEEDBACK: Int = 400
    private val CAMERA_REQUEST: Int = 100
    private val STORAGE_REQUEST: Int = 200

    /**
     * Feedback relevancy from 2 to 5, default 5, set by the radio listeners in openFeedbackPopup
     * and sent only when feedbackShowCategory is 1.
     */
    var relevancy: Int = 5

    /**
     * Taken from the navigation argument in onCreate; every request this fragment makes is keyed
     * on it.
     */
    lateinit var eventId: String

    /**
     * Copilot stream socket, null while none is open. Popup close and app commands close it with
     * normal-closure code 1000 and set it back to null, so the next COPILOT_OK_CONNECTED opens a
     * fresh one.
     */
    private var webSocket: WebSocket? = null

    /**
     * One client for every copilot socket; onDestroy shuts its dispatcher executor down, after
     * which it cannot run new calls.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient()
    /**
     * Built in onCreate around eventViewModel and passed to each socket this fragment opens.
     */
    private lateinit var webSocketListener: WebSocketListener

    // Other
    private val eventViewModel: EventViewModel by activityViewModels()

    private val args: EventFragmentArgs by navArgs()

    /**
     * Notifications keyed by _id, or by created_at as text. The server's map replaces it on
     * OK_EVENT_NOTIFICATIONS; local deletes, status changes and live items then edit it in place
     * before each re-render.
     */
    var localEventNotifications: HashMap<String, MyNotification>? = LinkedHashMap()

    /**
     * Conversation credentials from COPILOT_OK_CONNECTED; both stay empty strings until then and
     * go with every copilot message.
     */
    var copilotConversationToken: String = ""
    var copilotConversationId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before anything else, since every call below reads the login through the activity's
        // application context.
        generalActivity = activity as GeneralActivity

        // Mirrored onto the activity, which the treasure-hunt call below reads instead of the
        // field.
        eventId = args.eventId
        generalActivity.eventId = eventId

        // Each load runs once per fragment creation, not once per view; replies arrive through
        // eventViewModel.response and are handled in onViewCreated. A login with no token throws
        // here via !!.
        eventViewModel.getEvent(Cache.getUserLogin(generalActivity.applicationContext).token!!, eventId)
        eventViewModel.getTreasureHuntSettings(Cache.getUserLogin(generalActivity.applicationContext).token ?: "", generalActivity.eventId)
        eventViewModel.getAgenda(Cache.getUserLogin(generalActivity.applicationContext).token!!, eventId, "")
        eventViewModel.getNotifications(Cache.getUserLogin(generalActivity.applicationContext).token!!, eventId)
        eventViewModel.getUserEventQRCode(Cache.getUserLogin(generalActivity.applicationContext).token!!, eventId)
        // One socket token, built from the login and eventId, is shared by the three subscribe
        // calls below; onDestroy calls unsubscribeFromNotifications.
        val socketToken = Utils.generateSocketToken(Cache.getUserLogin(generalActivity.applicationContext), eventId)
        eventViewModel.subscribeToNotifications(Cache.getUserLogin(generalActivity.applicationContext).id!!, socketToken, eventId)
        eventViewModel.subscribeToConversations(socketToken, Cache.getUserLogin(generalActivity.applicationContext).id!!, eventId)
        eventViewModel.subscribeToConnected(socketToken, eventId)

        // Created before any socket exists; the COPILOT_OK_CONNECTED branch hands it to
        // newWebSocket.
        webSocketListener = CopilotWebSocketListener(eventViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEventBinding.inflate(inflater, container, false)
        generalActivity = activity as GeneralActivity

        val root = binding.root
        // Both panels are looked up on each new view and given vertical LinearLayoutManagers; the
        // notifications adapter is set later by setupNotifications.
        fragmentEventLiveSessions = root.findViewById<View>(R.id.fragment_event_live_sessions_container)!!
        fragmentEventLiveSessions.findViewById<RecyclerView>(R.id.event_live_sessions_recycler_view)!!.layoutManager = LinearLayoutManager(context)
        fragmentEventNotifications = root.findViewById<View>(R.id.fragment_event_notifications_container)!!
        fragmentEventNotifications.findViewById<RecyclerView>(R.id.event_notifications_recycler_view)!!.layoutManager = LinearLayoutManager(context)
        EventMenu.resetFragments()
        binding.eventExtendedMenuRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.eventExtendedMenuRecyclerView.isNestedScrollingEnabled = false
        // Every registration here routes to onClick, which tells the views apart by id.
        binding.eventMenuCustomizableButton1stPosition.setOnClickListener(this)
        binding.eventMenuCustomizableButton1stPositionClose.setOnClickListener(this)
        binding.eventMenuHome.setOnClickListener(this)
        binding.eventMenuNotifs.setOnClickListener(this)
        binding.eventMenuNotifsClose.setOnClickListener(this)
        binding.eventOpenMenu.setOnClickListener(this)
        binding.eventMenuCustomizableButton2ndPosition.setOnClickListener(this)
        binding.eventMenuCustomizableButton2ndPositionClose.setOnClickListener(this)
        binding.eventNotificationsContainer.setOnClickListener {  }
        // Any touch on the open notifications panel slides it down over 500 ms, closes the
        // notifications menu and restores the background. Returning true consumes the touch, so
        // the panel's click listener is not reached.
        binding.eventNotificationsContainer.setOnTouchListener { v, event ->
            Utils.slideDown(binding.eventNotificationsContainer, 500)
            generalActivity.closeNotificationsMenu()
            resetBackground()
            true
        }
        // Home starts as the selected tab on each new view.
        binding.eventMenuHomeImage.isSelected = true
        root.findViewById<ConstraintLayout>( R.id.event_qr_container)!!.setOnClickListener(this)
        root.findViewById<TextView>( R.id.event_notifications_mark_all_as_read)!!.setOnClickListener(this)

        var llm = LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false)
        llm.stackFromEnd = true
        // Reversed layout draws item 0 at the bottom; because the list below is sorted newest
        // first, the newest message appears at the bottom.
        generalActivity.findViewById<RecyclerView>(R.id.copilot_chat_recycler_view)!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        root.findViewById<ImageView>( R.id.copilot_button)!!.setOnClickListener(this)


        // activities of type "event" are commands for the app, everything else is shown in the chat
        eventViewModel.messages.observe(viewLifecycleOwner, Observer { list ->
            val filteredList = list.filter { item -> item.type == "event" }
            // Only the first "event" activity is acted on as a command. The stream is closed,
            // messages are cleared and the popup is hidden before the command runs, so the chat
            // ends whatever the command turns out to be.
            if (filteredList.isNotEmpty() && filteredList[0].type == "event") {
                val activity = filteredList[0]
                webSocket?.close(1000, null)
                webSocket = null
                eventViewModel.clearMessages()
                generalActivity.findViewById<CardView>(R.id.copilot_popup)!!.visibility = View.GONE
                resetBackground()
                // Command names other than these two only end the chat.
                when (activity.name) {
                    "open_app_menu" -> {
                        generalActivity.closeNotificationsMenu()
                        resetBackground()
                        openExtendedMenu()
                    }
                    "open_app_link" -> {
                        // Only values containing "app_url" are redirected, passed through
                        // Section.NONE with the value.
                        if(activity.value?.contains("app_url") == true) {
                            SectionsRedirectEngine.redirectTo(Section.NONE, generalActivity,"", false, "", "", activity.value ?: "", true)
                        }
                    }
                }
            }
            else {
                // Without a command, the whole list, sorted newest first by timestamp, gets a new
                // adapter on every emission, with this fragment passed in.
                val chatAdapter =
                        activity?.let {
                            CopilotActivitiesAdapter(
                                    generalActivity.applicationContext,
                                    list.sortedByDescending { item -> item.timestamp },
                                    this
                            )
                        }

                generalActivity.findViewById<RecyclerView>(R.id.copilot_chat_recycler_view)!!.adapter = chatAdapter!!
            }
        })

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One LiveData carries every result; uiState picks the branch, and each branch reads its
        // data back from response.value rather than from the observer's argument.
        eventViewModel.response.observe(viewLifecycleOwner, Observer { response ->
            when (response.uiState) {
                UiState.OK_GET_EVENT -> {
                    // A configured first button gets its icon and a shortened label; with none,
                    // the button, its icon and its label container are hidden.
                    if(eventViewModel.customizableButton1stPositionMenuItem!=null) {
                        setIconForCustomizableButton(eventViewModel.customizableButton1stPositionMenuItem!!.icon, binding.eventMenuCustomizableButton1stPositionImage)
                        // Label length is the name's length when under ten, otherwise ten.
                        // "Conferences" (11) shows "Conference" and "Agenda" (6) shows whole. A
                        // null name gives a null length, so the safe-call subSequence yields null
                        // and the fallback text shows.
                        val length = if((eventViewModel.customizableButton1stPositionMenuItem?.new_name ?: "").length < EVENT_HORIZONTAL_MENU_TITLE_MAX_LENGTH) eventViewModel.customizableButton1stPositionMenuItem?.new_name?.length else EVENT_HORIZONTAL_MENU_TITLE_MAX_LENGTH
                        binding.eventMenuCustomizableButton1stPositionDescription.text = eventViewModel.customizableButton1stPositionMenuItem?.new_name?.subSequence(0, length ?: 0) ?: "1st button"
                    } else {
                        binding.eventMenuCustomizableButton1stPosition.visibility = View.INVISIBLE
                        binding.eventMenuCustomizableButton1stPosition.setOnClickListener {  }
                        binding.eventMenuCustomizableButton1stPositionImage.visibility = View.INVISIBLE
                        binding.eventMenuCustomizableButton1stPositionDescriptionContainer.visibility = View.INVISIBLE
                    }
                    // The second button follows the same rules, with its own fallback text.
                    if(eventViewModel.customizableButton2ndPositionMenuItem!=null) {
                        setIconForCustomizableButton(eventViewModel.customizableButton2ndPositionMenuItem!!.icon, binding.eventMenuCustomizableButton2ndPositionImage)
                        val length = if((eventViewModel.customizableButton2ndPositionMenuItem?.new_name ?: "").length < EVENT_HORIZONTAL_MENU_TITLE_MAX_LENGTH) eventViewModel.customizableButton2ndPositionMenuItem?.new_name?.length else EVENT_HORIZONTAL_MENU_TITLE_MAX_LENGTH
                        binding.eventMenuCustomizableButton2ndPositionDescription.text = eventViewModel.customizableButton2ndPositionMenuItem?.new_name?.subSequence(0, length ?: 0) ?: "2nd button"
                    } else {
                        binding.eventMenuCustomizableButton2ndPosition.visibility = View.INVISIBLE
                        binding.eventMenuCustomizableButton2ndPosition.setOnClickListener {  }
                        binding.eventMenuCustomizableButton2ndPositionImage.visibility = View.INVISIBLE
                        binding.eventMenuCustomizableButton2ndPositionDescription.visibility = View.INVISIBLE
                    }
                    // Runs while eventHasInitializedBinding is false. It routes to event info when
                    // no push type is set, else to the section the push type names, passing the
                    // push id either way. The flag is set even when the reply has no event, so
                    // later event replies only refresh the two buttons.
                    if (!eventHasInitializedBinding) {
                        if (eventViewModel.response.value?.responseData?.event != null) {
                            eventViewModel.response.value?.responseData?.user?.userProfile
                            if (generalActivity.pushNotifType.isNullOrEmpty()) {
                                SectionsRedirectEngine.redirectTo(Section.EVENT_INFO, generalActivity, generalActivity.pushNotifId ?: "", true)
                                highlightHome()
                            } else {
                                SectionsRedirectEngine.redirectTo(Section.getSectionById(generalActivity.pushNotifType), generalActivity, generalActivity.pushNotifId ?: "", true)
                            }
                        }

                        eventHasInitializedBinding = true
                    }
                }
                UiState.OK_GET_AGENDA -> {
                    eventViewModel.response.value?.responseData?.event?.tracks?.let {
                        setupLiveSessions(it)
                    }
                }
                // The extended menu opens here, not in openExtendedMenu: that method only asks for
                // the unread count. This branch builds the menu with it, closes other menus, dims
                // the content and turns the toggle into a close icon.
                UiState.OK_GET_UNREAD_CONVERSATIONS -> {
                    val event = eventViewModel.response.value?.responseData?.event
                    if(event != null) {
                        setupMenu(event, eventViewModel.response.value?.responseData?.eventUnreadConversations ?: 0)
                    }
                    generalActivity.closeAllMenus()
                    binding.eventExtendedMenu.visibility = View.VISIBLE
                    binding.eventContainer.alpha = 0.4f
                    binding.eventContainerRoot.background = ContextCompat.getDrawable(generalActivity, R.drawable.gray_bg)
                    binding.eventOpenMenu.backgroundTintList = AppCompatResources.getColorStateList(generalActivity, R.color.cchbcRedAccent)
                    binding.eventOpenMenu.setImageResource(R.drawable.ic_close_42)

                }
                // The server's map replaces the local one and is rendered in its own iteration
                // order; local edits and live items are re-sorted newest first by created_at.
                UiState.OK_EVENT_NOTIFICATIONS -> {
                    val notifications = eventViewModel.response.value?.responseData?.eventNotifications
                    if (notifications != null) {
                        localEventNotifications = notifications
                        localEventNotifications?.values?.let {
                            setupNotificationsAndUi(it.toList())
                        }
                    }
                }
                UiState.OK_EVENT_NOTIFICATION_DELETE -> {
                    generalActivity.displayCustomDialog(generalActivity.supportFragmentManager, "Notification deleted!")
                }
                // After the server confirms, the list is fetched again and replaces the local
                // update made in onClick.
                UiState.OK_EVENT_MARK_ALL_AS_READ -> {
                    eventViewModel.getNotifications(Cache.getUserLogin(generalActivity.applicationContext).token!!, eventId)
                }
                UiState.OK_ACCEPT_BUSSINESS_CARD -> {
                    generalActivity.displayCustomDialog(generalActivity.supportFragmentManager, "Business card accepted!")
                }
                UiState.OK_DENY_BUSSINESS_CARD -> {
                    generalActivity.displayCustomDialog(generalActivity.supportFragmentManager, "Business card rejected.")
                }
                UiState.OK_GET_USER_QR_CODE -> {
                    eventViewModel.response.value?.responseData?.userQRCode?.let {
                        Cache.setUserQRCode(generalActivity, it)
                    }
                }
                // The credentials are stored on every connect, but a stream is opened only when no
                // socket is held, so a repeated connect keeps the existing one.
                UiState.COPILOT_OK_CONNECTED -> {
                    eventViewModel.response.value?.responseData?.copilotResponse?.let {
                        copilotConversationToken = it.token
                        copilotConversationId = it.conversationId
                        if(webSocket == null) {
                            webSocket = okHttpClient.newWebSocket(
                                    createRequest(it.streamUrl),
                                    webSocketListener
                            )
                        }
                    }
                }
                // Each URL is added once: clearing uploadedImage means a replay of this same reply
                // finds no URL. Later taps on the upload area only say the image is already added,
                // until openFeedbackPopup restores the picker.
                UiState.OK_UPLOAD_IMAGE_BY_INPUT_STREAM -> {
                    val imageUrl = eventViewModel.response.value?.responseData?.uploadedImage?.get("url")
                    if (!imageUrl.isNullOrEmpty()) {
                        feedbackDocuments.add(eventViewModel.response.value?.responseData?.uploadedImage?.get("url").toString())
                        eventViewModel.response.value?.responseData?.uploadedImage?.clear()
                        generalActivity.displayCustomDialog(generalActivity.supportFragmentManager, "Image added.")
                        generalActivity.findViewById<ConstraintLayout>(R.id.feedback_upload_container)!!.setOnClickListener {
                            generalActivity.displayCustomDialog(generalActivity.supportFragmentManager, "Image already added.")
                        }
                    }
                }
                // Resets the popup for the next feedback and re-enables send, which the send
                // handler disabled before the request.
                UiState.OK_SEND_FEEDBACK -> {
                    generalActivity.displayCustomDialog(generalActivity.supportFragmentManager, "Your feedback was successfully sent.")
                    feedbackDocuments.clear()
                    generalActivity.findViewById<TextView>(R.id.feedback_title)!!.text = ""
                    generalActivity.findViewById<TextView>(R.id.feedback_content)!!.text = ""
                    generalActivity.findViewById<CardView>(R.id.feedback_popup)!!.visibility = View.GONE
                    generalActivity.closeNotificationsMenu()
                    resetBackground()
                    generalActivity.findViewById<ConstraintLayout>( R.id.feedback_send_container)!!.isEnabled = true
                }
                // The reply resolves the hash to a module and an object id; the stored hash is
                // passed along to the target section.
                UiState.OK_SCAN_QR -> {
                    val qrCodeScanHash = eventViewModel.response.value?.responseData?.qrCodeScanHash
                    if(qrCodeScanHash != null) {
                        SectionsRedirectEngine.redirectTo(Section.getSectionById(qrCodeScanHash.module ?: ""), generalActivity, qrCodeScanHash.id_object ?: "", hash = hash)
                    }
                }
                else -> {}
            }
        })
    }

    // The icon name ("prefix name") is looked up as a string resource of the icon font
    private fun setIconForCustomizableButton(icon: String?, view: TextView) {
        // Uses the second space-separated word when there is one, else the only word, with hyphens
        // turned into underscores: "pre star-outline" looks up R.string.star_outline. A null icon
        // or a missing field gives -1, and the view keeps its text.
        val parts = icon?.split(" ")
        val name = parts?.get(0)
        val id = if (parts != null && parts.size > 1) parts[1] else name
        val drawId = id?.replace("-", "_")
        val intId =
                try {
                    drawId?.let { name ->
                        val field = R.string::class.java.getDeclaredField(name)
                        // The field is static, so getInt ignores its argument.
                        field.getInt(field)
                    } ?: -1
                } catch (e: Exception) {
                    e.printStackTrace()
                    -1
                }
        if(intId != -1) {
            view.setTextColor(generalActivity.getResources().getColor(R.color.cchbcGray))
            view.text = generalActivity.getString(intId)
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Four containers are clipped to rounded rectangles with a 60 px corner radius; each
        // outline is taken from the view's current size, or 0 by 0 when the view is null.
        binding.eventQrContainer.outlineProvider = object : ViewOutlineProvider() {
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun getOutline(view: View?, outline: Outline?) {
                val w: Int = view?.width ?: 0
                val h: Int = view?.height ?: 0
                val r: Float = 60.0F
                outline?.setRoundRect(0, 0, w, h, r)
            }
        }
        binding.eventQrContainer.clipToOutline = true
        binding.eventQrContainer.clipToOutline = true
        // mutate() gives this view its own drawable state, so the tint leaves other users of
        // rounded_corner_button unchanged; parseColor throws on a skin color it cannot read.
        val textDrawable = context!!.resources.getDrawable(R.drawable.rounded_corner_button).mutate()
        DrawableCompat.setTint(textDrawable, Color.parseColor(Cache.getGeneralSkin(context!!).primaryAccentColor))
        generalActivity.findViewById<TextView>(R.id.my_qr_code_form_area_scan_qr)!!.background = textDrawable
        val closeQRButton = context!!.resources.getDrawable(R.drawable.rounded_corner_button).mutate()
        DrawableCompat.setTint(closeQRButton, Color.parseColor(Cache.getGeneralSkin(context!!).primaryColor))
        generalActivity.findViewById<TextView>(R.id.my_qr_code_form_area_close_tab)!!.background = closeQRButton
        binding.eventNotifsContainer.outlineProvider = object : ViewOutlineProvider() {
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun getOutline(view: View?, outline: Outline?) {
                val w: Int = view?.width ?: 0
                val h: Int = view?.height ?: 0
                val r: Float = 60.0F
                outline?.setRoundRect(0, 0, w, h, r)
            }
        }
        binding.eventNotifsContainer.clipToOutline = true
        binding.eventNotifsContainer.clipToOutline = true

        binding.eventExtendedMenu.outlineProvider = object : ViewOutlineProvider() {
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun getOutline(view: View?, outline: Outline?) {
                val w: Int = view?.width ?: 0
                val h: Int = view?.height ?: 0
                val r: Float = 60.0F
                outline?.setRoundRect(0, 0, w, h, r)
            }
        }
        binding.eventExtendedMenu.clipToOutline = true
        binding.eventExtendedMenu.clipToOutline = true

        binding.eventNotificationsContainer.outlineProvider = object : ViewOutlineProvider() {
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun getOutline(view: View?, outline: Outline?) {
                val w: Int = view?.width ?: 0
                val h: Int = view?.height ?: 0
                val r: Float = 60.0F
                outline?.setRoundRect(0, 0, w, h, r)
            }
        }
        binding.eventNotificationsContainer.clipToOutline = true
        binding.eventNotificationsContainer.clipToOutline = true

        // onResume can run several times for one view; removing first keeps a single observer per
        // LiveData instead of adding one more on each resume.
        eventViewModel.notificationItem.removeObservers(viewLifecycleOwner)
        eventViewModel.notificationItem.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it.item !=null) {
                // Keyed by _id, else created_at as text, as the server list is. An incoming item
                // with an existing key replaces that entry instead of adding a duplicate.
                localEventNotifications?.put(it.item!!._id ?: it.item!!.created_at.toString(), it.item!!)
                // The whole map is re-rendered newest first after each incoming item.
                localEventNotifications?.values?.toList()?.let { list ->
                    setupNotificationsAndUi(list.sortedByDescending { notification -> notification.created_at }.toList())
                }

            }
        })

        eventViewModel.conversations.removeObservers(viewLifecycleOwner)
        eventViewModel.conversations.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
        })
        eventViewModel.liveNotification.removeObservers(viewLifecycleOwner)
        eventViewModel.liveNotification.observe(viewLifecycleOwner, Observer {
            // Shows the dialog only for a non-empty title, then swaps in a fresh
            // MyLiveNotification so this title is not delivered again when the next onResume
            // observes.
            if (!it.title.isNullOrEmpty()) {
                showLiveNotificationDialog(it.title, it.url)
                eventViewModel.liveNotification.value = MyLiveNotification()
            }
        })
    }

    /**
     * OkHttp accepts ws and wss URLs here and throws IllegalArgumentException on one it cannot
     * parse.
     */
    private fun createRequest(streamUrl: String): Request {
        return Request.Builder().url(streamUrl).build()
    }

    /**
     * Sends into the current conversation; before COPILOT_OK_CONNECTED the token and id are still
     * empty strings.
     */
    fun copilotUpdateAnswer(text: String) {
        eventViewModel.copilotSendMessage(Cache.getUserLogin(generalActivity.applicationContext).token!!, eventId, copilotConversationToken, copilotConversationId, text)
    }

    /**
     * Asks for a new conversation; the socket opens later, in the COPILOT_OK_CONNECTED branch. The
     * popup dims the content like the other openers.
     */
    private fun openCopilotPopup() {
        eventViewModel.copilotGenerateConversation(Cache.getUserLogin(generalActivity.applicationContext).token!!, eventId)
        generalActivity.closeAllMenus()
        generalActivity.findViewById<LinearLayout>(R.id.event_container)!!.alpha = 0.4f
        generalActivity.findViewById<ConstraintLayout>(R.id.event_container_root)!!.background = ContextCompat.getDrawable(
                generalActivity, R.drawable.gray_bg)
        generalActivity.findViewById<CardView>(R.id.copilot_popup)!!.visibility = View.VISIBLE
        var message = generalActivity.findViewById<TextView>(R.id.copilot_chat_message)!!
        // Empty input is ignored; after sending, the field is cleared and the keyboard hidden.
        generalActivity.findViewById<ImageView>(R.id.copilot_chat_send_message)!!.setOnClickListener {
            if (message.text != null && message.text?.isNotEmpty()!!) {
                eventViewModel.copilotSendMessage(Cache.getUserLogin(generalActivity.applicationContext).token!!, eventId, copilotConversationToken, copilotConversationId, message.text.toString())
                message.text = ""
                hideKeyboard(this)
            }
        }
        // Closing ends the stream with code 1000 and nulls the socket so the next popup opens a
        // new one, then clears the chat and the input.
        generalActivity.findViewById<ImageView>(R.id.copilot_close)!!.setOnClickListener {
            webSocket?.close(1000, null)
            webSocket = null
            eventViewModel.clearMessages()
            message.text = ""
            generalActivity.findViewById<CardView>(R.id.copilot_popup)!!.visibility = View.GONE
            resetBackground()
            generalActivity.closeNotificationsMenu()
            resetBackground()
        }
    }
    
    /**
     * notificationId must be the map key, the _id or the created_at text it was stored under; an
     * unknown key still re-renders.
     */
    private fun deleteNotificationOnLocalEventNotifications(notificationId: String) {
        localEventNotifications?.remove(notificationId)
        localEventNotifications?.values?.toList()?.let {
            setupNotificationsAndUi(it.sortedByDescending { notification -> notification.created_at }.toList())
        }
    }

    /**
     * Writes is_read as "true" or "false" text, forms the unread count in setupNotificationsAndUi
     * checks for.
     */
    private fun changeNotificationStatusOnLocalEventNotifications(notificationId: String, newStatus: String) {
        localEventNotifications?.get(notificationId)?.is_read = if (newStatus == NOTIFICATION_STATUS_READ) "true" else "false"
        localEventNotifications?.values?.toList()?.let {
            setupNotificationsAndUi(it.sortedByDescending { notification -> notification.created_at }.toList())
        }
    }

    /**
     * Writes newStatus into is_read as given; onClick passes "true", which the unread count treats
     * as read.
     */
    private fun changeAllNotificationStatusOnLocalEventNotifications(newStatus: String) {
        localEventNotifications?.values?.forEach {
            it.is_read = newStatus
        }

        localEventNotifications?.values?.toList()?.let {
            setupNotificationsAndUi(it.sortedByDescending { notification -> notification.created_at }.toList())
        }
    }

    /**
     * Both badges show the unread count, or hide when it is 0 or the list is empty. An empty list
     * still gets an adapter, so old rows are cleared.
     */
    private fun setupNotificationsAndUi(notifications: List<MyNotification>) {
        if (notifications != null && notifications.isNotEmpty()) {
            binding.eventMenuNotifsNumber.visibility = View.VISIBLE
            generalActivity.findViewById<TextView>(R.id.event_menu_notifs_tab_number)!!.visibility = View.VISIBLE
            // Unread means is_read is null, "null", "0" or "false": values null, "true" and "0"
            // give 2, shown as "  2  ".
            val notreadNotifications = notifications.filter { it.is_read == null || it.is_read == "null" || it.is_read == "0" || it.is_read == "false" }.size
            if(notreadNotifications>0) {
                binding.eventMenuNotifsNumber.text = "  ${notreadNotifications}  "
                binding.eventMenuNotifsNumber.visibility = View.VISIBLE
                generalActivity.findViewById<TextView>(R.id.event_menu_notifs_tab_number)!!.text = "  ${notreadNotifications}  "
                generalActivity.findViewById<TextView>(R.id.event_menu_notifs_tab_number)!!.visibility = View.VISIBLE
            }
            else {
                binding.eventMenuNotifsNumber.visibility = View.GONE
                generalActivity.findViewById<TextView>(R.id.event_menu_notifs_tab_number)!!.visibility = View.GONE
            }

            setupNotifications(notifications!!)
        } else {
            binding.eventMenuNotifsNumber.visibility = View.GONE
            generalActivity.findViewById<TextView>(R.id.event_menu_notifs_tab_number)!!.visibility = View.GONE
            setupNotifications(notifications)
        }
    }

    /**
     * The title is HTML-decoded before display; a null title leaves the text empty.
     */
    private fun showLiveNotificationDialog(notificationTitle: String?, notificationURL: String?) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(generalActivity, R.style.customDialog)
        MycLogging.logDebug("eventFragment: The LiveNotification Dialog is being opened.")
        val inflater = layoutInflater
        val liveNotificationLayout: View = inflater.inflate(R.layout.live_notification, null)
        val icon: ImageView? = liveNotificationLayout.findViewById(R.id.live_notification_icon)
        val title: TextView = liveNotificationLayout.findViewById<TextView>(R.id.live_notification_title)!!
        title.text = if (notificationTitle != null) Utils.decodeHTMLToString(notificationTitle) else null
        // Only a URL starting with "http", which includes https, shows the link icon and makes the
        // title open it.
        if (notificationURL?.isNotEmpty() == true && notificationURL.startsWith("http")) {
            icon!!.visibility = View.VISIBLE
            title.setOnClickListener {
                Utils.openURL(generalActivity, notificationURL)
            }
        }
        builder.setView(liveNotificationLayout)
                .setNegativeButton(R.string.close) { dialog, _ -> dialog.dismiss() }
        builder.show()
        MycLogging.logDebug("eventFragment: The LiveNotification Dialog is successfully being opened.")
    }

    private fun setupMenu(event: EventDetails, unreadConversations: Int = 0) {
        val menuConfig = event.menuConfiguration
        // Keeps items that have a custom link or whose section is visible, then only those with
        // visible == 1, sorted by order. An item for a hidden section with no custom link is
        // dropped, while one with a link stays.
        val adapter =
            if (activity != null && menuConfig != null) {
                    EventExtendedMenuAdapter(
                            generalActivity.applicationContext,
                            menuConfig.filter { (Section.getSectionById(it.section ?: "").visibility && it.custom_link.isNullOrEmpty()) || (!it.custom_link.isNullOrEmpty()) }.filter { it.visible == 1 }.sortedBy { it.order },
                            event.skin,
                            generalActivity,
                            this,
                            eventId,
                            unreadConversations)
            } else {
                null
            }

        // Needs a menu configuration and an attached fragment. Otherwise the list gets no
        // adapter.
        binding.eventExtendedMenuRecyclerView.adapter = adapter
    }

    /**
     * Every row callback acts twice, calling the server and editing the local map at once without
     * waiting for a reply. Accepting a card sends the sender and notification ids; denying sends
     * only the sender.
     */
    private fun setupNotifications(notifications: List<MyNotification>) {
        val adapter =
            if (activity != null) {
                EventNotificationsAdapter(
                    generalActivity,
                    notifications,
                    eventId,
                    { objectId ->
                        eventViewModel.deleteNotification(objectId, Cache.getUserLogin(generalActivity.applicationContext).token!!, eventId)
                        deleteNotificationOnLocalEventNotifications(objectId)
                    },
                    { objectId, newStatus ->
                        eventViewModel.changeNotificationStatus(objectId, Cache.getUserLogin(generalActivity.applicationContext).token!!, newStatus)
                        changeNotificationStatusOnLocalEventNotifications(objectId, newStatus)
                    },
                    {
                    },
                    { notification, accept ->
                        val token = Cache.getUserLogin(generalActivity.applicationContext).token!!
                        if (accept) eventViewModel.acceptBusinessCardExchange(token, eventId, notification.id_sender!!, notification._id!!)
                        else eventViewModel.denyBusinessCardExchange(token, eventId, notification.id_sender!!)
                    }
                )
            } else {
                null
            }

        fragmentEventNotifications.findViewById<RecyclerView>(R.id.event_notifications_recycler_view)!!.adapter = adapter!!
    }

    private fun setupLiveSessions(tracks: List<Track>) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs once per fragment, pairing with onCreate rather than with the view callbacks.
     */
    override fun onDestroy() {
        super.onDestroy()

        okHttpClient.dispatcher.executorService.shutdown()
        eventViewModel.unsubscribeFromNotifications(Cache.getUserLogin(generalActivity.applicationContext).id!!, eventId)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            // Runs the configured action, then records the first button as the open tab so closing
            // notifications returns to it.
            R.id.event_menu_customizable_button_1st_position -> {
                openEventMenuCustomizableAction(eventViewModel.customizableButton1stPositionMenuItem)
                openEventMenuCustomizableButton1stPosition()
            }
            R.id.event_menu_customizable_button_1st_position_close -> {
                openHomeMenu()
            }
            R.id.event_menu_customizable_button_2nd_position -> {
                // Same as the first button, after the view model's own navigation call for the
                // second one.
                eventViewModel.navigateToEventMenuCustomizableButton2ndPositionMenuItem()
                openEventMenuCustomizableAction(eventViewModel.customizableButton2ndPositionMenuItem)
                openEventMenuCustomizableButton2ndPosition()
            }
            R.id.event_menu_customizable_button_2nd_position_close -> {
                openHomeMenu()
            }
            R.id.event_qr_container -> {  }
            R.id.my_qr_code_form_area_close_tab -> {
                generalActivity.closeAllMenus()
                resetBackground()
            }
            R.id.event_menu_home -> {
                openHomeMenu()
            }
            R.id.event_menu_notifs -> {
                openNotificationsMenu()
            }
            // Returns to the tab recorded in eventCurrentOpenedCustomizableButton, or highlights
            // home when none is recorded.
            R.id.event_menu_notifs_close -> {
                generalActivity.closeNotificationsMenu()
                resetBackground()
                if(generalActivity.eventCurrentOpenedCustomizableButton.isNotEmpty()) {
                    redirectToeventCurrentOpenedCustomizableButton()
                } else {
                    highlightHome()
                }
            }
            // Marks everything read locally at once; the server's OK_EVENT_MARK_ALL_AS_READ reply
            // then refetches the list.
            R.id.event_notifications_mark_all_as_read -> {
                eventViewModel.notificationsMarkAllAsRead(Cache.getUserLogin(generalActivity.applicationContext).token!!, eventId)
                changeAllNotificationStatusOnLocalEventNotifications("true")
            }
            R.id.event_open_menu -> {
                // Toggles on the menu's visibility. Closing restores the recorded tab; opening
                // only sends a request, and the menu appears on OK_GET_UNREAD_CONVERSATIONS.
                if (binding.eventExtendedMenu.visibility == View.VISIBLE) {
                    generalActivity.closeExtendedMenu()
                    resetBackground()
                    if(generalActivity.eventCurrentOpenedCustomizableButton.isNotEmpty()) {
                        redirectToeventCurrentOpenedCustomizableButton()
                    }
                } else {
                    openExtendedMenu()
                }
            }
            R.id.copilot_button -> {
                openCopilotPopup()
            }
        }
    }

    /**
     * Matches the exact strings the open methods store; any other value does nothing.
     */
    private fun redirectToeventCurrentOpenedCustomizableButton() {
        when(generalActivity.eventCurrentOpenedCustomizableButton) {
            "eventMenuCustomizableButton1stPosition" -> {
                openEventMenuCustomizableButton1stPosition()
            }
            "openEventMenuCustomizableButton2ndPosition" -> {
                openEventMenuCustomizableButton2ndPosition()
            }
            "home" -> {
                openHomeMenu()
            }
        }
    }

    private fun openEventMenuCustomizableAction(customizableButton: MobileMenuItem?) {
        // An empty tryNavigateToContent result means a redirect: a custom link containing the
        // section opens through Section.NONE with the link, otherwise the item's section opens
        // with it. Any other result goes to openContentPage.
        if(eventViewModel.tryNavigateToContent(customizableButton) == "") {
            generalActivity.closeAllMenus()
            resetBackground()
            if(customizableButton!=null) {
                // if is custom link url
                if(customizableButton.custom_link.contains(customizableButton.section)) {
                    SectionsRedirectEngine.redirectTo(Section.NONE, generalActivity, "", false, "", "", customizableButton.custom_link, true, false)
                }
                else {
                    SectionsRedirectEngine.redirectTo(Section.getSectionById(customizableButton.section), generalActivity, "", false, "", "", customizableButton.custom_link)
                }
            }
        }
        else {
            generalActivity.openContentPage(eventViewModel.tryNavigateToContent(customizableButton))
        }
    }


    /**
     * The hash is stored before the request because the OK_SCAN_QR branch reads it back.
     */
    fun scanQR(hash: String) {
        this.hash = hash
        eventViewModel.scanQR(Cache.getUserLogin(generalActivity.applicationContext).token!!, eventId, hash)
    }

    /**
     * Undoes the dimming, alpha 0.4 and gray background, that the menu and popup openers apply.
     */
    private fun resetBackground() {
        binding.eventContainer.alpha = 1f
        binding.eventContainerRoot.background = ContextCompat.getDrawable(generalActivity, R.drawable.white_background)
    }

    private fun openExtendedMenu() {
        eventViewModel.getUnreadConversations(Cache.getUserLogin(generalActivity.applicationContext).token!!, eventId)
    }

    /**
     * While the panel shows, a tap on the dimmed content closes it, and the close icon takes the
     * place of the notifications button.
     */
    private fun openNotificationsMenu() {
        generalActivity.closeAllMenus()
        binding.eventContainer.setOnClickListener {
            resetBackground()
            generalActivity.closeNotificationsMenu()
        }
        binding.eventMenuNotifs.visibility = View.INVISIBLE
        binding.eventContainer.alpha = 0.4f
        binding.eventContainerRoot.background = ContextCompat.getDrawable(generalActivity, R.drawable.gray_bg)
        binding.eventMenuNotifsClose.visibility = View.VISIBLE
        binding.eventNotificationsContainer.visibility = View.VISIBLE
    }

    /**
     * The stored name is the key that redirectToeventCurrentOpenedCustomizableButton matches.
     */
    private fun openEventMenuCustomizableButton1stPosition() {
        generalActivity.eventCurrentOpenedCustomizableButton = "eventMenuCustomizableButton1stPosition"
        generalActivity.closeAllMenus()
        resetBackground()
        binding.eventMenuCustomizableButton1stPosition.visibility = View.INVISIBLE
        binding.eventMenuCustomizableButton1stPositionClose.visibility = View.VISIBLE
    }

    private fun openEventMenuCustomizableButton2ndPosition() {
        generalActivity.eventCurrentOpenedCustomizableButton = "openEventMenuCustomizableButton2ndPosition"
        generalActivity.closeAllMenus()
        resetBackground()
        binding.eventMenuCustomizableButton2ndPosition.visibility = View.INVISIBLE
        binding.eventMenuCustomizableButton2ndPositionClose.visibility = View.VISIBLE
    }

    /**
     * Records home as the open tab, then shows event info.
     */
    private fun openHomeMenu() {
        generalActivity.eventCurrentOpenedCustomizableButton = "home"
        resetBackground()
        SectionsRedirectEngine.redirectTo(Section.EVENT_INFO, generalActivity)
        highlightHome()
    }

    /**
     * Safe calls skip the update when the views are absent.
     */
    private fun highlightHome() {
        generalActivity.findViewById<ImageView>(R.id.event_menu_home_image)?.isSelected = true
        generalActivity.findViewById<AppCompatTextView>(R.id.event_menu_home_description)?.setTextColor(generalActivity.getColor(R.color.cchbcRedAccent))
    }

    /**
     * Every open resets the popup's handlers, re-enables send and checks relevancy 5.
     */
    fun openFeedbackPopup() {
        generalActivity.closeAllMenus()
        generalActivity.findViewById<LinearLayout>(R.id.event_container)!!.alpha = 0.4f
        generalActivity.findViewById<ConstraintLayout>(R.id.event_container_root)!!.background = ContextCompat.getDrawable(
                generalActivity, R.drawable.gray_bg)
        generalActivity.findViewById<CardView>(R.id.feedback_popup)!!.visibility = View.VISIBLE
        generalActivity.findViewById<ConstraintLayout>(R.id.feedback_send_container)!!.isEnabled = true
        generalActivity.findViewById<RadioButton>(R.id.feedback_relevancy_5)!!.isChecked = true
        // The relevancy row shows only when the current response carries treasure-hunt settings
        // with feedbackShowCategory 1. Since response holds the last reply of any kind, this reads
        // whatever reply came last.
        generalActivity.findViewById<ConstraintLayout>(R.id.feedback_relevancy_container)!!.visibility = if (eventViewModel.response.value != null && eventViewModel.response.value?.responseData != null && eventViewModel.response.value?.responseData?.eventTreasureHuntSettings?.feedbackShowCategory==1) View.VISIBLE else View.GONE

        // Each radio sets relevancy only when it becomes checked.
        generalActivity.findViewById<RadioButton>(R.id.feedback_relevancy_2)!!.setOnCheckedChangeListener { buttonView, isChecked ->   if (isChecked) relevancy = 2}
        generalActivity.findViewById<RadioButton>(R.id.feedback_relevancy_3)!!.setOnCheckedChangeListener { buttonView, isChecked ->   if (isChecked) relevancy = 3}
        generalActivity.findViewById<RadioButton>(R.id.feedback_relevancy_4)!!.setOnCheckedChangeListener { buttonView, isChecked ->   if (isChecked) relevancy = 4}
        generalActivity.findViewById<RadioButton>(R.id.feedback_relevancy_5)!!.setOnCheckedChangeListener { buttonView, isChecked ->   if (isChecked) relevancy = 5}

        // Set on each open, which also undoes the "already added" handler left after an upload.
        generalActivity.findViewById<ConstraintLayout>(R.id.feedback_upload_container)!!.setOnClickListener {
            showImagePicDialogForFeedback()
        }
        // Closing discards the typed text and the uploaded image URLs.
        generalActivity.findViewById<ImageView>(R.id.feedback_close_icon)!!.setOnClickListener {
            feedbackDocuments.clear()
            generalActivity.findViewById<TextView>(R.id.feedback_title)!!.text = ""
            generalActivity.findViewById<TextView>(R.id.feedback_content)!!.text = ""
            generalActivity.findViewById<CardView>(R.id.feedback_popup)!!.visibility = View.GONE
            generalActivity.closeNotificationsMenu()
            resetBackground()
        }
        generalActivity.findViewById<ConstraintLayout>( R.id.feedback_send_container)!!.setOnClickListener {
            // Title is checked before content, so an empty title is reported first.
            if(generalActivity.findViewById<TextView>(R.id.feedback_title)!!.text != null && generalActivity.findViewById<TextView>(R.id.feedback_title)!!.text.isNotEmpty()) {
                if(generalActivity.findViewById<TextView>(R.id.feedback_content)!!.text != null && generalActivity.findViewById<TextView>(R.id.feedback_content)!!.text.isNotEmpty()) {
                    generalActivity.findViewById<ConstraintLayout>(R.id.feedback_send_container)!!.isEnabled = false
                    // Relevancy is sent only when its selector is shown, otherwise an empty
                    // string. Send stays disabled until OK_SEND_FEEDBACK or the next popup open
                    // re-enables it.
                    eventViewModel.sendFeedback(Cache.getUserLogin(generalActivity.applicationContext).token!!, eventId, if(eventViewModel.response.value != null && eventViewModel.response.value?.responseData != null && eventViewModel.response.value?.responseData?.eventTreasureHuntSettings?.feedbackShowCategory==1) relevancy.toString() else "", generalActivity.findViewById<TextView>(R.id.feedback_title)!!.text.toString(), generalActivity.findViewById<TextView>(R.id.feedback_content)!!.text.toString(), feedbackDocuments.toList())
                } else {
                    generalActivity.displayCustomDialog(generalActivity.supportFragmentManager, "Content must not be empty.")
                }
            } else {
                generalActivity.displayCustomDialog(generalActivity.supportFragmentManager, "Title must not be empty.")
            }
        }
    }

    private fun requestStoragePermission() {
        requestPermissions(storagePermission, STORAGE_REQUEST)
    }

    private fun requestCameraPermission() {
        requestPermissions(cameraPermission, CAMERA_REQUEST)
    }

    /**
     * Item 0 takes a camera photo and item 1 picks from the gallery, both for feedback upload;
     * dismissing picks neither.
     */
    private fun showImagePicDialogForFeedback() {
        val options = arrayOf("Camera", "Gallery")
        val builder: AlertDialog.Builder = AlertDialog.Builder(generalActivity, R.style.customDialog)
        builder.setTitle("Pick Image From")
        builder.setItems(options) { dialogInterface, which ->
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

    /**
     * The camera starts only with camera permission; otherwise the permission is requested under
     * CAMERA_REQUEST and nothing else starts.
     */
    private fun showImagePicDialog() {
        val options = arrayOf("Camera", "Gallery")
        val builder: AlertDialog.Builder = AlertDialog.Builder(generalActivity, R.style.customDialog)
        builder.setTitle("Pick Image From")
        builder.setItems(options) { dialogInterface, which ->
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
     * The crop screen returns a fixed-aspect rectangle with a requested size of 500 by 500, and
     * its result goes to this fragment.
     */
    private fun pickFromGallery() {
        val builder = CropImage.activity()
        builder.getIntent(generalActivity.applicationContext).setAction(Intent.ACTION_GET_CONTENT)
        builder.getIntent(generalActivity.applicationContext).setType("image/*")
        builder.setCropShape(CropImageView.CropShape.RECTANGLE)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setFixAspectRatio(true)
                .setAutoZoomEnabled(true)
                .setRequestedSize(500, 500)
                .start(context!!, this)
    }

    /**
     * Results return under PICK_IMAGE_MULTIPLE_FOR_FEEDBACK, where both clip data and a single URI
     * are handled.
     */
    private fun pickMultipleFromGalleryForFeedback() {
        var intent = Intent()
        intent.setType("image/*")
        intent.setAction(Intent.ACTION_GET_CONTENT)
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_MULTIPLE_FOR_FEEDBACK);
    }

    /**
     * The camera writes the full image to a new file in the app's pictures folder, shared through
     * the FileProvider authority packageName + ".provider"; the grant flags let the camera app
     * write to it.
     */
    private fun pickFromCameraForFeedback() {
        var intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val f: File? = createImageFileInAppDir()
        f?.let {
            imageuri = FileProvider.getUriForFile(
                    generalActivity.applicationContext,
                    generalActivity.packageName + ".provider",
                    it)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageuri)
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, CAMERA_REQUEST_FOR_FEEDBACK)
    }

    private fun pickFromCamera() {
        var intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val f: File? = createImageFileInAppDir()
        f?.let {
            imageuri = FileProvider.getUriForFile(
                    generalActivity.applicationContext,
                    generalActivity.packageName + ".provider",
                    it)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageuri)
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, CAMERA_REQUEST)
    }

    /**
     * A random UUID name gives each capture its own file; the file is only named here, not
     * created.
     */
    private fun createImageFileInAppDir(): File {
        val publicImages =
                generalActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File(publicImages, UUID.randomUUID().toString() + ".jpg")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Camera results count only with RESULT_OK, and the photo is read from imageuri, not from
        // data. Each stream goes to the view model for upload and is not closed here.
        if (requestCode == CAMERA_REQUEST_FOR_FEEDBACK && resultCode == Activity.RESULT_OK) {
            val photo: InputStream? = imageuri?.let {
                generalActivity.contentResolver.openInputStream(it)
            }
            photo?.let {
                eventViewModel.uploadImageByInputStream(Cache.getUserLogin(generalActivity.applicationContext).token!!, it)
            }
        }

        // Gallery results only need data. Several picked images arrive as clip data and are
        // uploaded one by one, each reply adding one URL to feedbackDocuments.
        if (requestCode == PICK_IMAGE_MULTIPLE_FOR_FEEDBACK && data != null) {
            if(data.getClipData() != null) {
                var count = data.getClipData()!!.getItemCount()

                for (i in 0..count - 1) {
                    var imageuri: Uri? = data.clipData?.getItemAt(i)?.uri
                    val photo: InputStream? = imageuri?.let {
                        generalActivity.contentResolver.openInputStream(it)
                    }
                    photo?.let {
                        eventViewModel.uploadImageByInputStream(Cache.getUserLogin(generalActivity.applicationContext).token!!, it)
                    }
                }
            } else {
                // a single picked image comes back as data, without clip data
                val photo: InputStream? = data.data?.let {
                    generalActivity.contentResolver.openInputStream(it)
                }
                photo?.let {
                    eventViewModel.uploadImageByInputStream(Cache.getUserLogin(generalActivity.applicationContext).token!!, it)
                }
            }
        }
    }

    /**
     * Uses the window token of the fragment's view; does nothing when the view or its activity is
     * gone.
     */
    private fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view
        view?.let {
            val context = fragment.activity
            context?.let { hideKeyboard(it, view) }
        }
    }

    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Reads a static int field by name from the receiver class, the same lookup as
     * setIconForCustomizableButton, returning -1 when it fails.
     */
    fun <T : Class<*>> T.getId(resourceName: String): Int {
        return try {
            val field = getDeclaredField(resourceName)
            field.getInt(field)
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }
}
