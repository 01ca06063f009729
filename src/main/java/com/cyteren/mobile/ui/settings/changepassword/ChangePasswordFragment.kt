/*
 * Lets the user change the account password: three text fields (current, new, confirm) are sent
 * through a SettingsViewModel shared with the hosting activity. The outcome comes back on
 * viewModel.response, which the view observes. On success it stores the new password in Cache and
 * shows a dialog; on error it shows a custom dialog. generalActivity is set in onCreate and
 * binding in onCreateView, and the click handlers, observer and onResume styling all rely on both
 * being set first. Each of the three eye icons toggles masking of its own field.
 */
package com.cyteren.mobile.ui.settings.changepassword

import android.graphics.Color
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentChangePasswordBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.UserLogin
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.settings.SettingsViewModel
import com.cyteren.mobile.ui.utils.MycLogging

class ChangePasswordFragment : GeneralFragment() {
    /**
     * Scoped to the hosting activity, so the same instance outlives this fragment and is shared
     * with any other fragment of that activity that uses activityViewModels.
     */
    private val viewModel: SettingsViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the host is not a GeneralActivity; every later
        // handler here reads generalActivity, so it must be set before the view is built.
        generalActivity = activity as GeneralActivity

        // Runs once per fragment creation, before any view or observer exists.
        viewModel.getResponse()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)

        // Each icon passes itself, and setPasswordVisibility picks the matching field by comparing
        // the view id.
        binding.currentPasswordIcon.setOnClickListener {
            MycLogging.logDebug("LoginFragment: Password visibility is requested to be changed.")
            setPasswordVisibility(binding.currentPasswordIcon)
        }

        binding.newPasswordIcon.setOnClickListener {
            MycLogging.logDebug("LoginFragment: Password visibility is requested to be changed.")
            setPasswordVisibility(binding.newPasswordIcon)
        }

        binding.confirmPasswordIcon.setOnClickListener {
            MycLogging.logDebug("LoginFragment: Password visibility is requested to be changed.")
            setPasswordVisibility(binding.confirmPasswordIcon)
        }

        // The three field values are sent exactly as typed, including empty strings.
        binding.changePasswordSaveChanges.setOnClickListener {
            savePassword()
        }

        binding.changePasswordCloseIcon.setOnClickListener {
            // Leaves this screen for the profile section without sending anything.
            SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears observers already tied to this view lifecycle owner, so only one handler reacts
        // to each emitted response.
        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner) {
            MycLogging.logDebug("ChangePasswordFragment: Event details are received and icon is being updated.")

            when (it.uiState) {
                UiState.OK_PASSWORD_CHANGED -> {
                    // The new password is read from the text field when the result arrives, not
                    // taken from the value that was sent.
                    Cache.updateUserLoginPassword(generalActivity.applicationContext,
                        binding.newPassword.text.toString()
                    )
                    displayAlertDialogForSuccessfullyChangedPassword()
                }
                UiState.PASSWORD_CHANGED_ERROR -> {
                    MycLogging.logDebug("ChangePasswordFragment: Change password is not successful: error custom.")
                    // The error text carried by the response becomes the dialog message.
                    generalActivity.displayCustomDialog(generalActivity.supportFragmentManager, it.error)
                }
                UiState.NO_INTERNET -> {
                    // A missing connection shows the generic error string rather than a
                    // response-specific message.
                    generalActivity.displayCustomDialog(
                        generalActivity.supportFragmentManager,
                        getString(R.string.errorError)
                    )
                }
                else -> {
                }
            }
        }
    }

    override fun onResume() {
        // Styling runs on every resume, so the colours reflect whatever skin Cache holds at that
        // moment.
        super.onResume()

        // Apply customer UI
        personalizeUI()
    }

    /**
     * After the user confirms the success message, the OK button redirects to the event info
     * section.
     */
    fun displayAlertDialogForSuccessfullyChangedPassword() {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(
                generalActivity
                , R.style.customDialog
            )
        builder.setTitle("Application version")
            .setMessage(R.string.savePasswordSuccessfullyUpdated)
            .setPositiveButton(
                "OK"
            ) { _, _ ->
                SectionsRedirectEngine.redirectTo(
                    Section.EVENT_INFO,
                    generalActivity
                )
            }


        builder.show()

    }


    private fun personalizeUI() {
        // Add colors to button
        val btnSaveChanges = requireContext().resources.getDrawable(R.drawable.rounded_corner_button_red).mutate()
        // mutate() gives this button its own drawable state, so tinting does not change other
        // users of the same resource. parseColor throws IllegalArgumentException if the cached
        // colour string is malformed.
        DrawableCompat.setTint(
            btnSaveChanges,
            Color.parseColor(Cache.getGeneralSkin(requireContext()).primaryAccentColor)
        )
        binding.changePasswordSaveChanges.background = btnSaveChanges

        // Add colors to Close button
        val btnClose = requireContext().resources.getDrawable(R.drawable.close).mutate()
        // The close icon is tinted with the skin's tertiary colour in the same way, on its own
        // mutated copy.
        DrawableCompat.setTint(
            btnClose,
            Color.parseColor(Cache.getGeneralSkin(requireContext()).tertiaryColor)
        )
        binding.changePasswordCloseIcon.background = btnClose
    }

    private fun savePassword() {
        // Needs a stored login; only the token is taken from it, and the passwords come from the
        // fields.
        val user: UserLogin = Cache.getUserLogin(generalActivity.applicationContext)
        // The !! throws NullPointerException if the cached login has no token.
        val token: String = user.token!!
        val currentPassword: String = binding.currentPassword.text.toString()
        val newPassword: String = binding.newPassword.text.toString()
        val confirmPassword: String = binding.confirmPassword.text.toString()

        viewModel.savePassword(
            token = token,
            currentPassword = currentPassword,
            newPassword = newPassword,
            confirmPassword = confirmPassword)
    }

    // The function is used to toggle the password visibility on the change password screen
    private fun setPasswordVisibility(view: View) {
        // Toggle for current password
        if (view.id == R.id.current_password_icon) {
            // Compares by identity with the shared masking instance. When a field is masked, the
            // first tap makes the text visible and shows the hide icon, and a second tap masks it
            // again with the show icon. Any other transformation, including none, goes to the else
            // branch and becomes masked.
            if (binding.currentPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                // The password is no longer set as the default *****
                MycLogging.logDebug("LoginFragment: The password is set to visible.")
                (view as ImageView).setImageResource(R.drawable.ic_hide_password)
                binding.currentPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                // The password is set to the default one of *****
                MycLogging.logDebug("LoginFragment: The password is set to ******.")
                (view as ImageView).setImageResource(R.drawable.ic_show_password)
                binding.currentPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        // Toggle for new password
        if (view.id == R.id.new_password_icon) {
            // Same toggle as for the current password, applied to the new password field.
            if (binding.newPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                // The password is no longer set as the default *****
                MycLogging.logDebug("LoginFragment: The password is set to visible.")
                (view as ImageView).setImageResource(R.drawable.ic_hide_password)
                binding.newPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                // The password is set to the default one of *****
                MycLogging.logDebug("LoginFragment: The password is set to ******.")
                (view as ImageView).setImageResource(R.drawable.ic_show_password)
                binding.newPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        // Toggle for confirm password
        if (view.id == R.id.confirm_password_icon) {
            // Same toggle, applied to the confirmation field; only one of the three id checks can
            // match a given view.
            if (binding.confirmPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                // The password is no longer set as the default *****
                MycLogging.logDebug("LoginFragment: The password is set to visible.")
                (view as ImageView).setImageResource(R.drawable.ic_hide_password)
                binding.confirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                // The confirm password is set to the default one of *****
                MycLogging.logDebug("LoginFragment: The password is set to ******.")
                (view as ImageView).setImageResource(R.drawable.ic_show_password)
                binding.confirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
    }
}
