/*
 * Shows the current event's auctions. onCreate reads a menu restriction argument; if there is
 * none, onCreateView asks the activity-scoped view model to load auction lot items, and otherwise
 * it shows the restriction text. Each onResume registers a single observer on the view model's
 * response. It shows a progress area while loading; on the success states it fills the header with
 * the user avatar, the event colour and the logo, then renders the auctions in a Compose view. A
 * tapped auction opens through openAuctionLotItem, which passes the lot id and currency to
 * EventMenu's shared auction fragment.
 */
package com.cyteren.mobile.ui.event.auctions

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentAuctionsBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.event.auctions.components.Auctions
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels

/**
 * AuctionsFragment shows the list of auctions of the current event.
 */
class AuctionsFragment : GeneralFragment(), OnClickListener
{
  // The view model is scoped to the activity, so its response may still hold data loaded earlier,
  // which is why onResume renders it before observing.
  private val viewModel: AuctionsViewModel by activityViewModels()
  // An empty string or "null" means the list may be shown; any other text is displayed instead of
  // the list.
  private var menuRestriction: String = ""
  private lateinit var binding: FragmentAuctionsBinding
  // Public and "EUR" by default; it is forwarded unchanged to the auction detail screen.
  var currency = "EUR"

  override fun onCreate(savedInstanceState: Bundle?)
  {
    super.onCreate(savedInstanceState)
    generalActivity = activity as GeneralActivity
    menuRestriction = arguments?.getString("menuRestriction").toString()
    // The back callback is bound to this fragment's lifecycle, and it hands every back press to
    // the activity.
    requireActivity().onBackPressedDispatcher.addCallback(
      this
    ) { generalActivity.onBackPressed() }.run { isEnabled = true }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View
  {
    // Inflate the layout for this fragment
    binding = getPersistentAuctionsBinding(inflater, container)!!

    if (menuRestriction.isEmpty() || menuRestriction == "null")
    {
      // The load starts only when there is no restriction. The token is force-unwrapped, so a
      // cached login without a token throws here.
      viewModel.getAuctionLotItems(
        Cache.getUserLogin(generalActivity.applicationContext).token!!,
        generalActivity.eventId,
      )
    } else
    {
      //Display the menu restriction message
      binding.auctionsRestriction.visibility = View.VISIBLE
      binding.auctionsRestrictionDescription.text = menuRestriction
    }
    binding.auctionsCloseIcon.setOnClickListener(this)
    binding.auctionsProfileIcon.setOnClickListener(this)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?)
  {
    super.onViewCreated(view, savedInstanceState)

  }

  override fun onResume()
  {
    super.onResume()
    generalActivity.eventKeepHorizontalMenuSelection()
    personalizeUI()
    populateAuctions()
    // Old observers are removed first, so repeated resumes do not stack observers that would each
    // repopulate the screen.
    viewModel.response.removeObservers(viewLifecycleOwner)
    viewModel.response.observe(viewLifecycleOwner) { myResponse ->
      MycLogging.logDebug("AuctionsFragment: Event details are received and title and icon are being updated set.")
      when (myResponse.uiState)
      {
        UiState.LOADING ->
        {
          if (!auctionsHasInitializedBinding) binding.auctionsProgressBarArea.visibility =
            View.VISIBLE
        }

        UiState.OK_NOT_LOGGED_IN, UiState.OK_LOGGED_IN, UiState.OK_GET_AUCTIONS -> populateScreen()
        else -> Unit
      }
    }
  }

  /**
   * Function for populating the screen with the auctions.
   */
  private fun populateScreen()
  {
    viewModel.response.value?.responseData?.user?.userProfile?.let {
      MycLogging.logDebug("AuctionsFragment: userProfile is received.")
      context?.let { context ->
        Glide.with(context).load(it.image).placeholder(R.drawable.avatar_dark).circleCrop()
          .error(R.drawable.avatar_dark).into(binding.auctionsProfileIcon)
      }
    }
    viewModel.response.value?.responseData?.event?.let {
      // Color.parseColor throws IllegalArgumentException when the skin colour string cannot be
      // parsed.
      binding.auctionsHeader.setBackgroundColor(
        Color.parseColor(it.skin.primaryColor)
      )
      context?.let { context ->
        Glide.with(context).load(it.logo).fitCenter()
          .into(binding.auctionsLogo)
      }
    }
    populateAuctions()
  }

  /**
   * Function for opening the given auction lot item.
   */
  fun openAuctionLotItem(lotItemId: Int)
  {
    generalActivity.closeAllMenus()
    val bundle = Bundle()
    bundle.putString("auctionLotItemId", lotItemId.toString())
    bundle.putString("currency", currency)
    // The bundle replaces any earlier arguments on the single auction fragment instance held by
    // EventMenu.
    EventMenu.auctionFragment.arguments = bundle
    EventMenu.changeMenuOption(
      generalActivity,
      EventMenu.auctionFragment
    )
  }

  /**
   * Function for populating list with auctions.
   */
  private fun populateAuctions()
  {
    viewModel.response.value?.responseData?.event?.let {
      it.auctions?.let { auctions ->
        binding.auctionsComposeView.disposeComposition()
        binding.auctionsComposeView.apply {
          setContent {
            // The user id is read inside the composable and force-unwrapped, so a cached login
            // without an id throws when the content is composed.
            val myUserId = Cache.getUserLogin(generalActivity.applicationContext).id!!
            Auctions(
              auctions,
              myUserId,
              this@AuctionsFragment
            )
          }
        }
      }
    }
    // The progress area is hidden even when the event or its auctions are null, so a spinner never
    // remains after this call.
    binding.auctionsProgressBarArea.visibility =
      View.GONE
  }

  /**
   * Function for onClick.
   */
  override fun onClick(view: View?)
  {
    // A null view throws here, and ids other than the two icons are ignored.
    when (view!!.id)
    {
      R.id.auctions_close_icon -> generalActivity.onBackPressed()
      R.id.auctions_profile_icon -> SectionsRedirectEngine.redirectTo(
        Section.PROFILE,
        generalActivity
      )
    }
  }

  /**
   * Function for personalizing UI
   */
  private fun personalizeUI()
  {
  }
}
