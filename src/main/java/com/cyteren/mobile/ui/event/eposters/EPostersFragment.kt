/*
 * Shows one e-poster collection for the current event as a two-column grid below a titled header
 * with an optional description. onCreate copies the collection's id, title, description and
 * restriction text from the arguments. onCreateView then either shows the restriction message or
 * asks the shared view model to load the posters. onResume observes the view model's response, and
 * the first successful response fills the profile icon, header, logo and grid. The
 * ePostersHasInitializedBinding flag is set on that fill and cleared in onDestroy, so a reused
 * binding is not set up or filled twice.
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
import com.cyteren.mobile.databinding.FragmentEpostersBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging

class EPostersFragment : GeneralFragment(), View.OnClickListener {

    private lateinit var binding : FragmentEpostersBinding
    private val viewModel : EPostersViewModel by activityViewModels()

    lateinit var ePosterCollectionId: String
    lateinit var ePosterCollectionTitle: String
    lateinit var ePosterCollectionDescription: String
    private var menuRestriction: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        generalActivity = activity as GeneralActivity
        // String templates turn a missing argument into the text "null", which is why later checks
        // compare against "null" as well as empty. The !! means the fragment must be created with
        // arguments.
        ePosterCollectionId = "${ arguments!!.getString("ePosterCollectionId") }"
        ePosterCollectionTitle = "${ arguments!!.getString("ePosterCollectionTitle") }"
        ePosterCollectionDescription = "${ arguments!!.getString("ePosterCollectionDescription") }"
        // Because of the safe call, a fragment with no arguments ends up with "null" here and is
        // treated as unrestricted.
        menuRestriction = "${ arguments?.getString("menuRestriction") }"

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding may be one that was already set up, so the layout manager and nested
        // scrolling are applied only while the flag is false.
        binding = getPersistentEPostersBinding(inflater, container)!!

        if (!ePostersHasInitializedBinding) {
            binding.epostersRecyclerView.layoutManager = GridLayoutManager(context, 2) //arguments param: (context?, spanCount)
            binding.epostersRecyclerView.isNestedScrollingEnabled = false
        }

        //It is populated if the "Restricted" message is needed.
        if (menuRestriction.isNotEmpty() && menuRestriction != "null") {
            binding.epostersRestriction.visibility = View.VISIBLE
            binding.epostersRestrictionDescription.text = menuRestriction
        } else {
            // A restricted collection never fetches posters, so populateScreen is never reached
            // and the grid stays empty. The token must already be cached, or !! throws.
            val token: String = Cache.getUserLogin(generalActivity.applicationContext).token!!
            viewModel.getEPosters(token, generalActivity.eventId, ePosterCollectionId)
        }

        binding.epostersCloseIcon.setOnClickListener(this)
        binding.epostersProfileIcon.setOnClickListener(this)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    override fun onResume() {
        super.onResume()

        // Rounds only the top corners: the outline extends below the view by the radius.
        val curveRadius = 60f
        binding.epostersMainTitle.outlineProvider = object: ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // For a 200-pixel-tall title the rectangle runs to 260, so its bottom rounded
                // corners fall outside the view and are clipped away.
                outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
            }
        }
        binding.epostersMainTitle.clipToOutline = true
        binding.epostersMainTitle.text = ePosterCollectionTitle

        if (ePosterCollectionDescription.isNotEmpty() && ePosterCollectionDescription != "null") {
            binding.epostersMainDescription.visibility = View.VISIBLE
            binding.epostersMainDescription.text = ePosterCollectionDescription
        } else {
            binding.epostersMainDescription.visibility = View.GONE
        }

        // Removing earlier observers first keeps each onResume from adding another observer to the
        // same lifecycle owner.
        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner) {
            MycLogging.logDebug("ePostersFragment: ePosters details are received and title and icon are being updated set.")

            // Loading shows the progress area only before the first fill. A successful state fills
            // the screen once and sets the flag, so later emissions are ignored. Any other state
            // changes nothing.
            when (it.uiState) {
                UiState.LOADING -> {
                    if (!ePostersHasInitializedBinding) {
                        binding.epostersProgressBarArea.visibility = View.VISIBLE
                    }
                }
                UiState.OK_NOT_LOGGED_IN, UiState.OK_LOGGED_IN -> {
                    if (!ePostersHasInitializedBinding) {
                        ePostersHasInitializedBinding = true
                        populateScreen()
                    }
                }
                else -> { }
            }
        }

    }


    private fun populateScreen() {

        viewModel.response.value?.responseData?.user?.userProfile?.let { userProfile ->
            MycLogging.logDebug("ePostersFragment: userProfile is received.")
            context?.let {
                Glide.with(it).load(userProfile.image).placeholder(R.drawable.avatar_dark).circleCrop().
                error(R.drawable.avatar_dark).into(binding.epostersProfileIcon)
            }
        }

        viewModel.response.value?.responseData?.event?.let { event ->
            binding.epostersHeader.setBackgroundColor(Color.parseColor(event.skin.primaryColor))
            context?.let {
                Glide.with(it).load(event.logo).fitCenter().into(binding.epostersLogo)
            }
        }

        populateEPostersRecyclerView()

    }


    private fun populateEPostersRecyclerView() {

        // The event must carry a poster list for the adapter to be built. The progress area is
        // hidden only after the adapter is attached.
        val ePosters = viewModel.response.value?.responseData?.event?.ePosters
        val adapter = if (activity != null) EPostersAdapter(generalActivity.applicationContext, ePosters!!, generalActivity, generalActivity.eventId) else null
        binding.epostersRecyclerView.adapter = adapter!!

        binding.epostersProgressBarArea.visibility = View.GONE
    }


    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.eposters_close_icon -> generalActivity.exitEvent()
            R.id.eposters_profile_icon -> SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag lets the next instance of this fragment set up and fill its binding
        // again.
        ePostersHasInitializedBinding = false
    }

}
