/*
 * Shows an event's ePoster collections in a two-column grid, or shows a restriction message
 * instead when the fragment's arguments carry one. onCreateView chooses between the two. When
 * there is no restriction, it asks the activity-scoped EPostersViewModel to load the collections.
 * onResume then observes the view model's response, and on the first successful state
 * populateScreen fills the header, profile icon and grid. The
 * ePosterCollectionsHasInitializedBinding flag is read by both view creation and the observer, so
 * layout setup and population run only while it is false.
 */
package com.cyteren.mobile.ui.event.eposters

import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentEposterCollectionsBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging

class EPosterCollectionsFragment : GeneralFragment(), View.OnClickListener {

    private lateinit var binding: FragmentEposterCollectionsBinding
    private val viewModel: EPostersViewModel by activityViewModels()
    private var menuRestriction: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generalActivity = activity as GeneralActivity

        // When the argument is absent, calling toString on the nullable result gives the string
        // "null", not an empty string.
        menuRestriction = arguments?.getString("menuRestriction").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding comes from getPersistentEPosterCollectionsBinding, so the grid layout
        // manager is attached only while the initialization flag is still false.
        binding = getPersistentEPosterCollectionsBinding(inflater, container)!!
        if (!ePosterCollectionsHasInitializedBinding) {
            binding.eposterCollectionsRecyclerView.layoutManager = GridLayoutManager(context, 2)
            binding.eposterCollectionsRecyclerView.isNestedScrollingEnabled = false
        }
        // Both checks are needed because an absent argument arrives as "null". When a restriction
        // is shown, no collections request is made from this view.
        if (menuRestriction.isNotEmpty() && menuRestriction != "null") {
            binding.eposterCollectionsRestriction.visibility = View.VISIBLE
            binding.eposterCollectionsRestrictionDescription.text = menuRestriction
        } else {
            // The request needs the cached login token, and the !! throws if that token is null.
            val userLogin = Cache.getUserLogin(generalActivity.applicationContext)
            viewModel.getEPosterCollections(userLogin.token!!, generalActivity.eventId)
        }

        binding.eposterCollectionsCloseIcon.setOnClickListener(this)
        binding.eposterCollectionsProfileIcon.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val curveRadius = 60F
        // The outline is a rounded rectangle that extends curveRadius below the view, so only the
        // top corners look rounded. For a 200 px high title the rectangle is 260 px high, and its
        // lower curves fall outside the clipped area.
        binding.eposterCollectionsMainTitle.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(0, 0, view?.width!!, (view.height.toFloat() + curveRadius).toInt(), curveRadius)
            }
        }
        binding.eposterCollectionsMainTitle.clipToOutline = true
        // onResume can run several times for one view, so earlier observers are removed first.
        // This keeps a single observer, and each resume does not add another callback.
        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner) {
            MycLogging.logDebug("ePosterCollectionsFragment: ePosters details are received and title and icon are being updated set.")
            // LOADING shows the progress area only before the first population. Both OK states set
            // the flag before populating, so population runs once. Any other state is ignored.
            when(it.uiState) {
                UiState.LOADING -> {
                    if (!ePosterCollectionsHasInitializedBinding) {
                        binding.eposterCollectionsProgressBarArea.visibility = View.VISIBLE
                    }
                }
                UiState.OK_NOT_LOGGED_IN, UiState.OK_LOGGED_IN -> {
                    if (!ePosterCollectionsHasInitializedBinding) {
                        ePosterCollectionsHasInitializedBinding = true
                        populateScreen()
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Reads the view model's current response value rather than the value passed to the observer,
     * so it relies on an OK response already having been posted.
     */
    private fun populateScreen() {
        //Populating profile icon
        viewModel.response.value?.responseData?.user?.userProfile?.let {
            MycLogging.logDebug("ePosterCollectionsFragment: userProfile is received.")
            context?.let { ctx ->
                Glide
                    .with(ctx)
                    .load(it.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.eposterCollectionsProfileIcon)
            }
        }
        //Populating header color and logo
        viewModel.response.value?.responseData?.event?.let {
            // primaryColor must be a string that Color.parseColor accepts, such as "#RRGGBB".
            binding.eposterCollectionsHeader.setBackgroundColor(Color.parseColor(it.skin.primaryColor))
            context?.let { ctx ->
                Glide
                    .with(ctx)
                    .load(it.logo)
                    .fitCenter()
                    .into(binding.eposterCollectionsLogo)
            }
        }
        populateEPosterCollectionsRecyclerView()

    }

    /**
     * Builds the grid adapter from the event's ePosterCollections and hides the progress area only
     * after the adapter is set.
     */
    private fun populateEPosterCollectionsRecyclerView() {
        val ePosterCollections = viewModel.response.value?.responseData?.event?.ePosterCollections
        val eposterAdapter = if (activity == null) {
            null
        } else {
            EPosterCollectionsAdapter(
                generalActivity.applicationContext,
                ePosterCollections!!,
                generalActivity,
                generalActivity.eventId
            )
        }
        binding.eposterCollectionsRecyclerView.adapter = eposterAdapter!!
        binding.eposterCollectionsProgressBarArea.visibility = View.GONE
    }

    /**
     * Dispatches on the clicked view's id. Both icons register this fragment as their listener in
     * onCreateView.
     */
    override fun onClick(view: View?) {
        when(view!!.id) {
            R.id.eposter_collections_close_icon -> {
                generalActivity.exitEvent()
            }
            R.id.eposter_collections_profile_icon -> {
                SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity)
            }
        }
    }

}
