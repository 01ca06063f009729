/*
 * Keeps user-screen state that the UI collects as flows. From construction it mirrors every
 * profile image value from the shared preferences flow into a state flow. On each getUserQRCode
 * call it loads the code from the repository into a second flow. Both coroutines run in
 * viewModelScope through runCoroutine, which is also given errorHandler.onError.
 */
package com.cyteren.mobile.ui.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyteren.mobile.engine.data.EngineSharedPreferencesInterface
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.ErrorHandler
import com.cyteren.mobile.ui.utils.base.runCoroutine

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class UserViewModel(private val userRepository: UserRepository,
                    private val engineSharedPreferences: EngineSharedPreferencesInterface,
                    private val errorHandler: ErrorHandler
) : ViewModel() {

    val response: MutableLiveData<MyResponse> = MutableLiveData()
    private val _userProfileImage = MutableStateFlow("")
    /**
     * Starts empty. It is exposed as a SharedFlow, but it still replays the latest code to new
     * collectors and drops an assignment equal to the current value.
     */
    private val _qrCodeFlow = MutableStateFlow("")

    init {
        runCoroutine(viewModelScope, {
            /**
                Observe user profile image.
             */
            engineSharedPreferences.profileImageFlow.collect {
                _userProfileImage.value = it
            }
        }, errorHandler.onError)
    }

    val userProfileImage: StateFlow<String> = _userProfileImage

    val qrCodeFlow: SharedFlow<String> = _qrCodeFlow

    fun getUserQRCode(){
        runCoroutine(viewModelScope, {
            _qrCodeFlow.value = userRepository.getUserQrCode()
        }, errorHandler.onError)
    }

}
