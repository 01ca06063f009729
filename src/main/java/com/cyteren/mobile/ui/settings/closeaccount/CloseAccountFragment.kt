/*
 * Lets a logged-in user close their account from a fragment backed by the activity-scoped
 * SettingsViewModel. onCreate asks the view model for a response, and onViewCreated observes that
 * response to show the avatar, confirm closure or report a wrong password. The close button first
 * checks the typed confirmation word and the cached password locally, and only then calls
 * viewModel.closeAccount with the cached login's id, password and token.
 */
package com.cyteren.mobile.ui.settings.closeaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentCloseAccountBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.settings.SettingsViewModel
import com.cyteren.mobile.ui.utils.MycLogging

class CloseAccountFragment: GeneralFragment() {

    /**
     * Being activity-scoped, this instance and its response LiveData are shared with other
     * fragments of the same activity that use activityViewModels.
     */
    private val viewModel: SettingsViewModel by activityViewModels()
    private lateinit var binding: FragmentCloseAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned here, before the click listeners and observer use it; a host that is not a
        // GeneralActivity throws ClassCastException.
        generalActivity = activity as GeneralActivity
        viewModel.getResponse()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentCloseAccountBinding.inflate(inflater, container, false)

        binding.closeAccountCloseIcon.setOnClickListener {
            generalActivity.onBackPressed()
        }

        binding.closeAccountSaveChanges.setOnClickListener {
            closeAccount()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle; states other than OK_LOGGED_IN, OK and
        // NOT_LOGGED_IN_BAD_CREDENTIALS are ignored.
        viewModel.response.observe(viewLifecycleOwner) {
            MycLogging.logDebug("CloseAccountFragment: Event details are received and icon is being updated.")
            when(it.uiState){
                UiState.OK_LOGGED_IN -> {
                    // Populating
                    populateScreen()
                }
                UiState.OK -> {
                    generalActivity.displayCustomDialog(generalActivity.supportFragmentManager,getString(R.string.closeAccountSuccessfullyClosed))
                    // Cached data is cleared before navigating to the login screen.
                    Cache.clear(generalActivity.applicationContext)
                    findNavController().navigate(R.id.action_closeAccountFragment_to_loginFragment)
                }
                UiState.NOT_LOGGED_IN_BAD_CREDENTIALS -> {
                    MycLogging.logDebug("CloseAccountFragment: uiState -> UiState.LOGIN_BAD_CREDENTIALS. An alert dialog is shown.")
                    generalActivity.displayCustomDialog(generalActivity.supportFragmentManager,getString(R.string.closeAccountInvalidPassword))
                }
                else -> {

                }
            }
        }
    }

    private fun populateScreen(){
        // Reads the LiveData's current value rather than the observer argument; if the response,
        // responseData, user or userProfile is null, nothing is loaded.
        viewModel.response.value?.responseData?.user?.let {
            it.userProfile?.let {
                MycLogging.logDebug("CloseAccountFragment: userProfile is received.")
                // Skipped when detached from a context; the avatar_dark drawable shows while
                // loading and on load failure.
                context?.let { c ->
                    Glide
                        .with(c)
                        .load(it.image)
                        .placeholder(R.drawable.avatar_dark)
                        .circleCrop()
                        .error(R.drawable.avatar_dark)
                        .into(binding.closeAccountProfileIcon)
                }
            }
        }
    }
    private fun closeAccount(){
        // Checks run in order: the text must equal "CLOSE" exactly, case-sensitive and untrimmed,
        // then the typed password must equal the cached login's password; with no cached login the
        // comparison is against null, so the invalid-password dialog appears.
        if(binding.closeAccountTypeClose.text.toString() != "CLOSE"){
            generalActivity.displayCustomDialog(generalActivity.supportFragmentManager,getString(R.string.closeAccountInsertStringClose))
        }else if(binding.closeAccountTypePassword.text.toString() != Cache.getUserLogin(generalActivity.applicationContext)
                ?.password){
                generalActivity.displayCustomDialog(generalActivity.supportFragmentManager,getString(R.string.closeAccountInvalidPassword))
        }else {
            // With no cached login nothing happens; a null id, password or token throws
            // NullPointerException.
            Cache.getUserLogin(generalActivity.applicationContext)?.let {
                viewModel.closeAccount(it.id!!, it.password!!, it.token!!) }
        }
    }
}
