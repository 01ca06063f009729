/*
 * Emits one MyResponse for a caught error: bad credentials when the message contains 401,
 * otherwise no internet, including a null message.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.ePosterErrorHandler(e: Throwable){
    if(e.message?.contains("401") == true){
        emit(  MyResponse(uiState = UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    }else{
        emit( MyResponse(uiState = UiState.NO_INTERNET))
    }
}
