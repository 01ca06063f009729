/*
 * Shows a scanned user's profile inside an event and lets the viewer save that person as a phone
 * contact. On creation it reads the scanned hash from the arguments. When both the hash and the
 * activity's event id are set, it asks the activity-scoped view model for the profile, which a
 * Compose screen renders from a state flow. The download action asks the view model for a vCard,
 * and the observer decodes it, parses its lines and opens the system contact-insert screen. The
 * back button and the close icon both return to the event info section.
 */
package com.cyteren.mobile.ui.event.scanqruserprofile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.google.accompanist.themeadapter.material.MdcTheme
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentScanQrUserProfileBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.qrUserProfile.QrUserProfileScreenContent

class ScanQrUserProfileFragment : GeneralFragment() {

    /**
     * Defaults to an empty string when the argument is absent, which stops the profile request in
     * onCreate.
     */
    lateinit var hash: String

    private val viewModel: ScanQrUserProfileViewModel by activityViewModels()
    private var fragmentBinding: FragmentScanQrUserProfileBinding? = null
    private val binding get() = fragmentBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hash = arguments?.getString("scanQrUserHash") ?: ""

        // Assigned before any other use of generalActivity; the cast throws if the host is not a
        // GeneralActivity.
        generalActivity = activity as GeneralActivity
        if (hash.isNotEmpty() && generalActivity.eventId.isNotEmpty()) {
            initiateUserData()
        }
        // Bound to this fragment's lifecycle, so the back press leads to event info only while
        // this fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            getToEventInfoFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding and the Compose content are built once per view; onDestroyView clears the
        // binding, so a new view rebuilds both.
        if (fragmentBinding == null) {
            fragmentBinding = FragmentScanQrUserProfileBinding.inflate(inflater, container, false)
            binding.scanQrUserProfileCompose.setContent {
                MdcTheme {
                    QrUserProfileScreenContent(
                        viewModel.profile.collectAsState().value,
                        { onDownloadVCardPressed() }
                    )
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initiateTopBar()
        listenToClickEvens()
        listenToEvents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws until onCreateView runs again.
        fragmentBinding = null
    }

    private fun listenToEvents() {
        viewModel.vCard.observe(viewLifecycleOwner) { vCardBase64 ->
            if (vCardBase64.isNotEmpty()) {
                // The payload is Base64 text; Base64.decode throws IllegalArgumentException on
                // malformed input.
                val vCardContent = String(Base64.decode(vCardBase64, Base64.DEFAULT), Charsets.UTF_8)
                val vCardMap = mutableMapOf<String, MutableList<String>>()
                // Each line splits at its first colon only, so values that contain colons stay
                // whole; "TEL;WORK: 555 12" gives key "TEL;WORK" and value "555 12". Lines without
                // a colon are skipped, and trim removes a trailing "\r" from CRLF lines.
                vCardContent.split("\n").forEach { line ->
                    val parts = line.split(":", limit = 2)
                    if (parts.size == 2) {
                        val key = parts[0].trim()
                        val value = parts[1].trim()
                        // Repeated keys keep every value in order, but only the first is used
                        // below.
                        if (!vCardMap.containsKey(key)) {
                            vCardMap[key] = mutableListOf(value)
                        } else vCardMap[key]?.add(value)
                    }
                }
                // Missing fields become empty strings, so the contact screen still opens with
                // blank entries.
                val fullName = vCardMap[FULL_NAME_KEY]?.firstOrNull() ?: ""
                val mail = vCardMap[MAIL_KEY]?.firstOrNull() ?: ""
                val phoneNumber = vCardMap[PHONE_NUMBER_KEY]?.firstOrNull() ?: ""
                saveContact(fullName, phoneNumber, mail)
            }
        }
    }

    /**
     * Reads the response value once, at view creation, so later responses do not update the
     * header; Color.parseColor throws on an unparseable primaryColor.
     */
    private fun initiateTopBar() {
        (viewModel.response.value as MyResponse?)
            ?.responseData
            ?.user
                ?.userProfile
                    ?.let { profile ->
                            context?.let {
                        Glide.with(it)
                            .load(profile.image)
                            .placeholder(R.drawable.avatar_dark)
                            .circleCrop()
                            .error(R.drawable.avatar_dark)
                            .into(binding.scanQrUserProfileProfileImage)
                    }
                }

         (viewModel.response.value as MyResponse?)
            ?.responseData
            ?.event
            ?.let { event ->
                binding.scanQrUserProfileHeader
                    .setBackgroundColor(Color.parseColor(event.skin.primaryColor))
                context?.let {
                    Glide.with(it)
                        .load(event.logo)
                        .placeholder(R.drawable.avatar_dark)
                        .fitCenter()
                        .error(R.drawable.avatar_dark)
                        .into(binding.scanQrUserProfileLogo)
                }
        }
    }

    private fun listenToClickEvens() {
        binding.scanQrUserProfileCloseIcon.setOnClickListener {
            getToEventInfoFragment()
        }
        binding.scanQrUserProfileProfileImage.setOnClickListener {
            SectionsRedirectEngine.redirectTo(
                Section.PROFILE,
                generalActivity
            )
        }
    }

    private fun initiateUserData() {
        val token =
            context?.let { Cache.getUserLogin(it.applicationContext).token }
        // Throws if the fragment has no context yet; the profile reaches the screen through the
        // view model's profile flow.
        viewModel.getUserProfile(token!!, generalActivity.eventId, hash)
    }

    //invoked by the download action of the compose screen
    private fun onDownloadVCardPressed() {
        val token =
            context?.let { Cache.getUserLogin(it.applicationContext).token }
        // The result returns through the vCard observer in listenToEvents, which opens the contact
        // editor.
        viewModel.getVCard(token!!, generalActivity.eventId, hash)
    }

    private fun getToEventInfoFragment() {
        SectionsRedirectEngine.redirectTo(Section.EVENT_INFO, generalActivity, isPop = true)
        // Keeps the event menu's highlighted option in step with the event info section.
        EventMenu.changeMenuOption(
            generalActivity as AppCompatActivity,
            EventMenu.eventInfoFragment,
            false
        )
    }

    private fun saveContact(fullName: String, phoneNumber: String, mail: String) {
        // ACTION_INSERT with the raw-contact type opens the contacts app's editor prefilled;
        // nothing is stored until the user confirms there.
        val intent = Intent(Intent.ACTION_INSERT).apply {
            type = ContactsContract.RawContacts.CONTENT_TYPE
            putExtra(ContactsContract.Intents.Insert.NAME, fullName)
            putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber)
            putExtra(ContactsContract.Intents.Insert.EMAIL, mail)
        }

        // Throws ActivityNotFoundException if no installed app handles contact insertion.
        startActivity(intent)
    }
}
