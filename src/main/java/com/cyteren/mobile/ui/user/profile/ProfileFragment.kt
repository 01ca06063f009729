/*
 * Hosts the Compose ProfileScreen inside a view-binding layout and turns its callbacks into
 * navigation. Back press and the events action both switch the parent user menu to the events
 * fragment. The login action clears the cache first and then navigates to the login fragment.
 */
package com.cyteren.mobile.ui.user.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.cyteren.mobile.databinding.FragmentProfileBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.ui.user.UserFragmentDirections
import com.cyteren.mobile.ui.user.UserMenu
import com.cyteren.mobile.ui.user.profile.components.ProfileScreen

class ProfileFragment : Fragment() {
    /**
     * Only set in onCreateView, so it must not be read before the view is created.
     */
    private lateinit var binding: FragmentProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            ProfileScreen(
                onBackPress = ::navigateToMyEvents,
                navigateToLogin = ::navigateToLogin,
                navigateToMyEvents = ::navigateToMyEvents,
            )
        }
        return binding.root
    }

    private fun navigateToMyEvents() {
        UserMenu.changeMenuOption(parentFragmentManager, UserMenu.eventsFragment)
    }

    private fun navigateToLogin() {
        // Cached data is cleared before the navigation to login.
        Cache.clear(requireActivity().applicationContext)
        findNavController().navigate(UserFragmentDirections.actionUserFragmentToLoginFragment())
    }
}
