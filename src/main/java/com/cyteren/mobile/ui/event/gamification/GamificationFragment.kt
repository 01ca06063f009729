/*
 * Shows an event's gamification screen: the user's name, level and picture, badges, active quests,
 * tasks and a leaderboard. onCreate reads an optional menu restriction, and onCreateView takes a
 * kept binding and either shows the restriction or asks the activity-scoped view model to load
 * data. onResume rounds the title and observes the view model's response. On the first successful
 * response, populateScreen loads the profile and event images and then calls populateGamification
 * to fill the four lists. The gamificationHasInitializedBinding flag is read in onCreateView and
 * the observer so that list setup and population each happen once.
 */
package com.cyteren.mobile.ui.event.gamification

import android.annotation.TargetApi
import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentGamificationBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.GamificationSettingsModuleTrigger
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging
import androidx.appcompat.app.AppCompatActivity

class GamificationFragment : GeneralFragment(), View.OnClickListener {

    private lateinit var binding: FragmentGamificationBinding
    /**
     * Scoped to the activity, so the response outlives this fragment's view and is shared with
     * other fragments of the same activity.
     */
    private val viewModel: GamificationViewModel by activityViewModels()
    /**
     * arguments?.getString(...).toString() turns a missing argument into the text "null", so
     * onCreateView treats both "" and "null" as no restriction.
     */
    private var menuRestriction: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get reference to activity in which this fragment is attached
        generalActivity = activity as GeneralActivity
        // Get incoming arguments
        menuRestriction = arguments?.getString("menuRestriction").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding can be one kept from an earlier view, with its layout managers and adapters
        // already set. The !! throws NullPointerException if no binding is returned.
        binding = getPersistentGamificationBinding(inflater, container)!!

        // The persistent binding only needs its lists set up the first time
        if (!gamificationHasInitializedBinding) {
            // Initialize Gamification User Badges RecyclerView
            binding.gamificationUserBadgesRecyclerView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Nested scrolling is off, so this horizontal list does not join the parent's nested
            // scroll. The other three lists are set the same way.
            binding.gamificationUserBadgesRecyclerView.isNestedScrollingEnabled = false

            // Initialize Gamification User Active Quests RecyclerView
            binding.gamificationUserActiveQuestsRecyclerView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.gamificationUserActiveQuestsRecyclerView.isNestedScrollingEnabled = false

            // Initialize Gamification Tasks RecyclerView
            binding.gamificationTasksRecyclerView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.gamificationTasksRecyclerView.isNestedScrollingEnabled = false

            // Initialize Gamification Leaderboard RecyclerView
            binding.gamificationLeaderboardRecyclerView.layoutManager =
                LinearLayoutManager(context)
            // The leaderboard uses the default vertical orientation, unlike the three horizontal
            // lists above.
            binding.gamificationLeaderboardRecyclerView.isNestedScrollingEnabled = false
        }

        // A menu restriction means gamification is not available, so show it instead of requesting gamification data
        if (menuRestriction.isNotEmpty() && menuRestriction != "null") {
            // No gamification request is made on this path.
            binding.gamificationRestriction.visibility = View.VISIBLE
            binding.gamificationRestrictionDescription.text = menuRestriction
        } else {
            // The !! throws if the stored login has no token. The request is made on every view
            // creation, even when the screen is already populated.
            viewModel.getGamification(
                Cache.getUserLogin(generalActivity.applicationContext).token!!,
                generalActivity.eventId
            )
        }

        // The close icon is the only view sent to onClick.
        binding.gamificationCloseIcon.setOnClickListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // The outline rectangle reaches curveRadius below the view, so only the top two corners
        // show as rounded. For example, a 400x200 title gets the rect (0, 0, 400, 260) with radius
        // 60, and the bottom corners fall outside the view.
        val curveRadius = 60F
        binding.gamificationMainTitle.outlineProvider = object : ViewOutlineProvider() {

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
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

        // The title's content is clipped to the outline above.
        binding.gamificationMainTitle.clipToOutline = true

        // The observer is registered anew on every resume, and LiveData hands it the latest value
        // at once. The init flag keeps the screen from being populated again.
        viewModel.response.removeObservers(viewLifecycleOwner)
        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed.
        // Removing observers first keeps repeated resumes from stacking duplicates.
        viewModel.response.observe(viewLifecycleOwner) { response ->
            MycLogging.logDebug(
                "GamificationFragment: Event details are received and title and icon are being updated set."
            )

            // Show progress while loading, populate the screen once the data has arrived
            when (response.uiState) {
                // The progress area is shown only before the first population, so a reload keeps
                // the existing content visible.
                UiState.LOADING -> {
                    if (!gamificationHasInitializedBinding) {
                        // Show Progress Bar Area
                        binding.gamificationProgressBarArea.visibility = View.VISIBLE
                    }
                }
                // The flag is set before populating, so later OK responses, including the one
                // re-delivered on each resume, are ignored.
                UiState.OK_LOGGED_IN, UiState.OK_NOT_LOGGED_IN -> {
                    if (!gamificationHasInitializedBinding) {
                        gamificationHasInitializedBinding = true
                        populateScreen()
                    }
                }
                // Both error states show the no-internet message. Because the latest value is
                // re-delivered to each new observer, this dialog shows again on every resume while
                // the error response is held.
                UiState.NO_INTERNET, UiState.NOT_LOGGED_IN_BAD_CREDENTIALS -> {
                    binding.gamificationProgressBarArea.visibility = View.GONE
                    generalActivity.displayCustomDialog(generalActivity.supportFragmentManager, getString(R.string.errorNoInternetConnection))
                }
                else -> {}
            }
        }
    }

    private fun populateScreen() {
        // The current value is read from the view model, not from the observer's parameter. Both
        // are the same when this is called from the observer.
        if (viewModel.response.value?.responseData?.user?.userProfile != null) {
            val userProfile = viewModel.response.value!!.responseData!!.user!!.userProfile
            MycLogging.logDebug("GamificationFragment: userProfile is received.")

            // Glide needs a context, so the image is skipped while the fragment has none.
            if (context != null) {
                // Populate user profile icons
                Glide.with(context!!)
                    .load(userProfile!!.image)
                    .placeholder(R.drawable.logo)
                    .circleCrop()
                    .error(R.drawable.logo)
                    .into(binding.gamificationProfileIcon)
            }
        }

        // The event logo is loaded independently of the profile, and either one may be absent.
        if (viewModel.response.value?.responseData?.event != null) {
            val event = viewModel.response.value!!.responseData!!.event
            // Populate event logo
            if (context != null) {
                Glide.with(context!!)
                    .load(event!!.logo)
                    .fitCenter()
                    .into(binding.gamificationLogo)
            }
        }

        // populateGamification runs even when profile or event data is missing.
        populateGamification()
    }

    private fun populateGamification() {
        // Without a gamification object, the lists keep their earlier adapters and only the
        // progress area is hidden.
        if (viewModel.response.value?.responseData?.event?.gamification != null) {
            // Get Gamification object
            val gamification = viewModel.response.value!!.responseData!!.event!!.gamification

            // Populate user's name
            binding.gamificationUserName.text =
                "" + (gamification!!.user?.firstname ?: "Firstname") + " " + (gamification.user?.lastname
                    ?: "Lastname")

            // Populate User's Level/Title
            binding.gamificationUserLevel.text = "Level " + (gamification.user?.rank ?: "-")

            // This picture goes to the gamification user icon, separate from the profile icon set
            // in populateScreen.
            if (context != null) {
                // Populate user profile icons
                Glide.with(context!!)
                    .load(gamification.user?.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.gamificationUserIcon)
            }

            // Populate User's Badges RecyclerView
            val gamificationBadgesAdapter = if (activity != null) {
                // Badges come from the values of a map. The !! operators throw if user or badges
                // is null. When activity is null, the adapter is null and the !! in the assignment
                // below throws.
                GamificationBadgesAdapter(
                    generalActivity as AppCompatActivity,
                    gamification.user!!.badges?.values?.toList()!!,
                    50
                )
            } else null
            binding.gamificationUserBadgesRecyclerView.adapter = gamificationBadgesAdapter!!

            // Populate User's Active Quests RecyclerView
            val gamificationUserActiveQuestsAdapter = if (activity != null) {
                // The !! throws if settings or active_quests is null.
                GamificationUserActiveQuestsAdapter(
                    generalActivity as AppCompatActivity,
                    gamification.settings?.active_quests!!
                )
            } else null
            binding.gamificationUserActiveQuestsRecyclerView.adapter =
                gamificationUserActiveQuestsAdapter!!

            // Collect all module triggers that have a value
            val allTriggers = ArrayList<GamificationSettingsModuleTrigger>()
            // Only triggers with a non-empty value are kept. For example, triggers with the values
            // "5", "" and null add only "5", and a module with null triggers adds nothing.
            for (module in gamification.settings?.modules ?: listOf()) {
                for (trigger in module.triggers ?: listOf()) {
                    if (trigger.value?.isNotEmpty() == true && module.triggers != null) {
                        allTriggers.add(trigger)
                    }
                }
            }
            // Populate User's Active Tasks RecyclerView
            val gamificationTasksAdapter = if (activity != null) {
                // The tasks adapter gets the flattened triggers from all modules.
                GamificationTasksAdapter(allTriggers)
            } else null
            binding.gamificationTasksRecyclerView.adapter = gamificationTasksAdapter!!

            // Populate Leaderboard RecyclerView
            val gamificationLeaderboardAdapter = if (activity != null && gamification.top10 != null) {
                GamificationLeaderboardAdapter(
                    generalActivity,
                    gamification.top10!!
                )
            } else null
            // When top10 or activity is null, the adapter is set to null, which leaves the
            // leaderboard empty instead of throwing like the other lists.
            binding.gamificationLeaderboardRecyclerView.adapter = gamificationLeaderboardAdapter
        }

        // Gone Progress Bar Area
        binding.gamificationProgressBarArea.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.gamification_close_icon -> {
                // exitEvent is the only action. Any other view id falls through the when without
                // effect.
                generalActivity.exitEvent()
            }
        }
    }
}
