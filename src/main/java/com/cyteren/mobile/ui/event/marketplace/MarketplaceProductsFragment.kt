/*
 * Shows an event's marketplace product list through a Compose screen and a product detail popup
 * that is composed into a view owned by the hosting activity. Choosing a product calls getProduct,
 * which shows the loading overlay and asks the activity-scoped view model for that product. The
 * popup is then filled and shown. The response observer registered in onResume drives the popup
 * from the view model's UiState: LOADING_MARKETPLACE_PRODUCT opens and hides it, and
 * OK_GET_MARKETPLACE_PRODUCT fills it at most once per opening through the iProductPopulated flag.
 * Closing the popup restores the dimmed event container and may reload the product list.
 */
package com.cyteren.mobile.ui.event.marketplace

import android.graphics.Color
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
import com.cyteren.mobile.databinding.FragmentMarketplaceProductsBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.EventDetails
import com.cyteren.mobile.engine.model.data.UserProfile
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.event.marketplace.components.MarketplaceProduct
import com.cyteren.mobile.ui.event.marketplace.components.MarketplaceProductsScreen
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging

class MarketplaceProductsFragment : GeneralFragment(), View.OnClickListener {
    private lateinit var binding: FragmentMarketplaceProductsBinding
    /**
     * Scoped to the activity, so the same view model instance and its response LiveData are shared
     * with any other fragment of that activity that uses activityViewModels, and they outlive this
     * fragment.
     */
    private val viewModel: MarketplaceViewModel by activityViewModels()
    private var menuRestriction: String = ""
    /**
     * Starts true so that a product state already held by the LiveData cannot fill the popup
     * before openProductPopup has run once.
     */
    private var iProductPopulated = true

    // on create
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keep a reference to the hosting activity and read the arguments
        generalActivity = activity as GeneralActivity
        // When the argument is missing, getString yields null and toString turns it into the text
        // "null", which is why onCreateView also compares against "null" before showing the
        // restriction banner.
        menuRestriction = arguments?.getString("menuRestriction").toString()

        // Set the back button
        requireActivity().onBackPressedDispatcher
            .addCallback(this) { generalActivity.onBackPressed() }
            .isEnabled = true
    }

    // on create view
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment and set the content view
        binding = FragmentMarketplaceProductsBinding.inflate(inflater, container, false)

        // Check if the menu is restricted
        if (menuRestriction.isNotEmpty() && menuRestriction != "null") {
            binding.marketplaceProductsRestriction.visibility = View.VISIBLE
            binding.marketplaceProductsRestrictionDescription.text = menuRestriction
        }

        // Set on click listeners
        binding.marketplaceProductsCloseIcon.setOnClickListener(this)
        binding.marketplaceProductsProfileIcon.setOnClickListener(this)
        setOnClickListeners()

        // Show the products
        binding.marketplaceProductsComposeView.setContent {
            // The first callback closes open menus and switches to the filters fragment. The
            // second receives the chosen product id, starts the product request, which also shows
            // the loading overlay, and then shows the popup.
            MarketplaceProductsScreen(viewModel, {
                generalActivity.closeAllMenus()
                EventMenu.changeMenuOption(
                    generalActivity as AppCompatActivity,
                    EventMenu.marketplaceFiltersFragment,
                    true
                )
            }, {
                getProduct(
                    it
                )
                populateProductPopup()
            })
        }

        // Compose the product popup
        generalActivity.findViewById<ComposeView>(R.id.marketplace_product_compose_view)!!.setContent {
            // Closing the popup from inside the composable calls closeProductPopup, which undoes
            // the alpha dimming and hides the view again.
            MarketplaceProduct(
                viewModel,
                generalActivity.eventId,
                { closeProductPopup() })
        }

        // getBoolean returns false when the key is absent, so the list is only refetched here when
        // the caller explicitly passed true.
        if(arguments?.getBoolean("shouldApplyFilters") == true) {
            viewModel.getMarketplaceProducts()
        }

        return binding.root
    }

    // On view created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    // On resume
    override fun onResume() {
        super.onResume()

        // On resume tasks
        generalActivity.eventKeepHorizontalMenuSelection()
        // Bound to viewLifecycleOwner, so the observer stops when this fragment's view is
        // destroyed. On registration it immediately receives the current response value.
        viewModel.response.observe(viewLifecycleOwner) { response ->
            MycLogging.logDebug("MarketplaceProductsFragment: Event details are received and title and icon are being updated set.")
            when (response.uiState) {
                // The LOADING state resets the flag, so the OK state that follows fills the popup
                // exactly once. For example, LOADING then OK then OK fills it once.
                UiState.LOADING_MARKETPLACE_PRODUCT -> openProductPopup()
                // Refreshes the header and profile icon each time the product list arrives.
                UiState.OK_GET_MARKETPLACE_PRODUCTS -> populateScreen()
                // LiveData hands its latest value to every new observer, so an OK product state
                // can arrive again while the popup is already showing, or after it was closed. This
                // flag fills the popup only once per opening, and openProductPopup resets it.
                UiState.OK_GET_MARKETPLACE_PRODUCT -> if (!iProductPopulated) {
                    populateProductPopup()
                    iProductPopulated = true
                }

                else -> { /* Do nothing */
                }
            }
        }
    }

    // Function to set-up the click listeners
    private fun setOnClickListeners() {
        binding.marketplaceProductsCloseIcon.setOnClickListener {
            viewModel.clearFilters()
            generalActivity.onBackPressed()
        }
        binding.marketplaceProductsProfileIcon.setOnClickListener {
            SectionsRedirectEngine.redirectTo(
                Section.PROFILE,
                generalActivity
            )
        }
    }

    /************* Functions to populate the screen  *************/

    // Function to populate the screen with the required information
    private fun populateScreen() {
        // Load user profile icon
        val profile: UserProfile? = viewModel.response.value?.responseData?.user?.userProfile
        // Both values are read from the latest response and may be null. context is null when the
        // fragment is detached, in which case no image load is started.
        if (profile != null) {
            MycLogging.logDebug("MarketplaceProductsFragment: userProfile is received.")
            context?.let {
                Glide.with(it)
                    .load(profile.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.marketplaceProductsProfileIcon)
            }
        }

        // Set the event header
        val event: EventDetails? = viewModel.response.value?.responseData?.event
        // Color.parseColor throws IllegalArgumentException when primaryColor is not a colour
        // string it accepts, such as "#RRGGBB".
        if (event != null) {
            // Set event color
            binding.marketplaceProductsHeader.setBackgroundColor(
                Color.parseColor(event.skin.primaryColor)
            )

            // Set the logo
            context?.let {
                Glide.with(it)
                    .load(event.logo)
                    .fitCenter()
                    .into(binding.marketplaceProductsLogo)
            }
        }
    }

    /************* Functions to get the product information *************/

    fun getProduct(productId: String) {
        showLoading()
        // The !! throws a NullPointerException if the cached login has no token, before any
        // request is made.
        val token: String = Cache.getUserLogin(generalActivity.applicationContext).token!!
        viewModel.getMarketplaceProduct(token, generalActivity.eventId, productId)
    }

    /************* Functions to manage the loading state and the product popup *************/

    private fun showLoading() {
        binding.marketplaceLoadingState.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.marketplaceLoadingState.visibility = View.GONE
    }

    /**
     * Resets the flag, dims the event container to 40% opacity, and keeps the popup hidden until
     * populateProductPopup makes it visible.
     */
    private fun openProductPopup() {
        iProductPopulated = false
        generalActivity.closeAllMenus()
        generalActivity.findViewById<LinearLayout>(R.id.event_container)!!.alpha = 0.4f
        generalActivity.findViewById<ConstraintLayout>(R.id.event_container_root)!!.background =
            ContextCompat.getDrawable(generalActivity, R.drawable.gray_bg)
        generalActivity.findViewById<ComposeView>(R.id.marketplace_product_compose_view)!!.visibility =
            View.GONE
    }

    /**
     * Disposing the current composition drops what the popup last displayed, while the content set
     * in onCreateView stays on the view. The method then hides the loading overlay and shows the
     * popup.
     */
    fun populateProductPopup() {
        generalActivity.findViewById<ComposeView>(R.id.marketplace_product_compose_view)!!
            .disposeComposition()
        hideLoading()
        generalActivity.findViewById<ComposeView>(R.id.marketplace_product_compose_view)!!.visibility =
            View.VISIBLE
    }

    /**
     * Only reloads the product list when the fragment was created with shouldApplyFilters set to
     * true. In every case it restores full opacity and hides the popup.
     */
    fun closeProductPopup() {
        if(arguments?.getBoolean("shouldApplyFilters") == true) {
            viewModel.getMarketplaceProducts()
        }

        generalActivity.findViewById<LinearLayout>(R.id.event_container)!!.alpha = 1f
        generalActivity.findViewById<ComposeView>(R.id.marketplace_product_compose_view)!!.visibility =
            View.GONE
    }

    /************* Implement the on-click events for the app bar buttons *************/

    // Managing the on-click events
    override fun onClick(v: View?) {
        // The !! throws a NullPointerException if called with a null view. Ids other than the two
        // handled here are ignored.
        when (v!!.id) {
            R.id.marketplace_products_close_icon -> {
                viewModel.clearFilters()
                generalActivity.onBackPressed()
            }

            R.id.marketplace_products_profile_icon ->
                SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity)
        }
    }
}
