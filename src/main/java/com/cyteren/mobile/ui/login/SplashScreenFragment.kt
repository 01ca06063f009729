/*
 * Runs the app's start screen and decides where a returning user goes. On creation it asks for
 * storage, camera and notification permissions, listens for a dynamic link, and hands the `login`
 * lambda to the remote-config app-version check. On each resume it clears notifications, requests
 * general resources and observes the activity-shared LoginViewModel response, acting on each
 * UiState. Those states cover storing the cached login, showing a biometric prompt, fetching the
 * profile, and navigating to the user or login screen. `awaitingBiometric` holds back navigation
 * from the profile result while a prompt is open, and `sentToUser` lets `goToUser` navigate at
 * most once per resume.
 */
package com.cyteren.mobile.ui.login

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentSplashScreenBinding
import com.cyteren.mobile.engine.model.NetworkAvailability
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.firebase.MycRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashScreenFragment : GeneralFragment() {

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView, and `binding` throws through `!!` outside that window.
     */
    private var _binding: FragmentSplashScreenBinding? = null
    private val binding get() = _binding!!

    /**
     * Reset in every onResume and set by goToUser, so a second profile result or a biometric
     * success arriving after navigation does not navigate again.
     */
    private var sentToUser: Boolean = false
    /**
     * True while the biometric prompt is showing; the OK_LOGGED_IN_USER_PROFILE branch then skips
     * navigation and leaves it to the success or error callback.
     */
    private var awaitingBiometric: Boolean = false
    /**
     * Scoped to the activity, so the response LiveData can still hold a value set before this
     * fragment was shown, and observe replays it on resume.
     */
    internal val viewModel: LoginViewModel by activityViewModels()

    /**
     * Request code passed with the permission request below.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    /**
     * All four permissions are requested together, though only WRITE_EXTERNAL_STORAGE decides
     * whether the request is made.
     */
    private val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.POST_NOTIFICATIONS
    )

    /**
     * Clears the waiting flag first so a later profile result is no longer held back, then
     * navigates through the once-only guard.
     */
    private val biometricAuthenticationSucceededAction = {
        MycLogging.logDebug("SplashscreenFragment: Navigate to UserFragment from biometricAuthenticationSucceededAction.")
        awaitingBiometric = false
        goToUser()
    }

    /**
     * On error or cancel the cached session is logged out and the user goes to login; `token!!`
     * throws if the cached login has no token.
     */
    private val biometricAuthenticationErrorOrCancelAction = {
        MycLogging.logDebug("SplashscreenFragment: Start logout action")
        awaitingBiometric = false
        val token = Cache.getUserLogin(generalActivity.applicationContext).token!!
        viewModel.logout(token)
        MycLogging.logDebug("SplashscreenFragment: navigate to: LoginFragment")
        findNavController().navigate(R.id.action_splashScreenFragment_to_loginFragment)

    }

    /**
     * A single failed attempt changes nothing; `awaitingBiometric` stays true until success, error
     * or cancel.
     */
    private val biometricAuthenticationFailedAction = {
        // do nothing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned before anything else here uses `generalActivity`; the cast throws if
        // the host is not a GeneralActivity.
        generalActivity = activity as GeneralActivity
        verifyStoragePermissions(generalActivity)

        // Listeners are registered against the activity, so they are dropped when it stops.
        Firebase.dynamicLinks
            .getDynamicLink(generalActivity.intent)
            .addOnSuccessListener(generalActivity) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                if (pendingDynamicLinkData != null) {
                    val link = pendingDynamicLinkData.link
                    if (link != null) {
                        link.getQueryParameter("type")
                    } else {
                        MycLogging.logDebug("SplashScreenFragment: dynamicLink received with null value")
                    }
                }
            }
            .addOnFailureListener(generalActivity) { e -> MycLogging.logDebug("SplashScreenFragment: dynamicLink with error ${e.message}") }

        _binding = FragmentSplashScreenBinding.inflate(inflater, container, false)
        // `login` is a property initialized at construction, so it is already non-null when passed
        // here even though it is declared further down.
        MycRemoteConfig.isAppVersionCurrent(activity as GeneralActivity, login)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Cancels every notification this app has posted; the safe call covers a null system service.
     */
    private fun resetBadgeCounterOfPushMessages() {
        val notificationManager =
            requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.cancelAll()
    }

    override fun onResume() {
        super.onResume()
        // Allows navigation again each time the screen returns to the foreground.
        sentToUser = false
        /* Remove all pending notifications */
        resetBadgeCounterOfPushMessages()
        generalActivity.firebaseAnalytics.logEvent("SPLASH_SCREEN_ON_RESUME", ParametersBuilder().bundle)
        viewModel.getGeneralResources()
        // Removing earlier observers before observing again keeps repeated onResume calls from
        // stacking handlers that would each react to one response.
        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                when (response.uiState) {
                    // Every `!!` on responseData, user and userLogin throws if the login response
                    // lacks them.
                    UiState.LOGGED_IN_WITH_BIOMETRIC -> {
                        MycLogging.logDebug("SplashscreenFragment: uiState update with value -> UiState.LOGGED_IN_WITH_BIOMETRIC. The promptBiometric is being called.")

                        /* Check if biometric is available */
                        if (checkBiometricAvailability()) {
                            MycLogging.logDebug("SplashscreenFragment: biometric is available. Open promptBiometric.")
                            // Set before the profile request so that, when the profile result
                            // arrives, navigation waits for the prompt's outcome; unlike the other
                            // logged-in paths, no FCM token is sent here.
                            awaitingBiometric = true
                            Cache.setUserLogin(generalActivity.applicationContext,
                                response.responseData!!.user!!.userLogin!!
                            )
                            viewModel.getUserProfile(Cache.getUserLogin(generalActivity.applicationContext))

                            promptBiometric(
                                getString(R.string.biometricSplashScreenSubtitle),
                                biometricAuthenticationSucceededAction,
                                biometricAuthenticationErrorOrCancelAction,
                                biometricAuthenticationFailedAction
                            )
                        } else {
                            MycLogging.logDebug("SplashscreenFragment: biometric is not available. Redirecting to EventsFragment")
                            Cache.setUserLogin(generalActivity.applicationContext, response.responseData!!.user!!.userLogin!!)
                            viewModel.sendFCMToken(
                                Cache.getUserLogin(generalActivity.applicationContext).token!!,
                                Cache.getFCMToken(generalActivity.applicationContext)
                            )
                            viewModel.getUserProfile(Cache.getUserLogin(generalActivity.applicationContext))
                        }

                    }

                    UiState.OK_LOGGED_IN -> {
                        MycLogging.logDebug("SplashscreenFragment: uiState update with value -> UiState.LOGGED_IN. The user is redirected to EventsFragment.")
                        Cache.setUserLogin(generalActivity.applicationContext, response.responseData!!.user!!.userLogin!!)
                        viewModel.sendFCMToken(
                            Cache.getUserLogin(generalActivity.applicationContext).token!!,
                            Cache.getFCMToken(generalActivity.applicationContext)
                        )
                        viewModel.getUserProfile(Cache.getUserLogin(generalActivity.applicationContext))
                    }

                    UiState.OK_LOGGED_IN_USER_PROFILE -> {
                        // The profile only fills the cached login when its id is null or empty, so
                        // an existing cached id is never overwritten.
                        if (Cache.getUserLogin(generalActivity.applicationContext).id.isNullOrEmpty()) {
                            viewModel.response.value?.responseData?.user?.userProfile?.let {
                                Cache.updateUserLogin(
                                    generalActivity.applicationContext,
                                    it
                                )
                            }
                        }
                        // Example: biometric login sets the flag to true, so this result does
                        // nothing and the success callback navigates instead.
                        if (!awaitingBiometric) {
                            MycLogging.logDebug("SplashscreenFragment: Navigate to UserFragment from OK_LOGGED_IN_USER_PROFILE.")
                            goToUser()
                        }
                    }

                    UiState.OK_NOT_LOGGED_IN -> {
                        MycLogging.logDebug("SplashscreenFragment: uiState update with value -> UiState.NOT_LOGGED_IN. Timezones are being requested.")
                        MycLogging.logDebug("SplashscreenFragment: navigate to GetStartedFragment")
                        // navigate throws if the current destination has no such action, for
                        // example after already leaving this screen; the exception is swallowed.
                        try {
                            findNavController().navigate(R.id.action_splashScreenFragment_to_loginFragment)
                        } catch (e: Exception) {

                        }
                    }

                    UiState.NO_INTERNET -> {
                        MycLogging.logDebug("SplashscreenFragment: uiState update with value -> UiState.NO_INTERNET. An alert dialog is shown.")
                        generalActivity.displayCustomDialog(
                            generalActivity.supportFragmentManager,
                            getString(R.string.errorNoInternetConnection)
                        )
                    }

                    // Errors show the same no-internet message as NO_INTERNET.
                    UiState.ERROR -> {
                        MycLogging.logDebug("SplashscreenFragment: uiState update with value -> UiState.ERROR. An alert dialog is shown.")
                        generalActivity.displayCustomDialog(
                            generalActivity.supportFragmentManager,
                            getString(R.string.errorNoInternetConnection)
                        )
                    }

                    UiState.OK_GENERAL_RESOURCES -> {
                        // Colors are cached only when both generalResources and default_colors are
                        // present.
                        response.responseData?.generalResources?.let { generalResources ->
                            generalResources.default_colors?.let {
                                Cache.setGeneralSkin(generalActivity.applicationContext, it)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }


    }

    /**
     * Online, waits 1500 ms inside lifecycleScope, which is cancelled if the fragment is
     * destroyed, then logs in with the cached user; the outcome returns through the response
     * observer.
     */
    val login: () -> Unit = {
        if (NetworkAvailability.isNetworkAvailable(generalActivity.applicationContext)) {
            lifecycleScope.launch {
                delay(1500)
                MycLogging.logDebug("SplashscreenFragment: Trying to login... ")
                viewModel.login(Cache.getUserLogin(generalActivity.applicationContext))
            }
        } else {
            // Offline, the cached token is logged out (`!!` throws if it is absent).
            val token = Cache.getUserLogin(generalActivity.applicationContext).token!!
            viewModel.logout(token)
            // NO_INTERNET is posted only when no response exists yet, so an earlier state is not
            // overwritten.
            if (viewModel.response.value == null) viewModel.response.value =
                MyResponse(UiState.NO_INTERNET)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive by the fragment.
        _binding = null
    }

    private fun goToUser() {
        if (!sentToUser) {
            MycLogging.logDebug("SplashscreenFragment: Navigate to UserFragment.")
            try {
                findNavController().navigate(SplashScreenFragmentDirections.actionSplashScreenFragmentToUserFragment())
            } catch (e: Exception) {

            }
            // Set even when navigate threw, so a failed navigation is not retried until the next
            // onResume.
            sentToUser = true
        }
    }

    private fun verifyStoragePermissions(activity: Activity) {
        // Check if we have write permission
        MycLogging.logDebug("SplashscreenFragment: Verifying Storage Permissions")
        // Only WRITE_EXTERNAL_STORAGE is checked; if it is missing, all four permissions are
        // requested.
        val permission = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                activity,
                PERMISSIONS_STORAGE,
                REQUEST_EXTERNAL_STORAGE
            )
        }
    }
}
