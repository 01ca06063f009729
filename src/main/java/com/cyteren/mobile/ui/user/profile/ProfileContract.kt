/*
 * Defines the profile screen's contract: a State snapshot of the shown user data, the Action
 * inputs the screen sends, and one-shot SideEffect outputs for navigation and messages. They
 * implement ViewState, ViewAction and ViewSideEffect respectively.
 */
package com.cyteren.mobile.ui.user.profile

import android.graphics.Bitmap

import com.cyteren.mobile.ui.utils.base.ViewAction
import com.cyteren.mobile.ui.utils.base.ViewSideEffect
import com.cyteren.mobile.ui.utils.base.ViewState

interface ProfileContract {

    /**
     * Every field has a default, so State() is a valid starting value: empty strings, password
     * change allowed, biometrics login off.
     */
    data class State(
        val profileImageUrl: String = "",
        val userName: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val salutation: String = "",
        val phoneNumber: String = "",
        val userEmail: String = "",
        val canChangePassword: Boolean = true,
        val hasBiometricsLoginEnabled: Boolean = false,
    ) : ViewState

    sealed class Action : ViewAction {
        data object MyEventsClicked : Action()
        data class ProfileInformationSaveClicked(
            val salutation: String,
            val firstName: String,
            val lastName: String,
            val phoneNumber: String,
        ) : Action()

        /**
         * The fields arrive as typed; checking the new password against its confirmation is left
         * to whoever handles this action.
         */
        data class ChangePasswordClicked(
            val currentPassword: String,
            val newPassword: String,
            val confirmNewPassword: String,
        ) : Action()

        data class CloseAccountClicked(val closeText: String, val password: String) : Action()
        data object LogoutClicked : Action()
        data class NewProfileImageReceived(val image: Bitmap) : Action()
        /**
         * Has no payload, so the new setting can only come from inverting
         * hasBiometricsLoginEnabled in the current State.
         */
        data object ToggleBiometricsLogin : Action()
    }

    sealed class SideEffect : ViewSideEffect {
        data object NavigateToLogin : SideEffect()
        data object NavigateToMyEvents : SideEffect()
        data object ShowProfileInformationSuccessMessage : SideEffect()
        data object ShowChangePasswordSuccessMessage : SideEffect()
        data object ShowCloseAccountCloseTextErrorMessage : SideEffect()
    }
}
