/*
 * Hosts the past-events Compose screen inside a view-based fragment and turns its two callbacks
 * into fragment-level navigation. Choosing an event navigates through the user navigation graph
 * with that event's identifier. Backing out hides the activity's past-events close button and asks
 * UserMenu to swap the parent fragment manager back to the events fragment.
 */
package com.cyteren.mobile.ui.user.events.pastEvents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentPastEventsBinding
import com.cyteren.mobile.ui.user.UserFragmentDirections
import com.cyteren.mobile.ui.user.UserMenu
import com.cyteren.mobile.ui.user.events.pastEvents.components.PastEventsScreen

class PastEventsFragment : Fragment() {

    private lateinit var binding: FragmentPastEventsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPastEventsBinding.inflate(inflater, container, false)

        binding.composeView.setContent {
            PastEventsScreen(navigateToEvent = {
                findNavController().navigate(
                    UserFragmentDirections.actionUserFragmentToEventFragment(it)
                )
            }, onBackPress = {
                requireActivity().findViewById<FloatingActionButton>(R.id.user_menu_past_events_close).visibility =
                    View.INVISIBLE
                UserMenu.changeMenuOption(parentFragmentManager, UserMenu.eventsFragment)
            })
        }

        return binding.root
    }
}
