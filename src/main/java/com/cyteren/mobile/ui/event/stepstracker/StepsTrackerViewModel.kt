/*
 * Loads the steps counter for an event and publishes it to observers. getStepscounter first posts
 * a LOADING state, then collects the repository flow in viewModelScope, so collection stops when
 * the ViewModel is cleared.
 */
package com.cyteren.mobile.ui.event.stepstracker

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
class StepsTrackerViewModel @Inject constructor(private val repository:Repository): ViewModel(){

    /**
     * Observed by the UI; holds LOADING until an emission with non-null responseData replaces it.
     */
    val response = MutableLiveData<MyResponse>()

    fun getStepscounter(token:String,eventId:String){

        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("StepscounterViewModel: getStepscounter is being called.")

        viewModelScope.launch {
            repository.getStepscounter(token,eventId).collect{response ->
                if(response.responseData != null){
                    MycLogging.logDebug("StepscounterViewModel: getStepscounter response is received.")
                    this@StepsTrackerViewModel.response.value = response
                }
                // Emissions without data are only logged, so the UI keeps its previous value.
                if(response.responseData == null){
                    MycLogging.logDebug("StepscounterViewModel: Response for getStepscounter: null.")
                }
            }
        }
    }
}
