/*
 * Shows a full-width profile button that opens the system biometric prompt when tapped, and calls
 * the supplied callback only after a successful authentication. The subtitle asks the user to
 * enable or disable biometric unlock depending on isBiometricEnabled, and the caller is left to
 * apply the change.
 */
package com.cyteren.mobile.ui.user.profile.components

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.cyteren.mobile.R

/**
 * Button to toggle biometric unlock
 *
 * @param onAuthenticationSucceeded called when authentication is successful
 */
@Composable
fun BiometricSettingsButton(
    isBiometricEnabled: Boolean,
    context: Context,
    onAuthenticationSucceeded: () -> Unit
) {
    // The context must be a FragmentActivity, or this cast throws ClassCastException. The main
    // executor delivers the callbacks on the main thread.
    val biometricPrompt = BiometricPrompt(
        context as FragmentActivity,
        ContextCompat.getMainExecutor(context),
        object : BiometricPrompt.AuthenticationCallback() {
            // Only success is overridden, so failed, errored or cancelled attempts never reach the
            // caller.
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                onAuthenticationSucceeded()
            }
        })

    // The subtitle follows the current state: with isBiometricEnabled true the prompt offers to
    // disable.
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(stringResource(R.string.biometricTitle))
        .setSubtitle(
            stringResource(
                if (isBiometricEnabled) R.string.biometricDisableSubtitle else R.string.biometricEnableSubtitle
            ))
        .setNegativeButtonText("Cancel")
        .build()

    ProfileButton(
        stringResource(R.string.user_profile_biometric_settings_button_text),
        R.drawable.ic_biometric_settings,
        {
            // The result comes later, through the callback above.
            biometricPrompt.authenticate(promptInfo)
        },
        Modifier.fillMaxWidth()
    )
}
