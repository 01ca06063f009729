/*
 * Hosts the event and user screens and coordinates the overlays drawn over them. A broadcast with
 * url, title and body extras shows a short-lived notification banner. The url is resolved as a
 * dynamic link, and a tap on the banner then routes to the section named by the link's "type"
 * parameter. Most methods only switch views in the current layout: menus, QR panels and an HTML
 * popup. The QR scan result goes back to the EventFragment saved by openUserEventQRCode. The
 * contact-us fields must be set before the map calls onMapReady.
 */
package com.cyteren.mobile.ui.general

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.ui.event.EventFragment
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.scanner.QRCodeActivity
import com.cyteren.mobile.ui.user.UserFragment
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

/**
 * Extends the Hilt-generated base named in the annotation, so injection runs as part of
 * super.onCreate. Implementing OnMapReadyCallback lets a map hand its GoogleMap to onMapReady
 * below.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class GeneralActivity : Hilt_GeneralActivity(), OnMapReadyCallback {

    /**
     * Holds the Bundle given to onCreate, which is null on a fresh start rather than a recreation.
     */
    var savedInstanceState: Bundle? = null
    /**
     * Request code for the scanner launched from the QR panel; onActivityResult acts only on
     * results carrying this code.
     */
    val QR_SCANNER = 600
    /**
     * The coordinates stay 0.0 unless something sets them before the map is ready, and onMapReady
     * places its marker at whatever they hold.
     */
    var contactUsLatitude = 0.0
    var contactUsLongitude = 0.0
    var eventId = ""
    /**
     * Read by eventKeepHorizontalMenuSelection, which matches only three exact strings; any other
     * value leaves every menu button unselected.
     */
    var eventCurrentOpenedCustomizableButton = "home"
    var contactUsLocation = ""

    // user QR
    lateinit var userFragment: UserFragment

    /**
     * Assigned only in openUserEventQRCode; onActivityResult dereferences it, so a scan result
     * must follow that call or the lateinit access throws.
     */
    lateinit var eventFragment: EventFragment

    /**
     * These three banner views are bound in onCreate before the receiver is registered, so the
     * receiver never sees them uninitialised.
     */
    lateinit var pushNotificationDialogTitle: TextView
    lateinit var pushNotificationDialogBody: TextView
    lateinit var pushNotificationDialog: MaterialCardView
    var pushNotifParentId = ""
    /**
     * Overwritten with the pageId query parameter of each resolved link, or with an empty string
     * when the link has none.
     */
    var pushNotifId = ""
    var pushNotifType = ""
    var pushNotifVideoToPlay = ""
    var pushNotifTitle = ""

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Shows the banner at once from the intent extras, then resolves the link in the background;
     * only a resolved link with a non-empty type makes the banner clickable.
     */
    private val pushNotificationBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val deepLink = intent!!.getStringExtra("url")
            val title = intent.getStringExtra("title")
            val body = intent.getStringExtra("body")

            pushNotificationDialogTitle.text = title
            pushNotificationDialogBody.text = body
            pushNotificationDialog.visibility = View.VISIBLE
            // Hides the banner after 5000 ms whether or not it was tapped; each broadcast queues
            // its own hide.
            pushNotificationDialog.postDelayed({
                pushNotificationDialog.visibility = View.GONE
            }, 5000)

            // resolve deep link to get the url parameters
            val link = deepLink

            // Resolution is asynchronous through the Dynamic Links API; nothing below runs until
            // the returned Task succeeds.
            val dynamicLink = Firebase.dynamicLinks
                .getDynamicLink(Uri.parse(link))

            dynamicLink.addOnSuccessListener { data ->
                if (data != null) {
                    data.link?.let { linkUri ->
                        // extract query parameters using Firebase Dynamic Links
                        pushNotifId = linkUri.getQueryParameter("pageId").orEmpty()
                        val type = linkUri.getQueryParameter("type").orEmpty()
                        // Handle the deep link parameters
                        if (type.isNotEmpty()) {
                            // A new listener replaces the previous one, so tapping the banner
                            // follows the most recently resolved link.
                            pushNotificationDialog.setOnClickListener {
                                // hide the notification dialog
                                pushNotificationDialog.visibility = View.GONE

                                // event redirect section
                                val sectionType = type
                                // Types not matched below keep this empty id, so the redirect gets
                                // only the section.
                                var sectionId = ""

                                // Each section reads its id from a different query parameter. For
                                // example, type equal to Section.SPEAKERS.id with speakerId=42
                                // calls redirectTo for that section with "42".
                                if (sectionType == Section.AGENDA.id || sectionType == Section.TREASURE_HUNT_DETAILS.id) {
                                    sectionId = linkUri.getQueryParameter("sessionId").orEmpty()
                                } else if (sectionType == Section.CONTENT_PAGES.id) {
                                    sectionId = linkUri.getQueryParameter("pageId").orEmpty()
                                } else if (sectionType == Section.POPUP.id) {
                                    sectionId = linkUri.getQueryParameter("notificationId").orEmpty()
                                } else if (sectionType == Section.SPEAKERS.id) {
                                    sectionId = linkUri.getQueryParameter("speakerId").orEmpty()
                                } else if (sectionType == Section.SOCIAL_WALL.id) {
                                    sectionId = linkUri.getQueryParameter("postId").orEmpty()
                                }
                                SectionsRedirectEngine.redirectTo(Section.getSectionById(sectionType), this@GeneralActivity, sectionId)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes all menus, dims the event container, greys its root background, loads the HTML into
     * the web view and then shows the popup card. The close tab hides the card and restores the
     * container alpha through closeNotificationsMenu.
     */
    fun openPopup(title: String, content: String, isOnInstall: Boolean = true) {
        closeAllMenus()
        findViewById<LinearLayout>(R.id.event_container).alpha = 0.4f
        findViewById<ConstraintLayout>(R.id.event_container_root).background = ContextCompat.getDrawable(this, R.drawable.gray_bg)
        findViewById<TextView>(R.id.content_pages_stripped_close).setOnClickListener {
            findViewById<CardView>(R.id.push_notification_popup).visibility = View.GONE
            closeNotificationsMenu()
        }

        findViewById<WebView>(R.id.content_pages_stripped_web_view).apply {
            // JavaScript and DOM storage let the supplied HTML run scripts, and the zoom settings
            // allow pinch zoom without on-screen controls.
            settings.javaScriptEnabled = true
            settings.setAllowContentAccess(true)
            settings.setAllowFileAccess(true)
            settings.domStorageEnabled = true
            settings.displayZoomControls = false
            settings.setSupportZoom(true)
            // A transparent colour is set first, then the drawable resource replaces it as the
            // visible background.
            setBackgroundColor(0)
            setBackgroundResource(R.drawable.cchbc_background)

            // Every navigation is intercepted and returns true, so the web view never leaves the
            // loaded HTML. URLs containing "app_url" go to the in-app section redirect, and all
            // others go to Utils.openURL.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    if (request?.url.toString().contains("app_url")) {
                        this@GeneralActivity.findViewById<CardView>(R.id.push_notification_popup).visibility = View.GONE
                        closeNotificationsMenu()
                        SectionsRedirectEngine.redirectTo(Section.NONE, this@GeneralActivity, "", false, "", "", request?.url.toString(), true, false)
                        return true
                    } else {
                        this@GeneralActivity.findViewById<CardView>(R.id.push_notification_popup).visibility = View.GONE
                        closeNotificationsMenu()
                        Utils.openURL(applicationContext, request?.url?.toString())
                        return true
                    }
                }

                // Overload used by older platform versions. Unlike the request-based one, it
                // leaves the popup card and notifications menu as they are.
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                    if(url.orEmpty().contains("app_url")) {
                        SectionsRedirectEngine.redirectTo(Section.NONE, this@GeneralActivity, "", false, "", "", url.orEmpty(), true, false)
                    } else {
                        Utils.openURL(applicationContext, url)
                    }

                    return true
                }
            }

            // With a null base URL, the content is rendered as UTF-8 HTML with no origin of its
            // own.
            loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        }



        findViewById<CardView>(R.id.push_notification_popup).visibility = View.VISIBLE
    }
    /**
     * Fills the shared QR panel and shows it inside the given container, which defaults to the
     * event panel. The close tab hides that container, and for the user container it also resets
     * the user screen.
     */
    private fun populateMyQrCodeFormArea(containerId: Int = R.id.event_qr_container) {
        findViewById<TextView>(R.id.my_qr_code_form_area_close_tab).setOnClickListener {
            findViewById<ConstraintLayout>(containerId).visibility = View.GONE
            if (containerId == R.id.user_qr_container) {
                resetUserBackgroundAndMenu()
            }
        }

        findViewById<TextView>(R.id.my_qr_code_form_area_scan_qr).setOnClickListener {
            val intent = Intent(this, QRCodeActivity::class.java)
            // The scanner's result returns through onActivityResult under QR_SCANNER.
            startActivityForResult(intent, QR_SCANNER)
        }
        findViewById<ImageView>(R.id.my_qr_code_form_area_qr_code).visibility = View.VISIBLE
        // The cached QR code is Base64 text of image bytes. BitmapFactory returns null when the
        // bytes are not a decodable image, and Glide then receives null.
        val decodedString: ByteArray = Base64.decode(Cache.getUserQRCode(this.applicationContext), Base64.DEFAULT)
        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

        Glide.with(this).load(decodedByte).into(findViewById<ImageView>(R.id.my_qr_code_form_area_qr_code))
        // Scanning is offered only from the event panel; the user panel shows just the user's own
        // code.
        if (containerId == R.id.user_qr_container) {
            findViewById<MaterialTextView>(R.id.my_qr_code_form_area_scan_qr).visibility = View.GONE
        } else {
            findViewById<MaterialTextView>(R.id.my_qr_code_form_area_scan_qr).visibility = View.VISIBLE
        }
        findViewById<ConstraintLayout>(containerId).visibility = View.VISIBLE
    }

    /**
     * Each lookup uses a safe call, so views absent from the current layout are skipped. The
     * method undoes the dimmed user screen and hides the user QR panel and both user close
     * buttons.
     */
    fun resetUserBackgroundAndMenu() {
        findViewById<LinearLayout>(R.id.user_container)?.apply {
            alpha = 1.0f
        }
        findViewById<ConstraintLayout>(R.id.user_container_root)?.apply {
            background = ContextCompat.getDrawable(this@GeneralActivity, R.drawable.white_background)
        }
        findViewById<FloatingActionButton>(R.id.user_menu_my_qr_close)?.apply {
            visibility = View.INVISIBLE
        }
        findViewById<FloatingActionButton>(R.id.user_menu_past_events_close)?.apply {
            visibility = View.INVISIBLE
        }
        findViewById<ConstraintLayout>(R.id.user_qr_container)?.apply {
            visibility = View.GONE
        }
    }

    /**
     * Only the request code is checked, not resultCode. A missing intent or a missing "qrHash"
     * extra leaves the event fragment untouched.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == QR_SCANNER) {
            val qrHash: String? = data?.getStringExtra("qrHash")
            qrHash?.let {
                eventFragment.scanQR(it)
            }
        }
    }

    /**
     * The fragment is saved before the panel opens so the scan result can be passed back to it.
     * closeAllMenus hides the event QR container, so the panel has to be filled and shown after
     * that call.
     */
    fun openUserEventQRCode(fr: EventFragment) {
        eventFragment = fr
        closeAllMenus()
        populateMyQrCodeFormArea()
        if (findViewById<View>(R.id.event_qr_container) != null) {
            findViewById<ConstraintLayout>(R.id.event_qr_container).visibility = View.VISIBLE
        }
    }

    fun closeUserEventQRCode() {
        findViewById<View>(R.id.event_qr_container)
        findViewById<ConstraintLayout>(R.id.event_qr_container).visibility = View.GONE
    }

    /**
     * Unlike the event variant, this keeps open menus as they are, and the fragment reference is
     * only stored here.
     */
    fun openUserQRCode(fr: UserFragment) {
        userFragment = fr
        populateMyQrCodeFormArea(R.id.user_qr_container)
        findViewById<ConstraintLayout>(R.id.user_qr_container).visibility = View.VISIBLE
    }

    fun closeUserQRCode() {
        findViewById<ConstraintLayout>(R.id.user_qr_container).visibility = View.GONE
    }

    /**
     * Builds a relative URL ending in the "app_url" marker the popup web view also tests for. For
     * example, eventId "e1" and pageId "p7" give "e1/content/p7?app_url".
     */
    fun openContentPage(pageId: String) {
        val URL = "$eventId/content/$pageId?app_url"
        SectionsRedirectEngine.redirectTo(Section.CONTENT_PAGES, this, pageId, false, "", "", URL, false, false)
    }

    /**
     * Fixes fontScale at 1.0 on every resources lookup, so the system text-size setting does not
     * enlarge this activity's text.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val newConfig = Configuration(res.configuration)
        newConfig.fontScale = 1.0f
        res.updateConfiguration(newConfig, res.displayMetrics)
        return res
    }

    /**
     * The receiver is registered only after the banner views are bound, because onReceive writes
     * to them immediately.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
        supportActionBar?.hide()
        setContentView(R.layout.activity_general)

        firebaseAnalytics = Firebase.analytics

        pushNotificationDialog = findViewById(R.id.push_notification_dialog_border)
        pushNotificationDialogTitle = findViewById(R.id.push_notification_dialog_title)
        pushNotificationDialogBody = findViewById(R.id.push_notification_dialog_body)
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. Below API 33 the
        // receiver is not registered, so no banner appears there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(pushNotificationBroadcastReceiver, IntentFilter("PUSH_NOTIFICATION_BR"), RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onDestroy() {
        // Released on the same versions that onCreate registers it on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unregisterReceiver(pushNotificationBroadcastReceiver)
        }
        super.onDestroy()
    }

    /**
     * Pops the top entry of the event stack. If that pop gives a non-null entry and peek then
     * finds another, all menus close and that screen is shown again; otherwise default back
     * handling runs.
     */
    override fun onBackPressed() {
        when {
            EventMenu.fragmentsStack.pop() != null -> {
                EventMenu.fragmentsStack.peek()?.let {
                    closeAllMenus()
                    EventMenu.changeMenuOption(this, it, true)
                } ?: super.onBackPressed()
            }
            else -> super.onBackPressed()
        }
    }

    /**
     * Loads the image string into the menu avatar cropped to a circle, using the dark avatar while
     * loading and on failure. Nothing happens if the layout has no avatar view.
     */
    fun updateProfileImageInMenu(image: String) {
        findViewById<ImageView>(R.id.user_menu_events_profile_icon)?.let {
            Glide.with(this)
                .load(image)
                .placeholder(R.drawable.avatar_dark)
                .circleCrop()
                .error(R.drawable.avatar_dark)
                .into(it)
        }
    }

    /**
     * Resets home, extended, both notification menus and both customizable buttons, then hides the
     * event QR panel.
     */
    fun closeAllMenus(skipAgenda: Boolean = false, skipSocialWall: Boolean = false) {
        closeHomeMenu()
        closeExtendedMenu()
        closeNotifsMenu()
        closeNotificationsMenu()
        closeEventMenuCustomizableButton1stPosition()
        closeEventMenuCustomizableButton2ndPosition()
        closeUserEventQRCode()
    }

    /**
     * Restores full opacity and returns the menu button to its closed state: red tint, burger icon
     * and "Event menu" label. The extended menu is hidden only when the button exists.
     */
    fun closeExtendedMenu() {
        if (findViewById<View>(R.id.event_container) != null) {
            findViewById<LinearLayout>(R.id.event_container).alpha = 1.0f
        }
        if (findViewById<View>(R.id.event_open_menu) != null) {
            findViewById<FloatingActionButton>(R.id.event_open_menu).backgroundTintList = AppCompatResources.getColorStateList(this, R.color.cchbcRedAccent)
            findViewById<FloatingActionButton>(R.id.event_open_menu).setImageResource(R.drawable.burger_white)
            findViewById<TextView>(R.id.event_menu_open_description)?.text = "Event menu"
            findViewById<ConstraintLayout>(R.id.event_extended_menu)?.visibility = View.GONE
        }
    }

    /**
     * Matches closeNotificationsMenu except that it hides event_notifs_container rather than
     * event_notifications_container.
     */
    fun closeNotifsMenu() {
        if (findViewById<View>(R.id.event_container) != null) {
            findViewById<LinearLayout>(R.id.event_container).alpha = 1.0f
        }
        findViewById<ConstraintLayout>(R.id.event_menu_notifs)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.event_menu_notifs_description)?.text = "Notifications"
        findViewById<FloatingActionButton>(R.id.event_menu_notifs_close)?.visibility = View.INVISIBLE
        findViewById<ConstraintLayout>(R.id.event_notifs_container)?.visibility = View.GONE
    }

    fun closeNotificationsMenu() {
        if (findViewById<View>(R.id.event_container) != null) {
            findViewById<LinearLayout>(R.id.event_container).alpha = 1.0f
        }
        findViewById<ConstraintLayout>(R.id.event_menu_notifs)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.event_menu_notifs_description)?.text = "Notifications"
        findViewById<FloatingActionButton>(R.id.event_menu_notifs_close)?.visibility = View.INVISIBLE
        findViewById<ConstraintLayout>(R.id.event_notifications_container)?.visibility = View.GONE
    }

    private fun closeEventMenuCustomizableButton1stPosition() {
        findViewById<ConstraintLayout>(R.id.event_menu_customizable_button_1st_position)?.visibility = View.VISIBLE
        findViewById<FloatingActionButton>(R.id.event_menu_customizable_button_1st_position_close)?.visibility = View.INVISIBLE
    }

    /**
     * Marks the button as selected by hiding it and showing its close button;
     * closeEventMenuCustomizableButton1stPosition reverses this.
     */
    fun keepSelectionEventMenuCustomizableButton1stPosition() {
        findViewById<ConstraintLayout>(R.id.event_menu_customizable_button_1st_position)?.visibility = View.INVISIBLE
        findViewById<FloatingActionButton>(R.id.event_menu_customizable_button_1st_position_close)?.visibility = View.VISIBLE
    }

    fun closeEventMenuCustomizableButton2ndPosition() {
        findViewById<ConstraintLayout>(R.id.event_menu_customizable_button_2nd_position)?.visibility = View.VISIBLE
        findViewById<FloatingActionButton>(R.id.event_menu_customizable_button_2nd_position_close)?.visibility = View.INVISIBLE
    }

    /**
     * Same swap as the first-position variant, reversed by
     * closeEventMenuCustomizableButton2ndPosition.
     */
    fun keepSelectionEventMenuCustomizableButton2ndPosition() {
        findViewById<ConstraintLayout>(R.id.event_menu_customizable_button_2nd_position)?.visibility = View.INVISIBLE
        findViewById<FloatingActionButton>(R.id.event_menu_customizable_button_2nd_position_close)?.visibility = View.VISIBLE
    }

    fun keepSelectionHomeMenu() {
        findViewById<ImageView>(R.id.event_menu_home_image)?.let {
            it.isSelected = true
        }
        findViewById<AppCompatTextView>(R.id.event_menu_home_description)?.setTextColor(getColor(R.color.cchbcRedAccent))
    }

    private fun closeHomeMenu() {
        findViewById<ImageView>(R.id.event_menu_home_image)?.let {
            it.isSelected = false
        }
        findViewById<AppCompatTextView>(R.id.event_menu_home_description)?.setTextColor(getColor(R.color.black))
    }

    /**
     * The label tested for the second button starts with "open", unlike the first, so the stored
     * value has to match these strings exactly.
     */
    fun eventKeepHorizontalMenuSelection() {
        when (eventCurrentOpenedCustomizableButton) {
            "eventMenuCustomizableButton1stPosition" -> {
                keepSelectionEventMenuCustomizableButton1stPosition()
            }
            "openEventMenuCustomizableButton2ndPosition" -> {
                keepSelectionEventMenuCustomizableButton2ndPosition()
            }
            "home" -> {
                keepSelectionHomeMenu()
            }
        }
    }

    fun openCurrentEventsUI() {
        findViewById<ImageView>(R.id.user_menu_current_events_image)?.let {
            it.isSelected = true
        }
        findViewById<AppCompatTextView>(R.id.user_menu_current_events_description)?.setTextColor(getColor(R.color.cchbcRedAccent))
    }

    /**
     * Shows a CustomDialog under the "MyConnector" tag and logs the message first; the callback
     * defaults to doing nothing.
     */
    fun displayCustomDialog(supportFragmentManager: FragmentManager, message: String, dismissCallback: () -> Unit = {}) {
        MycLogging.logDebug("GeneralActivity: opening displayCustomDialog with message: $message")
        val dialog = CustomDialog()
        dialog.setMessage(message)
            .setDismissCallback(dismissCallback)
            .show(supportFragmentManager, "MyConnector")
    }

    /**
     * OK opens this package's Play Store page if an exported activity can handle it, and shows a
     * toast otherwise. Cancel dismisses and calls login only when withLogin is true, so OK never
     * calls login.
     */
    fun displayAlertDialogForAppVersion(message: String, withLogin: Boolean, login: () -> Unit) {
        val builder = AlertDialog.Builder(this@GeneralActivity, R.style.customDialog)
        with(builder) {
            setTitle("Application version")
            setMessage(message)
            setPositiveButton("OK") { _, _ ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                val info: ActivityInfo? = intent.resolveActivityInfo(packageManager, intent.flags)
                if (info != null && info.exported) {
                    startActivity(intent)
                } else {
                    Toast.makeText(this@GeneralActivity, "No application that can handle this link found", Toast.LENGTH_SHORT).show()
                }
            }
            setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                if (withLogin) {
                    login.invoke()
                }
            }
            show()
        }
    }

    /**
     * Clears the event navigation stack, then runs the same back handling the system back button
     * uses.
     */
    fun exitEvent() {
        EventMenu.fragmentsStack.clear()
        onBackPressed()
    }

    /**
     * Places a marker titled with contactUsLocation at the stored coordinates and centres the
     * camera there at zoom 15.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val position = LatLng(contactUsLatitude, contactUsLongitude)
        googleMap.addMarker(MarkerOptions().position(position).title(contactUsLocation))
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f))
    }
}
