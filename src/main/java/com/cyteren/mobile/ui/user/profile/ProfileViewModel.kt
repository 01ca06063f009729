/*
 * Backs the profile screen by turning each user Action into a repository call, a preferences
 * write, a State update or a one-off SideEffect. Construction starts loading both the profile and
 * the stored biometric flag into State. Each network or storage step runs through runCoroutine in
 * viewModelScope and passes failures to errorHandler. Saving profile details and uploading a new
 * image both end by calling getUserProfile again, so State and the cached image URL are refreshed
 * from the repository rather than from what the user entered.
 */
package com.cyteren.mobile.ui.user.profile

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.cyteren.mobile.engine.data.EngineSharedPreferencesInterface
import com.cyteren.mobile.ui.user.profile.ProfileContract.Action
import com.cyteren.mobile.ui.user.profile.ProfileContract.SideEffect
import com.cyteren.mobile.ui.user.profile.ProfileContract.State
import com.cyteren.mobile.ui.utils.ErrorHandler
import com.cyteren.mobile.ui.utils.base.BaseViewModel
import com.cyteren.mobile.ui.utils.base.runCoroutine
import java.io.ByteArrayOutputStream

class ProfileViewModel(
    private val profileRepository: ProfileRepository,
    private val engineSharedPreferences: EngineSharedPreferencesInterface,
    private val errorHandler: ErrorHandler
) : BaseViewModel<Action, State, SideEffect>() {

    /**
     * Both loads start as soon as the view model is created, so the screen needs no initial action
     * to fill its State.
     */
    init {
        getUserProfile()
        getBiometricLoginStatus()
    }

    override fun setInitialState() = State()

    override fun handleViewAction(action: Action) {
        when (action) {
            is Action.ProfileInformationSaveClicked -> saveUserProfile(
                salutation = action.salutation,
                firstName = action.firstName,
                lastName = action.lastName,
                phoneNumber = action.phoneNumber
            )

            is Action.CloseAccountClicked -> closeUserAccount(
                password = action.password,
                closeText = action.closeText
            )

            is Action.ChangePasswordClicked -> changeUserPassword(
                currentPassword = action.currentPassword,
                newPassword = action.newPassword,
                confirmNewPassword = action.confirmNewPassword
            )

            is Action.NewProfileImageReceived -> updateProfileImage(
                image = action.image
            )

            is Action.ToggleBiometricsLogin -> toggleBiometricsLogin()
            // Navigation to the events list needs no data, so it emits the side effect directly
            // without starting a coroutine.
            Action.MyEventsClicked -> setEffect { SideEffect.NavigateToMyEvents }
            Action.LogoutClicked -> handleLogout()
        }
    }

    /**
     * Writes the image URL under the "COM_MYC_IMAGE" key before updating State, so other readers
     * of the shared preferences see the same URL the screen shows.
     */
    private fun getUserProfile() = runCoroutine(
        coroutineScope = viewModelScope,
        block = {
            val userProfile = profileRepository.getUserProfile()
            engineSharedPreferences.save("COM_MYC_IMAGE", userProfile.profileImageUrl)
            setState {
                // canChangePassword is computed from the loaded profile, so the screen's option to
                // change the password follows the account data.
                copy(
                    profileImageUrl = userProfile.profileImageUrl,
                    userName = userProfile.preferredName,
                    firstName = userProfile.firstName,
                    lastName = userProfile.lastName,
                    salutation = userProfile.salutation,
                    phoneNumber = userProfile.phoneNumber,
                    userEmail = userProfile.email,
                    canChangePassword = userProfile.canChangePassword()
                )
            }
        },
        errorHandler = errorHandler.onError
    )

    private fun getBiometricLoginStatus() = runCoroutine(
        coroutineScope = viewModelScope,
        block = {
            val hasBiometricsLoginEnabled = engineSharedPreferences.getValueBoolean(
                "COM_MYC_IS_BIOMETRIC"
            )
            setState { copy(hasBiometricsLoginEnabled = hasBiometricsLoginEnabled) }
        },
        errorHandler = errorHandler.onError
    )

    /**
     * The success message is emitted only after the repository call returns, and the follow-up
     * reload makes State show the stored values instead of the submitted ones.
     */
    private fun saveUserProfile(
        salutation: String,
        firstName: String,
        lastName: String,
        phoneNumber: String
    ) = runCoroutine(
        coroutineScope = viewModelScope,
        block = {
            profileRepository.saveUserProfile(
                salutation = salutation,
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber
            )
            setEffect { SideEffect.ShowProfileInformationSuccessMessage }
            getUserProfile()
        },
        errorHandler = errorHandler.onError
    )

    // The user has to type the confirmation text exactly before the account is closed
    private fun closeUserAccount(
        password: String,
        closeText: String
    ) = when (closeText) {
        "CLOSE" -> runCoroutine(
            coroutineScope = viewModelScope,
            block = {
                profileRepository.closeAccount(password = password)
                setEffect { SideEffect.NavigateToLogin }
            },
            errorHandler = { error -> errorHandler.onError(error) }
        )

        else -> setEffect { SideEffect.ShowCloseAccountCloseTextErrorMessage }
    }

    /**
     * The view model does not compare the passwords itself; all three values go to the repository,
     * and the success message follows only once that call returns.
     */
    private fun changeUserPassword(
        currentPassword: String,
        newPassword: String,
        confirmNewPassword: String
    ) = runCoroutine(
        coroutineScope = viewModelScope,
        block = {
            profileRepository.changePassword(
                currentPassword = currentPassword,
                newPassword = newPassword,
                confirmNewPassword = confirmNewPassword
            )
            setEffect { SideEffect.ShowChangePasswordSuccessMessage }
        },
        errorHandler = errorHandler.onError
    )

    /**
     * The bitmap is encoded to bytes here, and the new image URL reaches State only through the
     * getUserProfile reload.
     */
    private fun updateProfileImage(
        image: Bitmap
    ) = runCoroutine(
        coroutineScope = viewModelScope,
        block = {
            val imageByteArray = image.bitmapToByteArray()
            profileRepository.updateProfileImage(
                image = imageByteArray
            )
            getUserProfile()
        },
        errorHandler = errorHandler.onError
    )

    /**
     * Both the saved value and the new State come from negating the current flag. For example, if
     * hasBiometricsLoginEnabled is false, true is saved under "COM_MYC_IS_BIOMETRIC" and State
     * becomes true.
     */
    private fun toggleBiometricsLogin() = runCoroutine(
        coroutineScope = viewModelScope,
        block = {
            engineSharedPreferences.save(
                "COM_MYC_IS_BIOMETRIC",
                !uiState.value.hasBiometricsLoginEnabled
            )
            setState { copy(hasBiometricsLoginEnabled = !hasBiometricsLoginEnabled) }
        },
        errorHandler = errorHandler.onError
    )

    /**
     * Navigation to login waits until the repository logout call has finished.
     */
    private fun handleLogout() = runCoroutine(
        coroutineScope = viewModelScope,
        block = {
            profileRepository.logout()
            setEffect { SideEffect.NavigateToLogin }
        },
        errorHandler = errorHandler.onError
    )

    private fun Bitmap.bitmapToByteArray(): ByteArray {
        val stream = ByteArrayOutputStream()
        // JPEG at quality 100 keeps the most detail the format allows, and the whole encoded image
        // is held in memory until toByteArray copies it out.
        this.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return stream.toByteArray()
    }
}
