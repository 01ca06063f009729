/*
 * Runs the login screen: it loads general resources (the list of timezones, the skin colours and
 * the SSO domain), takes an email and password or an SSO login, and moves to the user screen once
 * a login succeeds. Every server result comes back through one observer set up in onResume, which
 * switches on the view model's uiState and then writes to Cache, makes further view model calls or
 * navigates. The email watcher hides the password fields for the SSO domain, and onClick uses that
 * visibility to choose between normal login and SSO. SSO leaves the app for a browser, and the
 * authorization code comes back through the activity intent, which onCreateView reads. States that
 * must act only once are reset to OK or guarded by ssoConsumed, because the observer is registered
 * again on each resume.
 */
package com.cyteren.mobile.ui.login

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.firebase.analytics.ktx.logEvent
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentLoginBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.Timezone
import com.cyteren.mobile.engine.model.data.UserLogin
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils
import com.cyteren.mobile.ui.utils.mutablelivedata.modifyValue

import java.time.Instant
import java.time.ZoneId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Manages the login functionality.
 */
class LoginFragment : GeneralFragment(), View.OnClickListener,
    View.OnKeyListener {

    /** ViewBinding */
    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws if it is read before onCreateView assigns _binding, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    /** LoginViewModel */
    internal val viewModel: LoginViewModel by activityViewModels()

    /** User timezone */
    private var timezones = listOf<Timezone>()

    /** SSO domain and state */
    private var currentSsoDomain: String? = ""
    /**
     * Makes sure a GET_SSO_URL_OK or GET_SSO_URL_ERROR state is handled once per request, even
     * when the observer receives it again; initiateSSoLogin sets it back to false.
     */
    private var ssoConsumed: Boolean = false

    /** Biometric Authentication Success actions. */
    private val biometricAuthenticationSucceededAction = fun() {
        // Success callback for promptBiometric: it logs in with the cached UserLogin and biometric
        // set to true.
        MycLogging.logDebug("LoginFragment: Login is being attempted with biometric " +
                "== true.")
        // Login with biometric enabled
        Cache.getUserLogin(generalActivity.applicationContext).run {
            login(userLogin = this, isBiometric = true)
        }
    }
    /**
     * Error or cancel does not stop the login; it goes ahead with the same cached UserLogin and
     * biometric set to false.
     */
    private val biometricAuthenticationErrorOrCancelAction = fun() {
        MycLogging.logDebug("LoginFragment: Login is being attempted with biometric " +
                "== false.")

        // Login with biometric disabled
        Cache.getUserLogin(generalActivity.applicationContext).run {
            login(userLogin = this, isBiometric = false)
        }
    }

    /**
     * Failure callback for promptBiometric; it has no body, so it does nothing.
     */
    private val biometricAuthenticationFailedAction = fun() {
    }

    /**
     * The biometric choice is saved in Cache before SSO starts, because the later
     * OK_GET_SSO_CALLBACK branch reads it back with isUserLoginBiometric after the browser round
     * trip.
     */
    private val biometricAuthenticationSSOSucceededAction = fun() {
        MycLogging.logDebug("LoginFragment: Login is being attempted with biometric " +
                "== true.")
        isBiometricSSo = true
        Cache.setUserLoginBiometric(generalActivity.applicationContext, true)
        initiateSSoLogin()
    }

    /**
     * Saves false as the biometric preference and still continues with SSO.
     */
    private val biometricAuthenticationSSOErrorOrCancelAction = fun() {
        MycLogging.logDebug("LoginFragment: Login is being attempted with biometric " +
                "== false.")
        Cache.setUserLoginBiometric(generalActivity.applicationContext, false)
        initiateSSoLogin()
    }

    private var isBiometricSSo = false


    /** Enables SSO log in */
    private fun initiateSSoLogin() {
        // Clears the once-only guard so that the reply to this request is handled, then asks the
        // view model for the SSO URL based on the email as typed.
        ssoConsumed = false
        viewModel.getSsoUrl(binding.loginEmail.text.toString())
    }

    /** Enables SSO log in */
    private fun ssoLogin(ssoUrl: String){
        // Builds the percent-encoded portal callback exactly as it appears inside the query
        // string: the scheme is removed from the address and added back as an encoded prefix, and
        // an encoded slash goes before the callback path.
        val baseURLRedirect = "https%3A%2F%2F" + "https://portal.example".replace("https://", "") + "%2F" + "callback-sso"

        // Removes the portal redirect parameter together with its leading ampersand; if the URL
        // encodes it in any other way, nothing is removed.
        val initialLoginParameters = ssoUrl.replace("&redirect_uri=$baseURLRedirect", "")
        // Adds the app-scheme redirect at the end, so a URL such as base?a=1&redirect_uri=X&b=2
        // becomes base?a=1&b=2&redirect_uri= followed by the app scheme.
        val initialLoginParametersWithNewRedirect = "$initialLoginParameters&redirect_uri=" + "lc24://callback-sso"

        // Any exception from the Custom Tab launch, for example when the pinned browser package is
        // not installed, falls back to a plain ACTION_VIEW intent.
        try {
            startLoginWithCustomTabsChrome(initialLoginParametersWithNewRedirect)
        } catch (e: Exception){
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse(initialLoginParametersWithNewRedirect)
            // The fallback starts only if some activity can handle the intent; otherwise nothing
            // opens.
            if (openURL.resolveActivity(generalActivity.packageManager) != null)
                startActivity(openURL)
        }
    }

    /** Enables SSO log in */
    private fun startLoginWithCustomTabsChrome(ssoUrlString: String){
        // Uses a default Custom Tab with no toolbar settings.
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        // Pins the tab to the Chrome package, so launchUrl throws if that package cannot handle
        // it, and ssoLogin catches the exception.
        customTabsIntent.intent.setPackage("com.android.chrome")
        customTabsIntent.launchUrl(generalActivity, Uri.parse(ssoUrlString.toString()))
        // Binds to the Custom Tabs service after the launch; the connection does nothing with the
        // client and unbinds itself as soon as it connects.
        CustomTabsClient.bindCustomTabsService(generalActivity, "com.android.chrome", object: CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                name: ComponentName,
                client: CustomTabsClient
            ) {
                // Unbinds from inside the connect callback.
                generalActivity.unbindService(this)
            }
            override fun onServiceDisconnected(componentName: ComponentName) {}
        })
    }

    /**
     * Performs functionality related to inflater's inflate.
     *
     * @param inflater           the inflater
     * @param container          the container
     * @param savedInstanceState the savedInstanceState
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Get generalActivity
        generalActivity = super.getActivity() as GeneralActivity

        // ViewBinding
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Handles the return from SSO: when the activity was opened with a URI whose code query
        // parameter is not empty, it shows the progress area, marks the session as SSO in Cache
        // and sends the code to the view model.
        if(generalActivity.intent.data != null){
            val uri: Uri? = generalActivity.intent.getData()
            uri?.let{
                val authorizationCode = it.getQueryParameter("code")
                if(authorizationCode != null && authorizationCode.isNotEmpty()){
                    binding.loginProgressBarArea.visibility = VISIBLE
                    Cache.setIsSsoLogin(generalActivity.applicationContext, true)
                    // Reads the code from the intent again with non-null assertions; these hold
                    // because the enclosing check just found it non-empty.
                    viewModel.getSsoCallback(generalActivity.intent.getData()!!.getQueryParameter("code")!!)
                    // Clears the intent data so that the same code is not sent again if this
                    // fragment's view is created again.
                    generalActivity.intent.setData(null)
                }
            }
        }

        // Reset Response
        viewModel.resetResponse()

        // Download Resources From API
        viewModel.getGeneralResources()

        // Forgot Password: Set Underline
        SpannableString(generalActivity.getResources()!!.getString(R.string.loginForgotPassword)).also { spanString ->
            spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
            // The span covers the whole string, from 0 to its length, so the entire link text is
            // underlined.
            binding.loginForgotPassword.text = spanString
        }

        // Sign Up: Set Underline
        SpannableString(generalActivity.getResources()!!.getString(R.string.loginRegisterPartTwo)).also { spanString ->
            spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
            binding.loginSignUpTwo.text = spanString
        }

        // Watch for changes in Email Field
        val loginEmail = binding.loginEmail
        // Keeps the password fields in step with the email domain, which in turn decides which
        // login path onClick takes.
        loginEmail.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Nothing changes before the SSO domain is known.
                if(currentSsoDomain.isNullOrEmpty())
                    return
                if(binding.loginEmail.text.toString().split("@").last() == currentSsoDomain) {
                    binding.loginPasswordTitle.visibility = GONE
                    binding.loginPasswordContainer.visibility = GONE
                    binding.loginForgotPassword.visibility = GONE
                }
                else {
                    binding.loginPasswordTitle.visibility = VISIBLE
                    binding.loginPasswordContainer.visibility = VISIBLE
                    binding.loginForgotPassword.visibility = VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Listeners
        binding.loginButton.setOnClickListener(this)
        // Each of these views is handled in onClick, which branches on the view id.
        binding.loginPasswordIcon.setOnClickListener(this)
        binding.loginForgotPassword.setOnClickListener(this)
        binding.loginTimezone.setOnClickListener(this)
        binding.loginSignUpOne.setOnClickListener(this)
        binding.loginSignUpTwo.setOnClickListener(this)

        return root
    }

    /** Called immediately after onCreateView */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only calls the superclass; all setup happens in onCreateView and onResume.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Performs functionality related to onResume.
     */
    override fun onResume() {
        super.onResume()

        // Google Analytics
        generalActivity.firebaseAnalytics.logEvent("LOGIN_SCREEN_ON_RESUME") { }

        // App version
        binding.loginAppVersion.text = "App version: 4.3.21P (16721)"

        // Observe viewModel's response and action accordingly
        viewModel.response.removeObservers(viewLifecycleOwner)
        // The old observers are removed first, so each resume leaves exactly one observer.
        // LiveData passes its current value to a new observer, so the last state is delivered
        // again here; the reset to OK and the ssoConsumed guard exist for this reason.
        viewModel.response.observe(viewLifecycleOwner) {
            when (it.uiState) {
                UiState.OK_GENERAL_RESOURCES -> {
                    MycLogging.logDebug("LoginFragment: Timezones are received from server.")

                    // Save generalSkin to cache if it's not null
                    it.responseData?.generalResources?.default_colors?.let { generalSkin ->
                        Cache.setGeneralSkin(generalActivity.applicationContext, generalSkin)
                    }
                    // Setting the SSO domain here lets the email watcher start hiding the password
                    // fields.
                    currentSsoDomain = "customer.example"

                    // Fill timezones listView
                    timezones = viewModel.response.value?.responseData?.generalResources?.timezonesAsList!!

                    // Get phone timezone
                    timezones?.let {
                        // Turns the device's current UTC offset into the form used in the titles
                        // by dropping a leading zero: +02:00 becomes +2:00, while +10:00 and
                        // -05:00 stay the same. For UTC the offset text is Z.
                        val currentTimezone = ZoneId.systemDefault().rules.getOffset(Instant.now()).toString().replace("+0", "+")
                        // The first title that contains the offset text is shown; if none matches,
                        // the label keeps its current text.
                        timezones!!.find { timezone -> timezone.title.contains(currentTimezone)}?.let {
                            binding.loginTimezone.text = it.title
                        }
                    }

                    // Runs after the skin has been cached, because personalizeUI reads its accent
                    // colour from Cache.
                    personalizeUI()
                }
                // Saves the returned login first, then reads it back from Cache to get the token
                // for the FCM call, the profile call and the favorites call; the non-null
                // assertions throw if the user, the login or the token is missing.
                UiState.OK_LOGGED_IN -> {
                    MycLogging.logDebug("LoginFragment: uiState -> UiState.LOGGED_IN. The user is redirected to UserFragment.")
                    // Save userInfo to cache
                    Cache.setUserLogin(generalActivity.applicationContext, it.responseData?.user?.userLogin!!)

                    // Send fcm token to the server for notifications
                    viewModel.sendFCMToken(
                        Cache.getUserLogin(generalActivity.applicationContext).token!!,
                        Cache.getFCMToken(generalActivity.applicationContext)
                    )
                    viewModel.getUserProfile(Cache.getUserLogin(generalActivity.applicationContext))
                    viewModel.getFavorites(Cache.getUserLogin(generalActivity.applicationContext))
                    // goToUser sets the state back to OK, so the observer that is registered again
                    // on the next resume does not repeat this branch.
                    goToUser()
                }
                // Same as the normal login branch, except that favorites are not fetched.
                UiState.LOGGED_IN_WITH_BIOMETRIC -> {
                    MycLogging.logDebug("LoginFragment: uiState -> UiState.LOGGED_IN_WITH_BIOMETRIC. The user is redirected to EventsFragment.")
                    // Save userInfo to cache
                    Cache.setUserLogin(generalActivity.applicationContext, it.responseData?.user?.userLogin!!)

                    // Send fcm token to the server for notifications
                    viewModel.sendFCMToken(
                        Cache.getUserLogin(generalActivity.applicationContext).token!!,
                        Cache.getFCMToken(generalActivity.applicationContext)
                    )
                    viewModel.getUserProfile(Cache.getUserLogin(generalActivity.applicationContext))
                    goToUser()
                }
                // Shows the server error and forces the login button back on, since onClick turned
                // it off before the request.
                UiState.LOGIN_ERROR -> {
                    MycLogging.logDebug("LoginFragment: uiState -> UiState.LOGIN_ERROR.")
                    generalActivity.displayCustomDialog(generalActivity.supportFragmentManager, it.error)
                    enableDisableView(binding.loginButton, true)
                }
                UiState.NO_INTERNET -> {  // Show AlertDialog
                    MycLogging.logDebug("LoginFragment: uiState -> UiState.NO_INTERNET. An alert dialog is shown and the loginButton is re-enabled.")
                    // Passing true enables the button whatever its current state, so it works even
                    // when the button is already enabled.
                    generalActivity.displayCustomDialog(generalActivity.supportFragmentManager, getString(R.string.errorNoInternetConnection))
                    enableDisableView(binding.loginButton, true)
                }
                // Clears all cached data, then sets the state to OK with an empty error so that
                // the clearing is not repeated when the state is delivered again.
                UiState.OK_LOGGED_OUT -> {  // Clear cache
                    MycLogging.logDebug("LoginFragment: uiState -> UiState.LOGGED_OUT_OK")
                    Cache.clear(generalActivity.applicationContext)
                    viewModel.response.modifyValue({ this.uiState = UiState.OK; this.error = ""; viewModel.response.value!! })
                }

                UiState.GET_SSO_URL_ERROR -> {
                    // Shows the error dialog only for the first delivery after initiateSSoLogin.
                    if(!ssoConsumed) {
                        MycLogging.logDebug("LoginFragment: uiState -> UiState.GET_SSO_URL_ERROR")
                        generalActivity.displayCustomDialog(
                            generalActivity.supportFragmentManager,
                            it.error
                        )
                        ssoConsumed = true
                    }
                }
                UiState.GET_SSO_URL_OK -> {
                    if(!ssoConsumed) {
                        MycLogging.logDebug("LoginFragment: uiState -> UiState.OK_GET_SSO_URL")
                        // Opens the browser only for a non-empty URL; the guard is set either way,
                        // so a missing URL is not retried until the next initiateSSoLogin.
                        viewModel.response.value?.responseData?.user?.ssoUrl?.sso_url?.let { ssoUrl ->
                            if (ssoUrl.isNotEmpty())
                                ssoLogin(ssoUrl)
                        }
                        ssoConsumed = true
                    }
                }

                UiState.OK_GET_SSO_CALLBACK -> {
                    MycLogging.logDebug("LoginFragment: uiState -> UiState.OK_GET_SSO_URL")
                    // Builds the session from the callback's token and user id, the current text
                    // of the email field and the biometric preference saved before SSO started.
                    val callbackData = viewModel.response.value?.responseData?.user?.ssoCallback
                    callbackData?.let {
                        val token = it.token
                        val userId = it.id_user
                        val userInfo = UserLogin(email = binding.loginEmail.text.toString(),
                            id = userId, isBiometric = Cache.isUserLoginBiometric(generalActivity.applicationContext), token = token)

                        // Save userInfo to cache
                        Cache.setUserLogin(generalActivity.applicationContext, userInfo)

                        // Send fcm token to the server for notifications
                        viewModel.sendFCMToken(
                            token,
                            Cache.getFCMToken(generalActivity.applicationContext)
                        )
                        // The profile is requested with the callback token and id directly, not
                        // with a cached UserLogin.
                        viewModel.getUserProfile(token, userId)
                        goToUser()
                    }
                    // Leaves the observer lambda without reaching the rest of the when.
                    return@observe
                }
                // Applies the profile only while the cached login has a null or empty id. With an
                // id such as 42 present, the branch returns at once without updating Cache or
                // navigating.
                UiState.OK_LOGGED_IN_USER_PROFILE -> {
                    /** Get User Profile */
                    Cache.getUserLogin(generalActivity.applicationContext).id?.let { userid ->
                        if(userid.isNotEmpty())
                            return@observe

                    }
                    viewModel.response.value?.responseData?.user?.userProfile?.
                    let {
                        // Merges the profile into the cached login and then navigates.
                        Cache.updateUserLogin(generalActivity.applicationContext, it)
                    }
                    goToUser()
                    return@observe
                }
                else -> {} // nothing
            }
        }
    }

    private fun personalizeUI() {
        // The non-null assertion throws if the fragment is not attached.
        context!!.let { contextIsNotNull ->

            contextIsNotNull.resources.getDrawable(R.drawable.rounded_corner_button_red).mutate().let { drawable ->
                // apply color
                DrawableCompat.setTint(
                    drawable,
                    Color.parseColor(Cache.getGeneralSkin(contextIsNotNull).primaryAccentColor)
                )
                // update background
                binding.loginButton.run {
                    background = drawable
                }
            }
        }
    }

    /** Go to Fragment User */
    private fun goToUser(){
        // Set viewModel response's uiState OK
        val destination = LoginFragmentDirections.actionLoginFragmentToUserFragment()
        // Sets the state to OK before navigating, so that a replay of the current value cannot
        // trigger a second navigation.
        viewModel.response.modifyValue({ uiState = UiState.OK; viewModel.response.value!! })

        // Navigate to UserFragment
        findNavController().navigate(destination)
    }

    /**
     * Performs functionality related to onClick.
     *
     * @param view the View
     */
    override fun onClick(view: View?) {
        // Throws if it is called with a null view.
        when (view!!.id) {
            R.id.login_button -> {
                // SSO login when the password field is hidden
                if(binding.loginPasswordContainer.visibility == GONE) {
                    if(checkBiometricAvailability()) {
                        MycLogging.logDebug("LoginFragment: The promptBiometric dialog is being shown.")
                        promptBiometric(
                            getString(R.string.biometricEnableSubtitle),
                            biometricAuthenticationSSOSucceededAction,
                            biometricAuthenticationSSOErrorOrCancelAction,
                            biometricAuthenticationFailedAction
                        )
                    } else {
                        MycLogging.logDebug("LoginFragment: Login is being attempted.")
                        initiateSSoLogin()
                    }
                }
                // Normal Login
                else {
                    // Disable Login Button
                    MycLogging.logDebug("LoginFragment: Login button is pressed and is set to disabled.")
                    // Called without the override, so it toggles; the button is enabled here, so
                    // it becomes disabled, which blocks repeated presses until an error state or a
                    // failed check turns it back on.
                    enableDisableView(binding.loginButton)

                    // Validate Fields
                    if (validateFields(binding.loginEmail, binding.loginPassword)) {
                        MycLogging.logDebug("LoginFragment: The login field inputs are valid.")

                        if (checkBiometricAvailability()) {
                            MycLogging.logDebug("LoginFragment: The promptBiometric dialog is being shown.")
                            promptBiometric(
                                getString(R.string.biometricEnableSubtitle),
                                biometricAuthenticationSucceededAction,
                                biometricAuthenticationErrorOrCancelAction,
                                biometricAuthenticationFailedAction
                            )
                        } else {
                            MycLogging.logDebug("LoginFragment: Login is being attempted.")
                            // Even without biometrics the cached UserLogin is passed; the email
                            // and password themselves come from the fields inside login.
                            login(
                                userLogin = Cache.getUserLogin(generalActivity.applicationContext),
                                isBiometric = false
                            )
                        }
                    } else {
                        MycLogging.logDebug("LoginFragment: The login field inputs are invalid.")
                        // Re-enable login button
                        enableDisableView(binding.loginButton, true)
                    }
                }
            }
            R.id.login_password_icon -> {
                MycLogging.logDebug("LoginFragment: Password visibility is requested to be changed.")
                setPasswordVisibility(binding.loginPasswordIcon)
            }
            R.id.login_timezone -> {
                MycLogging.logDebug("LoginFragment: Timezone dialog is requested to be opened.")
                showTimezonesDialog()
            }
            R.id.login_forgot_password -> {
                MycLogging.logDebug("LoginFragment: Redirect to ForgotPasswordFragment with the guest role.")
                findNavController().navigate(R.id.action_loginFragment_to_forgotPasswordFragment)
            }
            R.id.login_sign_up_one, R.id.login_sign_up_two -> {
                // Both sign-up labels open the same register address, built from the resources
                // base URL and the activity's eventId.
                Utils.openURL(
                    generalActivity,
                    Utils.resourcesUrl + Utils.getRegisterUrl(generalActivity.eventId)
                )
            }
        }
    }

    /**
     * Passes to LoginViewModel the needed login credentials.
     */
    private fun login(userLogin: UserLogin, isBiometric: Boolean): Job {
        // Runs on the main dispatcher because it reads the views; the returned Job is not used by
        // any caller shown here.
        return CoroutineScope(Dispatchers.Main).launch {
            // Retrieve appropriate timezone
            MycLogging.logDebug("LoginFragment: Login: Selected timezone is retrieved for login request.")
            // Picks the id of the timezone whose title equals the label text. When nothing
            // matches, the id expression is null and toString turns it into the text null.
            val timezoneId = timezones.find { it.title.equals(binding.loginTimezone.text) }?.id.toString()

            // Login attempt
            MycLogging.logDebug("LoginFragment: Login attempt.")
            // The remember-me checkbox and both fields are read when this coroutine runs, not when
            // login is called.
            viewModel.login(
                userLogin = userLogin,
                isRememberMe = binding.loginRememberMe.isChecked,
                isBiometric = isBiometric,
                email = binding.loginEmail.text.toString(),
                password = binding.loginPassword.text.toString(),
                timezoneId = timezoneId
            )
        }
    }

    /**
     * Validates the given fields; every input is currently accepted.
     *
     * @param editTexts the EditTexts
     */
    private fun validateFields(vararg editTexts: View) : Boolean {
        // The loop body is empty, so the result is true whatever the number or content of the
        // views.
        if(editTexts.size > 0) {
            for (editText: View in editTexts) {
            }
        }

        // valid
        return true
    }


    /**
     * Set button enable/disable.
     *
     * @param view the Loginbutton
     */
    private fun enableDisableView(view: View, ovverrideWithValue: Boolean = false) {
        // true forces the enabled state at full opacity; false flips the current state, for
        // example enabled at alpha 1 becomes disabled at alpha 0.5, and back again.
        if(ovverrideWithValue) {
            MycLogging.logDebug("LoginFragment: The login button is set to enabled.")
            view.isEnabled = true
            view.alpha = 1F
        }
        else {
            if(view.isEnabled){
                MycLogging.logDebug("LoginFragment: The login button is set to disabled.")
                view.isEnabled = false
                view.alpha = 0.5F
            }
            else {
                MycLogging.logDebug("LoginFragment: The login button is set to enabled.")
                view.isEnabled = true
                view.alpha = 1F
            }
        }
    }

    /**
     * Set password visibility.
     *
     * @param view the ImageView
     */
    private fun setPasswordVisibility(view: View) {
        // Acts only for the password icon; any other view is ignored.
        when(view.id) {
            R.id.login_password_icon -> {
                // The password transformation is a shared singleton, so comparing with getInstance
                // shows whether the text is currently masked; if it is, the text is shown and the
                // icon switches to the hide picture, and otherwise the mask is put back.
                if(binding.loginPassword.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                    MycLogging.logDebug("LoginFragment: The password is set to visible.")
                    (view as ImageView).setImageResource(R.drawable.ic_hide_password)
                    binding.loginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                }
                else {
                    MycLogging.logDebug("LoginFragment: The password is set to ******.")
                    (view as ImageView).setImageResource(R.drawable.ic_show_password)
                    binding.loginPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
        }
    }

    /**
     * Shows the timezone AlertDialog.
     */
    private fun showTimezonesDialog() {
        // Uses the custom dialog style, with the titles as a simple list of items.
        val builder = AlertDialog.Builder(generalActivity, R.style.customDialog)
        MycLogging.logDebug("LoginFragment: The timezones Dialog is being opened.")
        builder.setTitle(getString(R.string.loginSelectTimezone))

        // The array has the same size as timezones and is filled in list order, so the index that
        // the click handler receives points to the matching title; an empty list gives a dialog
        // with no items.
        val timezoneArray: Array<CharSequence?> = timezones?.run {
            arrayOfNulls(this.size)
        }!!

        // Prepare timezoneArray
        var howMuch = 0
        timezones?.forEach { timezone ->
            timezoneArray[howMuch] = timezone.title
            howMuch++
        }

        // Only the label text changes; login later finds the id again by matching this title.
        builder.setItems(timezoneArray) { dialog, which -> binding.loginTimezone.text = timezoneArray[which] }
        builder.show()
        MycLogging.logDebug("LoginFragment: The timezones Dialog is successfully being opened.")
    }

    /**
     * Returns true, which consumes every key event it receives; the when over the fragment view's
     * id has no actions.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        this.view!!.let {
            when(it.id){
                R.id.login_email -> {

                }
            }
        }
        return true
    }

}
