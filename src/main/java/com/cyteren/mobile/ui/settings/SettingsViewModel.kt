/*
 * Settings-screen view model that passes each user action (profile fields, password, profile
 * image, social links, communication preferences, account closure) to the injected Repository and
 * publishes the results. Each action method launches a coroutine in viewModelScope, collects the
 * Flow the repository returns, and writes emitted MyResponse objects into the one shared
 * `response` LiveData. Because every operation writes to that same holder, an observer sees only
 * the latest result and must tell operations apart from the MyResponse contents. Collection stops
 * when the view model is cleared, because viewModelScope is cancelled then.
 */
package com.cyteren.mobile.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyteren.mobile.engine.model.data.UserLogin
import com.cyteren.mobile.engine.model.repository.Repository
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.MycLogging
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model and supplies the Repository through the injected constructor.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    /**
     * One output shared by all operations; each assignment replaces the previous value, and
     * LiveData gives an observer that attaches later only the most recent value.
     */
    val response = MutableLiveData<MyResponse>()
     // Republishes the repository's current response data as a logged-in state.
     fun getResponse() {
         // Runs synchronously, with no coroutine, so it must be called on the main thread; the
         // state is OK_LOGGED_IN whatever data the repository returns.
         response.value = MyResponse(UiState.OK_LOGGED_IN,  repository.getResponseData())
     }

     fun uploadImage(token: String, imageContent: String) {
        MycLogging.logDebug("SettingsViewModel: uploadImage is being called.")
        // viewModelScope runs on the main dispatcher, which lets the collector below assign
        // `response.value` directly.
        viewModelScope.launch {
            repository.uploadImage(token, imageContent).collect {
                // Both branches publish the emission, so every value the flow emits reaches
                // `response`, whether or not its data is null; the two checks differ only in
                // logging.
                if (it.responseData != null) {
                    MycLogging.logDebug("SettingsViewModel: uploadImage response is received")
                    response.value = it
                }
                if (it.responseData == null) {
                    response.value = it
                    MycLogging.logDebug("Response for uploadImage: null")
                }
            }
        }
    }

    fun getUserProfile(userLogin: UserLogin) {
        MycLogging.logDebug("SettingsViewModel: getUserProfile is being called.")
        viewModelScope.launch {
            // `!!` throws NullPointerException inside the coroutine if token or id is null; the
            // same id is passed as both the second and third argument.
            repository.getUserProfile(userLogin.token!!, userLogin.id!!, userLogin.id!!).collect {
                if (it.responseData != null) {
                    MycLogging.logDebug("SettingsViewModel: userProfile response is received.")
                    response.value = it
                }
                // Unlike the other operations, a null-data emission here is only logged and not
                // published, so observers keep seeing whatever `response` held before.
                if (it.responseData == null) {
                    MycLogging.logDebug("SettingsViewModel: Response for userProfile: null")
                }
            }
        }
    }

    fun saveProfile(
        token: String,
        idUser: String,
        firstname: String,
        lastname: String,
        salutation: String,
        phone: String,
        idTimezone: String
    ) {
        MycLogging.logDebug("SettingsViewModel: saveProfile is being called.")
        viewModelScope.launch {
            // Arguments are forwarded in the same order as this method's parameters.
            repository.saveProfile(token, idUser, firstname, lastname, salutation, phone, idTimezone)
                .collect {
                    if (it.responseData != null) {
                        MycLogging.logDebug("SettingsViewModel: saveProfile response is received")
                        response.value = it
                    }
                    if (it.responseData == null) {
                        response.value = it
                        MycLogging.logDebug("Response for saveProfile: null")
                    }
                }
        }
    }

    fun savePassword(
        token: String,
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ) {
        MycLogging.logDebug("SettingsViewModel: savePassword is being called.")
        viewModelScope.launch {
            // newPassword and confirmPassword are not compared here; all three password strings go
            // to the repository as given.
            repository.savePassword(token, currentPassword, newPassword, confirmPassword)
                .collect {
                    if (it.responseData != null) {
                        MycLogging.logDebug("SettingsViewModel: savePassword response is received")
                        response.value = it
                    }
                    if (it.responseData == null) {
                        response.value = it
                        MycLogging.logDebug("Response for savePassword: null")
                    }
                }
        }
    }

    fun saveProfileImage(
        token: String,
        imageURL: String
    ) {
        MycLogging.logDebug("SettingsViewModel: saveProfile is being called.")
        viewModelScope.launch {
            // Results go into the same `response` as saveProfile, so an observer cannot tell the
            // two apart by which LiveData changed.
            repository.saveProfileImage(token, imageURL)
                .collect {
                    if (it.responseData != null) {
                        MycLogging.logDebug("SettingsViewModel: saveProfile response is received")
                        response.value = it
                    }
                    if (it.responseData == null) {
                        response.value = it
                        MycLogging.logDebug("Response for saveProfile: null")
                    }
                }
        }
    }

    fun saveProfileSocialMedia(
        token: String,
        facebook: String,
        instagram: String,
        linkedin: String,
        twitter: String
    ) {
        MycLogging.logDebug("SettingsViewModel: saveProfileSocialMedia is being called.")
        viewModelScope.launch {
            // All four links are sent together in one request, so an unchanged link must still be
            // passed in.
            repository.saveProfileSocialMedia(token, facebook, instagram, linkedin, twitter)
                .collect {
                    if (it.responseData != null) {
                        MycLogging.logDebug("SettingsViewModel: saveProfileSocialMedia response is received")
                        response.value = it
                    }
                    if (it.responseData == null) {
                        response.value = it
                        MycLogging.logDebug("Response for saveProfileSocialMedia: null")
                    }
                }
        }
    }

    fun saveCommunicationPreferences(
        token: String,
        eventId: String,
        communicationPreferences: Map<String, HashMap<String,Int>>
    ) {
        MycLogging.logDebug("SettingsViewModel: saveCommunicationPreferences is being called.")
        viewModelScope.launch {
            // The nested map is passed straight to the repository without being read or altered by
            // this method.
            repository.saveCommunicationPreferences(
                token,
                eventId,
                communicationPreferences
            ).collect {
                if (it.responseData != null) {
                    MycLogging.logDebug("SettingsViewModel: saveCommunicationPreferences response is received")
                    response.value = it
                }
                if (it.responseData == null) {
                    response.value = it
                    MycLogging.logDebug("Response for saveCommunicationPreferences: null")
                }
            }
        }
    }

    /**
     * Parameter order here is user id, password, then token, unlike the other methods, which take
     * the token first; callers must match this order.
     */
    fun closeAccount(idUser: String, password: String, token: String) {
        MycLogging.logDebug("SettingsViewModel: closeAccount is being called.")
        viewModelScope.launch {
            // Each emission, including one with null data, overwrites `response`.
            repository.closeAccount(idUser, password, token).collect {
                if (it.responseData != null) {
                    MycLogging.logDebug("SettingsViewModel: closeAccount response is received")
                    response.value = it
                }
                if (it.responseData == null) {
                    response.value = it
                    MycLogging.logDebug("Response for closeAccount: null")
                }
            }
        }
    }
}
