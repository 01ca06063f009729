/*
 * Hosts the Compose events screen inside a view-binding layout and wires the screen's callbacks to
 * navigation and task handling.
 */
package com.cyteren.mobile.ui.user.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.cyteren.mobile.databinding.FragmentEventsBinding
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.user.UserFragmentDirections
import com.cyteren.mobile.ui.user.events.components.EventsScreen

class EventsFragment : GeneralFragment() {

    private lateinit var binding: FragmentEventsBinding

     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)
         // This must run before onCreateView, which calls generalActivity, and a host activity
         // other than GeneralActivity throws ClassCastException here.
         generalActivity = activity as GeneralActivity
     }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        generalActivity.openCurrentEventsUI()

        binding = FragmentEventsBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            // Choosing an event navigates from the user screen to that event's page by its id,
            // while back moves the whole task to the background instead of popping or finishing
            // this screen.
            EventsScreen(
                navigateToEvent = {eventId ->
                    findNavController().navigate(UserFragmentDirections.actionUserFragmentToEventFragment(eventId))
                },
                onBackPress = {
                    requireActivity().moveTaskToBack(true)

                }
            )

        }
        return binding.root
    }

}
