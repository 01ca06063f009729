/*
 * Shows the marketplace categories of the current event and is the entry point to the product
 * popup, subcategories, filters and profile. onCreate reads the arguments and gives the shared
 * view model the event id and login token. onCreateView then either requests the categories or
 * shows a restriction text, and hosts the Compose screen whose callbacks navigate or load a
 * product. onViewCreated opens a product straight away when a productId argument is present, and
 * starts observing the view model's response for the profile image and logo. The product popup is
 * drawn in a ComposeView that belongs to the activity layout, so opening and closing it changes
 * views outside this fragment.
 */
package com.cyteren.mobile.ui.event.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentMarketplaceCategoriesBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.event.marketplace.components.MarketplaceCategoriesScreen
import com.cyteren.mobile.ui.event.marketplace.components.MarketplaceProduct
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging

/**
 * Implements View.OnClickListener so the close and profile icons share the one onClick handler.
 */
class MarketplaceCategoriesFragment : GeneralFragment(), View.OnClickListener {

    private lateinit var binding: FragmentMarketplaceCategoriesBinding

    /**
     * Scoped to the activity, so the instance outlives this fragment and is the same object any
     * fragment of this activity gets through activityViewModels.
     */
    internal val viewModel: MarketplaceViewModel by activityViewModels()

    private var menuRestriction: String = ""
    private var productId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        generalActivity = activity as GeneralActivity
        // Calling toString on a null String? gives the text "null", so a missing argument is
        // stored as "null" rather than as an empty string.
        menuRestriction = arguments?.getString("menuRestriction").toString()
        productId = arguments?.getString("productId")

        // Registered with this fragment as owner, so back presses go to the activity only while
        // this fragment is alive.
        // Opened by the system (a push), back goes to the event info screen instead of popping.
        val openedFromSystem = arguments?.getBoolean("openedFromSystem") == true
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (openedFromSystem) {
                // EventMenu holds one shared fragment instance, so an empty Bundle replaces
                // whatever arguments an earlier navigation left on it.
                EventMenu.eventInfoFragment.arguments = Bundle()
                EventMenu.changeMenuOption(generalActivity as AppCompatActivity, EventMenu.eventInfoFragment)
            } else generalActivity.onBackPressed()
        }.isEnabled = true

        // Filled in onCreate, before any view exists, so the view model has the event id and token
        // before the screen's first requests.
        viewModel.populateEventId(generalActivity.eventId)
        // The !! throws when the cached login has no token, while the product requests below fall
        // back to an empty token instead.
        viewModel.populateToken(Cache.getUserLogin(generalActivity.applicationContext).token!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMarketplaceCategoriesBinding.inflate(inflater, container, false)

        // Both "" and "null" mean no restriction; for example, with no argument the value is
        // "null" and the categories are requested. Any other text skips the request entirely and
        // shows that text in the restriction panel.
        if (menuRestriction.isEmpty() || menuRestriction == "null") {
            viewModel.getMarketplaceCategories(
                Cache.getUserLogin(generalActivity.applicationContext).token!!,
                generalActivity.eventId
            )
        } else {
            binding.marketplaceCategoriesRestriction.visibility = View.VISIBLE
            binding.marketplaceCategoriesRestrictionDescription.text = menuRestriction
        }

        binding.marketplaceCategoriesCloseIcon.setOnClickListener(this)
        binding.marketplaceCategoriesProfileIcon.setOnClickListener(this)

        // The Compose screen is given this fragment itself along with the two callbacks; a product
        // click fires the product request first and then opens the popup that displays it.
        binding.marketplaceCategoriesComposeView.setContent {
            MarketplaceCategoriesScreen(
                viewModel = viewModel,
                fragment = this,
                onFilterClicked = {
                    generalActivity.closeAllMenus()
                    val eventData = Bundle()
                    EventMenu.marketplaceFiltersFragment.arguments = eventData
                    EventMenu.changeMenuOption(
                        generalActivity as AppCompatActivity,
                        EventMenu.marketplaceFiltersFragment
                    )
                },
                onProductClicked = {
                    viewModel.getMarketplaceProduct(
                        Cache.getUserLogin(requireContext()).token ?: "",
                        generalActivity.eventId,
                        it
                    )
                    openProductPopup()
                }
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A productId argument opens that product's popup over the categories as soon as the view
        // exists, using the same request-then-open order as a click in the list.
        productId?.let {
            viewModel.getMarketplaceProduct(
                Cache.getUserLogin(requireContext()).token ?: "",
                generalActivity.eventId,
                it
            )
            openProductPopup()
        }

        populateScreen()
    }

    /**
     * Adds the data to the elements of the screen.
     */
    private fun populateScreen() {
        // Observing with viewLifecycleOwner ends the updates when the view is destroyed, so the
        // binding of a previous view is not written after the fragment's view goes away.
        viewModel.response.observe(viewLifecycleOwner) { response ->
            MycLogging.logDebug("MarketplaceCategoriesFragment: populateScreen is received.")
            // Profile icon.
            response?.responseData?.user?.userProfile?.image?.let {
                // With a null image anywhere in the chain the let block is skipped and the icon
                // keeps its current drawable; a failed load shows the dark avatar.
                Glide.with(requireContext())
                    .load(it)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.marketplaceCategoriesProfileIcon)
            }

            // Logo
            response?.responseData?.event?.logo?.let {
                Glide
                    .with(requireContext())
                    .load(it)
                    .fitCenter()
                    .into(binding.marketplaceCategoriesLogo)
            }
        }
    }

    /**
     * Opens the subcategory with the id of the parent.
     */
    fun openSubcategory(categoryId: Int?) {
        generalActivity.closeAllMenus()
        val eventData = Bundle()
        // A null categoryId becomes the string "null" here.
        eventData.putString("categoryId", categoryId.toString())

        // The subcategories fragment is a shared instance in EventMenu, so each call overwrites
        // its arguments before switching to it.
        EventMenu.marketplaceSubcategoriesFragment.arguments = eventData
        EventMenu.changeMenuOption(
            generalActivity as AppCompatActivity,
            EventMenu.marketplaceSubcategoriesFragment
        )
    }

    /**
     * Opens the product popup.
     */
    internal fun openProductPopup() {
        // The popup view is looked up in the activity layout; each !! throws if the current
        // activity layout has no view with that id.
        generalActivity.findViewById<ComposeView>(R.id.marketplace_product_compose_view)!!.setContent {
            MarketplaceProduct(
                viewModel = viewModel,
                eventId = generalActivity.eventId,
                closeProductPopup = {
                    closeProductPopup()
                }
            )
        }

        // Put the rest of the screen layer with opacity.
        generalActivity.closeAllMenus()
        // Dims the event content to 40% opacity behind the popup; closeProductPopup sets it back
        // to 1.
        generalActivity.findViewById<LinearLayout>(R.id.event_container)!!.alpha = 0.4f
        generalActivity.findViewById<ConstraintLayout>(R.id.event_container_root)!!.background =
            ContextCompat.getDrawable(generalActivity, R.drawable.gray_bg)

        // Remove product screen
        generalActivity.findViewById<ComposeView>(R.id.marketplace_product_compose_view)!!.visibility =
            View.GONE
        // The content set above is followed by hiding the view, disposing its composition and
        // showing it again, in that order.
        generalActivity.findViewById<ComposeView>(R.id.marketplace_product_compose_view)!!
            .disposeComposition()

        generalActivity.findViewById<ComposeView>(R.id.marketplace_product_compose_view)!!.visibility =
            View.VISIBLE
    }

    /**
     * Closes the product popup.
     */
    internal fun closeProductPopup() {
        // Restores full opacity and hides the popup view without disposing its composition.
        generalActivity.findViewById<LinearLayout>(R.id.event_container)!!.alpha = 1f
        generalActivity.findViewById<ComposeView>(R.id.marketplace_product_compose_view)!!.visibility =
            View.GONE
    }

    /**
     * Handles some event listeners.
     */
    override fun onClick(view: View?) {
        // The !! throws on a null view. Only the two icons have this listener, and any other id
        // matches no branch and does nothing.
        when (view!!.id) {
            R.id.marketplace_categories_close_icon -> {
                generalActivity.onBackPressed()
            }
            R.id.marketplace_categories_profile_icon -> {
                // The profile icon leaves the marketplace for the profile section through the
                // shared redirect engine.
                SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity)
            }
        }
    }
}
