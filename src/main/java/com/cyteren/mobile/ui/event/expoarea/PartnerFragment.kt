/*
 * Shows the detail page of one partner within an event. onCreate reads the partner id and asks the
 * activity-scoped PartnersViewModel for its details. onViewCreated observes that ViewModel's
 * response LiveData, and populateScreen fills the header, profile image, name, action menu, HTML
 * description, image and optional video from the latest response. The favorite state lives in the
 * star icon's tag: a click on the favorite card reads the tag to choose between addFavorite and
 * removeFavorite, and the icon only changes when the resulting UiState arrives. Because the
 * ViewModel is shared with the activity, a response may describe another partner, so
 * populateScreen compares ids before filling partner fields.
 */
package com.cyteren.mobile.ui.event.expoarea

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.SimpleExoPlayer
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentPartnerBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.PartnerDetails
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.favorites.FavoritesType
import com.cyteren.mobile.ui.event.eventinfo.Players
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils

/**
 * Partner page.
 *
 */
class PartnerFragment : GeneralFragment(), View.OnClickListener {

    // Partner id.
    private lateinit var partnerId: String

    // View binding
    private lateinit var binding: FragmentPartnerBinding

    // Shared ViewModel.
    private val viewModel: PartnersViewModel by activityViewModels()

    /**
     * Sends the details request before any view exists, and the observer is only attached in
     * onViewCreated. Requires non-null arguments and a cached login with a non-null token;
     * otherwise the non-null assertions throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get GeneralActivity
        generalActivity = activity as GeneralActivity

        // Get partner id from the arguments.
        partnerId = arguments!!.getString("partnerId").toString()

        // Get user token.
        val userToken = Cache.getUserLogin(generalActivity.applicationContext).token!!

        // Request partner details.
        viewModel.getPartner(userToken, generalActivity.eventId, partnerId)
    }

    /**
     * Only inflates the layout and wires the views; no data is shown until the observer in
     * onViewCreated receives a response.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // View binding.
        binding = FragmentPartnerBinding.inflate(inflater, container, false)

        // Setting the RecyclerView.
        binding.partnerActionsRecyclerView.layoutManager = LinearLayoutManager(context)
        // With nested scrolling off, the menu list does not take part in nested scrolling on its
        // own; it scrolls with the rest of the page.
        binding.partnerActionsRecyclerView.isNestedScrollingEnabled = false

        // Set up onclick events.
        binding.partnerCloseIcon.setOnClickListener(this)
        // All three listeners go to this fragment's onClick, which tells them apart by view id.
        binding.partnerProfileIcon.setOnClickListener(this)
        binding.partnerFavoriteCardView.setOnClickListener(this)

        // Return the View.
        return binding.root
    }

    /**
     * LiveData delivers its current value to a new observer, so coming back to this screen fills
     * it again from the last response; registered once per view, so a resume adds none.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observe ViewModel responses.
        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner) { it ->
            MycLogging.logDebug("PartnerFragment: Partner details are received and title and icon are being updated set.")
            // Only the listed states act. Any other state leaves the screen as it is, so a
            // progress bar shown for LOADING stays visible until an OK state arrives.
            when (it.uiState) {
                UiState.LOADING -> {
                    // Display progress bar.
                    binding.partnerProgressBarArea.visibility = View.VISIBLE
                }

                // Both login states are filled the same way; populateScreen skips the profile
                // image when the response carries no user profile.
                UiState.OK_NOT_LOGGED_IN -> {
                    populateScreen()
                }

                UiState.OK_LOGGED_IN -> {
                    populateScreen()
                }

                // Changes only the star and shows a dialog. The screen is not repopulated, so the
                // favorites list in the response is not re-read here.
                UiState.OK_FAVORITE_ADDED -> {
                    updateUIFavoriteOn()
                    // Display feedback message.
                    generalActivity.displayCustomDialog(
                        generalActivity.supportFragmentManager,
                        "Partner was added to your favorites"
                    )
                }

                UiState.OK_FAVORITE_REMOVED -> {
                    updateUIFavoriteOFF()
                    // Display feedback message.
                    generalActivity.displayCustomDialog(
                        generalActivity.supportFragmentManager,
                        "Partner was removed from your favorites"
                    )
                }

                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    // Populate screen.
    private fun populateScreen() {

        // Every section reads viewModel.response.value, the latest value, rather than the observer
        // argument. context?.let skips image loading when the fragment is not attached.
        viewModel.response.value?.responseData?.user?.userProfile?.let { userProfile ->
            MycLogging.logDebug("PartnerFragment: userProfile is received.")
            // Set user profile image.
            context?.let { ctx ->
                Glide.with(ctx)
                    .load(userProfile.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.partnerProfileIcon)
            }
        }

        // Color.parseColor accepts forms such as "#1A2B3C" and throws IllegalArgumentException for
        // a string it cannot parse.
        viewModel.response.value?.responseData?.event?.let { event ->
            binding.partnerHeader.setBackgroundColor(Color.parseColor(event.skin.primaryColor))
            context?.let { ctx ->
                Glide.with(ctx)
                    .load(event.logo)
                    .placeholder(R.drawable.avatar_dark)
                    .fitCenter()
                    .error(R.drawable.avatar_dark)
                    .into(binding.partnerEventLogo)
            }
        }

        // A response left over from another partner (for example id "12" while this page shows
        // "7") fails this check. In that case name, menu, description, image and video stay
        // unchanged, but the progress bar is still hidden and the favorite star is still computed
        // below.
        viewModel.response.value?.responseData?.partner?.let { partner ->
            if (partnerId == partner.id) {
                // The title is HTML-decoded before display; a null title sets the text to null.
                binding.partnerName.text = partner.title?.let { Utils.decodeHTMLToString(it) }

                // Adapter.
                val adapter =
                    if (activity != null) {
                        // The adapter is built only while the fragment is attached to an activity,
                        // and the non-null assertion that follows requires that.
                        PartnerMenuAdapter(
                            generalActivity.applicationContext,
                            processMenu(partner),
                            generalActivity,
                            generalActivity.eventId,
                            partnerId
                        )
                    } else {
                        null
                    }

                binding.partnerActionsRecyclerView.adapter = adapter!!

                // Description.
                binding.partnerDescription.settings.javaScriptEnabled = true
                // JavaScript and DOM storage are on; content and file access are off.
                // loadWithOverviewMode starts the page zoomed out to fit its width.
                binding.partnerDescription.settings.allowContentAccess = false
                binding.partnerDescription.settings.allowFileAccess = false
                binding.partnerDescription.settings.domStorageEnabled = true
                binding.partnerDescription.settings.loadWithOverviewMode = true
                // Loads the HTML with no base URL and no history URL; a null content leaves the
                // WebView with whatever it showed before.
                partner.content?.let { descrition ->
                    binding.partnerDescription.loadDataWithBaseURL(
                        null,
                        descrition, "text/html", "UTF-8", null
                    )
                }

                // Loads the partner image with no placeholder or error drawable, unlike the other
                // images on this page.
                context?.let { ctx ->
                    Glide.with(ctx)
                        .load(partner.image)
                        .into(binding.partnerIcon)
                }

                // Video.
                if (!partner.video.isNullOrEmpty()) {
                    // The video area is only made visible, never hidden, so when there is no video
                    // it keeps the layout's own visibility. Only the last path segment reaches
                    // Utils.prepareVideo: ".../media/intro.mp4" gives "intro.mp4".
                    binding.partnerVideoVideoRl.visibility = View.VISIBLE

                    // Get video name from URL.
                    val videoName = partner.video?.split("/")?.last()

                    // Create player instance; the one it replaces is released, and each is
                    // registered so that leaving the screen releases it.
                    binding.partnerVideoPlayer?.player?.release()
                    // The new player is built from the application context, not the fragment, so
                    // it is released by the Players registry rather than by this view's lifecycle.
                    val player =
                        SimpleExoPlayer.Builder(generalActivity.applicationContext).build()
                    Players.addPlayer(player)

                    // Set player object.
                    binding.partnerVideoPlayer?.player = player

                    // Prepare the video on the player.
                    Utils.prepareVideo(
                        generalActivity,
                        player, videoName
                    )
                }
            }
        }

        // Hide progress bar.
        binding.partnerProgressBarArea.visibility = View.GONE

        // The star is on only if some favorite has the partner type, this event's id and this
        // partner's id. For example, a favorite for the same partner id in another event does not
        // count. A null or non-matching list turns it off.
        if (viewModel.response.value?.responseData?.favorites != null) {
            val favorites =
                viewModel.response.value?.responseData?.favorites!!
                    .filter { it.object_type == FavoritesType.PARTNER.type }
                    .filter { it.id_event == generalActivity.eventId }
                    .filter { it.id_object == partnerId }
            if (favorites.isEmpty()) {
                updateUIFavoriteOFF()
            } else {
                updateUIFavoriteOn()
            }
        } else {
            updateUIFavoriteOFF()
        }
    }

    // Process the menu to be loaded.
    private fun processMenu(partner: PartnerDetails): List<PartnerMenuItem> {

        // The menu order is fixed by the order of these checks: representatives, website,
        // projects, gamification, then TikTok, Twitter, Facebook, LinkedIn and Instagram. A
        // partner with none of them yields an empty list.
        val menu = ArrayList<PartnerMenuItem>()

        // Teams.
        if (partner.teamMembers?.isNotEmpty() == true) {
            // The representatives entry needs both a non-empty teamMembers and a non-empty
            // chatUsers_2. Its payload is an empty string, as is the payload of the projects
            // entry.
            if (partner.chatUsers_2?.isNotEmpty() == true) {
                menu.add(
                    PartnerMenuItem(
                        PartnerMenuItemType.ACTIVE_REPRESENTATIVES,
                        ""
                    )
                )
            }
        }

        // Website.
        if (!partner.website.isNullOrEmpty()) {
            menu.add(
                PartnerMenuItem(
                    PartnerMenuItemType.WEBSITE,
                    partner.website
                )
            )
        }

        // Projects.
        if (partner.projects?.isNotEmpty() == true) {
            menu.add(
                PartnerMenuItem(
                    PartnerMenuItemType.PROJECTS,
                    ""
                )
            )
        }

        // Gamification URL.
        if (!partner.gamificationUrl.isNullOrEmpty()) {
            // The gamification link is added with the DEFAULT item type.
            menu.add(
                PartnerMenuItem(
                    PartnerMenuItemType.DEFAULT,
                    partner.gamificationUrl
                )
            )
        }

        // Social Media.
        partner.socialMediaLinks_2?.let { it ->
            if (!it["tiktok"].isNullOrEmpty()) {
                // Keys are matched exactly in lowercase; a missing or empty value is skipped, and
                // other keys are ignored. The non-null assertion relies on the value read for the
                // check.
                menu.add(
                    PartnerMenuItem(
                        PartnerMenuItemType.SOCIAL_MEDIA_LINKS_TIKTOK,
                        it["tiktok"]!!
                    )
                )
            }
            if (!it["twitter"].isNullOrEmpty()) {
                menu.add(
                    PartnerMenuItem(
                        PartnerMenuItemType.SOCIAL_MEDIA_LINKS_TWITTER,
                        it["twitter"]!!
                    )
                )
            }
            if (!it["facebook"].isNullOrEmpty()) {
                menu.add(
                    PartnerMenuItem(
                        PartnerMenuItemType.SOCIAL_MEDIA_LINKS_FACEBOOK,
                        it["facebook"]!!
                    )
                )
            }
            if (!it["linkedin"].isNullOrEmpty()) {
                menu.add(
                    PartnerMenuItem(
                        PartnerMenuItemType.SOCIAL_MEDIA_LINKS_LINKEDIN,
                        it["linkedin"]!!
                    )
                )
            }
            if (!it["instagram"].isNullOrEmpty()) {
                menu.add(
                    PartnerMenuItem(
                        PartnerMenuItemType.SOCIAL_MEDIA_LINKS_INSTAGRAM,
                        it["instagram"]!!
                    )
                )
            }
        }

        // The list is built fresh on every populateScreen call, so a new response replaces the
        // menu rather than appending to it.
        return menu
    }

    // Update screen to show the partner as a favorite.
    private fun updateUIFavoriteOn() {
        // Set favorite image to be a golden star (favorite on).
        binding.partnerFavoriteIcon.setImageResource(
            R.drawable.baseline_star_rate_on_24
        )

        // Mark favorite icon as on.
        binding.partnerFavoriteIcon.tag = "FAVORITE_ITEM_ON"
    }

    // Update screen to show the partner not as a favorite.
    private fun updateUIFavoriteOFF() {
        // Set favorite image to be a normal star (favorite off).
        binding.partnerFavoriteIcon.setImageResource(
            R.drawable.baseline_star_rate_off_24
        )

        // Mark favorite icon as off.
        binding.partnerFavoriteIcon.tag = "FAVORITE_ITEM_OFF"
    }

    // OnClick events.
    override fun onClick(view: View?) {
        // Only the three views wired in onCreateView reach this method. Any other id falls through
        // the when without an action.
        when (view!!.id) {
            // generalActivity.exitEvent is called without any other step from this fragment.
            R.id.partner_close_icon -> {
                generalActivity.exitEvent()
            }
            // Delegates navigation to SectionsRedirectEngine with the PROFILE section.
            R.id.partner_profile_icon -> {
                SectionsRedirectEngine.redirectTo(
                    Section.PROFILE,
                    generalActivity
                )
            }
            // Any tag other than "FAVORITE_ITEM_OFF", including no tag at all, takes the remove
            // branch. The icon is not touched here; it flips only when the ViewModel reports
            // OK_FAVORITE_ADDED or OK_FAVORITE_REMOVED, so a repeat click before that response
            // sends the same request again.
            R.id.partner_favorite_card_view -> {
                // Add or remove partner from favorites.
                if (binding.partnerFavoriteIcon.tag == "FAVORITE_ITEM_OFF") {
                    // Get user token.
                    val userToken = Cache.getUserLogin(generalActivity.applicationContext).token!!
                    // Add partner to favorites.
                    viewModel.addFavorite(
                        userToken,
                        partnerId,
                        FavoritesType.PARTNER.type,
                        generalActivity.eventId
                    )
                } else {
                    // Get user token.
                    val userToken = Cache.getUserLogin(generalActivity.applicationContext).token!!
                    // Remove partner from favorites.
                    viewModel.removeFavorite(userToken, partnerId)
                }
            }
        }
    }
}
