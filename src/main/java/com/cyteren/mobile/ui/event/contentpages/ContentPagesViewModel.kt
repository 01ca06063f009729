/*
 * Holds the content-pages screen state as one observable response that observers follow through
 * `response`. Callers either republish the repository's held data as logged in, or start a fetch
 * of one content page. A fetch first posts a loading state, then posts each result from the
 * repository's flow that carries data.
 */
package com.cyteren.mobile.ui.event.contentpages

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyteren.mobile.engine.model.repository.Repository
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.MycLogging
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ContentPagesViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    val response = MutableLiveData<MyResponse>()

    fun refreshLoggedInResponse() {
        // Reuses whatever data the repository already holds, without making a request.
        response.value = MyResponse(UiState.OK_LOGGED_IN, repository.responseData)
    }

    fun getContentPage(token: String, eventId: String, contentPageId: String) {
        // Set synchronously before the coroutine starts, so observers see LOADING before any
        // result can arrive.
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("ContentPagesViewModel: getContentPage is being called.")
        viewModelScope.launch {
            repository.getContentPage(token, eventId, contentPageId).collect {
                if (it.responseData != null) {
                    MycLogging.logDebug("ContentPagesViewModel: getContentPage response is received.")
                    response.value = it
                }
                // Emissions without data are only logged and leave the previous value, so if none
                // carry data the screen stays on LOADING.
                it.responseData ?: run {
                    MycLogging.logDebug("Response for getContentPage: null.")
                }
            }
        }
    }

}
