/*
 * Drives the login screen's network calls. Each public method starts a coroutine in
 * viewModelScope, collects a Flow from the repository and, in most cases, writes the emitted
 * MyResponse into the single response LiveData that the UI observes. All operations share that one
 * field, so whichever emission arrives last overwrites the earlier ones, even when it comes from a
 * different call. Re-login chains into a profile fetch. Logout and password recovery edit the
 * current value through modifyValue instead of replacing it, so a value must already be set before
 * either is called.
 */
package com.cyteren.mobile.ui.login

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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    /**
     * One LiveData shared by every operation here. An observer can tell which call produced a
     * value only from its uiState and contents.
     */
    var response : MutableLiveData<MyResponse> = MutableLiveData()

    fun resetResponse() {
        // Setting value directly requires the main thread. The collectors below also run on the
        // main thread because viewModelScope dispatches on Main.
        response.value = MyResponse(UiState.LOADING)
    }

    fun login(userLogin: UserLogin) {
        MycLogging.logDebug("LoginViewModel: re-login is being called.")
        viewModelScope.launch {
            // Both branches below publish the emission; they differ only in whether a profile
            // fetch follows.
            repository.login(userLogin).collect {
                if (it.responseData != null) {
                    MycLogging.logDebug("LoginViewModel: re-login response is received and getUserProfile is being called.")
                    response.value = it
                    // Requires userLogin.token and id to be non-null. The profile fetch runs in
                    // its own coroutine started after the login value is published, so observers
                    // see the login response first and the profile response later.
                    getUserProfile(userLogin.token!!, userLogin.id!!)
                }
                if (it.responseData == null) {
                    response.value = it
                    MycLogging.logDebug("LoginViewModel: Response for re-login: not logged in ${response.value!!.uiState}")
                }
            }
        }
    }

    /**
     * Unlike the re-login overload, this one publishes every emission without starting a profile
     * fetch.
     */
    fun login(userLogin: UserLogin, isRememberMe: Boolean, isBiometric: Boolean, email: String, password: String, timezoneId: String) {
        MycLogging.logDebug("LoginViewModel: login is being called.")
        viewModelScope.launch {
            repository.login(userLogin, isRememberMe, isBiometric, email, password, timezoneId).collect {
                if (it.responseData!=null) {
                    MycLogging.logDebug("LoginViewModel: login response is received and getUserProfile is being called.")
                    response.value = it
                }
                if (it.responseData == null) {
                    response.value = it
                    MycLogging.logDebug("LoginViewModel: login: Response for login: null")
                }
            }
        }
    }

    fun getSsoUrl(email: String) {
        MycLogging.logDebug("LoginViewModel: getSsoUrl is being called.")
        viewModelScope.launch {
            repository.getSsoUrl(email).collect {
                if (it.responseData!=null) {
                    MycLogging.logDebug("LoginViewModel: login response is received and getSsoUrl is being called.")
                    response.value = it
                }
                if (it.responseData == null) {
                    response.value = it
                    MycLogging.logDebug("LoginViewModel: getSsoUrl: Response for login: null")
                }
            }
        }
    }
    fun getSsoCallback(code: String) {
        MycLogging.logDebug("LoginViewModel: getSsoUrl is being called.")
        viewModelScope.launch {
            repository.getSsoCallback(code).collect {
                if (it.responseData!=null) {
                    MycLogging.logDebug("LoginViewModel: login response is received and getSsoUrl is being called.")
                    response.value = it
                }
                if (it.responseData == null) {
                    response.value = it
                    MycLogging.logDebug("LoginViewModel: getSsoCallback: Response for login: null")
                }
            }
        }
    }

    fun getGeneralResources() {
        MycLogging.logDebug("LoginViewModel: getTimezones is being called.")
        viewModelScope.launch {
            MycLogging.logDebug("Requested timezones.")
                // Only non-null data is published. A null emission is just logged, so response
                // keeps whatever value it had before.
                repository.getGeneralResources().collect {
                    MycLogging.logDebug("LoginViewModel: timezones response is received.")
                    if (it.responseData!=null) {
                        response.value = it
                    }
                    if (it.responseData == null)
                        MycLogging.logDebug("Response for timezones: null.")
                }
        }
    }

    fun getUserProfile(userLogin: UserLogin) {
        MycLogging.logDebug("LoginViewModel: getUserProfile by useLogin is being called.")
        viewModelScope.launch {
            // The user id is passed for both of the repository's id parameters. The token and id
            // must be set on userLogin.
            repository.getUserProfile(userLogin.token!!, userLogin.id!!, userLogin.id!!).collect {
                if (it.responseData!=null) {
                    MycLogging.logDebug("LoginViewModel: userProfile by useLogin response is received.")
                    response.value = it
                }
                if (it.responseData == null)
                    MycLogging.logDebug("Response by useLogin for userProfile: null")
            }
        }
    }

    fun getUserProfile(token: String, userId: String) {
        MycLogging.logDebug("LoginViewModel: getUserProfile is being called.")
        viewModelScope.launch {
            repository.getUserProfile(token, userId, userId).collect {
                if (it.responseData!=null) {
                    MycLogging.logDebug("LoginViewModel: userProfile by id response is received.")
                    response.value = it
                }
                if (it.responseData == null)
                    MycLogging.logDebug("Response for userProfile: null")
            }
        }
    }

    fun getFavorites(userLogin: UserLogin) {
        MycLogging.logDebug("LoginViewModel: getFavorites is being called.")
        viewModelScope.launch {
            // The empty body only runs the flow; its emissions are never written to response.
            repository.getFavorites(userLogin.token!!).collect {
            }
        }
    }

    fun logout(token: String) {
        MycLogging.logDebug("LoginViewModel: logout is being called.")
        viewModelScope.launch {
            repository.logout(token).collect {
                MycLogging.logDebug("LoginViewModel: logout response is received.")
                // The block edits fields of the current value and returns response.value itself,
                // so the same object is handed back. For example, a logged-in response becomes
                // OK_LOGGED_OUT with an empty UserLogin and a UserProfile of -1. If responseData
                // or user is null, the safe calls leave the data untouched and only the state
                // changes.
                response.modifyValue {
                    uiState = UiState.OK_LOGGED_OUT
                    responseData?.user?.userLogin = UserLogin()
                    responseData?.user?.userProfile = UserProfile(-1)
                    response.value!!
                }
            }
        }
    }

    fun recoverPassword(email: String) {
        MycLogging.logDebug("LoginViewModel: recoverPassword is being called.")
        viewModelScope.launch {
            // Only uiState and error are copied from the engine's response. The existing
            // responseData is kept, and the !! throws if response has no value yet.
            repository.recoverPassword(email).collect { responseFromEngine ->
                response.modifyValue {
                    uiState = responseFromEngine.uiState
                    error = responseFromEngine.error
                    response.value!!
                }
            }
        }
    }

    fun sendFCMToken(token: String, fcmToken: String) {
        // Response is set to LOADING before the request starts. Since the collector discards
        // emissions, it stays LOADING until another call writes to it.
        response.value = MyResponse(UiState.LOADING)
        viewModelScope.launch {
            repository.sendFCMToken(token, fcmToken).collect {
            }
        }
    }

}
