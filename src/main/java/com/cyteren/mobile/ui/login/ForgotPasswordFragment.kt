/*
 * Lets a user request a password recovery for an email and then return to the login screen. A tap
 * on the recover button sends the typed email to the activity-scoped LoginViewModel. Its response
 * LiveData then drives the screen: OK swaps the form for the sent image, text and continue button,
 * and either error state opens a dialog through the hosting GeneralActivity. The continue button
 * navigates back to login. Each resume re-tints the recover button from the cached skin and logs a
 * screen event to analytics.
 */
package com.cyteren.mobile.ui.login

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentForgotPasswordBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging

class ForgotPasswordFragment : GeneralFragment(), View.OnClickListener {

    private lateinit var binding: FragmentForgotPasswordBinding
    /**
     * activityViewModels scopes the view model to the host activity, so it outlives this fragment
     * and any fragment of that activity that asks for LoginViewModel gets the same instance.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inherited generalActivity is set here because the observer, onResume and
        // personalizeUI all use it later; the cast throws ClassCastException under any other host
        // activity.
        generalActivity = activity as GeneralActivity

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        val rootView = binding.root

        // Both buttons share onClick, which tells them apart by view id.
        binding.forgotPasswordRecoverButton.setOnClickListener(this)
        binding.forgotPasswordContinueButton.setOnClickListener(this)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData hands its latest value to a new observer, so a response the shared view model
        // already holds is applied as soon as this registers (once per view, not on each resume).
        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner) { generalResponse ->
            when (generalResponse.uiState) {
                // Show success and then continue button
                UiState.OK -> {
                    MycLogging.logDebug("ForgotPasswordFragment: Recover password is successful.")

                    // INVISIBLE rather than GONE keeps the hidden views' space in the layout, so
                    // the views shown in their place don't shift the screen around.
                    binding.forgotPasswordDescription1st.visibility = View.INVISIBLE
                    binding.forgotPasswordEmail.visibility = View.INVISIBLE
                    binding.forgotPasswordRecoverButton.visibility = View.INVISIBLE
                    binding.forgotPasswordSentImage.visibility = View.VISIBLE
                    binding.forgotPasswordSentImage.visibility = View.VISIBLE
                    binding.forgotPasswordSentText.visibility = View.VISIBLE
                    binding.forgotPasswordContinueButton.visibility = View.VISIBLE
                }

                // Stay in this Screen. Display error.
                UiState.RECOVER_PASSWORD_ERROR -> {
                    MycLogging.logDebug("ForgotPasswordFragment: Recover password is not successful: error custom.")
                    // This branch shows the response's own error text, while ERROR below shows a
                    // fixed resource string.
                    generalActivity.displayCustomDialog(generalActivity.supportFragmentManager, generalResponse.error)
                }

                // Stay in this Screen. Display technical error.
                UiState.ERROR -> {
                    MycLogging.logDebug("ForgotPasswordFragment: Recover password is not successful: error.")
                    generalActivity.displayCustomDialog(generalActivity.supportFragmentManager, getString(R.string.errorError))
                }
                else -> {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the button takes whatever accent colour Cache returns at that
        // moment.
        personalizeUI()

        // ParametersBuilder().bundle is empty, so only the event name is logged.
        generalActivity.firebaseAnalytics.logEvent("FORGOT_PASSWORD_SCREEN_ON_RESUME", ParametersBuilder().bundle)
    }

    private fun personalizeUI() {
        // Set background of recover password button to be the primary accent color.
        val recoverDrawable = context!!.resources.getDrawable(R.drawable.rounded_corner_button_red).mutate()
        // mutate() on the line above gives this drawable its own state, so the tint doesn't reach
        // other users of the same resource; parseColor throws IllegalArgumentException if the skin
        // colour isn't in a format it accepts, such as "#RRGGBB".
        DrawableCompat.setTint(
            recoverDrawable,
            Color.parseColor(Cache.getGeneralSkin(context!!).primaryAccentColor)
        )
        binding.forgotPasswordRecoverButton.background = recoverDrawable
    }

    override fun onClick(v: View?) {
        // Views with any other id fall through the when and are ignored.
        when (v!!.id) {
            R.id.forgot_password_recover_button -> {
                // The raw field text, even an empty string, goes to the view model; the outcome
                // arrives through the response observer, not from this call.
                viewModel.recoverPassword(binding.forgotPasswordEmail.text.toString())
            }
            R.id.forgot_password_continue_button -> {
                try {
                    // findNavController throws IllegalStateException when the fragment has no
                    // NavController; that case is only logged, so the tap does nothing.
                    findNavController().navigate(
                        ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToLoginFragment()
                    )
                } catch (e: IllegalStateException) {
                    MycLogging.logDebug("ForgotPasswordFragment: onViewCreated with error ${e.message}")
                }
            }
        }
    }
}
