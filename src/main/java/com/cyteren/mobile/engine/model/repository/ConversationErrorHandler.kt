/*
 * Emits one MyResponse for a caught error, its UiState depending on whether the message contains
 * 401.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.conversationErrorHandler(e: Throwable){
    if(e.message?.contains("401") == true){
        emit(  MyResponse(uiState = UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    }else{
        // Reached for a null message too, not only for network failures.
        emit( MyResponse(uiState = UiState.NO_INTERNET))
    }
}
