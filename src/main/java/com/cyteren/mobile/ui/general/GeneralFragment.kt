/*
 * Base fragment that shows a login layout and keeps one view binding per event screen, handing the
 * same instance back on every request after detaching it from its previous parent. On each resume
 * it reads the "action" string from the host activity's intent extras. When that string carries a
 * shortLink field, it cuts the link out of it. It then resolves the link through Firebase Dynamic
 * Links and copies the target section and its ids into the pushNotif fields of GeneralActivity. It
 * also wraps a strong-biometric prompt around caller-supplied callbacks and offers a chooser that
 * attaches a logcat dump. generalActivity is assigned in onCreateView, so every method that reads
 * it needs onCreateView to have run first.
 */
package com.cyteren.mobile.ui.general

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentAgendaBinding
import com.cyteren.mobile.databinding.FragmentAuctionBinding
import com.cyteren.mobile.databinding.FragmentAuctionsBinding
import com.cyteren.mobile.databinding.FragmentEposterCollectionsBinding
import com.cyteren.mobile.databinding.FragmentEpostersBinding
import com.cyteren.mobile.databinding.FragmentEventInfoBinding
import com.cyteren.mobile.databinding.FragmentEventUserProfileBinding
import com.cyteren.mobile.databinding.FragmentFavoritesBinding
import com.cyteren.mobile.databinding.FragmentGamificationBinding
import com.cyteren.mobile.databinding.FragmentLoginBinding
import com.cyteren.mobile.databinding.FragmentMarketplaceCategoriesBinding
import com.cyteren.mobile.databinding.FragmentNetworkingAttendeesBinding
import com.cyteren.mobile.databinding.FragmentNetworkingConversationsBinding
import com.cyteren.mobile.databinding.FragmentPartnerActiveRepresentativesBinding
import com.cyteren.mobile.databinding.FragmentPartnerCollectionsBinding
import com.cyteren.mobile.databinding.FragmentPartnersBinding
import com.cyteren.mobile.databinding.FragmentSocialWallBinding
import com.cyteren.mobile.databinding.FragmentSocialWallPostBinding
import com.cyteren.mobile.databinding.FragmentSpeakersBinding
import com.cyteren.mobile.ui.event.eventinfo.Players
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.utils.MycLogging
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executor

/**
 * Declared open so screen fragments can extend it and share the binding cache, the biometric
 * helpers and the log export; naming Hilt_GeneralFragment as the base alongside the Fragment
 * argument is the form Hilt uses when the base class is written out explicitly.
 */
@AndroidEntryPoint(Fragment::class)
open class GeneralFragment : Hilt_GeneralFragment() {

    // Custom cache used for binding so we can reuse the fragment.
    var eventUserProfileHasInitializedBinding: Boolean = false;
    /**
     * Each flag below pairs with a cached binding further down; this class never sets any of them
     * to true, and its only writes are the false resets in resetEventTabsHasInitializedBinding.
     */
    var eventInfoHasInitializedBinding: Boolean = false;
    var agendaHasInitializedBinding: Boolean = false;
    var speakersHasInitializedBinding: Boolean = false;
    var partnersHasInitializedBinding: Boolean = false;
    var partnersCollectionsHasInitializedBinding: Boolean = false;
    var partnerActiveRepresentativesHasInitializedBinding: Boolean = false;
    var ePostersHasInitializedBinding: Boolean = false;
    var ePosterCollectionsHasInitializedBinding: Boolean = false;
    var marketplaceCategoriesHasInitializedBinding: Boolean = false;
    var socialWallHasInitializedBinding: Boolean = false;
    var socialWallPostHasInitializedBinding: Boolean = false;
    // A reference to the parent is needed.
    lateinit var generalActivity: GeneralActivity;
    /**
     * The networking, auction, gamification, event and favorites flags are not cleared by
     * resetEventTabsHasInitializedBinding, so they keep their value across an event-tab reset.
     */
    var networkingAttendeesHasInitializedBinding: Boolean = false;
    var networkingConversationsHasInitializedBinding: Boolean = false;
    var auctionsHasInitializedBinding: Boolean = false;
    var auctionHasInitializedBinding: Boolean = false;
    var gamificationHasInitializedBinding: Boolean = false;
    /**
     * eventHasInitializedBinding has no binding field of its own in this class.
     */
    var eventHasInitializedBinding: Boolean = false
    var favoritesHasInitializedBinding: Boolean = false;

    /**
     * Login layout binding, set in onCreateView and cleared in onDestroyView; unlike the screen
     * bindings that follow, it is the only binding this class ever sets back to null.
     */
    private var _binding: FragmentLoginBinding? = null
    /**
     * Screen bindings start null, are inflated on first request by their getPersistent method and
     * then kept for the fragment's lifetime, surviving onDestroyView.
     */
    private var eventInfoBinding: FragmentEventInfoBinding? = null;
    private var agendaBinding: FragmentAgendaBinding? = null;
    private var speakersBinding: FragmentSpeakersBinding? = null;
    private var partnersBinding: FragmentPartnersBinding? = null;
    private var partnersCollectionsBinding: FragmentPartnerCollectionsBinding? = null;
    private var partnerActiveRepresentativesBinding: FragmentPartnerActiveRepresentativesBinding? = null;
    private var ePostersBinding: FragmentEpostersBinding? = null;
    private var ePosterCollectionsBinding: FragmentEposterCollectionsBinding? = null;
    private var marketplaceCategoriesBinding: FragmentMarketplaceCategoriesBinding? = null;
    private var attendeesBinding: FragmentNetworkingAttendeesBinding? = null;
    private var conversationsBinding: FragmentNetworkingConversationsBinding? = null;
    private var socialWallBinding: FragmentSocialWallBinding? = null;
    private var socialWallPostBinding: FragmentSocialWallPostBinding? = null;
    private var auctionsBinding: FragmentAuctionsBinding? = null;
    private var auctionBinding: FragmentAuctionBinding? = null;
    private var gamificationBinding: FragmentGamificationBinding? = null;
    private var eventUserProfileBinding: FragmentEventUserProfileBinding? = null;
    private var favoritesBinding: FragmentFavoritesBinding? = null;

    // Biometrics
    private lateinit var executor : Executor
    /**
     * Both prompt fields are rebuilt on every promptBiometric call; reading them before the first
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var biometricPrompt : BiometricPrompt
    private lateinit var promptInfo : BiometricPrompt.PromptInfo

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * Inflates the login layout and captures the host activity, which the deep-link, biometric and
     * log code all read afterwards.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; passing container still gives the root its layout params.
        _binding = FragmentLoginBinding.inflate(inflater, container, false)

        //Initialize the parent reference.
        generalActivity = activity as GeneralActivity;

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Runs on every resume, so the same intent extras are parsed and resolved again each time the
     * fragment comes back to the foreground unless something else changes the intent.
     */
    override fun onResume() {
        super.onResume()

        //Get the Dynamic Link from Firebase
        var deepLink: String? = null
        // By default the whole action string is taken as the link; the short-link branch below may
        // replace it.
        if (generalActivity.intent.extras != null) {
            deepLink =
                generalActivity.intent.extras?.getString("action")
        }

        if (generalActivity.intent.extras != null ) {
            // The action string is treated as JSON-like text, and only a string containing
            // shortLink gets the extraction step.
            if (generalActivity.intent.extras?.getString(
                    "action"
                )?.contains(
                    "shortLink"
                ) == true
            ) {
                var shortLink : List<String>? = null
                if( generalActivity.intent.extras != null) {
                    // Example: action {"shortLink":"a\/b"} splits into the pieces {, and a\/b"}.
                    shortLink = generalActivity.intent.extras?.getString("action")?.split(
                        "\"shortLink\":\""
                    )
                }
                // At least two pieces means the exact key-and-quote marker was found; if the
                // string mentions shortLink in another form, the split yields one piece and
                // deepLink stays the raw action string.
                if( shortLink != null && shortLink.isNotEmpty() && shortLink.size > 1 ) {
                    // Drops the last two characters, the closing quote and brace: a\/b"} becomes
                    // a\/b, so the piece must be at least two characters long.
                    val link = shortLink[1].substring(0, shortLink[1].length - 2)
                    // Removes the JSON escape backslashes, turning a\/b into a/b.
                    deepLink = link.replace("\\", "")
                }
            }

            // A null or empty result skips resolution entirely, so the pushNotif fields keep
            // whatever values they already had.
            if (!deepLink.isNullOrEmpty()) {

                // getDynamicLink(Intent) reads the link from the intent's data, so the extracted
                // string is written there first; this overwrites any data the launch intent
                // carried.
                generalActivity.intent.data = Uri.parse(deepLink)
                // Resolution is asynchronous; the pushNotif fields are only written later, inside
                // the success listener, not by the time onResume returns.
                val dynamicLink = Firebase.dynamicLinks.getDynamicLink(generalActivity.intent)
                // Registering with the activity scopes the listener to it, so Play services drops
                // the listener when the activity stops.
                dynamicLink.addOnSuccessListener(generalActivity) { data: PendingDynamicLinkData? ->
                    if (data != null) {
                        // Get deep link from result (may be null if no link is found)
                        val deepLinkIntent = data.link
                        // A successful resolution can still yield no link, which only gets logged
                        // here.
                        if (deepLinkIntent != null) {
                            // handle the deep link
                            when (deepLinkIntent.getQueryParameter("type")) {
                                Section.EVENT_INFO.id -> {
                                    val eventInfo = Bundle().apply {
                                        putString("eventId", generalActivity.eventId);
                                    };
                                    // For event info only the type is recorded; the Bundle above
                                    // is built but not handed anywhere, and pushNotifId keeps its
                                    // previous value.
                                    generalActivity.pushNotifType = Section.EVENT_INFO.id;
                                }
                                // Absent query parameters become empty strings, so the activity
                                // fields are never set to null from this branch.
                                Section.AGENDA.id -> {
                                    MycLogging.logDebug("GeneralFragment: dynamicLink received and start session + $deepLinkIntent");
                                    generalActivity.pushNotifParentId = deepLinkIntent.getQueryParameter("trackId") ?: "";
                                    generalActivity.pushNotifId = deepLinkIntent.getQueryParameter("sessionId") ?: "";
                                    generalActivity.pushNotifVideoToPlay = deepLinkIntent.getQueryParameter("videoToPlay") ?: "";
                                    generalActivity.pushNotifTitle = deepLinkIntent.getQueryParameter("title") ?: "";
                                    generalActivity.pushNotifType = Section.AGENDA.id;
                                }
                                // Fills the same four fields as the agenda branch, from the same
                                // parameter names; only the recorded type differs.
                                Section.TREASURE_HUNT_DETAILS.id -> {
                                    MycLogging.logDebug("GeneralFragment: dynamicLink received and start treasure hunt session + $deepLinkIntent");
                                    generalActivity.pushNotifParentId = deepLinkIntent.getQueryParameter("trackId") ?: "";
                                    generalActivity.pushNotifId = deepLinkIntent.getQueryParameter("sessionId") ?: "";
                                    generalActivity.pushNotifVideoToPlay = deepLinkIntent.getQueryParameter("videoToPlay") ?: "";
                                    generalActivity.pushNotifTitle = deepLinkIntent.getQueryParameter("title") ?: "";
                                    generalActivity.pushNotifType = Section.TREASURE_HUNT_DETAILS.id;
                                }
                                // The page id goes into pushNotifId; a missing pageId becomes an
                                // empty string there, while the unused Bundle string would read
                                // content/null/slug.
                                Section.CONTENT_PAGES.id -> {
                                        val contentPageInfo = Bundle().apply {
                                            putString(
                                                "eventId",
                                                generalActivity.eventId
                                            )
                                            putString(
                                                "contentPageLink",
                                                "content/" + deepLinkIntent.getQueryParameter("pageId") + "/slug"
                                            )
                                        };

                                    generalActivity.pushNotifId = deepLinkIntent.getQueryParameter("pageId") ?: "";
                                    generalActivity.pushNotifType = Section.CONTENT_PAGES.id;
                                }
                                // notificationId must be present, because the non-null assertion
                                // throws NullPointerException inside the listener when it is
                                // absent.
                                Section.POPUP.id -> {
                                    generalActivity.pushNotifId =
                                        deepLinkIntent.getQueryParameter("notificationId")!!
                                    generalActivity.pushNotifType = Section.POPUP.id;
                                }
                                // As with popups, speakerId must be present or the assertion
                                // throws.
                                Section.SPEAKERS.id -> {
                                    MycLogging.logDebug("GeneralFragment: dynamicLink received and open speaker");
                                    generalActivity.pushNotifId =
                                        deepLinkIntent.getQueryParameter("speakerId")!!
                                    generalActivity.pushNotifType = Section.SPEAKERS.id;
                                }
                                // Records the post id, or an empty string when the link has none,
                                // so a wall link without postId still selects the social wall
                                // section.
                                Section.SOCIAL_WALL.id -> {
                                    val socialWallInfo = Bundle().apply {
                                        putString("eventId", generalActivity.eventId);
                                    };

                                    generalActivity.pushNotifType = Section.SOCIAL_WALL.id;
                                    generalActivity.pushNotifId = deepLinkIntent.getQueryParameter("postId") ?: ""
                                }
                                else -> {
                                    val socialWallInfo = Bundle().apply {
                                        putString("eventId", generalActivity.eventId);
                                    };

                                    generalActivity.pushNotifType = Section.EVENT_INFO.id;
                                }
                            }
                        } else {
                            MycLogging.logDebug("GeneralFragment: dynamicLink received with null value");
                        }
                    }
                }
                    .addOnFailureListener(generalActivity) { e ->
                        MycLogging.logDebug("GeneralFragment: dynamicLink with error ${e.message}");
                    }
            }
        }
    }

    /**
     * Only the login binding is released; the cached screen bindings stay, so their getPersistent
     * methods can hand them back when the view is recreated. Players.releasePlayers runs on every
     * view destruction.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        Players.releasePlayers();
    }

    /**
     * Builds a new prompt and shows it at once. The three lambdas are the caller's hooks for
     * success, for a terminal error and for a single rejected attempt.
     */
    fun promptBiometric(
        question: String,
        biometricAuthenticationSucceededAction: () -> Unit,
        biometricAuthenticationErrorAction: () -> Unit,
        biometricAuthenticationFailedAction: () -> Unit
    ) {
        // The main executor makes every callback below run on the main thread, so the lambdas may
        // touch views directly.
        executor = ContextCompat.getMainExecutor(generalActivity)
        // Constructing BiometricPrompt with the fragment ties it to the fragment's lifecycle, and
        // the library expects this to happen while the fragment is in a valid state to host the
        // prompt.
        biometricPrompt = BiometricPrompt(this, executor, object: BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                MycLogging.logDebug("GeneralFragment: biometric authentication succeeded")
                biometricAuthenticationSucceededAction()
            }
            // Terminal outcome: the prompt has closed. This includes the user tapping the cancel
            // button, which arrives here as an error code rather than through a separate callback.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                MycLogging.logDebug("GeneralFragment: biometric authentication error")
                biometricAuthenticationErrorAction()
            }
            // A rejected attempt, such as an unrecognised fingerprint; the prompt stays open, so
            // this can fire several times before success or an error.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                MycLogging.logDebug("GeneralFragment: biometric authentication failed")
                biometricAuthenticationFailedAction()
            }
        })

        // A negative button text is required whenever device credentials are not allowed as a
        // fallback; without it, build() throws.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometricTitle))
            .setSubtitle(question)
            .setNegativeButtonText(getString(R.string.cancel))
            .build()

        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Returns true only when a strong biometric can be used right now. Every other status, such as
     * no hardware, nothing enrolled or a pending security update, yields false.
     */
    fun checkBiometricAvailability() : Boolean {
        var isAvailable = false;

        when(BiometricManager.from(generalActivity.applicationContext).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                isAvailable = true;
                MycLogging.logDebug("GeneralFragment: Biometric is available on this phone.")
            }
            else -> {
                isAvailable = false;
                MycLogging.logDebug("GeneralFragment: Biometric is unavailable on this phone.")
            }
        }

        return isAvailable;
    }

    // Sending the config logs via email
    fun sendLogs() {
        // Builds a send intent carrying the log dump and opens the system chooser; an IOException
        // from createLogsFile propagates out of this method before anything is shown.
        MycLogging.logDebug("GeneralFragment: SendLogs is being requested the configuration is being set up.")
        var logUri: Uri? = null

        val tempLogFile: File? = createLogsFile()
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "vnd.android.cursor.dir/email"

        emailIntent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("logs@support.example")
        )

        // This assignment replaces the earlier type, so the intent goes out as application/text.
        emailIntent.type = "application/text"
        if (tempLogFile != null) {
            // The authority string must match a FileProvider declared in the manifest, and the
            // file must lie under a path that provider's configuration exposes, or getUriForFile
            // throws IllegalArgumentException.
            logUri = FileProvider.getUriForFile(
                generalActivity,
                "com.cyteren.mobile.provider",
                tempLogFile
            )
            emailIntent.putExtra(
                Intent.EXTRA_STREAM,
                logUri
            )
        }

        val intent = Intent.createChooser(emailIntent, getString(R.string.sendLogsViaEmailTitle))

        // Read permission is granted to every package that resolves the chooser intent, so the app
        // picked from the chooser can open the attached content URI.
        val resInfoList =
            generalActivity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            generalActivity.grantUriPermission(
                packageName,
                logUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }

        MycLogging.logDebug("GeneralFragment: SendLogs is being requested the configuration is successful.")
        // startActivity goes through the fragment, so the fragment must be attached to its
        // activity at this point.
        startActivity(intent)
    }

    // Writing the logs into a file for sending via email.
    @Throws(IOException::class)
    private fun writeLogsToFile(filename: File?) {
        // logcat -d dumps the current log buffer and exits rather than streaming, and -f names the
        // output file. waitFor makes this method return only after the process has ended.
        MycLogging.logDebug("Started writing logs to file for sending logs via email.")
        val command = "logcat -d -f" + filename?.absolutePath
        // exec starts the logcat process and waitFor blocks until it has finished writing the file.
        Runtime.getRuntime().exec(command).waitFor()
        MycLogging.logDebug("Successfully finished writing logs to file for sending logs via email.")
    }

    /**
     * Recreates external-cache/logs/myc_logs.txt on every call, so each export replaces the
     * previous dump. externalCacheDir is asserted non-null, which throws when shared storage is
     * unavailable.
     */
    @Throws(IOException::class)
    private fun createLogsFile() : File {
        val path = File(generalActivity.applicationContext.externalCacheDir!!.getAbsolutePath(), "logs")
        Log.d(generalActivity.applicationContext.packageName, path.parent)
        if (!path.exists()) {
            // mkdirs is called inside the log message, so the directory is only created as a side
            // effect of building that string; removing the log line would stop the directory from
            // being created.
            MycLogging.logDebug("Successfully created directory for sending logs via email: ${path.mkdirs()}.")
        } else {
            MycLogging.logDebug("Directory for sending logs via email already exists.")
        }

        val tempLogFile = File(path, "myc_logs.txt")
        // Deleting and then recreating the file ensures no content from an earlier export remains;
        // createNewFile is likewise called from inside the log message.
        if (tempLogFile.exists()) tempLogFile.delete()
        MycLogging.logDebug("Successfully created file for sending logs via email: ${tempLogFile.createNewFile()}.")

        // Opening the stream truncates the file; it stays open while logcat writes to the same
        // path and is only flushed and closed afterwards.
        val outputStream = FileOutputStream(tempLogFile)

        writeLogsToFile(tempLogFile)

        outputStream.flush()
        outputStream.close()

        return tempLogFile
    }

    // Set, Reset and Getters for Cache binding
    fun getPersistentEventUserProfileBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentEventUserProfileBinding? {
        // Reuse pattern shared by every getPersistent method: the first call inflates against the
        // container for layout params without attaching. Later calls ignore the inflater and
        // container and return the same binding after removing its root from any current parent,
        // since adding a view that still has a parent throws IllegalStateException. The result is
        // never null despite the nullable type. Its flag is not cleared by the event-tab reset.
        if (eventUserProfileBinding == null) {
            eventUserProfileBinding = FragmentEventUserProfileBinding.inflate(inflater, container, false)
        } else {
            (eventUserProfileBinding?.root?.parent as? ViewGroup)?.removeView(eventUserProfileBinding!!.root)
        }
        return eventUserProfileBinding
    }

    /**
     * Favorites follows the same reuse pattern; favoritesHasInitializedBinding is also untouched
     * by the event-tab reset.
     */
    fun getPersistentFavoritesBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentFavoritesBinding? {
        if (favoritesBinding == null) {
            favoritesBinding = FragmentFavoritesBinding.inflate(inflater, container, false)
        } else {
            (favoritesBinding?.root?.parent as? ViewGroup)?.removeView(favoritesBinding!!.root)
        }
        return favoritesBinding
    }

    /**
     * The event info flag is one of the six cleared by resetEventTabsHasInitializedBinding, while
     * this cached binding itself survives the reset.
     */
    fun getPersistentEventInfoBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentEventInfoBinding? {
        if (eventInfoBinding == null) {
            eventInfoBinding = FragmentEventInfoBinding.inflate(inflater, container, false)
        } else {
            (eventInfoBinding?.root?.parent as? ViewGroup)?.removeView(eventInfoBinding!!.root)
        }
        return eventInfoBinding
    }

    /**
     * The agenda flag is reset along with the other event tabs; the binding returned is still the
     * first one inflated.
     */
    fun getPersistentAgendaBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentAgendaBinding? {
        if (agendaBinding == null) {
            agendaBinding = FragmentAgendaBinding.inflate(inflater, container, false)
        } else {
            (agendaBinding?.root?.parent as? ViewGroup)?.removeView(agendaBinding!!.root)
        }
        return agendaBinding
    }

    /**
     * The speakers flag is cleared by the event-tab reset; the view hierarchy is kept.
     */
    fun getPersistentSpeakersBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentSpeakersBinding? {
        if (speakersBinding == null) {
            speakersBinding = FragmentSpeakersBinding.inflate(inflater, container, false)
        } else {
            (speakersBinding?.root?.parent as? ViewGroup)?.removeView(speakersBinding!!.root)
        }
        return speakersBinding
    }

    /**
     * Stored in attendeesBinding and paired with networkingAttendeesHasInitializedBinding, which
     * the event-tab reset leaves alone.
     */
    fun getPersistentNetworkingAttendeesBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentNetworkingAttendeesBinding? {
        if (attendeesBinding == null) {
            attendeesBinding = FragmentNetworkingAttendeesBinding.inflate(inflater, container, false)
        } else {
            (attendeesBinding?.root?.parent as? ViewGroup)?.removeView(attendeesBinding!!.root)
        }
        return attendeesBinding
    }

    /**
     * Stored in conversationsBinding; its networking flag is not part of the event-tab reset.
     */
    fun getPersistentNetworkingConversationsBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentNetworkingConversationsBinding? {
        if (conversationsBinding == null) {
            conversationsBinding = FragmentNetworkingConversationsBinding.inflate(inflater, container, false)
        } else {
            (conversationsBinding?.root?.parent as? ViewGroup)?.removeView(conversationsBinding!!.root)
        }
        return conversationsBinding
    }

    /**
     * The partners flag is reset with the event tabs, unlike the partner collection and
     * representative flags that follow.
     */
    fun getPersistentPartnersBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentPartnersBinding? {
        if (partnersBinding == null) {
            partnersBinding = FragmentPartnersBinding.inflate(inflater, container, false)
        } else {
            (partnersBinding?.root?.parent as? ViewGroup)?.removeView(partnersBinding!!.root)
        }
        return partnersBinding
    }

    /**
     * Partner collections keep their flag across the event-tab reset, even though the partners
     * list flag is cleared.
     */
    fun getPersistentPartnersCollectionsBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentPartnerCollectionsBinding? {
        if (partnersCollectionsBinding == null) {
            partnersCollectionsBinding = FragmentPartnerCollectionsBinding.inflate(inflater, container, false)
        } else {
            (partnersCollectionsBinding?.root?.parent as? ViewGroup)?.removeView(partnersCollectionsBinding!!.root)
        }
        return partnersCollectionsBinding
    }

    /**
     * The active representatives flag is also outside the event-tab reset.
     */
    fun getPersistentPartnerActiveRepresentativesBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentPartnerActiveRepresentativesBinding? {
        if (partnerActiveRepresentativesBinding == null) {
            partnerActiveRepresentativesBinding = FragmentPartnerActiveRepresentativesBinding.inflate(inflater, container, false)
        } else {
            (partnerActiveRepresentativesBinding?.root?.parent as? ViewGroup)?.removeView(partnerActiveRepresentativesBinding!!.root)
        }
        return partnerActiveRepresentativesBinding
    }

    /**
     * The e-posters flag is cleared by the event-tab reset.
     */
    fun getPersistentEPostersBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentEpostersBinding? {
        if (ePostersBinding == null) {
            ePostersBinding = FragmentEpostersBinding.inflate(inflater, container, false)
        } else {
            (ePostersBinding?.root?.parent as? ViewGroup)?.removeView(ePostersBinding!!.root)
        }
        return ePostersBinding
    }

    /**
     * The e-poster collections flag is not cleared by the reset, in contrast to the e-posters
     * list.
     */
    fun getPersistentEPosterCollectionsBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentEposterCollectionsBinding? {
        if (ePosterCollectionsBinding == null) {
            ePosterCollectionsBinding = FragmentEposterCollectionsBinding.inflate(inflater, container, false)
        } else {
            (ePosterCollectionsBinding?.root?.parent as? ViewGroup)?.removeView(ePosterCollectionsBinding!!.root)
        }
        return ePosterCollectionsBinding
    }

    /**
     * Despite the shorter method name, this caches the marketplace categories binding, whose flag
     * is one of the six the event-tab reset clears.
     */
    fun getPersistentMarketplaceBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentMarketplaceCategoriesBinding? {
        if (marketplaceCategoriesBinding == null) {
            marketplaceCategoriesBinding = FragmentMarketplaceCategoriesBinding.inflate(inflater, container, false)
        } else {
            (marketplaceCategoriesBinding?.root?.parent as? ViewGroup)?.removeView(marketplaceCategoriesBinding!!.root)
        }
        return marketplaceCategoriesBinding
    }

    /**
     * The gamification flag survives the event-tab reset.
     */
    fun getPersistentGamificationBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentGamificationBinding? {
        if (gamificationBinding == null) {
            gamificationBinding = FragmentGamificationBinding.inflate(inflater, container, false)
        } else {
            (gamificationBinding?.root?.parent as? ViewGroup)?.removeView(gamificationBinding!!.root)
        }
        return gamificationBinding
    }

    /**
     * The social wall and social wall post screens each keep a separate cached binding and flag,
     * and neither flag is reset here.
     */
    fun getPersistentSocialWallBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentSocialWallBinding? {
        if (socialWallBinding == null) {
            socialWallBinding = FragmentSocialWallBinding.inflate(inflater, container, false)
        } else {
            (socialWallBinding?.root?.parent as? ViewGroup)?.removeView(socialWallBinding!!.root)
        }
        return socialWallBinding
    }

    /**
     * Kept separate from the wall binding, so a post screen and the wall can hold different views
     * at the same time.
     */
    fun getPersistentSocialWallPostBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentSocialWallPostBinding? {
        if (socialWallPostBinding == null) {
            socialWallPostBinding = FragmentSocialWallPostBinding.inflate(inflater, container, false)
        } else {
            (socialWallPostBinding?.root?.parent as? ViewGroup)?.removeView(socialWallPostBinding!!.root)
        }
        return socialWallPostBinding
    }

    /**
     * The auctions list and the single-auction screen are cached independently, so opening one
     * never detaches the other's root.
     */
    fun getPersistentAuctionsBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentAuctionsBinding? {
        if (auctionsBinding == null) {
            auctionsBinding = FragmentAuctionsBinding.inflate(inflater, container, false)
        } else {
            (auctionsBinding?.root?.parent as? ViewGroup)?.removeView(auctionsBinding!!.root)
        }
        return auctionsBinding
    }

    /**
     * The single-auction cache follows the same reuse rule; its flag is not part of the event-tab
     * reset.
     */
    fun getPersistentAuctionBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentAuctionBinding? {
        if (auctionBinding == null) {
            auctionBinding = FragmentAuctionBinding.inflate(inflater, container, false)
        } else {
            (auctionBinding?.root?.parent as? ViewGroup)?.removeView(auctionBinding!!.root)
        }
        return auctionBinding
    }

    /**
     * Only the flags change: the cached bindings are kept, so code reading these six flags sees
     * false while still getting the same views back from the getPersistent methods.
     */
    fun resetEventTabsHasInitializedBinding() {
        eventInfoHasInitializedBinding = false;
        agendaHasInitializedBinding = false;
        speakersHasInitializedBinding = false;
        partnersHasInitializedBinding = false;
        ePostersHasInitializedBinding = false;
        marketplaceCategoriesHasInitializedBinding = false;
    }
}
