/*
 * Shows the signed-in user's profile for the current event and turns its buttons into view-model
 * requests, browser links, menu changes, camera or gallery image capture and a wallet save.
 * onResume asks for the profile using the cached token and id, and restyles the screen from the
 * cached skin. It also registers one observer on the shared viewModel.response for each view
 * lifecycle owner. Every backend result then comes back through that observer's when over UiState.
 * Changing the profile image is a chain: pick or capture, crop, upload, then save the uploaded
 * url, with onActivityResult and the observer passing control between the steps. onActivityResult
 * also receives the result of the wallet save.
 */
package com.cyteren.mobile.ui.event.eventUserProfile

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentEventUserProfileBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.UserLogin
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.EventFragmentDirections
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.favorites.FavoritesFragment
import com.cyteren.mobile.ui.settings.SettingsFragment
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.util.UUID

class EventUserProfileFragment : GeneralFragment(), View.OnClickListener {

    /**
     * activityViewModels shares this view model with the host activity, so response outlives this
     * fragment's view and can already hold a value when a new observer is added.
     */
    private val viewModel : EventUserProfileViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; every method that touches views relies on this having happened
     * first.
     */
    private lateinit var binding: FragmentEventUserProfileBinding

    // Logout confirmation dialog
    private lateinit var logoutAlertDialog: AlertDialog

    // Wallet part
    private lateinit var walletClient: PayClient
    /**
     * Passed to savePassesJwt and matched in onActivityResult. onActivityResult branches on
     * requestCode alone, so this value must stay different from CAMERA_REQUEST and from
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private val addToGoogleWalletRequestCode = 1000

    /**
     * Guards against opening the download URL more than once per tap. The observer is added again
     * when the view is recreated, and LiveData hands its last value to a new observer, so
     * OK_DOWNLOAD_REGISTRATION_INFO can arrive again without a new request. Only the notifications
     * tap resets it to false.
     */
    private var alreadyDownloaded = false

    // View lifecycle owner the response observer is registered with.
    private var observedLifecycleOwner: LifecycleOwner? = null

    /**
     * Assigned only in populateScreen, when the response carries a userLogin; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var userLogin: UserLogin

    /////////////////////////////////////////////////////////////////////////////////////
    //******************************** Code to open camera and gallery *****************//
    /////////////////////////////////////////////////////////////////////////////////////
    // Permission request constants
    private val CAMERA_REQUEST = 100
    /**
     * CAMERA_REQUEST serves both as a permission request code in showImagePicDialog and as the
     * startActivityForResult code of the capture intent, so onActivityResult treats a returning
     * capture under this value.
     */
    private val STORAGE_REQUEST = 200

    // Permissions arrays
    lateinit var cameraPermission: Array<String>
    lateinit var storagePermission: Array<String>

    // Uri
    var imageuri: Uri? = null
    /////////////////////////////////////////////////////////////////////////////////////
    //******************************** End code to open camera and gallery *****************//
    /////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////
    /////********************** LIFE CYCLE FUNCTIONS ***************/////////////////////
    ////////////////////////////////////////////////////////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get the general activity
        generalActivity = activity as GeneralActivity

        // Add the back button interception behavior
        val onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(
            this
        ){
            // Back presses go straight to the activity's onBackPressed, so this screen's back
            // behaviour is whatever GeneralActivity does.
            generalActivity.onBackPressed()
        }
        // addCallback(this) ties the callback to this fragment's lifecycle, so it stops
        // intercepting once the fragment is destroyed.
        onBackPressedCallback.isEnabled = true

        // walletClient must be assigned before fetchCanUseGoogleWalletApi and before any
        // OK_GET_WALLET response, because both use it.
        walletClient = Pay.getClient(generalActivity)
        // Asynchronous; its listeners show or hide the wallet row when the availability task
        // completes.
        fetchCanUseGoogleWalletApi()
    }

    /**
     * Create the fragment view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! turns a null binding into an immediate NullPointerException here rather than a
        // later failure on first view access.
        binding = getPersistentEventUserProfileBinding(inflater, container)!!
        return binding.root
    }

    /**
     * Set up the click listeners when the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog and listeners are set up only while eventUserProfileHasInitializedBinding is
        // false. This class only reads that flag; it never changes it.
        if (!eventUserProfileHasInitializedBinding) {
            // Logout alert dialog
            createLogoutAlertDialog()

            // Set click listeners for the profile buttons
            binding.profileCloseIcon.setOnClickListener(this)
            // Every listener is this fragment, and onClick dispatches on the view id, so each view
            // registered here needs a matching branch there.
            binding.profileLogout.setOnClickListener(this)
            binding.profileDeleteAccount.setOnClickListener(this)
            binding.profileAllSettings.setOnClickListener(this)
            binding.profilePersonalInfo.setOnClickListener(this)
            binding.profileNotifications.setOnClickListener(this)
            binding.profileFavorites.setOnClickListener(this)
            // profileWallet is an included layout's binding, so the listener goes on its root; the
            // click reaches onClick under R.id.profile_wallet.
            binding.profileWallet.root.setOnClickListener(this)
            binding.root

            // Add click listener on the cameraIcon to change the profile image
            binding.profileIconCard.setOnClickListener(this)
            // The avatar card and the change-image text both open the same Camera/Gallery picker.
            binding.profileChangeProfileImage.setOnClickListener(this)
        }
    }

    /**
     * Display the correct menu option (horizontal or side menu options)
     * Stays until a new menu option is selected. For instance if the user has navigated to
     * a fragment where none of the menu options are selected.
     *
     * populateScreen() is called from the UI state observer that is set up here.
     *
     * Get the user profile information from the backend.
     */
    override fun onResume() {
        super.onResume()

        // Switch the previously selected menu button (or main menu selection if a menu is selected) to be reactivated
        generalActivity.eventKeepHorizontalMenuSelection()

        // Fetch user profile information
        val token= Cache.getUserLogin(generalActivity.applicationContext).token!!
        // Both token and id use !!, so onResume throws if no login is cached or it lacks either
        // value.
        val id = Cache.getUserLogin(generalActivity.applicationContext).id!!
        // The result is not returned here. It arrives later through viewModel.response, which the
        // observer below handles.
        viewModel.getUserProfile(token, id)

        // personalize the UI
        personalizeUI()

        // Display the app version
        binding.profileAppVersion.text = "App version: 4.3.21P (16721)"

        // Set up the user interface
        MycLogging.logDebug("ProfileFragment: uiState -> populateScreenForLoggedIn. ")
        // Checked on every resume, so the settings row follows the current login type.
        if (Cache.isSsoLogin(context!!)) {
            // Hide the change password button for SSO logins
            binding.profileAllSettings.visibility = View.GONE
        } else {
            // Show the change password button otherwise
            binding.profileAllSettings.visibility = View.VISIBLE
        }

        // uiStateObserver
        if (observedLifecycleOwner !== viewLifecycleOwner) {
            // Identity comparison adds the observer once per view. Resuming the same view skips
            // this block. A recreated view has a new viewLifecycleOwner and gets a fresh observer,
            // and LiveData drops the old one when its owner is destroyed.
            observedLifecycleOwner = viewLifecycleOwner
        // LiveData hands its current value to a newly active observer, so the last state handled
        // before a view recreation is handled again once.
        viewModel.response.observe(viewLifecycleOwner
        ) { response: MyResponse? ->
            if (response != null) {
                // Branches that need payload data read it from
                // viewModel.response.value.responseData rather than from the lambda parameter.
                when (response.uiState) {
                    UiState.OK_DOWNLOAD_REGISTRATION_INFO -> {
                        // Example: a notifications tap sets the flag to false, and the first
                        // delivery opens the URL and sets it to true. A redelivery after the view
                        // is recreated then finds true and opens nothing.
                        if (!alreadyDownloaded) {
                            Utils.openURL(
                                generalActivity,
                                viewModel.response.value?.responseData?.downloadRegistrationInfo
                            )
                            alreadyDownloaded = true
                        }
                    }
                    UiState.OK_UPDATED_PROFILE_IMAGE -> {
                        // Redraws the greeting and avatar from the response's userProfile; if the
                        // response has none, the screen keeps what it showed.
                        populateUserProfile()
                    }
                    UiState.OK_GET_WALLET -> {
                        // A null url makes this a no-op. Otherwise savePassesJwt starts the wallet
                        // flow, whose outcome returns to onActivityResult under
                        // addToGoogleWalletRequestCode.
                        viewModel.response.value?.responseData?.userWallet?.url?.let {
                                url -> walletClient.savePassesJwt(
                            url,
                            generalActivity,
                            addToGoogleWalletRequestCode
                            )
                        }
                    }
                    UiState.OK_UPLOAD_IMAGE -> {
                        // Update the profile image
                        Cache.getUserLogin(generalActivity.applicationContext)?.let {
                            // Second step of an image change: uploadImage has produced a url in
                            // uploadedImage, which is now stored as the profile image. The !!
                            // throws if that map has no "url" key.
                            viewModel.saveProfileImage(
                                token = it.token!!,
                                imageURL = viewModel.response.value?.responseData?.uploadedImage?.get("url")!!
                            )
                        }
                    }
                    UiState.OK_LOGGED_IN_USER_PROFILE -> {
                        populateUserProfile()
                    }
                    UiState.OK_LOGGED_OUT -> {
                        MycLogging.logDebug("ProfileFragment: uiState -> UiState.LOGGED_OUT_OK. The user is redirected to LoginFragment.")
                        // Clear the cache and redirect to login
                        Cache.clear(generalActivity.applicationContext)
                        // Navigates to login only while the current destination is eventFragment.
                        // From any other destination the cache is still cleared, but no navigation
                        // happens.
                        val currentFragment = findNavController().currentDestination
                        if (currentFragment != null && currentFragment.id == R.id.eventFragment) {
                            findNavController().navigate(EventFragmentDirections.actionEventFragmentToLoginFragment())
                        }
                    }
                    UiState.OK_LOGGED_IN -> {
                        MycLogging.logDebug("ProfileFragment: uiState -> UiState.LOGGED_IN. ")
                        // populateScreen runs only before the binding is marked initialized, while
                        // populateUserProfile runs on every OK_LOGGED_IN.
                        if (!eventUserProfileHasInitializedBinding) {
                            populateScreen()
                        }
                        populateUserProfile()
                    }
                    UiState.LOGGED_IN_WITH_BIOMETRIC -> {
                        MycLogging.logDebug("ProfileFragment: uiState -> UiState.LOGGED_IN_WITH_BIOMETRIC.")
                    }
                    UiState.OK -> {
                        MycLogging.logDebug("ProfileFragment: uiState -> UiState.OK.")
                    }
                    UiState.LOGIN_NOT_LOGGED_IN -> {
                        MycLogging.logDebug("ProfileFragment: uiState -> UiState.LOGIN_NOT_LOGGED_IN.")
                    }
                    UiState.NOT_LOGGED_IN_BAD_CREDENTIALS -> {
                        MycLogging.logDebug("ProfileFragment: uiState -> UiState.LOGIN_BAD_CREDENTIALS. An alert dialog is shown.")
                        generalActivity.displayCustomDialog(
                            generalActivity.supportFragmentManager,
                            getString(R.string.loginErrorBadCredentials)
                        )
                    }
                    UiState.OK_NOT_LOGGED_IN -> {
                        MycLogging.logDebug("ProfileFragment: uiState -> UiState.OK_NOT_LOGGED_IN.")
                    }
                    UiState.NO_INTERNET -> {
                        MycLogging.logDebug("ProfileFragment: uiState -> UiState.NO_INTERNET. An alert dialog is shown.")
                        // Shows the errorNoInternetConnection string in a dialog owned by the
                        // activity's fragment manager.
                        generalActivity.displayCustomDialog(
                            generalActivity.supportFragmentManager,
                            getString(R.string.errorNoInternetConnection)
                        )
                    }
                    UiState.ERROR -> {
                        MycLogging.logDebug("ProfileFragment: uiState -> UiState.ERROR. An alert dialog is shown.")
                        // Uses the same string resource as the NO_INTERNET branch, so both states
                        // look alike to the user.
                        generalActivity.displayCustomDialog(
                            generalActivity.supportFragmentManager,
                            getString(R.string.errorNoInternetConnection)
                        )
                    }
                    UiState.UNDEFINED -> {
                        MycLogging.logDebug("ProfileFragment: uiState -> UiState.UNDEFINED.")
                    }
                    else -> {
                    }
                }
            }
        }
        }
    }

    /**
     * Navigates only if the current destination defines direction.actionId. Otherwise it does
     * nothing, where a plain navigate would throw IllegalArgumentException for an unknown action.
     */
    fun NavController.safeNavigate(direction: NavDirections) {
        currentDestination?.getAction(direction.actionId)?.run { navigate(direction) }
    }

    /**
     * Populate the user profile.
     */
    private fun populateUserProfile() {
        // Reads the shared response, so it shows whichever user profile the latest response
        // carries.
        val userProfile = viewModel.response.value?.responseData?.user?.userProfile
        if (userProfile != null) {
            MycLogging.logDebug("ProfileFragment: userProfile is received.")
            // context is null once the fragment is detached; the greeting and image load are then
            // skipped.
            context?.let {
                binding.profileHelloMessageName.text = "Hello, " + userProfile.preffered_name
                // avatar_light shows while the image loads and also replaces it if loading fails
                // or image is null.
                Glide.with(it)
                    .load(userProfile.image)
                    .placeholder(R.drawable.avatar_light)
                    .circleCrop()
                    .error(R.drawable.avatar_light)
                    .into(binding.profileIcon)
            }
        }
    }

    /**
     * Colors come from Cache.getGeneralSkin as strings. Color.parseColor accepts forms like
     * "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for anything else. Runs on
     * every resume, so skin changes show after returning to the screen.
     */
    private fun personalizeUI() {
        // Personalize the UI
        // The hello message text.
        binding.profileHelloMessage.setTextColor(Color.parseColor(
            Cache.getGeneralSkin(context!!).primaryAccentColor))
        binding.profileHelloMessageName.setTextColor(Color.parseColor(
            Cache.getGeneralSkin(context!!).primaryAccentColor))

        // Button logout
        val logOutButton = context!!.resources.getDrawable(R.drawable.rounded_corner_button_red).mutate()
        logOutButton.let { DrawableCompat.setTint(it, Color.parseColor(
            Cache.getGeneralSkin(context!!).primaryColor)) }
        binding.profileLogout.background = logOutButton
        val close = VectorDrawableCompat.create(
            resources,
            R.drawable.ic_close,
            context!!.theme
        )
        close?.setTint(Color.parseColor(
            Cache.getGeneralSkin(context!!).primaryColor))

        // Button delete account
        val deleteAccountButton = context!!.resources.getDrawable(R.drawable.rounded_corner_button_red).mutate()
        deleteAccountButton.let { DrawableCompat.setTint(it, Color.parseColor(
            Cache.getGeneralSkin(context!!).secondaryColor)) }
        binding.profileDeleteAccount.setTextColor(Color.parseColor(
            Cache.getGeneralSkin(context!!).tertiaryColor))

        // Personal information button
        binding.profilePersonalInfo.background = deleteAccountButton
        // Index 0 of compoundDrawablesRelative is the start-side drawable; the layout must set
        // one, because the tint call is not null-guarded.
        val personalInfoIcon = binding.profilePersonalInfo.compoundDrawablesRelative[0]
        personalInfoIcon.setTint(Color.parseColor(
            Cache.getGeneralSkin(context!!).tertiaryColor))
        binding.profilePersonalInfo.setTextColor(Color.parseColor(
            Cache.getGeneralSkin(context!!).tertiaryColor))

        // Notification button
        binding.profileNotifications.background = deleteAccountButton
        val registrationInfoIcon = binding.profileNotifications.compoundDrawablesRelative[0]
        registrationInfoIcon.setTint(Color.parseColor(
            Cache.getGeneralSkin(context!!).tertiaryColor))
        binding.profileNotifications.setTextColor(Color.parseColor(
            Cache.getGeneralSkin(context!!).tertiaryColor))

        // All settings button
        binding.profileAllSettings.background = deleteAccountButton
        val allSettingsIcon = binding.profileAllSettings.compoundDrawablesRelative[0]
        allSettingsIcon.setTint(Color.parseColor(
            Cache.getGeneralSkin(context!!).tertiaryColor))
        binding.profileAllSettings.setTextColor(Color.parseColor(
            Cache.getGeneralSkin(context!!).tertiaryColor))
    }

    override fun onClick(view: View?) {
        // All ids handled here were registered in onViewCreated; ids without a branch are ignored.
        when (view!!.id) {
            R.id.profile_wallet -> {
                // Fetch the token from the cache
                val token= Cache.getUserLogin(generalActivity.applicationContext).token!!

                // Only requests the pass. Saving happens when OK_GET_WALLET reaches the observer,
                // which hands the url to walletClient.
                viewModel.getWallet(token, generalActivity.eventId)
            }
            R.id.profile_close_icon -> {
                generalActivity.onBackPressed()
            }
            R.id.profile_change_profile_image -> {
                showImagePicDialog()
            }
            R.id.profile_icon_card -> {
                showImagePicDialog()
            }
            R.id.profile_logout -> {
                // Display the alert dialog to warn the user about that
                // he/she is logging out
                logoutAlertDialog.show()
            }
            R.id.profile_delete_account -> {
                // Opens the delete-account page for the current eventId through Utils.openURL; the
                // account itself is not touched in the app.
                Utils.openURL(
                    generalActivity,
                    Utils.getDeleteAccountUrl(generalActivity.eventId)
                )
            }
            R.id.profile_all_settings -> {
                // Keep only the change password fragment
                generalActivity.closeAllMenus()

                val args = Bundle()
                // Opens all settings (change password is one of its rows) with a fresh, empty Bundle,
                // so arguments from an earlier opening do not carry over.
                EventMenu.changeMenuOption(generalActivity, SettingsFragment().also { it.arguments = args })
            }
            R.id.profile_personal_info -> {
                // Only the first event's edit_registration_url is used. getOrNull(0) makes an
                // empty or null events list skip the action.
                val registrationUrl = viewModel.response.value?.responseData?.user?.userProfile?.events?.getOrNull(0)?.edit_registration_url
                // An empty string is treated the same as a missing URL, and nothing is opened.
                if ((registrationUrl != null) && (registrationUrl.isNotEmpty())) {
                    Utils.openURL(
                        generalActivity,
                        viewModel.response.value?.responseData?.user?.userProfile?.events?.get(0)?.edit_registration_url
                    )
                }
            }
            R.id.profile_notifications -> {
                // Reset before the request, so the coming OK_DOWNLOAD_REGISTRATION_INFO opens the
                // URL exactly once in the observer.
                alreadyDownloaded = false
                // Download the registration info
                val token = Cache.getUserLogin(generalActivity.applicationContext).token!!

                viewModel.downloadRegistrationInfo(token,generalActivity.eventId)
            }
            R.id.profile_favorites -> {
                // A new FavoritesFragment instance is passed on each tap.
                EventMenu.changeMenuOption(generalActivity, FavoritesFragment())
            }
        }
    }

    /**
     * Populate the ProfileFragment screen
     */
    private fun populateScreen() {
        // This local shadows the property; the property is assigned only when the local is
        // non-null.
        val userLogin = viewModel.response.value?.responseData?.user?.userLogin
        if (userLogin != null) {
            MycLogging.logDebug("ProfileFragment: userLogin is received and UI updates are made for registered user.")
            this.userLogin = userLogin
            this.userLogin.email
        }

        // The event logo is loaded with fitCenter, and only while a context exists.
        val event = viewModel.response.value?.responseData?.event
        if (event != null) {
            context?.let {
                Glide.with(it)
                    .load(event.logo)
                    .fitCenter()
                    .into(binding.eventLogo)
            }
        }

        // The progress bar is hidden whether or not a user or event was present in the response.
        binding.profileProgressBarArea.visibility = View.GONE
    }

    private fun createLogoutAlertDialog() {
        // Built once when the binding is first set up. OK sends logout, and the resulting
        // OK_LOGGED_OUT state in the observer clears the cache and navigates to login. Cancel only
        // dismisses.
        logoutAlertDialog = AlertDialog.Builder(requireContext(), R.style.customDialog)
            .setMessage("Please confirm you want to logout.")
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                // Logout process
                val token= Cache.getUserLogin(generalActivity.applicationContext).token!!
                viewModel.logout(token)
            }
            .setNegativeButton(getString(R.string.cancel)) { _, _ ->
            }
            .create()
    }

    //******************************** Code to open camera and gallery *****************//
    private fun requestStoragePermission() {
        requestPermissions(storagePermission, STORAGE_REQUEST)
    }

    private fun requestCameraPermission() {
        requestPermissions(cameraPermission, CAMERA_REQUEST)
    }

    private fun showImagePicDialog() {
        // The item index passed to the click listener follows this order: 0 is Camera and 1 is
        // Gallery.
        val options = arrayOf("Camera", "Gallery")
        val builder = AlertDialog.Builder(generalActivity,R.style.customDialog)
        builder.setTitle("Pick Image From")
        // With camera permission already granted, the capture starts at once. Without it, only the
        // permission request is made, under CAMERA_REQUEST.
        builder.setItems(options) { dialogInterface: DialogInterface, i: Int ->
            if (i == 0) {
                // Camera clicked
                if (Utils.hasCameraPermission(generalActivity.applicationContext)) pickFromCamera()
                else requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
            } else if (i == 1) {
                // Gallery clicked
                pickFromGallery()
            }
        }
        builder.show()
    }

    private fun pickFromGallery() {
        // start(context, this) delivers the crop result to this fragment's onActivityResult under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE. Output is cropped to a fixed aspect ratio and
        // requested at 500 by 500 pixels.
        CropImage.activity().let {
            it.getIntent(generalActivity.applicationContext).action = Intent.ACTION_GET_CONTENT
            it.getIntent(generalActivity.applicationContext).type = "image/*"
            it.setCropShape(CropImageView.CropShape.RECTANGLE)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setFixAspectRatio(true)
                .setAutoZoomEnabled(true)
                .setRequestedSize(500, 500)
                .start(context!!, this)
        }
    }

    private fun pickFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val file = createImageFileInAppDir()
        if (file != null) {
            // The authority is packageName + ".provider" and must match a FileProvider declared in
            // the manifest. imageuri is kept so onActivityResult can crop the file after the
            // camera writes to it.
            imageuri = FileProvider.getUriForFile(generalActivity.applicationContext, generalActivity.packageName + ".provider", file)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageuri)
        }
        // The grant flags let the camera app read and write the content Uri passed in
        // EXTRA_OUTPUT.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The capture result returns to onActivityResult under CAMERA_REQUEST.
        startActivityForResult(intent, CAMERA_REQUEST)
    }

    private fun createImageFileInAppDir(): File {
        // getExternalFilesDir is app-specific storage, so writing there needs no storage
        // permission.
        val picturesDir = generalActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // A random UUID name keeps each capture from overwriting an earlier file.
        return File(picturesDir, "${UUID.randomUUID()}.jpg")
    }
    //******************************** End Code to open camera and gallery *****************//

    //*************************************** Code to save to Wallet **********************//
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The wallet result is handled here, and requestCode is then also checked against the crop
        // code below.
        if (requestCode == addToGoogleWalletRequestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Pass saved
                    MycLogging.logDebug(
                        "SavePassesResult success}"
                    )
                    // Success dialog after the pass is saved.
                    generalActivity.displayCustomDialog(
                        generalActivity.supportFragmentManager,
                        "Ticket successfully saved to Wallet."
                    )
                }

                Activity.RESULT_CANCELED -> {
                    // Save canceled
                    generalActivity.displayCustomDialog(
                        generalActivity.supportFragmentManager,
                        "Error while saving the ticket to Wallet."
                    )
                }
                2 -> {
                    if (data != null) {
                        // Unable to save pass, check logs for error details/resolution.
                        val apiErrorMessage: String? =
                            data.getStringExtra(
                                "extra_api_error_message"
                            )
                        // The message comes from the "extra_api_error_message" extra and is both
                        // logged and shown in the dialog.
                        MycLogging.logDebug(
                            "SavePassesResult " + apiErrorMessage
                        )
                        generalActivity.displayCustomDialog(
                            generalActivity.supportFragmentManager,
                            "Error while saving the ticket to Wallet with error $apiErrorMessage"
                        )
                    }
                }
            }
        }
        ////// Code for opening camera and gallery in order to get profile image
        // get cropped image
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Parses the crop result from data.
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val imageFile = File(result.uri.path)
                // The local file path of the cropped image's uri is what uploadImage receives.
                val path = result.uri.path
                if (path != null) {
                    // Save as the profile image
                    val token= Cache.getUserLogin(generalActivity.applicationContext).token!!
                    // First step of the image change; its OK_UPLOAD_IMAGE response triggers
                    // saveProfileImage in the observer.
                    viewModel.uploadImage(token, path)
                }
            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                // A successful capture is sent to the cropper on imageuri, and its result comes
                // back through the CROP_IMAGE_ACTIVITY_REQUEST_CODE branch above. Other request
                // codes reaching this branch, such as the wallet code, do nothing here.
                if (requestCode == CAMERA_REQUEST) {
                    // Crop image received
                    CropImage.activity(imageuri)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setGuidelines(CropImageView.Guidelines.OFF)
                        .setFixAspectRatio(true)
                        .setAutoZoomEnabled(true)
                        .setRequestedSize(0, 0)
                        .setAutoZoomEnabled(false)
                        .start(context!!, this)
                }
            }
        }
    }
    //*************************************** End Code to save to Wallet **********************//

    private fun fetchCanUseGoogleWalletApi() {
        // Asks walletClient whether the pay API can be used and sets the wallet row's visibility
        // from the answer.
        walletClient
            .getPayApiAvailabilityStatus(2)
            .addOnSuccessListener { status: Int? ->
                // Show the Wallet button when the API is available.
                if (status == 0) {
                    // Shown only when the returned status is 0. Any other successful status leaves
                    // the visibility as the layout set it, and a failed task hides the row.
                    binding.profileWallet.root.visibility = View.VISIBLE
                }
            }
            .addOnFailureListener { binding.profileWallet.root.visibility = View.GONE }
    }

}
