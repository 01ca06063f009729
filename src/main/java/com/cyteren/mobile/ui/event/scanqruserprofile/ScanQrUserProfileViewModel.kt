/*
 * Loads a scanned user's profile, their vCard text and top-bar response data from the injected
 * repository, and exposes each through its own observable holder. Construction starts the top-bar
 * load, while the profile and vCard loads run only when called with a token, event id and hash.
 * Each load collects a repository flow in viewModelScope and writes only emissions with non-null
 * responseData, so earlier values otherwise stay in place.
 */
package com.cyteren.mobile.ui.event.scanqruserprofile

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyteren.mobile.engine.model.data.ScanQrUserProfile
import com.cyteren.mobile.engine.model.data.toScanQrUserProfile
import com.cyteren.mobile.engine.model.repository.Repository
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.MycLogging
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ScanQrUserProfileViewModel @Inject constructor(private val repository: Repository) :
    ViewModel() {

    /**
     * Starts at LOADING from init and is replaced by the first emission that carries data.
     */
    val response: MutableLiveData<MyResponse> = MutableLiveData()
    val vCard: MutableLiveData<String> = MutableLiveData("")
    /**
     * Stays null until a scan result arrives, and goes back to null if that result has no
     * qrCodeScanHash.
     */
    val profile = MutableStateFlow<ScanQrUserProfile?>(null)

    init {
        initiateTopBar()
    }

    fun getUserProfile(token: String, eventId: String, hash: String) {
        viewModelScope.launch {
            repository.scanQR(
                token = token, mycEventId = eventId, hash = hash
            ).collect {
                if (it.responseData != null) {
                    MycLogging.logDebug("ScanQrUserProfileViewModel: getResponse response is received.")
                    profile.value = it.responseData?.qrCodeScanHash?.toScanQrUserProfile()
                }
            }
        }
    }

    fun getVCard(token: String, eventId: String, hash: String) {
        viewModelScope.launch {
            repository.getVCard(
                token = token, mycEventId = eventId, hash = hash
            ).collect {
                if (it.responseData != null) {
                    MycLogging.logDebug("ScanQrUserProfileViewModel: getResponse response is received.")
                    // A null data field becomes an empty string, the same as the initial value.
                    vCard.value = it.responseData?.data.orEmpty()
                }
            }
        }
    }

    private fun initiateTopBar() {
        // Set before the coroutine is launched, so observers see LOADING as soon as the ViewModel
        // is constructed.
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("ScanQrUserProfileViewModel: getResponse is being called.")
        viewModelScope.launch {
            repository.getResponseData().collect {
                if (it.responseData != null) {
                    MycLogging.logDebug("ScanQrUserProfileViewModel: getResponse response is received.")
                    response.value = it
                }
            }
        }
    }
}
