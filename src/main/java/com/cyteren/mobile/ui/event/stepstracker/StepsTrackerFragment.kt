/*
 * Shows the steps tracker screen for the current event, reading its data from a view model shared
 * with the hosting activity. onCreate reads an optional menu restriction argument and routes back
 * presses to the activity. onCreateView asks the view model to load the steps counter using the
 * cached login token and the activity's event id. onResume redraws from a response already held,
 * then observes the response: it shows a progress area while loading and, on success, fills the
 * header, avatar and Compose steps tracker. Clicking the close icon goes back and clicking the
 * profile icon redirects to the profile section.
 */
package com.cyteren.mobile.ui.event.stepstracker

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentStepsTrackerBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging

/* This Fragment is used to show steps tracker content. */

class StepsTrackerFragment : GeneralFragment() , View.OnClickListener{

    private lateinit var binding: FragmentStepsTrackerBinding
    /**
     * Because the view model is scoped to the activity, a response loaded earlier outlives this
     * fragment's view, which is why onResume can redraw before any new state arrives.
     */
    private val viewModel: StepsTrackerViewModel by activityViewModels()
    val permissions = setOf( HealthPermission.getWritePermission(StepsRecord::class), )
    private var menuRestriction = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before onCreateView and the click handlers use it; the cast throws if the host
        // is not a GeneralActivity.
        generalActivity = activity as GeneralActivity

        if (arguments != null) {
            // A missing key makes getString return null, and toString turns that into the text
            // "null" instead of keeping the empty default.
            menuRestriction = arguments?.getString("menuRestriction").toString()
        }

        // Registered with this fragment as lifecycle owner, so the callback stops applying once
        // the fragment's lifecycle is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            generalActivity.onBackPressed()
        }.isEnabled = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentStepsTrackerBinding.inflate(inflater, container, false)

        // The non-null assertion throws when the cached login has no token, so this screen needs a
        // logged-in user.
        val userToken = Cache.getUserLogin(generalActivity.applicationContext).token!!
        // The request runs each time the view is created, and its result arrives through the
        // response observed in onResume.
        viewModel.getStepscounter(userToken,generalActivity.eventId)

        /* Click listeners on UI view */
        binding.stepsTrackerProfileIcon.setOnClickListener(this)
        binding.stepsTrackerCloseIcon.setOnClickListener(this)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        /* Horizontal Menu item selection is being kept */
        generalActivity.eventKeepHorizontalMenuSelection()
        personalizeUI()

        // Set to true only when the held response has an event with at least one attendee, so a
        // resumed screen redraws from existing data at once.
        var recallpopulate = false
        if (viewModel.response.value?.responseData?.event != null) {
            if (viewModel.response.value?.responseData?.event?.attendees != null) {
                if (viewModel.response.value?.responseData?.event?.attendees!!.isNotEmpty()){
                    recallpopulate = true
                }
            }
        }
        if (recallpopulate) populateScreen()


        /* Observe the new response from the View Model */
        viewModel.response.removeObservers(viewLifecycleOwner)
        // Observers from earlier resumes of the same view are removed just above, so each state
        // change is handled once rather than once per resume.
        viewModel.response.observe(
            viewLifecycleOwner,
            Observer {
                MycLogging.logDebug("StepscounterFragment: Event details are received and title and icon are being updated set.")
                // Only these two states change the screen, and any other state leaves the progress
                // area as it was.
                when (it.uiState) {
                    UiState.LOADING -> {
                        // Show progress bar
                        binding.stepsTrackerProgressBarArea.visibility = View.VISIBLE
                    }
                    UiState.OK_GET_STEPSCOUNTER -> {
                        populateScreen()
                        binding.stepsTrackerProgressBarArea.visibility = View.GONE

                    }
                    else -> {
                    }
                }
            })


    }

    override fun onPause() {
        super.onPause()
    }



    private fun populateScreen() {

        /* POPULATE USER PHOTO from user account */
        if (viewModel.response.value?.responseData?.user?.userProfile != null) {
            val userImage = viewModel.response.value?.responseData?.user?.userProfile!!
            MycLogging.logDebug("StepscounterFragment: userProfile is received.")

            // requireContext throws when the fragment is detached, so each image load is skipped
            // in that case.
            if (getContext() != null) {
                Glide.with(requireContext())
                    .load(userImage.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.stepsTrackerProfileIcon)
            }

            if (getContext() != null) {
                Glide.with(requireContext())
                    .load(userImage.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.stepsTrackerProfileIcon)
            }
        }

        /* POPULATE LOGO AND COLOR, if available at event object,  main event */
        if (viewModel.response.value?.responseData?.event != null) {
            val eventData = viewModel.response.value!!.responseData!!.event!!
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, while a
            // value such as "#1A2B3C" gives an opaque color.
            binding.stepsTrackerHeader.setBackgroundColor(Color.parseColor(eventData.skin.primaryColor))
            if (getContext() != null) {
                Glide.with(requireContext())
                    .load(eventData.logo)
                    .placeholder(R.drawable.logo)
                    .fitCenter()
                    .error(R.drawable.logo)
                    .into(binding.stepsTrackerLogo)
            }
        }
        // Runs after the header and avatar steps, and does nothing when the event has no steps
        // counter.
        populateStepscounter()
    }

    private fun populateStepscounter() {
        /* POPULATE THE STEPS TRACKER Composable with the values from the event */
        if (viewModel.response.value?.responseData?.event != null) {
            if (viewModel.response.value!!.responseData!!.event!!.stepscounter != null) {
                val eventData = viewModel.response.value!!.responseData!!.event!!
                val stepscounter = eventData.stepscounter!!

                // Drops any earlier composition, so repeated calls from onResume and the observer
                // rebuild the tracker from the latest counter.
                binding.stepsTrackerComposeView.disposeComposition()
                binding.stepsTrackerComposeView.setContent {
                    // The tracker receives the counter data together with the cached user's id.
                    StepsTrackerComposables.StepsTracker(stepscounter,Cache.getUserLogin(generalActivity.applicationContext).id)
                }
            }

        }

    }

    override fun onClick(v: View?) {
        // The non-null assertion throws on a null view, and ids other than the two below cause no
        // action.
        when (v!!.id) {
            R.id.steps_tracker_close_icon -> {
                generalActivity.onBackPressed()
            }
            R.id.steps_tracker_profile_icon -> {
                SectionsRedirectEngine.redirectTo(Section.PROFILE,generalActivity)
            }
        }
    }

    /**
     * Hides the soft keyboard only when the fragment has both a view and an activity.
     */
    private fun hideKeyboard(fragment: Fragment) {val view = fragment.view
        if (view != null) {
            val activity = fragment.activity
            if (activity != null) {
                hideKeyboard(activity, view)
            }
        }
    }

    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token to name the window whose input is hidden, with no extra
        // flags.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun personalizeUI() {

    }

}
