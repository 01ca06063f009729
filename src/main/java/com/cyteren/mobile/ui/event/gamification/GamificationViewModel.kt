/*
 * Fetches an event's gamification data through the repository and publishes each result to the
 * response LiveData that observers watch. Each call first posts LOADING. After that, every
 * emission of the repository flow replaces the value, whether or not it carries data.
 */
package com.cyteren.mobile.ui.event.gamification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyteren.mobile.engine.model.repository.Repository
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.MycLogging
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GamificationViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    /**
     * This is set only on the main thread: once before launch, and again inside viewModelScope,
     * which runs on the main dispatcher by default.
     */
    val response = MutableLiveData<MyResponse>()

    fun getGamification(token: String, eventId: String) {

        response.value = MyResponse(UiState.LOADING)

        MycLogging.logDebug("GamificationViewModel: getEvent is being called.")
        viewModelScope.launch {
            repository.getGamification(token, eventId).collect {
                // Emissions without responseData are logged and passed on, so observers leave LOADING.
                if (it.responseData != null) {
                    MycLogging.logDebug("GamificationViewModel: event response is received.")
                    response.value = it
                }

                if (it.responseData == null) {
                    MycLogging.logDebug("Response for event: ${it.responseData}.")
                    response.value = it
                }
            }
        }
    }
}
