/*
 * Shows one speaker's details for the current event and lets the user mark or unmark that speaker
 * as a favorite. onCreate reads the speakerId argument and asks the activity-scoped
 * SpeakersViewModel for the speaker. onViewCreated then observes the view model's response
 * LiveData, and each UiState either shows the progress overlay, repopulates header images,
 * favorite state and speaker details, or flips the favorite state and shows a dialog. The favorite
 * icon's tag string is the state shared between the populate methods and onClick, and it decides
 * whether a tap adds or removes the favorite.
 */
package com.cyteren.mobile.ui.event.speakers

import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentSpeakerBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.MyChrome
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.favorites.FavoritesType
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging

class SpeakerFragment : GeneralFragment(), View.OnClickListener {
    private lateinit var binding: FragmentSpeakerBinding

    /**
     * Scoped to the host activity, so the latest response survives view recreation, and LiveData
     * replays it to a new observer straight away.
     */
    private val viewModel: SpeakersViewModel by activityViewModels()

    private lateinit var speakerId: String

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        generalActivity = (activity as GeneralActivity)

        // A missing arguments bundle throws, while a missing key gives a null String? whose
        // toString() is the literal text "null".
        speakerId = arguments!!.getString("speakerId").toString()

        // Registered with this fragment as lifecycle owner, so back presses reach the activity
        // only while this fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            generalActivity.onBackPressed()
        }.isEnabled = true

        // Issued before the view exists; the result is picked up once observeResponse starts
        // observing in onViewCreated. Throws if no stored login token exists.
        viewModel.getSpeaker(Cache.getUserLogin(generalActivity.applicationContext).token!!, generalActivity.eventId, speakerId)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSpeakerBinding.inflate(inflater, container, false)

        // All three clickable views go to this fragment's onClick, which tells them apart by view
        // id.
        binding.speakerCloseIcon.setOnClickListener(this)
        binding.speakerProfileIcon.setOnClickListener(this)
        binding.speakerFavoriteCardView.setOnClickListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched afterwards.
        observeResponse()
    }

    override fun onResume() {
        super.onResume()

        generalActivity.eventKeepHorizontalMenuSelection()
        //shadow under the main title bar and rounded edge of the title
        binding.speakersMainTitle.outlineProvider =
        object : ViewOutlineProvider() {override fun getOutline(view: View?, outline: Outline?) {
            if (outline != null) {
                // The rectangle reaches 60 px below the view, so with clipping only the top
                // corners look rounded; a 400x120 view gets a 0,0,400,180 rect with radius 60,
                // whose bottom corners fall outside the view.
                outline.setRoundRect(0, 0, view!!.width, (view.height + 60f).toInt(), 60f)
            }
        }
        }
        binding.speakersMainTitle.clipToOutline = true
    }

    private fun observeResponse() {
        viewModel.response.observe(this.viewLifecycleOwner) { response ->
            MycLogging.logDebug( "SpeakersFragment: Event details are received and title and icon are being updated set." )
            // States not listed fall into the empty else and leave the screen unchanged.
            when (response.uiState) {

                UiState.LOADING -> {
                    binding.speakersProgressBarArea.visibility = View.VISIBLE
                }
                // populateSpeaker runs last because it hides the progress overlay after filling
                // the details.
                UiState.OK_NOT_LOGGED_IN, UiState.OK_LOGGED_IN, UiState.OK_GET_SPEAKER -> {
                    populateScreen()
                    populateSpeaker()
                }
                // Only the icon, tag and title change here; the favorites list in the response is
                // not reread.
                UiState.OK_FAVORITE_ADDED -> {
                    updateUIFavoriteOn()
                    generalActivity.displayCustomDialog(generalActivity.getSupportFragmentManager(),
                        "Speaker was added to your favorites"
                    )

                }
                UiState.OK_FAVORITE_REMOVED -> {
                    updateUIFavoriteOFF()
                    generalActivity.displayCustomDialog(generalActivity.getSupportFragmentManager(),
                        "Speaker was removed from your favorites"
                    )
                }
                else -> {
                }
            }
        }
    }

    private fun populateScreen() {
        //reload user icon
        if (viewModel.response.value?.responseData?.user?.userProfile != null) {

            MycLogging.logDebug( "SpeakersFragment: userProfile is received." )
            context?.let {
                Glide
                    .with(it)
                    .load(viewModel.response.value?.responseData?.user?.userProfile?.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.speakerProfileIcon)
            }
        }

        if (viewModel.response.value?.responseData?.event != null) {

            context?.let {
                Glide
                    .with(it)
                    .load(viewModel.response.value?.responseData?.event?.logo)
                    .placeholder(R.drawable.avatar_dark)
                    .fitCenter()
                    .error(R.drawable.avatar_dark)
                    .into(binding.speakerLogo)
            }
        }

        if (viewModel.response.value?.responseData?.favorites != null) {
            // A favorite counts only if it passes all three filters: speaker type, current
            // eventId, then this speakerId. For example, a speaker favorite stored for another
            // event is dropped by the second filter.
            val favoritesSpeaker = viewModel.response.value?.responseData?.favorites?.filter {it.object_type == FavoritesType.SPEAKER.type  }
            val favoritesSpeakerEvent = favoritesSpeaker?.filter {it.id_event == generalActivity.eventId  }
            val favoritesSpeakerEventUnique = favoritesSpeakerEvent?.filter {it.id_object == speakerId  }
            // With a non-null favorites list the filtered result is non-null too, so an empty
            // match sets the icon off and any match sets it on.
            if (favoritesSpeakerEventUnique?.isEmpty() == true) updateUIFavoriteOFF()
            else updateUIFavoriteOn()
        }else {
            updateUIFavoriteOFF()
        }

    }

    private fun populateSpeaker() {
        // let is called without ?., so the null check inside decides; with no speakerDetailed only
        // the progress overlay is hidden.
        viewModel.response.value?.responseData?.event?.speakerDetailed.let {
            if (it != null) {
                // Each name part is trimmed before the two are joined with one space.
                binding.speakerName.text = it.firstname.trim() + " " + it.lastname.trim()
                binding.speakerTitle.text = it.jobTitle
                populateWebViewWithContent(it.bio)
                // A null company and an empty company both clear the company text.
                if ((it.company?.length ?: 0) > 0)   binding.speakerCompany.text = it.company.toString()
                else binding.speakerCompany.text = ""
                //image
                context?.let { context ->
                    Glide
                        .with(context)
                        .load(it.image)
                        .placeholder(R.drawable.avatar_dark)
                        .circleCrop()
                        .error(R.drawable.avatar_dark)
                        .into(binding.speakerIcon)
                }
                // The adapter is only replaced when sessions are present; otherwise the list keeps
                // whatever adapter it had.
                if (it.sessionsAsObject != null) {
                    binding.speakerSessionsRecyclerView.layoutManager = LinearLayoutManager(activity)
                    binding.speakerSessionsRecyclerView.adapter = SpeakerSessionsAdapter(
                        generalActivity as AppCompatActivity,
                        generalActivity.eventId,
                        it.sessionsAsObject!!
                    )
                }
            }
        }
        binding.speakersProgressBarArea.visibility = View.GONE

    }
    /**
     * Each call resets the cache and form data, then loads the bio as HTML with no base URL; a
     * null bio shows an empty page.
     */
    private fun populateWebViewWithContent(data: String?) {
        binding.speakerWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.speakerWebView.clearFormData()
        binding.speakerWebView.clearCache(true)
        binding.speakerWebView.settings.javaScriptEnabled = true
        binding.speakerWebView.settings.allowContentAccess = false
        binding.speakerWebView.settings.allowFileAccess = false
        binding.speakerWebView.settings.domStorageEnabled = true
        // A transparent background lets the layout behind the bio show through.
        binding.speakerWebView.setBackgroundColor(0x00000000)
        binding.speakerWebView.webChromeClient = WebChromeClient()
        // Assigned last, so MyChrome is the chrome client in effect.
        binding.speakerWebView.webChromeClient = MyChrome(generalActivity)
        binding.speakerWebView.loadDataWithBaseURL(null, data ?: "", "text/html", "utf-8", null)
    }

    private fun updateUIFavoriteOn() {
        binding.speakerFavoriteIcon.setImageResource(R.drawable.baseline_star_rate_on_24)
        // onClick compares against this exact tag text, so these strings must match the check in
        // onClick.
        binding.speakerFavoriteIcon.tag = "FAVORITE_ITEM_ON"
        binding.speakerFavoriteTitle.text = "Remove from favorites"
    }

    private fun updateUIFavoriteOFF() {
        binding.speakerFavoriteIcon.setImageResource(R.drawable.baseline_star_rate_off_24)
        binding.speakerFavoriteIcon.tag = "FAVORITE_ITEM_OFF"
        binding.speakerFavoriteTitle.text = "Add to favorites"
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.speaker_close_icon -> {
                generalActivity.onBackPressed()
            }
            R.id.speaker_profile_icon -> {
                SectionsRedirectEngine.redirectTo(Section.PROFILE,generalActivity)

            }
            R.id.speaker_favorite_card_view -> {
                // Any tag other than the OFF text leads to removal, including a null tag if no
                // response has been rendered yet.
                if (binding.speakerFavoriteIcon.tag == "FAVORITE_ITEM_OFF") {
                    viewModel.addFavorite(Cache.getUserLogin(generalActivity.applicationContext).token!!, speakerId, FavoritesType.SPEAKER.type, generalActivity.eventId)
                } else {
                    // Removal sends only the speakerId, without the favorite type or event id that
                    // adding sends.
                    viewModel.removeFavorite(Cache.getUserLogin(generalActivity.applicationContext).token!!, speakerId)
                }
            }
        }
    }
}
