/*
 * Shows the marketplace subcategories of one parent category, with the event header, logo, user
 * avatar and an optional restriction notice. onCreate reads the parent id, its title and the
 * restriction text, and onCreateView then builds the layout, hosts the Compose screen and fills
 * the header from the activity-scoped MarketplaceViewModel. Picking a subcategory passes the
 * parent and subcategory onward to the products menu. The filter, close and profile actions hand
 * control to the activity or the redirect engine.
 */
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
import com.cyteren.mobile.databinding.FragmentMarketplaceSubcategoriesBinding
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.event.marketplace.components.MarketplaceSubcategoriesScreen
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging

class MarketplaceSubcategoriesFragment : GeneralFragment(), View.OnClickListener {
    private val viewModel: MarketplaceViewModel by activityViewModels()
    private var menuRestriction: String = ""
    private var selectedParentTitle: String = ""
    private var selectedParent: String = ""
    private lateinit var binding: FragmentMarketplaceSubcategoriesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generalActivity = activity as GeneralActivity

        // A missing argument becomes the literal text "null" through toString, so onCreateView
        // tests for that string as well as for empty.
        menuRestriction = arguments?.getString("menuRestriction").toString()
        // The parent is the category that the categories screen opened this one for.
        selectedParent = arguments?.getString("categoryId").orEmpty()
        // Looks the title up in the categories already held by the shared view model. If no
        // category id, in string form, equals selectedParent, the title stays empty.
        selectedParentTitle = viewModel.categories.value.find { it.id.toString() == selectedParent }?.title.orEmpty()

        // The callback is bound to this fragment's lifecycle, so back presses go to the activity's
        // handler only while this fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            generalActivity.onBackPressed()
        }.isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMarketplaceSubcategoriesBinding.inflate(inflater, container, false)

        // The notice keeps its layout visibility unless real restriction text was passed.
        if (menuRestriction.isNotEmpty() && menuRestriction != "null") {
            binding.marketplaceSubcategoriesRestriction.visibility = View.VISIBLE
            binding.marketplaceSubcategoriesRestrictionDescription.text = menuRestriction
        }

        // OnClick listeners
        binding.marketplaceSubcategoriesCloseIcon.setOnClickListener(this)
        binding.marketplaceSubcategoriesProfileIcon.setOnClickListener(this)

        // Subcategory taps go to openProducts. The filter action first closes open menus and then
        // switches to the filters menu.
        binding.marketplaceSubcategoriesComposeView.setContent {
            MarketplaceSubcategoriesScreen(
                viewModel = viewModel,
                onSubcategoryClicked = {
                    openProducts(it)
                },
                onFilterClicked = {
                    generalActivity.closeAllMenus()
                    EventMenu.changeMenuOption(
                        generalActivity,
                        EventMenu.marketplaceFiltersFragment,
                        true
                    )
                }
            )
        }
        // Must run after binding is assigned, since populateScreen writes into its views.
        populateScreen()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        generalActivity.eventKeepHorizontalMenuSelection()
    }

    private fun populateScreen() {
        // User's profile
        var imageUrl: String? = null
        // Nothing loads if any link of the response chain is null. A failed load shows the same
        // avatar used as placeholder.
        viewModel.response.value?.responseData?.user?.userProfile?.let {
            MycLogging.logDebug("MarketplaceProductsFragment: userProfile is received.")
            imageUrl = it.image
            if (context != null) {
                Glide.with(requireContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.marketplaceSubcategoriesProfileIcon)
            }
        }

        // Event details
        viewModel.response.value?.responseData?.event?.let {
            // primaryColor must be a string Color.parseColor accepts, such as "#1A2B3C", or this
            // call throws.
            binding.marketplaceSubcategoriesHeader.setBackgroundColor(
                Color.parseColor(it.skin.primaryColor)
            )
            if (context != null) {
                Glide.with(requireContext())
                    .load(it.logo)
                    .fitCenter()
                    .into(binding.marketplaceSubcategoriesLogo)
            }
        }
    }

    /**
     * The arguments are set on the shared products fragment before the menu switches. A categoryId
     * of 12 is stored as "12", and a null one as "null".
     */
    fun openProducts(categoryId: Int?) {
        generalActivity.closeAllMenus()
        val bundle = Bundle()
        bundle.putString("parentCategoryId", selectedParent)
        bundle.putString("parentCategoryTitle", selectedParentTitle)
        bundle.putString("subcategoryId", categoryId.toString())
        EventMenu.marketplaceProductsFragment.arguments = bundle
        EventMenu.changeMenuOption(generalActivity, EventMenu.marketplaceProductsFragment)
    }

    override fun onClick(v: View?) {
        // Only the close and profile icons register this listener, and any other id does nothing.
        when(v!!.id){
            R.id.marketplace_subcategories_close_icon -> {
                generalActivity.onBackPressed()
            }
            R.id.marketplace_subcategories_profile_icon -> {
                SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity)
            }
        }
    }
}
