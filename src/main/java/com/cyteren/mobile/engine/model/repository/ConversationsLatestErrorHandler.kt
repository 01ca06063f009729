/*
 * Translates a caught error into a single emitted MyResponse, choosing the UiState from the
 * message text.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.conversationsLatestErrorHandler(e: Throwable){
    if(e.message?.contains("401") == true){
        emit(  MyResponse(uiState = UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    }else{
        // Any message without 401, including an empty one, ends up here.
        emit( MyResponse(uiState = UiState.NO_INTERNET))
    }
}
