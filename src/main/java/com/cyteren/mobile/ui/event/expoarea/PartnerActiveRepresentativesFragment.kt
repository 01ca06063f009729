/*
 * Shows a partner's representatives who are also chat users as a list under an event-styled
 * header, using the response in the activity-scoped networking view model as its only data source.
 * Creation reads an optional restriction message from the arguments. View creation reuses a
 * persistent binding and sets up the list only until the shared initialized flag is set. Each
 * resume rounds the title, observes the response and fills the list from the current value. Each
 * pause removes that observer, and the first successful response also loads the profile image,
 * header colour and logo.
 */
package com.cyteren.mobile.ui.event.expoarea

import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentPartnerActiveRepresentativesBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.networking.NetworkingViewModel
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging

class PartnerActiveRepresentativesFragment : GeneralFragment(), View.OnClickListener {
    private lateinit var binding: FragmentPartnerActiveRepresentativesBinding
    private val viewModel: NetworkingViewModel by activityViewModels()
    private var menuRestriction = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generalActivity = activity as GeneralActivity
        // A missing argument becomes the literal string "null" through toString, which is why
        // onCreateView checks for that text.
        menuRestriction = this.arguments?.getString("menuRestriction").toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getPersistentPartnerActiveRepresentativesBinding(inflater, container = container)!!

        //Show layout, filling recycler view only if not done before
        if (!partnerActiveRepresentativesHasInitializedBinding) {
            // This runs only until the first successful response sets the shared flag, so a reused
            // binding keeps its existing list setup.
            binding.partnersActiveRepresentativesRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.partnersActiveRepresentativesRecyclerView.isNestedScrollingEnabled = false
        }

        // Both an empty string and the text "null" count as no restriction; any other text shows
        // the restriction panel with that message.
        if (menuRestriction.isNotEmpty() && menuRestriction != "null") {
            binding.partnersActiveRepresentativesRestriction.visibility = View.VISIBLE
            binding.partnersActiveRepresentativesRestrictionDescription.text = menuRestriction
        } else {
            viewModel.response
        }

        //Listeners
        binding.partnersActiveRepresentativesCloseIcon.setOnClickListener(this)
        binding.partnersActiveRepresentativesProfileIcon.setOnClickListener(this)
        binding.partnersActiveRepresentativesFilter.setOnClickListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // This is paired with the observe call in onResume. Without the removal, each resume would
        // add another observer on the same owner, and every update would run the populate steps
        // several times.
        viewModel.response.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        //Add rounded corners to the main title container
        val curveRadius = 60.0f
        // The outline is made curveRadius pixels taller than the view, so the rounded bottom
        // corners fall outside it and only the top corners look curved. For example, a view 200 px
        // tall gets a rectangle running from 0 to 260.
        binding.partnersActiveRepresentativesMainTitle.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(
                    0,
                    0,
                    view!!.width,
                    (view.height + curveRadius).toInt(),
                    curveRadius
                )
            }
        }
        binding.partnersActiveRepresentativesMainTitle.clipToOutline = true

        //Observe response data
        viewModel.response.observe(viewLifecycleOwner) { response ->
            MycLogging.logDebug("PartnerActiveRepresentativesFragment: Event details are received and title and icon are being updated set.")
            when (response.uiState) {
                //If loading, show the progress bar
                //If ok, populate data
                UiState.LOADING -> {
                    // The progress bar appears only before the first successful load, so later
                    // reloads keep the current list on screen.
                    if (!partnerActiveRepresentativesHasInitializedBinding) {
                        binding.partnersActiveRepresentativesProgressBarArea.visibility = View.VISIBLE
                    }
                }
                UiState.OK_NOT_LOGGED_IN, UiState.OK_LOGGED_IN -> {
                    binding.partnersActiveRepresentativesProgressBarArea.visibility = View.GONE
                    populateRepresentatives()
                    // The header, logo and profile image are set once per persistent binding,
                    // while the list is refreshed on every OK response.
                    if (!partnerActiveRepresentativesHasInitializedBinding) {
                        partnerActiveRepresentativesHasInitializedBinding = true
                        populateScreen()
                    }
                }
                else -> {}
            }
        }

        // This fills the list from the value already held, so a returning screen shows
        // representatives without waiting for a new emission.
        populateRepresentatives()
    }

    private fun populateRepresentatives() {
        //Check and populate data from partner
        viewModel.response.value?.responseData?.partner?.let { partner ->
            //filter team members from partner to only contain chatUsers ids
            val filteredTeamMembers = activity?.let { partner.teamMembers?.filterKeys { teamMembersId -> partner.chatUsers_2?.contains(teamMembersId) == true } }?.values
            //Setup adapter
            val adapter = filteredTeamMembers?.let {
                PartnerActiveRepresentativesAdapter(
                    generalActivity as AppCompatActivity,
                    generalActivity.eventId,
                    Cache.getUserLogin(generalActivity.applicationContext).id!!,
                    it.toList()
                )
            }
            // A null adapter here clears the list instead of leaving old rows in place.
            binding.partnersActiveRepresentativesRecyclerView.adapter = adapter
        }
    }

    private fun populateScreen() {

        //Get user profile details
        viewModel.response.value?.responseData?.user?.userProfile?.let { userProfile ->
            MycLogging.logDebug("PartnerActiveRepresentativesFragment: userProfile is received.")
            context?.let {
                Glide
                    .with(it)
                    .load(userProfile.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.partnersActiveRepresentativesProfileIcon)
            }
        }

        viewModel.response.value?.responseData?.event?.let { event ->
            //Set skin
            binding.partnersActiveRepresentativesHeader.setBackgroundColor(Color.parseColor(event.skin.primaryColor))
            //Set logo
            context?.let {
                Glide
                    .with(it)
                    .load(event.logo)
                    .fitCenter()
                    .into(binding.partnersActiveRepresentativesLogo)
            }
        }
    }

    /**
     * Listeners
     */
    override fun onClick(view: View?) {
        // The non-null assertion throws for a null view; ids other than the two below are ignored.
        when (view!!.id) {
            R.id.partners_active_representatives_close_icon -> {
                generalActivity.exitEvent()
            }
            R.id.partners_active_representatives_profile_icon -> {
                SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity)
            }
        }
    }
}
