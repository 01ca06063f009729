/*
 * Forwards profile, wallet, event-registration, image and logout requests to the repository and
 * publishes the results through one shared LiveData. Each public method launches a coroutine in
 * viewModelScope, collects the repository's flow, and writes the emitted MyResponse into response,
 * so observers see whichever call emitted last. getWallet, downloadRegistrationInfo and
 * getUserProfile drop emissions whose responseData is null and only log them, while uploadImage
 * and saveProfileImage publish those too. logout edits the current value instead of replacing it,
 * so it needs an earlier call to have set response.
 */
package com.cyteren.mobile.ui.event.eventUserProfile

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyteren.mobile.engine.model.data.UserLogin
import com.cyteren.mobile.engine.model.data.UserProfile
import com.cyteren.mobile.engine.model.repository.Repository
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.mutablelivedata.modifyValue

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class EventUserProfileViewModel @Inject constructor(
    private val repository: Repository
) :
    ViewModel() {
    /**
     * Shared by every method, so a later emission from any call overwrites an earlier one;
     * observers read uiState to tell results apart.
     */
    var response: MutableLiveData<MyResponse> = MutableLiveData()

    fun getWallet(token: String, eventId: String) {
        MycLogging.logDebug(
            "ProfileViewModel: getWallet is being called."
        )
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning response.value inside
            // collect is allowed without postValue.
            repository.getWallet(token, eventId).collect { output ->
                if (output.responseData != null) {
                    MycLogging.logDebug(
                        "ProfileViewModel: getWallet response is received."
                    )
                    // Only non-null payloads reach observers; a null one leaves the previous value
                    // in place.
                    response.value = output
                }
                if (output.responseData == null) {
                    MycLogging.logDebug(
                        "ProfileViewModel: Response for getWallet: null"
                    )
                }
            }
        }
    }


    fun logout(token: String) {
        MycLogging.logDebug(
            "ProfileViewModel: logout is being called."
        )
        viewModelScope.launch {
            repository.logout(token).collect { output ->
                MycLogging.logDebug(
                    "ProfileViewModel: logout response is received."
                )
                // Mark as logged out and reset the cached user's login and profile
                response.modifyValue {
                    // The new state is set on the current object rather than on the logout flow's
                    // output, which is only logged.
                    uiState = UiState.OK_LOGGED_OUT
                    // The ?. chain skips the reset when the current value has no responseData or
                    // user, but uiState is still changed.
                    responseData?.user?.userLogin = UserLogin()
                    responseData?.user?.userProfile = UserProfile(-1L)
                    // Needs response to already hold a value; if logout is the first call, !!
                    // throws NullPointerException.
                    response.value!!
                }
            }
        }
    }


    fun downloadRegistrationInfo(token: String, eventId: String) {
        // LOADING is published right away, before the coroutine starts; if every emission has null
        // data, LOADING stays as the last value.
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("ProfileViewModel: getEvents is being called.")
        viewModelScope.launch {
            repository.downloadRegistrationInfo(token, eventId).collect { output ->
                if (output.responseData != null) {
                    MycLogging.logDebug(
                        "ProfileViewModel: events response is received."
                    )
                    response.value = output
                    MycLogging.logDebug(
                        "ProfileViewModel: events response is received."
                    )
                }
                if (output.responseData == null) {
                    MycLogging.logDebug("Response for events: null")

                }
            }
        }
    }

    fun getUserProfile(token: String, userId: String) {
        MycLogging.logDebug(
            "ProfileViewModel: getUserProfile is being called."
        )
        viewModelScope.launch {
            // userId is passed as both the second and the third repository argument.
            repository.getUserProfile(token, userId, userId).collect { output ->
                if (output.responseData != null) {
                    MycLogging.logDebug(
                        "ProfileViewModel: userProfile response is received."
                    )
                    response.value = output
                }
                if (output.responseData == null) {
                    MycLogging.logDebug(
                        "ProfileViewModel: Response for userProfile: null"
                    )
                }
            }
        }
    }

    fun uploadImage(token: String, imageContent: String) {
        MycLogging.logDebug(
            "ProfileViewModel: uploadImage is being called."
        )
        viewModelScope.launch {
            repository.uploadImage(token, imageContent).collect { output ->
                if (output.responseData != null) {
                    MycLogging.logDebug(
                        "ProfileViewModel: uploadImage response is received"
                    )
                    response.value = output
                }
                if (output.responseData == null) {
                    // Unlike the getters, a null payload is still published, so observers get this
                    // emission's uiState even without data.
                    response.value = output
                    MycLogging.logDebug(
                        "ProfileViewModel: Response for uploadImage: null"
                    )

                }
            }
        }
    }

    fun saveProfileImage(token: String, imageURL: String) {
        MycLogging.logDebug(
            "ProfileViewModel: saveProfile is being called."
        )
        viewModelScope.launch {
            repository.saveProfileImage(token, imageURL).collect { output ->
                if (output.responseData != null) {
                    MycLogging.logDebug(
                        "ProfileViewModel: saveProfile response is received"
                    )
                    response.value = output
                }
                if (output.responseData == null) {
                    // A null payload is still published, as in uploadImage.
                    response.value = output
                    MycLogging.logDebug(
                        "ProfileViewModel: Response for saveProfile: null"
                    )

                }
            }
        }
    }
}
