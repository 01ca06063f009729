/*
 * Shows the user's avatar and a list of events with their communication preferences, using the
 * activity-scoped SettingsViewModel. onCreate requests the user profile, and onResume subscribes
 * to viewModel.response. Only the two logged-in profile states make populateScreen read the latest
 * response and build the list. The progress area is hidden only once an event list has been bound.
 */
package com.cyteren.mobile.ui.settings.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentNotificationsBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.CommunicationPreferences
import com.cyteren.mobile.engine.model.data.EventType
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.settings.SettingsViewModel
import com.cyteren.mobile.ui.utils.MycLogging
import java.util.SortedMap

class NotificationsFragment : GeneralFragment() {
    
    private lateinit var binding: FragmentNotificationsBinding
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * response.
     */
    private val viewModel: SettingsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generalActivity = activity as GeneralActivity

        val userLogin = Cache.getUserLogin(generalActivity.applicationContext)

        // The profile is requested once per fragment creation, and the result comes back only
        // through viewModel.response.
        viewModel.getUserProfile(userLogin)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // inflate the Ui
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)

        binding.notificationsCloseIcon.setOnClickListener {
            generalActivity.onBackPressed()
        }

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.notificationsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.notificationsRecyclerView.isNestedScrollingEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Removing observers first means repeated resumes never stack observers that would each
        // call populateScreen.
        viewModel.response.removeObservers(viewLifecycleOwner)
        // LiveData hands its current value to a new observer, so returning to this screen
        // repopulates it from the last response.
        viewModel.response.observe(viewLifecycleOwner) {
            when (it.uiState) {
                UiState.OK_LOGGED_IN_USER_PROFILE,
                UiState.LOGGED_IN_WITH_BIOMETRIC
                -> {
                    populateScreen()
                }
                else -> {
                }
            }
        }
    }


    private fun populateScreen() {

        val responseData = viewModel.response.value

        // Stays null when the response has no user profile, and the adapter then receives null
        // preferences.
        var prefs: SortedMap<String, CommunicationPreferences>? = null

        responseData?.responseData?.user?.userProfile?.let { userProfile ->
            MycLogging.logDebug("MyTicketsFragment: userProfile is received.")
            prefs = userProfile.communicationPreferencesAsObject
            context?.also {
                // Skipped when the fragment has no context; the dark avatar shows while loading
                // and if the load fails.
                Glide.with(it)
                    .load(userProfile.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.notificationsProfileIcon)
            }
        }

        val list = viewModel.response.value?.responseData?.events?.get(EventType.MY_EVENTS)
        // When there is no MY_EVENTS list, nothing is bound and the progress area stays visible.
        if (list != null){
            // Events are ordered by numeric id, so "9" comes before "10"; an id that is not an
            // integer makes toInt throw.
            val notificationAdapter = activity?.let {
                NotificationAdapter(
                    generalActivity,
                    viewModel,
                    prefs,
                    list.sortedBy { it.id.toInt() }
                )
            }
            binding.notificationsRecyclerView.adapter = notificationAdapter!!
            binding.notificationsProgressBarArea.visibility = View.GONE    // hide animation


        }
    }


}
