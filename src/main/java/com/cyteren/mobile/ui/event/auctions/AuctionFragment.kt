/*
 * Shows one auction lot item. It reads the lot id, currency and menu restriction from its
 * arguments, then loads the lot through the activity-shared AuctionsViewModel and subscribes to
 * new-bid pushes. Each success state on the response LiveData redraws the header, profile and
 * Compose lot details. Bidding is a round trip through that same response: startBidding fetches
 * the bids, OK_GET_AUCTION_BIDS opens the bid-higher popup, and tryBidHigher sends
 * biddingHigherValue, whose success or error state shows a dialog. The popup lives in the
 * activity's layout, so it is reached through generalActivity rather than the binding.
 */
package com.cyteren.mobile.ui.event.auctions

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.cardview.widget.CardView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentAuctionBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.auctions.components.AuctionLotItemDetails
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils

/**
 * Acts as its own click listener for the close and profile icons, which onCreateView registers.
 */
class AuctionFragment : GeneralFragment(), OnClickListener {

    private lateinit var binding: FragmentAuctionBinding
    /**
     * The ViewModel is scoped to the activity, so its response is shared with other fragments of
     * that activity. LiveData hands the latest stored value to the observer as soon as it is
     * attached.
     */
    private val viewModel: AuctionsViewModel by activityViewModels()
    private lateinit var auctionLotItemId: String
    /**
     * Set from the arguments in onCreate. populateScreen replaces it with EUR when the argument
     * was missing or empty.
     */
    lateinit var currency: String
    private var menuRestriction = ""
    var auctionLotItemTitle = ""
    var userId = ""
    var userName = ""
    var userPhoto = ""
    var eventId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generalActivity = activity as GeneralActivity
        eventId = generalActivity.eventId
        // Interpolating a missing argument yields the text "null" rather than null, which is why
        // later checks compare against "null". arguments is asserted non-null, so the fragment
        // must be created with a bundle.
        auctionLotItemId = "${arguments!!.getString("auctionLotItemId")}"
        currency = "${arguments!!.getString("currency")}"
        menuRestriction = "${this.arguments?.getString("menuRestriction")}"

        // Registered with this fragment as lifecycle owner, so back presses go to the activity's
        // onBackPressed only while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            generalActivity.onBackPressed()
        }.isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = getPersistentAuctionBinding(inflater, container)!!

        // The lot is only loaded when the menu has no restriction text.
        if (menuRestriction.isEmpty() || menuRestriction == "null") {
            // The result of this request arrives through the response LiveData observed in
            // observeViewModel, which fills the screen.
            viewModel.getAuctionLotItem(
                Cache.getUserLogin(
                    generalActivity.applicationContext
                ).token!!,
                generalActivity.eventId,
                auctionLotItemId
            )
            val socketToken = Utils.generateSocketToken(
                Cache.getUserLogin(generalActivity.applicationContext),
                generalActivity.eventId
            )
            // Pushes from this subscription land in newBid, and each push reloads the lot. The
            // subscription is dropped in onDestroyView.
            viewModel.subscribeToAuctionNewBid(
                auctionLotItemId,
                socketToken,
                generalActivity.eventId
            )
        } else {
            // With a restriction no request is made, so only the restriction text is shown.
            binding.auctionRestriction.visibility = View.VISIBLE
            binding.auctionRestrictionDescription.text = menuRestriction
        }

        binding.auctionCloseIcon.setOnClickListener(this)
        binding.auctionProfileIcon.setOnClickListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached after onCreateView has started the requests. They use
        // viewLifecycleOwner, so they are removed together with the view.
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        generalActivity.eventKeepHorizontalMenuSelection()
        personalizeUI()
    }

    private fun observeViewModel() {

        val response = viewModel.response
        response.observe(viewLifecycleOwner) {
            MycLogging.logDebug("AuctionFragment: Event details are received and title and icon are " +
                    "being updated set.")

            when (it.uiState) {
                UiState.LOADING -> {
                    // Once the flag is set, later LOADING states leave the progress area alone,
                    // for example reloads triggered by new bids.
                    if (!auctionHasInitializedBinding)  {
                        binding.auctionProgressBarArea.visibility = View.VISIBLE
                        auctionHasInitializedBinding = true
                    }
                }
                UiState.OK_GET_AUCTION,
                UiState.OK_LOGGED_IN,
                UiState.OK_NOT_LOGGED_IN -> {
                    populateScreen()
                    populateAuction()

                    val title = viewModel.response.value?.responseData?.event
                        ?.auction?.title ?: ""
                    // The title is read after the screen is populated, from the event's auction,
                    // with "" when absent.
                    auctionLotItemTitle = title
                }
                UiState.OK_GET_AUCTION_BIDS -> {
                    openBidHigherPopup()
                }
                UiState.OK_AUCTION_BID_HIGHER -> {
                    MycLogging.logDebug("AuctionFragment: uiState -> " +
                            "UiState.OK_AUCTION_BID_HIGHER.")

                    generalActivity.displayCustomDialog(
                        generalActivity.supportFragmentManager,
                        "Bid successful"
                    )
                    // The popup is closed and the dimmed event container restored right after the
                    // success dialog is requested.
                    closeBidHigherPopup()
                }
                UiState.ERROR_AUCTION_BID_HIGHER -> {
                    MycLogging.logDebug("AuctionFragment: uiState -> " +
                            "UiState.ERROR_AUCTION_BID_HIGHER.")

                    generalActivity.displayCustomDialog(
                        generalActivity.supportFragmentManager,
                        it.error
                    ) {
                        // restoreResponse is passed as the dialog's callback rather than run here.
                        viewModel.restoreResponse()
                    }
                }
                else -> {}
            }
        }

        val newBid = viewModel.newBid
        // Every new-bid push refetches the whole lot. The result comes back through the response
        // observer and redraws the screen.
        newBid.observe(viewLifecycleOwner) {
            viewModel.getAuctionLotItem(
                Cache.getUserLogin(
                    generalActivity.applicationContext
                ).token!!,
                generalActivity.eventId,
                auctionLotItemId
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs even when onCreateView skipped the subscription because of a menu restriction.
        viewModel.unsubscribeFromAuctionNewBid()
    }

    private fun populateScreen() {

        // Auction user.
        if (viewModel.response.value?.responseData?.user
                ?.userProfile != null) {
            MycLogging.logDebug("AuctionFragment: userProfile is received.")
            val userPhotoUrl = viewModel.response.value?.responseData?.user?.userProfile?.image
            context?.let {
                Glide
                    .with(it)
                    .load(userPhotoUrl)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.auctionProfileIcon)
            }
            userId =
                Cache.getUserLogin(generalActivity.applicationContext).id!!
            // If preffered_name or image is null, interpolation stores the text "null" here.
            userName = "${viewModel.response.value?.responseData?.user?.userProfile?.preffered_name}"
            userPhoto = "${viewModel.response.value?.responseData?.user?.userProfile?.image}"
        }

        // Update primary color, logo and currency.
        if (viewModel.response.value?.responseData?.event != null) {
            val primaryColor = viewModel.response.value?.responseData?.event
                ?.skin?.primaryColor
            // Color.parseColor takes a hex form such as "#1A2B3C", which would color the header
            // with that value.
            binding.auctionHeader.setBackgroundColor(Color.parseColor(primaryColor))

            val logo = viewModel.response.value?.responseData?.event
                ?.logo
            context?.let {
                Glide
                    .with(it)
                    .load(logo)
                    .fitCenter()
                    .into(binding.auctionLogo)
            }

            // Only reached when the event is present. A currency argument of "" or "null" then
            // becomes EUR.
            if (currency.isEmpty() || currency == "null") {
                currency = "EUR"
            }
        }

        // Hidden even when neither user nor event came back, so any success state clears the
        // first-load progress area.
        binding.auctionProgressBarArea.visibility = View.GONE
    }

    /**
     * Used by the Compose popups to store the chosen amount, because the setter of
     * biddingHigherValue is private.
     */
    fun saveBiddingHigherValueToFragment(value: String) {
        biddingHigherValue = value
    }

    /**
     * -1 marks that no bid option is selected. openBidHigherPopup sets 0 again.
     */
    fun resetCurrentSelectedBidIndex() {
        currentSelectedBidIndex = -1
    }

    fun saveCurrentBidIndex(value: Int) {
        currentSelectedBidIndex = value
    }

    /**
     * Backed by Compose state, so composables holding this fragment recompose when it changes.
     * tryBidHigher sends whatever text it holds.
     */
    var biddingHigherValue by mutableStateOf("")
        private set

    var currentSelectedBidIndex by mutableIntStateOf(0)

    /**
     * The outcome arrives on the response observer as OK_AUCTION_BID_HIGHER or
     * ERROR_AUCTION_BID_HIGHER.
     */
    fun tryBidHigher() {
        viewModel.tryBidHigher(
            Cache.getUserLogin(
                generalActivity.applicationContext
            ).token!!,
            generalActivity.eventId,
            auctionLotItemId,
            biddingHigherValue
        )
    }

    /**
     * Starts the bidding flow. The bids result is reported as OK_GET_AUCTION_BIDS, which opens the
     * popup.
     */
    fun startBidding() {
        viewModel.getAuctionLotItemBids(
            Cache.getUserLogin(
                generalActivity.applicationContext
            ).token!!,
            generalActivity.eventId,
            auctionLotItemId
        )
    }

    private fun openBidHigherPopup() {

        generalActivity.closeAllMenus()

        // The event content is faded and the root given a gray background behind the popup.
        // closeBidHigherPopup undoes both.
        generalActivity.findViewById<LinearLayout>(R.id.event_container)!!.alpha = 0.4f
        generalActivity.findViewById<ConstraintLayout>(R.id.event_container_root)!!.background = ContextCompat.getDrawable(generalActivity,
            R.drawable.gray_bg)

        val auctionBids =
            viewModel.response.value?.responseData?.event?.auctionBids

        // Example: a first bid_value of "120" with options [150, 200] gives "150", while empty
        // options keep "120". If auctionBids is null, no value or content is set, but the popup
        // still becomes visible below.
        auctionBids?.let {
            // The first bid option, when present, takes precedence over the latest bid value.
            var default_bidding_value = auctionBids.bids?.getOrNull(0)?.bid_value ?: ""

            val auctionBidsOptions = auctionBids.options
            auctionBidsOptions?.let {
                // When options are present they override the bid value chosen above. An empty
                // options list keeps the bid value chosen above.
                default_bidding_value =
                    auctionBidsOptions.firstOrNull()?.toString() ?: default_bidding_value
            }

            saveBiddingHigherValueToFragment(default_bidding_value)
            // Index 0 marks the first option as selected, matching the default value just saved.
            saveCurrentBidIndex(0)

            generalActivity.findViewById<ComposeView>(R.id.auction_bid_higher_compose_view)!!
                .setContent {
                    AuctionsComposable.AuctionBidHigher(
                        auctionBids,
                        this@AuctionFragment
                    )
                }
        }

        binding.auctionProgressBarArea.visibility = View.GONE

        generalActivity.findViewById<CardView>(R.id.bid_higher_popup)!!
            .visibility = View.VISIBLE
    }

    /**
     * Rebuilds the bid-higher screen inside the popup. Disposing first drops the current
     * composition, such as the review screen. If auctionBids is null, the view is left disposed
     * and empty.
     */
    fun openEditPopup() {

        generalActivity.findViewById<ComposeView>(R.id.auction_bid_higher_compose_view)!!
            .disposeComposition()

        val auctionBids =
            viewModel.response.value?.responseData?.event?.auctionBids

        auctionBids?.let {
            generalActivity.findViewById<ComposeView>(R.id.auction_bid_higher_compose_view)!!
                .setContent {
                    AuctionsComposable.AuctionBidHigher(
                        auctionBids,
                        this@AuctionFragment
                    )
                }
        }
    }

    /**
     * Swaps the popup content to the review screen. That screen is given only the fragment, so it
     * works from the state held here.
     */
    fun openReviewBiddingOfferPopup() {
        generalActivity.findViewById<ComposeView>(R.id.auction_bid_higher_compose_view)!!
            .disposeComposition()

        generalActivity.findViewById<ComposeView>(R.id.auction_bid_higher_compose_view)!!
            .setContent {
                AuctionsComposable.ReviewBiddingOffer(
                    fragment = this@AuctionFragment
                )
            }
    }

    /**
     * Undoes the fading and gray background set in openBidHigherPopup. The popup's composition is
     * left in place.
     */
    fun closeBidHigherPopup() {
        generalActivity.findViewById<CardView>(R.id.bid_higher_popup)!!
            .visibility = View.GONE

        generalActivity.findViewById<LinearLayout>(R.id.event_container)!!.alpha = 1F
        generalActivity.findViewById<ConstraintLayout>(R.id.event_container_root)!!.background =
            ContextCompat.getDrawable(generalActivity, R.drawable.white_background)
    }


    private fun personalizeUI() {

    }

    private fun populateAuction() {
        // Disposing before setContent rebuilds the lot details on every success state, including
        // each reload after a new bid.
        binding.auctionComposeView.disposeComposition()
        binding.auctionComposeView.setContent {
            AuctionLotItemDetails(
                viewModel = viewModel,
                userId = Cache.getUserLogin(
                    generalActivity.applicationContext
                ).id!!,
                fragment = this@AuctionFragment
            )
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Suppress("DEPRECATION")
    override fun onClick(v: View?) {
        // Only the two icons registered in onCreateView are handled; other ids fall through and
        // are ignored.
        when (v!!.id) {
            R.id.auction_close_icon -> generalActivity.onBackPressed()
            R.id.auction_profile_icon -> {
                SectionsRedirectEngine.redirectTo(
                    destination = Section.PROFILE,
                    generalActivity = generalActivity
                )
            }
            else -> {}
        }
    }
}
