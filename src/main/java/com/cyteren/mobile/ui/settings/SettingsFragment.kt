/*
 * Shows the settings screen: it asks an activity-scoped view model for the user's data, and once
 * that data reports a success state it fills in the email, avatar images and full name. Each
 * settings row opens another screen through EventMenu. The biometric row appears only when
 * biometrics are available and the cached login has remember-me set; a successful prompt flips the
 * stored biometric flag. The data request starts in onCreate before any view exists, the observer
 * is attached in onResume, and populateScreen reads whatever value the response holds at that
 * moment.
 */
package com.cyteren.mobile.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentAllSettingsBinding
import com.cyteren.mobile.engine.data.EngineSharedPreferences
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.favorites.FavoritesFragment
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.settings.closeaccount.CloseAccountFragment
import com.cyteren.mobile.ui.settings.notifications.NotificationsFragment
import com.cyteren.mobile.ui.settings.personalinformation.PersonalInformationFragment
import com.cyteren.mobile.ui.settings.tickets.MyTicketsFragment
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging

class SettingsFragment : GeneralFragment() {

    private lateinit var binding: FragmentAllSettingsBinding
    /**
     * Scoped to the host activity, so the response outlives this fragment's view and is shared
     * with other fragments using the same scope.
     */
    private val viewModel by activityViewModels<SettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a GeneralActivity; every click listener and biometric action below
        // reads this field.
        generalActivity = activity as GeneralActivity

        // Issued once per fragment creation; the result arrives through viewModel.response, which
        // onResume observes.
        viewModel.getResponse()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentAllSettingsBinding.inflate(inflater, container, false)

        val isBiometricAvailable = checkBiometricAvailability()

        // Both conditions must hold; otherwise the row keeps the visibility set in the layout and
        // gets no click listener.
        if(isBiometricAvailable) {
            if(Cache.getUserLogin(generalActivity.applicationContext)?.isRememberMe == true) {
                binding.settingsUpdateBiometrics.visibility = View.VISIBLE
                binding.settingsUpdateBiometrics.setOnClickListener {
                    // Chosen at click time from the cached login: isBiometric true gives the
                    // disable subtitle, while false or a missing login gives the enable subtitle.
                    val textBiometricPrompt = if(Cache.getUserLogin(generalActivity.applicationContext)?.isBiometric == true) getString(R.string.biometricDisableSubtitle) else getString(R.string.biometricEnableSubtitle)
                    updateBiometric(textBiometricPrompt)
                }
            }
        }

        binding.settingsSendLogs.setOnClickListener {
            sendLogs()
        }

        // Most rows build a new fragment on each click, but change password reuses the single
        // instance held by EventMenu.
        binding.settingsCloseAccount.setOnClickListener { EventMenu.changeMenuOption(generalActivity, CloseAccountFragment()) }
        binding.settingsPersonalInformation.setOnClickListener { EventMenu.changeMenuOption(generalActivity, PersonalInformationFragment()) }
        binding.settingsChangePassword.setOnClickListener { EventMenu.changeMenuOption(generalActivity, EventMenu.changePasswordFragment) }
        binding.settingsNotifications.setOnClickListener { EventMenu.changeMenuOption(generalActivity, NotificationsFragment()) }
        binding.settingsMyTickets.setOnClickListener { EventMenu.changeMenuOption(generalActivity, MyTicketsFragment()) }
        binding.settingsFavorites.setOnClickListener { EventMenu.changeMenuOption(generalActivity, FavoritesFragment()) }

        binding.settingsCloseIcon.setOnClickListener {
            generalActivity.onBackPressed()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onResume() {
        super.onResume()

        // onResume runs every time the screen returns to the foreground, so the old observer is
        // removed first to avoid stacking duplicate observers.
        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner) { response ->
            MycLogging.logDebug("SettingsFragment: Event details are received and title and icon are being updated set.")
            when (response.uiState) {
                // Any other state leaves the screen as it is.
                UiState.OK, UiState.OK_LOGGED_IN, UiState.OK_UPDATED_PROFILE_IMAGE -> {
                    populateScreen()
                }

                else -> {}
            }
        }

    }

    private fun populateScreen() {
        // Reads the current value instead of the observer's argument; a null at any level skips
        // this block.
        viewModel.response.value?.responseData?.user?.userLogin?.let { userLogin ->
            MycLogging.logDebug("SettingsFragment: userLogin is received.")

            // The email is written only while the fragment is attached to a context.
            context?.let {
                binding.settingsEmail.text = userLogin.email
            }
        }

        viewModel.response.value?.responseData?.user?.userProfile?.let {
            MycLogging.logDebug("SettingsFragment: userProfile is received.")

            context?.let { mycContext ->
                Glide.with(mycContext).load(it.image).placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.settingsProfileIcon)

                // Loads the same image into the second avatar view.
                Glide.with(mycContext).load(it.image).placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.settingsUserIcon)

                // Blank parts become empty strings, so firstname " Ana " with a null lastname
                // gives "Ana " with a trailing space.
                binding.settingsUserName.text = "${it.firstname?.trim().orEmpty()} ${it.lastname?.trim().orEmpty()}"
            }
        }

    }

    // Toggles the stored biometric login flag
    private val biometricAuthenticationSucceededAction: () -> Unit = {
        EngineSharedPreferences(generalActivity).save(
            "COM_MYC_IS_BIOMETRIC",
            !EngineSharedPreferences(generalActivity).getValueBoolean("COM_MYC_IS_BIOMETRIC")
        )
    }

    /**
     * Empty: cancelling the prompt leaves the stored flag unchanged.
     */
    private val biometricAuthenticationCancelAction: () -> Unit = {
    }

    /**
     * Empty: a failed attempt also leaves the flag unchanged.
     */
    private val biometricAuthenticationFailedAction: () -> Unit = {
    }

    /**
     * Only the success action changes stored state; the subtitle is the one picked in the row's
     * click listener.
     */
    fun updateBiometric(textBiometricPrompt: String) {
        promptBiometric(
            textBiometricPrompt,
            biometricAuthenticationSucceededAction,
            biometricAuthenticationCancelAction,
            biometricAuthenticationFailedAction
        )
    }

}
