/*
 * A Hilt-injected ViewModel that exposes the repository's current response data through LiveData.
 * Observers get nothing until refreshResponse is first called.
 */
package com.cyteren.mobile.ui.favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyteren.mobile.engine.model.repository.Repository
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    /**
     * Reads the repository on the calling thread and assigns with setValue, which LiveData allows
     * only on the main thread; the state is always OK_LOGGED_IN, whatever data comes back.
     */
    fun refreshResponse() {
        response.value = MyResponse(UiState.OK_LOGGED_IN, repository.getResponseData())
    }

    /**
     * Initialized when the object is constructed, so it exists before any call to refreshResponse
     * despite being declared below it.
     */
    val response = MutableLiveData<MyResponse>()
}
