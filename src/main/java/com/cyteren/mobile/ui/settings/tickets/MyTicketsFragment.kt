/*
 * Shows the logged-in user's tickets. On creation it asks the activity-shared SettingsViewModel
 * for its response. On each resume it observes viewModel.response: it shows a progress area while
 * the state is LOADING and builds the screen once the state is OK_LOGGED_IN. Building the screen
 * loads the profile image and turns each ticket entry in the user's roles into a Ticket. Each
 * ticket is joined with the matching MY_EVENTS event for its title and currency, and the list goes
 * to a TicketAdapter. The binding is created in onCreateView and must exist before the observer
 * from onResume runs.
 */
package com.cyteren.mobile.ui.settings.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentMyTicketsBinding
import com.cyteren.mobile.engine.model.data.EventType
import com.cyteren.mobile.engine.model.data.Ticket
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.settings.SettingsViewModel
import com.cyteren.mobile.ui.utils.MycLogging

class MyTicketsFragment : GeneralFragment() {
    private lateinit var binding: FragmentMyTicketsBinding
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * response.
     */
    private val viewModel by activityViewModels<SettingsViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generalActivity = activity as GeneralActivity
        // Runs once per fragment creation, before any view exists; the results are drawn by the
        // observer registered in onResume.
        viewModel.getResponse()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentMyTicketsBinding.inflate(inflater, container, false)
        binding.myTicketsCloseIcon.setOnClickListener {
            generalActivity.onBackPressed()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.myTicketsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.myTicketsRecyclerView.isNestedScrollingEnabled = false
    }

    override fun onResume() {
        super.onResume()
        val myResponseObserver = Observer<MyResponse> {
            MycLogging.logDebug("MyTicketsFragment: Event details are received and title and icon are being updated set.")
            when (it.uiState) {
                UiState.LOADING -> {
                    // Showing the progress area while loading
                    if (!agendaHasInitializedBinding)
                        binding.myTicketsProgressBarArea.visibility = View.VISIBLE
                }

                UiState.OK_LOGGED_IN -> {
                    populateScreen()
                }

                else -> {}
            }
        }
        // Clearing observers first stops repeated onResume calls from stacking several observers
        // that would each repopulate the screen.
        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner, myResponseObserver)
    }

    private fun populateScreen() {
        viewModel.response.value?.responseData?.user?.userProfile?.apply {
            MycLogging.logDebug("MyTicketsFragment: userProfile is received.")
            // Setting the profile icon.
            val fragmentContext = this@MyTicketsFragment.context
            if (fragmentContext != null) {
                Glide.with(fragmentContext)
                    .load(image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.myTicketsProfileIcon)
            }
            val ticketList: MutableList<Ticket> = mutableListOf()
            // Each ticket entry is matched against the MY_EVENTS list by id in string form, e.g.
            // idEvent 42 matches the event whose id is "42".
            roles?.tickets?.forEach { entry ->
                // The last matching event wins
                val eventDetails = viewModel.response.value?.responseData?.events?.get(EventType.MY_EVENTS)?.let {
                    viewModel.response.value?.responseData?.events?.get(EventType.MY_EVENTS)!!.findLast { event ->
                        event.id == entry.value.idEvent.toString()
                    }
                }
                // Without a matching event the title falls back to "Event title"; the currency is
                // "RON" only when idCurrency is "1", so "2", null or no matching event all give
                // "EUR".
                ticketList.add(
                    Ticket(
                        entry.value.idTicket.toString(),
                        entry.value.code.toString(),
                        if (eventDetails != null) eventDetails.title!! else "Event title",
                        entry.value.type.toString(),
                        entry.value.amount.toString(),
                        if (eventDetails?.idCurrency != null && eventDetails.idCurrency == "1") "RON" else "EUR"
                    )
                )
            }
            binding.myTicketsRecyclerView.adapter =
                activity?.let { TicketAdapter(generalActivity.applicationContext, ticketList) }!!
        }
        // Runs even when the profile chain above was null, so the progress area is hidden after
        // any OK_LOGGED_IN update.
        binding.myTicketsProgressBarArea.visibility = View.GONE
    }
}
