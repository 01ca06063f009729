/*
 * Emits one MyResponse on the receiving flow for a caught error, choosing its UiState from the
 * error's message text.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.attendeesErrorHandler(e: Throwable){
    // A null message makes this check false, so it falls through to NO_INTERNET.
    if(e.message?.contains("401") == true){
        emit(  MyResponse(uiState = UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    }else{
        emit( MyResponse(uiState = UiState.NO_INTERNET))
    }
}
