package com.cyteren.mobile.ui.event.marketplace

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentMarketplaceFiltersBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.event.marketplace.components.MarketplaceFilter
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.engine.model.utils.UiState

/**
 * Fragment that manages the marketplace filters screen.
 */
class MarketplaceFiltersFragment : GeneralFragment(), View.OnClickListener {
    /* Reference to view binding. */
    private lateinit var binding: FragmentMarketplaceFiltersBinding

    /* Reference to the View Model for sharing information between fragments. */
    private val viewModel: MarketplaceViewModel by activityViewModels()

    /**
     * Filled in onCreate from the "menuRestriction" argument. toString() runs on a nullable value,
     * so a missing argument is stored as the text "null", never as an empty string.
     */
    private var menuRestriction: String = ""

    /** Life Cycle Section **/

    /**
     * Called when the fragment is first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* Get a reference of the general activity. */
        generalActivity = activity as GeneralActivity

        // Get arguments passed
        menuRestriction = arguments?.getString("menuRestriction").toString()

        /* Get the proper action when the user taps the back button. */
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The callback is bound to this fragment's lifecycle, so it stops intercepting back
            // presses once the fragment is destroyed. While it is active it routes the press to
            // the activity's own back handling.
            generalActivity.onBackPressed()
        }.let {
            it.isEnabled = true
        }
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        /*  Initialize binding. */
        binding = FragmentMarketplaceFiltersBinding.inflate(inflater, container, false)

        viewModel.response

        /* We get the user's string token. */
        val userToken: String = Cache.getUserLogin(generalActivity.applicationContext).token!!

        /* We call the ViewModel's to get the marketplace filters. */
        viewModel.getMarketplaceFilters(userToken, generalActivity.eventId)

        /* We set up the listeners. */
        binding.marketplaceFiltersCloseIcon.setOnClickListener(this)
        binding.marketplaceFiltersProfileIcon.setOnClickListener(this)

        /* Return the view. */
        return binding.root
    }

    /**
     * Called immediately after onCreateView has returned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Called when the fragment is visible to the user.
     */
    override fun onResume() {
        // LiveData hands its latest stored value to a newly registered observer. A filters result
        // that arrived earlier therefore repopulates the screen on resume without a new request.
        super.onResume()

        /* We observe the "response" LiveData object from the ViewModel. */
        viewModel.response.observe(viewLifecycleOwner) { myResponse ->
            MycLogging.logDebug("MarketplaceProductsFragment: Event details are received and title and icon are being updated set.")

            /* Get the UI state of the response. */
            val uiState: UiState = myResponse.uiState

            /* Act according to the UI state of the response. */
            when (uiState) {
                /* Marketplace filters got. */
                UiState.OK_GET_MARKETPLACE_FILTERS -> {
                    // Only this state fills the screen; every other state leaves it as it is.
                    populateScreen()
                }
                else -> {}
            }
        }
    }

    /** Population Section **/

    /**
     * Populate screen with the obtained information.
     */
    private fun populateScreen() {
        /* We set the icon picture. */
        viewModel.response.value?.responseData?.user?.userProfile?.let { userProfile ->
            MycLogging.logDebug("MarketplaceProductsFragment: userProfile is received.")
            /* Set the user image as profile icon. */
            context?.let {
                /* Refresh user's icon. */
                Glide.with(it)
                    .load(userProfile.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.marketplaceFiltersProfileIcon)
            }
        }

        /* Set the header color and the event logo. */
        viewModel.response.value?.responseData?.event?.let { event ->
            binding.marketplaceFiltersHeader.setBackgroundColor(Color.parseColor(event.skin.primaryColor))
            // After the fragment is detached, context is null and the logo load is skipped rather
            // than attempted.
            context?.let {
                Glide.with(it)
                    .load(event.logo)
                    .fitCenter()
                    .into(binding.marketplaceFiltersLogo)
            }
        }

        /** Filters Sections **/

        viewModel.response.value?.responseData?.event?.let { event ->
            event.marketplaceFilters
        }
        // Runs even when the response carries no event, so the filter UI is always built once this
        // state arrives.
        populateFilters()
    }

    /** Filters Section **/

    /**
     * Populates the filters for the marketplace
     */
    private fun populateFilters(){
        /* Dispose of any previous composition. */
        binding.marketplaceFiltersComposeView.disposeComposition()

        // The old composition was disposed just above, so each populate builds the filter UI anew
        // from the shared view model instead of stacking content.
        binding.marketplaceFiltersComposeView.setContent {
            // Apply closes the menus and flags the shared products fragment instance through its
            // arguments, replacing any bundle it held before.
            MarketplaceFilter(viewModel, onApplyFilters = {
                generalActivity.closeAllMenus()
                /* We set the arguments for the other fragment menu. */
                EventMenu.marketplaceProductsFragment.arguments = Bundle().apply {
                    // The chosen filters stay in the activity-scoped view model, so only this flag
                    // travels with the fragment.
                    putBoolean("shouldApplyFilters", true)
                }

                /* We go to marketplace products fragment menu. */
                EventMenu.changeMenuOption(generalActivity, EventMenu.marketplaceProductsFragment, true)
            }) {
                // The trailing lambda is the dismiss path: it backs out without touching the
                // products fragment's arguments.
                generalActivity.onBackPressed()
            }
        }
    }

    /** Callback Overrides Section **/

    /**
     * Called when a view has been clicked.
     */
    override fun onClick(view: View?) {
        /* Act according to the view's ID. */
        when (view!!.id) {
            /* Close icon. */
            R.id.marketplace_filters_close_icon -> {
                /* Simulate back pressed. */
                generalActivity.onBackPressed()
            }
            /* Profile icon. */
            R.id.marketplace_filters_profile_icon -> {
                /* Go to profile section. */
                SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity)
            }
        }
    }
}
