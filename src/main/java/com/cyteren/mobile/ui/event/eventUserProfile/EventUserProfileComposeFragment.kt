/*
 * Wraps the Compose profile screen in a fragment, inflating a view-binding layout and setting its
 * compose view to ProfileScreen. The screen gets three method references as callbacks, so all
 * navigation and logout logic stays in this fragment. The "my events" and login callbacks navigate
 * with action ids from EventFragmentDirections, which the NavController resolves from its current
 * destination.
 */
package com.cyteren.mobile.ui.event.eventUserProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.cyteren.mobile.databinding.FragmentUserProfileComposeBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.ui.event.EventFragmentDirections
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.user.profile.components.ProfileScreen

/**
 * Fragment do perfil do utilizador no evento atual
 */
class EventUserProfileComposeFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    private lateinit var binding: FragmentUserProfileComposeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // The attach flag is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentUserProfileComposeBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            ProfileScreen(
                ::navigateToMyEvents,
                ::navigateToLogin,
                ::navigateBack
            )
        }
        return binding.root
    }

    /**
     * Navega para 'Os meus eventos'
     */
    private fun navigateToMyEvents() {
        findNavController().navigate(EventFragmentDirections.actionEventFragmentToUserFragment())
    }

    /**
     * Navega para o ecrã anterior
     */
    private fun navigateBack() {
        (requireActivity() as GeneralActivity).onBackPressed()
    }

    /**
     * Faz o logout e navega para o ecra de login
     */
    private fun navigateToLogin() {
        // Clears the cache before taking the login action, passing the application context rather
        // than the activity.
        Cache.clear(requireActivity().applicationContext)
        findNavController().navigate(EventFragmentDirections.actionEventFragmentToLoginFragment())
    }
}
